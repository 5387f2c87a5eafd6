package oracle.cabo.ui.beans.layout;

import java.util.Objects;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * The LabeledFieldLayoutBean lays out subfields as if they were labeledFields.
 * 
 * It's useful for laying out single controls.
 *
 * The LabeledFieldLayout bean takes up the decorating of LabeledField for cases where
 * you have simple controls (radio buttons, checkboxes, etc) that you want laid out like labeledFields.
 *
 * Right now, you can specify fixed columns.
 *
 * Sample usage:
 * <pre><code>
 * LabeledFieldLayoutBean layout = new LabeledFieldLayoutBean();
 * layout.addChild(new CheckboxBean("Mustard","mustard"));
 * layout.addChild(new CheckboxBean("Ketchup","ketchup"));
 * layout.addChild(new CheckboxBean("Tartar Sauce","tartar"));
 * layout.addChild(new CheckboxBean("Pickle Relish","pickle"));
 * layout.setColumns(2);
 * layout.setLabelWidth("150");
 * </code></pre>
 */
public class LabeledFieldLayoutBean extends MarlinBean
{
  /**
   * The only public constructor. It binds "labeledFieldLayout", and every attribute starts unset.
   */
  public LabeledFieldLayoutBean()
  {
    super("labeledFieldLayout");
  }
  
  /**
   * The total number of columns (probably would prefer total pairs of container+label) to use
   * in the field layout.  A good choice will be 1 or 2.
   *
   * If left unspecified, the default will be 1.
   */
  public final int getColumns()
  {
    // Example: with COLUMNS_ATTR unset this returns the default 1, and after setColumns(2) it
    // returns 2. The cast throws ClassCastException if a non-Integer value was stored.
    return BaseWebBean.resolveInteger((Integer)getAttributeValue(UIConstants.COLUMNS_ATTR), 1);
  }
  public final void setColumns(int newcolumns)
  {
    // Boxed so that the Integer cast in getColumns holds. There is no range check here, so 0 or a
    // negative count is stored as given.
    setAttributeValue(UIConstants.COLUMNS_ATTR, IntegerUtils.getInteger(newcolumns));
  }  

  /**
   * The total width of the field layout.  This can either be specified in pixel units as "300" or
   * it can be specified in percentages as "80%" or "1*".  You cannot mix and match (e.g. hard-code
   * the total width to 500 and the label to 30%).  
   * 
   * Care should be taken when specifying both label and field width: generally, these should be
   * used for situations where one column is guaranteed to be small in comparison to the total size
   *
   * Note that usually this is not advised -- it is better to leave total width computed through
   * cascading or through leaving blank.
   */
  public final String getWidth()
  {
    return Objects.toString(getAttributeValue(UIConstants.WIDTH_ATTR), null);
  }
  
  /**
   * The total width of the field layout.  This can either be specified in pixel units as "300" or
   * it can be specified in percentages as "80%" or "1*".  You cannot mix and match (e.g. hard-code
   * the total width to 500 and the label to 30%).
   *
   * Care should be taken when specifying both label and field width: generally, these should be
   * used for situations where one column is guaranteed to be small in comparison to the total size
   *
   *
   */
  public final void setWidth(String newwidth)
  {
    // Strings such as "300", "80%" or "1*" are stored unparsed. Mixing pixels and percentages
    // across width, label width and field width is not detected here.
    setAttributeValue(UIConstants.WIDTH_ATTR, newwidth);
  }


  /**
   * The total width of the field layout.  This can only be in pixels.
   *
   */
  public final void setWidth(int newwidth)
  {
    // Stores an Integer, not a String, under the same WIDTH_ATTR that setWidth(String) writes.
    // Code reading the attribute generically must accept either type.
    setAttributeValue(UIConstants.WIDTH_ATTR, IntegerUtils.getInteger(newwidth));
  }

  /**
   * The total width of the label column.  This can either be specified in pixel units as "300" or
   * it can be specified in percentages as "80%" or "1*".  The latter is useful when used with the
   * field width.
   *
   */
  public final String getLabelWidth()
  {
    return (String)getAttributeValue(UIConstants.LABEL_WIDTH_ATTR);
  }

  /**
   * The the total width of the label column.  This can either be specified in pixel units as "300" or
   * it can be specified in percentages as "80%" or "1*".  The latter is useful when used with the
   * field width.
   *
   */
  public final void setLabelWidth(String newwidth)
  {
    // Stored unparsed. Consistency with the field width and total width is not checked here.
    setAttributeValue(UIConstants.LABEL_WIDTH_ATTR, newwidth);
  }
  

  /**
   * The total width of the field column.  This can either be specified in pixel units as "300" or
   * it can be specified in percentages as "80%" or "1*".  The latter is useful when used with the
   * label width.
   *
   */
  public final String getFieldWidth()
  {
    return (String)getAttributeValue(UIConstants.FIELD_WIDTH_ATTR);
  }

