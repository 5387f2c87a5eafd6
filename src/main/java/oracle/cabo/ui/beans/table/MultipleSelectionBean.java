package oracle.cabo.ui.beans.table;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataObjectList10Adapter;

/**
 * Bean of type "multipleSelection". SELECTED_ATTR and DISABLED_ATTR each hold either a boxed
 * Boolean or a BoundValue. The plain setter and the binding setters write the same key, so the
 * last one called wins. The static twins use the same keys as the instance forms.
 */
public class MultipleSelectionBean extends MarlinBean
{
  public MultipleSelectionBean()
  {
    super("multipleSelection");
  }

  public MultipleSelectionBean(DataObjectList selection, String text)
  {
    this();
    setSelection(selection);
    setText(text);
  }

  /**
   * Goes through the 10g setSelection overload, which wraps the list with DataObjectList10Adapter
   * before storing it.
   */
  public MultipleSelectionBean(oracle.cabo.share.data.DataObjectList selection, String text)
  {
    this();
    setSelection(selection);
    setText(text);
  }

  public MultipleSelectionBean(String text)
  {
    this();
    setText(text);
  }

  /**
   * Takes the table's data list rather than a bean and delegates to SelectionUtils. It can be
   * called without any MultipleSelectionBean instance.
   */
  public static int[] getSelectedIndices(DataObjectList table)
  {
    return SelectionUtils.getSelectedIndices(table);
  }


  /**
   *
   * @return selection of this multiple selection item
   */
  public final DataObjectList getSelection()
  {
    return (DataObjectList)getAttributeValue(UIConstants.SELECTION_ATTR);
  }


  /**
   *
   * @param selection selection value for this multiple selection element
   */
  public final void setSelection(DataObjectList selection)
  {
    // Both setSelection overloads write SELECTION_ATTR, so getSelection returns the last one set.
    setAttributeValue(UIConstants.SELECTION_ATTR, selection);
  }


  /**
   *
   * @param selection selection value for this multiple selection element
   */
  public final void setSelection(oracle.cabo.share.data.DataObjectList selection)
  {
    // Wrapped so that getSelection can cast the stored value to the ui.data DataObjectList type.
    setAttributeValue(UIConstants.SELECTION_ATTR,
                      DataObjectList10Adapter.adapt(selection));
  }

  /**
   *
   * @return true if this multiple selection item is currently selected
   */
  public final boolean isSelected()
  {
    // Uses the single-argument resolveBoolean, so the value when unset comes from BaseWebBean.
    return BaseWebBean.resolveBoolean((Boolean)getAttributeValue(UIConstants.SELECTED_ATTR));
  }

  /**
   *
   * @param selected  true to select this multiple selection item, false to deselect it
   */
  public final void setSelected(boolean selected)
  {
    setAttributeValue(UIConstants.SELECTED_ATTR, BooleanUtils.getBoolean(selected));
  }

  /**
   *
   * @param newSelected  binding that controls value of the selected component of this
   * multiple selection element
   */
  public final void setSelectedBinding(BoundValue newSelected)
  {
    // Replaces any Boolean that setSelected stored under the same key.
    setAttributeValue(UIConstants.SELECTED_ATTR, newSelected);
  }


  /**
   * @param newValue  Value to associate with a new {@link DataBoundValue}
   *  instance, which will then be set as the binding for this multiple
   *   selection's selected component
   */
  public final void setSelectedBinding(Object newValue)
  {
    // Each call creates a new DataBoundValue around newValue, replacing any earlier binding or
    // Boolean.
    setAttributeValue(UIConstants.SELECTED_ATTR, new DataBoundValue(newValue));
  }


  /**
   * @param namespace  The namespace of the DataObject to select from
   * @param name  The name of the DataObject to select from, or null for the current one
   * @param select  The key to select from the DataObject
   */
  public final void setSelectedBinding(String namespace, String name,
                                              Object select)
  {
    // Builds a DataBoundValue from the namespace and name. select goes to it unchanged.
    setAttributeValue(UIConstants.SELECTED_ATTR, new DataBoundValue(namespace, name, select));
  }

  /**
   *
   * @return Text value component of this multiple selection item's current value
   */
  public final String getText()
  {
    return (String)getAttributeValue(UIConstants.TEXT_ATTR);
  }


