package oracle.cabo.ui.laf.pqa;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders the head for the Palm web clipping browser: the xhtml head,
 * followed by the meta element (PalmComputingPlatform) that tells the
 * browser the page is made for its small screen, so that it shows the
 * page as it is rather than trying to fit a desktop page.
 */
public class HeadRenderer extends oracle.cabo.ui.laf.xhtml.HeadRenderer
{
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderContent(context, node);

    OutputMethod out = context.getOutputMethod();
    out.startElement("meta");
    out.writeAttribute("name", "PalmComputingPlatform");
    out.writeAttribute("content", "true");
    out.endElement("meta");
  }
}
