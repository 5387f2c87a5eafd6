/*
 * A list-of-values field bean extended with the shared message-field properties: prompt, tip,
 * message text and type, long description URL, target frame, anchor, vertical alignment, content
 * style class, access key and an "end" named child. It carries the same accessors as
 * MessageListBean except the required-state pair, and every value lives in the attribute or
 * named-child storage inherited from LovFieldBean. Static methods take a MutableUINode and use the
 * same UIConstants keys, so properties set through either form land under one key. Bindings for
 * message, message type and long description URL go under the same key as their literal values.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.LovFieldBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * No fields hold property values; the final accessors only forward to the inherited storage keyed
 * by UIConstants names.
 */
public class MessageLovFieldBean
  extends LovFieldBean
  implements MessageBean
{
  /**
   * Passes false and the type name "messageLovField" to LovFieldBean; the named constructor chains
   * here, so both public constructors give this type.
   */
  public MessageLovFieldBean()
  {
    super(false, _TYPE);
  }

  /**
   * Chains to the no-argument constructor first so the type is in place before setName stores the
   * name.
   */
  public MessageLovFieldBean(String name)
  {
    this();
    setName(name);
  }

  /**
   * Looks up the child named "end", the name the static getEnd and setEnd use too.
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
    // Plain String cast of the raw attribute; anything else stored under the prompt key would
    // throw ClassCastException.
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
   * Uses the long description URL key shared with setLongDescURL, so the binding and the literal
   * occupy the same attribute.
   */
  public final void setLongDescURLBinding(BoundValue longDescURLBinding)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, longDescURLBinding);
  }

  public final void setLongDescURLBinding(Object longDescURLOwner)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR,
                      new DataBoundValue(longDescURLOwner));
  }

  /**
   * Builds a DataBoundValue from namespace, name and select, where the previous overload wraps a
   * single owner object.
   */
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
    // Routes the raw value through resolveObject with "none" as the second argument instead of
    // casting it directly.
    return (String) resolveObject(getAttributeValue(UIConstants.MESSAGE_TYPE_ATTR), "none");
  }

  public final void setMessageType(String messageType)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, messageType);
  }

  public final void setMessageTypeBinding(BoundValue messageTypeBinding)
  {
    // Stored under the message type key, where setMessageType would place a plain String.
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
    // Shares the message key with setMessage; the two following overloads wrap their arguments in
    // a DataBoundValue first.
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

  public final char getAccessKey()
  {
    // The Character cast pairs with setAccessKey, which boxes the char; resolveCharacter converts
    // the boxed value back to a char.
    return resolveCharacter((Character) getAttributeValue(UIConstants.ACCESS_KEY_ATTR));
  }

  public final void setAccessKey(char accessKey)
  {
    // Boxing keeps the stored value a Character so the getter's cast holds.
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character(accessKey));
  }

  //
  // Static API
  //
  public static UINode getEnd(MutableUINode node)
  {
    // Static counterpart of getEnd for any MutableUINode, using the same "end" child name.
    return node.getNamedChild(null, _END_CHILD_NAME);
  }

  public static void setEnd(MutableUINode node, UINode value)
  {
    node.setNamedChild(_END_CHILD_NAME, value);
  }

  public static String getPrompt(MutableUINode node)
  {
    // Each static getter passes null as the first argument of getAttributeValue and casts the
    // result to String.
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
    // Mirrors the instance setLongDescURLBinding(Object) on the given node.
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
    // resolveObject is static and inherited, so it is reachable without an instance; "none" is
    // passed as in the instance getter.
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
    // Arguments go to DataBoundValue in the order namespace, name, select, as in the instance
    // overload.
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

  public static char getAccessKey(MutableUINode node)
  {
    // A value under the access key that is not a Character makes this cast throw
    // ClassCastException before resolveCharacter runs.
    return resolveCharacter((Character) node.getAttributeValue(null, UIConstants.ACCESS_KEY_ATTR));
  }

  public static void setAccessKey(MutableUINode node, char value)
  {
    // Boxes the char the same way as the instance setAccessKey.
    node.setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character(value));
  }

  //
  // Protected constructor for subclasses
  //
  protected MessageLovFieldBean(boolean doNotInit, String type)
  {
    // Lets a subclass hand LovFieldBean its own type name in place of "messageLovField"; the first
    // argument passed up is false.
    super(false, type);
  }

  /**
   * Child name shared by the instance and static end accessors.
   */
  static private final String _END_CHILD_NAME = "end";
  /**
   * Type name passed to LovFieldBean by the public constructors.
   */
  static private final String _TYPE = "messageLovField";
}
