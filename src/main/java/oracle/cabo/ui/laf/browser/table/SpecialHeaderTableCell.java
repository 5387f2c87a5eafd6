package oracle.cabo.ui.laf.browser.table;

import java.io.IOException;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;

/**
 * The header cell of a column that is not one of the table's columns: the
 * select, detail or focus column, whose header is a translated string
 * (TABLE_SELECT_COLUMN, TABLE_DETAIL_COLUMN, TABLE_FOCUS_COLUMN), or the
 * empty corner cell above the row headers when there is no string.
 */
public class SpecialHeaderTableCell extends HeaderTableCell
{
  /**
   * @param textKey the key of the header's translated string, or null for
   *   the empty corner cell
   */
  public SpecialHeaderTableCell(String textKey)
  {
    _textKey = textKey;
  }

  @Override
  public void render(
    TableRenderingContext context,
    DataObject            data,
    int                   rowIndex,
    int                   cellIndex,
    int                   columnIndex) throws IOException
  {
    // The special columns are centered, like their cells; the corner cell
    // is a plain column header.
    startHeaderCell(context,
                    true,
                    (_textKey == null) ? _CORNER_STYLE_CLASS : _STYLE_CLASS,
                    false,
                    cellIndex > 0);

    OutputMethod out = context.getOutputMethod();

    // As narrow as its content
    out.writeAttribute("width", _WIDTH);

    if (_textKey != null)
      out.writeText(BaseLafRenderer.getTranslatedString(context, _textKey));

    out.endElement("th");
  }

  private final String _textKey;

  private static final String _STYLE_CLASS = "OraTableColumnHeaderIconButton";
  private static final String _CORNER_STYLE_CLASS = "OraTableColumnHeader";
  private static final String _WIDTH = "1";
}
