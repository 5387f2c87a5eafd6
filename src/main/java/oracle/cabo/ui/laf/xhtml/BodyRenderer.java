/*
 * Renders a node as an XHTML "body" element. Prerender adds the "MarlinCore" script library when
 * scripting is supported and opens style elements when renderStyleElements allows it. Attribute
 * rendering writes "class" (defaulting to _BODY_STYLE_CLASS) and "style" when style attributes are
 * supported, and "onload" and "onunload" when scripting is supported. Postrender closes the style
 * elements before the superclass closes the body, so they nest inside it.
 */
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.style.Style;
import oracle.cabo.ui.ElementRenderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

public class BodyRenderer extends ElementRenderer implements UIConstants
{

  @Override
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    super.prerender(context, node);

    if (BaseLafRenderer.supportsScripting(context))
      XhtmlLafUtils.addLib(context, "MarlinCore");

    if (XhtmlLafRenderer.renderStyleElements(context))
    {
      String styleClass = (String) 
        node.getAttributeValue(
          context, 
          UIConstants.STYLE_CLASS_ATTR);
      
      // Without a STYLE_CLASS_ATTR value, the style elements use the same default class that
      // renderAttributes writes.
      if (styleClass == null) 
        styleClass = _BODY_STYLE_CLASS;
      
      // Both the node's inline style and the style looked up for the chosen class are passed in,
      // so the style elements reflect both.
      XhtmlLafUtils.startRenderingStyleElements(
        context,
        (Style) node.getAttributeValue(
          context, UIConstants.INLINE_STYLE_ATTR),
        XhtmlLafUtils.getClassStyle(context, styleClass));
    }
  }

  @Override
  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);

    if (BaseLafRenderer.supportsStyleAttributes(context))
    {
      // Default to the body style class
      renderAttribute(context, node, "class",
                      UIConstants.STYLE_CLASS_ATTR,
                      _BODY_STYLE_CLASS);

      renderAttribute(context, node, "style", UIConstants.INLINE_STYLE_ATTR);
    }

    if (BaseLafRenderer.supportsScripting(context))
    {
      // The onload value is written as the node gives it, with nothing chained onto it.
      renderAttribute(context, "onload",
                      node.getAttributeValue(context, UIConstants.ON_LOAD_ATTR));

      // Chain _checkUnload with any onunload handler of the node.
      String onunload = XhtmlLafUtils.getChainedJS(
          "_checkUnload(event)",
          (String) node.getAttributeValue(context, UIConstants.ON_UNLOAD_ATTR));
      renderAttribute(context, "onunload", onunload);
    }
  }

  @Override
  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    // Close the style elements before the body element is closed.
    if (XhtmlLafRenderer.renderStyleElements(context))
      XhtmlLafUtils.endRenderingStyleElements(context);

    super.postrender(context, node);
  }


  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "body";
  }

  static private final String _BODY_STYLE_CLASS = "OraBody";

}
