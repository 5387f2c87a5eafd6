package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.state.Selection;

/**
 * The base component for elements that contain one or more {@link
 * oracle.cabo.ui.beans.form.OptionBean OptionBeans}.
 *
 * <pre>
 * &lt;select name="state"&gt;
 *   &lt;option text="Alabama" value="AL"/&gt;
 *   &lt;option text="Alaska" value="AK"/&gt;
 * &lt;/select&gt;
 * </pre>
 *
 * <p>It is typically used to create either a combo box or a list
 * box.
 */

public class OptionContainerBean extends FormElementBean
{
  /**
   * Constructs an option container with a name.
   */

  public OptionContainerBean(String name)
  {
    // The name is the field name, not the element type: a bare option container is a "choice",
    // the type the parser registers option containers under.
    this(false, "choice");
    setName(name);
  }

  /**
   * Constructs an option container with a name and a label.
   */

  public OptionContainerBean(String name, String text)
  {
    // The label is the text attribute, as in the sibling form beans, not the namespace.
    this(name);
    setAttributeValue(UIConstants.TEXT_ATTR, text);
  }

  /**
   * Returns the nth option defined in the container.
   */

  public final OptionBean getOption(int n)
  {
    // Every indexed child must be an OptionBean, or this cast throws ClassCastException. The null
    // argument means no rendering context is supplied. An index outside the child list is not
    // checked here.
    return (OptionBean) getIndexedChild(null, n);
  }

  /**
   * Adds an existing option to this container and returns it.
   */
  
  public final OptionBean addOption(OptionBean option)
  {
    // Returns the same instance it was given, so a caller can keep configuring an option it built
    // itself.
    addIndexedChild(option);
    return option;
  }



  /**
   * Adds a new option created from the given string; same as
   * {@link oracle.cabo.ui.beans.form.OptionContainerBean#addOption(String)}.
   */

  public void addIndexedChild(String key)
  {
    // addOption(String) calls addIndexedChild with an argument whose static type is OptionBean.
    // This String overload does not match that call, so the two methods do not recurse into each
    // other.
    addOption(key);
  }

  /**
   * Creates a new option from the given string, adds it to this
   * container and returns it.
   */

  public final OptionBean addOption(String key)
  {
    OptionBean option = new OptionBean(key);
    // The new option joins the end of the indexed children, so its index equals the child count
    // before the call.
    addIndexedChild(option);
    return option;
  }

  /**
   * Creates a new option from the given strings, adds it to this
   * container and returns it.
   */

  public final OptionBean addOption(String key, String text)
  {
    OptionBean option= new OptionBean(text, key);
    // Same as addOption(String) except the display text is given separately from the key, which
    // becomes the option's value (OptionBean takes the text first).
    addIndexedChild(option);
    return option;
  }

  /**
   * Removes the option at the given index from this container and
   * returns it.
   */

  public final OptionBean removeOption(int n)
  {
    // Later options shift down by one. An index cached in SELECTED_INDEX_ATTR is not adjusted, so
    // after removing option 0 a stored index of 2 points at what was option 3.
    return (OptionBean) removeIndexedChild(n);
  }

  /**
   * Returns the index of the selected option, or -1 if none is set.
   */

  public final int getSelectedIndex()
  {
    // The stored value must be an Integer or null. Null, meaning never set, gives -1. Any other
    // type fails the cast.
    return resolveInteger((Integer) getAttributeValue(UIConstants.SELECTED_INDEX_ATTR), -1);
  }

  /**
   * Sets the index of the selected option.
   */

