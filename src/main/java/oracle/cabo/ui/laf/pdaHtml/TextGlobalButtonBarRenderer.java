package oracle.cabo.ui.laf.pdaHtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * Renders a globalButtonBar for a small device browser: the global
 * buttons (text links on these devices) on one line in a div, separated
 * by " | " instead of the cells and spacer images of the xhtml bar. The
 * pixo, pocketPC and pqa globalButtonBar renderers build on this one.
 */
public class TextGlobalButtonBarRenderer extends XhtmlLafRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "div";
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
