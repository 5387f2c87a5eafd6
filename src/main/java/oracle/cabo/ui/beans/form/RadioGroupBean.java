package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataObjectList10Adapter;

/**
 * Represents a grouped set of radio buttons, specified by a single
 * group name and a single object list of display strings and values.
 */

public class RadioGroupBean extends OptionContainerBean
{
  /**
   * Constructs a radio group with no name or text.
   */

  public RadioGroupBean()
  {
    // Fixes the type as "radioGroup" through OptionContainerBean's protected constructor, which
    // takes no real name.
    super(false, "radioGroup");
  }

  /**
   * Constructs a radio group with a name.
   */

  public RadioGroupBean(String name)
  {
    // this() must run first. The name is set afterwards, because the type string occupied the name
    // path in the parent constructor.
    this();
    setName(name);
  }

  /**
   * Returns the data object list describing the children of the
   * radio group.
   */

  public final DataObjectList getChildData()
  {
    // The stored value must be a DataObjectList from oracle.cabo.ui.data or null. A legacy list
    // reaches here only through the adapting setter.
    return (DataObjectList) getAttributeValue(UIConstants.CHILD_DATA_ATTR);
  }

  /**
   * Sets the data object list describing the children of the
   * radio group.
   */

  public final void setChildData(DataObjectList value)
  {
    setAttributeValue(UIConstants.CHILD_DATA_ATTR, value);
  }

  /**
   * Sets the child data from a legacy data object list, adapted to
   * {@link oracle.cabo.ui.data.DataObjectList}.
   */

  public final void setChildData(oracle.cabo.share.data.DataObjectList value)
  {
    // The legacy list is converted on the way in. getChildData returns what adapt produced, typed
    // as the oracle.cabo.ui.data interface, not the object passed here.
    setAttributeValue(UIConstants.CHILD_DATA_ATTR, DataObjectList10Adapter.adapt(value));
  }

  /**
   * Binds the child data of this radio group to a new {@link oracle.cabo.ui.data.BoundValue}.
   */

  public final void setChildDataBinding(BoundValue value)
  {
    // A binding and a fixed child list share one key, so the last setter called wins.
    setAttributeValue(UIConstants.CHILD_DATA_ATTR, value);
  }

  /**
   * Binds the child data of this radio group to a new {@link oracle.cabo.ui.data.DataBoundValue}.
   */

  public final void setChildDataBinding(Object dataObject)
  {
    setAttributeValue(UIConstants.CHILD_DATA_ATTR, new DataBoundValue(dataObject));
  }

  /**
   * Binds the child data of this radio group to a new {@link oracle.cabo.ui.data.DataBoundValue}.
   */

