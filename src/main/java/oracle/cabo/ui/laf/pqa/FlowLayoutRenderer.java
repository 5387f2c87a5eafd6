package oracle.cabo.ui.laf.pqa;

import oracle.cabo.ui.laf.pdaHtml.SpacedFlowLayoutRenderer;

/**
 * Renders a flowLayout for the Palm web clipping browser,
 * as {@link SpacedFlowLayoutRenderer} does.
 */
public class FlowLayoutRenderer extends SpacedFlowLayoutRenderer
{
}
