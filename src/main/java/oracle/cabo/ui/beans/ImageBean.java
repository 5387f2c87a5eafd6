package oracle.cabo.ui.beans;

import java.util.Objects;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * JavaBean corresponding to the "image" element.
 */
public class ImageBean extends MarlinBean
{
  /**
   * Construct a bean node for the "image" element.
   */
  public ImageBean()
  {
    super("image"); // NOTRANS
  }


  /**
   * Construct a bean node for the "image" element with the specified
   * source URL.
   */
  public ImageBean(
    String srcURL
    )
  {
    // Every convenience constructor chains to the no-argument one first, so all of them start from
    // the same "image" element before any attribute is set.
    this();
    setSource(srcURL);
  }


  /**
   * Construct a bean node for the "image" element with the specified
   * source URL and short description.
   */
  public ImageBean(
    String srcURL,
    String text
    )
  {
    this();
    setSource(srcURL);
    setShortDesc(text);
  }


  /**
   * Construct a bean node for the "image" element with the specified
   * source URL, short description, and destination URL if the image is
   * selected.
   */
  public ImageBean(
    String srcURL,
    String text,
    String destURL
    )
  {
    // Arguments are stored as given, with no checks; a null destURL is passed straight to
    // setDestination.
    this();
    setSource(srcURL);
    setShortDesc(text);
    setDestination(destURL);
  }


  /**
   * Return the "src" attribute.
   */
  public final String getSource()
  {
    return (String) getAttributeValue(UIConstants.SOURCE_ATTR);
  }


  /**
   * Set the "src" attribute.
   */
  public final void setSource(
    String value
    )
  {
    setAttributeValue(UIConstants.SOURCE_ATTR, value);
  }


  /**
   * Set the "src" attribute with an object whose toString() result evaluates
   * to the value for the attribute.
   */
  public final void setSourceBinding(
    BoundValue value
    )
  {
    // A BoundValue is stored unchanged. Overloads are chosen by static type, so a BoundValue held
    // in an Object variable goes to the Object overload below and gets wrapped in a
    // DataBoundValue.
    setAttributeValue(UIConstants.SOURCE_ATTR, value);
  }


  /**
   * Set the "src" attribute with an object whose toString() result evaluates
   * to the value for the attribute.
   */
  public final void setSourceBinding(
    Object value
    )
  {
    // Any other object, a String included, is wrapped in a DataBoundValue, so the attribute holds
    // the wrapper rather than the object itself.
    setAttributeValue(UIConstants.SOURCE_ATTR, new DataBoundValue(value));
  }


  /**
   * Set the "src" attribute with an object whose toString() result evaluates
   * to the value for the attribute.
   */
  public final void setSourceBinding(
    String   namespace,
    String   name,
    Object   select
    )
  {
    // Same as the single-object form, but the wrapper is built from namespace, name and select
    // in that order.
    setAttributeValue(UIConstants.SOURCE_ATTR,
                      new DataBoundValue(namespace, name, select));
  }


  /**
   * Return the "height" attribute.
   */
  public final String getHeight()
  {
    return Objects.toString(getAttributeValue(UIConstants.HEIGHT_ATTR), null);
  }


  /**
   * Set the "height" attribute.
   */
  public final void setHeight(
    String value
    )
  {
    setAttributeValue(UIConstants.HEIGHT_ATTR, value);
  }


  /**
   * Set the "height" attribute with an integer.
   */
  public final void setHeight(
    int value
    )
  {
    // IntegerUtils turns the int into an Integer, so after this call HEIGHT_ATTR holds an Integer,
    // whereas setHeight(String) leaves a String there.
    setAttributeValue(UIConstants.HEIGHT_ATTR,
                      IntegerUtils.getInteger(value));
  }


  /**
   * Return the "width" attribute.
   */
  public final String getWidth()
  {
    return Objects.toString(getAttributeValue(UIConstants.WIDTH_ATTR), null);
  }


