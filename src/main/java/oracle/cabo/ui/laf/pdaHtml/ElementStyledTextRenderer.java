package oracle.cabo.ui.laf.pdaHtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.xhtml.StyledTextRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafUtils;

/**
 * Renders styledText for a small device browser: as the xhtml styled
 * text, and where the agent takes no style attributes but text
 * presentation elements, the text is put in the elements (font, b, i) of
 * its style class (its own, or else the inherited one) and inline style,
 * so that the style is not lost with the class. The pixo, pocketPC and
 * pqa styledText renderers are this one.
 */
public class ElementStyledTextRenderer extends StyledTextRenderer
{
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    if (!renderStyleElements(context))
    {
      super.renderContent(context, node);
      return;
    }

    String styleClass = getStyleClass(context, node);
    if (styleClass == null)
      styleClass = getInheritedStyleClass(context, node);

    startRenderingStyleElements(context,
                                getInlineStyle(context, node),
                                styleClass);
    super.renderContent(context, node);
    XhtmlLafUtils.endRenderingStyleElements(context);
  }
}
