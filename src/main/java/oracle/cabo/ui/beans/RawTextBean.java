package oracle.cabo.ui.beans;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;

/**
 * JavaBean corresponding to the "rawText" element.
 */
public class RawTextBean extends MarlinBean
{
  /**
   * Construct a bean node for the "rawText" element.
   */
  public RawTextBean()
  {
    // Fixes the element name to "rawText"; subclasses choose another through the protected
    // constructor.
    super("rawText");
  }


  /**
   * Construct a bean node for the "rawText" element with the specified text.
   */
  public RawTextBean(
    String text
    )
  {
    // Chains to the no-argument constructor so the element name is set before the text attribute.
    this();

    setText(text);
  }


  /**
   * Construct a bean node for the "rawText" element with the specified text.
   */
  public RawTextBean(
    String preText,
    String text,
    String postText
    )
  {
    this();

    // Each argument goes to its own attribute, passed through without checks. No constructor sets
    // betweenText; only the setBetweenText methods write it.
    setPreText(preText);
    setText(text);
    setPostText(postText);
  }


  /**
   * Return the "preText" attribute.
   */
  public final String getPreText()
  {
    return (String) getAttributeValue(UIConstants.PRE_TEXT_ATTR);
  }

  /**
   * Set the "preText" attribute.
   */
  public final void setPreText(
    String value
    )
  {
    setAttributeValue(UIConstants.PRE_TEXT_ATTR, value);
  }

  /**
   * Return the "postText" attribute.
   */
  public final String getPostText()
  {
    return (String) getAttributeValue(UIConstants.POST_TEXT_ATTR);
  }

  /**
   * Set the "postText" attribute.
   */
  public final void setPostText(
    String value
    )
  {
    setAttributeValue(UIConstants.POST_TEXT_ATTR, value);
  }

  /**
   * Return the "betweenText" attribute.
   */
  public final String getBetweenText()
  {
    return (String) getAttributeValue(UIConstants.BETWEEN_TEXT_ATTR);
  }

  /**
   * Set the "betweenText" attribute.
   */
  public final void setBetweenText(
    String value
    )
  {
    setAttributeValue(UIConstants.BETWEEN_TEXT_ATTR, value);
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
    String value
    )
  {
    setAttributeValue(UIConstants.TEXT_ATTR, value);
  }

  /**
   * Return the "preText" attribute on the specified node.
   */
  public static String getPreText(
    MutableUINode node
    )
  {
    // Static forms work on any MutableUINode, so these attributes can be set on nodes that are not
    // RawTextBeans.
    return (String) node.getAttributeValue(null, UIConstants.PRE_TEXT_ATTR);
  }

  /**
   * Set the "preText" attribute on the specified node.
   */
  public static void setPreText(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue(UIConstants.PRE_TEXT_ATTR, value);
  }

  /**
   * Return the "postText" attribute on the specified node.
   */
  public static String getPostText(
    MutableUINode node
    )
  {
    return (String) node.getAttributeValue(null, UIConstants.POST_TEXT_ATTR);
  }

  /**
   * Set the "postText" attribute on the specified node.
   */
  public static void setPostText(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue(UIConstants.POST_TEXT_ATTR, value);
  }

  /**
   * Return the "betweenText" attribute on the specified node.
   */
  public static String getBetweenText(
    MutableUINode node
    )
  {
    return (String) node.getAttributeValue(null, UIConstants.BETWEEN_TEXT_ATTR);
  }

  /**
   * Set the "betweenText" attribute on the specified node.
   */
  public static void setBetweenText(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue(UIConstants.BETWEEN_TEXT_ATTR, value);
  }

  /**
   * Return the "text" attribute on the specified node.
   */
  public static String getText(
    MutableUINode node
    )
  {
    return (String) node.getAttributeValue(null, UIConstants.TEXT_ATTR);
  }

  /**
   * Set the "text" attribute on the specified node.
   */
  public static void setText(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue(UIConstants.TEXT_ATTR, value);
  }

  /**
   * Construct a bean node for the "rawText" element.
   * To be used by derived classes that specify a different element type here.
   */
  protected RawTextBean(
    boolean  unused,
    String   elementName
    )
  {
    // The boolean is ignored; it keeps this signature apart from the public RawTextBean(String
    // text), which takes a single String.
    super(elementName);
  }
}
