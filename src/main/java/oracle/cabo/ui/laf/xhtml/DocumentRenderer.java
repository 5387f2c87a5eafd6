package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * Renders a document as the html element: the "metaContainer" named
 * child (the page head) first, then the indexed children (the body or a
 * frame layout). The element carries the language of the locale and, for
 * a right-to-left locale, dir="rtl".
 */
public class DocumentRenderer extends XhtmlLafRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "html";
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    LocaleContext localeContext = context.getLocaleContext();
    if (localeContext != null)
      renderAttribute(context, "lang", localeContext.getIANALocaleString());

    if (BaseLafRenderer.isRightToLeft(context))
      renderAttribute(context, "dir", "rtl");
  }

  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    renderNamedChild(context, node, _META_CONTAINER_CHILD);
    super.renderContent(context, node);
  }

  private static final String _META_CONTAINER_CHILD = "metaContainer";
}
