/*
 * Renders a script element that is marked user-invisible. If a source attribute is set, a separate
 * external script tag with that src is written during prerender, ahead of the inline element. The
 * inline element is named only when the node has indexed children or a text attribute, and its
 * body is the text attribute followed by the children.
 */
package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.ui.ElementRenderer;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a script
 */
public class ScriptRenderer
  extends ElementRenderer
  implements UIConstants, RoledRenderer
{
  public NodeRole getNodeRole(
    RenderingContext context,
    UINode node)
  {
    return UIConstants.USER_INVISIBLE_ROLE;
  }


  /**
   * Return "script" if the script needs to be rendered.
   */
  protected String getElementName(
    RenderingContext context,
    UINode node)
  {
    // Returns null when there is nothing inline to render, so a source-only node produces just the
    // external tag.
    return (_hasText(context, node))
      ? "script"
      : null;
  }

  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    // The external tag is written before super.prerender, so it appears ahead of the inline
    // script's start tag.
    Object source = node.getAttributeValue(context, SOURCE_ATTR);
    if (source != null)
    {
      OutputMethod om = context.getOutputMethod();
      om.startElement("script");
      om.writeAttribute("language",
        "javascript");
      om.writeURIAttribute(
        "src", source);
      om.endElement("script");
    }

    super.prerender(context, node);
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    // Only the language attribute is written, so the node's other attributes do not reach the
    // inline element.
    renderAttribute(context, 
                    "language", 
                    "javascript");
  }
  
  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    Object text = node.getAttributeValue(context, TEXT_ATTR);
    if (text != null)
    {
      OutputMethod method = context.getOutputMethod();
      // The text value is cast to String, so a non-String value throws ClassCastException.
      method.writeText((String) text);
    }
    super.renderContent(context, node);
  }

  /**
   * Returns true if the node  has text.
   * @return true if the node  has text.
   */
  private boolean _hasText(
    RenderingContext context,
    UINode node
    )
  {
    return (node.getIndexedChildCount(context)
      > 0) || 
      (node.getAttributeValue(context, TEXT_ATTR) != null);
  }
}
