package oracle.cabo.ui.laf.browser.table;

import java.io.IOException;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.xhtml.table.BandingData;

/**
 * Renders one cell (td or th) of a table of the browser look and feel.
 * The table renderer keeps one instance per kind of cell and calls it for
 * every row; a cell holds no state of its own.
 * <p>
 * The indexes given to render:
 * <ul>
 *   <li>rowIndex: the row of the table data, -1 in the column header;
 *   <li>cellIndex: the position of the cell in its row (the physical
 *       column), used for column banding and the left grid line;
 *   <li>columnIndex: the index of the column among the table's indexed
 *       children (the logical column), -1 for the select, detail, focus
 *       and tree node columns.
 * </ul>
 */
public abstract class TableCell
{
  /**
   * Renders the cell.
   * @param context the context of the table being rendered
   * @param data the data of the cell: the row's data, the header data, or
   *   null
   * @param rowIndex the index of the row, -1 in the column header
   * @param cellIndex the position of the cell in its row
   * @param columnIndex the index of the table column, or -1
   */
  public abstract void render(
    TableRenderingContext context,
    DataObject            data,
    int                   rowIndex,
    int                   cellIndex,
    int                   columnIndex) throws IOException;

  /**
   * Returns true if the table has a column of this kind of cell; true by
   * default.
   */
  public boolean isRendered(TableRenderingContext context)
  {
    return true;
  }

  /**
   * Renders a node inside the cell, pushed on the ancestor stack as the
   * child called name (or at index) of the node being rendered.
   */
  protected static void renderChild(
    TableRenderingContext context,
    UINode                child,
    String                name,
    int                   index) throws IOException
  {
    context.pushChild(child, name, index);
    try
    {
      child.render(context);
    }
    finally
    {
      context.popChild();
    }
  }

  /**
   * Returns the style class of a data cell: the given class, or its
   * "Band" variant (OraTableCellTextBand...) when the table's banding makes
   * the cell light.
   */
  protected static String getBandedStyleClass(
    TableRenderingContext context,
    String                styleClass,
    int                   rowIndex,
    int                   cellIndex,
    int                   columnIndex)
  {
    BandingData banding = context.getBanding();
    if ((banding != null) &&
        banding.getBand(context, rowIndex, cellIndex, columnIndex))
      return styleClass + _BAND_SUFFIX;

    return styleClass;
  }

  /**
   * Writes the inline grid border of a data cell: the line above it, when
   * a row or the column header is above and the row shows its grid, and the
   * line to its left, when a cell is to its left and the column shows its
   * grid. Nothing is written when the agent takes no style attributes.
   */
  protected static void renderCellBorder(
    TableRenderingContext context,
    int                   rowIndex,
    int                   cellIndex,
    int                   columnIndex) throws IOException
  {
    if (!context.useStyleAttributes())
      return;

    boolean top = ((rowIndex > 0) || hasHeaderRow(context)) &&
                  (context.hasGrid(rowIndex, false) ==
                   TableRenderingContext.VISIBLE_GRID);

    // The row header cell, when there is one, is to the left of the
    // first cell
    boolean left = ((cellIndex > 0) || (context.getRowHeaderStamp() != null)) &&
                   (context.hasGrid(columnIndex, true) ==
                    TableRenderingContext.VISIBLE_GRID);

    String style = context.getInlineBorderStyle(top, left, false, false);
    if (style != null)
      context.getOutputMethod().writeAttribute("style", style);
  }

  /**
   * Starts a data cell (td) with its nowrap, class and border attributes.
   * @param noWrap true to keep the cell on one line
   * @param styleClass the style class before banding
   */
  protected static void startDataCell(
    TableRenderingContext context,
    boolean               noWrap,
    String                styleClass,
    int                   rowIndex,
    int                   cellIndex,
    int                   columnIndex) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");

    if (noWrap)
      out.writeAttribute("nowrap", Boolean.TRUE);

    out.writeAttribute("class", getBandedStyleClass(context,
                                                    styleClass,
                                                    rowIndex,
                                                    cellIndex,
                                                    columnIndex));
    renderCellBorder(context, rowIndex, cellIndex, columnIndex);
  }

  /**
   * Returns true if a format (a column or row format) keeps its cells on
   * one line: its "cellNoWrapFormat" is Boolean.TRUE.
   */
  protected static boolean isNoWrap(
    TableRenderingContext context,
    DataObject            format)
  {
    return (format != null) &&
           Boolean.TRUE.equals(format.selectValue(context, _NO_WRAP_FORMAT_KEY));
  }

  /**
   * Returns true if the table writes a header row above its rows: it has
   * column headers or a select column.
   */
  protected static boolean hasHeaderRow(TableRenderingContext context)
  {
    return context.hasColumnHeaders() || (context.getSelection() != null);
  }

  // The key of a format saying that its cells do not wrap
  private static final String _NO_WRAP_FORMAT_KEY = "cellNoWrapFormat";

  // Appended to a cell's style class to give its banded variant
  private static final String _BAND_SUFFIX = "Band";
}
