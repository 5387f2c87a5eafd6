package oracle.cabo.ui.beans.layout;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * WebBean for headers (H1, H2, etc.)
 */
public class HeaderBean extends MarlinBean
{
  /**
   * Creates a header.
   */
  public HeaderBean()
  {
    // "header" is the rendering type bound here. Subclasses that need another type use the
    // protected constructor instead.
    super("header");
  }

  /**
   * Creates a header with text
   * @param text the text of the header
   */
  public HeaderBean(String text)
  {
    this();
    setText(text);
  }

  /**
   * Creates a header with text and icon
   * @param text the text of the header
   * @param icon the URL of the icon
   */
  public HeaderBean(String text, String icon)
  {
    // Both setters run after this(), so the rendering type is bound first. They write different
    // keys, so swapping them changes nothing.
    this();
    setText(text);
    setIcon(icon);
  }

  /**
   * Returns the text of the header
   * @return the text
   */
  final public String getText()
  {
    return (String) getAttributeValue(UIConstants.TEXT_ATTR);
  }

  /**
   * Sets the text of the header
   * @param text the text
   */
  final public void setText(String text)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, text);
  }

  /**
   * Returns the short text of the header
   * @return the short text
   */
  final public String getShortText()
  {
    return (String) getAttributeValue(UIConstants.SHORT_TEXT_ATTR);
  }

  /**
   * Sets the short text of the header
   * @param shortText the short text
   */
  final public void setShortText(String shortText)
  {
    setAttributeValue(UIConstants.SHORT_TEXT_ATTR, shortText);
  }

  /**
   * Returns the icon of the header
   * @return the icon url
   */
  final public String getIcon()
  {
    return (String) getAttributeValue(UIConstants.ICON_ATTR);
  }

  /**
   * Sets the icon of the header
   * @param icon the icon url
   */
  final public void setIcon(String icon)
  {
    setAttributeValue(UIConstants.ICON_ATTR, icon);
  }

  /**
   * Returns the message type associated with the header
   * @return one of: confirmation,warning,info or error
   */
  final public String getMessageType()
  {
    return (String) getAttributeValue(UIConstants.MESSAGE_TYPE_ATTR);
  }

  /**
   * Sets the message type associated with the header
   * @param messageType one of: confirmation,warning,info or error
   */
  final public void setMessageType(String messageType)
  {
    // The message type is stored as given. It is not checked against confirmation, warning, info
    // or error here.
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, messageType);
  }

  /**
   * Returns the size of the header
   * @return the size
   */
  final public int getSize()
  {
    // The cast throws ClassCastException if a non-Integer value sits under SIZE_ATTR. What an
    // unset size yields is left to resolveInteger.
    return BaseWebBean.resolveInteger((Integer) getAttributeValue(UIConstants.SIZE_ATTR));
  }

  /**
   * Sets the size of the header
   * @param size the size
   */
  final public void setSize(int size)
  {
    // The int is boxed so that the Integer cast in getSize holds. There is no range check, so 0 or
    // a negative size is stored as given.
    setAttributeValue(UIConstants.SIZE_ATTR, IntegerUtils.getInteger(size));
  }

  /**
   * Returns the text of the header
   * @param header the header to query
   * @return the text
   */
  static public String getText(MutableUINode header)
  {
    // The static forms work on any MutableUINode carrying these header attribute keys, not only on
    // a HeaderBean.
    return (String) header.getAttributeValue(null, UIConstants.TEXT_ATTR);
  }

  /**
   * Sets the text of the header
   * @param header the header to modify
   * @param text the text
   */
  static public void setText(MutableUINode header, String text)
  {
    header.setAttributeValue(UIConstants.TEXT_ATTR, text);
  }

  /**
   * Returns the short text of the header
   * @param header the header to query
   * @return the short text
   */
  static public String getShortText(MutableUINode header)
  {
    return (String) header.getAttributeValue(null, UIConstants.SHORT_TEXT_ATTR);
  }

  /**
   * Sets the short text of the header
   * @param header the header to modify
   * @param shortText the short text
   */
  static public void setShortText(MutableUINode header, String shortText)
  {
    header.setAttributeValue(UIConstants.SHORT_TEXT_ATTR, shortText);
  }

  /**
   * Returns the icon of the header
   * @param header the header to query
   * @return the icon url
   */
  static public String getIcon(MutableUINode header)
  {
    return (String) header.getAttributeValue(null, UIConstants.ICON_ATTR);
  }

  /**
   * Sets the icon of the header
   * @param header the header to modify
   * @param icon the icon url
   */
  static public void setIcon(MutableUINode header, String icon)
  {
    header.setAttributeValue(UIConstants.ICON_ATTR, icon);
  }

  /**
   * Returns the message type associated with the header
   * @param header the header to query
   * @return one of: confirmation,warning,info or error
   */
  static public String getMessageType(MutableUINode header)
  {
    return (String) header.getAttributeValue(null, UIConstants.MESSAGE_TYPE_ATTR);
  }

  /**
   * Sets the message type associated with the header
   * @param header the header to modify
   * @param messageType one of: confirmation,warning,info or error
   */
  static public void setMessageType(MutableUINode header, String messageType)
  {
    header.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, messageType);
  }

  /**
   * Returns the size of the header
   * @param header the header node to query
   * @return the size
   */
  static public int getSize(MutableUINode header)
  {
    return BaseWebBean.resolveInteger((Integer) header.getAttributeValue(null, UIConstants.SIZE_ATTR));
  }

  /**
   * Sets the size of the header
   * @param header the header node to modify
   * @param size the size
   */
  static public void setSize(MutableUINode header, int size)
  {
    header.setAttributeValue(UIConstants.SIZE_ATTR, IntegerUtils.getInteger(size));
  }


  /**
   * Creates a header bound to the given rendering type.
   */
  protected HeaderBean(boolean hiddenParam, String boundRenderingType)
  {
    // This lets subclasses such as HideShowHeaderBean keep every header accessor while binding
    // their own rendering type. The boolean only keeps this constructor apart from
    // HeaderBean(String text), and it is never read.
    super(boundRenderingType);


  }
}
