package oracle.cabo.ui.laf.phoneHtml;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.xhtml.StackLayoutRenderer;

/**
 * Renders a labeledFieldLayout for the narrow screen of a phone: one
 * column, each field (whose inline message stacks its own prompt above
 * it) in a div of its own, whatever number of columns is asked for. It
 * is the xhtml stackLayout without the separator.
 */
public class LabeledFieldLayoutRenderer extends StackLayoutRenderer
{
  @Override
  protected void renderBetweenIndexedChildren(
    RenderingContext context,
    UINode           node)
  {
  }
}
