package oracle.cabo.ui.laf.xhtmlBasic;

import java.io.IOException;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a document as an XHTML Basic 1.0 document: the XHTML Basic
 * document type declaration, then the html element in the XHTML namespace
 * with its language as xml:lang (XHTML Basic has no dir attribute), holding
 * the "metaContainer" named child (the head) and the indexed children.
 */
public class DocumentRenderer extends oracle.cabo.ui.laf.xhtml.DocumentRenderer
  implements XhtmlBasicLafConstants
{
  @Override
  protected void prerender(
    RenderingContext context,
    UINode           node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.writeRawText(XHTML_BASIC_DOCTYPE);
    out.writeRawText('\n');

    super.prerender(context, node);
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    renderAttribute(context, "xmlns", XHTML_NAMESPACE);

    LocaleContext localeContext = context.getLocaleContext();
    if (localeContext != null)
      renderAttribute(context, "xml:lang",
                      localeContext.getIANALocaleString());
  }
}
