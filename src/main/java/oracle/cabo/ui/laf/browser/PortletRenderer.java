/*
 * Renders a portlet as an HTML table with a colored border. The superclass's attributes come
 * first, then layout-table attributes and an inline border style. prerender writes a header row
 * holding the title and, when a destination is set, a caret link. It then opens a content row and
 * cell, which stay open while the superclass renders the content and are closed in postrender.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

public class PortletRenderer extends BlafRenderer
{
  protected void renderContent(RenderingContext context,
                               UINode           node) throws IOException
  {
    super.renderContent(context, node);
  }

  protected void renderAttributes(RenderingContext context,
                                  UINode           node) throws IOException
  {
    super.renderAttributes(context, node);

    OutputMethod out = context.getOutputMethod();
    
    XhtmlLafRenderer.renderLayoutTableAttributes(
      context, "2", "0", "1", "100%");

    out.writeAttribute("style",
      "border-color:#6699cc #cccccc #cccccc #6699cc; border-style:solid");
  }

  protected void prerender(RenderingContext context,
                           UINode           node) throws IOException
  {
    super.prerender(context, node);

    OutputMethod out = context.getOutputMethod();

    // Header row holding the portlet title
    out.startElement("tr");
    out.startElement("td");
    out.writeAttribute("class", "OraBGColorMedium");
    out.writeAttribute("noWrap", "noWrap");
    
    out.writeAttribute("style", "border-width:0");
    
    out.startElement("span");
    out.writeAttribute("class", "OraPortletHeader");
    
    out.writeAttribute("style", "color:#ffffff");
    
    out.writeText((String)node.getAttributeValue(context, UIConstants.TITLE_ATTR));

    String destination = (String)node.getAttributeValue(context, UIConstants.DESTINATION_ATTR);
    
    // The link appears only when a destination is set; two non-breaking spaces separate it from
    // the title.
    if (destination != null)
    {
      out.writeText('\u00A0');
      out.writeText('\u00A0');

      out.startElement("a");
      
      // Both values are escaped so that characters such as quotes cannot end the single-quoted
      // JavaScript string literals early. The second argument is the ID attribute of ancestor node
      // 1.
      out.writeAttribute("href", 
          "javascript:_firePartialChange('" + _escapeJsString(destination) + "', '" + 
          _escapeJsString(context.getAncestorNode(1).getAttributeValue(context, UIConstants.ID_ATTR)) + "')");
      
      out.writeAttribute("style", "color:#ffffff");
      
      out.writeText('^');
      
      out.endElement("a");
    }

    out.endElement("span");
    out.endElement("td");
    out.endElement("tr");
    // Content row; closed in postrender
    out.startElement("tr");
    out.startElement("td");
  }

  protected void postrender(RenderingContext context,
                            UINode           node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    // Closes the cell and row opened at the end of prerender, in reverse order, before the
    // superclass finishes the table.
    out.endElement("td");
    out.endElement("tr");

    super.postrender(context, node);
  }

  protected String getElementName(RenderingContext context,
                                  UINode           node)
  {
    return "table";
  }

  private static String _escapeJsString(Object value)
  {
    String text = String.valueOf(value);
    StringBuffer buf = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') ||
          (c >= '0' && c <= '9') || "/.:?=&-_;,+~#!*()@$".indexOf(c) >= 0)
      {
        buf.append(c);
      }
      else
      {
        String hex = Integer.toHexString(c);
        buf.append("\\u");
        // A char is at most 0xFFFF, so its hex form is one to four digits and is zero-padded to
        // exactly four.
        for (int j = hex.length(); j < 4; j++)
          buf.append('0');
        buf.append(hex);
      }
    }
    return buf.toString();
  }
}
