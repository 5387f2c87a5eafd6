package oracle.cabo.ui.laf.pixo;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders the head for the Pixo browser, kept small for a phone: the
 * title (the node's title attribute) and the indexed children, with no
 * meta element for the encoding, which the response's content type
 * already gives, and no link to a style sheet, which Pixo does not read.
 */
public class HeadRenderer extends oracle.cabo.ui.laf.xhtml.HeadRenderer
{
  @Override
  protected void renderEncoding(
    RenderingContext context)
  {
  }

  @Override
  protected void renderStyleSheet(
    RenderingContext context,
    UINode           node)
  {
  }
}
