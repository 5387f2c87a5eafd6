package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * 
 * CheckBox represents checkbox widget.
 * <p>
 * When using CheckBox node in forms, one should set the name attribute such
 * that at any time one cannot have multiple active checkboxes with the same name.
 * This will prevent browser issues when a checkbox node is deleted from the 
 * model and some other tag moves into the location of the old checkbox, taking
 * the name of the old, checked checkbox.
 * </p>
 */

public class CheckBoxBean extends FormElementBean
{
  /** 
   * Default constructor.
   */
  public CheckBoxBean()
  {
    // FormElementBean is reached through its two-argument constructor with false plus the tag, the
    // same pattern this class offers to its own subclasses.
    super(false, "checkBox");
  }



  /**
   * Convenience constructor to create CheckBox bean with a specific name.
   * 
   * @param name The name of the CheckBox.
   */
  public CheckBoxBean(String name)
  {
    this();
    // setName is inherited from FormElementBean. This constructor adds nothing beyond the name.
    setName(name);
  }



  /**
   * Convenience constructor to create CheckBox bean with a specific name and
   * text.
   * 
   * @param name The name of the CheckBox.
   * @param text The text of the CheckBox.
   */
  public CheckBoxBean(String name,
                      String text)
  {
    this();
    setName(name);
    // Name and text use separate keys, so their order is free.
    setText(text);
  }



  /**
   * Convenience constructor to create CheckBox bean with a specific name, text,
   * and default checked status.
   * 
   * @param name The name of the CheckBox.
   * @param text The text of the CheckBox.
   * @param checked Whether or not the checkbox is to be checked.
   */
  public CheckBoxBean(String name,
                      String text,
                      boolean checked)
  {
    this();
    setName(name);
    setText(text);
    // The primitive is boxed inside setChecked. Leaving out this argument, as the shorter
    // constructors do, leaves the checked attribute unset.
    setChecked(checked);
  }



  /**
   * Returns the text attribute.
   * If no text is set, null is returned. 
   * The text is displayed by renderers.
   */
  public final String getText()
  {
    return (String) getAttributeValue(UIConstants.TEXT_ATTR);
  }



