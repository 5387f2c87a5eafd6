package oracle.cabo.ui.beans;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;

/**
 * JavaBean corresponding to the "head" element.
 */
public class HeadBean extends MarlinBean
{
  public HeadBean()
  {
    // Fixes the element name to "head"; subclasses pass their own through the protected
    // constructor.
    super("head"); // NOTRANS
  }

  /**
   * Return the "title" attribute.
   */
  public final String getTitle()
  {
    return (String) getAttributeValue(UIConstants.TITLE_ATTR);
  }

  /**
   * Set the "title" attribute.
   */
  public final void setTitle(
    String title
    )
  {
    setAttributeValue(UIConstants.TITLE_ATTR, title);
  }

  /**
   * Return the "title" attribute on the specified node.
   */
  public static String getTitle(
    MutableUINode node
    )
  {
    return (String) node.getAttributeValue(null, UIConstants.TITLE_ATTR);
  }

  /**
   * Set the "title" attribute on the specified node.
   */
  public static void setTitle(
    MutableUINode node,
    String title
    )
  {
    node.setAttributeValue(UIConstants.TITLE_ATTR, title);
  }


  /**
   * Construct a bean node for the "head" element.
   * To be used by derived classes that specify a different element type here.
   */
  protected HeadBean(
    boolean  unused,
    String   elementName
    )
  {
    // The boolean is ignored and only elementName reaches MarlinBean, so a subclass builds a node
    // with its own element name.
    super(elementName);
  }
}
