package oracle.cabo.ui.laf.browser.table;

import java.io.IOException;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.laf.xhtml.TableRenderer;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;

/**
 * The header cell at the start of a row: the table's "rowHeaderStamp"
 * rendered with the row's header data as the current data object; the
 * row's header format (rowHeaderFormats) can keep it on one line.
 * Its cellIndex is the position of the row among the rows written,
 * counting the column header row; a row with a row above it gets the
 * header grid line on top.
 */
public class RowHeaderTableCell extends HeaderTableCell
{
  public RowHeaderTableCell()
  {
  }

  /**
   * Returns true if the table has a row header stamp.
   */
  @Override
  public boolean isRendered(TableRenderingContext context)
  {
    return (context.getRowHeaderStamp() != null);
  }

  @Override
  public void render(
    TableRenderingContext context,
    DataObject            data,
    int                   rowIndex,
    int                   cellIndex,
    int                   columnIndex) throws IOException
  {
    UINode stamp = context.getRowHeaderStamp();
    if (stamp == null)
      return;

    DataObject format = _getRowHeaderFormat(context, rowIndex);

    boolean top = (cellIndex > 0) &&
                  (context.hasGrid(rowIndex, false) ==
                   TableRenderingContext.VISIBLE_GRID);

    startHeaderCell(context,
                    isNoWrap(context, format),
                    TableRenderer.getHeaderFormatClass(context, format, false),
                    top,
                    false);

    DataObject previous = context.setCurrentDataObject(data);
    renderChild(context, stamp, "rowHeaderStamp", -1);
    context.setCurrentDataObject(previous);

    context.getOutputMethod().endElement("th");
  }

  // The table's format of the header of a row, or null
  private static DataObject _getRowHeaderFormat(
    TableRenderingContext context,
    int                   rowIndex)
  {
    DataObjectList formats = context.getRowHeaderFormats();
    if ((formats == null) || (rowIndex < 0) || (rowIndex >= formats.getLength()))
      return null;

    return formats.getItem(rowIndex);
  }
}
