package oracle.cabo.ui.laf.pqa;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders a flowLayout for the Palm web clipping browser: the indexed
 * children inline, with the "separator" named child between each two of
 * them, or where there is none a space, so that the line can wrap between
 * children on the narrow screen. There is no span around the flow: this browser
 * takes neither style classes nor ids, so a span would carry nothing.
 */
public class FlowLayoutRenderer
  extends oracle.cabo.ui.laf.xhtml.FlowLayoutRenderer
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
