package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * Logical representation of a radio button.  Radio buttons sharing
 * the same name form a group.
 *
 * <pre>
 * &lt;radioButton name="contactPreference" value="email" text="Email"/&gt;
 * &lt;radioButton name="contactPreference" value="USmail" text="US Mail"/&gt;
 * &lt;radioButton name="contactPreference" value="phone" text="Telephone"/&gt;
 * </pre>
 */

public class RadioButtonBean extends FormElementBean
{
  /**
   * Constructs a radio button with no name or text.
   */

  public RadioButtonBean()
  {
    // All public constructors funnel through here so the "radioButton" type is fixed before any
    // name or text is set.
    super(false, "radioButton");
  }

  /**
   * Constructs a radio button with a name.
   */

  public RadioButtonBean(String name)
  {
    // this() must run first. The name is applied afterwards, since the delegated constructor takes
    // no name.
    this();
    setName(name);
  }

  /**
   * Constructs a radio button with a name and associated text.
   */

  public RadioButtonBean(String name, String text)
  {
    // Name and text are set in separate steps after the type is established. Either may be null
    // and is stored as given.
    this();
    setName(name);
    setText(text);
  }

  /**
   * Constructs a radio button with a name, associated text,
   * and selection status.
   */

  public RadioButtonBean(String name, String text, boolean selected)
  {
    // The selected flag is stored as a boxed Boolean, so isSelected's cast succeeds even before
    // any binding exists.
    this();
    setName(name);
    setText(text);
    setSelected(selected);
  }

  /**
   * Returns the text associated with the radio button.
   */

  public final String getText()
  {
    // The value must be a String or null. A non-String stored here fails the cast.
    return (String) getAttributeValue(UIConstants.TEXT_ATTR);
  }

  /**
   * Sets the text associated with the radio button.
   */

  public final void setText(String text)
  {
    // Buttons that share a name form one group. The text is only the visible label and plays no
    // part in grouping.
    setAttributeValue(UIConstants.TEXT_ATTR, text);
  }

  /**
   * Binds the text associated with this radio button
   * to a new {@link oracle.cabo.ui.data.BoundValue}.
   */

