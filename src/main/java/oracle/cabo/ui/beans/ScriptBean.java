package oracle.cabo.ui.beans;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;

/**
 * JavaBean corresponding to the "script" element.
 */
public class ScriptBean extends MarlinBean
{
  /**
   * Construct a bean node for the "script" element.
   */
  public ScriptBean()
  {
    // Fixes the element name to "script"; subclasses choose another through the protected
    // constructor.
    super("script"); // NOTRANS
  }

  /**
   * Return the "text" attribute.
   */
  public final String getText()
  {
    return (String) getAttributeValue(UIConstants.TEXT_ATTR);
  }

  /**
   * Set the "text" attribute.
   */
  public final void setText(
    String text
    )
  {
    setAttributeValue(UIConstants.TEXT_ATTR, text);
  }

  /**
   * Return the "source" attribute.
   */
  public final String getSource()
  {
    return (String) getAttributeValue(UIConstants.SOURCE_ATTR);
  }

  /**
   * Set the "source" attribute.
   */
  public final void setSource(
    String source
    )
  {
    setAttributeValue(UIConstants.SOURCE_ATTR, source);
  }


  /**
   * Return the "text" attribute on the specified node.
   */
  public static String getText(
    MutableUINode node
    )
  {
    // Static forms work on any MutableUINode, so text and source can be set on nodes that are not
    // ScriptBeans.
    return (String) node.getAttributeValue(null, UIConstants.TEXT_ATTR);
  }

  /**
   * Set the "text" attribute on the specified node.
   */
  public static void setText(
    MutableUINode node,
    String text
    )
  {
    node.setAttributeValue(UIConstants.TEXT_ATTR, text);
  }

  /**
   * Return the "source" attribute on the specified node.
   */
  public static String getSource(
    MutableUINode node
    )
  {
    return (String) node.getAttributeValue(null, UIConstants.SOURCE_ATTR);
  }

  /**
   * Set the "source" attribute on the specified node.
   */
  public static void setSource(
    MutableUINode node,
    String source
    )
  {
    node.setAttributeValue(UIConstants.SOURCE_ATTR, source);
  }

  /**
   * Construct a bean node for the "script" element.
   * To be used by derived classes that specify a different element type here.
   */
  protected ScriptBean(
    boolean  unused,
    String   elementName
    )
  {
    // The boolean is ignored; only elementName reaches MarlinBean. It keeps the (boolean, String)
    // signature used by the other beans' protected constructors.
    super(elementName);
  }
}
