package oracle.cabo.ui.laf.browser.table;

import java.io.IOException;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;

/**
 * A cell of the single row of an empty table: it has the class and border
 * of the cells of its column (a select-like cell for a column that is not
 * one of the table's, columnIndex -1) and no content.
 */
public class EmptyTableCell extends TableCell
{
  public EmptyTableCell()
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
    String styleClass = (columnIndex < 0)
      ? SelectTableCell.STYLE_CLASS
      : NormalTableCell.getCellFormatClass(
          context, context.getActualColumnFormat(columnIndex));

    startDataCell(context, false, styleClass, rowIndex, cellIndex, columnIndex);
    context.getOutputMethod().endElement("td");
  }
}
