package oracle.cabo.ui.beans.layout;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

public class CellFormatBean extends MarlinBean
{
  public CellFormatBean()
  {
    super("cellFormat");
  }

  public CellFormatBean(
    int columnSpan, 
    int rowSpan)
  {
    // this() must run first so the node is named "cellFormat" before any attribute is set.
    this();
    // Spans are stored as boxed Integers and read back through resolveInteger.
    setColumnSpan(columnSpan);
    setRowSpan(rowSpan);
  }

  public CellFormatBean(
    String hAlign, 
    String vAlign)
  {
    // The alignment strings are stored unchanged; this bean does not check them.
    this();
    setHAlign(hAlign);
    setVAlign(vAlign);
  }

  public CellFormatBean(
    int    columnSpan,
    int    rowSpan,
    String hAlign, 
    String vAlign)
  {
    // Each setter writes its own key, so the order of these four calls does not matter.
    this();
    setColumnSpan(columnSpan);
    setRowSpan(rowSpan);
    setHAlign(hAlign);
    setVAlign(vAlign);
  }

  // <shortText> property
  /**
   * Returns the <code>shortText</code> attribute value.
   */
  final public String getShortText()
  {
    return (String)getAttributeValue(UIConstants.SHORT_TEXT_ATTR);
  }

  /**
   * Sets the <code>shortText</code> attribute.
   */
  final public void setShortText(String value)
  {
    setAttributeValue(UIConstants.SHORT_TEXT_ATTR, value);
  }

  
  // <halign> property
  /**
   * Returns the <code>hAlign</code> attribute value.
   * The <code>hAlign</code> attribute is the horizontal alignment of the cell.
   */
  final public String getHAlign()
  {
    return (String)getAttributeValue(UIConstants.H_ALIGN_ATTR);
  }

  /**
   * Sets the <code>hAlign</code> attribute.
   * The <code>hAlign</code> attribute is the horizontal alignment of the cell.
   */
  final public void setHAlign(String value)
  {
    setAttributeValue(UIConstants.H_ALIGN_ATTR, value);
  }

  // <valign> property
  /**
   * Returns the <code>vAlign</code> attribute value.
   * The <code>vAlign</code> attribute is the vertical alignment of the cell.
   */
  final public String getVAlign()
  {
    return (String)getAttributeValue(UIConstants.V_ALIGN_ATTR);
  }

  /**
   * Sets the <code>vAlign</code> attribute.
   * The <code>vAlign</code> attribute is the vertical alignment of the cell.
   */
  final public void setVAlign(String value)
  {
    setAttributeValue(UIConstants.V_ALIGN_ATTR, value);
  }

  // <width> property
  /**
   * Returns the <code>width</code> attribute value.
   * The <code>width</code> attribute is The width of the cell.
   */
  final public String getWidth()
  {
    return (String)getAttributeValue(UIConstants.WIDTH_ATTR);
  }

  /**
   * Sets the <code>width</code> attribute.
   * The <code>width</code> attribute is The width of the cell.
   */
  final public void setWidth(String value)
  {
    setAttributeValue(UIConstants.WIDTH_ATTR, value);
  }

  // <height> property
  /**
   * Returns the <code>height</code> attribute value.
   * The <code>height</code> attribute is The height of the cell.
   */
  final public String getHeight()
  {
    return (String)getAttributeValue(UIConstants.HEIGHT_ATTR);
  }

  /**
   * Sets the <code>height</code> attribute.
   * The <code>height</code> attribute is The height of the cell.
   */
  final public void setHeight(String value)
  {
    setAttributeValue(UIConstants.HEIGHT_ATTR, value);
  }


  // <columnSpan> property
  /**
   * Returns the <code>columnSpan</code> attribute value.
   */
  final public int getColumnSpan()
  {
    // An unset span reads as null, and resolveInteger picks the int returned in that case.
    return BaseWebBean.resolveInteger((Integer)getAttributeValue(UIConstants.COLUMN_SPAN_ATTR));
  }

  /**
   * Sets the <code>columnSpan</code> attribute.
   */
  final public void setColumnSpan(int value)
  {
    // Boxed through IntegerUtils so the getter's cast to Integer holds. Any other type stored
    // under this key would make getColumnSpan throw.
    setAttributeValue(UIConstants.COLUMN_SPAN_ATTR, IntegerUtils.getInteger(value));
  }


