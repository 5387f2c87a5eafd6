package oracle.cabo.ui.laf.pdaHtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.xhtml.FlowLayoutRenderer;

/**
 * Renders a flowLayout for a small device browser: the indexed children
 * inline, with the "separator" named child between each two of them, or
 * where there is none a space, so that the line can wrap between children
 * on the narrow screen. There is no span around the flow: the pixo and
 * pqa browsers, whose flowLayout renderers are this one, take neither
 * style classes nor ids, so a span would carry nothing.
 */
public class SpacedFlowLayoutRenderer extends FlowLayoutRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return null;
  }

  @Override
  protected void renderBetweenIndexedChildren(
    RenderingContext context,
    UINode           node) throws IOException
  {
    UINode separator = getNamedChild(context, node, SEPARATOR_CHILD);
    if (separator != null)
      renderNamedChild(context, node, separator, SEPARATOR_CHILD);
    else
      context.getOutputMethod().writeText(" ");
  }
}
