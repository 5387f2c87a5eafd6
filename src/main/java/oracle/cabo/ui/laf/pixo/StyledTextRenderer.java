package oracle.cabo.ui.laf.pixo;

import oracle.cabo.ui.laf.pdaHtml.ElementStyledTextRenderer;

/**
 * Renders styledText for the Pixo browser,
 * as {@link ElementStyledTextRenderer} does.
 */
public class StyledTextRenderer extends ElementStyledTextRenderer
{
}
