package oracle.cabo.ui.laf.pdaHtml;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.xhtml.LinkRenderer;

/**
 * Renders a globalButton of PDAs as a text link (no icon), in the global
 * button style: OraGlobalButtonTextSelected when it is selected,
 * OraGlobalButtonTextDisabled when it is disabled, OraGlobalButtonText
 * otherwise. A disabled or selected button has no link.
 */
public class GlobalButtonRenderer extends LinkRenderer
{
  @Override
  protected boolean isLink(
    RenderingContext context,
    UINode           node)
  {
    return !isSelected(context, node) && super.isLink(context, node);
  }

  @Override
  protected String getInheritedStyleClass(
    RenderingContext context,
    UINode           node)
  {
    if (isSelected(context, node))
      return _SELECTED_STYLE_CLASS;

    if (isDisabled(context, node))
      return _DISABLED_STYLE_CLASS;

    return _STYLE_CLASS;
  }

  private static final String _STYLE_CLASS = "OraGlobalButtonText";
  private static final String _SELECTED_STYLE_CLASS =
    "OraGlobalButtonTextSelected";
  private static final String _DISABLED_STYLE_CLASS =
    "OraGlobalButtonTextDisabled";
}
