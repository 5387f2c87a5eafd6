package oracle.cabo.ui.beans.form;

import java.util.Date;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * 
 * DateField represents a field in which a date    
 * may be entered.   A maximum and/or minimum
 * date may be applied.
 * <p>
 * <p>Attributes:<br>
 * minValue - The minimum date, inclusive, allowed
 * maxValue - The maximum date, inclusive, allowed
 * </p>
 */
public class DateFieldBean extends TextInputBean
{
  /**
   * Default constructor.
   */
  public DateFieldBean()
  {
    // TextInputBean is reached through its protected two-argument constructor, with false and the
    // "dateField" tag.
    super(false, "dateField");
  }



  /**
   * Convenience constructor to create DateField bean with a specific name.
   * 
   * @param name The name of the DateField.
   */
  public DateFieldBean(String name)
  {
    this();
    setName(name);
  }



  /**
   * Convenience constructor to create DataField bean with a specific name and value.
   * 
   * @param name The name of the DataField.
   * @param value The date of the DataField.
   */
  public DateFieldBean(String name, Date value)
  {
    this();
    setName(name);
    // The value argument is typed Date, so the Date overload of setValue is chosen, not the long
    // one.
    setValue(value);
  }



  /**
   * Convenience constructor to create DataField bean with a specific name, value, min and max value.
   * 
   * @param name The name of the DataField.
   * @param value The date of the DataField.
   * @param minValue The minimum allowed date value of the DataField.
   * @param maxValue The maximum allowed date value of the DataField.
   */
  public DateFieldBean(String name, Date value, Date minValue, Date maxValue)
  {
    this();
    setName(name);
    // No check is made that the value lies between minValue and maxValue.
    setValue(value);
    // Min and max are not compared with each other, and their setting order does not matter.
    setMinValue(minValue);
    setMaxValue(maxValue);
  }



  /**
   * Returns the attribute destination attribute.
   * The destination represents a Target of a hyperlink (href), for page
   * navigation or an  anchor (name) for jumping to a specific place on the page
   * Being a DateField the destination refers to a place on the current page
   * If no destination is set, null is returned.
   */
  public final String getDestination()
  {
    // The destination is a fragment on the current page. The cast needs a String.
    return (String) getAttributeValue(UIConstants.DESTINATION_ATTR);
  }



  /**
   * Sets the attribute destination. 
   * Same as calling setAttributeValue(DESTINATION_ATTR, value).
   * @param value Fragment identifier (without <code>"#"</code> marker).
   */
  public final void setDestination(String value)
  {
    // Stored as given. A leading "#" is not stripped here.
    setAttributeValue(UIConstants.DESTINATION_ATTR, value);
  }


  /**
   * Returns the attribute value.
   * If no value is set, null is returned.
   */
  public final Date getValue()
  {
    // A Long of milliseconds is read back as a Date. Any other non-Date type under VALUE_ATTR throws
    // ClassCastException here.
    return _toDate(getAttributeValue(UIConstants.VALUE_ATTR));
  }



