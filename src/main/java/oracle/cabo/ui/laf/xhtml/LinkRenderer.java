package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * Renders a link: an anchor (a) whose href is the destination, with the
 * target frame, access key, onClick and the other event handlers, holding
 * the text (the access key underlined) and then the indexed children. A
 * disabled link, or one with nowhere to go, is written as plain text in a
 * span. A link with neither text nor children renders nothing.
 * <p>
 * A link with no style class of its own takes the one
 * getInheritedStyleClass gives (none here; look and feels derive it from
 * the link's structural parent).
 */
public class LinkRenderer extends XhtmlLafRenderer
{
  @Override
  public void render(
    RenderingContext context,
    UINode           node) throws IOException
  {
    if (isEmpty(context, node))
      return;

    super.render(context, node);
  }

  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return isLink(context, node) ? "a" : "span";
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderAttributes(context, node);

    if (usesName())
      renderAttribute(context, node, "name", UIConstants.NAME_ATTR);

    if (isLink(context, node))
    {
      renderDestination(context, node, getDestination(context, node));

      if (BaseLafRenderer.supportsTarget(context))
        renderAttribute(context, node, "target",
                        UIConstants.TARGET_FRAME_ATTR);

      if (BaseLafRenderer.supportsAccessKeys(context))
        renderAttribute(context, node, "accesskey",
                        UIConstants.ACCESS_KEY_ATTR);

      if (BaseLafRenderer.supportsScripting(context))
      {
        renderAttribute(context, node, "onblur", UIConstants.ON_BLUR_ATTR);
        renderAttribute(context, node, "onfocus", UIConstants.ON_FOCUS_ATTR);
      }
    }
  }

  /**
   * Writes the class of the link: its own style class, or else the
   * inherited one.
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
   * Writes the text, with the access key underlined in a link, then the
   * indexed children.
   */
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    String text = getText(context, node);
    if (text != null)
    {
      if (isLink(context, node))
      {
        renderAccessKeyText(context, node, text, "u");
      }
      else
      {
        OutputMethod out = context.getOutputMethod();
        out.writeText(text);
      }
    }

    super.renderContent(context, node);
  }

  /**
   * Writes the destination of the link, the href attribute.
   */
  protected void renderDestination(
    RenderingContext context,
    UINode           node,
    String           url) throws IOException
  {
    renderEncodedURIAttribute(context, "href", url);
  }

  /**
   * Returns true if there is nothing to render: no text and no indexed
   * child.
   */
  protected boolean isEmpty(
    RenderingContext context,
    UINode           node)
  {
    return (getText(context, node) == null) &&
           (node.getIndexedChildCount(context) == 0);
  }

  /**
   * Returns true if the link is written as an anchor: it is enabled and has
   * a destination.
   */
  protected boolean isLink(
    RenderingContext context,
    UINode           node)
  {
    return !isDisabled(context, node) &&
           (getDestination(context, node) != null);
  }

  /**
   * Returns the destination of the link; "#" when there is none but an
   * onClick can run.
   */
  protected String getDestination(
    RenderingContext context,
    UINode           node)
  {
    return getDestinationOrAnchor(context, node);
  }

  /**
   * Returns true if the name attribute of the node is written; false
   * here.
   */
  protected boolean usesName()
  {
    return false;
  }

  /**
   * Returns the style class a link with none of its own gets; null here.
   */
  protected String getInheritedStyleClass(
    RenderingContext context,
    UINode           node)
  {
    return null;
  }
}
