package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean of type "navigationBar". Each property has an instance accessor and a static accessor that
 * takes any MutableUINode. Both forms read and write the same attribute keys, so the two can be
 * mixed on one node.
 */
public class NavigationBarBean extends oracle.cabo.ui.beans.MarlinBean
{

  public NavigationBarBean()
  {
    super("navigationBar");
  }

  public NavigationBarBean(
    String name,
    int blockSize,
    int value,
    int minValue,
    int maxValue,
    String destination)
  {
    // Must run first so the bean's type is set before any attribute is stored.
    this();
    setName(name);
    // The setters run in a fixed order but store independent attributes. No range check is made
    // here, so a value outside minValue..maxValue is stored as given.
    setBlockSize(blockSize);
    setValue(value);
    setMinValue(minValue);
    setMaxValue(maxValue);
    setDestination(destination);
  }

  /**
   * Returns the size of the block.
   */
  public final int getBlockSize()
  {
    // An unset block size falls back to the one-argument resolveInteger's default. The
    // selected-index getters in this package pass -1 explicitly instead.
    return BaseWebBean.resolveInteger(
      (Integer) getAttributeValue(BLOCK_SIZE_ATTR));
  }

  /**
   * Sets the size of the block.
   */
  public final void setBlockSize(int blockSize)
  {
    // IntegerUtils.getInteger boxes the int. The getters cast the stored value back to Integer.
    setAttributeValue(BLOCK_SIZE_ATTR, IntegerUtils.getInteger(blockSize));
  }

  /**
   * Returns the current value.
   *
   * @see #setValue(int)
   */
  public final int getValue()
  {
    return _resolveIntValue(getAttributeValue(VALUE_ATTR));
  }

  /**
   * Sets the current value.
   *
   * @see #getValue()
   */
  public final void setValue(int value)
  {
    setAttributeValue(VALUE_ATTR, IntegerUtils.getInteger(value));
  }

  /**
   * Sets the current value,
   * using long type instead of int.
   *
   * @see #getValue()
   * @see #setValue(int)
   */
  public final void setValue(long value)
  {
    // Stores a Long, keeping the full 64-bit value under the same key the int setter uses.
    setAttributeValue(VALUE_ATTR, new Long(value));
  }

  /**
   * Returns the minimum value.
   *
   * @see #setMinValue(int)
   */
  public final int getMinValue()
  {
    return _resolveIntValue(getAttributeValue(MIN_VALUE_ATTR));
  }

  /**
   * Sets the minimum value.
   *
   * @see #getMinValue()
   */
  public final void setMinValue(int value)
  {
    setAttributeValue(MIN_VALUE_ATTR, IntegerUtils.getInteger(value));
  }

  /**
   * Sets the minimum value,
   * using long type instead of int.
   *
   * @see #getMinValue()
   * @see #setMinValue(int)
   */
  public final void setMinValue(long value)
  {
    // Stores a Long under the same key as the int minimum.
    setAttributeValue(MIN_VALUE_ATTR, new Long(value));
  }

  /**
   * Returns the maximum value.
   *
   * @see #setMaxValue(int)
   */
  public final int getMaxValue()
  {
    return _resolveIntValue(getAttributeValue(MAX_VALUE_ATTR));
  }

  /**
   * Sets the maximum value.
   *
   * @see #getMaxValue()
   */
  public final void setMaxValue(int value)
  {
    setAttributeValue(MAX_VALUE_ATTR, IntegerUtils.getInteger(value));
  }

  /**
   * Sets the maximum value,
   * using long type instead of int.
   *
   * @see #getMaxValue()
   * @see #setMaxValue(int)
   */
  public final void setMaxValue(long value)
  {
    // Stores a Long under the same key as the int maximum.
    setAttributeValue(MAX_VALUE_ATTR, new Long(value));
  }

  /**
   * Returns the name.
   *
   * @see #setName
   */
  public final String getName()
  {
    // Plain cast with no default, so this returns null when no name has been set.
    return (String) getAttributeValue(NAME_ATTR);
  }

  /**
   * Sets the name.
   *
   * @see #getName
   */
  public final void setName(String name)
  {
    setAttributeValue(NAME_ATTR, name);
  }

  /**
   * Returns the destination URL.
   *
   * @see #setDestination
   */
  public final String getDestination()
  {
    // Returns null when no destination has been set.
    return (String) getAttributeValue(DESTINATION_ATTR);
  }