  /**
   * Sets the attribute value.
   */
  public final void setValue(Date value)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, value);
  }



  /**
   * Sets the attribute value as a long (number of milliseconds after midnight January 1 1970 UTC).
   * The long value is put into a Long object so this is the equivilent
   * to calling setAttributeValue(VALUE_ATTR, new Long(value)).
   */
  public final void setValue(long value)
  {
    // Milliseconds since the epoch in UTC: 86400000 (24*60*60*1000) is exactly one day after it.
    setAttributeValue(UIConstants.VALUE_ATTR, new Long(value));
  }



  /**
   * Binds the value attribute to a BoundValue.
   * 
   * @param value The BoundValue to which the attribute should be bound.
   */
  public final void setValueBinding(BoundValue value)
  {
    // Shares VALUE_ATTR with both setValue overloads, so a fixed date and a binding replace one
    // another.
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



  /**
   * Returns the attribute min value. 
   * Setting a minValue will restrict the date to be 
   * between the minValue and maxValue (if both set) inclusive
   * If no minValue is set, null is returned. 
   */
  public final Date getMinValue()
  {
    // The bound is inclusive. An unset bound leaves that side open.
    return _toDate(getAttributeValue(UIConstants.MIN_VALUE_ATTR));
  }



  /**
   * Sets the attribute min value. 
   */
  public final void setMinValue(Date value)
  {
    setAttributeValue(UIConstants.MIN_VALUE_ATTR, value);
  }



  /**
   * Sets the attribute min value as a long (number of milliseconds after midnight January 1 1970 UTC). 
   */
  public final void setMinValue(long value)
  {
    // Same millisecond encoding as setValue(long), stored as a Long.
    setAttributeValue(UIConstants.MIN_VALUE_ATTR, new Long(value));
  }



  /**
   * Returns the attribute max value. 
   * Setting a maxValue will restrict the date to be 
   * between the minValue (if set) and maxValue inclusive
   * If no maxValue is set, null is returned. 
   */
  public final Date getMaxValue()
  {
    // The bound is inclusive. The cast needs a Date under MAX_VALUE_ATTR.
    return _toDate(getAttributeValue(UIConstants.MAX_VALUE_ATTR));
  }



  /**
   * Sets the attribute max value. 
   */
  public final void setMaxValue(Date value)
  {
    setAttributeValue(UIConstants.MAX_VALUE_ATTR, value);
  }



  /**
   * Sets the attribute max value as a long (number of milliseconds after midnight January 1 1970 UTC). 
   */
  public final void setMaxValue(long value)
  {
    // Same millisecond encoding as setValue(long), stored as a Long.
    setAttributeValue(UIConstants.MAX_VALUE_ATTR, new Long(value));
  }



  /**
   * Returns the attribute destination attribute.
   * The destination represents a Target of a hyperlink (href), for page
   * navigation or an  anchor (name) for jumping to a specific place on the page
   * Being a DateField the destination refers to a place on the current page
   * If no destination is set, null is returned.
   */
  public static String getDestination(MutableUINode node)
  {
    // The static helpers use the same keys as the instance methods, so both views of a node agree.
    return (String) node.getAttributeValue(null, UIConstants.DESTINATION_ATTR);
  }



  /**
   * Sets the attribute destination. 
   * Same as calling setAttributeValue(DESTINATION_ATTR, value).
   * @param value Fragment identifier (without <code>"#"</code> marker).
   */
  public static void setDestination(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.DESTINATION_ATTR, value);
  }


  /**
   * Returns the attribute value.
   * If no value is set, null is returned.
   */
  public static Date getValue(MutableUINode node)
  {
    return _toDate(node.getAttributeValue(null, UIConstants.VALUE_ATTR));
  }



  /**
   * Sets the attribute value.
   */
  public static void setValue(MutableUINode node, Date value)
  {
    node.setAttributeValue(UIConstants.VALUE_ATTR, value);
  }



  /**
   * Sets the attribute value as a long (number of milliseconds after midnight January 1 1970 UTC).
   * The long value is put into a Long object so this is the equivilent
   * to calling setAttributeValue(VALUE_ATTR, new Long(value)).
   */
  public static void setValue(MutableUINode node, long value)
  {
    // Boxes the milliseconds into a Long, as the instance form does.
    node.setAttributeValue(UIConstants.VALUE_ATTR, new Long(value));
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



  /**
   * Returns the attribute min value. 
   * Setting a minValue will restrict the date to be 
   * between the minValue and maxValue (if both set) inclusive
   * If no minValue is set, null is returned. 
   */
  public static Date getMinValue(MutableUINode node)
  {
    return _toDate(node.getAttributeValue(null, UIConstants.MIN_VALUE_ATTR));
  }



  /**
   * Sets the attribute min value. 
   */
  public static void setMinValue(MutableUINode node, Date value)
  {
    node.setAttributeValue(UIConstants.MIN_VALUE_ATTR, value);
  }



  /**
   * Sets the attribute min value as a long (number of milliseconds after midnight January 1 1970 UTC). 
   */
  public static void setMinValue(MutableUINode node, long value)
  {
    node.setAttributeValue(UIConstants.MIN_VALUE_ATTR, new Long(value));
  }



  /**
   * Returns the attribute max value. 
   * Setting a maxValue will restrict the date to be 
   * between the minValue (if set) and maxValue inclusive
   * If no maxValue is set, null is returned. 
   */
  public static Date getMaxValue(MutableUINode node)
  {
    return _toDate(node.getAttributeValue(null, UIConstants.MAX_VALUE_ATTR));
  }



  /**
   * Sets the attribute max value. 
   */
  public static void setMaxValue(MutableUINode node, Date value)
  {
    node.setAttributeValue(UIConstants.MAX_VALUE_ATTR, value);
  }



  /**
   * Sets the attribute max value as a long (number of milliseconds after midnight January 1 1970 UTC). 
   */
  public static void setMaxValue(MutableUINode node, long value)
  {
    node.setAttributeValue(UIConstants.MAX_VALUE_ATTR, new Long(value));
  }


  /**
   * For subclasses with their own tag. The baseConstructor argument is ignored and false is always
   * passed up.
   */
  protected DateFieldBean(boolean baseConstructor, String tagName)
  {
    super (false, tagName);
  }

  private static Date _toDate(Object value)
  {
    return (value instanceof Long) ? new Date(((Long) value).longValue()) : (Date) value;
  }

}
