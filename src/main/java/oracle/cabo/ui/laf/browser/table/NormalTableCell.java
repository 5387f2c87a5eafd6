package oracle.cabo.ui.laf.browser.table;

import java.io.IOException;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.laf.xhtml.TableRenderer;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;

/**
 * A data cell: the table's indexed child for the column (the column
 * stamp) rendered with the row's data as the current data object. The
 * column's format gives the cell's class (text, number or icon button,
 * banded) and can keep it on one line.
 */
public class NormalTableCell extends TableCell
{
  public NormalTableCell()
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
    DataObject format = context.getActualColumnFormat(columnIndex);

    startDataCell(context,
                  isNoWrap(context, format),
                  getCellFormatClass(context, format),
                  rowIndex,
                  cellIndex,
                  columnIndex);

    UINode child = context.getTable().getIndexedChild(context, columnIndex);
    if (child != null)
    {
      DataObject previous = context.setCurrentDataObject(data);
      context.setColumnIndex(cellIndex, columnIndex);
      renderChild(context, child, null, columnIndex);
      context.setCurrentDataObject(previous);
    }

    context.getOutputMethod().endElement("td");
  }

  /**
   * Returns the class of a data cell of a column, before banding, from the
   * column's "columnDataFormat".
   */
  static String getCellFormatClass(
    TableRenderingContext context,
    DataObject            format)
  {
    return TableRenderer.pickColumnFormat(context,
                                          format,
                                          "OraTableCellText",
                                          "OraTableCellNumber",
                                          "OraTableCellIconButton");
  }
}
