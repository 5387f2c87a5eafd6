package oracle.cabo.ui.laf.pdaHtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafUtils;

/**
 * Renders a pageLayout for a small screen: its parts one under the other,
 * each in a div, instead of the columns of the browser page. The named
 * children of getTopChildNames() come first, then the title (in the
 * OraGlobalPageTitle style), the "messages" child, the contents (the
 * indexed children) and the named children of getBottomChildNames().
 * Advertisements, the quick search and the start and end columns are
 * left out.
 */
public class PageLayoutRenderer extends XhtmlLafRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "div";
  }

  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    _renderNamedChildren(context, node, getTopChildNames());

    renderTitle(context, node);

    _renderNamedChildren(context, node, _MESSAGES_NAMES);

    OutputMethod out = context.getOutputMethod();
    out.startElement("div");
    super.renderContent(context, node);
    out.endElement("div");

    _renderNamedChildren(context, node, getBottomChildNames());
  }

  /**
   * Returns the names of the children rendered above the title, in order.
   */
  protected String[] getTopChildNames()
  {
    return _TOP_NAMES;
  }

  /**
   * Returns the names of the children rendered below the contents, in
   * order.
   */
  protected String[] getBottomChildNames()
  {
    return _BOTTOM_NAMES;
  }

  /**
   * Writes the page's title (TITLE_ATTR) in a div of the
   * OraGlobalPageTitle style: a class where the agent supports style
   * attributes, text presentation elements where it supports only those.
   */
  protected void renderTitle(
    RenderingContext context,
    UINode           node) throws IOException
  {
    Object title = node.getAttributeValue(context, UIConstants.TITLE_ATTR);
    if (title == null)
      return;

    OutputMethod out = context.getOutputMethod();
    out.startElement("div");

    boolean styleElements = renderStyleElements(context);
    if (styleElements)
      startRenderingStyleElements(context, null, _TITLE_STYLE_CLASS);
    else if (supportsStyleAttributes(context))
      out.writeAttribute("class", _TITLE_STYLE_CLASS);

    out.writeText(title.toString());

    if (styleElements)
      XhtmlLafUtils.endRenderingStyleElements(context);

    out.endElement("div");
  }

  // Renders each named child that is present, in a div of its own
  private void _renderNamedChildren(
    RenderingContext context,
    UINode           node,
    String[]         names) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    for (int i = 0; i < names.length; i++)
    {
      UINode child = getNamedChild(context, node, names[i]);
      if (child == null)
        continue;

      out.startElement("div");
      renderNamedChild(context, node, child, names[i]);
      out.endElement("div");
    }
  }

  private static final String _TITLE_STYLE_CLASS = "OraGlobalPageTitle";

  private static final String[] _TOP_NAMES =
  {
    "corporateBranding",
    "productBranding",
    "globalButtons",
    "tabs",
    "pageHeader",
    "location"
  };

  private static final String[] _MESSAGES_NAMES =
  {
    "messages"
  };

  private static final String[] _BOTTOM_NAMES =
  {
    "contentFooter",
    "copyright",
    "privacy"
  };
}
