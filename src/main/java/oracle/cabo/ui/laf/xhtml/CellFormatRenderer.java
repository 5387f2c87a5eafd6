/*
 * Writes a td element, then fills it with the node's children through the inherited rendering. The
 * common attributes from the superclass come first, then the cell attributes in a fixed order.
 * Width and nowrap go through protected methods, so a subclass can override just those two.
 */
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Renders a cellFormat as a table cell (td) holding the node's children,
 * with its span, size, alignment and wrapping attributes.
 */
public class CellFormatRenderer extends XhtmlLafRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "td";
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderAttributes(context, node);

    renderAttribute(context, node, "colspan", UIConstants.COLUMN_SPAN_ATTR);
    renderAttribute(context, node, "rowspan", UIConstants.ROW_SPAN_ATTR);
    renderWidth(context, node);
    renderAttribute(context, node, "height", UIConstants.HEIGHT_ATTR);
    renderHAlign(context, node);
    renderAttribute(context, node, "valign", UIConstants.V_ALIGN_ATTR);
    renderAttribute(context, node, "headers", UIConstants.HEADERS_ATTR);
    // The node's short text becomes the abbr attribute, the abbreviated form of the cell used by
    // screen readers.
    renderAttribute(context, node, "abbr", UIConstants.SHORT_TEXT_ATTR);
    renderNoWrap(context, node);
  }

  /**
   * Renders the cell's width attribute.
   */
  protected void renderWidth(
    RenderingContext context,
    UINode           node) throws IOException
  {
    renderAttribute(context, node, "width", UIConstants.WIDTH_ATTR);
  }

  /**
   * Renders nowrap when the cell's wrapping is disabled.
   */
  protected void renderNoWrap(
    RenderingContext context,
    UINode           node) throws IOException
  {
    // Only an explicit Boolean.TRUE writes nowrap; null, false, or a non-Boolean value such as the
    // string "true" leaves the cell wrapping.
    if (Boolean.TRUE.equals(
          node.getAttributeValue(context,
                                 UIConstants.WRAPPING_DISABLED_ATTR)))
      renderAttribute(context, "nowrap", Boolean.TRUE);
  }
}
