package oracle.cabo.ui.laf.simpleResult;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for list: a choice whose options may all be selected when its
 * MULTIPLE_ATTR is Boolean.TRUE.
 */
public class ListRenderer extends ChoiceRenderer
{
  @Override
  protected boolean isMultipleSelection(
    RenderingContext context,
    UINode           node)
  {
    return Boolean.TRUE.equals(node.getAttributeValue(context, MULTIPLE_ATTR));
  }
}
