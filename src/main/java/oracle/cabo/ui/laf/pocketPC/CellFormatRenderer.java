package oracle.cabo.ui.laf.pocketPC;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * Renders a cellFormat for the Pocket PC browser: a table cell (td) with
 * its span, height, alignment and header attributes, but neither its
 * width nor its nowrap, which on the narrow screen would push the table
 * wider than the page.
 */
public class CellFormatRenderer extends XhtmlLafRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "td";
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderAttributes(context, node);

    renderAttribute(context, node, "colspan", UIConstants.COLUMN_SPAN_ATTR);
    renderAttribute(context, node, "rowspan", UIConstants.ROW_SPAN_ATTR);
    renderAttribute(context, node, "height", UIConstants.HEIGHT_ATTR);
    renderHAlign(context, node);
    renderAttribute(context, node, "valign", UIConstants.V_ALIGN_ATTR);
    renderAttribute(context, node, "headers", UIConstants.HEADERS_ATTR);
    renderAttribute(context, node, "abbr", UIConstants.SHORT_TEXT_ATTR);
  }
}
