/*
 * Writes an image node as a SimpleImage element that holds no content and allows no child
 * elements, with the image's source as its "src" URI attribute and its short description as "alt".
 * Where the enclosing element does not allow SimpleImage, the base class writes no element, so the
 * image leaves no output.
 */
package oracle.cabo.ui.laf.simpleResult;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for image: writes a SimpleImage whose "src" is the image's
 * source (SOURCE_ATTR) and "alt" its short description (SHORT_DESC_ATTR).
 */
public class ImageRenderer
  extends SimpleResultLafRenderer
  implements SimpleResultLafConstants
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return SIMPLE_IMAGE_NAME;
  }

  @Override
  protected String getSimpleElementName(
    RenderingContext context,
    UINode           node)
  {
    return SIMPLE_IMAGE_NAME;
  }

  @Override
  protected Object getLegalChildrenHash(
    RenderingContext context,
    UINode           node)
  {
    // Built on first call and cached in a static field shared by every ImageRenderer; the empty
    // list allows no nested element.
    if (_LEGAL_CHILDREN_HASH == null)
      _LEGAL_CHILDREN_HASH = createLegalChildrenHash(_LEGAL_CHILDREN_LIST);

    return _LEGAL_CHILDREN_HASH;
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderAttributes(context, node);

    Object source = node.getAttributeValue(context, SOURCE_ATTR);
    // "src" is written only when a source is set.
    if (source != null)
      context.getOutputMethod().writeURIAttribute("src", source);

    renderAttribute(context, node, "alt", SHORT_DESC_ATTR);
  }

  /**
   * Writes nothing: an image has no content.
   */
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
  }

  private static final String[] _LEGAL_CHILDREN_LIST = {};
  private static Object _LEGAL_CHILDREN_HASH = null;
}