  public final void setChildDataBinding(String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.CHILD_DATA_ATTR, new DataBoundValue(namespace, name, select));
  }

  /**
   * Binds the text of this radio group to a new {@link oracle.cabo.ui.data.BoundValue}.
   */

  public final void setTextBinding(BoundValue value)
  {
    // Text and value offer only binding setters in this class. A fixed value set elsewhere under
    // the same key is replaced by these.
    setAttributeValue(UIConstants.TEXT_ATTR, value);
  }
  
  /**
   * Binds the text of this radio group to a new {@link oracle.cabo.ui.data.DataBoundValue}.
   */

  public final void setTextBinding(Object dataObject)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(dataObject));
  }
  
  /**
   * Binds the value of this radio group to a new {@link oracle.cabo.ui.data.BoundValue}.
   */

  public final void setValueBinding(BoundValue value)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, value);
  }

  /**
   * Binds the value of this radio group to a new {@link oracle.cabo.ui.data.DataBoundValue}.
   */

  public final void setValueBinding(Object dataObject)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, new DataBoundValue(dataObject));
  }

  /**
   * Returns the object type of the radio buttons, "radio" if unspecified.
   */

  public final String getType()
  {
    // With no TYPE_ATTR set, this returns "radio". A non-String stored value fails the cast.
    return (String) resolveObject(getAttributeValue(UIConstants.TYPE_ATTR), 
                                  "radio");
  }

  /**
   * Sets the object type of the radio buttons.
   */

  public final void setType(String value)
  {
    setAttributeValue(UIConstants.TYPE_ATTR, value);
  }

  /**
   * Returns the required setting of the radio group.
   */

  public final String getRequired()
  {
    // Required is kept as a String, not a Boolean. Null means it was never set.
    return (String) getAttributeValue(UIConstants.REQUIRED_ATTR);
  }

  /**
   * Sets the required setting of the radio group.
   */

  public final void setRequired(String value)
  {
    setAttributeValue(UIConstants.REQUIRED_ATTR, value);
  }

  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioGroupBean#getChildData()}.
   */

  public static DataObjectList getChildData(MutableUINode element)
  {
    return (DataObjectList) element.getAttributeValue(null, 
                                                         UIConstants.CHILD_DATA_ATTR);
  }

  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioGroupBean#setChildData(DataObjectList)}.
   */
  
  public static void setChildData(MutableUINode element, DataObjectList value)
  {
    element.setAttributeValue(UIConstants.CHILD_DATA_ATTR, value);
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioGroupBean#setChildData(oracle.cabo.share.data.DataObjectList)}.
   */
  
  public static void setChildData(MutableUINode element, oracle.cabo.share.data.DataObjectList value)
  {
    // Adapts the legacy list exactly as the instance setter does, so both paths store the same
    // kind of object.
    element.setAttributeValue(UIConstants.CHILD_DATA_ATTR, DataObjectList10Adapter.adapt(value));
  }

  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioGroupBean#setChildDataBinding(BoundValue)}.
   */
  
  public static void setChildDataBinding(MutableUINode element, BoundValue value)
  {
    element.setAttributeValue(UIConstants.CHILD_DATA_ATTR, value);
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioGroupBean#setChildDataBinding(Object)}.
   */
  
  public static void setChildDataBinding(MutableUINode element, Object dataObject)
  {
    element.setAttributeValue(UIConstants.CHILD_DATA_ATTR, new DataBoundValue(dataObject));
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioGroupBean#setChildDataBinding(String, String, Object)}.
   */
  
  public static void setChildDataBinding(MutableUINode element, String namespace, String name, Object select)
  {
    element.setAttributeValue(UIConstants.CHILD_DATA_ATTR, new DataBoundValue(namespace, name, select));
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioGroupBean#setTextBinding(BoundValue)}.
   */

  public static void setTextBinding(MutableUINode element, BoundValue value)
  {
    element.setAttributeValue(UIConstants.TEXT_ATTR, value);
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioGroupBean#setTextBinding(Object)}.
   */

  public static void setTextBinding(MutableUINode element, Object dataObject)
  {
    element.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(dataObject));
  }

  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioGroupBean#setValueBinding(BoundValue)}.
   */

  public static void setValueBinding(MutableUINode element, BoundValue value)
  {
    element.setAttributeValue(UIConstants.VALUE_ATTR, value);
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioGroupBean#setValueBinding(Object)}.
   */

  public static void setValueBinding(MutableUINode element, Object dataObject)
  {
    element.setAttributeValue(UIConstants.VALUE_ATTR, new DataBoundValue(dataObject));
  }
    
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioGroupBean#getType()}.
   */

  public static String getType(MutableUINode element)
  {
    // Uses the same "radio" default as the instance getType, with a null rendering context.
    return (String) resolveObject(element.getAttributeValue(null, UIConstants.TYPE_ATTR), "radio");
  }

  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioGroupBean#setType(String)}.
   */
  
  public static void setType(MutableUINode element, String value)
  {
    element.setAttributeValue(UIConstants.TYPE_ATTR, value);
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioGroupBean#getRequired()}.
   */

  public static String getRequired(MutableUINode element)
  {
    return (String) element.getAttributeValue(null, UIConstants.REQUIRED_ATTR);

  }

  /**
   * Static form of {@link oracle.cabo.ui.beans.form.RadioGroupBean#setRequired(String)}.
   */
  
  public static void setRequired(MutableUINode element, String value)
  {
    element.setAttributeValue(UIConstants.REQUIRED_ATTR, value);
  }
  


  // Constructor for subclasses; the flag is ignored
  protected RadioGroupBean(boolean noName, String type)
  {
    // Forwards the caller's type and always passes false, whatever noName was.
    super(false, type);
  }
  


}
