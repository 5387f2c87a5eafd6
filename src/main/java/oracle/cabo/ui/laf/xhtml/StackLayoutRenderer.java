package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a stackLayout: the indexed children one under the other, each
 * in its own div, with the "separator" named child (if any) rendered in a
 * div between each two of them. The whole stack is a div carrying the
 * common attributes.
 */
public class StackLayoutRenderer extends XhtmlLafRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "div";
  }

  /**
   * Renders each indexed child in a div of its own.
   */
  @Override
  protected void renderIndexedChild(
    RenderingContext context,
    UINode           node,
    int              index) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("div");
    super.renderIndexedChild(context, node, index);
    out.endElement("div");
  }

  /**
   * Renders the separator, in a div of its own, between two children.
   */
  @Override
  protected void renderBetweenIndexedChildren(
    RenderingContext context,
    UINode           node) throws IOException
  {
    UINode separator = node.getNamedChild(context, SEPARATOR_CHILD);
    if ((separator == null) || skipChild(context, node, separator))
      return;

    OutputMethod out = context.getOutputMethod();

    out.startElement("div");
    renderNamedChild(context, node, separator, SEPARATOR_CHILD);
    out.endElement("div");
  }

  /**
   * The name of the child rendered between the indexed children.
   */
  protected static final String SEPARATOR_CHILD = "separator";
}
