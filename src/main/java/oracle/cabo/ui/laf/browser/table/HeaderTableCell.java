package oracle.cabo.ui.laf.browser.table;

import java.io.IOException;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;

/**
 * The base of the header cells (th) of a table. Its static
 * renderTableHeaderCellAttributes writes the attributes shared by the
 * column header cells: nowrap when the header format asks for it, the
 * column width, and the inline border of the header: a raised (outset)
 * border for a header that can be sorted, or else the left grid line
 * between two columns.
 */
public abstract class HeaderTableCell extends TableCell
{
  /**
   * Writes the attributes of a column header cell; the caller has started
   * the th element and writes its class.
   * @param tContext the context of the table being rendered
   * @param physicalColumnIndex the index of the column among the columns
   *   rendered
   * @param logicalColumnIndex the index of the column among the table's
   *   columns
   * @param node the header node
   * @param headerFormat the format of the header, or null; its
   *   "cellNoWrapFormat" set to Boolean.TRUE keeps the header on one line
   * @param isStretched true if the header takes the column's width
   * @param showSortAffordance true if the header can be sorted
   * @param width the width of the column, or null
   */
  public static void renderTableHeaderCellAttributes(
    TableRenderingContext tContext,
    int                   physicalColumnIndex,
    int                   logicalColumnIndex,
    UINode                node,
    DataObject            headerFormat,
    boolean               isStretched,
    boolean               showSortAffordance,
    String                width) throws IOException
  {
    OutputMethod out = tContext.getOutputMethod();

    if ((headerFormat != null) &&
        Boolean.TRUE.equals(headerFormat.selectValue(tContext,
                                                     _NO_WRAP_FORMAT_KEY)))
      out.writeAttribute("nowrap", Boolean.TRUE);

    if (isStretched && (width != null))
      out.writeAttribute("width", width);

    if (tContext.useStyleAttributes())
    {
      // A grid line to the left of every column but the first
      boolean leftGrid =
        !showSortAffordance &&
        (physicalColumnIndex > 0) &&
        (tContext.hasGrid(logicalColumnIndex, true) ==
         TableRenderingContext.VISIBLE_GRID);

      String style = tContext.getInlineHeaderBorderStyle(false,
                                                         leftGrid,
                                                         showSortAffordance);
      if (style != null)
        out.writeAttribute("style", style);
    }
  }

  /**
   * Starts a header cell that is not a column's own header (a special
   * column, the corner or a row header): the th, nowrap when noWrap, its
   * class, and the header grid line above it (top) or to its left (left).
   */
  protected static void startHeaderCell(
    TableRenderingContext context,
    boolean               noWrap,
    String                styleClass,
    boolean               top,
    boolean               left) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("th");
    if (noWrap)
      out.writeAttribute("nowrap", Boolean.TRUE);
    out.writeAttribute("class", styleClass);

    if (context.useStyleAttributes())
    {
      String style = context.getInlineHeaderBorderStyle(top, left, false);
      if (style != null)
        out.writeAttribute("style", style);
    }
  }

  // The key of the header format saying that the header does not wrap
  private static final String _NO_WRAP_FORMAT_KEY = "cellNoWrapFormat";
}
