package oracle.cabo.ui.laf.pocketPC;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.pdaHtml.SpacedFlowLayoutRenderer;

/**
 * Renders a flowLayout for the Pocket PC browser: the indexed children
 * inline, with the "separator" named child between each two of them, or
 * where there is none a space (see {@link SpacedFlowLayoutRenderer}). The
 * flow stays a span carrying the common attributes.
 */
public class FlowLayoutRenderer extends SpacedFlowLayoutRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "span";
  }
}
