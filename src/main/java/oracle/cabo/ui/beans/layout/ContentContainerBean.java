/*
 * Holds the settings of a "contentContainer" node in four attributes: width, background, text and
 * icon. Background, text and icon can each be stored as a literal String or as a bound value under
 * the same key, and width takes only a String. Every instance accessor has a static twin that does
 * the same on any MutableUINode, so a generic node can be configured without this class.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * Bean for the contentContainer node.
 *
 */
public class ContentContainerBean extends MarlinBean
{
  public ContentContainerBean()
  {
    // The name handed to MarlinBean identifies the node type. Subclasses pick their own name
    // through the protected constructor.
    super("contentContainer");
  }

  public ContentContainerBean(
    String width, 
    String bgc, 
    String text, 
    String icon)
  {
    // The no-argument constructor runs first, so the node is named before any attribute is set.
    this();
    
    // Each value is stored as given, with no check for null.
    setWidth(width);
    setBackground(bgc);
    setText(text);
    setIcon(icon);
  }
  
  // <width> property
  /**
   * Returns the <code>width</code> attribute value.
   */
  final public String getWidth()
  {
    // Assumes WIDTH_ATTR holds a String or null, since there is no binding setter for width.
    return (String)getAttributeValue(UIConstants.WIDTH_ATTR);
  }

  /**
   * Sets the <code>width</code> attribute.
   */
  final public void setWidth(String value)
  {
    setAttributeValue(UIConstants.WIDTH_ATTR, value);
  }


  // <background> property
  /**
   * Returns the <code>background</code> attribute value.
   */
  final public String getBackground()
  {
    // The cast expects a literal String or null under BACKGROUND_ATTR.
    return (String)getAttributeValue(UIConstants.BACKGROUND_ATTR);
  }

  /**
   * Sets the <code>background</code> attribute.
   */
  final public void setBackground(String value)
  {
    setAttributeValue(UIConstants.BACKGROUND_ATTR, value);
  }

  final public void setBackgroundBinding(BoundValue value)
  {
    // A binding occupies the same BACKGROUND_ATTR key as setBackground, so the later call
    // overwrites the earlier.
    setAttributeValue(UIConstants.BACKGROUND_ATTR, value);
  }
  
  final public void setBackgroundBinding(Object data)
  {
    // An arbitrary data object is wrapped in a DataBoundValue before it is stored.
    setAttributeValue(UIConstants.BACKGROUND_ATTR,new DataBoundValue(data));
  }
  
  final public void setBackgroundBinding(
    String namespace, 
    String name, 
    Object select)
  {
    // The namespace, name and select arguments go straight to the DataBoundValue constructor.
    setAttributeValue(UIConstants.BACKGROUND_ATTR,new DataBoundValue(namespace, name, select));
  }

  
  // <text>
  /**
   * Returns the <code>text</code> attribute value.
   */
  final public String getText()
  {
    return (String)getAttributeValue(UIConstants.TEXT_ATTR);
  }

  /**
   * Sets the <code>text</code> attribute's value.
   */
  final public void setText(String value)
  {
    // TEXT_ATTR works the same way as background: one key serves both the literal and the bound
    // forms.
    setAttributeValue(UIConstants.TEXT_ATTR, value);
  }

  final public void setTextBinding(BoundValue value)
  {
    // Replaces any literal text already set, because the key is shared.
    setAttributeValue(UIConstants.TEXT_ATTR, value);
  }
  
  final public void setTextBinding(Object data)
  {
    setAttributeValue(UIConstants.TEXT_ATTR,new DataBoundValue(data));
  }
  
  final public void setTextBinding(
    String namespace, 
    String name, 
    Object select)
  {
    setAttributeValue(UIConstants.TEXT_ATTR,new DataBoundValue(namespace, name, select));
  }

  
  // <icon> property
  /**
   * Returns the <code>icon</code> attribute value.
   */
  final public String getIcon()
  {
    // The String cast expects ICON_ATTR to hold a String or null.
    return (String)getAttributeValue(UIConstants.ICON_ATTR);
  }

