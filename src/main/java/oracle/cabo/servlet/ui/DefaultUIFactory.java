package oracle.cabo.servlet.ui;

import java.io.PrintWriter;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.ui.RenderingContext;

/**
 * The UIFactory used when none is set: pages render as HTML through
 * a BajaRenderingContext.
 */
public class DefaultUIFactory implements UIFactory
{
  /**
   * Returns the shared instance.
   */
  public static UIFactory sharedInstance()
  {
    return _sInstance;
  }

  protected DefaultUIFactory()
  {
  }

  /**
   * A DefaultUINodePageDescription chooses its own renderer; any other
   * description is rendered as HTML.
   */
  public PageRenderer createPageRenderer(
    BajaContext           context,
    UINodePageDescription description)
  {
    if (description instanceof DefaultUINodePageDescription)
      return ((DefaultUINodePageDescription) description).createPageRenderer();

    return new HTMLUINodePageRenderer(description);
  }

  public RenderingContext createRenderingContext(
    BajaContext context,
    PrintWriter writer,
    Page        page,
    String      mimeType)
  {
    return new BajaRenderingContext(context, writer, page, mimeType);
  }

  private static final UIFactory _sInstance = new DefaultUIFactory();
}
