package oracle.cabo.servlet.ui;

import java.io.PrintWriter;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.ui.RenderingContext;

/**
 * Creates the objects that render UINode pages.  A page broker offers
 * it as the UIFactory service.
 */
public interface UIFactory
{
  /**
   * Returns the renderer for a page description.
   */
  public PageRenderer createPageRenderer(
    BajaContext           context,
    UINodePageDescription description);

  /**
   * Returns the rendering context that renders a page to a writer.
   * @param mimeType the MIME type of the output, e.g. "text/html"
   */
  public RenderingContext createRenderingContext(
    BajaContext context,
    PrintWriter writer,
    Page        page,
    String      mimeType);
}
