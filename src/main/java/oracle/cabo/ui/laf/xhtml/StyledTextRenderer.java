package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * Renders styled text: the text in a span carrying the style class (the
 * node's own, or else the inherited one). With a labeledNodeID the text is
 * the label of that node (a label element with its access key); when
 * isAnchor is true the text is an anchor to getDestination. renderScripts
 * runs before the element is started.
 */
public class StyledTextRenderer extends XhtmlLafRenderer
{
  @Override
  protected void prerender(
    RenderingContext context,
    UINode           node) throws IOException
  {
    renderScripts(context, node);
    super.prerender(context, node);
  }

  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    if (isAnchor(context, node))
      return "a";

    if (_getLabeledNodeID(context, node) != null)
      return "label";

    return "span";
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderAttributes(context, node);

    if (isAnchor(context, node))
    {
      String destination = getDestination(context, node);
      // An anchor whose click is handled by its onClick needs an href
      if (destination == null)
        destination = "#";

      renderEncodedURIAttribute(context, "href", destination);

      if (BaseLafRenderer.supportsAccessKeys(context))
        renderAttribute(context, node, "accesskey",
                        UIConstants.ACCESS_KEY_ATTR);
    }
    else
    {
      String forID = _getLabeledNodeID(context, node);
      if (forID != null)
      {
        renderAttribute(context, "for", forID);

        if (BaseLafRenderer.supportsAccessKeys(context))
          renderAttribute(context, node, "accesskey",
                          UIConstants.ACCESS_KEY_ATTR);
      }
    }
  }

  /**
   * Writes the class: the node's own style class, or else the inherited
   * one.
   */
  @Override
  protected void renderStyleAttrs(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderStyleAttrs(context, node);

    if (getStyleClass(context, node) == null)
      renderAttribute(context, "class", getInheritedStyleClass(context, node));
  }

  /**
   * Writes the text, with the access key underlined when the element
   * takes one.
   */
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    String text = getText(context, node);
    if (text == null)
      return;

    if (isAnchor(context, node) ||
        (_getLabeledNodeID(context, node) != null))
    {
      renderAccessKeyText(context, node, text, "u");
    }
    else
    {
      OutputMethod out = context.getOutputMethod();
      out.writeText(text);
    }
  }

  /**
   * Writes what the text needs before it (such as scripts); nothing
   * here.
   */
  protected void renderScripts(
    RenderingContext context,
    UINode           node) throws IOException
  {
  }

  /**
   * Returns the destination of the anchor, or null.
   */
  protected String getDestination(
    RenderingContext context,
    UINode           node)
  {
    Object destination = node.getAttributeValue(context,
                                                UIConstants.DESTINATION_ATTR);
    return (destination == null) ? null : destination.toString();
  }

  /**
   * Returns true if the text is an anchor: it has a destination and is not
   * disabled.
   */
  protected boolean isAnchor(
    RenderingContext context,
    UINode           node)
  {
    return (getDestination(context, node) != null) &&
           !isDisabled(context, node);
  }

  /**
   * Returns the style class used when the node has none of its own; null
   * here.
   */
  protected String getInheritedStyleClass(
    RenderingContext context,
    UINode           node)
  {
    return null;
  }

  // Returns the ID of the node the text labels, or null
  private static String _getLabeledNodeID(
    RenderingContext context,
    UINode           node)
  {
    Object id = node.getAttributeValue(context,
                                       UIConstants.LABELED_NODE_ID_ATTR);
    return (id == null) ? null : id.toString();
  }
}