  public final void setSelectedIndex(int index)
  {
    // Stores a boxed Integer so the cast in getSelectedIndex holds. The value is not checked
    // against the option count, and negatives are kept as given.
    setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, IntegerUtils.getInteger(index));
  }
  
  /**
   * Binds the selected index to a new {@link oracle.cabo.ui.data.BoundValue}.
   */

  public final void setSelectedIndexBinding(BoundValue value)
  {
    // A binding and a fixed index share one attribute key, so whichever is set last replaces the
    // other.
    setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, value);
  }

  public final void setSelectedIndexBinding(Object dataObject)
  {
    setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, new DataBoundValue(dataObject));
  }

  public final void setSelectedIndexBinding(String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, new DataBoundValue(namespace, name, select));
  }
  
  /**
   * Returns the value of the selected item.
   */
  
  public final String getSelectedValue()
  {
    // The selected value is kept under its own key, apart from the selected index. Setting one
    // never clears or updates the other.
    return (String) getAttributeValue(UIConstants.SELECTED_VALUE_ATTR);
  }

  /**
   * Sets the value of the selected option
   */
  
  public final void setSelectedValue(String value)
  {
    // Null is stored as given, and getSelectedValue then returns null.
    setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, value);
  }

  /**
   * Binds the selected value to a new {@link oracle.cabo.ui.data.BoundValue}.
   */

  public final void setSelectedValueBinding(BoundValue value)
  {
    setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, value);
  }

  public final void setSelectedValueBinding(Object dataObject)
  {
    setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, new DataBoundValue(dataObject));
  }

  public final void setSelectedValueBinding(String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, new DataBoundValue(namespace, name, select));
  }

  /**
   * Returns the {@link oracle.cabo.ui.state.Selection} used by this container.
   */

  public final Selection getSelection()
  {
    // The stored value must be a Selection or null, or this cast throws.
    return (Selection) getAttributeValue(UIConstants.SELECTION_ATTR);
  }
  
  /**
   * Sets the {@link oracle.cabo.ui.state.Selection} used by this container.
   */
  
  public final void setSelection(Selection selection)
  {
    setAttributeValue(UIConstants.SELECTION_ATTR, selection);
  }

  /**
   * Binds the Selection to a new {@link oracle.cabo.ui.data.BoundValue}.
   */

  public final void setSelectionBinding(BoundValue value)
  {
    setAttributeValue(UIConstants.SELECTION_ATTR, value);
  }

  public final void setSelectionBinding(Object dataObject)
  {
    setAttributeValue(UIConstants.SELECTION_ATTR, new DataBoundValue(dataObject));
  }

  public final void setSelectionBinding(String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.SELECTION_ATTR, new DataBoundValue(namespace, name, select));
  }
  

  /**
   * Returns the onChange handler.
   */
  
  public final String getOnChange()
  {
    // The handler string is kept verbatim. Nothing here parses or validates it.
    return (String) getAttributeValue(UIConstants.ON_CHANGE_ATTR);
  }
  
  /**
   * Sets the onChange handler.
   */

  public final void setOnChange(String value)
  {
    setAttributeValue(UIConstants.ON_CHANGE_ATTR, value);
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.OptionContainerBean#getSelectedIndex()}.
   */

  public static int getSelectedIndex(MutableUINode element)
  {
    // Reads with a null rendering context and applies the same -1 default as the instance getter.
    // The node need not be an OptionContainerBean, only carry the attribute.
    return resolveInteger((Integer) element.getAttributeValue(null, 
                                                              UIConstants.SELECTED_INDEX_ATTR),
                          -1);
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.OptionContainerBean#setSelectedIndex(int)}.
   */
  
  public static void setSelectedIndex(MutableUINode element, int index)
  {
    // Boxes the index so the static and instance getters can both cast it to Integer.
    element.setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, IntegerUtils.getInteger(index));
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.OptionContainerBean#setSelectedIndexBinding(BoundValue)}.
   */

  public static void setSelectedIndexBinding(MutableUINode element, BoundValue value)
  {
    element.setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, value);
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.OptionContainerBean#setSelectedIndexBinding(Object)}.
   */

  public static void setSelectedIndexBinding(MutableUINode element, Object dataObject)
  {
    element.setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, new DataBoundValue(dataObject));
  }

  /**
   * Static form of {@link oracle.cabo.ui.beans.form.OptionContainerBean#setSelectedIndexBinding(String, String, Object)}.
   */

  public static void setSelectedIndexBinding(MutableUINode element, String namespace, String name, Object select)
  {
    element.setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, new DataBoundValue(namespace, name, select));
  }
 
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.OptionContainerBean#getSelectedValue()}.
   */
  
  public static String getSelectedValue(MutableUINode element)
  {
    // Same cast rule as the instance getter: the value must be a String or null.
    return (String) element.getAttributeValue(null, UIConstants.SELECTED_VALUE_ATTR);
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.OptionContainerBean#setSelectedValue(String)}.
   */
  
  public static void setSelectedValue(MutableUINode element, String value)
  {
    element.setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, value);
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.OptionContainerBean#setSelectedValueBinding(BoundValue)}.
   */

  public static void setSelectedValueBinding(MutableUINode element, BoundValue value)
  {
    element.setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, value);
  }

  /**
   * Static form of {@link oracle.cabo.ui.beans.form.OptionContainerBean#setSelectedValueBinding(Object)}.
   */
  
  public static void setSelectedValueBinding(MutableUINode element, Object dataObject)
  {
    element.setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, new DataBoundValue(dataObject));
  }

  /**
   * Static form of {@link oracle.cabo.ui.beans.form.OptionContainerBean#setSelectedValueBinding(String, String, Object)}.
   */
  
  public static void setSelectedValueBinding(MutableUINode element, String namespace, String name, Object select)
  {
    element.setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, new DataBoundValue(namespace, name, select));
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.OptionContainerBean#getSelection()}.
   */
  
  public static Selection getSelection(MutableUINode element)
  {
    // The node's value must be a Selection or null, or this cast throws.
    return (Selection) element.getAttributeValue(null, UIConstants.SELECTION_ATTR);
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.OptionContainerBean#setSelection(Selection)}.
   */
  
  public static void setSelection(MutableUINode element, Selection value)
  {
    element.setAttributeValue(UIConstants.SELECTION_ATTR, value);
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.OptionContainerBean#setSelectionBinding(BoundValue)}.
   */
  
  public static void setSelectionBinding(MutableUINode element, BoundValue value)
  {
    element.setAttributeValue(UIConstants.SELECTION_ATTR, value);
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.OptionContainerBean#setSelectionBinding(Object)}.
   */
  
  public static void setSelectionBinding(MutableUINode element, Object dataObject)
  {
    element.setAttributeValue(UIConstants.SELECTION_ATTR, new DataBoundValue(dataObject));
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.OptionContainerBean#setSelectionBinding(String, String, Object)}.
   */
  
  public static void setSelectionBinding(MutableUINode element, String namespace, String name, Object select)
  {
    element.setAttributeValue(UIConstants.SELECTION_ATTR, new DataBoundValue(namespace, name, select));
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.OptionContainerBean#getOnChange()}.
   */
  
  public static String getOnChange(MutableUINode element)
  {
    return (String) element.getAttributeValue(null, UIConstants.ON_CHANGE_ATTR);
  }

  /**
   * Static form of {@link oracle.cabo.ui.beans.form.OptionContainerBean#setOnChange(String)}.
   */
  
  public static void setOnChange(MutableUINode element, String onChange)
  {
    element.setAttributeValue(UIConstants.ON_CHANGE_ATTR, onChange);
  }
  
  // Constructor for subclasses; the flag is ignored
  protected OptionContainerBean(boolean noName, String type)
  {
    // Passes the type string straight to FormElementBean as the element type. RadioGroupBean goes
    // through this path with "radioGroup" and sets its name afterwards with setName.
    super(type);
  }
  

}
