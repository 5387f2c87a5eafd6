package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renderer of button: a push button that goes to its destination. It is
 * written as a button element where useButtonTags says so (its text, with
 * the access key marked, is the content), else as an input element whose
 * value is the text. The button's type is getButtonType(); subclasses
 * change it for submit and reset buttons. On agents without scripts a
 * plain button cannot go anywhere, so it is written as a link.
 */
public class ButtonRenderer extends XhtmlLafRenderer
{
  protected void prerender(
    RenderingContext context,
    UINode           node) throws IOException
  {
    if (_renderAsLink(context, node))
    {
      OutputMethod out = context.getOutputMethod();
      out.startElement("a");
      renderID(context, node);
      if (supportsStyleAttributes(context))
        renderStyleAttrs(context, node);
      renderShortDesc(context, node);
      if (!isDisabled(context, node))
      {
        renderEncodedURIAttribute(context, "href", getDestination(context, node));
        if (supportsTarget(context))
          renderAttribute(context, node, "target", TARGET_FRAME_ATTR);
      }
      return;
    }

    super.prerender(context, node);
  }

  protected void postrender(
    RenderingContext context,
    UINode           node) throws IOException
  {
    if (_renderAsLink(context, node))
    {
      context.getOutputMethod().endElement("a");
      return;
    }

    super.postrender(context, node);
  }

  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return useButtonTags(context) ? "button" : "input";
  }

  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderAttributes(context, node);

    renderAttribute(context, "type", getButtonType());

    if (isDisabled(context, node))
      renderAttribute(context, "disabled", Boolean.TRUE);

    if (supportsAccessKeys(context))
      renderAttribute(context, node, "accesskey", ACCESS_KEY_ATTR);

    if (!useButtonTags(context))
      renderAttribute(context, "value", getText(context, node));
  }

  /**
   * Writes the text of a button element (or link), with its access key
   * marked.
   */
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    if (useButtonTags(context) || _renderAsLink(context, node))
      renderAccessKeyText(context, node, getText(context, node), "u");
  }

  /**
   * Returns true if the button is written as a button element: where the
   * agent supports such buttons.
   */
  protected boolean useButtonTags(RenderingContext context)
  {
    return supportsAdvancedButtons(context);
  }

  /**
   * Returns the type of the button: "button".
   */
  protected String getButtonType()
  {
    return "button";
  }

  /**
   * Returns the node's own onclick (ON_CLICK_ATTR).
   */
  protected String getClientOnClick(
    RenderingContext context,
    UINode           node)
  {
    return super.getOnClick(context, node);
  }

  /**
   * Returns the node's onclick, followed by the script that goes to the
   * destination (in the target frame, if there is one).
   */
  protected String getOnClick(
    RenderingContext context,
    UINode           node)
  {
    String clientOnClick = getClientOnClick(context, node);

    String destination = getDestination(context, node);
    if (destination == null)
      return clientOnClick;

    String url = XhtmlLafUtils.escapeJS(encodeURL(context, destination));

    Object target = node.getAttributeValue(context, TARGET_FRAME_ATTR);
    String script;
    if ((target != null) && supportsTarget(context))
      script = "window.open('" + url + "','" +
               XhtmlLafUtils.escapeJS(target.toString()) + "');return false";
    else
      script = "window.location.href='" + url + "';return false";

    return XhtmlLafUtils.getChainedJS(clientOnClick, script);
  }

  /**
   * Returns the node's destination (DESTINATION_ATTR), or null.
   */
  protected String getDestination(
    RenderingContext context,
    UINode           node)
  {
    return getStringAttributeValue(context, node, DESTINATION_ATTR);
  }

  // A plain button is written as a link where there are no scripts
  private boolean _renderAsLink(
    RenderingContext context,
    UINode           node)
  {
    return "button".equals(getButtonType()) && !supportsScripting(context);
  }
}
