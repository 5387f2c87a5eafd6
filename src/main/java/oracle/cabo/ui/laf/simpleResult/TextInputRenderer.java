package oracle.cabo.ui.laf.simpleResult;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for textInput: writes the field's value (TEXT_ATTR) in a
 * SimpleText, or as plain text where no SimpleText is allowed. The value
 * of a secret (password) field is not written.
 */
public class TextInputRenderer
  extends SimpleResultLafRenderer
  implements SimpleResultLafConstants
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return SIMPLE_TEXT_NAME;
  }

  @Override
  protected String getSimpleElementName(
    RenderingContext context,
    UINode           node)
  {
    return SIMPLE_TEXT_NAME;
  }

  @Override
  protected Object getLegalChildrenHash(
    RenderingContext context,
    UINode           node)
  {
    if (_LEGAL_CHILDREN_HASH == null)
      _LEGAL_CHILDREN_HASH = createLegalChildrenHash(_LEGAL_CHILDREN_LIST);

    return _LEGAL_CHILDREN_HASH;
  }

  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    if (!Boolean.TRUE.equals(node.getAttributeValue(context, SECRET_ATTR)))
      renderText(context, node.getAttributeValue(context, TEXT_ATTR));
  }

  private static final String[] _LEGAL_CHILDREN_LIST =
    { SIMPLE_HELP_NAME,
      SIMPLE_TEXT_ITEM_NAME };
  private static Object _LEGAL_CHILDREN_HASH = null;
}