  /**
   * Sets the destination URL.
   *
   * @see #getDestination
   */
  public final void setDestination(String dest)
  {
    setAttributeValue(DESTINATION_ATTR, dest);
  }

  /**
   * Returns the typeText.
   */
  public final String getTypeText()
  {
    return (String) getAttributeValue(TYPE_TEXT_ATTR);
  }

  /**
   * Sets the typeText.
   */
  public final void setTypeText(String typeText)
  {
    setAttributeValue(TYPE_TEXT_ATTR, typeText);
  }

  /**
   * Returns the formSubmitted.
   *
   * @see #setFormSubmitted
   */
  public final boolean isFormSubmitted()
  {
    // An unset flag falls back to resolveBoolean's default.
    return BaseWebBean.resolveBoolean(
      (Boolean) getAttributeValue(FORM_SUBMITTED_ATTR));
  }

  /**
   * Sets the formSubmitted.
   *
   * @see #isFormSubmitted
   */
  public final void setFormSubmitted(boolean formSubmitted)
  {
    // BooleanUtils.getBoolean boxes the primitive for storage as an attribute.
    setAttributeValue(FORM_SUBMITTED_ATTR,
                      BooleanUtils.getBoolean(formSubmitted));
  }

  /**
   * Returns the formName.
   *
   * @see #setFormName
   */
  public final String getFormName()
  {
    return (String) getAttributeValue(FORM_NAME_ATTR);
  }

  /**
   * Sets the formName.
   *
   * @see #getFormName
   */
  public final void setFormName(String formName)
  {
    setAttributeValue(FORM_NAME_ATTR, formName);
  }

  /**
   * Returns the unvalidated.
   */
  public final boolean isUnvalidated()
  {
    // An unset flag falls back to resolveBoolean's default.
    return BaseWebBean.resolveBoolean(
      (Boolean) getAttributeValue(UNVALIDATED_ATTR));
  }

  /**
   * Sets the unvalidated.
   *
   * @see #isUnvalidated
   */
  public final void setUnvalidated(boolean unvalidated)
  {
    setAttributeValue(UNVALIDATED_ATTR,
                      BooleanUtils.getBoolean(unvalidated));
  }

  /**
   * Returns the size of the block.
   */
  public static int getBlockSize(MutableUINode node)
  {
    // Static form for nodes not held as this bean. It passes null as the first argument of
    // getAttributeValue, so no context is supplied to the lookup.
    return BaseWebBean.resolveInteger(
      (Integer) node.getAttributeValue(null, BLOCK_SIZE_ATTR));
  }

  /**
   * Sets the size of the block.
   */
  public static void setBlockSize(MutableUINode node,
                                  int           blockSize)
  {
    // Writes the same key that the instance setBlockSize writes.
    node.setAttributeValue(BLOCK_SIZE_ATTR, IntegerUtils.getInteger(blockSize));
  }

  /**
   * Returns the current value.
   *
   * @see #setValue(int)
   */
  public static int getValue(MutableUINode node)
  {
    return _resolveIntValue(node.getAttributeValue(null, VALUE_ATTR));
  }

  /**
   * Sets the current value.
   *
   * @see #getValue()
   */
  public static void setValue(MutableUINode node, int value)
  {
    node.setAttributeValue(VALUE_ATTR, IntegerUtils.getInteger(value));
  }

  /**
   * Sets the current value,
   * using long type instead of int.
   *
   * @see #getValue()
   * @see #setValue(int)
   */
  public static void setValue(MutableUINode node, long value)
  {
    // Same Long storage as the instance long setter.
    node.setAttributeValue(VALUE_ATTR, new Long(value));
  }

  /**
   * Returns the minimum value.
   *
   * @see #setMinValue(int)
   */
  public static int getMinValue(MutableUINode node)
  {
    return _resolveIntValue(node.getAttributeValue(null, MIN_VALUE_ATTR));
  }

  /**
   * Sets the minimum value.
   *
   * @see #getMinValue()
   */
  public static void setMinValue(MutableUINode node, int value)
  {
    node.setAttributeValue(MIN_VALUE_ATTR, IntegerUtils.getInteger(value));
  }

