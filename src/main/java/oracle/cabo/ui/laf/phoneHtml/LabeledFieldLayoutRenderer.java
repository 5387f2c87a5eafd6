package oracle.cabo.ui.laf.phoneHtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * Renders a labeledFieldLayout for the narrow screen of a phone: one
 * column, each field (whose inline message stacks its own prompt above
 * it) in a div of its own, whatever number of columns is asked for.
 */
public class LabeledFieldLayoutRenderer extends XhtmlLafRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "div";
  }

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
}
