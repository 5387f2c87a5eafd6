package oracle.cabo.ui.laf.browser.table;

import java.io.IOException;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;

/**
 * The cell of an hGrid's focus column: for a row whose node has children
 * (it can be expanded or collapsed), the focus icon, a link to the
 * proxy's focus destination that makes the node the focus root. The
 * focus root itself (the first row) and leaves get an empty cell.
 */
public class FocusTableCell extends TableCell
{
  public FocusTableCell()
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

    HGridRenderingContext hGridContext = HGridRenderingContext.get(context);
    if ((hGridContext != null) && (data != null) && (rowIndex > 0))
    {
      HGridDataProxy proxy = hGridContext.getProxy();
      String state = proxy.getExpandable(context, data, rowIndex);
      if (TreeNodeTableCell.EXPANDED.equals(state) ||
          TreeNodeTableCell.COLLAPSED.equals(state))
      {
        TreeNodeTableCell.renderIconLink(
          context,
          proxy.getFocusDestination(context, data, rowIndex),
          _FOCUS_ICON,
          BaseLafRenderer.getTranslatedString(context, "HGRID_FOCUS_ALT"));
      }
    }

    context.getOutputMethod().endElement("td");
  }

  private static final String _STYLE_CLASS = "OraTableCellIconButton";

  // The focus icon, in the look and feel's images directory
  private static final String _FOCUS_ICON = "hgrid_focus.gif";
}
