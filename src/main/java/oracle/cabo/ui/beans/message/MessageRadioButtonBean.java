package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.RadioButtonBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * A radio button that also carries message decorations: prompt, tip, message text, message type
 * and an "end" child. Each property is stored under one UIConstants key, or under the "end" child
 * name, and the static accessors use the same keys.
 */
public class MessageRadioButtonBean extends RadioButtonBean
  implements MessageBean
{
  public MessageRadioButtonBean()
  {
    // Every public constructor chains here through this(), so each instance is created with the
    // "messageRadioButton" component type. The false value is passed to RadioButtonBean unchanged.
    super(false, "messageRadioButton");
  }
  public MessageRadioButtonBean(String theName)
  {
    // Java requires this() to come first, so the name is set only after the superclass has been
    // built with this component type.
    this();
    setName(theName);
  }
  public MessageRadioButtonBean(String theName, String theText)
  {
    this();
    setName(theName);
    // The text is set after the name, on the same freshly built bean.
    setText(theText);
  }

  public MessageRadioButtonBean(String theName, String theText, boolean onState)
  {
    this();
    setName(theName);
    setText(theText);
    // This is the only constructor that sets the selected state. The other constructors leave it
    // as RadioButtonBean initialises it.
    setSelected(onState);
  }

  //
  // INSTANCE PROPERTY ACCESSORS
  //


  // "end"

  /**
   * Returns the "end" named child, a decoration placed after the field,
   * such as a help icon.
   */
  public final UINode getEnd()
  {
    // "end" is a string literal repeated in setEnd and both static forms. All four must spell it
    // identically, or a child set by one call is not found by another.
    return getNamedChild(null, "end");
  }

  /**
   * Sets the "end" named child, a decoration placed after the field,
   * such as a help icon.
   */
  public final void setEnd(UINode end)
  {
    setNamedChild("end", end);
  }

  // "prompt"

  /**
   * Returns the caption to be used in front of this radio button.
   *
   * @return The prompt/caption text
   */
  public final String getPrompt()
  {
    return (String) getAttributeValue(UIConstants.PROMPT_ATTR);
  }

  /**
   * Sets the caption to be used in front of this radio button.
   *
   * @param prompt The prompt/caption text.
   */
  public final void setPrompt(String prompt)
  {
    setAttributeValue(UIConstants.PROMPT_ATTR, prompt);
  }

  // "longDescURL"

  /**
   * Returns the URL of a page with a "long" textual description,
   * for cases where a short description is not enough for accessibility.
   * @return The URL of the "long" description page
   */
  public final String getLongDescURL()
  {
    return (String) getAttributeValue(UIConstants.LONG_DESC_URL_ATTR);
  }

  /**
   * Sets the URL of the "long" description page.
   */
  public final void setLongDescURL(String longDescURL)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, longDescURL);
  }

  /**
   * Binds an URL of the "long" description page.
   */
  public final void setLongDescURLBinding(BoundValue longDescURL)
  {
    // A compile-time BoundValue or a literal null selects this overload, so the value is stored
    // without wrapping.
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, longDescURL);
  }

  /**
   * Binds an URL of the "long" description page.
   * Creates a DataBoundValue with the passed in value associated with 
   * the bean as the default data source.
   * @see setLongDescURLBinding(BoundValue)
   */
  public final void setLongDescURLBinding(Object longDescURL)
  {
    // Reached when the argument's static type is Object. Even a BoundValue typed as Object is
    // wrapped again in a DataBoundValue.
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, new DataBoundValue(longDescURL));
  }

  /**
   * Binds an URL of the "long" description page.
   * Creates a DataBoundValue with the parameters passed in using BoundValue semantics.
   * @see setLongDescURLBinding(BoundValue)
   */
  public final void setLongDescURLBinding(String namespace, String name, Object select)
  {
    // Literal and binding setters share LONG_DESC_URL_ATTR. The last call made replaces any
    // earlier value.
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, new DataBoundValue(namespace, name, select));
  }

  // "targetFrame"

  /**
   * Returns the target window or frame of the form action.
   * Returns null if not set.
   */
  public final String getTargetFrame()
  {
    return (String) getAttributeValue(UIConstants.TARGET_FRAME_ATTR);
  }

  /**
   * Sets the target window or frame of the form action.
   */
  public final void setTargetFrame(String targetFrame)
  {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, targetFrame);
  }

  // "vAlign"

  /**
   * Returns the vertical alignment (used for the "valign"
   * HTML property value).
   */
  public final String getVAlign()
  {
    return (String) getAttributeValue(UIConstants.V_ALIGN_ATTR);
  }

  /**
   * Sets the vertical alignment (used for the "valign"
   * HTML property value).
   */
  public final void setVAlign(String vAlign)
  {
    setAttributeValue(UIConstants.V_ALIGN_ATTR, vAlign);
  }

  // "messageType"

  /**
   * Returns one of the message types, such as "info", "warn", "toDo", etc.
   * If missing or unspecified, the type is assumed to be "none".
   */
  public final String getMessageType()
  {
    // An unset message type resolves to "none", while an unset "required" resolves to "default". A
    // stored value that is not a String fails the cast.
    return (String) BaseWebBean.resolveObject
      (getAttributeValue(UIConstants.MESSAGE_TYPE_ATTR),
       "none");
  }

  // "messageType"

  /**
   * Defines the message type, such as "info", "warn", "toDo", etc.
   */
  public final void setMessageType(String messageType)
  {
    // The string is stored as given. Values outside the documented types are not rejected here.
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, messageType);
  }

  /**
   * Binds the message type, such as "info", "warn", "toDo", etc.
   */
  public final void setMessageTypeBinding(BoundValue messageType)
  {
    // Java picks this overload for a compile-time BoundValue and for a literal null.
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, messageType);
  }

  /**
   * Binds the message type, such as "info", "warn", "toDo", etc.
   * Creates a DataBoundValue with the passed in value associated with 
   * the bean as the default data source.
   */
  public final void setMessageTypeBinding(Object messageType)
  {
    // An Object argument is always wrapped, including a BoundValue held in an Object variable.
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, new DataBoundValue(messageType));
  }

  /**
   * Binds the message type, such as "info", "warn", "toDo", etc.
   * Creates a DataBoundValue with the parameters passed in using BoundValue
   * semantics. 
   */
  public final void setMessageTypeBinding(String namespace, String name, Object select)
  {
    // This writes the same key as setMessageType, so a binding and a literal replace each other,
    // and the last one set wins.
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, new DataBoundValue(namespace, name, select));
  }

  // "tip"

  /**
   * Returns the message tip string, a short one-line message.
   */
  public final String getTip()
  {
    return (String) getAttributeValue(UIConstants.TIP_ATTR);
  }

  /**
   * Sets the message tip string, a short one-line message.
   */
  public final void setTip(String tip)
  {
    setAttributeValue(UIConstants.TIP_ATTR, tip);
  }

  // "message"

  /**
   * Returns message text, if any.
   */
  public final String getMessage()
  {
    // A non-String value stored under MESSAGE_ATTR fails this cast with a ClassCastException.
    return (String) getAttributeValue(UIConstants.MESSAGE_ATTR);
  }

  /**
   * Sets the message text.
   */
  public final void setMessage(String message)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, message);
  }

  /**
   * Binds the message text.
   */
  public final void setMessageBinding(BoundValue message)
  {
    // setMessage and the three binding overloads all write MESSAGE_ATTR. Only the most recent of
    // them is kept.
    setAttributeValue(UIConstants.MESSAGE_ATTR, message);
  }

  /**
   * Binds the message text.
   * Creates a DataBoundValue with the passed in value associated with 
   * the bean as the default data source.
   */
  public final void setMessageBinding(Object message)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, new DataBoundValue(message));
  }

  /**
   * Binds the message text.
   * Creates a DataBoundValue with the parameters passed in using BoundValue
   * semantics. 
   */
  public final void setMessageBinding(String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, new DataBoundValue(namespace, name, select));
  }

  // "anchor"

  /**
   * Returns the id of another element to which the label is anchored.
   */
  public final String getAnchor()
  {
    return (String) getAttributeValue(UIConstants.ANCHOR_ATTR);
  }

  /**
   * Sets the id of another element to which the label is anchored.
   */
  public final void setAnchor(String anchor)
  {
    setAttributeValue(UIConstants.ANCHOR_ATTR, anchor);
  }

  // "contentStyleClass"

  /**
   * Returns the CSS Class associated with the caption text.
   */
  public final String getContentStyleClass()
  {
    return (String) getAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR);
  }

  /**
   * Sets the CSS Class associated with the caption text.
   */
  public final void setContentStyleClass(String name)
  {
    setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, name);
  }

  // "required"

  /**
   * Returns whether a field in a message is required.
   * A style hint may be used to visually identify the field.
   *
   * @return "true", "false", or "default".  "default" is returned
   *   when the attribute is not set.
   */
  public final String getRequired()
  {
    // An unset attribute yields "default", not null. Callers can compare the result without
    // checking for null.
    return (String) BaseWebBean.resolveObject
      (getAttributeValue(UIConstants.REQUIRED_ATTR),
       "default");
  }

  /**
   * Sets whether a field in a message is required.
   *
   * @param required "true", "false", or "default".
   */
  public final void setRequired(String required)
  {
    // No check limits the value to "true", "false" or "default".
    setAttributeValue(UIConstants.REQUIRED_ATTR, required);
  }

  //
  // STATIC NODE PROPERTY ACCESSORS
  //

  // "end"

  /**
   * Returns the "end" named child, a decoration placed after the field,
   * such as a help icon.
   */
  public static UINode getEnd(MutableUINode node)
  {
    // The static form passes null as the first argument of getNamedChild, just as the instance
    // getter does. It must use the same "end" literal as the other three accessors.
    return node.getNamedChild(null, "end");
  }

  /**
   * Sets the "end" named child, a decoration placed after the field,
   * such as a help icon.
   */
  public static void setEnd(MutableUINode node, UINode end)
  {
    node.setNamedChild("end", end);
  }

  // "prompt"

  /**
   * Returns the caption to be used in front of this radio button.
   *
   * @return The prompt/caption text
   */
  public static String getPrompt(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.PROMPT_ATTR);
  }

  /**
   * Sets the caption to be used in front of this radio button.
   *
   * @param prompt The prompt/caption text.
   */
  public static void setPrompt(MutableUINode node, String prompt)
  {
    node.setAttributeValue(UIConstants.PROMPT_ATTR, prompt);
  }

  // "longDescURL"

  /**
   * Returns the URL of a page with a "long" textual description,
   * for cases where a short description is not enough for accessibility.
   * @return The URL of the "long" description page
   */
  public static String getLongDescURL(MutableUINode node)
  {
    return (String) node.getAttributeValue
      (null, UIConstants.LONG_DESC_URL_ATTR);
  }

  /**
   * Sets the URL of the "long" description page.
   */
  public static void setLongDescURL(MutableUINode node, String longDescURL)
  {
    node.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, longDescURL);
  }

  /**
   * Binds an URL of the "long" description page.
   */
  public static void setLongDescURLBinding(MutableUINode node, BoundValue longDescURL)
  {
    // Overload choice matches the instance setters: a compile-time BoundValue or a literal null is
    // stored unwrapped.
    node.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, longDescURL);
  }

  /**
   * Binds an URL of the "long" description page.
   * Creates a DataBoundValue with the passed in value associated with 
   * the bean as the default data source.
   * @see setLongDescURLBinding(BoundValue)
   */
  public static void setLongDescURLBinding(MutableUINode node, Object longDescURL)
  {
    // An Object argument always becomes a new DataBoundValue.
    node.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, new DataBoundValue(longDescURL));
  }

  /**
   * Binds an URL of the "long" description page.
   * Creates a DataBoundValue with the parameters passed in using BoundValue semantics.
   * @see setLongDescURLBinding(BoundValue)
   */
  public static void setLongDescURLBinding(MutableUINode node, String namespace, String name, Object select)
  {
    node.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, new DataBoundValue(namespace, name, select));
  }

  // "targetFrame"

  /**
   * Returns the target window or frame of the form action.
   * Returns null if not set.
   */
  public static String getTargetFrame(MutableUINode node)
  {
    return (String) node.getAttributeValue
      (null, UIConstants.TARGET_FRAME_ATTR);
  }

  /**
   * Sets the target window or frame of the form action.
   */
  public static void setTargetFrame(MutableUINode node, String targetFrame)
  {
    node.setAttributeValue(UIConstants.TARGET_FRAME_ATTR, targetFrame);
  }

  // "vAlign"

  /**
   * Returns the vertical alignment (used for the "valign"
   * HTML property value).
   */
  public static String getVAlign(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.V_ALIGN_ATTR);
  }

  /**
   * Sets the vertical alignment (used for the "valign"
   * HTML property value).
   */
  public static void setVAlign(MutableUINode node, String vAlign)
  {
    node.setAttributeValue(UIConstants.V_ALIGN_ATTR, vAlign);
  }

  // "messageType"

  /**
   * Returns one of the message types, such as "info", "warn", "toDo", etc.
   * If missing or unspecified, the type is assumed to be "none".
   */
  public static String getMessageType(MutableUINode node)
  {
    // The fallback is "none" here too, so static and instance reads of an unset type agree.
    return (String) BaseWebBean.resolveObject
      (node.getAttributeValue(null, UIConstants.MESSAGE_TYPE_ATTR),
       "none");
  }

  // "messageType"

  /**
   * Defines the message type, such as "info", "warn", "toDo", etc.
   */
  public static void setMessageType(MutableUINode node, String messageType)
  {
    node.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, messageType);
  }

  /**
   * Binds the message type, such as "info", "warn", "toDo", etc.
   */
  public static void setMessageTypeBinding(MutableUINode node, BoundValue messageType)
  {
    // A compile-time BoundValue or a literal null selects this overload, with no wrapping.
    node.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, messageType);
  }

  /**
   * Binds the message type, such as "info", "warn", "toDo", etc.
   * Creates a DataBoundValue with the passed in value associated with 
   * the bean as the default data source.
   */
  public static void setMessageTypeBinding(MutableUINode node, Object messageType)
  {
    node.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, new DataBoundValue(messageType));
  }

  /**
   * Binds the message type, such as "info", "warn", "toDo", etc.
   * Creates a DataBoundValue with the parameters passed in using BoundValue
   * semantics. 
   */
  public static void setMessageTypeBinding(MutableUINode node, String namespace, String name, Object select)
  {
    node.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, new DataBoundValue(namespace, name, select));
  }

  // "tip"

  /**
   * Returns the message tip string, a short one-line message.
   */
  public static String getTip(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.TIP_ATTR);
  }

  /**
   * Sets the message tip string, a short one-line message.
   */
  public static void setTip(MutableUINode node, String tip)
  {
    node.setAttributeValue(UIConstants.TIP_ATTR, tip);
  }

  // "message"

  /**
   * Returns message text, if any.
   */
  public static String getMessage(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.MESSAGE_ATTR);
  }

  /**
   * Sets the message text.
   */
  public static void setMessage(MutableUINode node, String message)
  {
    node.setAttributeValue(UIConstants.MESSAGE_ATTR, message);
  }

  /**
   * Binds the message text.
   */
  public static void setMessageBinding(MutableUINode node, BoundValue message)
  {
    // Shares MESSAGE_ATTR with setMessage(node, ...). The last write on the node wins.
    node.setAttributeValue(UIConstants.MESSAGE_ATTR, message);
  }

  /**
   * Binds the message text.
   * Creates a DataBoundValue with the passed in value associated with 
   * the bean as the default data source.
   */
  public static void setMessageBinding(MutableUINode node, Object message)
  {
    node.setAttributeValue(UIConstants.MESSAGE_ATTR, new DataBoundValue(message));
  }

  /**
   * Binds the message text.
   * Creates a DataBoundValue with the parameters passed in using BoundValue
   * semantics. 
   */
  public static void setMessageBinding(MutableUINode node, String namespace, String name, Object select)
  {
    node.setAttributeValue(UIConstants.MESSAGE_ATTR, new DataBoundValue(namespace, name, select));
  }

  // "anchor"

  /**
   * Returns the id of another element to which the label is anchored.
   */
  public static String getAnchor(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.ANCHOR_ATTR);
  }

  /**
   * Sets the id of another element to which the label is anchored.
   */
  public static void setAnchor(MutableUINode node, String anchor)
  {
    node.setAttributeValue(UIConstants.ANCHOR_ATTR, anchor);
  }

  // "contentStyleClass"

  /**
   * Returns the CSS Class associated with the caption text.
   */
  public static String getContentStyleClass(MutableUINode node)
  {
    return (String) node.getAttributeValue
      (null, UIConstants.CONTENT_STYLE_CLASS_ATTR);
  }

  /**
   * Sets the CSS Class associated with the caption text.
   */
  public static void setContentStyleClass(MutableUINode node, String name)
  {
    node.setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, name);
  }

  // "required"

  /**
   * Returns whether a field in a message is required.
   * A style hint may be used to visually identify the field.
   *
   * @return "true", "false", or "default".  "default" is returned
   *   when the attribute is not set.
   */
  public static String getRequired(MutableUINode node)
  {
    // The fallback is "default", matching the instance getRequired.
    return (String) BaseWebBean.resolveObject
      (node.getAttributeValue(null, UIConstants.REQUIRED_ATTR),
       "default");
  }

  /**
   * Sets whether a field in a message is required.
   *
   * @param required "true", "false", or "default".
   */
  public static void setRequired(MutableUINode node, String required)
  {
    node.setAttributeValue(UIConstants.REQUIRED_ATTR, required);
  }
  /**
   * The boolean is never read. It only separates this signature from the public constructors, so a
   * subclass can supply its own component type.
   */
  protected MessageRadioButtonBean(boolean dummy, String componentType)
  {
    // The superclass always receives false, whatever dummy a subclass passes.
    super(false, componentType);
  }

}
