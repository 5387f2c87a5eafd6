package oracle.cabo.ui.laf.pocketPC;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * Renders a globalButtonBar for the Pocket PC browser: the global buttons
 * (text links on this device) on one line in a div aligned to the end of
 * the line, as in the browser page, separated by " | " instead of the
 * cells and spacer images of the xhtml bar.
 */
public class GlobalButtonBarRenderer extends XhtmlLafRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "div";
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderAttributes(context, node);
    renderAttribute(context, "align", getHAlign(context, "end"));
  }

  @Override
  protected void renderBetweenIndexedChildren(
    RenderingContext context,
    UINode           node) throws IOException
  {
    context.getOutputMethod().writeText(_SEPARATOR);
  }

  private static final String _SEPARATOR = " | ";
}
