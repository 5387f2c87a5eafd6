package oracle.cabo.servlet.ui;

import javax.servlet.ServletException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A PageDescription whose content is a tree of UINodes.
 */
public interface UINodePageDescription extends PageDescription
{
  /**
   * Returns the root of the page's content, or null.
   */
  public UINode getRootUINode();

  /**
   * Returns the node that renders the HTML head, or null for a
   * minimal one.
   */
  public UINode getHTMLHeadUINode();

  /**
   * Called before the page is rendered, with the rendering context
   * that will render it.
   */
  public void renderStarted(BajaContext context, Page page, RenderingContext rc)
    throws ServletException;

  /**
   * Called after the page is rendered, even when rendering failed.
   */
  public void renderEnded(BajaContext context, Page page, RenderingContext rc)
    throws ServletException;
}
