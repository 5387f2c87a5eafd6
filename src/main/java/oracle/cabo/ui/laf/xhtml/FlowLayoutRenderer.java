package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders a flowLayout: the indexed children inline, one after the
 * other, with the "separator" named child (if any) rendered between each
 * two of them. The flow is a span carrying the common attributes.
 */
public class FlowLayoutRenderer extends XhtmlLafRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "span";
  }

  /**
   * Renders the separator between two children.
   */
  @Override
  protected void renderBetweenIndexedChildren(
    RenderingContext context,
    UINode           node) throws IOException
  {
    renderNamedChild(context, node, SEPARATOR_CHILD);
  }

  /**
   * The name of the child rendered between the indexed children.
   */
  protected static final String SEPARATOR_CHILD = "separator";
}
