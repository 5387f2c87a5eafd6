package oracle.cabo.ui.laf.pixo;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders a document for the Pixo browser: the html element holding
 * the head ("metaContainer") and the body, without the lang and dir
 * attributes, which this phone browser makes no use of.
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
