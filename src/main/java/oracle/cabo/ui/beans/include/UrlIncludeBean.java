/*
 * Configures a URL-include node named "urlInclude" through SOURCE_ATTR. The value can be a literal
 * String or a bound value. Static helpers do the same for an arbitrary MutableUINode.
 */
package oracle.cabo.ui.beans.include;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * Bean for including an external URL
 *
 */
public class UrlIncludeBean extends MarlinBean
{
  public UrlIncludeBean()
  {
    // "urlInclude" is the node name given to the base bean. The protected constructor lets
    // subclasses use a different one.
    super("urlInclude");
  }

  // <source> property
  /**
   * Returns the <code>source</code> value.
   */
  final public String getSource()
  {
    // The cast expects the attribute to hold a String or null.
    return (String)getAttributeValue(UIConstants.SOURCE_ATTR);
  }

  /**
   * Sets the <code>source</code> property's value.
   */
  final public void setSource(String value)
  {
    setAttributeValue(UIConstants.SOURCE_ATTR, value);
  }

  final public void setSourceBinding(BoundValue value)
  {
    // Bound and literal sources share one key, so setting one discards the other.
    setAttributeValue(UIConstants.SOURCE_ATTR, value);
  }
  
  final public void setSourceBinding(Object data)
  {
    setAttributeValue(UIConstants.SOURCE_ATTR,new DataBoundValue(data));
  }
  
  final public void setSourceBinding(
    String namespace, 
    String name, 
    Object select)
  {
    // The three arguments are passed unchanged to the DataBoundValue constructor.
    setAttributeValue(UIConstants.SOURCE_ATTR,new DataBoundValue(namespace, name, select));
  }
  
  
  public static String getSource(MutableUINode node)
  {
    // The rendering context argument is null here.
    return (String)node.getAttributeValue(null, UIConstants.SOURCE_ATTR);
  }

  public static void setSource(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.SOURCE_ATTR, value);
  }
  
  public static void setSourceBinding(
    MutableUINode node, 
    BoundValue value)
  {
    node.setAttributeValue(UIConstants.SOURCE_ATTR, value);
  }

  public static void setSourceBinding(
    MutableUINode node, 
    Object data)
  {
    // The object is wrapped in a DataBoundValue before it is stored on the node.
    node.setAttributeValue(UIConstants.SOURCE_ATTR,new DataBoundValue(data));
  }

  public static void setSourceBinding(
    MutableUINode node, 
    String namespace, 
    String name, 
    Object select)
  {
    node.setAttributeValue(UIConstants.SOURCE_ATTR, new DataBoundValue(namespace, name, select));
  }

  // Constructor for subclasses; the boolean argument is ignored.
  protected UrlIncludeBean(boolean unused, String name)
  {
    super(name);
  }

}
