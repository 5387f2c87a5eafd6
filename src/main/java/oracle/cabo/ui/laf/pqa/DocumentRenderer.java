package oracle.cabo.ui.laf.pqa;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders a document for the Palm web clipping browser: the html element holding
 * the head ("metaContainer") and the body, without the lang and dir
 * attributes, which the HTML 3.2 this browser reads does not have.
 */
public class DocumentRenderer extends oracle.cabo.ui.laf.xhtml.DocumentRenderer
{
  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
  }
}
