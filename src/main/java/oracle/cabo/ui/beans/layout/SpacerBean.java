/*
 * Builds a "spacer" node that carries only a width and a height attribute. Each dimension can be
 * set as a String or as an int, and the int form is stored as an Integer. The getters convert
 * whatever was stored back to a String with Objects.toString, returning null when the attribute is
 * absent. Static twins apply the same rules to any MutableUINode.
 */
package oracle.cabo.ui.beans.layout;

import java.util.Objects;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.MarlinBean;

public class SpacerBean extends MarlinBean
{
  public SpacerBean()
  {
    super(SPACER_NAME);
  }

  /**
   * Calls this() to name the node before storing both sizes. For example, new SpacerBean(5, 10)
   * stores Integers 5 and 10, and getHeight() then returns "10".
   */
  public SpacerBean(
    int     width,
    int     height)
  {
    this();
    setWidth(width);
    setHeight(height);
  }

  /*
   *  Constructor for subclasses
   */
  protected SpacerBean(
    boolean     flag,
    String      name)
  {
    // Lets a subclass use its own node name in place of "spacer".
    super(name);
  }

  /**
   * Objects.toString with a null default returns null for a missing attribute and the text form of
   * a String or Integer value otherwise. For example, setWidth(20) followed by getWidth() gives
   * "20".
   */
  public final String getWidth()
  {
    return Objects.toString(getAttributeValue(UIConstants.WIDTH_ATTR), null);
  }

  public final void setWidth(
    String     width)
  {
    setAttributeValue(UIConstants.WIDTH_ATTR, width);
  }

  /**
   * IntegerUtils.getInteger boxes the int, so the attribute holds an Integer rather than a String;
   * the getter copes with both.
   */
  public final void setWidth(
    int     width)
  {
    setAttributeValue(UIConstants.WIDTH_ATTR, IntegerUtils.getInteger(width));
  }

  public final String getHeight()
  {
    return Objects.toString(getAttributeValue(UIConstants.HEIGHT_ATTR), null);
  }

  public final void setHeight(
    String     height)
  {
    setAttributeValue(UIConstants.HEIGHT_ATTR, height);
  }

  public final void setHeight(
    int     height)
  {
    setAttributeValue(UIConstants.HEIGHT_ATTR, IntegerUtils.getInteger(height));
  }

  /**
   * The static getters follow the same String-or-Integer to String conversion, reading with a null
   * first argument to getAttributeValue.
   */
  public static String getWidth(
    MutableUINode     node)
  {
    return Objects.toString(node.getAttributeValue(null, UIConstants.WIDTH_ATTR), null);
  }

  public static void setWidth(
    MutableUINode     node,
    String     width)
  {
    node.setAttributeValue(UIConstants.WIDTH_ATTR, width);
  }

  public static void setWidth(
    MutableUINode     node,
    int     width)
  {
    node.setAttributeValue(UIConstants.WIDTH_ATTR, IntegerUtils.getInteger(width));
  }

  public static String getHeight(
    MutableUINode     node)
  {
    return Objects.toString(node.getAttributeValue(null, UIConstants.HEIGHT_ATTR), null);
  }

  public static void setHeight(
    MutableUINode     node,
    String     height)
  {
    node.setAttributeValue(UIConstants.HEIGHT_ATTR, height);
  }

  public static void setHeight(
    MutableUINode     node,
    int     height)
  {
    node.setAttributeValue(UIConstants.HEIGHT_ATTR, IntegerUtils.getInteger(height));
  }

  /**
   * Node name used by the public constructors.
   */
  private static final String SPACER_NAME  = "spacer";
}
