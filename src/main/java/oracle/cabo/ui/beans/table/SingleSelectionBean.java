package oracle.cabo.ui.beans.table;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;

/**
 * Bean for selecting a single item.
 */
public class SingleSelectionBean extends MarlinBean
{
  /**
   * Return the selected index of a DataObject
   */
  public static int getSelectedIndex(DataObject object)
  {
    // The index comes from SelectionUtils and is read from the DataObject passed in, not from this
    // bean's own attributes.
    return SelectionUtils.getSelectedIndex(object);
  }

  /**
   * Create a SingleSelectionBean
   */
  public SingleSelectionBean()
  {
    // The node type is fixed to "singleSelection". The taglib constructor takes a caller-supplied
    // local name instead.
    super(_TYPE);
  }

  /**
   * Create a SingleSelectionBean with the specified properties
   */
  public SingleSelectionBean(
    int selectedIndex,
    String text)
  {
    // this() runs first so the bean has its type before any attribute is stored.
    this();
    setSelectedIndex(selectedIndex);
    setText(text);
  }

  /**
   * Provides access to the index of the item that is currently
   * selected.
   */
  public final int getSelectedIndex()
  {
    // A fixed index is always stored as an Integer, so this cast holds for setSelectedIndex. Any
    // other stored type fails here with ClassCastException.
    Integer index = (Integer)getAttributeValue(SELECTED_INDEX_ATTR);
    // resolveInteger decides the int returned when no index was ever set and the value is null.
    return resolveInteger(index);
  }

  /**
   * Sets the index of the item that is currently
   * selected.
   */
  public final void setSelectedIndex(int selectedIndex)
  {
    // The int is boxed with IntegerUtils so that getSelectedIndex can cast it back to Integer.
    setAttributeValue(SELECTED_INDEX_ATTR,
                      IntegerUtils.getInteger(selectedIndex));
  }

  /**
   * Sets the binding used for the index of the item that is currently
   * selected.
   */
  public final void setSelectedIndexBinding(BoundValue value)
  {
    // Bindings and fixed indexes share SELECTED_INDEX_ATTR, so whichever was set last replaces the
    // other.
    setAttributeValue(SELECTED_INDEX_ATTR, value);
  }

  
  /**
   * Sets the binding used for the index of the item that is currently
   * selected.
   */
  public final void setSelectedIndexBinding(Object value)
  {
    // The raw object is wrapped in a DataBoundValue and resolved later, not stored directly.
    setAttributeValue(SELECTED_INDEX_ATTR, new DataBoundValue(value));
  }

  
  /**
   * Sets the binding used for the index of the item that is currently
   * selected.
   */
  public final void setSelectedIndexBinding(String namespace,
                                            String name,
                                            Object select)
  {
    // namespace, name and select are passed to DataBoundValue unchanged.
    setAttributeValue(SELECTED_INDEX_ATTR, new DataBoundValue(namespace, name, select));
  }

  
  /**
   * Provides access to the text associated with the currently
   * selected item.
   */
  public final String getText()
  {
    // A value stored under TEXT_ATTR that is not a String fails this cast.
    return (String)getAttributeValue(TEXT_ATTR);
  }


  /**
   * Provides access to the text associated with the currently
   * selected item.
   */
  public final void setText(String text)
  {
    setAttributeValue(TEXT_ATTR, text);
  }


  /**
   * Provides access to the disabled state of the bean.
   * @return true if the bean is disabled for UI, else false.
   */
  public final boolean isDisabled()
  {
    Boolean disabled = (Boolean)getAttributeValue(DISABLED_ATTR);
    // resolveBoolean decides the result when the attribute is unset and the value is null.
    return resolveBoolean(disabled);
  }


  /**
   * Sets the disabled state of the bean.
   */
  public final void setDisabled(boolean disabled)
  {
    // The flag is stored boxed so that isDisabled can cast it back to Boolean.
    setAttributeValue(DISABLED_ATTR, BooleanUtils.getBoolean(disabled));
  }