  /**
   * Sets the <code>icon</code> attribute.
   */
  final public void setIcon(String value)
  {
    setAttributeValue(UIConstants.ICON_ATTR, value);
  }


  final public void setIconBinding(BoundValue value)
  {
    // The icon binding shares ICON_ATTR with setIcon, so only the value written last remains.
    setAttributeValue(UIConstants.ICON_ATTR, value);
  }
  
  final public void setIconBinding(Object data)
  {
    setAttributeValue(UIConstants.ICON_ATTR,new DataBoundValue(data));
  }
  
  final public void setIconBinding(
    String namespace, 
    String name, 
    Object select)
  {
    setAttributeValue(UIConstants.ICON_ATTR,new DataBoundValue(namespace, name, select));
  }
  
  public static String getWidth(MutableUINode node)
  {
    // The static getters pass null as the rendering context.
    return (String)node.getAttributeValue(null, UIConstants.WIDTH_ATTR);
  }

  public static void setWidth(MutableUINode node, String value)
  {
    // The static setters write the same keys as the instance methods, so either form can configure
    // the node.
    node.setAttributeValue(UIConstants.WIDTH_ATTR, value);
  }


  public static String getBackground(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, UIConstants.BACKGROUND_ATTR);
  }

  public static void setBackground(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.BACKGROUND_ATTR, value);
  }
  
  public static void setBackgroundBinding(
      MutableUINode node,BoundValue value)
  {
    // The node is written directly, with no check of its type.
    node.setAttributeValue(UIConstants.BACKGROUND_ATTR, value);
  }

  public static void setBackgroundBinding(
    MutableUINode node, 
    Object data)
  {
    node.setAttributeValue(UIConstants.BACKGROUND_ATTR,new DataBoundValue(data));
  }

  public static void setBackgroundBinding(
    MutableUINode node, 
    String namespace, 
    String name, 
    Object select)
  {
    node.setAttributeValue(UIConstants.BACKGROUND_ATTR, new DataBoundValue(namespace, name, select));
  }
  
  
  public static String getText(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, UIConstants.TEXT_ATTR);
  }

  public static void setText(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.TEXT_ATTR, value);
  }

  public static void setTextBinding(
    MutableUINode node, 
    BoundValue value)
  {
    node.setAttributeValue(UIConstants.TEXT_ATTR, value);
  }

  public static void setTextBinding(
    MutableUINode node, 
    Object data)
  {
    // The data is wrapped as a DataBoundValue, the same as in the instance overload.
    node.setAttributeValue(UIConstants.TEXT_ATTR,new DataBoundValue(data));
  }

  public static void setTextBinding(
    MutableUINode node, 
    String namespace, 
    String name, 
    Object select)
  {
    node.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(namespace, name, select));
  }

  public static String getIcon(MutableUINode node)
  {
    // Assumes a String or null is stored under ICON_ATTR.
    return (String)node.getAttributeValue(null, UIConstants.ICON_ATTR);
  }

  public static void setIcon(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.ICON_ATTR, value);
  }

  public static void setIconBinding(
    MutableUINode node, 
    BoundValue value)
  {
    node.setAttributeValue(UIConstants.ICON_ATTR, value);
  }
  
  public static void setIconBinding(
    MutableUINode node, 
    Object data)
  {
    node.setAttributeValue(UIConstants.ICON_ATTR,new DataBoundValue(data));
  }
  
  public static void setIconBinding(
    MutableUINode node, 
    String namespace, 
    String name, 
    Object select)
  {
    node.setAttributeValue(UIConstants.ICON_ATTR, new DataBoundValue(namespace, name, select));
  }

  // Constructor for subclasses; the boolean argument is ignored.
  protected ContentContainerBean(boolean unused, String name)
  {
    // Only the name reaches MarlinBean, and no attributes are set.
    super(name);
  }

}
