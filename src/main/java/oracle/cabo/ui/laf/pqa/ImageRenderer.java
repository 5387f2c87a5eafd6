package oracle.cabo.ui.laf.pqa;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Renders an image for the Palm web clipping browser: the img element
 * with its source, size and no border, and always an alt text (empty when
 * the image has no short description), which the browser shows while
 * images are not loaded. The long description and the alignment, which
 * this browser does not read, are left out.
 */
public class ImageRenderer extends oracle.cabo.ui.laf.xhtml.ImageRenderer
{
  @Override
  protected void renderImageAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    renderURIAttribute(context, "src", getSource(context, node));

    String alt = getShortDesc(context, node);
    renderAttribute(context, "alt", (alt == null) ? "" : alt);

    renderAttribute(context, node, "width", UIConstants.WIDTH_ATTR);
    renderAttribute(context, node, "height", UIConstants.HEIGHT_ATTR);
    renderAttribute(context, node, "border", UIConstants.BORDER_WIDTH_ATTR, "0");
  }
}
