package oracle.cabo.ui.beans.table;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean of type "addTableRow" holding rows, text and destination attributes. Each instance accessor
 * has a static twin that uses the same key on any MutableUINode, so a key change must be made in
 * both places.
 */
public class AddTableRowBean extends MarlinBean
{
  public AddTableRowBean()
  {
    super("addTableRow");
  }

  /**
   * Every convenience constructor delegates to the no-argument one, so each instance built here
   * carries the "addTableRow" type.
   */
  public AddTableRowBean(int rows, String destination)
  {
    this();
    setRows(rows);
    setDestination(destination);
  }

  public AddTableRowBean(String text, String destination)
  {
    this();
    setText(text);
    setDestination(destination);
  }

  public AddTableRowBean(int rows)
  {
    this();
    setRows(rows);
  }

  public AddTableRowBean(String text)
  {
    this();
    setText(text);
  }

  /**
   *
   * @return  Rows value component of this addTableRow item's current value
   */
  public final int getRows()
  {
    // The stored value is cast to Integer before resolveInteger unboxes it, so a value of another
    // type under ROWS_ATTR fails here with ClassCastException.
    return BaseWebBean.resolveInteger((Integer)getAttributeValue(UIConstants.ROWS_ATTR));
  }


  /**
   *
   * @param rows  New Rows value for this addTableRow item
   */
  public final void setRows(int rows)
  {
    // Rows is kept boxed, as the Integer that getRows expects.
    setAttributeValue(UIConstants.ROWS_ATTR, IntegerUtils.getInteger(rows));
  }

  /**
   *
   * @return  Text value component of this addTableRow item's current value
   */
  public final String getText()
  {
    return (String)getAttributeValue(UIConstants.TEXT_ATTR);
  }


  /**
   *
   * @param text  New Text value for this addTableRow item, or null to leave it unset
   */
  public final void setText(String text)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, text);
  }

  /**
   *
   * @return  Destination value component of this addTableRow item's current value
   */
  public final String getDestination()
  {
    return (String)getAttributeValue(UIConstants.DESTINATION_ATTR);
  }


  /**
   *
   * @param destination  New Destination value for this addTableRow item, or null to leave it unset
   */
  public final void setDestination(String destination)
  {
    setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
  }

  /**
   * Reads with a null first argument, like the other static getters, under the same key as the
   * instance getter.
   */
  public static int getRows(MutableUINode bean)
  {
    return BaseWebBean.resolveInteger((Integer)bean.getAttributeValue(null, UIConstants.ROWS_ATTR));
  }

  public static void setRows(MutableUINode bean, int rows)
  {
    bean.setAttributeValue(UIConstants.ROWS_ATTR, IntegerUtils.getInteger(rows));
  }

  public static String getText(MutableUINode bean)
  {
    return (String)bean.getAttributeValue(null, UIConstants.TEXT_ATTR);
  }

  public static void setText(MutableUINode bean, String text)
  {
    bean.setAttributeValue(UIConstants.TEXT_ATTR, text);
  }

  public static String getDestination(MutableUINode bean)
  {
    return (String)bean.getAttributeValue(null, UIConstants.DESTINATION_ATTR);
  }

  public static void setDestination(MutableUINode bean, String destination)
  {
    bean.setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
  }

  /**
   * The initialize flag is not used. Only beanType reaches the superclass, so a subclass can use
   * its own type and keep these accessors.
   */
  protected AddTableRowBean(boolean initialize, String beanType)
  {
    super(beanType);
  }
}
