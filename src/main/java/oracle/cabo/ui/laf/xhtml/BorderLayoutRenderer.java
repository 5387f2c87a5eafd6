package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * Renders a borderLayout as a layout table:
 * <pre>
 *   top
 *   left | margin | innerLeft | innerTop    | innerRight | margin | right
 *        |        |           | (children)  |            |        |
 *        |        |           | innerBottom |            |        |
 *   bottom
 * </pre>
 * The side cells span the center rows (one row for the indexed children,
 * plus one each for innerTop and innerBottom when present), and "top" and
 * "bottom" span all the columns. Missing children take no cell; a margin
 * cell is written beside an outer side node. "start"/"end" (and
 * "innerStart"/"innerEnd") are left and right in a left-to-right locale
 * and the other way round in a right-to-left one; the absolute name wins
 * when both are given.
 */
public class BorderLayoutRenderer extends XhtmlLafRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "table";
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderAttributes(context, node);

    Object width = node.getAttributeValue(context, UIConstants.WIDTH_ATTR);
    XhtmlLafRenderer.renderLayoutTableAttributes(context,
                                                 "0",
                                                 (width == null) ? "100%" : width);
  }

  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    boolean rtl = BaseLafRenderer.isRightToLeft(context);

    String leftName  = getSideName(context, node, "left",
                                   rtl ? "end" : "start");
    String rightName = getSideName(context, node, "right",
                                   rtl ? "start" : "end");
    String innerLeftName  = getSideName(context, node, "innerLeft",
                                        rtl ? "innerEnd" : "innerStart");
    String innerRightName = getSideName(context, node, "innerRight",
                                        rtl ? "innerStart" : "innerEnd");

    UINode left       = getNamedChild(context, node, leftName);
    UINode right      = getNamedChild(context, node, rightName);
    UINode innerLeft  = getNamedChild(context, node, innerLeftName);
    UINode innerRight = getNamedChild(context, node, innerRightName);
    UINode innerTop    = getNamedChild(context, node, "innerTop");
    UINode innerBottom = getNamedChild(context, node, "innerBottom");

    // The center rows, which the side cells span
    int rows = 1;
    if (innerTop != null)
      rows++;
    if (innerBottom != null)
      rows++;
    Integer rowSpan = BaseLafRenderer.getInteger(rows);

    int columns = 1;
    if (left != null)
      columns += 2;
    if (right != null)
      columns += 2;
    if (innerLeft != null)
      columns++;
    if (innerRight != null)
      columns++;

    _renderFullRow(context, node, "top", columns);

    out.startElement("tr");

    int column = 0;
    renderLeftSideNode(context, node, leftName, left,
                       BaseLafRenderer.getInteger(column), rowSpan);
    if (left != null)
    {
      column++;
      renderMargin(context, node, rowSpan);
      column++;
    }

    if (innerLeft != null)
    {
      _renderSideCell(context, node, innerLeftName, innerLeft, rowSpan);
      column++;
    }

    // The first center row holds innerTop, or else the children
    if (innerTop != null)
    {
      _renderCenterCell(context, node, "innerTop");
    }
    else
    {
      _renderContentCell(context, node);
    }
    column++;

    if (innerRight != null)
    {
      _renderSideCell(context, node, innerRightName, innerRight, rowSpan);
      column++;
    }

    if (right != null)
    {
      renderMargin(context, node, rowSpan);
      column++;
    }
    renderRightSideNode(context, node, rightName, right,
                        BaseLafRenderer.getInteger(column), rowSpan);

    out.endElement("tr");

    if (innerTop != null)
    {
      out.startElement("tr");
      _renderContentCell(context, node);
      out.endElement("tr");
    }

    if (innerBottom != null)
    {
      out.startElement("tr");
      _renderCenterCell(context, node, "innerBottom");
      out.endElement("tr");
    }

    _renderFullRow(context, node, "bottom", columns);
  }

  /**
   * Renders the cell of the outer left side node, spanning the center
   * rows; nothing if there is no such node.
   * @param constraint the name of the child ("left", "start" or "end")
   * @param sideNode the child, or null
   * @param columnIndex the index of the cell's column
   * @param rowSpan the number of center rows
   */
  protected void renderLeftSideNode(
    RenderingContext context,
    UINode           node,
    String           constraint,
    UINode           sideNode,
    Integer          columnIndex,
    Integer          rowSpan) throws IOException
  {
    if (sideNode != null)
      _renderSideCell(context, node, constraint, sideNode, rowSpan);
  }

  /**
   * Renders the cell of the outer right side node, spanning the center
   * rows; nothing if there is no such node.
   * @param constraint the name of the child ("right", "start" or "end")
   * @param sideNode the child, or null
   * @param columnIndex the index of the cell's column
   * @param rowSpan the number of center rows
   */
  protected void renderRightSideNode(
    RenderingContext context,
    UINode           node,
    String           constraint,
    UINode           sideNode,
    Integer          columnIndex,
    Integer          rowSpan) throws IOException
  {
    if (sideNode != null)
      _renderSideCell(context, node, constraint, sideNode, rowSpan);
  }

  /**
   * Renders a margin cell between an outer side node and the center,
   * spanning the center rows.
   */
  protected void renderMargin(
    RenderingContext context,
    UINode           node,
    Integer          rowSpan) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("td");
    _renderRowSpan(context, rowSpan);
    renderSpacer(context, _MARGIN_WIDTH, 1);
    out.endElement("td");
  }

  // Renders a row holding one named child across all the columns
  private void _renderFullRow(
    RenderingContext context,
    UINode           node,
    String           name,
    int              columns) throws IOException
  {
    UINode child = getNamedChild(context, node, name);
    if (child == null)
      return;

    OutputMethod out = context.getOutputMethod();
    out.startElement("tr");
    out.startElement("td");
    if (columns > 1)
      out.writeAttribute("colspan", BaseLafRenderer.getInteger(columns));
    renderNamedChild(context, node, child, name);
    out.endElement("td");
    out.endElement("tr");
  }

  // Renders a cell holding one named child of the center column
  private void _renderCenterCell(
    RenderingContext context,
    UINode           node,
    String           name) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    renderNamedChild(context, node, name);
    out.endElement("td");
  }

  // Renders the cell of the indexed children, which takes the free width
  private void _renderContentCell(
    RenderingContext context,
    UINode           node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    out.writeAttribute("width", "100%");
    out.writeAttribute("valign", "top");
    renderIndexedChildren(context, node);
    out.endElement("td");
  }

  // Renders a side cell spanning the center rows
  private void _renderSideCell(
    RenderingContext context,
    UINode           node,
    String           name,
    UINode           sideNode,
    Integer          rowSpan) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    _renderRowSpan(context, rowSpan);
    out.writeAttribute("valign", "top");
    renderNamedChild(context, node, sideNode, name);
    out.endElement("td");
  }

  private static void _renderRowSpan(
    RenderingContext context,
    Integer          rowSpan) throws IOException
  {
    if ((rowSpan != null) && (rowSpan.intValue() > 1))
      context.getOutputMethod().writeAttribute("rowspan", rowSpan);
  }

  /**
   * The width of a margin cell.
   */
  private static final int _MARGIN_WIDTH = 12;
}
