package oracle.cabo.ui.laf.pocketPC;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders a cellFormat for the Pocket PC browser: a table cell (td) with
 * its span, height, alignment and header attributes, but neither its
 * width nor its nowrap, which on the narrow screen would push the table
 * wider than the page.
 */
public class CellFormatRenderer
  extends oracle.cabo.ui.laf.xhtml.CellFormatRenderer
{
  @Override
  protected void renderWidth(
    RenderingContext context,
    UINode           node)
  {
  }

  @Override
  protected void renderNoWrap(
    RenderingContext context,
    UINode           node)
  {
  }
}