  /**
   * The the total width of the field column.  This can either be specified in pixel units as "300" or
   * it can be specified in percentages as "80%" or "1*".  The latter is useful when used with the
   * label width.
   *
   */
  public final void setFieldWidth(String newwidth)
  {
    setAttributeValue(UIConstants.FIELD_WIDTH_ATTR, newwidth);
  }


  /**
   * The total number of columns (probably would prefer total pairs of container+label) to use
   * in the field layout.  A good choice will be 1 or 2.
   *
   * If left unspecified, the default will be 1.
   */
  static public int getColumns(MutableUINode labeledFieldLayout)
  {
    // Falls back to the same default of 1 as the instance getter, so a node without COLUMNS_ATTR
    // reports one column either way.
    return BaseWebBean.resolveInteger((Integer)
                          labeledFieldLayout.getAttributeValue(null, UIConstants.COLUMNS_ATTR),
               1);
  }
  static public void setColumns(MutableUINode labeledFieldLayout,
                                int newcolumns)
  {
    // Boxed for the Integer cast in getColumns(MutableUINode). Any int is accepted.
    labeledFieldLayout.setAttributeValue(UIConstants.COLUMNS_ATTR,
                             IntegerUtils.getInteger(newcolumns));
  }
  

  /**
   * The total width of the field layout.  This can either be specified in pixel units as "300" or
   * it can be specified in percentages as "80%" or "1*".  You cannot mix and match (e.g. hard-code
   * the total width to 500 and the label to 30%).
   * 
   * Care should be taken when specifying both label and field width: generally, these should be
   * used for situations where one column is guaranteed to be small in comparison to the total size
   *
   * Note that usually this is not advised -- it is better to leave total width computed through
   * cascading or through leaving blank.
   */
  static public String getWidth(MutableUINode labeledFieldLayout)
  {
    return Objects.toString(labeledFieldLayout.getAttributeValue(null, UIConstants.WIDTH_ATTR), null);
  }
  
  /**
   * The total width of the field layout.  This can either be specified in pixel units as "300" or
   * it can be specified in percentages as "80%" or "1*".  You cannot mix and match (e.g. hard-code
   * the total width to 500 and the label to 30%).
   * 
   * Care should be taken when specifying both label and field width: generally, these should be
   * used for situations where one column is guaranteed to be small in comparison to the total size
   *
   *
   */
  static public void setWidth(MutableUINode labeledFieldLayout,
                              String newwidth)
  {
    labeledFieldLayout.setAttributeValue(UIConstants.WIDTH_ATTR, newwidth);
  }


  /**
   * The total width of the field layout.  This can only be in pixels.
   *
   */
  static public void setWidth(MutableUINode labeledFieldLayout,
                              int newwidth)
  {
    // Like the instance int overload, this leaves an Integer under WIDTH_ATTR, while
    // setWidth(MutableUINode, String) leaves a String.
    labeledFieldLayout.setAttributeValue(UIConstants.WIDTH_ATTR,
                                         IntegerUtils.getInteger(newwidth));
  }
  

  /**
   * The total width of the label column.  This can either be specified in pixel units as "300" or
   * it can be specified in percentages as "80%" or "1*".  The latter is useful when used with the
   * field width.
   *
   */
  static public String getLabelWidth(MutableUINode labeledFieldLayout)
  {
    return (String)labeledFieldLayout.getAttributeValue(null, UIConstants.LABEL_WIDTH_ATTR);
  }

  /**
   * The the total width of the label column.  This can either be specified in pixel units as "300" or
   * it can be specified in percentages as "80%" or "1*".  The latter is useful when used with the
   * field width.
   *
   */
  static public void setLabelWidth(MutableUINode labeledFieldLayout,
                            String newwidth)
  {
    labeledFieldLayout.setAttributeValue(UIConstants.LABEL_WIDTH_ATTR, newwidth);
  }
  
  
  /**
   * The total width of the field column.  This can either be specified in pixel units as "300" or
   * it can be specified in percentages as "80%" or "1*".  The latter is useful when used with the
   * label width.
   *
   */
  static public String getFieldWidth(MutableUINode labeledFieldLayout)
  {
    return (String)labeledFieldLayout.getAttributeValue(null, UIConstants.FIELD_WIDTH_ATTR);
  }

  /**
   * The the total width of the field column.  This can either be specified in pixel units as "300" or
   * it can be specified in percentages as "80%" or "1*".  The latter is useful when used with the
   * label width.
   *
   */
  static public void setFieldWidth(MutableUINode labeledFieldLayout,
                                   String newwidth)
  {
    labeledFieldLayout.setAttributeValue(UIConstants.FIELD_WIDTH_ATTR, newwidth);
  }


  /**
   * Creates a labeledFieldLayout bound to the given rendering type.
   */
  protected LabeledFieldLayoutBean(boolean hiddenParam, String boundRenderingType)
  {
    // The boolean only keeps this constructor apart from any public one, and its value is never
    // read. Subclasses bind their own rendering type and keep every layout accessor.
    super(boundRenderingType);


  }
}
