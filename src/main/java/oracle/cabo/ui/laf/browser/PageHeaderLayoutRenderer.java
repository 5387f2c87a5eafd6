package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.html.HtmlLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * Renders a page header layout: a branding row, then the "tabs" child, then the "pageHeader"
 * child. The branding row is a full-width layout table:
 * <pre>
 *   corporateBranding | advertisement (centered) | cobranding | globalButtons
 *   productBranding                                           |
 * </pre>
 * The advertisement cell holds largeAdvertisement, or mediumAdvertisement when there is no large
 * one. Missing children take no cell, except the advertisement cell, which takes the free width.
 * The global buttons sit at the end, at the bottom of the row, next to the tabs below them.
 */
public class PageHeaderLayoutRenderer extends BlafRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    // The pieces are written one after the other, with no element around them
    return null;
  }

  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    renderBranding(context, node);
    renderNamedChild(context, node, "tabs");
    renderPageHeader(context, node);
  }

  /**
   * Renders the "pageHeader" child.
   */
  protected void renderPageHeader(
    RenderingContext context,
    UINode           node) throws IOException
  {
    renderNamedChild(context, node, "pageHeader");
  }

  /**
   * Renders the branding row: the branding children, the advertisement and the global buttons.
   * Nothing is written when none of them is there.
   */
  protected void renderBranding(
    RenderingContext context,
    UINode           node) throws IOException
  {
    UINode corporate = getNamedChild(context, node, "corporateBranding");
    UINode cobranding = getNamedChild(context, node, "cobranding");
    UINode product = getNamedChild(context, node, "productBranding");
    UINode globalButtons = getNamedChild(context, node, "globalButtons");

    String adName = "largeAdvertisement";
    UINode advertisement = getNamedChild(context, node, adName);
    if (advertisement == null)
    {
      adName = "mediumAdvertisement";
      advertisement = getNamedChild(context, node, adName);
    }

    if ((corporate == null) && (cobranding == null) && (product == null) &&
        (globalButtons == null) && (advertisement == null))
      return;

    OutputMethod out = context.getOutputMethod();

    XhtmlLafRenderer.renderLayoutTableHeader(context, "0", "100%");
    out.startElement("tr");

    // The cells of the first row that the product branding row spans
    int columns = 1;

    if (corporate != null)
    {
      out.startElement("td");
      out.writeAttribute("valign", "top");
      out.writeAttribute("nowrap", Boolean.TRUE);
      renderNamedChild(context, node, corporate, "corporateBranding");
      out.endElement("td");
      columns++;
    }

    // The advertisement cell takes the free width, so the other cells keep their natural size
    out.startElement("td");
    out.writeAttribute("width", "100%");
    out.writeAttribute("align", "center");
    out.writeAttribute("valign", "top");
    if (advertisement != null)
      renderNamedChild(context, node, advertisement, adName);
    else
      renderPlaceHolder(context);
    out.endElement("td");

    if (cobranding != null)
    {
      out.startElement("td");
      out.writeAttribute("valign", "top");
      out.writeAttribute("nowrap", Boolean.TRUE);
      renderNamedChild(context, node, cobranding, "cobranding");
      out.endElement("td");
      columns++;
    }

    if (globalButtons != null)
    {
      out.startElement("td");
      // The global buttons span the product branding row too
      if (product != null)
        out.writeAttribute("rowspan", "2");
      HtmlLafRenderer.renderHAlign(context, "end");
      out.writeAttribute("valign", "bottom");
      out.writeAttribute("nowrap", Boolean.TRUE);
      renderNamedChild(context, node, globalButtons, "globalButtons");
      out.endElement("td");
    }

    out.endElement("tr");

    if (product != null)
    {
      out.startElement("tr");
      out.startElement("td");
      if (columns > 1)
        out.writeAttribute("colspan", getInteger(columns));
      out.writeAttribute("valign", "top");
      renderNamedChild(context, node, product, "productBranding");
      out.endElement("td");
      out.endElement("tr");
    }

    out.endElement("table");
  }
}
