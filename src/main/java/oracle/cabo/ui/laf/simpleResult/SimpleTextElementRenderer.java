package oracle.cabo.ui.laf.simpleResult;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * The base of the renderers whose node writes a SimpleText element (or,
 * where no SimpleText is allowed, just its content), which allows
 * SimpleHelp and SimpleTextItem children: choice (and so list and
 * radioSet) and textInput.
 */
public class SimpleTextElementRenderer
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

  private static final String[] _LEGAL_CHILDREN_LIST =
    { SIMPLE_HELP_NAME,
      SIMPLE_TEXT_ITEM_NAME };
  private static Object _LEGAL_CHILDREN_HASH = null;
}
