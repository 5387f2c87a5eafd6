package oracle.cabo.ui.laf.pixo;

import oracle.cabo.ui.laf.pdaHtml.TextGlobalButtonBarRenderer;

/**
 * Renders a globalButtonBar for the Pixo browser,
 * as {@link TextGlobalButtonBarRenderer} does.
 */
public class GlobalButtonBarRenderer extends TextGlobalButtonBarRenderer
{
}
