/*
 * A radio-group form bean that also carries the message attributes (prompt, tip, message text,
 * message type, long-description URL, anchor, target frame, vertical alignment, content style
 * class and access key) plus an "end" named child. Each instance accessor reads or writes the
 * bean's own attributes through methods inherited from RadioGroupBean. A static twin performs the
 * same read or write on any MutableUINode. The binding setters store a BoundValue, or a new
 * DataBoundValue built from the arguments, under the same key as the literal setter. Two getters
 * pass their value through a BaseWebBean helper before returning it.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.RadioGroupBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * Radio behaviour comes from RadioGroupBean, and the MessageBean accessors are added here; every
 * accessor is final, so a subclass can change only the type name, through the protected
 * constructor.
 */
public class MessageRadioGroupBean extends RadioGroupBean
                                   implements MessageBean
{
  // Default ctor.
  public MessageRadioGroupBean()
  {
    // RadioGroupBean receives false and the type name "messageRadioGroup"; subclasses supply their
    // own type name through the protected constructor instead.
    super(false, "messageRadioGroup");
  }

  // Convenience ctor that also sets the name.
  public MessageRadioGroupBean(String name)
  {
    // this() runs first, so the node already has its type before setName stores the name on it.
    this();
    setName(name);
  }

  // Subclass Support
  // The boolean argument is ignored.
  protected MessageRadioGroupBean(boolean unused, String type)
  {
    // Whatever boolean the subclass passes, RadioGroupBean always receives false, so this class
    // and its subclasses differ only in the type string.
    super(false, type);
  }

  // Child access methods.
  public final UINode getEnd()
  {
    // The "end" content is kept as a named child rather than an attribute, under the same "end"
    // key that setEnd and the static getEnd/setEnd use.
    return(getNamedChild(null, "end"));
  }

  public final void setEnd(UINode end)
  {
    setNamedChild("end", end);
  }

  // Property access methods.
  public final String getPrompt()
  {
    // The getters cast the raw attribute to String, so a value stored under this key by some other
    // route must be a String or null, or the cast throws ClassCastException.
    return((String)getAttributeValue(UIConstants.PROMPT_ATTR));
  }

  public final void setPrompt(String val)
  {
    setAttributeValue(UIConstants.PROMPT_ATTR, val);
  }

  public final String getLongDescURL()
  {
    return((String)getAttributeValue(UIConstants.LONG_DESC_URL_ATTR));
  }

  public final void setLongDescURL(String val)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, val);
  }

  /**
   * This binding shares LONG_DESC_URL_ATTR with setLongDescURL, so the literal URL and its binding
   * occupy one attribute slot.
   */
  public final void setLongDescURLBinding(BoundValue binding)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, binding);
  }

  public final void setLongDescURLBinding(Object data)
  {
    // Each call wraps the data in a fresh DataBoundValue.
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, new DataBoundValue(data));
  }

  public final void setLongDescURLBinding (String namespace, String name, Object select)
  {
    // Namespace, name and select go unchanged to the three-argument DataBoundValue constructor.
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, new DataBoundValue(namespace, name, select));
  }

  public final String getTargetFrame()
  {
    return((String)getAttributeValue(UIConstants.TARGET_FRAME_ATTR));
  }

  public final void setTargetFrame(String val)
  {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, val);
  }

  public final String getVAlign()
  {
    return((String)getAttributeValue(UIConstants.V_ALIGN_ATTR));
  }

  public final void setVAlign(String val)
  {
    setAttributeValue(UIConstants.V_ALIGN_ATTR, val);
  }

  public final String getMessageType()
  {
    // Unlike the plain getters, the stored value first goes through BaseWebBean.resolveObject with
    // "none" as its second argument, and that result is what gets cast to String.
    return((String)BaseWebBean.resolveObject(getAttributeValue(UIConstants.MESSAGE_TYPE_ATTR), "none"));
  }

  public final void setMessageType(String val)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, val);
  }

  public final void setMessageTypeBinding(BoundValue binding)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, binding);
  }

  public final void setMessageTypeBinding(Object data)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, new DataBoundValue(data));
  }

  public final void setMessageTypeBinding (String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, new DataBoundValue(namespace, name, select));
  }

  public final String getTip()
  {
    return((String)getAttributeValue(UIConstants.TIP_ATTR));
  }

  public final void setTip(String val)
  {
    setAttributeValue(UIConstants.TIP_ATTR, val);
  }

  public final String getMessage()
  {
    return((String)getAttributeValue(UIConstants.MESSAGE_ATTR));
  }

  public final void setMessage(String val)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, val);
  }

  public final void setMessageBinding(BoundValue binding)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, binding);
  }

  public final void setMessageBinding(Object data)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, new DataBoundValue(data));
  }

  public final void setMessageBinding (String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, new DataBoundValue(namespace, name, select));
  }

  public final String getAnchor()
  {
    return((String)getAttributeValue(UIConstants.ANCHOR_ATTR));
  }

  public final void setAnchor(String val)
  {
    setAttributeValue(UIConstants.ANCHOR_ATTR, val);
  }

  public final String getContentStyleClass()
  {
    return((String)getAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR));
  }

  public final void setContentStyleClass(String val)
  {
    setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, val);
  }

  public final char getAccessKey()
  {
    // The stored value is cast to Character and handed to BaseWebBean.resolveCharacter, which
    // yields the primitive char; this matches setAccessKey, which stores a boxed Character, so
    // setAccessKey('s') is read back through that Character.
    return(BaseWebBean.resolveCharacter((Character)getAttributeValue(UIConstants.ACCESS_KEY_ATTR)));
  }

  public final void setAccessKey(char val)
  {
    // The char is boxed explicitly so the attribute holds a Character, the type that getAccessKey
    // casts to.
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character(val));
  }


  // Static access methods.

  public static UINode getEnd(MutableUINode source)
  {
    // The static methods act on any MutableUINode, not only on instances of this class, and use
    // the same "end" key and attribute constants as the instance methods.
    return(source.getNamedChild(null, "end"));
  }

  public static void setEnd(MutableUINode source, UINode end)
  {
    source.setNamedChild("end", end);
  }

  public static String getPrompt(MutableUINode source)
  {
    // This reads through the two-argument getAttributeValue with null as the first argument, then
    // applies the same String cast as the instance getter.
    return((String)(source.getAttributeValue(null, UIConstants.PROMPT_ATTR)));
  }

  public static void setPrompt(MutableUINode source, String val)
  {
    source.setAttributeValue(UIConstants.PROMPT_ATTR, val);
  }

  public static String getLongDescURL(MutableUINode source)
  {
    return((String)(source.getAttributeValue(null, UIConstants.LONG_DESC_URL_ATTR)));
  }

  public static void setLongDescURL(MutableUINode source, String val)
  {
    source.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, val);
  }

  public static void setLongDescURLBinding(MutableUINode source, BoundValue binding)
  {
    source.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, binding);
  }

  public static void setLongDescURLBinding(MutableUINode source, Object data)
  {
    // This matches the instance setLongDescURLBinding(Object), but the new DataBoundValue is
    // stored on the given node.
    source.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, new DataBoundValue(data));
  }

  public static void setLongDescURLBinding (
    MutableUINode source,
    String namespace,
    String name,
    Object select)
  {
    source.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, new DataBoundValue(namespace, name, select));
  }

  public static String getTargetFrame(MutableUINode source)
  {
    return((String)(source.getAttributeValue(null, UIConstants.TARGET_FRAME_ATTR)));
  }

  public static void setTargetFrame(MutableUINode source, String val)
  {
    source.setAttributeValue(UIConstants.TARGET_FRAME_ATTR, val);
  }

  public static String getVAlign(MutableUINode source)
  {
    return((String)(source.getAttributeValue(null, UIConstants.V_ALIGN_ATTR)));
  }

  public static void setVAlign(MutableUINode source, String val)
  {
    source.setAttributeValue(UIConstants.V_ALIGN_ATTR, val);
  }

  public static String getMessageType(MutableUINode source)
  {
    // The value goes through the same resolveObject step, with "none" as the second argument, as
    // the instance getMessageType, so both routes return alike for the same stored value.
    return((String)(BaseWebBean.resolveObject(source.getAttributeValue(null, UIConstants.MESSAGE_TYPE_ATTR), "none")));
  }

  public static void setMessageType(MutableUINode source, String val)
  {
    source.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, val);
  }

  public static void setMessageTypeBinding(MutableUINode source, BoundValue binding)
  {
    source.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, binding);
  }

  public static void setMessageTypeBinding(MutableUINode source, Object data)
  {
    source.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, new DataBoundValue(data));
  }

  public static void setMessageTypeBinding (
    MutableUINode source,
    String namespace,
    String name,
    Object select)
  {
    source.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, new DataBoundValue(namespace, name, select));
  }

  public static String getTip(MutableUINode source)
  {
    return((String)(source.getAttributeValue(null, UIConstants.TIP_ATTR)));
  }

  public static void setTip(MutableUINode source, String val)
  {
    source.setAttributeValue(UIConstants.TIP_ATTR, val);
  }

  public static String getMessage(MutableUINode source)
  {
    return((String)(source.getAttributeValue(null, UIConstants.MESSAGE_ATTR)));
  }

  public static void setMessage(MutableUINode source, String val)
  {
    source.setAttributeValue(UIConstants.MESSAGE_ATTR, val);
  }

  public static void setMessageBinding(MutableUINode source, BoundValue binding)
  {
    source.setAttributeValue(UIConstants.MESSAGE_ATTR, binding);
  }

  public static void setMessageBinding(MutableUINode source, Object data)
  {
    source.setAttributeValue(UIConstants.MESSAGE_ATTR, new DataBoundValue(data));
  }

  public static void setMessageBinding (
    MutableUINode source,
    String namespace,
    String name,
    Object select)
  {
    source.setAttributeValue(UIConstants.MESSAGE_ATTR, new DataBoundValue(namespace, name, select));
  }

  public static String getAnchor(MutableUINode source)
  {
    return((String)(source.getAttributeValue(null, UIConstants.ANCHOR_ATTR)));
  }

  public static void setAnchor(MutableUINode source, String val)
  {
    source.setAttributeValue(UIConstants.ANCHOR_ATTR, val);
  }

  public static String getContentStyleClass(MutableUINode source)
  {
    return((String)(source.getAttributeValue(null, UIConstants.CONTENT_STYLE_CLASS_ATTR)));
  }

  public static void setContentStyleClass(MutableUINode source, String val)
  {
    source.setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, val);
  }

  public static char getAccessKey(MutableUINode source)
  {
    // The same Character cast and resolveCharacter step as the instance getter apply, so the
    // stored value must be a Character or null.
    return(BaseWebBean.resolveCharacter((Character)(source.getAttributeValue(null, UIConstants.ACCESS_KEY_ATTR))));
  }

  public static void setAccessKey(MutableUINode source, char val)
  {
    // The char is boxed so the static and instance getAccessKey can both cast the stored value to
    // Character.
    source.setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character(val));
  }

}