  /**
   *
   * @param text  New Text value for this multiple selection item, or null to leave it unset
   */
  public final void setText(String text)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, text);
  }

  /**
    * @return  true if this item has the `disabled' property set.
    */
  public final boolean isDisabled()
  {
    // Falls back on the single-argument default, as isSelected does.
    return BaseWebBean.resolveBoolean((Boolean)getAttributeValue(UIConstants.DISABLED_ATTR));
  }

  /**
    * @param disabled  If true, this item sets the corresponding `disabled'
    *    property; otherwise, it is cleared.
    */
  public final void setDisabled(boolean disabled)
  {
    // Stores the Boolean under the same key that the disabled bindings use, so a later binding
    // call overrides it.
    setAttributeValue(UIConstants.DISABLED_ATTR, BooleanUtils.getBoolean(disabled));
  }

  /**
    * Binding form of {@link #setDisabled(boolean)} that takes a
    * {@link BoundValue} instead of a boolean.
    */
  public final void setDisabledBinding(BoundValue disabled)
  {
    setAttributeValue(UIConstants.DISABLED_ATTR, disabled);
  }

  /**
    * @param disabledData  Value to associate with a new {@link DataBoundValue}
    *    instance, which will then be set as the binding for this multiple
    *    selection item's disabled property
    */
  public final void setDisabledBinding(Object disabledData)
  {
    // Each call creates a new DataBoundValue around disabledData, replacing any earlier value.
    setAttributeValue(UIConstants.DISABLED_ATTR, new DataBoundValue(disabledData));
  }

  /**
    * @param namespace  The namespace of the DataObject to select from
    * @param name  The name of the DataObject to select from, or null for the current one
    * @param select  The key to select from the DataObject
    */
  public final void setDisabledBinding(String namespace, String name,
                                              Object select)
  {
    setAttributeValue(UIConstants.DISABLED_ATTR, new DataBoundValue(namespace, name, select));
  }

  public static DataObjectList getSelection(MutableUINode bean)
  {
    return (DataObjectList)bean.getAttributeValue(null, UIConstants.SELECTION_ATTR);
  }

  public static void setSelection(MutableUINode bean, DataObjectList selection)
  {
    bean.setAttributeValue(UIConstants.SELECTION_ATTR, selection);
  }

  public static void setSelection(MutableUINode bean,
                                  oracle.cabo.share.data.DataObjectList selection)
  {
    // Wrapped as in the instance overload, so the static getSelection can cast the value.
    bean.setAttributeValue(UIConstants.SELECTION_ATTR,
                           DataObjectList10Adapter.adapt(selection));
  }

  public static boolean isSelected(MutableUINode bean)
  {
    return BaseWebBean.resolveBoolean((Boolean)bean.getAttributeValue(null, UIConstants.SELECTED_ATTR));
  }

  public static void setSelected(MutableUINode bean, boolean selected)
  {
    bean.setAttributeValue(UIConstants.SELECTED_ATTR, BooleanUtils.getBoolean(selected));
  }

  public static void setSelectedBinding(MutableUINode bean, BoundValue newSelected)
  {
    bean.setAttributeValue(UIConstants.SELECTED_ATTR, newSelected);
  }

  public static void setSelectedBinding(MutableUINode bean, Object newValue)
  {
    bean.setAttributeValue(UIConstants.SELECTED_ATTR, new DataBoundValue(newValue));
  }

  public static void setSelectedBinding(MutableUINode bean, String namespace,
                                        String name,
                                        Object select)
  {
    bean.setAttributeValue(UIConstants.SELECTED_ATTR,
                           new DataBoundValue(namespace, name, select));
  }

  public static String getText(MutableUINode bean)
  {
    return (String)bean.getAttributeValue(null, UIConstants.TEXT_ATTR);
  }

  public static void setText(MutableUINode bean, String text)
  {
    bean.setAttributeValue(UIConstants.TEXT_ATTR, text);
  }

  public static boolean isDisabled(MutableUINode bean)
  {
    return BaseWebBean.resolveBoolean((Boolean)bean.getAttributeValue(null, UIConstants.DISABLED_ATTR));
  }

  public static void setDisabled(MutableUINode bean, boolean disabled)
  {
    bean.setAttributeValue(UIConstants.DISABLED_ATTR, BooleanUtils.getBoolean(disabled));
  }

  public static void setDisabledBinding(MutableUINode bean, BoundValue disabled)
  {
    bean.setAttributeValue(UIConstants.DISABLED_ATTR, disabled);
  }

  public static void setDisabledBinding(MutableUINode bean, Object disabledData)
  {
    bean.setAttributeValue(UIConstants.DISABLED_ATTR, new DataBoundValue(disabledData));
  }

  public static void setDisabledBinding(MutableUINode bean, String namespace,
                                               String name,
                                               Object select)
  {
    bean.setAttributeValue(UIConstants.DISABLED_ATTR,
                           new DataBoundValue(namespace, name, select));
  }

  /**
   * The initialize flag is not used. Only beanType reaches the superclass.
   */
  protected MultipleSelectionBean(boolean initialize, String beanType)
  {
    super(beanType);
  }
}