  // <rowSpan> property
  /**
   * Returns the <code>rowSpan</code> attribute value.
   */
  final public int getRowSpan()
  {
    // The same null handling as getColumnSpan.
    return BaseWebBean.resolveInteger((Integer)getAttributeValue(UIConstants.ROW_SPAN_ATTR));
  }

  /**
   * Sets the <code>rowSpan</code> attribute.
   */
  final public void setRowSpan(int value)
  {
    setAttributeValue(UIConstants.ROW_SPAN_ATTR, IntegerUtils.getInteger(value));
  }

  // <wrappingDisabled> property
  /**
   * Returns the <code>wrappingDisabled</code> attribute value.
   */
  final public boolean isWrappingDisabled()
  {
    // An unset flag reads as null, and resolveBoolean picks the boolean returned.
    return BaseWebBean.resolveBoolean((Boolean)getAttributeValue(UIConstants.WRAPPING_DISABLED_ATTR));
  }

  /**
   * Sets the <code>wrappingDisabled</code> attribute.
   */
  final public void setWrappingDisabled(boolean value)
  {
    // Boxed through BooleanUtils so the getter's cast to Boolean holds.
    setAttributeValue(UIConstants.WRAPPING_DISABLED_ATTR, BooleanUtils.getBoolean(value));
  }

  // <headers> property
  /**
   * Returns the <code>headers</code> attribute value.
   */
  final public String getHeaders()
  {
    return (String)getAttributeValue(UIConstants.HEADERS_ATTR);
  }

  /**
   * Sets the <code>headers</code> attribute.
   */
  final public void setHeaders(String value)
  {
    setAttributeValue(UIConstants.HEADERS_ATTR, value);
  }


  public static String getShortText(MutableUINode node)
  {
    // The static accessors read with a null RenderingContext and use the same keys as the instance
    // methods, so either route reads what the other wrote.
    return (String)node.getAttributeValue(null, UIConstants.SHORT_TEXT_ATTR);
  }

  public static void setShortText(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.SHORT_TEXT_ATTR, value);
  }

  
  public static String getHAlign(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, UIConstants.H_ALIGN_ATTR);
  }

  public static void setHAlign(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.H_ALIGN_ATTR, value);
  }

  public static String getVAlign(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, UIConstants.V_ALIGN_ATTR);
  }

  public static void setVAlign(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.V_ALIGN_ATTR, value);
  }

  public static String getWidth(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, UIConstants.WIDTH_ATTR);
  }

  public static void setWidth(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.WIDTH_ATTR, value);
  }

  public static String getHeight(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, UIConstants.HEIGHT_ATTR);
  }

  public static void setHeight(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.HEIGHT_ATTR, value);
  }


  public static int getColumnSpan(MutableUINode node)
  {
    // A value stored as anything other than an Integer makes this cast throw.
    return BaseWebBean.resolveInteger((Integer)node.getAttributeValue(null, UIConstants.COLUMN_SPAN_ATTR));
  }

  public static void setColumnSpan(MutableUINode node, int columnSpan)
  {
    // Boxed in the same way as setColumnSpan(int).
    node.setAttributeValue(UIConstants.COLUMN_SPAN_ATTR, IntegerUtils.getInteger(columnSpan));
  }

  public static int getRowSpan(MutableUINode node)
  {
    return BaseWebBean.resolveInteger((Integer)node.getAttributeValue(null, UIConstants.ROW_SPAN_ATTR));
  }
  
  public static void setRowSpan(MutableUINode node, int rowSpan)
  {
    node.setAttributeValue(UIConstants.ROW_SPAN_ATTR, IntegerUtils.getInteger(rowSpan));
  }

  public static boolean isWrappingDisabled(MutableUINode node)
  {
    // A value stored as anything other than a Boolean makes this cast throw.
    return BaseWebBean.resolveBoolean((Boolean)node.getAttributeValue(null, UIConstants.WRAPPING_DISABLED_ATTR));
  }

  public static void setWrappingDisabled(MutableUINode node, boolean value)
  {
    node.setAttributeValue(UIConstants.WRAPPING_DISABLED_ATTR, BooleanUtils.getBoolean(value));
  }

  public static String getHeaders(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, UIConstants.HEADERS_ATTR);
  }

  public static void setHeaders(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.HEADERS_ATTR, value);
  }


  // Constructor for subclasses; the boolean argument is ignored.
  protected CellFormatBean(boolean unused, String name)
  {
    super(name);
  }

}
