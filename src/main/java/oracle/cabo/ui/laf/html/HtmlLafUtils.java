package oracle.cabo.ui.laf.html;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafUtils;

/**
 * Utilities of the HTML look and feel, and the base of the browser
 * look and feel's utilities.
 */
public class HtmlLafUtils extends XhtmlLafUtils
{
  /**
   * Returns true if the page may be rendered partially (only the part of
   * the tree that changed) for the agent and configuration of the
   * context.
   */
  public static boolean supportsPartialRendering(RenderingContext context)
  {
    return XhtmlLafRenderer.supportsPartialRendering(context);
  }

  protected HtmlLafUtils()
  {
  }
}
