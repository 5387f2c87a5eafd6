package oracle.cabo.ui.laf.browser.table;

import java.io.IOException;

import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;

/**
 * The cell of the single row of an empty table that holds the table's
 * alternate text (its "alternateText" attribute), the text shown in place
 * of the missing rows.
 */
public class EmptyTextTableCell extends TableCell
{
  public EmptyTextTableCell()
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
    startDataCell(context, false, _STYLE_CLASS, rowIndex, cellIndex, columnIndex);

    OutputMethod out = context.getOutputMethod();
    Object text = context.getTable().getAttributeValue(
                                       context,
                                       UIConstants.ALTERNATE_TEXT_ATTR);
    if (text != null)
      out.writeText(text.toString());

    out.endElement("td");
  }

  private static final String _STYLE_CLASS = "OraTableCellText";
}
