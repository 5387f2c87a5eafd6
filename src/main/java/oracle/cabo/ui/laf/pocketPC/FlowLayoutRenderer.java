package oracle.cabo.ui.laf.pocketPC;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders a flowLayout for the Pocket PC browser: the indexed children
 * inline, with the "separator" named child between each two of them, or
 * where there is none a space, so that the line can wrap between children
 * on the narrow screen. The flow stays a span carrying the common
 * attributes.
 */
public class FlowLayoutRenderer
  extends oracle.cabo.ui.laf.xhtml.FlowLayoutRenderer
{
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
