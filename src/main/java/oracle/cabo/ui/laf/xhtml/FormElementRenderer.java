package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * The base of the renderers of form controls. A control is written as an
 * element only while it can be used (renderAsElement): a read-only
 * control, or a disabled one on an agent without disabled form elements,
 * shows its text instead.
 */
public abstract class FormElementRenderer extends XhtmlLafRenderer
{
  /**
   * Writes a label for the element whose id is given, holding the node's
   * short description, placed out of sight: it is read by screen readers
   * only. Nothing is written without an id or a short description, or on
   * agents without ids or style attributes.
   */
  public static void renderShortDescAsHiddenLabel(
    RenderingContext context,
    UINode           node,
    String           id) throws IOException
  {
    if ((id == null) || !supportsID(context) ||
        !supportsStyleAttributes(context))
      return;

    Object shortDesc = node.getAttributeValue(context, SHORT_DESC_ATTR);
    if (shortDesc == null)
      return;

    OutputMethod out = context.getOutputMethod();
    out.startElement("label");
    out.writeAttribute("for", id);
    out.writeAttribute("style", _HIDDEN_LABEL_STYLE);
    out.writeText(shortDesc.toString());
    out.endElement("label");
  }

  /**
   * Returns true if the control is written as a form element: it is not
   * read-only, and it is not disabled unless the agent supports disabled
   * form elements.
   */
  protected boolean renderAsElement(
    RenderingContext context,
    UINode           node)
  {
    if (Boolean.TRUE.equals(node.getAttributeValue(context, READ_ONLY_ATTR)))
      return false;

    return supportsDisabledFormElements(context) || !isDisabled(context, node);
  }

  /**
   * Writes the control's name, as the context transforms it, and the
   * disabled flag when the node is disabled.
   */
  protected void renderNameAndDisabled(
    RenderingContext context,
    UINode           node) throws IOException
  {
    renderAttribute(context, "name", getTransformedName(context, node));

    if (isDisabled(context, node))
      renderAttribute(context, "disabled", Boolean.TRUE);
  }

  /**
   * Writes the onblur and onfocus handlers after the others.
   */
  protected void renderEventHandlers(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderEventHandlers(context, node);

    renderAttribute(context, "onblur",  getOnBlur(context, node));
    renderAttribute(context, "onfocus", getOnFocus(context, node));
  }

  protected String getOnBlur(RenderingContext context, UINode node)
  {
    return getStringAttributeValue(context, node, ON_BLUR_ATTR);
  }

  protected String getOnFocus(RenderingContext context, UINode node)
  {
    return getStringAttributeValue(context, node, ON_FOCUS_ATTR);
  }

  /**
   * Writes the node's text in its style class. When checkDisabled is set
   * and the node is disabled, the text is written in the disabled style
   * class instead.
   */
  protected void renderStyledText(
    RenderingContext context,
    UINode           node,
    boolean          checkDisabled) throws IOException
  {
    String text = getText(context, node);
    if (text == null)
      return;

    String styleClass = (checkDisabled && isDisabled(context, node))
                          ? DISABLED_STYLE_CLASS
                          : getStyleClass(context, node);

    renderTextInStyleClass(context, text, styleClass);
  }

  // Keeps a label out of sight while screen readers still read it
  private static final String _HIDDEN_LABEL_STYLE =
    "position:absolute;top:-3000px;left:-3000px";
}
