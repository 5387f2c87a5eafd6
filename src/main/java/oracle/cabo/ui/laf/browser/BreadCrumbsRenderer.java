/*
 * Renders a breadcrumb trail from the node's children: prerender opens a wrapper,
 * renderIndexedChild writes each crumb, and postrender closes the wrapper. Right-to-left reading
 * without vertical orientation uses a one-row table with a td per crumb. Every other case uses a
 * nobr wrapper with each crumb in a span, and vertical orientation adds a div per crumb. Each
 * crumb but the first is preceded by a separator, and each crumb but the last is a link.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

public class BreadCrumbsRenderer
  extends BlafRenderer
{
  protected String getElementName(
    RenderingContext context,
    UINode           node
    ) 
  {
    return null;
  }

  protected void prerender(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    super.prerender(context, node);
    // The orientation and direction test here must match the one in postrender exactly, or the
    // element closed there would not be the one opened here.
    String orientation = (String) node.getAttributeValue(
      context, UIConstants.ORIENTATION_ATTR);
    // Only the exact string "vertical" counts; null or any other value means horizontal.
    boolean vertical = (orientation != null) && 
      orientation.equals("vertical");
    boolean rtl = context.getLocaleContext().getReadingDirection() == LocaleContext.RIGHT_TO_LEFT;
    OutputMethod out = context.getOutputMethod();
    if (rtl && !vertical)
    {
      out.startElement("table");
      XhtmlLafRenderer.renderLayoutTableAttributes(context, "0", null);
      out.startElement("tr");
    }
    else
    {  
      context.getOutputMethod().startElement("nobr");
    }
  }
  
  protected void postrender(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    String orientation = (String) node.getAttributeValue(
      context, UIConstants.ORIENTATION_ATTR);
    boolean vertical = (orientation != null) && orientation.equals("vertical");
    boolean rtl = context.getLocaleContext().getReadingDirection() == LocaleContext.RIGHT_TO_LEFT;
    OutputMethod out = context.getOutputMethod();
    if (rtl && !vertical)
    {
      out.endElement("tr");
      out.endElement("table");
    }
    else
    {  
      context.getOutputMethod().endElement("nobr");
    }
    super.postrender(context, node);
  }

  protected void renderIndexedChild(
    RenderingContext context,
    UINode           node,
    int              index,
    int              previousIndex,
    int              nextIndex,
    int              indentLevel
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    // previousIndex and nextIndex are -1 at the ends of the trail; the last crumb gets the
    // OraCrumbsSelected class and all others get OraCrumbsEnabled.
    boolean isLast = (nextIndex == -1);
    boolean isFirst = (previousIndex == -1);
    String txtStyleClass = isLast ? "OraCrumbsSelected" : "OraCrumbsEnabled";
    String orientation = (String) node.getAttributeValue(
      context, UIConstants.ORIENTATION_ATTR);
    boolean vertical = (orientation != null) && orientation.equals("vertical");
    boolean rtl = context.getLocaleContext().getReadingDirection() == LocaleContext.RIGHT_TO_LEFT;
    if (vertical)
    {
      out.startElement("div");
    }
    // Vertical takes precedence over right-to-left: a vertical trail uses div and span even when
    // reading right to left.
    if (rtl && !vertical)
    {
      out.startElement("td");
    }
    else
    {
      out.startElement("span");
    }
    out.writeAttribute("class", txtStyleClass);
    if (!isFirst)
    {
      // Add indentation for vertical breadcrumbs
      if (vertical)
      {
        // The indent is indentLevel times 10 non-breaking spaces, written raw; e.g. indentLevel 2
        // gives 20 spaces ahead of the separator.
        for (int i = 0; i < indentLevel * _INDENT_SPACES; ++i)
        {
          out.writeRawText('\u00A0');
        }
      }
      // Add separator between breadcrumbs
      out.writeText(_CRUMB_SEPARATOR);
    }

    // Render breadcrumbs link; the last crumb is not a link
    UINode breadCrumbNode = node.getIndexedChild(context, index);
    if (!isLast)
    {
      // Destination and text come from a preorder search of the crumb node and its descendants,
      // not only the crumb itself.
      String destination = (String) NodeUtils.getPreorderDescendentAttributeValue(
        context, breadCrumbNode, UIConstants.DESTINATION_ATTR);
      // The inner span repeats the crumb's style class inside the link.
      out.startElement("a");
      renderEncodedURIAttribute(context, "href", destination);
      out.startElement("span");
      out.writeAttribute("class", txtStyleClass);
    }

    String text = (String) NodeUtils.getPreorderDescendentAttributeValue(
      context, breadCrumbNode, UIConstants.TEXT_ATTR);
    out.writeText(text);

    if (!isLast)
    {
      out.endElement("span");
      out.endElement("a");
    }

    if (rtl && !vertical)
    {
      out.endElement("td");
    }
    else
    {
      out.endElement("span");
    }
    if (vertical)
    {
      out.endElement("div");
    }
  }

  private static final int _INDENT_SPACES = 10;
  /**
   * A greater-than sign with two non-breaking spaces on each side, written as escaped text.
   */
  private static final String _CRUMB_SEPARATOR = "\u00A0\u00A0>\u00A0\u00A0";
}
