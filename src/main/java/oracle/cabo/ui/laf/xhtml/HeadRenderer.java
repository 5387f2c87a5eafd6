package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;

/**
 * Renders the head element: a meta element naming the character encoding
 * of the output (when it is known), the title (the node's title
 * attribute), the indexed children, and a link to the look and feel's
 * style sheet through the "styleSheet" renderer, unless one of the
 * children is a styleSheet already.
 */
public class HeadRenderer extends XhtmlLafRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "head";
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
  }

  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    renderEncoding(context);

    Object title = node.getAttributeValue(context, UIConstants.TITLE_ATTR);
    if (title != null)
    {
      OutputMethod out = context.getOutputMethod();
      out.startElement("title");
      out.writeText(title.toString());
      out.endElement("title");
    }

    super.renderContent(context, node);

    renderStyleSheet(context, node);
  }

  /**
   * Renders the meta element naming the character encoding of the
   * output, when it is known.
   */
  protected void renderEncoding(
    RenderingContext context) throws IOException
  {
    String encoding = BaseLafUtils.getOutputEncoding(context);
    if (encoding != null)
    {
      OutputMethod out = context.getOutputMethod();
      out.startElement("meta");
      out.writeAttribute("http-equiv", "Content-Type");
      out.writeAttribute("content",
                         out.getContentType() + "; charset=" + encoding);
      out.endElement("meta");
    }
  }

  /**
   * Renders the link to the look and feel's style sheet, unless it has
   * none or one of the indexed children is a styleSheet already.
   */
  protected void renderStyleSheet(
    RenderingContext context,
    UINode           node) throws IOException
  {
    if ((context.getLookAndFeel().getStyleSheetName() != null) &&
        !_hasStyleSheet(context, node))
      renderChild(context, _STYLE_SHEET);
  }

  // True if one of the indexed children is a styleSheet
  private static boolean _hasStyleSheet(
    RenderingContext context,
    UINode           node)
  {
    int count = node.getIndexedChildCount(context);
    for (int i = 0; i < count; i++)
    {
      if (BaseLafRenderer.isEqualMarlinName(node.getIndexedChild(context, i),
                                            "styleSheet"))
        return true;
    }

    return false;
  }

  /**
   * Rendered by the look and feel's styleSheet renderer.
   */
  private static final UINode _STYLE_SHEET = new MarlinBean("styleSheet");
}
