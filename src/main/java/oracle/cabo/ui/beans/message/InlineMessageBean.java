package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * Bean creating an inline message
 *
 * <p>
 *
 * This bean is used to create a message that is used inline 
 * on a page.
 */

public class InlineMessageBean extends MarlinBean implements MessageBean
{
  /**
   * Gets the "end" child.
   */
  public static UINode getEnd(MutableUINode ui)
  {
    // The child is looked up by the name "end" with no rendering context. setEnd and the instance
    // getEnd and setEnd must keep using this same name, or they stop seeing each other's child.
    return ui.getNamedChild(null, "end");
  }

  /**
   * Sets the "end" child.
   */
  public static void setEnd(MutableUINode ui, UINode newChild)
  {
    // Stores the child under "end", the name getEnd reads. A node added with addIndexedChild is
    // not found under this name.
    ui.setNamedChild("end", newChild);
  }

  /**
   * gets the prompt
   */
  public static String getPrompt(MutableUINode ui)
  {
    // No rendering context is passed here. The cast throws ClassCastException if the attribute
    // holds anything other than a String.
    return (String)ui.getAttributeValue(null, PROMPT_ATTR);
  }
  
  /**
   * sets the prompt
   */
  public static void setPrompt(MutableUINode ui, String prompt)
  {
    ui.setAttributeValue(PROMPT_ATTR, prompt);
  }

  /**
   * gets the long description URL.
   */
  public static String getLongDescURL(MutableUINode ui)
  {
    // This reads the same key that all three setLongDescURLBinding overloads write. Whichever
    // setter ran last decides what is stored.
    return (String)ui.getAttributeValue(null, LONG_DESC_URL_ATTR);
  }

  /**
   * Sets the Long Description URL.
   */
  public static void setLongDescURL(MutableUINode ui, String value)
  {
    ui.setAttributeValue(LONG_DESC_URL_ATTR, value);
  }

  /**
   * Sets the longDescURL as a data-bound value.
   */
  public static void setLongDescURLBinding(MutableUINode ui,
                                            BoundValue        value)
  {
    // The BoundValue is stored as is. This overload is chosen only when the argument's static type
    // is BoundValue. A BoundValue passed as Object goes to the next overload and is wrapped again.
    ui.setAttributeValue(LONG_DESC_URL_ATTR, value);
  }

