package oracle.cabo.ui.laf.pqa;

import oracle.cabo.ui.laf.pdaHtml.ElementStyledTextRenderer;

/**
 * Renders styledText for the Palm web clipping browser,
 * as {@link ElementStyledTextRenderer} does.
 */
public class StyledTextRenderer extends ElementStyledTextRenderer
{
}
