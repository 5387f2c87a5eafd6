package oracle.cabo.ui.laf.pocketPC;

import oracle.cabo.ui.laf.pdaHtml.BreakStackLayoutRenderer;

/**
 * Renders a stackLayout for the Pocket PC browser,
 * as {@link BreakStackLayoutRenderer} does.
 */
public class StackLayoutRenderer extends BreakStackLayoutRenderer
{
}
