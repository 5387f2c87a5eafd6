package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.NodeRoleUtils;

/**
 * Renders a rowLayout as a table row (tr). Each indexed child that is a
 * cellFormat writes its own cell; any other child is put in a td, which
 * gets renderDefaultCellAttributes. What renderBetweenIndexedChildren
 * writes goes at the start of the next child's td.
 * <p>
 * Inside a tableLayout, or as a row of an inline message (which puts its
 * rows in the enclosing table), the row is written alone; anywhere else
 * it is wrapped in a layout table of its own (with the node's width).
 */
public class RowLayoutRenderer extends XhtmlLafRenderer
{
  @Override
  protected void prerender(
    RenderingContext context,
    UINode           node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    if (!isInTableLayout(context))
    {
      out.startElement("table");
      XhtmlLafRenderer.renderLayoutTableAttributes(
        context,
        "0",
        node.getAttributeValue(context, UIConstants.WIDTH_ATTR));
    }

    super.prerender(context, node);
  }

  @Override
  protected void postrender(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.postrender(context, node);

    if (!isInTableLayout(context))
      context.getOutputMethod().endElement("table");
  }

  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "tr";
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderAttributes(context, node);

    renderHAlign(context, node);
    renderAttribute(context, node, "valign", UIConstants.V_ALIGN_ATTR);
  }

  /**
   * Renders the indexed children, each in a cell.
   */
  @Override
  protected void renderIndexedChildren(
    RenderingContext context,
    UINode           node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    int count = node.getIndexedChildCount(context);
    boolean first = true;

    for (int i = 0; i < count; i++)
    {
      UINode child = node.getIndexedChild(context, i);
      if ((child == null) || skipChild(context, node, child))
        continue;

      // A cellFormat child writes its own td
      boolean wrap = !BaseLafRenderer.isEqualMarlinName(child, "cellFormat");
      if (wrap)
      {
        out.startElement("td");
        renderDefaultCellAttributes(context, node);
      }

      if (first)
        first = false;
      else
        renderBetweenIndexedChildren(context, node, i);

      renderIndexedChild(context, node, i);

      if (wrap)
        out.endElement("td");
    }
  }

  /**
   * Writes the attributes of the td put around a child that is not a
   * cellFormat; none by default.
   */
  protected void renderDefaultCellAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
  }

  /**
   * Returns true if the row being rendered is a row of a table already:
   * its structural parent is a tableLayout or an inline message, so that
   * it needs no table of its own.
   */
  protected boolean isInTableLayout(RenderingContext context)
  {
    UINode parent = NodeRoleUtils.getStructuralAncestor(context);
    if (parent == null)
      return false;

    if (BaseLafRenderer.isEqualMarlinName(parent, "tableLayout"))
      return true;

    NodeRole role = parent.getNodeRole(context);
    return (role != null) && role.satisfiesRole(INLINE_MESSAGE_ROLE);
  }
}
