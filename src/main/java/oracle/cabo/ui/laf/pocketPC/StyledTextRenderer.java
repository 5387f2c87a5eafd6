package oracle.cabo.ui.laf.pocketPC;

import oracle.cabo.ui.laf.pdaHtml.ElementStyledTextRenderer;

/**
 * Renders styledText for the Pocket PC browser,
 * as {@link ElementStyledTextRenderer} does.
 */
public class StyledTextRenderer extends ElementStyledTextRenderer
{
}
