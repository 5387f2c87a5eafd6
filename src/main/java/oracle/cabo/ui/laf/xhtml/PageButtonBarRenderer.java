package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders a pageButtonBar: the page's buttons (its indexed children) in
 * one row, with a gap between each two of them, the cells aligned to the
 * top.
 */
public class PageButtonBarRenderer extends RowLayoutRenderer
{
  @Override
  protected void renderBetweenIndexedChildren(
    RenderingContext context,
    UINode           node) throws IOException
  {
    renderSpacer(context, _BUTTON_GAP, 1);
  }

  @Override
  protected void renderDefaultCellAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    renderAttribute(context, "valign", "top");
  }

  /**
   * The width of the gap between two buttons.
   */
  private static final int _BUTTON_GAP = 5;
}
