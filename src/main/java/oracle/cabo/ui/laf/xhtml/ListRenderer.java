package oracle.cabo.ui.laf.xhtml;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer of list: a select element showing several options at once
 * (SIZE_ATTR rows), allowing several to be chosen if MULTIPLE_ATTR is
 * Boolean.TRUE.
 */
public class ListRenderer extends FormSelectRenderer
{
  protected Boolean isMultipleSelection(
    RenderingContext context,
    UINode           node)
  {
    return Boolean.TRUE.equals(node.getAttributeValue(context, MULTIPLE_ATTR))
             ? Boolean.TRUE
             : Boolean.FALSE;
  }
}
