/*
 * Renders global buttons as a row using the inherited row layout, top-aligning each cell and
 * placing one shared spacer between consecutive indexed children.
 */
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.SpacerBean;

/**
 * Renderer for a GlobalButtonBar
 */
public class GlobalButtonBarRenderer extends RowLayoutRenderer
{
  @Override
  protected void renderBetweenIndexedChildren(
    RenderingContext context, UINode node
    ) throws IOException
  {
    renderChild(context, _SPACER);
  }

  /**
   * Renders the default vertical alignment of the cells.
   */
  @Override
  protected void renderDefaultCellAttributes(
    RenderingContext context, UINode node
    ) throws IOException
  {
    renderAttribute(context, "valign", "top");
  }

  /**
   * Built once and shared by every gap between buttons, so each separator is identical.
   */
  private static final SpacerBean _SPACER = new SpacerBean(10, 1);
}
