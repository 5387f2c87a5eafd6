package oracle.cabo.ui.laf.browser.table;

import java.io.IOException;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.xhtml.table.RenderStage;

/**
 * The cell of the detail column: the table's shared hide/show node, which
 * shows or hides the detail of the row. While it renders, the table is at
 * the detail stage (7) and the "renderingTableDetailColumn" property is
 * set, so that the hide/show link is written for a table cell.
 */
public class DetailTableCell extends TableCell
{
  /**
   * @param hideShowNode the hide/show node shared by the rows, whose
   *   attributes are bound to the current row of the table
   */
  public DetailTableCell(UINode hideShowNode)
  {
    _hideShowNode = hideShowNode;
  }

  /**
   * Returns true if the table has a detail.
   */
  @Override
  public boolean isRendered(TableRenderingContext context)
  {
    return (context.getDetail() != null);
  }

  @Override
  public void render(
    TableRenderingContext context,
    DataObject            data,
    int                   rowIndex,
    int                   cellIndex,
    int                   columnIndex) throws IOException
  {
    RenderStage stage = context.getRenderStage();
    int previousStage = stage.getStage();
    stage.setStage(RenderStage.DETAIL_STAGE);
    context.setProperty(_UIX_NAMESPACE, _RENDERING_TABLE_DETAIL_COLUMN,
                        Boolean.TRUE);

    startDataCell(context, false, SelectTableCell.STYLE_CLASS,
                  rowIndex, cellIndex, columnIndex);

    if (!context.isEmptyTable())
    {
      DataObject previous = context.setCurrentDataObject(data);
      _hideShowNode.render(context);
      context.setCurrentDataObject(previous);
    }

    context.getOutputMethod().endElement("td");

    context.setProperty(_UIX_NAMESPACE, _RENDERING_TABLE_DETAIL_COLUMN, null);
    stage.setStage(previousStage);
  }

  private final UINode _hideShowNode;

  private static final String _UIX_NAMESPACE = "http://xmlns.oracle.com/uix/ui";

  // The property read by the hide/show renderer
  private static final String _RENDERING_TABLE_DETAIL_COLUMN =
    "renderingTableDetailColumn";
}
