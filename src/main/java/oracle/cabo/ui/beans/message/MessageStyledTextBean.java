/*
 * A styled-text bean that also carries the message attributes (prompt, tip, message text, message
 * type, long-description URL, anchor, target frame, vertical alignment and content style class), a
 * "required" attribute and an "end" named child. The constructors first fix the type name through
 * StyledTextBean, then set text, style class and destination on that typed node. Each instance
 * accessor reads or writes the bean's own attributes. A static twin does the same on any
 * MutableUINode, using the same keys. Binding setters store a BoundValue, or a new DataBoundValue,
 * under the key of the matching literal setter.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * Text rendering comes from StyledTextBean and the MessageBean accessors are layered on top; every
 * accessor is final, so subclasses may vary only the type name passed to the protected
 * constructor.
 */
public class MessageStyledTextBean extends StyledTextBean
                                   implements MessageBean
{
  // Default ctor.
  public MessageStyledTextBean()
  {
    // StyledTextBean receives false and the type name "messageStyledText"; every other public
    // constructor chains through here.
    super(false, "messageStyledText");
  }

  // Convenience ctor that also sets the style class.
  public MessageStyledTextBean(String styleClass)
  {
    // The style class is applied only after this() has set the type, so it lands on a node already
    // typed "messageStyledText".
    this();
    setStyleClass(styleClass);
  }

  public MessageStyledTextBean(String text, String styleClass)
  {
    // Text and style class are set in that order after the type; neither setter depends on the
    // other.
    this();
    setText(text);
    setStyleClass(styleClass);
  }

  public MessageStyledTextBean(
    String text, String styleClass,
    String destination)
  {
    // This extends the two-argument constructor by also storing a destination on the same node.
    this();
    setText(text);
    setStyleClass(styleClass);
    setDestination(destination);
  }

  // Subclass Support
  // The boolean argument is ignored.
  protected MessageStyledTextBean(boolean unused, String type)
  {
    // The boolean from the subclass never reaches StyledTextBean, which always gets false; only
    // the type string passes through.
    super(false, type);
  }


  // Child access methods.
  public final UINode getEnd()
  {
    // The "end" content is a named child, not an attribute, and the same "end" key is used by
    // setEnd and the static pair.
    return(getNamedChild(null, "end"));
  }

  public final void setEnd(UINode end)
  {
    setNamedChild("end", end);
  }


  // Property access methods.
  public final String getPrompt()
  {
    // The String cast means any value stored under PROMPT_ATTR by another route must be a String
    // or null, or the cast throws ClassCastException.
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
   * The BoundValue goes under the same LONG_DESC_URL_ATTR key as the literal from setLongDescURL,
   * so the two share one attribute slot.
   */
  public final void setLongDescURLBinding(BoundValue binding)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, binding);
  }

  public final void setLongDescURLBinding(Object data)
  {
    // Each call builds a new DataBoundValue around the given data.
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, new DataBoundValue(data));
  }

  /**
   * The namespace, name and select are wrapped together in one DataBoundValue, replacing any earlier value
   * or binding for this attribute.
   */
  public final void setLongDescURLBinding (String namespace, String name, Object select)
  {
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
    // Before the String cast, the stored value passes through BaseWebBean.resolveObject with
    // "none" as its second argument, the same step the radio-group message bean uses.
    return((String)BaseWebBean.resolveObject(getAttributeValue(UIConstants.MESSAGE_TYPE_ATTR), "none"));
  }

  public final void setMessageType(String val)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, val);
  }

  public final void setMessageTypeBinding(BoundValue binding)
  {
    // MESSAGE_TYPE_ATTR can hold either a literal from setMessageType or one of these bindings,
    // and getMessageType reads whichever is stored through resolveObject.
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
    // Unlike getMessageType, the message text has no resolveObject step and is returned directly
    // after the String cast.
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
    // The content style class is stored under its own key, separate from the style class set by
    // the constructors.
    return((String)getAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR));
  }

  public final void setContentStyleClass(String val)
  {
    setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, val);
  }

  public final String getRequired()
  {
    // getRequired is an attribute that the radio-group message bean does not expose; it passes the
    // stored value to BaseWebBean.resolveObject with "default" as its second argument, then casts
    // the result to String.
    return((String)BaseWebBean.resolveObject(getAttributeValue(UIConstants.REQUIRED_ATTR), "default"));
  }

  public final void setRequired(String val)
  {
    // setRequired stores the string as given; the "default" argument in getRequired is not written
    // here.
    setAttributeValue(UIConstants.REQUIRED_ATTR, val);
  }

  // Static access methods.

  public static UINode getEnd(MutableUINode source)
  {
    // The static methods work on any MutableUINode with the same "end" key and attribute
    // constants, so they read and write the same slots as the instance methods.
    return(source.getNamedChild(null, "end"));
  }

  public static void setEnd(MutableUINode source, UINode end)
  {
    source.setNamedChild("end", end);
  }

  public static String getPrompt(MutableUINode source)
  {
    // This reads through the two-argument getAttributeValue with null as the first argument,
    // unlike the one-argument call the instance getter makes.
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
    // The same resolveObject step with "none" is used as in the instance getMessageType, applied
    // here to the value read with a null first argument.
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

  public static String getRequired(MutableUINode source)
  {
    // This mirrors the instance getRequired, passing "default" as the second argument to
    // resolveObject for the value read from the given node.
    return((String)(BaseWebBean.resolveObject(source.getAttributeValue(null, UIConstants.REQUIRED_ATTR), "default")));
  }

  public static void setRequired(MutableUINode source, String val)
  {
    // This writes REQUIRED_ATTR on the given node, the same key that both getRequired variants
    // read.
    source.setAttributeValue(UIConstants.REQUIRED_ATTR, val);
  }

}
