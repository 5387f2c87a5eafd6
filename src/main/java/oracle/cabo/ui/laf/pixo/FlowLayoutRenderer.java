package oracle.cabo.ui.laf.pixo;

import oracle.cabo.ui.laf.pdaHtml.SpacedFlowLayoutRenderer;

/**
 * Renders a flowLayout for the Pixo browser,
 * as {@link SpacedFlowLayoutRenderer} does.
 */
public class FlowLayoutRenderer extends SpacedFlowLayoutRenderer
{
}
