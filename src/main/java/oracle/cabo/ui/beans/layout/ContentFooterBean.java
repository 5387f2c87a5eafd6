package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean for the contentFooter node.
 *
 */
public class ContentFooterBean extends MarlinBean
{
  public ContentFooterBean()
  {
    super("contentFooter");
  }

  public ContentFooterBean(String width)
  {
    this();
    setWidth(width);
  }

  // <start> property
  /**
   * Returns the <code>start</code> named child.
   * 
   * @see #setStart(UINode)
   */
  final public UINode getStart()
  {
    // "start" is a named child, not an attribute. The getter and setter, both static and instance,
    // must use the same literal.
    return getNamedChild(null, "start");
  }

  /**
   * Sets the <code>start</code> named child.
   * 
   * @see #getStart()
   */
  final public void setStart(UINode value)
  {
    // Replaces any child already held under "start".
    setNamedChild("start", value);
  }

  // <width> property
  /**
   * Returns the <code>width</code> attribute value.
   */
  final public String getWidth()
  {
    // This casts to String, so a non-String value under WIDTH_ATTR makes it throw.
    return (String)getAttributeValue(UIConstants.WIDTH_ATTR);
  }

  /**
   * Sets the <code>width</code> attribute.
   */
  final public void setWidth(String value)
  {
    setAttributeValue(UIConstants.WIDTH_ATTR, value);
  }

  public static UINode getStart(MutableUINode node)
  {
    // Reads with a null RenderingContext.
    return node.getNamedChild(null, "start");
  }

  public static void setStart(MutableUINode node, UINode value)
  {
    node.setNamedChild("start", value);
  }

  public static String getWidth(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, UIConstants.WIDTH_ATTR);
  }

  public static void setWidth(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.WIDTH_ATTR, value);
  }

  // Constructor for subclasses; the boolean argument is ignored.
  protected ContentFooterBean(boolean unused, String name)
  {
    super(name);
  }

}
