package oracle.cabo.ui.laf.simpleResult;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for document: writes the root SimpleResult element around the
 * document's contents. The head (metaContainer) is not written.
 */
public class DocumentRenderer
  extends SimpleResultLafRenderer
  implements SimpleResultLafConstants
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return SIMPLE_RESULT_NAME;
  }

  @Override
  protected String getSimpleElementName(
    RenderingContext context,
    UINode           node)
  {
    return SIMPLE_RESULT_NAME;
  }

  /**
   * Returns null: the root element allows any element.
   */
  @Override
  protected Object getLegalChildrenHash(
    RenderingContext context,
    UINode           node)
  {
    return null;
  }
}
