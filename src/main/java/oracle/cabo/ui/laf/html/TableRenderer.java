package oracle.cabo.ui.laf.html;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;

/**
 * The base of the table renderers of HTML 4 browsers. The rendering
 * phases (control bar, filter/navigation area, content) are left to the
 * subclasses, as in the XHTML table renderer.
 */
public abstract class TableRenderer
  extends oracle.cabo.ui.laf.xhtml.TableRenderer
{
  /**
   * Writes a transparent image (the look and feel's spacer), to fill or
   * size a table cell.
   * @param width the width of the image, or null for none
   * @param height the height of the image, or null for none
   * @param alwaysRender when width and height are both null, the image is
   *   written only if this is true: as the filler of a cell that would
   *   otherwise be empty
   */
  protected void renderTransparent(
    RenderingContext context,
    Object           width,
    Object           height,
    boolean          alwaysRender) throws IOException
  {
    if ((width == null) && (height == null) && !alwaysRender)
      return;

    renderSpacer(context, width, height);
  }
}
