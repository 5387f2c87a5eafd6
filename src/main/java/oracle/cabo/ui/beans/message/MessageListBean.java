/*
 * A list control bean extended with the properties that message-style fields share: prompt, tip,
 * message text and type, long description URL, target frame, anchor, vertical alignment, content
 * style class, required state, access key and an "end" named child. Each property is kept in the
 * attribute or named-child storage inherited from ListBean under a UIConstants key, and this class
 * holds no state of its own beyond two constants. The static methods apply the same keys to any
 * MutableUINode, so a node that is not a MessageListBean can carry the same properties. Message,
 * message type and long description URL also accept bindings, stored under the same key as the
 * literal value.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.ListBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * Every accessor is final and only forwards to inherited storage, so subclasses cannot change how
 * a property is kept.
 */
public class MessageListBean
  extends ListBean
  implements MessageBean
{
  /**
   * Passes false and the type name "messageList" up to ListBean; the other public constructor
   * chains here, so both give an instance this type.
   */
  public MessageListBean()
  {
    super(false, _TYPE);
  }

  /**
   * this() runs first so the superclass is built with the type before the name attribute is stored
   * on it.
   */
  public MessageListBean(String name)
  {
    this();
    setName(name);
  }

  /**
   * Reads the child registered under "end", the same name that setEnd and both static end
   * accessors use, so a child set through any of them is found here.
   */
  public final UINode getEnd()
  {
    return getNamedChild(null, _END_CHILD_NAME);
  }

  public final void setEnd(UINode end)
  {
    setNamedChild(_END_CHILD_NAME, end);
  }

  public final String getPrompt()
  {
    // Casts the raw attribute to String; a value of another type under this key would throw
    // ClassCastException.
    return (String) getAttributeValue(UIConstants.PROMPT_ATTR);
  }

  public final void setPrompt(String prompt)
  {
    setAttributeValue(UIConstants.PROMPT_ATTR, prompt);
  }

  public final String getLongDescURL()
  {
    return (String) getAttributeValue(UIConstants.LONG_DESC_URL_ATTR);
  }

  public final void setLongDescURL(String longDescURL)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, longDescURL);
  }

  /**
   * Writes the BoundValue under the long description URL key, the same key setLongDescURL uses, so
   * a binding and a literal URL share one attribute.
   */
  public final void setLongDescURLBinding(BoundValue longDescURLBinding)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, longDescURLBinding);
  }

  /**
   * Wraps the owner in a DataBoundValue through its one-argument constructor; the next overload
   * builds one from namespace, name and select instead.
   */
  public final void setLongDescURLBinding(Object longDescURLOwner)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR,
                      new DataBoundValue(longDescURLOwner));
  }

  public final void setLongDescURLBinding(String namespace,
                                          String name,
                                          Object select)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR,
                      new DataBoundValue(namespace, name, select));
  }

  public final String getTargetFrame()
  {
    return (String) getAttributeValue(UIConstants.TARGET_FRAME_ATTR);
  }

  public final void setTargetFrame(String targetFrame)
  {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, targetFrame);
  }

  public final String getVAlign()
  {
    return (String) getAttributeValue(UIConstants.V_ALIGN_ATTR);
  }

  public final void setVAlign(String vAlign)
  {
    setAttributeValue(UIConstants.V_ALIGN_ATTR, vAlign);
  }

  public final String getMessageType()
  {
    // Unlike most getters here, which cast the raw attribute, this one passes it to resolveObject
    // with "none" as the second argument.
    return (String) resolveObject(getAttributeValue(UIConstants.MESSAGE_TYPE_ATTR), "none");
  }

  public final void setMessageType(String messageType)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, messageType);
  }

  public final void setMessageTypeBinding(BoundValue messageTypeBinding)
  {
    // Stored under the message type key, so getMessageType sees a binding here where
    // setMessageType would put a plain String.
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, messageTypeBinding);
  }

  public final void setMessageTypeBinding(Object messageTypeOwner)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR,
                      new DataBoundValue(messageTypeOwner));
  }

  public final void setMessageTypeBinding(String namespace,
                                          String name,
                                          Object select)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR,
                      new DataBoundValue(namespace, name, select));
  }

  public final String getTip()
  {
    return (String) getAttributeValue(UIConstants.TIP_ATTR);
  }

  public final void setTip(String tip)
  {
    setAttributeValue(UIConstants.TIP_ATTR, tip);
  }

  public final String getMessage()
  {
    return (String) getAttributeValue(UIConstants.MESSAGE_ATTR);
  }

  public final void setMessage(String message)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, message);
  }

  public final void setMessageBinding(BoundValue messageBinding)
  {
    // Shares the message key with setMessage; the overloads below wrap an owner object or a
    // namespace, name and select triple in a DataBoundValue.
    setAttributeValue(UIConstants.MESSAGE_ATTR, messageBinding);
  }

  public final void setMessageBinding(Object messageOwner)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR,
                      new DataBoundValue(messageOwner));
  }

  public final void setMessageBinding(String namespace,
                                      String name,
                                      Object select)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR,
                      new DataBoundValue(namespace, name, select));
  }

  public final String getAnchor()
  {
    return (String) getAttributeValue(UIConstants.ANCHOR_ATTR);
  }

  public final void setAnchor(String anchor)
  {
    setAttributeValue(UIConstants.ANCHOR_ATTR, anchor);
  }

  public final String getContentStyleClass()
  {
    return (String) getAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR);
  }

  public final void setContentStyleClass(String contentStyleClass)
  {
    setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, contentStyleClass);
  }

  public final String getRequired()
  {
    // Same pattern as getMessageType, with "default" as the second argument to resolveObject.
    return (String) resolveObject(getAttributeValue(UIConstants.REQUIRED_ATTR),
                                  "default");
  }

  public final void setRequired(String required)
  {
    setAttributeValue(UIConstants.REQUIRED_ATTR, required);
  }

  public final char getAccessKey()
  {
    // The cast to Character matches setAccessKey, which boxes the char before storing it;
    // resolveCharacter turns the result back into a char.
    return resolveCharacter((Character) getAttributeValue(UIConstants.ACCESS_KEY_ATTR));
  }

  public final void setAccessKey(char accessKey)
  {
    // Boxing lets the char go into the Object-valued attribute store and keeps the getter's
    // Character cast valid.
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character(accessKey));
  }

  //
  // Static API
  //
  public static UINode getEnd(MutableUINode node)
  {
    // The static accessors take the node explicitly and use the same keys and child name as the
    // instance methods, so they work on any MutableUINode.
    return node.getNamedChild(null, _END_CHILD_NAME);
  }

  public static void setEnd(MutableUINode node, UINode value)
  {
    node.setNamedChild(_END_CHILD_NAME, value);
  }

  public static String getPrompt(MutableUINode node)
  {
    // Static getters call the two-argument getAttributeValue with null as the first argument, then
    // cast to String as the instance getters do.
    return (String) node.getAttributeValue(null, UIConstants.PROMPT_ATTR);
  }

  public static void setPrompt(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.PROMPT_ATTR, value);
  }

  public static String getLongDescURL(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.LONG_DESC_URL_ATTR);
  }

  public static void setLongDescURL(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, value);
  }

  public static void setLongDescURLBinding(MutableUINode node,
                                           BoundValue value)
  {
    node.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, value);
  }

  public static void setLongDescURLBinding(MutableUINode node,
                                           Object bindingOwner)
  {
    // Same wrapping as the instance setLongDescURLBinding(Object), applied to the given node.
    node.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR,
                           new DataBoundValue(bindingOwner));
  }

  public static void setLongDescURLBinding(MutableUINode node,
                                           String namespace,
                                           String name,
                                           Object select)
  {
    node.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR,
                           new DataBoundValue(namespace,
                                              name,
                                              select));
  }

  public static String getTargetFrame(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.TARGET_FRAME_ATTR);
  }

  public static void setTargetFrame(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.TARGET_FRAME_ATTR, value);
  }

  public static String getVAlign(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.V_ALIGN_ATTR);
  }

  public static void setVAlign(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.V_ALIGN_ATTR, value);
  }

  public static String getMessageType(MutableUINode node)
  {
    // resolveObject is inherited and static, so it is callable here without an instance; "none" is
    // passed as in the instance getMessageType.
    return (String) resolveObject(node.getAttributeValue(null,
                                                         UIConstants.MESSAGE_TYPE_ATTR),
                                  "none");
  }

  public static void setMessageType(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, value);
  }

  public static void setMessageTypeBinding(MutableUINode node,
                                           BoundValue value)
  {
    node.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, value);
  }

  public static void setMessageTypeBinding(MutableUINode node,
                                           Object bindingOwner)
  {
    node.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR,
                           new DataBoundValue(bindingOwner));
  }

  public static void setMessageTypeBinding(MutableUINode node,
                                           String namespace,
                                           String name,
                                           Object select)
  {
    // Builds the DataBoundValue from the three arguments in the order namespace, name, select, as
    // the instance overload does.
    node.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR,
                           new DataBoundValue(namespace,
                                              name,
                                              select));
  }

  public static String getTip(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.TIP_ATTR);
  }

  public static void setTip(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.TIP_ATTR, value);
  }

  public static String getMessage(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.MESSAGE_ATTR);
  }

  public static void setMessage(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.MESSAGE_ATTR, value);
  }

  public static void setMessageBinding(MutableUINode node,
                                       BoundValue value)
  {
    node.setAttributeValue(UIConstants.MESSAGE_ATTR, value);
  }

  public static void setMessageBinding(MutableUINode node,
                                       Object bindingOwner)
  {
    node.setAttributeValue(UIConstants.MESSAGE_ATTR,
                           new DataBoundValue(bindingOwner));
  }

  public static void setMessageBinding(MutableUINode node,
                                       String namespace,
                                       String name,
                                       Object select)
  {
    node.setAttributeValue(UIConstants.MESSAGE_ATTR,
                           new DataBoundValue(namespace,
                                              name,
                                              select));
  }

  public static String getAnchor(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.ANCHOR_ATTR);
  }

  public static void setAnchor(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.ANCHOR_ATTR, value);
  }

  public static String getContentStyleClass(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.CONTENT_STYLE_CLASS_ATTR);
  }

  public static void setContentStyleClass(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, value);
  }

  public static String getRequired(MutableUINode node)
  {
    // Passes "default" to resolveObject, matching the instance getRequired.
    return (String) resolveObject(node.getAttributeValue(null, UIConstants.REQUIRED_ATTR), "default");
  }

  public static void setRequired(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.REQUIRED_ATTR, value);
  }

  public static char getAccessKey(MutableUINode node)
  {
    // Casts the stored value to Character before resolveCharacter, so a value stored as anything
    // but a Character throws ClassCastException.
    return resolveCharacter((Character) node.getAttributeValue(null, UIConstants.ACCESS_KEY_ATTR));
  }

  public static void setAccessKey(MutableUINode node, char value)
  {
    // Boxes the char as the instance setAccessKey does, so the static and instance getters read
    // the same form.
    node.setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character(value));
  }

  //
  // Protected constructor for subclasses
  //
  protected MessageListBean(boolean doNotInit, String type)
  {
    // Lets a subclass hand its own type name to ListBean in place of "messageList"; false is what
    // is passed up as the first argument.
    super(false, type);
  }

  /**
   * Child name shared by the instance and static end accessors.
   */
  static private final String _END_CHILD_NAME = "end";
  /**
   * Type name given to ListBean by the public constructors.
   */
  static private final String _TYPE = "messageList";
}
