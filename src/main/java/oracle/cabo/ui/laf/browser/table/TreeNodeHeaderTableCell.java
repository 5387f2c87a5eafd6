package oracle.cabo.ui.laf.browser.table;

import java.io.IOException;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;

/**
 * The header cell of an hGrid's tree column: the "columnHeader" child of
 * the hGrid's "nodeStamp" when it has one (a column as the node stamp),
 * else an empty column header.
 */
public class TreeNodeHeaderTableCell extends HeaderTableCell
{
  public TreeNodeHeaderTableCell()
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
    startHeaderCell(context, true, _STYLE_CLASS, false, cellIndex > 0);

    UINode stamp = context.getTable().getNamedChild(context, "nodeStamp");
    if (stamp != null)
    {
      context.pushChild(stamp, "nodeStamp", -1);
      UINode header = stamp.getNamedChild(context, "columnHeader");
      if (header != null)
        renderChild(context, header, "columnHeader", -1);
      context.popChild();
    }

    context.getOutputMethod().endElement("th");
  }

  private static final String _STYLE_CLASS = "OraTableColumnHeader";
}
