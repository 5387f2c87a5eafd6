package oracle.cabo.ui.laf.pixo;

import oracle.cabo.ui.laf.pdaHtml.BreakStackLayoutRenderer;

/**
 * Renders a stackLayout for the Pixo browser,
 * as {@link BreakStackLayoutRenderer} does.
 */
public class StackLayoutRenderer extends BreakStackLayoutRenderer
{
}
