/*
 * Builds a "rowLayout" node whose indexed children are cell formats and whose attributes hold
 * horizontal alignment, vertical alignment and width. Cells are added, read and removed by
 * position through the indexed-child methods. The alignment and width values are kept as String
 * attributes, and each has an instance accessor and a static twin for any MutableUINode that use
 * the same attribute keys.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.MarlinBean;

public class RowLayoutBean extends MarlinBean
{
  public RowLayoutBean()
  {
    super(ROW_LAYOUT_NAME);
  }

  /**
   * Calls this() first so the node is named before the width attribute is stored on it.
   */
  public RowLayoutBean(
    String     width)
  {
    this();
    setWidth(width);
  }

  /*
   *  Constructor for subclasses
   */
  protected RowLayoutBean(
    boolean     flag,
    String      name)
  {
    // Lets a subclass pass its own node name to the superclass instead of "rowLayout".
    super(name);
  }

  /**
   * Casts the child at that position to CellFormatBean, so a child of another type at that index
   * causes a ClassCastException here.
   */
  public final CellFormatBean getCellFormat(
    int     index)
  {
    return (CellFormatBean)getIndexedChild(index);
  }

  /**
   * Appends the cell at the end of the indexed children and returns the same object, so the caller
   * can keep configuring it in one expression.
   */
  public final CellFormatBean addCellFormat(
    CellFormatBean     node)
  {
    addIndexedChild(node);
    return node;
  }
  /**
   * Removes the child at the given position and returns it, cast to CellFormatBean; later cells
   * shift accordingly in index order.
   */
  public final CellFormatBean removeCellFormat(
    int     index)
  {
    return (CellFormatBean)removeIndexedChild(index);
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

  public final String getVAlign()
  {
    return (String)getAttributeValue(UIConstants.V_ALIGN_ATTR);
  }

  public final void setVAlign(
    String     align)
  {
    setAttributeValue(UIConstants.V_ALIGN_ATTR, align);
  }

  /**
   * Width is read back with a String cast, so it must be stored as a String, which is the only
   * form this class's setters accept.
   */
  public final String getWidth()
  {
    return (String)getAttributeValue(UIConstants.WIDTH_ATTR);
  }

  public final void setWidth(
    String     width)
  {
    setAttributeValue(UIConstants.WIDTH_ATTR, width);
  }



  /**
   * The static accessors use the two-argument getAttributeValue with a null first argument, and
   * the same attribute keys as the instance methods.
   */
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

  public static String getVAlign(
    MutableUINode     node)
  {
    return (String)node.getAttributeValue(null, UIConstants.V_ALIGN_ATTR);
  }

  public static void setVAlign(
    MutableUINode     node,
    String     align)
  {
    node.setAttributeValue(UIConstants.V_ALIGN_ATTR, align);
  }

  public static String getWidth(
    MutableUINode     node)
  {
    return (String)node.getAttributeValue(null, UIConstants.WIDTH_ATTR);
  }

  public static void setWidth(
    MutableUINode     node,
    String     width)
  {
    node.setAttributeValue(UIConstants.WIDTH_ATTR, width);
  }

  /**
   * Node name used by the public constructors.
   */
  private static final String ROW_LAYOUT_NAME  = "rowLayout";
}