  /**
   * Sets the longDescURL as a data-bound value.
   */
  public static void setLongDescURLBinding(MutableUINode ui,
                                            Object            value)
  {
    // Any object is wrapped in a new DataBoundValue, including a BoundValue whose static type is
    // Object.
    ui.setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(value));
  }

  /**
   * Sets the longDescURL as a value bound to data.
   *
   * <p>This method is for use when the data is structured.
   *
   * @param namespace the namespace of the DataObject to select from.
   * @param name the name of the DataObject to select from, or null for the current one.
   * @param select the key to select from the DataObject.
   */
  public static void
    setLongDescURLBinding(MutableUINode ui, String namespace,
                          String name, Object select)
  {
    ui.setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(namespace,
                                                                name,
                                                                select));
  }

  /**
   * gets the message target frame
   */
  public static String getTargetFrame(MutableUINode ui)
  {
    return (String)ui.getAttributeValue(null, TARGET_FRAME_ATTR);
  }
  
  /**
   * sets the message target frame
   */
  public static void setTargetFrame(MutableUINode ui, String frame)
  {
    ui.setAttributeValue(TARGET_FRAME_ATTR, frame);
  }

  /**
   * gets the vertical alignment
   */
  public static String getVAlign(MutableUINode ui)
  {
    return (String)ui.getAttributeValue(null, V_ALIGN_ATTR);
  }
  
  /**
   * sets the vertical aligment
   */
  public static void setVAlign(MutableUINode ui, String vAlign)
  {
    ui.setAttributeValue(V_ALIGN_ATTR, vAlign);
  }

  /**
   * Returns the type of message to be rendered.
   */
  public static String getMessageType(MutableUINode ui)
  {
    // "none" is passed to resolveObject as the fallback for this attribute. The instance
    // getMessageType passes the same string, so the two must change together.
    return (String)resolveObject(ui.getAttributeValue(
      null, MESSAGE_TYPE_ATTR), "none");
  }
  
  /**
   * Sets the type of message to be rendered.
   */
  public static void setMessageType(MutableUINode ui, String type)
  {
    ui.setAttributeValue(MESSAGE_TYPE_ATTR, type);
  }
  
  /**
   * Sets the the message type as a data-bound value.
   */
  public static void setMessageTypeBinding(
    MutableUINode ui,
    BoundValue    messageType)
  {
    // The same overload rule as setLongDescURLBinding applies: only a static BoundValue argument
    // lands here unwrapped.
    ui.setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
  }
  
  /**
   * Sets the the message type as a value bound to data.
   *
   * @param messageType the object (generally present on the appropriate
   *              data structure) that houses the value.
   */
  public static void setMessageTypeBinding(MutableUINode ui,
                                           Object        messageType)
  {
    ui.setAttributeValue(MESSAGE_TYPE_ATTR,
                          new DataBoundValue(messageType));
  }

  /**
   * Sets the message type as a value bound to data.
   *
   * <p>This method is for use when the data is structured.
   * Otherwise, it is the same as
   * <CODE>setMessageTypeBinding(Object)</CODE>.
   *
   * @param namespace The namespace of the DataObject to select from.
   * @param name The name of the DataObject to select from, or null for the current one.
   * @param select The key to select from the DataObject.
   */
  public static void setMessageTypeBinding(MutableUINode ui,
                                           String        namespace,
                                           String        name,
                                           Object        select)
  {
    ui.setAttributeValue(MESSAGE_TYPE_ATTR,
                          new DataBoundValue(namespace,
                                             name,
                                             select));
  }


  /**
   * Returns the tip for this message.
   */
  public static String getTip(MutableUINode ui)
  {
    return (String)ui.getAttributeValue(null, TIP_ATTR);
  }
  
  /**
   * Sets the tip for this message.
   *
   * @param tip The tip text.
   */
  public static void setTip(MutableUINode ui, String tip)
  {
    ui.setAttributeValue(TIP_ATTR, tip);
  }

  /**
   * Returns the message text.
   */
  public static String getMessage(MutableUINode ui)
  {
    return (String)ui.getAttributeValue(null, MESSAGE_ATTR);
  }
  
  /**
   * Sets the message text.
   *
   * @param message The message text.
   */
  public static void setMessage(MutableUINode ui, String message)
  {
    ui.setAttributeValue(MESSAGE_ATTR, message);
  }

  /**
   * Sets the the message as a data-bound value.
   */
  public static void setMessageBinding(MutableUINode ui,
                                        BoundValue    message)
  {
    // Only a static BoundValue argument reaches this overload. An Object argument is wrapped by
    // the overload below.
    ui.setAttributeValue(MESSAGE_ATTR, message);
  }
  
  /**
   * Sets the the message as a value bound to data.
   *
   * @param message the object (generally present on the appropriate
   *              data structure) that houses the value.
   */
  public static void setMessageBinding(MutableUINode ui,
                                        Object        message)
  {
    ui.setAttributeValue(MESSAGE_ATTR,
                          new DataBoundValue(message));
  }

  /**
   * Sets the message as a value bound to data.
   *
   * <p>This method is for use when the data is structured.
   * Otherwise, it is the same as
   * <CODE>setMessageBinding(Object)</CODE>.
   *
   * @param namespace The namespace of the DataObject to select from.
   * @param name The name of the DataObject to select from, or null for the current one.
   * @param select The key to select from the DataObject.
   */
  public static void setMessageBinding(MutableUINode ui,
                                        String        namespace,
                                        String        name,
                                        Object        select)
  {
    ui.setAttributeValue(MESSAGE_ATTR,
                          new DataBoundValue(namespace,
                                             name,
                                             select));
  }

  /**
   * Returns the hard-coded destination for a message that is
   * clicked.
   */
  public static String getAnchor(MutableUINode ui)
  {
    return (String)ui.getAttributeValue(null, ANCHOR_ATTR);
  }
  
  /**
   * Sets the hard-coded destination for a message that is
   * clicked.
   */
  public static void setAnchor(MutableUINode ui, String anchor)
  {
    ui.setAttributeValue(ANCHOR_ATTR, anchor);
  }

   /**
   * Returns the styleClass to render inline message's content
   */
  public static String getContentStyleClass(MutableUINode ui)
  {
    return (String)ui.getAttributeValue(null, CONTENT_STYLE_CLASS_ATTR);
  }

  /**
   * Sets the styleClass to render inline message's content
   */
  public static void setContentStyleClass(MutableUINode ui, String styleClass)
  {
    ui.setAttributeValue(CONTENT_STYLE_CLASS_ATTR, styleClass);
  }

  
  /**
   * Returns the required-indicator style.
   */
  public static String getRequired(MutableUINode ui)
  {
    // "default" is passed to resolveObject as the fallback. The instance getRequired uses the same
    // string, so keep the two in step.
    return (String)resolveObject(ui.getAttributeValue(
      null, REQUIRED_ATTR), "default");
  }

  /**
   * Sets the required-indicator style.
   * @param style The style
   */
  public static void setRequired(MutableUINode ui,
                                 String style)
  {
    ui.setAttributeValue(REQUIRED_ATTR, style);
  }


  /**
   * Returns the access key character
   */
  public static char getAccessKey(MutableUINode ui)
  {
    // The stored value is cast to Character before resolveCharacter turns it into a char.
    // setAccessKey always stores a Character, so a value set any other way must also be a
    // Character or the cast fails.
    return BaseWebBean.resolveCharacter((Character)ui.getAttributeValue(
      null, ACCESS_KEY_ATTR));
  }

  /**
   * Sets the access key character
   */
  public static void setAccessKey(MutableUINode ui,
                                  char accessKey)
  {
    // The char is boxed so that the Character cast in getAccessKey succeeds.
    ui.setAttributeValue(ACCESS_KEY_ATTR, 
                          new Character(accessKey));
  }


  /**
   * Create an empty message.
   */
  public InlineMessageBean()
  {
    // "inlineMessage" is the name handed to MarlinBean. A subclass that needs another name uses
    // the protected (boolean, String) constructor.
    super("inlineMessage");
  }
 
  /**
   * Create a message with the given prompt.
   */
  public InlineMessageBean(String prompt)
  {
    this();

    // this() has already run, so the name is set before the prompt attribute is written.
    setPrompt(prompt);
  }
  
  /**
   * Create a message with the given prompt, adding the node as an
   * indexed child.
   */
  public InlineMessageBean(String prompt,
                           UINode end)
  {
    this();

    setPrompt(prompt);
    // The node becomes an indexed child, not the named "end" child, so getEnd() does not return
    // it.
    addIndexedChild(end);
  }
  
  /**
   * gets the end child
   */
  public final UINode getEnd()
  {
    // This uses the same child name and the same null context as the static getEnd.
    return getNamedChild(null, "end");
  }
  
  /**
   * sets the end child
   */
  public final void setEnd(UINode value)
  {
    setNamedChild("end", value);
  }
  
  /**
   * gets the prompt
   */
  public final String getPrompt()
  {
    return (String)getAttributeValue(PROMPT_ATTR);
  }
  
  /**
   * sets the prompt
   */
  public final void setPrompt(String prompt)
  {
    setAttributeValue(PROMPT_ATTR, prompt);
  }

  /**
   * gets the long description URL.
   */
  public final String getLongDescURL()
  {
    return (String)getAttributeValue(LONG_DESC_URL_ATTR);
  }
  
  /**
   * Sets the Long Description URL.
   */
  public final void setLongDescURL(String value)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, value);
  }

  /**
   * Sets the longDescURL as a data-bound value.
   */
  public final void setLongDescURLBinding(BoundValue value)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, value);
  }
  
  /**
   * Sets the longDescURL as a data-bound value.
   */
  public final void setLongDescURLBinding(Object value)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(value));
  }

  /**
   * Sets the longDescURL as a data-bound value.
   *
   * <p>This method is for use when the data is structured.
   *
   * @param namespace the namespace of the DataObject to select from.
   * @param name the name of the DataObject to select from, or null for the current one.
   * @param select the key to select from the DataObject.
   */
  public final void
    setLongDescURLBinding(String namespace, String name,
                          Object select)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(namespace,
                                                             name,
                                                             select));
  }

  /**
   * gets the message target frame
   */
  public final String getTargetFrame()
  {
    return (String)getAttributeValue(TARGET_FRAME_ATTR);
  }
  
  /**
   * sets the message target frame
   */
  public final void setTargetFrame(String frame)
  {
    setAttributeValue(TARGET_FRAME_ATTR, frame);
  }

  /**
   * gets the vertical alignment
   */
  public final String getVAlign()
  {
    return (String)getAttributeValue(V_ALIGN_ATTR);
  }
  
  /**
   * sets the vertical alignment
   */
  public final void setVAlign(String align)
  {
    setAttributeValue(V_ALIGN_ATTR, align);
  }

  /**
   * Returns the type of message to be rendered.
   */
  public final String getMessageType()
  {
    // This uses the same "none" fallback as the static getMessageType, so keep both in step.
    return (String)resolveObject(getAttributeValue(MESSAGE_TYPE_ATTR), "none");
  }
  
  /**
   * Sets the type of message to be rendered.
   */
  public final void setMessageType(String messageType)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
  }

 /**
  * Sets the the message type as a data-bound value.
  */
  public final void setMessageTypeBinding(BoundValue messageType)
  {
    // This is chosen only for a static BoundValue argument. Anything typed as Object goes to the
    // next overload and is wrapped in a DataBoundValue.
    setAttributeValue(MESSAGE_TYPE_ATTR, messageType);  
  }
  
  /**
   * Sets the the message type as a value bound to data.
   *
   * @param messageType the object (generally present on the appropriate
   *              data structure) that houses the value.
   */
  public final void setMessageTypeBinding(Object messageType)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(messageType));
  }

  /**
   * Sets the message type as a value bound to data.
   *
   * <p>This method is for use when the data is structured.
   * Otherwise, it is the same as
   * <CODE>setMessageTypeBinding(Object)</CODE>.
   *
   * @param namespace The namespace of the DataObject to select from.
   * @param name The name of the DataObject to select from, or null for the current one.
   * @param select The key to select from the DataObject.
   */
  public final void setMessageTypeBinding(
    String        namespace,
    String        name,
    Object        select)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(
      namespace, name, select));
  }


  /**
   * Returns the tip for this message.
   */
  public final String getTip()
  {
    return (String)getAttributeValue(TIP_ATTR);
  }
  
  /**
   * Sets the tip for this message.
   */
  public final void setTip(String tip)
  {
    setAttributeValue(TIP_ATTR, tip);
  }
  
  /**
   * Returns the message text.
   */
  public final String getMessage()
  {
    return (String)getAttributeValue(MESSAGE_ATTR);
  }
  
  /**
   * Sets the message text.
   *
   * @param message The message text.
   */
  public final void setMessage(String message)
  {
    setAttributeValue(MESSAGE_ATTR, message);
  }

  /**
   * Sets the the message as a data-bound value.
   */
  public final void setMessageBinding(BoundValue message)
  {
    // The BoundValue is stored unwrapped. Passing it typed as Object would pick the wrapping
    // overload instead.
    setAttributeValue(MESSAGE_ATTR, message);
  }
  
  /**
   * Sets the the message as a value bound to data.
   *
   * @param message the object (generally present on the appropriate
   *              data structure) that houses the value.
   */
  public final void setMessageBinding(Object message)
  {
    setAttributeValue(MESSAGE_ATTR, new DataBoundValue(message));
  }

  /**
   * Sets the message as a value bound to data.
   *
   * <p>This method is for use when the data is structured.
   * Otherwise, it is the same as
   * <CODE>setMessageBinding(Object)</CODE>.
   *
   * @param namespace The namespace of the DataObject to select from.
   * @param name The name of the DataObject to select from, or null for the current one.
   * @param select The key to select from the DataObject.
   */
  public final void setMessageBinding(
    String        namespace,
    String        name,
    Object        select)
  {
    setAttributeValue(MESSAGE_ATTR, new DataBoundValue(
      namespace, name, select));
  }

  /**
   * Returns the hard-coded destination for a message that is
   * clicked.
   */
  public final String getAnchor()
  {
    return (String)getAttributeValue(ANCHOR_ATTR);
  }
  
  /**
   * Sets the hard-coded destination for a message that is
   * clicked.
   */
  public final void setAnchor(String anchor)
  {
    setAttributeValue(ANCHOR_ATTR, anchor);
  }


  /**
   * Returns the styleClass to render inline message's content
   */  
  public final String getContentStyleClass()
  {
    return (String)getAttributeValue(CONTENT_STYLE_CLASS_ATTR);
  }

  
  /**
   * Sets the styleClass to render inline message's content
   */
  public final void setContentStyleClass(String styleClass)
  {
    setAttributeValue(CONTENT_STYLE_CLASS_ATTR, styleClass);
  }

  
  /**
   * Returns the required-indicator style.
   */
  public final String getRequired()
  {
    // This uses the same "default" fallback as the static getRequired.
    return (String)resolveObject(getAttributeValue(
      REQUIRED_ATTR), "default");
  }

  /**
   * Sets the required-indicator style.
   * @param style The style
   */
  public final void setRequired(String style)
  {
    setAttributeValue(REQUIRED_ATTR, style);
  }


  /**
   * Returns the access key character
   */
  public final char getAccessKey()
  {
    // The same cast rule applies as in the static getAccessKey: the attribute must hold a
    // Character.
    return BaseWebBean.resolveCharacter((Character)getAttributeValue(
      ACCESS_KEY_ATTR));
  }

  /**
   * Sets the access key character
   */
  public final void setAccessKey(char        accessKey
  )
  {
    // The char is boxed to match the Character cast in getAccessKey.
    setAttributeValue(ACCESS_KEY_ATTR, 
                      new Character(accessKey));
  }

  
  /**
   * <CODE>InlineMessageBean</CODE> constructor.
   */
  protected InlineMessageBean(boolean unused, String name)
  {
    // The boolean is never read. It only gives this constructor a signature apart from
    // InlineMessageBean(String prompt), which would otherwise take the name as a prompt. Only the
    // name reaches MarlinBean.
    super(name);
  }
}
