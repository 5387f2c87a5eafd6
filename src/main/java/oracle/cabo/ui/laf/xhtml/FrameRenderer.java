package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Renders a frame of a frameset: the frame element with its source, name,
 * long description and scrolling. Its width or height is used by the
 * enclosing frameBorderLayout.
 */
public class FrameRenderer extends XhtmlLafRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "frame";
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderAttributes(context, node);

    String source = _getString(context, node, UIConstants.SOURCE_ATTR);
    if (source != null)
      renderEncodedURIAttribute(context, "src", source);

    renderAttribute(context, node, "name", UIConstants.NAME_ATTR);

    String longDesc = _getString(context, node, UIConstants.LONG_DESC_URL_ATTR);
    if (longDesc != null)
      renderURIAttribute(context, "longdesc", longDesc);

    renderAttribute(context, node, "scrolling", UIConstants.SCROLLING_ATTR);
  }

  // Returns an attribute as a String, or null
  private static String _getString(
    RenderingContext context,
    UINode           node,
    AttributeKey     key)
  {
    Object value = node.getAttributeValue(context, key);
    return (value == null) ? null : value.toString();
  }

  /**
   * A frame has no content.
   */
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
  }
}