  public final void setTextBinding(BoundValue value)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, value);
  }

  public final void setTextBinding(Object dataObject)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(dataObject));
  }

  public final void setTextBinding(String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(namespace, name, select));
  }

  /**
   * Returns the value associated with the radio button.
   */

  public final String getValue()
  {
    // The value identifies this button within its group. It is kept separately from the text
    // label.
    return (String) getAttributeValue(UIConstants.VALUE_ATTR);
  }

  /**
   * Sets the value associated with the radio button.
   */

  public final void setValue(String value)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, value);
  }

  /**
   * Binds the value associated with this radio button
   * to a new {@link oracle.cabo.ui.data.BoundValue}.
   */

  public final void setValueBinding(BoundValue value)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, value);
  }

  public final void setValueBinding(Object dataObject)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, new DataBoundValue(dataObject));
  }

  public final void setValueBinding(String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, new DataBoundValue(namespace, name, select));
  }


  /**
   * Returns <code>true</code> if the radio button is selected.
   */

  public final boolean isSelected()
  {
    // The stored value must be a Boolean or null. Null goes to resolveBoolean, which supplies the
    // unset result.
    return resolveBoolean((Boolean) getAttributeValue(UIConstants.SELECTED_ATTR));
  }

  /**
   * Sets the selection flag for the radio button.
   */

  public final void setSelected(boolean selected)
  {
    // Boxes the primitive so the Boolean cast in isSelected holds. Nothing here clears the flag on
    // other buttons with the same name.
    setAttributeValue(UIConstants.SELECTED_ATTR, BooleanUtils.getBoolean(selected));
  }

  /**
   * Binds the selection status of this radio button
   * to a new {@link oracle.cabo.ui.data.BoundValue}.
   */

  public final void setSelectedBinding(BoundValue value)
  {
    // A binding replaces any fixed selected flag under the same key, and vice versa. The last call
    // wins.
    setAttributeValue(UIConstants.SELECTED_ATTR, value);
  }
  
  /**
   * Binds the selection status of this radio button
   * to a new {@link oracle.cabo.ui.data.DataBoundValue}.
   */
  
  public final void setSelectedBinding(Object dataObject)
  {
    setAttributeValue(UIConstants.SELECTED_ATTR, new DataBoundValue(dataObject));
  }
  
  /**
   * Binds the selection status of this radio button
   * to a new {@link oracle.cabo.ui.data.DataBoundValue}.
   */
  
  public final void setSelectedBinding(String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.SELECTED_ATTR, new DataBoundValue(namespace, name, select));
  }

  
  /**
   * Returns the access key for the button.
   */

  public final char getAccessKey()
  {
    // The stored value must be a Character or null. Null goes to resolveCharacter, which supplies
    // the unset result.
    return resolveCharacter((Character) getAttributeValue(UIConstants.ACCESS_KEY_ATTR));
  }

  /**
   * Sets the access key for the button.
   */

  public final void setAccessKey(char value)
  {
    // A new Character is allocated on every call. Any char, including '\0', is stored as given.
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character (value));
  }


  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioButtonBean#getText()}.
   */

  public static String getText(MutableUINode element)
  {
    // Static forms read with a null rendering context and work on any MutableUINode carrying the
    // attribute.
    return (String) element.getAttributeValue(null, 
                                            UIConstants.TEXT_ATTR);
  }

  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioButtonBean#setText(String)}.
   */
  
  public static void setText(MutableUINode element, String value)
  {
    element.setAttributeValue(UIConstants.TEXT_ATTR, value);
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioButtonBean#setTextBinding(BoundValue)}.
   */

  public static void setTextBinding(MutableUINode element, BoundValue value)
  {
    element.setAttributeValue(UIConstants.TEXT_ATTR, value);
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioButtonBean#setTextBinding(Object)}.
   */

  public static void setTextBinding(MutableUINode element, Object dataObject)
  {
    element.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(dataObject));
  }

  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioButtonBean#setTextBinding(String, String, Object)}.
   */

  public static void setTextBinding(MutableUINode element, String namespace, String name, Object select)
  {
    element.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(namespace, name, select));
  }

  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioButtonBean#getValue()}.
   */

  public static String getValue(MutableUINode element)
  {
    return (String) element.getAttributeValue(null, 
                                            UIConstants.VALUE_ATTR);
  }

  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioButtonBean#setValue(String)}.
   */
  
  public static void setValue(MutableUINode element, String value)
  {
    element.setAttributeValue(UIConstants.VALUE_ATTR, value);
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioButtonBean#setValueBinding(BoundValue)}.
   */

  public static void setValueBinding(MutableUINode element, BoundValue value)
  {
    element.setAttributeValue(UIConstants.VALUE_ATTR, value);
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioButtonBean#setValueBinding(Object)}.
   */

  public static void setValueBinding(MutableUINode element, Object dataObject)
  {
    element.setAttributeValue(UIConstants.VALUE_ATTR, new DataBoundValue(dataObject));
  }

  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioButtonBean#setValueBinding(String, String, Object)}.
   */

  public static void setValueBinding(MutableUINode element, String namespace, String name, Object select)
  {
    element.setAttributeValue(UIConstants.VALUE_ATTR, new DataBoundValue(namespace, name, select));
  }


  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioButtonBean#isSelected()}.
   */

  public static boolean isSelected(MutableUINode element)
  {
    // Same Boolean cast and null handling as the instance isSelected.
    return resolveBoolean((Boolean) element.getAttributeValue(null, 
                                                             UIConstants.SELECTED_ATTR));
  }

  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioButtonBean#setSelected(boolean)}.
   */

  public static void setSelected(MutableUINode element, boolean selected)
  {
    element.setAttributeValue(UIConstants.SELECTED_ATTR, 
                              BooleanUtils.getBoolean(selected));
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioButtonBean#setSelectedBinding(BoundValue)}.
   */

  public static void setSelectedBinding(MutableUINode element, BoundValue value)
  {
    element.setAttributeValue(UIConstants.SELECTED_ATTR, value);
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioButtonBean#setSelectedBinding(Object)}.
   */
  
  public static void setSelectedBinding(MutableUINode element, Object dataObject)
  {
    element.setAttributeValue(UIConstants.SELECTED_ATTR, new DataBoundValue(dataObject));
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioButtonBean#setSelectedBinding(String, String, Object)}.
   */
  
  public static void setSelectedBinding(MutableUINode element, String namespace, String name, Object select)
  {
    element.setAttributeValue(UIConstants.SELECTED_ATTR, new DataBoundValue(namespace, name, select));
  }


  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioButtonBean#getAccessKey()}.
   */

  public static char getAccessKey(MutableUINode element)
  {
    // Same Character cast and null handling as the instance getAccessKey.
    return resolveCharacter((Character) element.getAttributeValue(null, 
                                                                 UIConstants.ACCESS_KEY_ATTR));
  }

  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioButtonBean#setAccessKey(char)}.
   */

  public static void setAccessKey(MutableUINode element, char accessKey)
  {
    element.setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character (accessKey));
  }


  // Constructor for subclasses; the flag is ignored
  protected RadioButtonBean(boolean noName, String type)
  {
    // Forwards the caller's type but always passes false, whatever noName was.
    super(false, type);
  }
  


}
