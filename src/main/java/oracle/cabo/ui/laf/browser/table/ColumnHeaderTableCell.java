package oracle.cabo.ui.laf.browser.table;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.NodeRoleUtils;
import oracle.cabo.ui.laf.xhtml.TableRenderer;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.xhtml.XhtmlLafConstants;

/**
 * The header cell of one of the table's columns, rendered with the
 * column's header data as the current data object:
 * <ul>
 *   <li>a column child writes its own header cell at this stage (see
 *       xhtml ColumnRenderer), from the column's physical and logical
 *       indexes set here;
 *   <li>a header stamp with the table header role (a sortableHeader)
 *       writes its own th, from the "currentHeaderColumnIndex" property set
 *       here;
 *   <li>any other stamp is wrapped in a th with the column's header
 *       attributes and class.
 * </ul>
 */
public class ColumnHeaderTableCell extends HeaderTableCell
{
  public ColumnHeaderTableCell()
  {
  }

  @Override
  public void render(
    TableRenderingContext context,
    DataObject            data,
    int                   rowIndex,
    int                   cellIndex,
    int                   columnIndex) throws IOException
  {
    DataObject previousData = context.setCurrentDataObject(data);
    Object previousIndex = context.getProperty(_UIX_NAMESPACE,
                                               _CURRENT_HEADER_COLUMN_INDEX);
    context.setProperty(_UIX_NAMESPACE,
                        _CURRENT_HEADER_COLUMN_INDEX,
                        IntegerUtils.getInteger(columnIndex));
    context.setColumnIndex(cellIndex, columnIndex);

    if (context.isColumnChild(columnIndex))
      _renderColumn(context, cellIndex, columnIndex);
    else
      _renderStamp(context, cellIndex, columnIndex);

    context.setProperty(_UIX_NAMESPACE,
                        _CURRENT_HEADER_COLUMN_INDEX,
                        previousIndex);
    context.setCurrentDataObject(previousData);
  }

  // A column child renders its header cell itself
  private void _renderColumn(
    TableRenderingContext context,
    int                   cellIndex,
    int                   columnIndex) throws IOException
  {
    UINode column = context.getTable().getIndexedChild(context, columnIndex);
    if (column == null)
      return;

    // A column with neither a header of its own nor the table's header
    // stamp writes nothing; an empty header cell keeps the row whole. (The
    // column is the column's header stamp, also when the table's child is
    // a context popping node holding it.)
    UINode columnNode = context.getActualColumnHeaderStamp(columnIndex);
    if ((columnNode != null) &&
        (columnNode.getNamedChild(context, "columnHeader") == null) &&
        (context.getColumnHeaderStamp() == null))
    {
      _startCell(context, columnNode, cellIndex, columnIndex);
      context.getOutputMethod().endElement("th");
      return;
    }

    renderChild(context, column, null, columnIndex);
  }

  // The table's header stamp, or the default one
  private void _renderStamp(
    TableRenderingContext context,
    int                   cellIndex,
    int                   columnIndex) throws IOException
  {
    UINode stamp = context.getActualColumnHeaderStamp(columnIndex);
    if (stamp == null)
      stamp = context.getDefaultHeaderStamp();

    // The table's own stamp is its named child; the default one is not a
    // child of the table.
    boolean isChild = (stamp == context.getColumnHeaderStamp());

    NodeRole role = NodeRoleUtils.getStructuralRole(context, stamp);
    boolean isTableHeader =
      (role != null) && role.satisfiesRole(XhtmlLafConstants.TABLE_HEADER_ROLE);

    if (!isTableHeader)
      _startCell(context, stamp, cellIndex, columnIndex);

    if (isChild)
      renderChild(context, stamp, "columnHeaderStamp", -1);
    else
      stamp.render(context);

    if (!isTableHeader)
      context.getOutputMethod().endElement("th");
  }

  // Starts the th of a column header, as the column renderer does
  private void _startCell(
    TableRenderingContext context,
    UINode                node,
    int                   cellIndex,
    int                   columnIndex) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("th");
    renderTableHeaderCellAttributes(context,
                                    cellIndex,
                                    columnIndex,
                                    node,
                                    context.getActualColumnHeaderFormat(columnIndex),
                                    true,
                                    false,
                                    context.getColumnWidth(columnIndex));
    out.writeAttribute("class",
                       TableRenderer.getHeaderFormatClass(
                         context,
                         context.getActualColumnFormat(columnIndex),
                         true));
  }

  private static final String _UIX_NAMESPACE = "http://xmlns.oracle.com/uix/ui";

  // The property read by the sortable header renderers
  private static final String _CURRENT_HEADER_COLUMN_INDEX =
    "currentHeaderColumnIndex";
}
