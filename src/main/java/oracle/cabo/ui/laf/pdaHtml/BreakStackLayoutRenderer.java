package oracle.cabo.ui.laf.pdaHtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * Renders a stackLayout for a small device browser: the indexed children
 * one under the other in a single div, separated by line breaks rather
 * than put in a div each, with the "separator" named child (if any) on a
 * line of its own between each two of them. The pixo, pocketPC and pqa
 * stackLayout renderers are this one.
 */
public class BreakStackLayoutRenderer extends XhtmlLafRenderer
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
    OutputMethod out = context.getOutputMethod();
    _renderBreak(out);

    UINode separator = getNamedChild(context, node, _SEPARATOR_CHILD);
    if (separator != null)
    {
      renderNamedChild(context, node, separator, _SEPARATOR_CHILD);
      _renderBreak(out);
    }
  }

  private static void _renderBreak(OutputMethod out) throws IOException
  {
    out.startElement("br");
    out.endElement("br");
  }

  private static final String _SEPARATOR_CHILD = "separator";
}
