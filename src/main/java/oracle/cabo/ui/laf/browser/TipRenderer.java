package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a tip: a block in the tip style class ("OraTipText", unless the
 * node has a style class of its own) that starts with the translated
 * label "TIP" in bold, followed by the node's text and its indexed
 * children.
 */
public class TipRenderer extends BlafRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "div";
  }

  @Override
  protected String getStyleClass(
    RenderingContext context,
    UINode           node)
  {
    String styleClass = super.getStyleClass(context, node);
    return (styleClass == null) ? _TIP_STYLE_CLASS : styleClass;
  }

  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    String label = getTranslatedString(context, _TIP_LABEL_KEY);
    if (label != null)
    {
      out.startElement("b");
      out.writeText(label);
      out.endElement("b");
      out.writeText(NBSP_STRING);
    }

    renderText(context, node);
    super.renderContent(context, node);
  }

  private static final String _TIP_STYLE_CLASS = "OraTipText";
  private static final String _TIP_LABEL_KEY   = "TIP_LABEL";
}
