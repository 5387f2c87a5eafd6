/*
 * Renders styledText by reusing TextRenderer unchanged, except that the element name is null.
 */
package oracle.cabo.ui.laf.simpleResult;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for styledText
 *
 */
public class StyledTextRenderer extends TextRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context, UINode node)
  {
    return _THIS_SIMPLE_ELEMENT;
  }

  /**
   * Only getElementName uses this; every other name comes from TextRenderer.
   */
  private static final String _THIS_SIMPLE_ELEMENT =
                                  null;
}
