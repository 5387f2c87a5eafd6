package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;

/**
 * The properties shared by the beans that lay a prompt, a message and a
 * tip out around a field (inlineMessage and the message* beans): each is
 * stored under the UIConstants key of the same name, and
 * <code>end</code> is a named child shown after the field.
 */
public interface MessageBean
{
  /**
   * Returns the node shown after the field.
   */
  public UINode getEnd();

  public void setEnd(UINode end);

  /**
   * Returns the label of the field.
   */
  public String getPrompt();

  public void setPrompt(String prompt);

  /**
   * Returns the required-indicator style; "default" or null when unset,
   * depending on the bean.
   */
  public String getRequired();

  public void setRequired(String required);

  /**
   * Returns the access key of the field; '\0' when there is none.
   */
  public char getAccessKey();

  public void setAccessKey(char accessKey);

  /**
   * Returns the URL of a long description of the field.
   */
  public String getLongDescURL();

  public void setLongDescURL(String longDescURL);

  public void setLongDescURLBinding(BoundValue value);

  public void setLongDescURLBinding(Object source);

  public void setLongDescURLBinding(
    String action,
    String iterVar,
    Object source);

  /**
   * Returns the frame that links in the message open in.
   */
  public String getTargetFrame();

  public void setTargetFrame(String targetFrame);

  /**
   * Returns the vertical alignment of the content.
   */
  public String getVAlign();

  public void setVAlign(String vAlign);

  /**
   * Returns the type of the message, such as "error"; "none" or null when
   * unset, depending on the bean.
   */
  public String getMessageType();

  public void setMessageType(String messageType);

  public void setMessageTypeBinding(BoundValue value);

  public void setMessageTypeBinding(Object source);

  public void setMessageTypeBinding(
    String action,
    String iterVar,
    Object source);

  /**
   * Returns the tip shown under the field.
   */
  public String getTip();

  public void setTip(String tip);

  /**
   * Returns the message shown with the field.
   */
  public String getMessage();

  public void setMessage(String message);

  public void setMessageBinding(BoundValue value);

  public void setMessageBinding(Object source);

  public void setMessageBinding(
    String action,
    String iterVar,
    Object source);

  /**
   * Returns the destination a clicked message goes to.
   */
  public String getAnchor();

  public void setAnchor(String anchor);

  /**
   * Returns the style class of the content.
   */
  public String getContentStyleClass();

  public void setContentStyleClass(String contentStyleClass);
}
