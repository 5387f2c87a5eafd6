/*
 * Writes a spacer as a transparent image sized by the node's width and height, through
 * renderSpacer; prerender and postrender are overridden to write nothing themselves.
 */
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Renders a spacer: an empty element of the node's width and height,
 * written by renderSpacer.
 */
public class SpacerRenderer extends XhtmlLafRenderer
{
  /**
   * Empty override, so the inherited prerender step does not run for a spacer.
   */
  @Override
  protected void prerender(
    RenderingContext context,
    UINode           node) throws IOException
  {
  }

  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    Object width  = node.getAttributeValue(context, UIConstants.WIDTH_ATTR);
    Object height = node.getAttributeValue(context, UIConstants.HEIGHT_ATTR);

    // Both values stay Objects, so the Object overload is chosen; a null width or height leaves
    // that dimension off the img.
    renderSpacer(context, width, height);
  }

  @Override
  protected void postrender(
    RenderingContext context,
    UINode           node) throws IOException
  {
  }
}
