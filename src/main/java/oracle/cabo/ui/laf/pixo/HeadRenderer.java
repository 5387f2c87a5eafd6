package oracle.cabo.ui.laf.pixo;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * Renders the head for the Pixo browser, kept small for a phone: the
 * title (the node's title attribute) and the indexed children, with no
 * meta element for the encoding, which the response's content type
 * already gives, and no link to a style sheet, which Pixo does not read.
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
    Object title = node.getAttributeValue(context, UIConstants.TITLE_ATTR);
    if (title != null)
    {
      OutputMethod out = context.getOutputMethod();
      out.startElement("title");
      out.writeText(title.toString());
      out.endElement("title");
    }

    super.renderContent(context, node);
  }
}
