package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * ChoiceBean with an attached message display.
 * This class and ChoiceBean are "sub-type full": all of the attributes
 * of ChoiceBean are present, so that you should be able to cast
 * a MessageChoiceBean to a ChoiceBean and still honor all of its
 * attribute values.
 */
public class MessageChoiceBean extends ChoiceBean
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
    // The first argument is null because an instance accessor has no context to pass. The literal
    // "end" must match setEnd and both static forms.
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
    // end is forwarded unchanged, including null; the effect on an existing child is decided by
    // setNamedChild.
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
    // The stored value is cast to String, so it must be a String or null; any other object under
    // PROMPT_ATTR throws ClassCastException. This applies to every String getter in the class.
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
   * Literal and bound values share LONG_DESC_URL_ATTR, with no separate binding key, so this and
   * setLongDescURL write the same attribute. getLongDescURL only works when the lookup yields a
   * String.
   */
  public final void setLongDescURLBinding(BoundValue binding)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, binding);
  }

  /**
   * Wraps namespace, name and select in a new DataBoundValue on every call.
   */
  public final void setLongDescURLBinding(String namespace, String name, Object select)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(namespace, name, select));
  }

  /**
   * Builds the DataBoundValue from value alone, with no namespace or name.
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
    // Passes the raw value through resolveObject with "none" as the fallback. An unset message
    // type therefore reads as "none" rather than null, unlike the plain getters.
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
   * Same binding pattern for MESSAGE_TYPE_ATTR. Whatever is stored is still read through the
   * "none" fallback and String cast in getMessageType.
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
   * Same binding pattern for MESSAGE_ATTR. Only longDescURL, messageType and message have binding
   * setters here.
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
   * <p>Returns the value of the <code>&quot;accessKey&quot;</code> attribute on this object.</p>
   *
   * @return the single character access key associated with this object.
   * @see oracle.cabo.ui.UIConstants#ACCESS_KEY_ATTR
   */
  public final char getAccessKey()
  {
    // The stored value is cast to Character before resolveCharacter sees it, so anything other
    // than a Character or null under ACCESS_KEY_ATTR throws ClassCastException. The char returned
    // for an unset key is whatever resolveCharacter yields for null.
    return BaseWebBean.resolveCharacter(
              (Character)getAttributeValue(ACCESS_KEY_ATTR));
  }

  /**
   * <p>Set the <code>&quot;accessKey&quot;</code> attribute on this object.</p>
   *
   * @param accessKey The value to use as the value of the <code>&quot;accessKey&quot;</code>
   *   attribute on this object.
   * @see oracle.cabo.ui.UIConstants#ACCESS_KEY_ATTR
   */
  public final void setAccessKey(char accessKey)
  {
    // Boxing to Character keeps the stored type matching the cast in getAccessKey. accessKey has
    // no binding setter, so only Character values are written here.
    setAttributeValue(ACCESS_KEY_ATTR, new Character(accessKey));
  }


  /**
   * <p>Returns the <code>&quot;end&quot;</code> {@link oracle.cabo.ui.UINode UINode} associated with this node
   * or <code>null</code> if one has not been set.</p>
   *
   * @return the <code>&quot;end&quot;</code> {@link oracle.cabo.ui.UINode UINode} associated with this node.
   */
  static public UINode getEnd(MutableUINode node)
  {
    // The static helpers work on any MutableUINode, not only MessageChoiceBean instances, and
    // always pass null as the first lookup argument. They read and write the node directly, with
    // no logic of their own.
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
    // one-argument form; the key must stay identical to the instance version.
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
    // Same "none" fallback as the instance getMessageType; keep the two defaults identical.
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
   * <p>Returns the value of the <code>&quot;accessKey&quot;</code> attribute on this object.</p>
   *
   * @return the single character access key associated with this object.
   * @see oracle.cabo.ui.UIConstants#ACCESS_KEY_ATTR
   */
  static public char getAccessKey(MutableUINode node)
  {
    // Same Character cast as the instance getAccessKey, so a non-Character value stored on node
    // throws ClassCastException here too.
    return BaseWebBean.resolveCharacter(
              (Character)node.getAttributeValue(null, ACCESS_KEY_ATTR));
  }

  /**
   * <p>Set the <code>&quot;accessKey&quot;</code> attribute on this object.</p>
   *
   * @param accessKey The value to use as the value of the <code>&quot;accessKey&quot;</code>
   *   attribute on this object.
   * @see oracle.cabo.ui.UIConstants#ACCESS_KEY_ATTR
   */
  static public void setAccessKey(MutableUINode node, char accessKey)
  {
    // Boxes the char so that both getAccessKey forms can cast the stored value back to Character.
    node.setAttributeValue(ACCESS_KEY_ATTR, new Character(accessKey));
  }


  public MessageChoiceBean(String name)
  {
    this();
    // name here is the node name set after construction, unlike the name parameter of the
    // protected constructor. this() must run first, as Java requires.
    setName(name);
  }

  public MessageChoiceBean()
  {
    // Both public constructors funnel through the protected one with "messageChoice", so every
    // plain MessageChoiceBean hands that string to the superclass.
    this(false, "messageChoice");
  }


  protected MessageChoiceBean(boolean isOracleUI, String name)
  {
    // isOracleUI is not forwarded: super always receives false. name goes to the superclass as its
    // second argument; it is not the node name that setName records.
    super(false, name);
  }
}