  /**
   * Sets the binding used for the disabled state of the bean.
   */
  public final void setDisabledBinding(BoundValue disabled)
  {
    // A disabled binding and a fixed flag share DISABLED_ATTR, and the last one set wins.
    setAttributeValue(DISABLED_ATTR, disabled);
  }

  
  /**
   * Sets the binding used for the disabled state of the bean.
   */
  public final void setDisabledBinding(Object disabledObj)
  {
    setAttributeValue(DISABLED_ATTR, new DataBoundValue(disabledObj));
  }

  
  /**
   * Sets the binding used for the disabled state of the bean.
   */
  public final void setDisabledBinding(String namespace,
                                       String name,
                                       Object select)
  {
    setAttributeValue(DISABLED_ATTR, new DataBoundValue(namespace, name, select));
  }

  
  //
  // MutableUINode methods for properties
  //

  /**
   * Provides access to the index of the item that is currently
   * selected.
   */
  public static int getSelectedIndex(MutableUINode bean)
  {
    // The read passes a null RenderingContext, so a binding stored here is evaluated without a
    // context.
    Integer index = (Integer)bean.getAttributeValue(null, SELECTED_INDEX_ATTR);
    return resolveInteger(index);
  }

  /**
   * Sets the index of the item that is currently
   * selected.
   */
  public static void setSelectedIndex(MutableUINode bean,
                                      int           selectedIndex)
  {
    // The index is stored boxed, matching the cast in getSelectedIndex(MutableUINode).
    bean.setAttributeValue(SELECTED_INDEX_ATTR,
                           IntegerUtils.getInteger(selectedIndex));
  }

  /**
   * Sets the binding used for the index of the item that is currently
   * selected.
   */
  public static void setSelectedIndexBinding(MutableUINode bean,
                                             BoundValue    value)
  {
    bean.setAttributeValue(SELECTED_INDEX_ATTR, value);
  }

  
  /**
   * Sets the binding used for the index of the item that is currently
   * selected.
   */
  public static void setSelectedIndexBinding(MutableUINode bean,
                                             Object        value)
  {
    bean.setAttributeValue(SELECTED_INDEX_ATTR, new DataBoundValue(value));
  }

  
  /**
   * Sets the binding used for the index of the item that is currently
   * selected.
   */
  public static void setSelectedIndexBinding(MutableUINode bean,
                                             String        namespace,
                                             String        name,
                                             Object        select)
  {
    bean.setAttributeValue(SELECTED_INDEX_ATTR, new DataBoundValue(namespace, name, select));
  }

  
  /**
   * Provides access to the text associated with the currently
   * selected item.
   */
  public static String getText(MutableUINode bean)
  {
    return (String)bean.getAttributeValue(null, TEXT_ATTR);
  }


  /**
   * Provides access to the text associated with the currently
   * selected item.
   */
  public static void setText(MutableUINode bean, String text)
  {
    bean.setAttributeValue(TEXT_ATTR, text);
  }


  /**
   * Provides access to the disabled state of the bean.
   * @return true if the bean is disabled for UI, else false.
   */
  public static boolean isDisabled(MutableUINode bean)
  {
    // The read passes a null context, the same as the other static getters.
    Boolean disabled = (Boolean)bean.getAttributeValue(null, DISABLED_ATTR);
    return resolveBoolean(disabled);
  }


  /**
   * Sets the disabled state of the bean.
   */
  public static void setDisabled(MutableUINode bean, boolean disabled)
  {
    bean.setAttributeValue(DISABLED_ATTR, BooleanUtils.getBoolean(disabled));
  }


  /**
   * Sets the binding used for the disabled state of the bean.
   */
  public static void setDisabledBinding(MutableUINode bean,
                                        BoundValue    disabled)
  {
    bean.setAttributeValue(DISABLED_ATTR, disabled);
  }

  
  /**
   * Sets the binding used for the disabled state of the bean.
   */
  public static void setDisabledBinding(MutableUINode bean,
                                        Object        disabledObj)
  {
    bean.setAttributeValue(DISABLED_ATTR, new DataBoundValue(disabledObj));
  }

  
  /**
   * Sets the binding used for the disabled state of the bean.
   */
  public static void setDisabledBinding(MutableUINode bean,
                                        String        namespace,
                                        String        name,
                                        Object        select)
  {
    bean.setAttributeValue(DISABLED_ATTR,
                           new DataBoundValue(namespace, name, select));
  }

  //
  // TAGLIB SUPPORT
  //

  protected SingleSelectionBean(boolean ignore, String localName)
  {
    // ignore is never read; it only gives this constructor a distinct signature. localName is used
    // in place of _TYPE.
    super(localName);
  }

  
  /**
   * The type for SingleSelectionBean.
   */
  private static final String _TYPE = "singleSelection";
}
