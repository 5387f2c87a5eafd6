package oracle.cabo.ui.beans;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;

/**
 * The base of the web beans: a BaseMutableUINode with the attributes every
 * bean has (id, styleClass, shortDesc), and the static helpers the beans
 * use to turn a stored boxed value, or its absence, into a primitive.
 * Attributes hold objects, so a getter reads a Boolean, Integer or
 * Character (null when unset) and passes it to a <code>resolve</code>
 * method with the default for the unset case.
 */
public class BaseWebBean extends BaseMutableUINode
{
  /**
   * Creates a bean.
   * @param namespaceURI the namespace of the element
   * @param localName the local name of the element, which with the
   *   namespace selects its renderer
   */
  public BaseWebBean(String namespaceURI, String localName)
  {
    super(namespaceURI, localName);
  }

  /**
   * Returns the id of the element.
   */
  public final String getID()
  {
    return (String)getAttributeValue(UIConstants.ID_ATTR);
  }

  /**
   * Sets the id of the element.
   */
  public final void setID(String id)
  {
    setAttributeValue(UIConstants.ID_ATTR, id);
  }

  /**
   * Returns the style class of the element.
   */
  public final String getStyleClass()
  {
    return (String)getAttributeValue(UIConstants.STYLE_CLASS_ATTR);
  }

  /**
   * Sets the style class of the element.
   */
  public final void setStyleClass(String styleClass)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, styleClass);
  }

  /**
   * Returns the short description (tooltip) of the element.
   */
  public final String getShortDesc()
  {
    return (String)getAttributeValue(UIConstants.SHORT_DESC_ATTR);
  }

  /**
   * Sets the short description (tooltip) of the element.
   */
  public final void setShortDesc(String shortDesc)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, shortDesc);
  }

  public static String getStyleClass(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, UIConstants.STYLE_CLASS_ATTR);
  }

  public static void setStyleClass(MutableUINode node, String styleClass)
  {
    node.setAttributeValue(UIConstants.STYLE_CLASS_ATTR, styleClass);
  }

  public static String getShortDesc(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, UIConstants.SHORT_DESC_ATTR);
  }

  public static void setShortDesc(MutableUINode node, String shortDesc)
  {
    node.setAttributeValue(UIConstants.SHORT_DESC_ATTR, shortDesc);
  }

  /**
   * Returns the value of the Boolean, or false if it is null.
   */
  public static boolean resolveBoolean(Boolean value)
  {
    return resolveBoolean(value, false);
  }

  /**
   * Returns the value of the Boolean, or the default if it is null.
   */
  public static boolean resolveBoolean(Boolean value, boolean defaultValue)
  {
    return (value == null) ? defaultValue : value.booleanValue();
  }

  /**
   * Returns the value of the Integer, or 0 if it is null.
   */
  public static int resolveInteger(Integer value)
  {
    return resolveInteger(value, 0);
  }

  /**
   * Returns the value of the Integer, or the default if it is null.
   */
  public static int resolveInteger(Integer value, int defaultValue)
  {
    return (value == null) ? defaultValue : value.intValue();
  }

  /**
   * Returns the value of the Character, or '\0' (no character) if it is
   * null.
   */
  public static char resolveCharacter(Character value)
  {
    return (value == null) ? '\0' : value.charValue();
  }

  /**
   * Returns the value, or the default if it is null.
   */
  public static Object resolveObject(Object value, Object defaultValue)
  {
    return (value == null) ? defaultValue : value;
  }
}
