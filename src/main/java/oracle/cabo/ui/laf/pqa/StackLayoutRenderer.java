package oracle.cabo.ui.laf.pqa;

import oracle.cabo.ui.laf.pdaHtml.BreakStackLayoutRenderer;

/**
 * Renders a stackLayout for the Palm web clipping browser,
 * as {@link BreakStackLayoutRenderer} does.
 */
public class StackLayoutRenderer extends BreakStackLayoutRenderer
{
}
