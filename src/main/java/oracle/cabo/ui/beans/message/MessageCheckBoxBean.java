package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * CheckBoxBean with message attributes and an "end" named child. They can be reached two ways:
 * through final instance methods on this bean, or through static methods that take any
 * MutableUINode, so a node that is not a MessageCheckBoxBean can carry the same keys. Both forms
 * use identical attribute keys and the same child name, so they must stay in step when an
 * attribute is added or renamed.
 */
public class MessageCheckBoxBean extends CheckBoxBean
  implements MessageBean
{

  /**
   * <p>Returns the <code>&quot;end&quot;</code> {@link oracle.cabo.ui.UINode UINode} associated with this node
   * or <code>null</code> if one has not been set.</p>
   *
   * @return the <code>&quot;end&quot;</code> {@link oracle.cabo.ui.UINode UINode} associated with this node.
   */
  public final UINode getEnd()
  {
    // The first argument is null because an instance accessor has no context to pass. The child is
    // found by the literal name "end", which must match setEnd and both static forms.
    return getNamedChild(null, "end");
  }

  /**
   * <p>Set the <code>&quot;end&quot;</code> {@link oracle.cabo.ui.UINode UINode} associated with this node.</p>
   *
   * @param end The {@link oracle.cabo.ui.UINode UINode} to use as the value
   *   of the <code>&quot;end&quot;</code> child.
   */
  public final void setEnd(UINode end)
  {
    // end is forwarded unchanged, including null; what a null does to an existing "end" child is
    // decided by setNamedChild.
    setNamedChild("end", end);
  }

  /**
   * <p>Returns the value of the <code>&quot;prompt&quot;</code> attribute on this node,
   * or <code>null</code> if the attribute has not been set.</p>
   *
   * @return the value of the <code>&quot;prompt&quot;</code> attribute on this node.
   * @see oracle.cabo.ui.UIConstants#PROMPT_ATTR
   */
  public final String getPrompt()
  {
    // The stored value is cast to String, so it must be a String or null. Any other object under
    // PROMPT_ATTR makes this throw ClassCastException. The same rule holds for every String getter
    // in this class.
    return (String)getAttributeValue(PROMPT_ATTR);
  }

  /**
   * <p>Set the <code>&quot;prompt&quot;</code> attribute on this node.</p>
   *
   * @param prompt The value to use as the value of the <code>&quot;prompt&quot;</code>
   *   attribute on this node.
   * @see oracle.cabo.ui.UIConstants#PROMPT_ATTR
   */
  public final void setPrompt(String prompt)
  {
    setAttributeValue(PROMPT_ATTR, prompt);
  }

  /**
   * <p>Returns the value of the <code>&quot;longDescURL&quot;</code> attribute on this node,
   * or <code>null</code> if the attribute has not been set.</p>
   *
   * @return the value of the <code>&quot;longDescURL&quot;</code> attribute on this node.
   * @see oracle.cabo.ui.UIConstants#LONG_DESC_URL_ATTR
   */
  public final String getLongDescURL()
  {
    return (String)getAttributeValue(LONG_DESC_URL_ATTR);
  }

  /**
   * <p>Set the <code>&quot;longDescURL&quot;</code> attribute on this node.</p>
   *
   * @param longDescURL The value to use as the value of the <code>&quot;longDescURL&quot;</code>
   *   attribute on this node.
   * @see oracle.cabo.ui.UIConstants#LONG_DESC_URL_ATTR
   */
  public final void setLongDescURL(String longDescURL)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, longDescURL);
  }

  /**
   * Literal and bound values share LONG_DESC_URL_ATTR; there is no separate binding key, so this
   * and setLongDescURL write the same attribute. getLongDescURL casts whatever the lookup returns
   * to String, so it only works when that lookup yields a String.
   */
  public final void setLongDescURLBinding(BoundValue binding)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, binding);
  }

  /**
   * Wraps namespace, name and select in a new DataBoundValue on every call; no wrapper is shared
   * or reused between calls.
   */
  public final void setLongDescURLBinding(String namespace, String name, Object select)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(namespace, name, select));
  }

  /**
   * Same as the three-argument form, but builds the DataBoundValue from value alone, with no
   * namespace or name.
   */
  public final void setLongDescURLBinding(Object value)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(value));
  }

  /**
   * <p>Returns the value of the <code>&quot;targetFrame&quot;</code> attribute on this node,
   * or <code>null</code> if the attribute has not been set.</p>
   *
   * @return the value of the <code>&quot;targetFrame&quot;</code> attribute on this node.
   * @see oracle.cabo.ui.UIConstants#TARGET_FRAME_ATTR
   */
  public final String getTargetFrame()
  {
    return (String)getAttributeValue(TARGET_FRAME_ATTR);
  }

  /**
   * <p>Set the <code>&quot;targetFrame&quot;</code> attribute on this node.</p>
   *
   * @param targetFrame The value to use as the value of the <code>&quot;targetFrame&quot;</code>
   *   attribute on this node.
   * @see oracle.cabo.ui.UIConstants#TARGET_FRAME_ATTR
   */
  public final void setTargetFrame(String targetFrame)
  {
    setAttributeValue(TARGET_FRAME_ATTR, targetFrame);
  }

  /**
   * <p>Returns the value of the <code>&quot;vAlign&quot;</code> attribute on this node,
   * or <code>null</code> if the attribute has not been set.</p>
   *
   * @return the value of the <code>&quot;vAlign&quot;</code> attribute on this node.
   * @see oracle.cabo.ui.UIConstants#V_ALIGN_ATTR
   */
  public final String getVAlign()
  {
    return (String)getAttributeValue(V_ALIGN_ATTR);
  }

  /**
   * <p>Set the <code>&quot;vAlign&quot;</code> attribute on this node.</p>
   *
   * @param vAlign The value to use as the value of the <code>&quot;vAlign&quot;</code>
   *   attribute on this node.
   * @see oracle.cabo.ui.UIConstants#V_ALIGN_ATTR
   */
  public final void setVAlign(String vAlign)
  {
    setAttributeValue(V_ALIGN_ATTR, vAlign);
  }

  /**
   * <p>Returns the value of the <code>&quot;messageType&quot;</code> attribute on this node,
   * or <code>&quot;none&quot;</code> if the attribute has not been set.</p>
   *
   * @return the value of the <code>&quot;messageType&quot;</code> attribute on this node.
   * @see oracle.cabo.ui.UIConstants#MESSAGE_TYPE_ATTR
   */
  public final String getMessageType()
  {
    // Unlike the plain getters, this passes the raw value through resolveObject with "none" as the
    // fallback. An unset message type therefore reads as "none" rather than null, and the cast to
    // String applies to whatever resolveObject returns.
    return (String)BaseWebBean.resolveObject(getAttributeValue(MESSAGE_TYPE_ATTR),
                                             "none");
  }

  /**
   * <p>Set the <code>&quot;messageType&quot;</code> attribute on this node.</p>
   *
   * @param messageType The value to use as the value of the <code>&quot;messageType&quot;</code>
   *   attribute on this node.
   * @see oracle.cabo.ui.UIConstants#MESSAGE_TYPE_ATTR
   */
  public final void setMessageType(String messageType)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
  }

  /**
   * Mirrors the longDescURL binding overloads but writes MESSAGE_TYPE_ATTR. A binding stored here
   * is still read back through the "none" fallback and String cast in getMessageType.
   */
  public final void setMessageTypeBinding(BoundValue binding)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, binding);
  }

  public final void setMessageTypeBinding(String namespace, String name, Object select)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(namespace, name, select));
  }

  public final void setMessageTypeBinding(Object value)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(value));
  }

  /**
   * <p>Returns the value of the <code>&quot;tip&quot;</code> attribute on this node,
   * or <code>null</code> if the attribute has not been set.</p>
   *
   * @return the value of the <code>&quot;tip&quot;</code> attribute on this node.
   * @see oracle.cabo.ui.UIConstants#TIP_ATTR
   */
  public final String getTip()
  {
    return (String)getAttributeValue(TIP_ATTR);
  }

  /**
   * <p>Set the <code>&quot;tip&quot;</code> attribute on this node.</p>
   *
   * @param tip The value to use as the value of the <code>&quot;tip&quot;</code>
   *   attribute on this node.
   * @see oracle.cabo.ui.UIConstants#TIP_ATTR
   */
  public final void setTip(String tip)
  {
    setAttributeValue(TIP_ATTR, tip);
  }

  /**
   * <p>Returns the value of the <code>&quot;message&quot;</code> attribute on this node,
   * or <code>null</code> if the attribute has not been set.</p>
   *
   * @return the value of the <code>&quot;message&quot;</code> attribute on this node.
   * @see oracle.cabo.ui.UIConstants#MESSAGE_ATTR
   */
  public final String getMessage()
  {
    return (String)getAttributeValue(MESSAGE_ATTR);
  }

  /**
   * <p>Set the <code>&quot;message&quot;</code> attribute on this node.</p>
   *
   * @param message The value to use as the value of the <code>&quot;message&quot;</code>
   *   attribute on this node.
   * @see oracle.cabo.ui.UIConstants#MESSAGE_ATTR
   */
  public final void setMessage(String message)
  {
    setAttributeValue(MESSAGE_ATTR, message);
  }

  /**
   * Same binding pattern for MESSAGE_ATTR. In this class only longDescURL, messageType and message
   * have binding setters; the other attributes accept literal Strings only.
   */
  public final void setMessageBinding(BoundValue binding)
  {
    setAttributeValue(MESSAGE_ATTR, binding);
  }

  public final void setMessageBinding(String namespace, String name, Object select)
  {
    setAttributeValue(MESSAGE_ATTR, new DataBoundValue(namespace, name, select));
  }

  public final void setMessageBinding(Object value)
  {
    setAttributeValue(MESSAGE_ATTR, new DataBoundValue(value));
  }

  /**
   * <p>Returns the value of the <code>&quot;anchor&quot;</code> attribute on this node,
   * or <code>null</code> if the attribute has not been set.</p>
   *
   * @return the value of the <code>&quot;anchor&quot;</code> attribute on this node.
   * @see oracle.cabo.ui.UIConstants#ANCHOR_ATTR
   */
  public final String getAnchor()
  {
    return (String)getAttributeValue(ANCHOR_ATTR);
  }

  /**
   * <p>Set the <code>&quot;anchor&quot;</code> attribute on this node.</p>
   *
   * @param anchor The value to use as the value of the <code>&quot;anchor&quot;</code>
   *   attribute on this node.
   * @see oracle.cabo.ui.UIConstants#ANCHOR_ATTR
   */
  public final void setAnchor(String anchor)
  {
    setAttributeValue(ANCHOR_ATTR, anchor);
  }

  /**
   * <p>Returns the value of the <code>&quot;contentStyleClass&quot;</code> attribute on this node,
   * or <code>null</code> if the attribute has not been set.</p>
   *
   * @return the value of the <code>&quot;contentStyleClass&quot;</code> attribute on this node.
   * @see oracle.cabo.ui.UIConstants#CONTENT_STYLE_CLASS_ATTR
   */
  public final String getContentStyleClass()
  {
    return (String)getAttributeValue(CONTENT_STYLE_CLASS_ATTR);
  }

  /**
   * <p>Set the <code>&quot;contentStyleClass&quot;</code> attribute on this node.</p>
   *
   * @param contentStyleClass The value to use as the value of the <code>&quot;contentStyleClass&quot;</code>
   *   attribute on this node.
   * @see oracle.cabo.ui.UIConstants#CONTENT_STYLE_CLASS_ATTR
   */
  public final void setContentStyleClass(String contentStyleClass)
  {
    setAttributeValue(CONTENT_STYLE_CLASS_ATTR, contentStyleClass);
  }

  /**
   * Returns the value of the "required" attribute on this object,
   * or "default" if the attribute has not been set.
   * @return the value of the "required" attribute on this object
   */
  public final String getRequired()
  {
    // Falls back to "default" instead of null, in the same way that getMessageType falls back to
    // "none". The static getRequired must keep the same fallback string.
    return (String)BaseWebBean.resolveObject( getAttributeValue( REQUIRED_ATTR ), "default" );
  }
  /**
   * Set the value of the "required" attribute
   * @param required the value of the "required" attribute
   */
  public final void setRequired( String required )
  {
    setAttributeValue( REQUIRED_ATTR, required );
  }



  /**
   * <p>Returns the <code>&quot;end&quot;</code> {@link oracle.cabo.ui.UINode UINode} associated with this node
   * or <code>null</code> if one has not been set.</p>
   *
   * @return the <code>&quot;end&quot;</code> {@link oracle.cabo.ui.UINode UINode} associated with this node.
   */
  static public UINode getEnd(MutableUINode node)
  {
    // The static helpers apply no logic of their own. They read and write the given node directly,
    // always passing null as the first lookup argument, so results depend only on what that node
    // stores.
    return node.getNamedChild(null, "end");
  }

  /**
   * <p>Set the <code>&quot;end&quot;</code> {@link oracle.cabo.ui.UINode UINode} associated with this node.</p>
   *
   * @param end The {@link oracle.cabo.ui.UINode UINode} to use as the value
   *   of the <code>&quot;end&quot;</code> child.
   */
  static public void setEnd(MutableUINode node, UINode end)
  {
    node.setNamedChild("end", end);
  }

  /**
   * <p>Returns the value of the <code>&quot;prompt&quot;</code> attribute on this node,
   * or <code>null</code> if the attribute has not been set.</p>
   *
   * @return the value of the <code>&quot;prompt&quot;</code> attribute on this node.
   * @see oracle.cabo.ui.UIConstants#PROMPT_ATTR
   */
  static public String getPrompt(MutableUINode node)
  {
    // Uses the two-argument getAttributeValue with null, where the instance getter uses the
    // one-argument form. The key must stay identical to the instance version.
    return (String)node.getAttributeValue(null, PROMPT_ATTR);
  }

  /**
   * <p>Set the <code>&quot;prompt&quot;</code> attribute on this node.</p>
   *
   * @param prompt The value to use as the value of the <code>&quot;prompt&quot;</code>
   *   attribute on this node.
   * @see oracle.cabo.ui.UIConstants#PROMPT_ATTR
   */
  static public void setPrompt(MutableUINode node, String prompt)
  {
    node.setAttributeValue(PROMPT_ATTR, prompt);
  }

  /**
   * <p>Returns the value of the <code>&quot;longDescURL&quot;</code> attribute on this node,
   * or <code>null</code> if the attribute has not been set.</p>
   *
   * @return the value of the <code>&quot;longDescURL&quot;</code> attribute on this node.
   * @see oracle.cabo.ui.UIConstants#LONG_DESC_URL_ATTR
   */
  static public String getLongDescURL(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, LONG_DESC_URL_ATTR);
  }

  /**
   * <p>Set the <code>&quot;longDescURL&quot;</code> attribute on this node.</p>
   *
   * @param longDescURL The value to use as the value of the <code>&quot;longDescURL&quot;</code>
   *   attribute on this node.
   * @see oracle.cabo.ui.UIConstants#LONG_DESC_URL_ATTR
   */
  static public void setLongDescURL(MutableUINode node, String longDescURL)
  {
    node.setAttributeValue(LONG_DESC_URL_ATTR, longDescURL);
  }

  static public void setLongDescURLBinding(MutableUINode node, BoundValue binding)
  {
    node.setAttributeValue(LONG_DESC_URL_ATTR, binding);
  }

  static public void setLongDescURLBinding(MutableUINode node, String namespace, String name, Object select)
  {
    node.setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(namespace, name, select));
  }

  static public void setLongDescURLBinding(MutableUINode node, Object value)
  {
    node.setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(value));
  }

  /**
   * <p>Returns the value of the <code>&quot;targetFrame&quot;</code> attribute on this node,
   * or <code>null</code> if the attribute has not been set.</p>
   *
   * @return the value of the <code>&quot;targetFrame&quot;</code> attribute on this node.
   * @see oracle.cabo.ui.UIConstants#TARGET_FRAME_ATTR
   */
  static public String getTargetFrame(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, TARGET_FRAME_ATTR);
  }

  /**
   * <p>Set the <code>&quot;targetFrame&quot;</code> attribute on this node.</p>
   *
   * @param targetFrame The value to use as the value of the <code>&quot;targetFrame&quot;</code>
   *   attribute on this node.
   * @see oracle.cabo.ui.UIConstants#TARGET_FRAME_ATTR
   */
  static public void setTargetFrame(MutableUINode node, String targetFrame)
  {
    node.setAttributeValue(TARGET_FRAME_ATTR, targetFrame);
  }

  /**
   * <p>Returns the value of the <code>&quot;vAlign&quot;</code> attribute on this node,
   * or <code>null</code> if the attribute has not been set.</p>
   *
   * @return the value of the <code>&quot;vAlign&quot;</code> attribute on this node.
   * @see oracle.cabo.ui.UIConstants#V_ALIGN_ATTR
   */
  static public String getVAlign(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, V_ALIGN_ATTR);
  }

  /**
   * <p>Set the <code>&quot;vAlign&quot;</code> attribute on this node.</p>
   *
   * @param vAlign The value to use as the value of the <code>&quot;vAlign&quot;</code>
   *   attribute on this node.
   * @see oracle.cabo.ui.UIConstants#V_ALIGN_ATTR
   */
  static public void setVAlign(MutableUINode node, String vAlign)
  {
    node.setAttributeValue(V_ALIGN_ATTR, vAlign);
  }

  /**
   * <p>Returns the value of the <code>&quot;messageType&quot;</code> attribute on this node,
   * or <code>&quot;none&quot;</code> if the attribute has not been set.</p>
   *
   * @return the value of the <code>&quot;messageType&quot;</code> attribute on this node.
   * @see oracle.cabo.ui.UIConstants#MESSAGE_TYPE_ATTR
   */
  static public String getMessageType(MutableUINode node)
  {
    // Same "none" fallback as the instance getMessageType. If the two defaults differ, callers see
    // different values depending on which form they use.
    return (String)BaseWebBean.resolveObject(node.getAttributeValue(null, MESSAGE_TYPE_ATTR),
                                             "none");
  }

  /**
   * <p>Set the <code>&quot;messageType&quot;</code> attribute on this node.</p>
   *
   * @param messageType The value to use as the value of the <code>&quot;messageType&quot;</code>
   *   attribute on this node.
   * @see oracle.cabo.ui.UIConstants#MESSAGE_TYPE_ATTR
   */
  static public void setMessageType(MutableUINode node, String messageType)
  {
    node.setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
  }

  static public void setMessageTypeBinding(MutableUINode node, BoundValue binding)
  {
    node.setAttributeValue(MESSAGE_TYPE_ATTR, binding);
  }

  static public void setMessageTypeBinding(MutableUINode node, String namespace, String name, Object select)
  {
    node.setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(namespace, name, select));
  }

  static public void setMessageTypeBinding(MutableUINode node, Object value)
  {
    node.setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(value));
  }

  /**
   * <p>Returns the value of the <code>&quot;tip&quot;</code> attribute on this node,
   * or <code>null</code> if the attribute has not been set.</p>
   *
   * @return the value of the <code>&quot;tip&quot;</code> attribute on this node.
   * @see oracle.cabo.ui.UIConstants#TIP_ATTR
   */
  static public String getTip(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, TIP_ATTR);
  }

  /**
   * <p>Set the <code>&quot;tip&quot;</code> attribute on this node.</p>
   *
   * @param tip The value to use as the value of the <code>&quot;tip&quot;</code>
   *   attribute on this node.
   * @see oracle.cabo.ui.UIConstants#TIP_ATTR
   */
  static public void setTip(MutableUINode node, String tip)
  {
    node.setAttributeValue(TIP_ATTR, tip);
  }

  /**
   * <p>Returns the value of the <code>&quot;message&quot;</code> attribute on this node,
   * or <code>null</code> if the attribute has not been set.</p>
   *
   * @return the value of the <code>&quot;message&quot;</code> attribute on this node.
   * @see oracle.cabo.ui.UIConstants#MESSAGE_ATTR
   */
  static public String getMessage(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, MESSAGE_ATTR);
  }

  /**
   * <p>Set the <code>&quot;message&quot;</code> attribute on this node.</p>
   *
   * @param message The value to use as the value of the <code>&quot;message&quot;</code>
   *   attribute on this node.
   * @see oracle.cabo.ui.UIConstants#MESSAGE_ATTR
   */
  static public void setMessage(MutableUINode node, String message)
  {
    node.setAttributeValue(MESSAGE_ATTR, message);
  }

  static public void setMessageBinding(MutableUINode node, BoundValue binding)
  {
    node.setAttributeValue(MESSAGE_ATTR, binding);
  }

  static public void setMessageBinding(MutableUINode node, String namespace, String name, Object select)
  {
    node.setAttributeValue(MESSAGE_ATTR, new DataBoundValue(namespace, name, select));
  }

  static public void setMessageBinding(MutableUINode node, Object value)
  {
    node.setAttributeValue(MESSAGE_ATTR, new DataBoundValue(value));
  }

  /**
   * <p>Returns the value of the <code>&quot;anchor&quot;</code> attribute on this node,
   * or <code>null</code> if the attribute has not been set.</p>
   *
   * @return the value of the <code>&quot;anchor&quot;</code> attribute on this node.
   * @see oracle.cabo.ui.UIConstants#ANCHOR_ATTR
   */
  static public String getAnchor(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, ANCHOR_ATTR);
  }

  /**
   * <p>Set the <code>&quot;anchor&quot;</code> attribute on this node.</p>
   *
   * @param anchor The value to use as the value of the <code>&quot;anchor&quot;</code>
   *   attribute on this node.
   * @see oracle.cabo.ui.UIConstants#ANCHOR_ATTR
   */
  static public void setAnchor(MutableUINode node, String anchor)
  {
    node.setAttributeValue(ANCHOR_ATTR, anchor);
  }

  /**
   * <p>Returns the value of the <code>&quot;contentStyleClass&quot;</code> attribute on this node,
   * or <code>null</code> if the attribute has not been set.</p>
   *
   * @return the value of the <code>&quot;contentStyleClass&quot;</code> attribute on this node.
   * @see oracle.cabo.ui.UIConstants#CONTENT_STYLE_CLASS_ATTR
   */
  static public String getContentStyleClass(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, CONTENT_STYLE_CLASS_ATTR);
  }

  /**
   * <p>Set the <code>&quot;contentStyleClass&quot;</code> attribute on this node.</p>
   *
   * @param contentStyleClass The value to use as the value of the <code>&quot;contentStyleClass&quot;</code>
   *   attribute on this node.
   * @see oracle.cabo.ui.UIConstants#CONTENT_STYLE_CLASS_ATTR
   */
  static public void setContentStyleClass(MutableUINode node, String contentStyleClass)
  {
    node.setAttributeValue(CONTENT_STYLE_CLASS_ATTR, contentStyleClass);
  }

  /**
   * Returns the value of the "required" attribute on this object,
   * or "default" if the attribute has not been set.
   * @return the value of the "required" attribute on this object
   */
  static public String getRequired(MutableUINode node)
  {
    // The "default" fallback must match the instance getRequired above.
    return (String)BaseWebBean.resolveObject( node.getAttributeValue( null, REQUIRED_ATTR ), "default" );
  }
  /**
   * Set the value of the "required" attribute
   * @param required the value of the "required" attribute
   */
  static public void setRequired( MutableUINode node, String required )
  {
    node.setAttributeValue( REQUIRED_ATTR, required );
  }



  /**
   * The boolean is not forwarded: super always receives false whatever unused is, and localName is
   * passed on as the superclass's second argument. Subclasses call this to supply their own
   * localName in place of "messageCheckBox".
   */
  protected MessageCheckBoxBean(boolean unused, String localName)
  {
    super(false, localName);
  }

  public MessageCheckBoxBean()
  {
    // Every public constructor chains here, so all plain MessageCheckBoxBeans hand
    // "messageCheckBox" to the superclass. Changing this string changes it for all of them.
    super(false, "messageCheckBox");
  }

  public MessageCheckBoxBean(String id)
  {
    // Java requires this() to come first, so the node is built with "messageCheckBox" before
    // setName records id.
    this();
    setName(id);
  }

  public MessageCheckBoxBean(String id, String text)
  {
    this();
    setName(id);
    // text becomes the checkbox text through setText. It is unrelated to the localName argument of
    // the protected constructor.
    setText(text);
  }

  public MessageCheckBoxBean(String id, String text, boolean checked)
  {
    this(id, text);
    // Runs after the name and text are set. A false checked still results in an explicit
    // setChecked(false) call.
    setChecked(checked);
  }
}