  /**
   * Sets the text attribute.  The text is displayed by renderers.
   * 
   * @param text The text of the CheckBox
   */
  public final void setText(String text)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, text);
  }



  /**
   * Binds the text attribute to a BoundValue.
   * 
   * @param value The BoundValue to which the attribute should be bound.
   */
  public final void setTextBinding(BoundValue value)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, value);
  }



  /**
   * Sets a DataBoundValue to the bean. Same as setTextBinding(new DataBoundValue(value)).
   */
  public final void setTextBinding(Object value)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(value));
  }



  /**
   * Binds the text attribute to a DataBoundValue that selects
   * a value from a DataObject.
   * 
   * @param namespace The namespace of the DataObject to select from.
   * @param name The name of the DataObject to select from, or null for the current one.
   * @param select The key to select from the DataObject.
   */
  public final void setTextBinding(String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(namespace, name, select));
  }



  /** Get checked state of the checkbox */  
  public final boolean isChecked()
  {
    // The cast needs a Boolean under CHECKED_ATTR. resolveBoolean turns that object into the
    // primitive this method returns.
    return BaseWebBean.resolveBoolean((Boolean) getAttributeValue(UIConstants.CHECKED_ATTR));
  }



  /** Set checked state of the checkbox */  
  public final void setChecked(boolean checked)
  {
    // BooleanUtils.getBoolean gives a Boolean object for the primitive, which is the type
    // isChecked casts back to.
    setAttributeValue(UIConstants.CHECKED_ATTR, BooleanUtils.getBoolean(checked));
  }



  /**
   * Binds the checked attribute to a BoundValue.
   * 
   * @param value The BoundValue to which the attribute should be bound.
   */
  public final void setCheckedBinding(BoundValue value)
  {
    // Shares CHECKED_ATTR with setChecked, so a fixed checked state and a binding replace one
    // another.
    setAttributeValue(UIConstants.CHECKED_ATTR, value);
  }



  /**
   * Sets a DataBoundValue to the bean. Same as setCheckedBinding(new DataBoundValue(value)).
   */
  public final void setCheckedBinding(Object value)
  {
    setAttributeValue(UIConstants.CHECKED_ATTR, new DataBoundValue(value));
  }



  /**
   * Binds the checked attribute to a DataBoundValue that selects
   * a value from a DataObject.
   * 
   * @param namespace The namespace of the DataObject to select from.
   * @param name The name of the DataObject to select from, or null for the current one.
   * @param select The key to select from the DataObject.
   */
  public final void setCheckedBinding(String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.CHECKED_ATTR, new DataBoundValue(namespace, name, select));
  }



  /** Returns the value of the checkbox */
  public final String getValue()
  {
    // Value and selectedValue are separate keys. Setting one never changes the other.
    return (String) getAttributeValue(UIConstants.VALUE_ATTR);
  }



  /** Sets the value of the checkbox */
  public final void setValue(String value)
  {
    // Stored as given. A null is passed through like any other string.
    setAttributeValue(UIConstants.VALUE_ATTR, value);
  }



  /**
   * Binds the value attribute to a BoundValue.
   * 
   * @param value The BoundValue to which the attribute should be bound.
   */
  public final void setValueBinding(BoundValue value)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, value);
  }



  /**
   * Sets a DataBoundValue to the bean. Same as setValueBinding(new DataBoundValue(value)).
   */
  public final void setValueBinding(Object value)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, new DataBoundValue(value));
  }



  /**
   * Binds the value attribute to a DataBoundValue that selects
   * a value from a DataObject.
   * 
   * @param namespace The namespace of the DataObject to select from.
   * @param name The name of the DataObject to select from, or null for the current one.
   * @param select The key to select from the DataObject.
   */
  public final void setValueBinding(String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, new DataBoundValue(namespace, name, select));
  }



  /** Returns the selected value of the checkbox */
  public final String getSelectedValue()
  {
    // The cast needs a String, as with getValue.
    return (String) getAttributeValue(UIConstants.SELECTED_VALUE_ATTR);
  }



  /** 
   * Sets the selected value of the checkbox.
   * 
   * @param selectedValue The String which represents the string that will have this checkbox be selected.
   */
  public final void setSelectedValue(String selectedValue)
  {
    // Only the string is stored. Comparing it against anything is left to the code that reads this
    // attribute.
    setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, selectedValue);
  }



  /**
   * Binds the selectedValue attribute to a BoundValue.
   * 
   * @param value The BoundValue to which the attribute should be bound.
   */
  public final void setSelectedValueBinding(BoundValue value)
  {
    setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, value);
  }



  /**
   * Sets a DataBoundValue to the bean. Same as setSelectedValueBinding(new DataBoundValue(value)).
   */
  public final void setSelectedValueBinding(Object value)
  {
    setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, new DataBoundValue(value));
  }



  /**
   * Binds the selectedValue attribute to a DataBoundValue that selects
   * a value from a DataObject.
   * 
   * @param namespace The namespace of the DataObject to select from.
   * @param name The name of the DataObject to select from, or null for the current one.
   * @param select The key to select from the DataObject.
   */
  public final void setSelectedValueBinding(String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, new DataBoundValue(namespace, name, select));
  }



  /**
   * Returns the attribute accessKey.
   * AccessKey is the key combination for allowing keyboard navigation for this 
   * compoment
   */
  public final char getAccessKey()
  {
    // The stored Character is turned into a primitive by resolveCharacter. '\0' is the documented
    // "no key" value.
    return BaseWebBean.resolveCharacter((Character) getAttributeValue(UIConstants.ACCESS_KEY_ATTR));
  }



  /**
   * Sets the attribute accessKey. 
   * Use '\0' to represent no key. 
   * @param accessKey The accessKey character. Must be unique on the page.
   */
  public final void setAccessKey(char accessKey)
  {
    // Boxed so that getAccessKey's Character cast holds. Uniqueness on the page is not checked
    // here.
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character(accessKey));
  }



  /** Returns the text. */
  public static String getText(MutableUINode node)
  {
    // The static helpers use the same keys as the instance methods, so both read and write the
    // same attributes on a node.
    return (String) node.getAttributeValue(null, UIConstants.TEXT_ATTR);
  }



  /** Sets the text. */
  public static void setText(MutableUINode node,
                             String text)
  {
    node.setAttributeValue(UIConstants.TEXT_ATTR, text);
  }



  /**
   * Binds the text attribute to a BoundValue.
   * 
   * @param value The BoundValue to which the attribute should be bound.
   */
  public static void setTextBinding(MutableUINode node,
                                    BoundValue value)
  {
    node.setAttributeValue(UIConstants.TEXT_ATTR, value);
  }



  /**
   * Sets a DataBoundValue to the bean. Same as setTextBinding(new DataBoundValue(value)).
   */
  public static void setTextBinding(MutableUINode node,
                                    Object value)
  {
    node.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(value));
  }



  /**
   * Binds the text attribute to a DataBoundValue that selects
   * a value from a DataObject.
   * 
   * @param namespace The namespace of the DataObject to select from.
   * @param name The name of the DataObject to select from, or null for the current one.
   * @param select The key to select from the DataObject.
   */
  public static void setTextBinding(MutableUINode node,
                                    String namespace,
                                    String name,
                                    Object select)
  {
    node.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(namespace, name, select));
  }



  /** Get checked state of the checkbox */  
  public static boolean isChecked(MutableUINode node)
  {
    // Static twin of isChecked. It needs a Boolean under CHECKED_ATTR.
    return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue(null, UIConstants.CHECKED_ATTR));
  }



  /** Set checked state of the checkbox */  
  public static void setChecked(MutableUINode node, boolean checked)
  {
    // Boxes the primitive the same way as the instance setter, so either reader accepts the stored
    // value.
    node.setAttributeValue(UIConstants.CHECKED_ATTR, BooleanUtils.getBoolean(checked));
  }



  /**
   * Binds the checked attribute to a BoundValue.
   * 
   * @param value The BoundValue to which the attribute should be bound.
   */
  public static void setCheckedBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(UIConstants.CHECKED_ATTR, value);
  }



  /**
   * Sets a DataBoundValue to the bean. Same as setCheckedBinding(new DataBoundValue(value)).
   */
  public static void setCheckedBinding(MutableUINode node, Object value)
  {
    node.setAttributeValue(UIConstants.CHECKED_ATTR, new DataBoundValue(value));
  }



  /**
   * Binds the checked attribute to a DataBoundValue that selects
   * a value from a DataObject.
   * 
   * @param namespace The namespace of the DataObject to select from.
   * @param name The name of the DataObject to select from, or null for the current one.
   * @param select The key to select from the DataObject.
   */
  public static void setCheckedBinding(MutableUINode node, String namespace, String name, Object select)
  {
    node.setAttributeValue(UIConstants.CHECKED_ATTR, new DataBoundValue(namespace, name, select));
  }



  /** Returns the value of the checkbox */
  public static String getValue(MutableUINode node)
  {
    // The cast needs a String under VALUE_ATTR.
    return (String) node.getAttributeValue(null, UIConstants.VALUE_ATTR);
  }



  /** Sets the value of the checkbox */
  public static void setValue(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.VALUE_ATTR, value);
  }



  /**
   * Binds the value attribute to a BoundValue.
   * 
   * @param value The BoundValue to which the attribute should be bound.
   */
  public static void setValueBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(UIConstants.VALUE_ATTR, value);
  }



  /**
   * Sets a DataBoundValue to the bean. Same as setValueBinding(new DataBoundValue(value)).
   */
  public static void setValueBinding(MutableUINode node, Object value)
  {
    node.setAttributeValue(UIConstants.VALUE_ATTR, new DataBoundValue(value));
  }



  /**
   * Binds the value attribute to a DataBoundValue that selects
   * a value from a DataObject.
   * 
   * @param namespace The namespace of the DataObject to select from.
   * @param name The name of the DataObject to select from, or null for the current one.
   * @param select The key to select from the DataObject.
   */
  public static void setValueBinding(MutableUINode node, String namespace, String name, Object select)
  {
    node.setAttributeValue(UIConstants.VALUE_ATTR, new DataBoundValue(namespace, name, select));
  }



  /** Returns the selected value of the checkbox */
  public static String getSelectedValue(MutableUINode node)
  {
    // Reads SELECTED_VALUE_ATTR, not VALUE_ATTR. The two must not be confused when changing these
    // helpers.
    return (String) node.getAttributeValue(null, UIConstants.SELECTED_VALUE_ATTR);
  }



  /** 
   * Sets the selected value of the checkbox.
   * 
   * @param selectedValue The String which represents the string that will have this checkbox be selected.
   */
  public static void setSelectedValue(MutableUINode node, String selectedValue)
  {
    node.setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, selectedValue);
  }



  /**
   * Binds the selectedValue attribute to a BoundValue.
   * 
   * @param value The BoundValue to which the attribute should be bound.
   */
  public static void setSelectedValueBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, value);
  }



  /**
   * Sets a DataBoundValue to the bean. Same as setSelectedValueBinding(new DataBoundValue(value)).
   */
  public static void setSelectedValueBinding(MutableUINode node, Object value)
  {
    node.setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, new DataBoundValue(value));
  }



  /**
   * Binds the selectedValue attribute to a DataBoundValue that selects
   * a value from a DataObject.
   * 
   * @param namespace The namespace of the DataObject to select from.
   * @param name The name of the DataObject to select from, or null for the current one.
   * @param select The key to select from the DataObject.
   */
  public static void setSelectedValueBinding(MutableUINode node, String namespace, String name, Object select)
  {
    node.setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, new DataBoundValue(namespace, name, select));
  }



  /**
   * Returns the attribute accessKey.
   * AccessKey is the key combination for allowing keyboard navigation for this 
   * compoment
   */
  public static char getAccessKey(MutableUINode node)
  {
    return BaseWebBean.resolveCharacter((Character) node.getAttributeValue(null, UIConstants.ACCESS_KEY_ATTR));
  }



  /**
   * Sets the attribute accessKey. 
   * Use '\0' to represent no key. 
   * @param accessKey The accessKey character. Must be unique on the page.
   */
  public static void setAccessKey(MutableUINode node, char accessKey)
  {
    // Boxed to match the Character cast in getAccessKey(MutableUINode).
    node.setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character(accessKey));
  }


  /**
   * For subclasses with their own tag. The baseConstructor argument is ignored and false is always
   * passed up.
   */
  protected CheckBoxBean(boolean baseConstructor, String tagName)
  {
    super (false, tagName);
  }

}
