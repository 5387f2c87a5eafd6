package oracle.cabo.ui.laf.pqa;

import oracle.cabo.ui.laf.pdaHtml.TextGlobalButtonBarRenderer;

/**
 * Renders a globalButtonBar for the Palm web clipping browser,
 * as {@link TextGlobalButtonBarRenderer} does.
 */
public class GlobalButtonBarRenderer extends TextGlobalButtonBarRenderer
{
}