  /**
   * Set the "width" attribute.
   */
  public final void setWidth(
    String value
    )
  {
    setAttributeValue(UIConstants.WIDTH_ATTR, value);
  }


  /**
   * Set the "width" attribute with an integer.
   */
  public final void setWidth(
    int value
    )
  {
    // As with height, WIDTH_ATTR holds an Integer after this call and a String after
    // setWidth(String).
    setAttributeValue(UIConstants.WIDTH_ATTR,
                      IntegerUtils.getInteger(value));
  }


  /**
   * Return the "align" attribute.
   */
  public final String getHAlign()
  {
    return (String) getAttributeValue(UIConstants.H_ALIGN_ATTR);
  }


  /**
   * Set the "align" attribute.
   */
  public final void setHAlign(
    String value
    )
  {
    setAttributeValue(UIConstants.H_ALIGN_ATTR, value);
  }


  /**
   * Return the "longdesc" attribute.
   */
  public final String getLongDescURL()
  {
    return (String) getAttributeValue(UIConstants.LONG_DESC_URL_ATTR);
  }


  /**
   * Set the "longdesc" attribute.
   */
  public final void setLongDescURL(
    String value
    )
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, value);
  }


  /**
   * Return the "destination" attribute.
   */
  public final String getDestination()
  {
    return (String) getAttributeValue(UIConstants.DESTINATION_ATTR);
  }


  /**
   * Set the "destination" attribute.
   */
  public final void setDestination(
    String value
    )
  {
    setAttributeValue(UIConstants.DESTINATION_ATTR, value);
  }


  /**
   * Return the border width attribute.
   */
  public final int getBorderWidth()
  {
    // The stored value must be an Integer, as setBorderWidth stores it; any other type fails the
    // cast with a ClassCastException before resolveInteger runs.
    return BaseWebBean.resolveInteger(
            (Integer) getAttributeValue(UIConstants.BORDER_WIDTH_ATTR));
  }


  /**
   * Set the border width attribute.
   */
  public final void setBorderWidth(
    int value
    )
  {
    setAttributeValue(UIConstants.BORDER_WIDTH_ATTR, 
                      IntegerUtils.getInteger(value));
  }


  /**
   * Return the "accesskey" attribute.
   */
  public final char getAccessKey()
  {
    // The stored value must be a Character, as setAccessKey stores it; another type fails the cast
    // with a ClassCastException.
    return BaseWebBean.resolveCharacter(
                (Character) getAttributeValue(UIConstants.ACCESS_KEY_ATTR));
  }


  /**
   * Set the "accesskey" attribute.
   */
  public final void setAccessKey(
    char value
    )
  {
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character(value));
  }



  /**
   * Return the "src" attribute on the specified node.
   */
  public static String getSource(
    MutableUINode node
    )
  {
    // The static forms below mirror the instance accessors but work on any MutableUINode, so these
    // attributes can be read or written on nodes that are not ImageBeans.
    return (String) node.getAttributeValue(null, UIConstants.SOURCE_ATTR);
  }


  /**
   * Set the "src" attribute on the specified node.
   */
  public static void setSource(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue(UIConstants.SOURCE_ATTR, value);
  }


  /**
   * Set the "src" attribute on the specified node.
   */
  public static void setSourceBinding(
    MutableUINode   node,
    BoundValue      value
    )
  {
    node.setAttributeValue(UIConstants.SOURCE_ATTR, value);
  }


  /**
   * Set the "src" attribute on the specified node.
   */
  public static void setSourceBinding(
    MutableUINode   node,
    Object          value
    )
  {
    // Same overload rule as the instance form: only a value whose static type is BoundValue
    // escapes the DataBoundValue wrapping.
    node.setAttributeValue(UIConstants.SOURCE_ATTR, new DataBoundValue(value));
  }


  /**
   * Set the "src" attribute on the specified node.
   */
  public static void setSourceBinding(
    MutableUINode   node,
    String          namespace,
    String          name,
    Object          select
    )
  {
    node.setAttributeValue(UIConstants.SOURCE_ATTR,
                           new DataBoundValue(namespace, name, select));
  }


  /**
   * Return the "height" attribute on the specified node.
   */
  public static String getHeight(
    MutableUINode node
    )
  {
    return Objects.toString(node.getAttributeValue(null, UIConstants.HEIGHT_ATTR), null);
  }


  /**
   * Set the "height" attribute on the specified node.
   */
  public static void setHeight(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue(UIConstants.HEIGHT_ATTR, value);
  }


  /**
   * Set the "height" attribute on the specified node with an integer value.
   */
  public static void setHeight(
    MutableUINode node,
    int value
    )
  {
    node.setAttributeValue(UIConstants.HEIGHT_ATTR,
                           IntegerUtils.getInteger(value));
  }


  /**
   * Return the "width" attribute on the specified node.
   */
  public static String getWidth(
    MutableUINode node
    )
  {
    return Objects.toString(node.getAttributeValue(null, UIConstants.WIDTH_ATTR), null);
  }


  /**
   * Set the "width" attribute on the specified node.
   */
  public static void setWidth(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue(UIConstants.WIDTH_ATTR, value);
  }


  /**
   * Set the "width" attribute on the specified node with an integer value.
   */
  public static void setWidth(
    MutableUINode node,
    int value
    )
  {
    node.setAttributeValue(UIConstants.WIDTH_ATTR,
                           IntegerUtils.getInteger(value));
  }


  /**
   * Return the "align" attribute on the specified node.
   */
  public static String getHAlign(
    MutableUINode node
    )
  {
    return (String) node.getAttributeValue(null, UIConstants.H_ALIGN_ATTR);
  }


  /**
   * Set the "align" attribute on the specified node.
   */
  public static void setHAlign(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue(UIConstants.H_ALIGN_ATTR, value);
  }


  /**
   * Return the "longdesc" attribute on the specified node.
   */
  public static String getLongDescURL(
    MutableUINode node
    )
  {
    return (String) node.getAttributeValue(null, UIConstants.LONG_DESC_URL_ATTR);
  }


  /**
   * Set the "longdesc" attribute on the specified node.
   */
  public static void setLongDescURL(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, value);
  }


  /**
   * Return the "destination" attribute on the specified node.
   */
  public static String getDestination(
    MutableUINode node
    )
  {
    return (String) node.getAttributeValue(null, UIConstants.DESTINATION_ATTR);
  }


  /**
   * Set the "destination" attribute on the specified node.
   */
  public static void setDestination(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue(UIConstants.DESTINATION_ATTR, value);
  }


  /**
   * Return the border width attribute on the specified node.
   */
  public static int getBorderWidth(
    MutableUINode node
    )
  {
    // The cast rules of the instance getter apply here too.
    return BaseWebBean.resolveInteger(
            (Integer) node.getAttributeValue(null, UIConstants.BORDER_WIDTH_ATTR));
  }


  /**
   * Set the border width attribute on the specified node.
   */
  public static void setBorderWidth(
    MutableUINode node,
    int value
    )
  {
    node.setAttributeValue(UIConstants.BORDER_WIDTH_ATTR,
                           IntegerUtils.getInteger(value));
  }


  /**
   * Return the "accesskey" attribute on the specified node.
   */
  public static char getAccessKey(
    MutableUINode node
    )
  {
    return BaseWebBean.resolveCharacter(
             (Character) node.getAttributeValue(null, UIConstants.ACCESS_KEY_ATTR));
  }


  /**
   * Set the "accesskey" attribute on the specified node.
   */
  public static void setAccessKey(
    MutableUINode node,
    char value
    )
  {
    node.setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character(value));
  }


  /**
   * Construct a bean node for the "image" element.
   * To be used by derived classes that specify a different element type here.
   */
  protected ImageBean(
    boolean  unused,
    String   elementName
    )
  {
    // The boolean is ignored; it keeps this signature apart from the public ImageBean(String
    // srcURL), which would otherwise clash with a protected (String) constructor.
    super(elementName);
  }
}