  /**
   * Sets the minimum value,
   * using long type instead of int.
   *
   * @see #getMinValue()
   * @see #setMinValue(int)
   */
  public static void setMinValue(MutableUINode node, long value)
  {
    // Same Long storage as the instance long setter.
    node.setAttributeValue(MIN_VALUE_ATTR, new Long(value));
  }

  /**
   * Returns the maximum value.
   *
   * @see #setMaxValue(int)
   */
  public static int getMaxValue(MutableUINode node)
  {
    return _resolveIntValue(node.getAttributeValue(null, MAX_VALUE_ATTR));
  }

  /**
   * Sets the maximum value.
   *
   * @see #getMaxValue()
   */
  public static void setMaxValue(MutableUINode node, int value)
  {
    node.setAttributeValue(MAX_VALUE_ATTR, IntegerUtils.getInteger(value));
  }

  /**
   * Sets the maximum value,
   * using long type instead of int.
   *
   * @see #getMaxValue()
   * @see #setMaxValue(int)
   */
  public static void setMaxValue(MutableUINode node, long value)
  {
    // Same Long storage as the instance long setter.
    node.setAttributeValue(MAX_VALUE_ATTR, new Long(value));
  }

  /**
   * Returns the name.
   *
   * @see #setName
   */
  public static String getName(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, NAME_ATTR);
  }

  /**
   * Sets the name.
   *
   * @see #getName
   */
  public static void setName(MutableUINode node, String name)
  {
    node.setAttributeValue(NAME_ATTR, name);
  }

  /**
   * Returns the destination URL.
   *
   * @see #setDestination
   */
  public static String getDestination(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, DESTINATION_ATTR);
  }

  /**
   * Sets the destination URL.
   *
   * @see #getDestination
   */
  public static void setDestination(MutableUINode node, String dest)
  {
    node.setAttributeValue(DESTINATION_ATTR, dest);
  }

  /**
   * Returns the typeText.
   */
  public static String getTypeText(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, TYPE_TEXT_ATTR);
  }

  /**
   * Sets the typeText.
   */
  public static void setTypeText(MutableUINode node, String typeText)
  {
    node.setAttributeValue(TYPE_TEXT_ATTR, typeText);
  }

  /**
   * Returns the formSubmitted.
   *
   * @see #setFormSubmitted
   */
  public static boolean isFormSubmitted(MutableUINode node)
  {
    // Null first argument, as in the other static getters.
    return BaseWebBean.resolveBoolean(
      (Boolean) node.getAttributeValue(null, FORM_SUBMITTED_ATTR));
  }

  /**
   * Sets the formSubmitted.
   *
   * @see #isFormSubmitted
   */
  public static void setFormSubmitted(MutableUINode node,
                                      boolean       formSubmitted)
  {
    node.setAttributeValue(FORM_SUBMITTED_ATTR,
                           BooleanUtils.getBoolean(formSubmitted));
  }

  /**
   * Returns the formName.
   *
   * @see #setFormName
   */
  public static String getFormName(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, FORM_NAME_ATTR);
  }

  /**
   * Sets the formName.
   *
   * @see #getFormName
   */
  public static void setFormName(MutableUINode node,
                                 String        formName)
  {
    node.setAttributeValue(FORM_NAME_ATTR, formName);
  }

  /**
   * Returns the unvalidated.
   */
  public static boolean isUnvalidated(MutableUINode node)
  {
    return BaseWebBean.resolveBoolean(
      (Boolean) node.getAttributeValue(null, UNVALIDATED_ATTR));
  }

  /**
   * Sets the unvalidated.
   *
   * @see #isUnvalidated
   */
  public static void setUnvalidated(MutableUINode node,
                                    boolean       unvalidated)
  {
    node.setAttributeValue(UNVALIDATED_ATTR,
                      BooleanUtils.getBoolean(unvalidated));
  }

  /**
   * Constructor used by subclass; the subclass passes its own type.
   */
  protected NavigationBarBean(boolean unused,String type)
  {
    // The boolean is ignored and only gives this constructor its own signature. Subclasses pass
    // their type here in place of "navigationBar".
    super(type);
  }

  /**
   * Resolves a stored value that may be an Integer or a Long to an int.
   */
  private static int _resolveIntValue(Object o)
  {
    if (o instanceof Long)
      return ((Long) o).intValue();
    return BaseWebBean.resolveInteger((Integer) o);
  }
}
