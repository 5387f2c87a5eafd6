package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * Displays a textfield with support for messages
 * Immutable properties:
 * <br><b>end</b>: A node which will be rendered at the end of a form item
 * <br><b>name</b>: The name for the input text field.  This key is associated in the
 * HTTP request with the value of the text field in the HTML form.
 * <br><b>prompt</b>: A prompt to render for assistive technologies which do not support
 * text labels at the same time as form elements; typically, this could be the same value
 * as the label that appears before the field in the display.
 * <br>
 * <br><b>Mutable properties:</b></br>
 * <br><b>columns</b>: The length of the text field that should be displayed, in characters.
 * <br><b>longDescURL</b>: The resource at which to get a description of this bean for use
 * in assistive technologies (e.g. Braille devices).
 * <br><b>rows</b>: The number of rows contained in the textfield.
 * <br><b>secret</b>: if <code>true</code>, the field will not show the value (e.g.
 * password fields)
 * <br><b>targetFrame</b>: On navigable bindings, the frame name into which the target
 * content should be loaded.
 * <br><b>text</b>: The value of the text input
 * <br><b>textBinding</b>: The binding context of the text input
 * <br><b>vAlign</b>: How to align the label and text field given remaining form space.
 * <br>
 */
public class MessageTextInputBean extends TextInputBean
  implements MessageBean
{
   /**
   * Creates a <code>MessageTextInputBean</code> with a local name of
   * <code>messageTextInput</code>.
   */
  public MessageTextInputBean()
  {
    // TextInputBean's protected constructor takes the local name. The flag passed here is always
    // false.
    super(false, "messageTextInput");
  }


  /**
   * Creates a <code>MessageTextInputBean</code> with a <code>name</code> property.
   */
  public MessageTextInputBean(String name)
  {
    // this() runs first so the element name is fixed before the name attribute is stored.
    this();
    setName(name);
  }

  /**
   * Creates a <code>MessageTextInputBean</code> with a <code>name</code>
   * property, and initial <code>text</code> property.
   */
  public MessageTextInputBean(String name, String text)
  {
    this();
    setName(name);
    setText(text);
  }


  /**
   * Creates a <code>MessageTextInputBean</code> with a <code>name</code>
   * property, and initial <code>text</code> property, and
   * explicit column and row dimensions;  these dimensions
   * are for multi-line text input
   */
  public MessageTextInputBean(String name, String text, int columns, int rows)
  {
    // The columns and rows arguments describe a multi-line field. They are stored as separate
    // attributes after name and text.
    this();
    setName(name);
    setText(text);
    setColumns(columns);
    setRows(rows);
  }

  /**
   * Creates a <code>MessageTextInputBean</code> with the specified
   * local name.  This is only available for subclasses.
   */
  protected MessageTextInputBean(boolean unused, String elementName)
  {
    // Subclasses supply only the local name. The false flag is passed to TextInputBean whatever
    // value arrives here.
    super(false, elementName);
  }



  //
  // NodeAccessors
  //
  public final UINode getEnd()
  {
     // The end node is kept as a named child called "end", not as an attribute, so it is read with
     // getNamedChild and a null first argument.
     return getNamedChild(null, "end");
  }
  
  public final void setEnd(UINode end)
  {
    // The child name "end" must match the getter and both static accessors, or they stop seeing
    // the same node.
    setNamedChild("end", end);
  }

  //// prompt getters and setters //////////////////////////////////////////////

  public final String getPrompt()
  {
     return (String)getAttributeValue(UIConstants.PROMPT_ATTR);
  }
  
  public final void setPrompt(String prompt)
  {
    setAttributeValue(UIConstants.PROMPT_ATTR, prompt);
  }

  //// longDescURL getters and setters //////////////////////////////////////////////

  public final String getLongDescURL()
  {
     return (String)getAttributeValue(UIConstants.LONG_DESC_URL_ATTR);
  }

  public final void setLongDescURL(String longDescURL)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, longDescURL);
  }

  /**
   * The binding overloads write the same LONG_DESC_URL_ATTR as setLongDescURL, so the last call
   * wins. getLongDescURL casts whatever is stored there to String.
   */
  public final void setLongDescURLBinding(BoundValue binding) 
  { setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, binding); }
  
  public final void setLongDescURLBinding(Object value)
  { setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, new DataBoundValue(value)); }


  public final void setLongDescURLBinding(String namespace,
                          String name,
                          Object select)
  { setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, new DataBoundValue(namespace, name, select)); }

  //// targetFrame getters and setters //////////////////////////////////////////////

  public final String getTargetFrame()
  {
     return (String)getAttributeValue(UIConstants.TARGET_FRAME_ATTR);
  }

  public final void setTargetFrame(String targetFrame)
  {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, targetFrame);
  }

  //// vAlign getters and setters //////////////////////////////////////////////

  public final String getVAlign()
  {
     return (String)getAttributeValue(UIConstants.V_ALIGN_ATTR);
  }

  public final void setVAlign(String vAlign)
  {
    setAttributeValue(UIConstants.V_ALIGN_ATTR, vAlign);
  }

  /**
   * Returns the <code>messageType</code> property on this bean.
   */
  public final String getMessageType()
  {
    // This uses the same MESSAGE_TYPE_ATTR key and "none" fallback as MessageTextBean, so a type
    // set through either class's static setters reads back the same way through the other's.
    return (String)BaseWebBean.resolveObject(
      getAttributeValue(UIConstants.MESSAGE_TYPE_ATTR),
      "none");
  }
  
  /**
   * Sets the <code>messageType</code> property on this bean.
   */
  public final void setMessageType(String value)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, value);
  }

    /**
   * Sets the <code>messageType</code> property on this bean.
   */
  public final void setMessageTypeBinding(BoundValue binding)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, binding);
  }

  /**
   * Sets the <code>messageType</code> property on this bean.
   */
  public final void setMessageTypeBinding(Object value)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, new DataBoundValue(value));
  }

  /**
   * Sets the <code>messageType</code> property on this bean.
   */
  public final void setMessageTypeBinding(String namespace,
                                      String name,
                                      Object select)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR,
               new DataBoundValue(namespace, name, select));
  }


  /**
   * Returns the <code>tip</code> property on this bean.
   */
  public final String getTip()
  {
     return (String)getAttributeValue(UIConstants.TIP_ATTR);
  }
  
  /**
   * Sets the <code>tip</code> property on this bean.
   */
  public final void setTip(String tip)
  {
    setAttributeValue(UIConstants.TIP_ATTR, tip);
  }


  /**
   * Returns the <code>message</code> property on this bean.
   */
  public final String getMessage()
  {
     // setMessage and the setMessageBinding overloads share MESSAGE_ATTR, so the latest call
     // replaces the earlier value. This cast throws ClassCastException if the stored object is not
     // a String.
     return (String)getAttributeValue(UIConstants.MESSAGE_ATTR);
  }
  
  /**
   * Sets the <code>message</code> property on this bean.
   */
  public final void setMessage(String message)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, message);
  }

  /**
   * Sets the <code>messageBinding</code> property on this bean.
   */
  public final void setMessageBinding(BoundValue binding)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, binding);
  }

  /**
   * Sets the <code>messageBinding</code> property on this bean.
   */
  public final void setMessageBinding(Object value)
  {
    // The value is wrapped in a DataBoundValue, so the attribute holds a binding object rather
    // than the plain String that setMessage stores.
    setAttributeValue(UIConstants.MESSAGE_ATTR, new DataBoundValue(value));
  }

  /**
   * Sets the <code>messageBinding</code> property on this bean.
   */
  public final void setMessageBinding(String namespace,
                                      String name,
                                      Object select)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR,
               new DataBoundValue(namespace, name, select));
  }


  /**
   * Returns the <code>anchor</code> property.
   */
  public final String getAnchor()
  {
    return (String)getAttributeValue(UIConstants.ANCHOR_ATTR);
  }

  /**
   * Sets the <code>anchor</code> property.
   */
  public final void setAnchor(String anchor)
  {
    setAttributeValue(UIConstants.ANCHOR_ATTR, anchor);
  }
  
  
  /**
   * Returns the <code>contentStyleClass</code> property.
   */
  public final String getContentStyleClass()
  {
    return (String)getAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR);
  }

  /**
   * Sets the <code>contentStyleClass</code> property.
   */
  public final void setContentStyleClass(String styleClass)
  {
    setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, styleClass);
  }

  /**
   * Returns the <code>accessKey</code> property.
   */
  public final char getAccessKey()
  {
    // The stored value must be a Character or null because it is cast before resolveCharacter
    // turns it into a char. setAccessKey keeps that true by boxing.
    return BaseWebBean.resolveCharacter(
      (Character)getAttributeValue(UIConstants.ACCESS_KEY_ATTR));
  }
  
  /**
   * Sets the <code>accessKey</code> property.
   */
  public final void setAccessKey(char key)
  {
    // The char is boxed because attributes hold objects. getAccessKey casts it back to Character,
    // so storing anything else under ACCESS_KEY_ATTR makes that getter throw.
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character(key));
  }

  //
  // Static end property accessors
  // 

  /**
   * Retrieves the end attribute
   * @see #setEnd
   */
  public static UINode getEnd(MutableUINode node)
  {
    // The static accessors use the same "end" child name as the instance ones, so either path
    // reaches the same node.
    return node.getNamedChild(null, "end");
  }

  /**
   * Updates the end attribute
   * @see #getEnd
   */
  public static void setEnd(MutableUINode node, UINode start)
  {
    // The parameter named start is stored as the end child.
    node.setNamedChild("end", start);
  }

  //// prompt getters and setters //////////////////////////////////////////////

  public static String getPrompt(MutableUINode node)
  {
    // Static reads pass null as the first argument of getAttributeValue and work on any
    // MutableUINode, not only this class.
    return (String)node.getAttributeValue(null, UIConstants.PROMPT_ATTR);
  }

  public static void setPrompt(MutableUINode node, String prompt)
  {
    node.setAttributeValue(UIConstants.PROMPT_ATTR, prompt);
  }

  //// longDescURL getters and setters //////////////////////////////////////////////

  public static String getLongDescURL(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, UIConstants.LONG_DESC_URL_ATTR);
  }

  public static void setLongDescURL(MutableUINode node, String longDescURL)
  {
    node.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, longDescURL);
  }

  public static void setLongDescURLBinding(MutableUINode node, BoundValue binding) 
  { node.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, binding); }

  public static void setLongDescURLBinding(MutableUINode node, Object value)
  { node.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, new DataBoundValue(value)); }


  public static void setLongDescURLBinding(MutableUINode node, String namespace,
                          String name,
                          Object select)
  { 
    // This replaces any literal URL set earlier under the same key. getLongDescURL casts whatever
    // is stored to String.
    node.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, 
        new DataBoundValue(namespace, name, select)); 
  }

  //// targetFrame getters and setters //////////////////////////////////////////////

  public static String getTargetFrame(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, UIConstants.TARGET_FRAME_ATTR);
  }

  public static void setTargetFrame(MutableUINode node, String targetFrame)
  {
    node.setAttributeValue(UIConstants.TARGET_FRAME_ATTR, targetFrame);
  }

  //// vAlign getters and setters //////////////////////////////////////////////

  public static String getVAlign(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, UIConstants.V_ALIGN_ATTR);
  }

  public static void setVAlign(MutableUINode node, String vAlign)
  {
    node.setAttributeValue(UIConstants.V_ALIGN_ATTR, vAlign);
  }

  /**
   * Returns the <code>messageType</code> property on the specified bean.
   */
  public static String getMessageType(MutableUINode bean)
  {
    // This uses the same "none" fallback as the instance getter, so both paths agree for an unset
    // type.
    return (String)BaseWebBean.resolveObject(
      bean.getAttributeValue(null, UIConstants.MESSAGE_TYPE_ATTR),
      "none");
  }
  
  /**
   * Sets the <code>messageType</code> property on the specified bean.
   */
  public static void setMessageType(MutableUINode bean, String value)
  {
    bean.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, value);
  }

  /**
   * Sets the <code>messageType</code> property on the specified bean.
   */
  public static void setMessageTypeBinding(
          MutableUINode bean, BoundValue v)
  {
    bean.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, v);
  }

  /**
   * Sets the <code>messageTypeBinding</code> property on the specified bean.
   */
  public static void setMessageTypeBinding(MutableUINode bean, Object value)
  {
    bean.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, 
        new DataBoundValue(value));
  }

  /**
   * Sets the <code>messageTypeBinding</code> property on the specified bean.
   */
  public static void setMessageTypeBinding(MutableUINode bean,
                                String namespace,
                                String name,    
                                Object select)
  {
    bean.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR,
                    new DataBoundValue(namespace, name, select));
  }

  
  /**
   * Returns the <code>tip</code> property on the specified bean.
   */
  public static String getTip(MutableUINode bean)
  {
    return (String)bean.getAttributeValue(null, UIConstants.TIP_ATTR);
  }
    
  /**
   * Sets the <code>tip</code> property on the specified bean.
   */
  public static void setTip(MutableUINode bean, String tip)
  {
    bean.setAttributeValue(UIConstants.TIP_ATTR, tip);
  }

  /**
   * Returns the <code>message</code> property on the specified bean.
   */
  public static String getMessage(MutableUINode bean)
  {
    // This cast throws ClassCastException once a binding or any other non-String object is stored
    // under MESSAGE_ATTR.
    return (String)bean.getAttributeValue(null, UIConstants.MESSAGE_ATTR);
  }
    
  /**
   * Sets the <code>message</code> property on the specified bean.
   */
  public static void setMessage(MutableUINode bean, String message)
  {
    bean.setAttributeValue(UIConstants.MESSAGE_ATTR, message);
  }

  /**
   * Sets the <code>messageBinding</code> property on the specified bean.
   */
  public static void setMessageBinding(MutableUINode bean, BoundValue v)
  {
    bean.setAttributeValue(UIConstants.MESSAGE_ATTR, v);
  }

  /**
   * Sets the <code>messageBinding</code> property on the specified bean.
   */
  public static void setMessageBinding(MutableUINode bean, Object value)
  {
    bean.setAttributeValue(UIConstants.MESSAGE_ATTR, new DataBoundValue(value));
  }

  /**
   * Sets the <code>messageBinding</code> property on the specified bean.
   */
  public static void setMessageBinding(MutableUINode bean,
                                String namespace,
                                String name,    
                                Object select)
  {
    bean.setAttributeValue(UIConstants.MESSAGE_ATTR,
                    new DataBoundValue(namespace, name, select));
  }

  
  /**
   * Returns the <code>anchor</code> property.
   */
  public static String getAnchor(MutableUINode bean)
  {
    return (String)bean.getAttributeValue(null, UIConstants.ANCHOR_ATTR);
  }

  /**
   * Sets the <code>anchor</code> property.
   */
  public static void setAnchor(MutableUINode bean, String anchor)
  {
    bean.setAttributeValue(UIConstants.ANCHOR_ATTR, anchor);
  }
  
  /**
   * Returns the <code>contentStyleClass</code> property.
   */
  public static String getContentStyleClass(MutableUINode bean)
  {
    return (String)bean.getAttributeValue(null, 
                                          UIConstants.CONTENT_STYLE_CLASS_ATTR);
  }

  /**
   * Sets the <code>contentStyleClass</code> property.
   */
  public static void setContentStyleClass(MutableUINode bean, String styleClass)
  {
    bean.setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, styleClass);
  }

  /**
   * Returns the <code>accessKey</code> property.
   */
  public static char getAccessKey(MutableUINode bean)
  {
    // The cast requires a Character or null under ACCESS_KEY_ATTR; setAccessKey stores only
    // Character.
    return BaseWebBean.resolveCharacter(
      (Character)bean.getAttributeValue(null, UIConstants.ACCESS_KEY_ATTR));
  }
  
  /**
   * Sets the <code>accessKey</code> property.
   */
  public static void setAccessKey(MutableUINode bean, char key)
  {
    // The char is boxed so the matching getter's cast to Character succeeds.
    bean.setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character(key));
  }
  
}
