package oracle.cabo.ui.laf.pocketPC;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.pdaHtml.TextGlobalButtonBarRenderer;

/**
 * Renders a globalButtonBar for the Pocket PC browser: the global buttons
 * (text links on this device) on one line in a div, separated by " | "
 * (see {@link TextGlobalButtonBarRenderer}), the div aligned to the end of
 * the line, as in the browser page.
 */
public class GlobalButtonBarRenderer extends TextGlobalButtonBarRenderer
{
  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderAttributes(context, node);
    renderAttribute(context, "align", getHAlign(context, "end"));
  }
}
