/*
 * Builds a "tableLayout" node whose indexed children are row layouts and whose attributes hold
 * width, horizontal alignment, cell spacing, cell padding, border width and summary. Rows are
 * added, read and removed by position. Width may be stored as a String or an Integer and is always
 * read back as a String. Spacing, padding and border are stored as Integers and read back as
 * primitives through resolveInteger. Static twins apply the same keys and conversions to any
 * MutableUINode.
 */
package oracle.cabo.ui.beans.layout;

import java.util.Objects;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

public class TableLayoutBean extends MarlinBean
{
  public TableLayoutBean()
  {
    super(TABLE_LAYOUT_NAME);
  }

  /**
   * Calls this() first so the node is named before the width attribute is set.
   */
  public TableLayoutBean(
    String     width)
  {
    this();
    setWidth(width);
  }

  /*
   *  Constructor for subclasses.
   */
  protected TableLayoutBean(
    boolean     flag,
    String      name)
  {
    // Lets a subclass supply its own node name instead of "tableLayout".
    super(name);
  }

  /**
   * Reads the row through the two-argument getIndexedChild with a null first argument and casts it
   * to RowLayoutBean; a child of another type at that position causes a ClassCastException.
   */
  public final RowLayoutBean getRowLayout(
    int     index)
  {
    return (RowLayoutBean)getIndexedChild(null, index);
  }

  /**
   * Appends the row after any existing rows and returns the same object so the caller can chain
   * further setup.
   */
  public final RowLayoutBean addRowLayout(
    RowLayoutBean      node)
  {
    addIndexedChild(node);
    return node;
  }

  /**
   * Removes the row at that position and returns it, cast to RowLayoutBean.
   */
  public final RowLayoutBean removeRowLayout(
    int     index)
  {
    return (RowLayoutBean)removeIndexedChild(index);
  }

  /**
   * Converts whatever was stored to text: setWidth(100) reads back as "100", setWidth("50%") reads
   * back as "50%", and an unset width gives null.
   */
  public final String getWidth()
  {
    return Objects.toString(getAttributeValue(UIConstants.WIDTH_ATTR), null);
  }

  public final void setWidth(
    String     width)
  {
    setAttributeValue(UIConstants.WIDTH_ATTR, width);
  }

  /**
   * Boxes the int with IntegerUtils.getInteger, so the attribute holds an Integer; getWidth
   * handles this through Objects.toString.
   */
  public final void setWidth(
    int     width)
  {
    setAttributeValue(UIConstants.WIDTH_ATTR, IntegerUtils.getInteger(width));
  }

  public final String getHAlign()
  {
    return (String)getAttributeValue(UIConstants.H_ALIGN_ATTR);
  }

  public final void setHAlign(
    String     align)
  {
    setAttributeValue(UIConstants.H_ALIGN_ATTR, align);
  }

  /**
   * The attribute is cast to Integer, so it must have been stored as an Integer, as setCellSpacing
   * does; resolveInteger then turns it into the returned int.
   */
  public final int getCellSpacing()
  {
    return BaseWebBean.resolveInteger((Integer)getAttributeValue(UIConstants.CELL_SPACING_ATTR));
  }

  public final void setCellSpacing(
    int     spacing)
  {
    setAttributeValue(UIConstants.CELL_SPACING_ATTR, IntegerUtils.getInteger(spacing));
  }


  /**
   * Uses the same Integer-then-resolve scheme as cell spacing.
   */
  public final int getCellPadding()
  {
    return BaseWebBean.resolveInteger((Integer)getAttributeValue(UIConstants.CELL_PADDING_ATTR));
  }

  public final void setCellPadding(
    int     padding)
  {
    setAttributeValue(UIConstants.CELL_PADDING_ATTR, IntegerUtils.getInteger(padding));
  }

  /**
   * Uses the same Integer-then-resolve scheme as cell spacing and padding.
   */
  public final int getBorderWidth()
  {
    return BaseWebBean.resolveInteger((Integer)getAttributeValue(UIConstants.BORDER_WIDTH_ATTR));
  }

  public final void setBorderWidth(
    int     width)
  {
    setAttributeValue(UIConstants.BORDER_WIDTH_ATTR, IntegerUtils.getInteger(width));
  }

  /**
   * The summary is stored and read as a plain String attribute.
   */
  public final String getSummary()
  {
    return (String)getAttributeValue(UIConstants.SUMMARY_ATTR);
  }

  public final void setSummary(
    String     summary)
  {
    setAttributeValue(UIConstants.SUMMARY_ATTR, summary);
  }

  /**
   * The static getters read with a null first argument to getAttributeValue and apply the same
   * conversions as the instance getters.
   */
  public static String getWidth(
    MutableUINode     node)
  {
    return Objects.toString(node.getAttributeValue(null, UIConstants.WIDTH_ATTR), null);
  }

  public static void setWidth(
    MutableUINode     node,
    String     width)
  {
    node.setAttributeValue(UIConstants.WIDTH_ATTR, width);
  }

  public static void setWidth(
    MutableUINode     node,
    int     width)
  {
    node.setAttributeValue(UIConstants.WIDTH_ATTR, IntegerUtils.getInteger(width));
  }

  public static String getHAlign(
    MutableUINode     node)
  {
    return (String)node.getAttributeValue(null, UIConstants.H_ALIGN_ATTR);
  }

  public static void setHAlign(
    MutableUINode     node,
    String     align)
  {
    node.setAttributeValue(UIConstants.H_ALIGN_ATTR, align);
  }

  /**
   * Casts to Integer before resolving, so a node given this attribute in another form fails with a
   * ClassCastException.
   */
  public static int getCellSpacing(
    MutableUINode      node)
  {
    return BaseWebBean.resolveInteger((Integer)node.getAttributeValue(null, UIConstants.CELL_SPACING_ATTR));
  }

  public static void setCellSpacing(
    MutableUINode      node,
    int     spacing)
  {
    node.setAttributeValue(UIConstants.CELL_SPACING_ATTR, IntegerUtils.getInteger(spacing));
  }


  public static int getCellPadding(
    MutableUINode      node)
  {
    return BaseWebBean.resolveInteger((Integer)node.getAttributeValue(null, UIConstants.CELL_PADDING_ATTR));
  }

  public static void setCellPadding(
    MutableUINode      node,
    int     padding)
  {
    node.setAttributeValue(UIConstants.CELL_PADDING_ATTR, IntegerUtils.getInteger(padding));
  }

  public static int getBorderWidth(
    MutableUINode      node)
  {
    return BaseWebBean.resolveInteger((Integer)node.getAttributeValue(null, UIConstants.BORDER_WIDTH_ATTR));
  }

  public static void setBorderWidth(
    MutableUINode      node,
    int     width)
  {
    node.setAttributeValue(UIConstants.BORDER_WIDTH_ATTR, IntegerUtils.getInteger(width));
  }

  public static String getSummary(
    MutableUINode     node)
  {
    return (String)node.getAttributeValue(null, UIConstants.SUMMARY_ATTR);
  }

  public static void setSummary(
    MutableUINode     node,
    String     summary)
  {
    node.setAttributeValue(UIConstants.SUMMARY_ATTR, summary);
  }


  /**
   * Node name used by the public constructors.
   */
  private static final String TABLE_LAYOUT_NAME  = "tableLayout";
}
