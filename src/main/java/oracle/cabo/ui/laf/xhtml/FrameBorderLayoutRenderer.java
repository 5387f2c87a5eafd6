package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * Renders a frameBorderLayout as nested framesets. The "top" and "bottom"
 * frames make the rows of the outer frameset, sized by their height
 * attribute; between them, the "left"/"start" and "right"/"end" frames
 * make columns sized by their width attribute, around the
 * "innerLeft"/"innerStart", "center" and "innerRight"/"innerEnd" frames.
 * A missing size shares what is left ("*"). start and end are left and
 * right in a left-to-right locale, and the other way round in a
 * right-to-left one. The "alternateContent" child is rendered in a
 * noframes element for agents without frames.
 */
public class FrameBorderLayoutRenderer extends XhtmlLafRenderer
{
  @Override
  protected void prerender(
    RenderingContext context,
    UINode           node) throws IOException
  {
  }

  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    UINode top    = getNamedChild(context, node, "top");
    UINode bottom = getNamedChild(context, node, "bottom");

    boolean hasRows = (top != null) || (bottom != null);
    if (hasRows)
    {
      _startFrameset(context, node, true, "rows", top, bottom,
                     UIConstants.HEIGHT_ATTR);
      _renderFrame(context, node, top, "top");
    }

    _renderColumns(context, node, !hasRows);

    if (hasRows)
    {
      _renderFrame(context, node, bottom, "bottom");
      out.endElement("frameset");
    }

    UINode alternate = getNamedChild(context, node, "alternateContent");
    if (alternate != null)
    {
      out.startElement("noframes");
      renderNamedChild(context, node, alternate, "alternateContent");
      out.endElement("noframes");
    }
  }

  @Override
  protected void postrender(
    RenderingContext context,
    UINode           node) throws IOException
  {
  }

  // Renders the outer columns (left, inner columns, right)
  private void _renderColumns(
    RenderingContext context,
    UINode           node,
    boolean          isOuter) throws IOException
  {
    boolean rtl = BaseLafRenderer.isRightToLeft(context);
    String leftName  = getSideName(context, node, "left", rtl ? "end" : "start");
    String rightName = getSideName(context, node, "right", rtl ? "start" : "end");
    UINode left  = getNamedChild(context, node, leftName);
    UINode right = getNamedChild(context, node, rightName);

    if ((left == null) && (right == null))
    {
      _renderInnerColumns(context, node, isOuter);
      return;
    }

    _startFrameset(context, node, isOuter, "cols", left, right,
                   UIConstants.WIDTH_ATTR);
    _renderFrame(context, node, left, leftName);
    _renderInnerColumns(context, node, false);
    _renderFrame(context, node, right, rightName);
    context.getOutputMethod().endElement("frameset");
  }

  // Renders the inner columns (innerLeft, center, innerRight)
  private void _renderInnerColumns(
    RenderingContext context,
    UINode           node,
    boolean          isOuter) throws IOException
  {
    boolean rtl = BaseLafRenderer.isRightToLeft(context);
    String leftName  = getSideName(context, node, "innerLeft",
                                   rtl ? "innerEnd" : "innerStart");
    String rightName = getSideName(context, node, "innerRight",
                                   rtl ? "innerStart" : "innerEnd");
    UINode left   = getNamedChild(context, node, leftName);
    UINode right  = getNamedChild(context, node, rightName);
    UINode center = getNamedChild(context, node, "center");

    if ((left == null) && (right == null))
    {
      // A lone frame still needs a frameset around it
      if (isOuter)
      {
        _startFrameset(context, node, true, "rows", null, null,
                       UIConstants.HEIGHT_ATTR);
        _renderFrame(context, node, center, "center");
        context.getOutputMethod().endElement("frameset");
      }
      else
      {
        _renderFrame(context, node, center, "center");
      }
      return;
    }

    _startFrameset(context, node, isOuter, "cols", left, right,
                   UIConstants.WIDTH_ATTR);
    _renderFrame(context, node, left, leftName);
    _renderFrame(context, node, center, "center");
    _renderFrame(context, node, right, rightName);
    context.getOutputMethod().endElement("frameset");
  }

  // Starts a frameset whose rows or columns (sizesName) are sized by its
  // first and last frames; the outermost frameset carries the node's
  // attributes
  private void _startFrameset(
    RenderingContext context,
    UINode           node,
    boolean          isOuter,
    String           sizesName,
    UINode           first,
    UINode           last,
    AttributeKey     key) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("frameset");
    if (isOuter)
      renderAttributes(context, node);
    out.writeAttribute(sizesName, _getSizes(context, first, last, key));
  }

  // Renders a named child frame, if there is one
  private void _renderFrame(
    RenderingContext context,
    UINode           node,
    UINode           frame,
    String           name) throws IOException
  {
    if (frame != null)
      renderNamedChild(context, node, frame, name);
  }

  // Returns the sizes of a frameset: first, "*", last; a missing frame
  // takes no place, and a frame without a size gets "*"
  private static String _getSizes(
    RenderingContext context,
    UINode           first,
    UINode           last,
    AttributeKey     key)
  {
    StringBuffer sizes = new StringBuffer();

    if (first != null)
      sizes.append(_getSize(context, first, key)).append(',');

    sizes.append('*');

    if (last != null)
      sizes.append(',').append(_getSize(context, last, key));

    return sizes.toString();
  }

  private static String _getSize(
    RenderingContext context,
    UINode           frame,
    AttributeKey     key)
  {
    Object size = frame.getAttributeValue(context, key);
    return (size == null) ? "*" : size.toString();
  }
}
