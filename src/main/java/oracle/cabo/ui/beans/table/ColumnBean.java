package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObject10Adapter;

/**
 * A column of a table. Its indexed children are stamped once for each
 * row, and its <code>columnHeader</code> named child is rendered as the
 * column's header, with the column header data as current data. The
 * column format and column header format, when set, take the place of the
 * table's formats for this column. The 10g DataObject overloads wrap
 * their argument with DataObject10Adapter, so the getters always return
 * the ui.data type.
 */
public class ColumnBean extends MarlinBean
{
  public ColumnBean()
  {
    super(COLUMN_NAME);
  }

  /**
   * Returns the <code>columnHeader</code> named child.
   */
  public final UINode getColumnHeader()
  {
    return getNamedChild(null, COLUMN_HEADER_CHILD);
  }

  /**
   * Sets the <code>columnHeader</code> named child.
   */
  public final void setColumnHeader(UINode columnHeader)
  {
    setNamedChild(COLUMN_HEADER_CHILD, columnHeader);
  }

  /**
   * Returns the data that is current while the column header renders.
   */
  public final DataObject getColumnHeaderData()
  {
    return (DataObject)getAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR);
  }

  public final void setColumnHeaderData(DataObject columnHeaderData)
  {
    setAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR, columnHeaderData);
  }

  public final void setColumnHeaderData(
    oracle.cabo.share.data.DataObject columnHeaderData)
  {
    setAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR,
                      DataObject10Adapter.adapt(columnHeaderData));
  }

  /**
   * Returns the format of the column's cells.
   */
  public final DataObject getColumnFormat()
  {
    return (DataObject)getAttributeValue(UIConstants.COLUMN_FORMAT_ATTR);
  }

  public final void setColumnFormat(DataObject columnFormat)
  {
    setAttributeValue(UIConstants.COLUMN_FORMAT_ATTR, columnFormat);
  }

  public final void setColumnFormat(
    oracle.cabo.share.data.DataObject columnFormat)
  {
    setAttributeValue(UIConstants.COLUMN_FORMAT_ATTR,
                      DataObject10Adapter.adapt(columnFormat));
  }

  /**
   * Returns the format of the column's header.
   */
  public final DataObject getColumnHeaderFormat()
  {
    return (DataObject)getAttributeValue(UIConstants.COLUMN_HEADER_FORMAT_ATTR);
  }

  public final void setColumnHeaderFormat(DataObject columnHeaderFormat)
  {
    setAttributeValue(UIConstants.COLUMN_HEADER_FORMAT_ATTR, columnHeaderFormat);
  }

  public final void setColumnHeaderFormat(
    oracle.cabo.share.data.DataObject columnHeaderFormat)
  {
    setAttributeValue(UIConstants.COLUMN_HEADER_FORMAT_ATTR,
                      DataObject10Adapter.adapt(columnHeaderFormat));
  }

  public static UINode getColumnHeader(MutableUINode node)
  {
    return node.getNamedChild(null, COLUMN_HEADER_CHILD);
  }

  public static void setColumnHeader(MutableUINode node, UINode columnHeader)
  {
    node.setNamedChild(COLUMN_HEADER_CHILD, columnHeader);
  }

  public static DataObject getColumnHeaderData(MutableUINode node)
  {
    return (DataObject)node.getAttributeValue(null,
                                  UIConstants.COLUMN_HEADER_DATA_ATTR);
  }

  public static void setColumnHeaderData(
    MutableUINode node,
    DataObject    columnHeaderData)
  {
    node.setAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR, columnHeaderData);
  }

  public static void setColumnHeaderData(
    MutableUINode                     node,
    oracle.cabo.share.data.DataObject columnHeaderData)
  {
    node.setAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR,
                           DataObject10Adapter.adapt(columnHeaderData));
  }

  public static DataObject getColumnFormat(MutableUINode node)
  {
    return (DataObject)node.getAttributeValue(null,
                                  UIConstants.COLUMN_FORMAT_ATTR);
  }

  public static void setColumnFormat(
    MutableUINode node,
    DataObject    columnFormat)
  {
    node.setAttributeValue(UIConstants.COLUMN_FORMAT_ATTR, columnFormat);
  }

  public static void setColumnFormat(
    MutableUINode                     node,
    oracle.cabo.share.data.DataObject columnFormat)
  {
    node.setAttributeValue(UIConstants.COLUMN_FORMAT_ATTR,
                           DataObject10Adapter.adapt(columnFormat));
  }

  public static DataObject getColumnHeaderFormat(MutableUINode node)
  {
    return (DataObject)node.getAttributeValue(null,
                                  UIConstants.COLUMN_HEADER_FORMAT_ATTR);
  }

  public static void setColumnHeaderFormat(
    MutableUINode node,
    DataObject    columnHeaderFormat)
  {
    node.setAttributeValue(UIConstants.COLUMN_HEADER_FORMAT_ATTR,
                           columnHeaderFormat);
  }

  public static void setColumnHeaderFormat(
    MutableUINode                     node,
    oracle.cabo.share.data.DataObject columnHeaderFormat)
  {
    node.setAttributeValue(UIConstants.COLUMN_HEADER_FORMAT_ATTR,
                           DataObject10Adapter.adapt(columnHeaderFormat));
  }

  // Constructor for subclasses; the boolean argument is ignored.
  protected ColumnBean(boolean unused, String name)
  {
    super(name);
  }

  private static final String COLUMN_NAME = "column";
  private static final String COLUMN_HEADER_CHILD = "columnHeader";
}
