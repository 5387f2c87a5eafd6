/*
 * A date-entry field bean that also carries the message attributes of MessageBean: a prompt, tip,
 * message text and type, long-description link, target frame, anchor, alignment, content style
 * class, access key and an "end" child node. It extends DateFieldBean, and every property here
 * lives in the bean's own storage, either as an attribute keyed by an inherited constant or as the
 * named child "end". Each property has final instance accessors that act on this bean and static
 * twins that do the same work on any MutableUINode passed in. Binding setters store a BoundValue
 * as given or wrap the supplied object in a DataBoundValue.
 */
package oracle.cabo.ui.beans.message;

import java.util.Date;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.DateFieldBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * This class represents a DateField with
 * a Message aspect.
 */
public class MessageDateFieldBean extends DateFieldBean 
 implements MessageBean
{  
  /**
   * Create a MessageDateFieldBean
   */
  public MessageDateFieldBean()
  {
    // Passes false and the local name "messageDateField" to the same two-argument superclass
    // constructor that the protected constructor below reaches with its own namespace argument.
    super(false,"messageDateField");
  }

  /**
   * Create a MessageDateFieldBean
   * @param name the name
   * @param destination the destination
   */
  public MessageDateFieldBean(String name,
                          String destination)
  {
    // Delegating to the no-argument constructor first sets up the bean's identity before any
    // attribute is written. The value, min and max stay unset here, so they remain whatever the
    // superclass defaults them to.
    this();
    
    setName(name);
    setDestination(destination);
  }
  
  /**
   * Create a MessageDateFieldBean
   * @param name the name
   * @param destination the destination
   * @param value the value
   */
  public MessageDateFieldBean(String name,
                          String destination,
                          Date value)
  {
    this();
    
    setName(name);
    setDestination(destination);
    // The date goes through the inherited setValue, so it is stored exactly as DateFieldBean
    // stores it.
    setValue(value);
  }

  /**
   * Create a MessageDateFieldBean
   * @param name the name
   * @param destination the destination
   * @param value the value
   * @param minValue the minimum value
   * @param maxValue the maximum value
   */
  public MessageDateFieldBean(String name,
                          String destination,
                          Date value,
                          Date minValue,
                          Date maxValue)
  {
    this();
    
    setName(name);
    setDestination(destination);
    setValue(value);
    setMinValue(minValue);
    // The bounds are stored one after another with no check against each other or against the
    // value, so a minimum later than the maximum is accepted here unchanged.
    setMaxValue(maxValue);
  }







  /**
   * The end content is the named child "end", not an attribute, so it is read and written through
   * the child methods rather than getAttributeValue. The static pair below uses the same child
   * name, so either form sees what the other set.
   */
  public final UINode getEnd()
  { return getNamedChild(null, "end"); }

  public final void setEnd(UINode end)
  { setNamedChild("end", end); }

  public final String getPrompt()
  { return (String)getAttributeValue(PROMPT_ATTR); }

  public final void setPrompt(String prompt)
  { setAttributeValue(PROMPT_ATTR, prompt); }

  public final String getLongDescURL()
  { return (String)getAttributeValue(LONG_DESC_URL_ATTR); }

  public final void setLongDescURL(String longDescURL)
  { setAttributeValue(LONG_DESC_URL_ATTR, longDescURL); }

  /**
   * A BoundValue is stored as is, so the attribute is held as a binding instead of a fixed string.
   */
  public final void setLongDescURLBinding(BoundValue longDescURL)
  { setAttributeValue(LONG_DESC_URL_ATTR, longDescURL); }

  /**
   * Wraps the given object in a new DataBoundValue and stores that wrapper under the same key that
   * setLongDescURL uses, so the last call of either kind wins.
   */
  public final void setLongDescURLBinding(Object longDescURL)
  { setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(longDescURL)); }

  /**
   * Same as the one-argument form, but the DataBoundValue is also built with a namespace and a
   * name alongside the object.
   */
  public final void setLongDescURLBinding(String namespace, String name, Object longDescURL)
  { setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(namespace, name, longDescURL)); }

  public final String getTargetFrame()
  { return (String)getAttributeValue(TARGET_FRAME_ATTR); }

  public final void setTargetFrame(String targetFrame)
  { setAttributeValue(TARGET_FRAME_ATTR, targetFrame); }

  public final String getVAlign()
  { return (String)getAttributeValue(V_ALIGN_ATTR); }

  public final void setVAlign(String vAlign)
  { setAttributeValue(V_ALIGN_ATTR, vAlign); }

  public final String getMessageType()
  { 
    // The stored value and the string "none" are handed to BaseWebBean.resolveObject, and the
    // result is cast to String. "none" is the second argument of that call.
    return (String) BaseWebBean.resolveObject(getAttributeValue(MESSAGE_TYPE_ATTR), "none");
  }

  public final void setMessageType(String type)
  { setAttributeValue(MESSAGE_TYPE_ATTR, type); }

  public final void setMessageTypeBinding(BoundValue type)
  { setAttributeValue(MESSAGE_TYPE_ATTR, type); }

  public final void setMessageTypeBinding(Object type)
  { setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(type)); }

  public final void setMessageTypeBinding(String namespace, String name, Object type)
  { setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(namespace, name, type)); }

  public final String getTip()
  { return (String)getAttributeValue(TIP_ATTR); }

  public final void setTip(String tip)
  { setAttributeValue(TIP_ATTR, tip); }

  public final String getMessage()
  { return (String)getAttributeValue(MESSAGE_ATTR); }

  public final void setMessage(String message)
  { setAttributeValue(MESSAGE_ATTR, message); }

  public final void setMessageBinding(BoundValue message)
  { setAttributeValue(MESSAGE_ATTR, message); }

  public final void setMessageBinding(Object message)
  { setAttributeValue(MESSAGE_ATTR, new DataBoundValue(message)); }

  public final void setMessageBinding(String namespace, String name, Object message)
  { setAttributeValue(MESSAGE_ATTR, new DataBoundValue(namespace, name, message)); }

  public final String getAnchor()
  { return (String)getAttributeValue(ANCHOR_ATTR); }

  public final void setAnchor(String anchor)
  { setAttributeValue(ANCHOR_ATTR, anchor); }

  public final String getContentStyleClass()
  { return (String)getAttributeValue(CONTENT_STYLE_CLASS_ATTR); }

  public final void setContentStyleClass(String contentStyleClass)
  { setAttributeValue(CONTENT_STYLE_CLASS_ATTR, contentStyleClass); }

  /**
   * The attribute is cast to Character before BaseWebBean.resolveCharacter turns it into the
   * primitive char that is returned.
   */
  public final char getAccessKey()
  { return BaseWebBean.resolveCharacter((Character)getAttributeValue(ACCESS_KEY_ATTR)); }

  /**
   * A char cannot be stored as an attribute directly, so it is boxed into a Character, which is
   * the type the getter casts back to.
   */
  public final void setAccessKey(char accessKey)
  { setAttributeValue(ACCESS_KEY_ATTR, new Character(accessKey)); }


  /**
   * The static accessors from here on mirror the instance ones but act on any MutableUINode, so
   * callers holding only that interface can set and read the same keys and the same "end" child.
   */
  public static UINode getEnd(MutableUINode node)
  { return node.getNamedChild(null, "end"); }

  public static void setEnd(MutableUINode node, UINode end)
  { node.setNamedChild("end", end); }

  /**
   * Static reads call the two-argument getAttributeValue with null as the first argument, while
   * the instance getters use the one-argument form inherited by the bean.
   */
  public static String getPrompt(MutableUINode node)
  { return (String)node.getAttributeValue(null, PROMPT_ATTR); }

  public static void setPrompt(MutableUINode node, String prompt)
  { node.setAttributeValue(PROMPT_ATTR, prompt); }

  public static String getLongDescURL(MutableUINode node)
  { return (String)node.getAttributeValue(null, LONG_DESC_URL_ATTR); }

  public static void setLongDescURL(MutableUINode node, String longDescURL)
  { node.setAttributeValue(LONG_DESC_URL_ATTR, longDescURL); }

  public static void setLongDescURLBinding(MutableUINode node, BoundValue longDescURL)
  { node.setAttributeValue(LONG_DESC_URL_ATTR, longDescURL); }

  public static void setLongDescURLBinding(MutableUINode node, Object longDescURL)
  { node.setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(longDescURL)); }

  public static void setLongDescURLBinding(MutableUINode node, String namespace, String name, Object longDescURL)
  { node.setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(namespace, name, longDescURL)); }

  public static String getTargetFrame(MutableUINode node)
  { return (String)node.getAttributeValue(null, TARGET_FRAME_ATTR); }

  public static void setTargetFrame(MutableUINode node, String targetFrame)
  { node.setAttributeValue(TARGET_FRAME_ATTR, targetFrame); }

  public static String getVAlign(MutableUINode node)
  { return (String)node.getAttributeValue(null, V_ALIGN_ATTR); }

  public static void setVAlign(MutableUINode node, String vAlign)
  { node.setAttributeValue(V_ALIGN_ATTR, vAlign); }

  /**
   * Uses the same "none" argument to resolveObject as the instance getMessageType, so both forms
   * return the same result for the same stored value.
   */
  public static String getMessageType(MutableUINode node)
  { return (String)BaseWebBean.resolveObject(node.getAttributeValue(null, MESSAGE_TYPE_ATTR), "none"); }

  public static void setMessageType(MutableUINode node, String type)
  { node.setAttributeValue(MESSAGE_TYPE_ATTR, type); }

  public static void setMessageTypeBinding(MutableUINode node, BoundValue type)
  { node.setAttributeValue(MESSAGE_TYPE_ATTR, type); }

  public static void setMessageTypeBinding(MutableUINode node, Object type)
  { node.setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(type)); }

  public static void setMessageTypeBinding(MutableUINode node, String namespace, String name, Object type)
  { node.setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(namespace, name, type)); }

  public static String getTip(MutableUINode node)
  { return (String)node.getAttributeValue(null, TIP_ATTR); }

  public static void setTip(MutableUINode node, String tip)
  { node.setAttributeValue(TIP_ATTR, tip); }

  public static String getMessage(MutableUINode node)
  { return (String)node.getAttributeValue(null, MESSAGE_ATTR); }

  public static void setMessage(MutableUINode node, String message)
  { node.setAttributeValue(MESSAGE_ATTR, message); }

  public static void setMessageBinding(MutableUINode node, BoundValue message)
  { node.setAttributeValue(MESSAGE_ATTR, message); }

  public static void setMessageBinding(MutableUINode node, Object message)
  { node.setAttributeValue(MESSAGE_ATTR, new DataBoundValue(message)); }

  public static void setMessageBinding(MutableUINode node, String namespace, String name, Object message)
  { node.setAttributeValue(MESSAGE_ATTR, new DataBoundValue(namespace, name, message)); }

  public static String getAnchor(MutableUINode node)
  { return (String)node.getAttributeValue(null, ANCHOR_ATTR); }

  public static void setAnchor(MutableUINode node, String anchor)
  { node.setAttributeValue(ANCHOR_ATTR, anchor); }

  public static String getContentStyleClass(MutableUINode node)
  { return (String)node.getAttributeValue(null, CONTENT_STYLE_CLASS_ATTR); }

  public static void setContentStyleClass(MutableUINode node, String contentStyleClass)
  { node.setAttributeValue(CONTENT_STYLE_CLASS_ATTR, contentStyleClass); }

  /**
   * Casts to Character just as the instance getter does, so the value set through setAccessKey on
   * a node reads back as the same char.
   */
  public static char getAccessKey(MutableUINode node)
  { return BaseWebBean.resolveCharacter((Character)node.getAttributeValue(null, ACCESS_KEY_ATTR)); }

  public static void setAccessKey(MutableUINode node, char accessKey)
  { node.setAttributeValue(ACCESS_KEY_ATTR, new Character(accessKey)); }




  /**
   * The constructor for subclasses. The unnamed argument is not passed on: the superclass always
   * receives false, with the given namespace as the second argument.
   */
  protected MessageDateFieldBean(boolean unnamed, String namespace)
  {
    super(false, namespace);
  }
}
