package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.validate.ClientValidater;
import oracle.cabo.ui.validate.NonEmptyValidater;

/**
 * Renderer of textInput: an input element of type text (password when
 * SECRET_ATTR is Boolean.TRUE), or a textarea when ROWS_ATTR asks for
 * more than one row. A read-only field shows its text.
 * <p>
 * Within a form, each single-line field adds one to the form's
 * "textInputCount" rendering property and sets "autoSubmittedElements",
 * and its onkeypress calls the form's _submitOnEnter, so that the ENTER
 * key submits a form holding a single such field (see FormRenderer). A
 * required field (REQUIRED_ATTR "yes") and the ON_SUBMIT_VALIDATER_ATTR
 * validater are checked when the form is submitted; the
 * ON_BLUR_VALIDATER_ATTR validater is checked when the field loses the
 * focus.
 */
public class TextInputRenderer extends FormInputRenderer
{
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    if (!renderAsElement(context, node))
      return null;

    return _isTextArea(context, node) ? "textarea" : "input";
  }

  protected void prerender(
    RenderingContext context,
    UINode           node) throws IOException
  {
    if (renderAsElement(context, node))
    {
      String formName = getParentFormName(context, node);
      if (formName != null)
      {
        if (!_isTextArea(context, node))
        {
          int count = getRenderingProperty(
                        context, FormRenderer.TEXT_INPUT_COUNT_PROPERTY, 0);
          setRenderingProperty(context,
                               FormRenderer.TEXT_INPUT_COUNT_PROPERTY,
                               getInteger(count + 1));
          setRenderingProperty(context,
                               FormRenderer.HAS_AUTO_SUBMITTED_ELEMENTS_PROPERTY,
                               Boolean.TRUE);
        }

        _addSubmitValidaters(context, node, formName);
      }

      // The libraries of the onblur check go before the element
      ClientValidater validater = (ClientValidater)
        node.getAttributeValue(context, ON_BLUR_VALIDATER_ATTR);
      if ((validater != null) && supportsScripting(context))
      {
        XhtmlLafUtils.addLib(context, "MarlinCore");
        validater.writeDependencies(context, node);
      }
    }

    super.prerender(context, node);
  }

  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderAttributes(context, node);

    if (supportsAccessKeys(context))
      renderAttribute(context, node, "accesskey", ACCESS_KEY_ATTR);

    if (_isTextArea(context, node))
    {
      renderAttribute(context, node, "rows", ROWS_ATTR);
      renderAttribute(context, node, "cols", COLUMNS_ATTR);
      renderAttribute(context, node, "wrap", WRAP_ATTR);
    }
    else
    {
      renderAttribute(context, "type",
                      Boolean.TRUE.equals(
                        node.getAttributeValue(context, SECRET_ATTR))
                        ? "password"
                        : "text");
      renderAttribute(context, node, "size", COLUMNS_ATTR);
      renderAttribute(context, node, "maxlength", MAXIMUM_LENGTH_ATTR);
      renderAttribute(context, "value", getText(context, node));
    }
  }

  /**
   * Adds onchange, onselect and the onblur validation.
   */
  protected void renderEventHandlers(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderEventHandlers(context, node);

    renderAttribute(context, node, "onchange", ON_CHANGE_ATTR);
    renderAttribute(context, node, "onselect", ON_SELECT_ATTR);
  }

  /**
   * Chains the ENTER key handling of the form to the node's onkeypress,
   * for a single-line field in a form.
   */
  protected String getOnKeyPress(
    RenderingContext context,
    UINode           node)
  {
    String onKeyPress = super.getOnKeyPress(context, node);

    if (_isTextArea(context, node))
      return onKeyPress;

    String formName = getParentFormName(context, node);
    if (formName == null)
      return onKeyPress;

    return XhtmlLafUtils.getChainedJS(
             onKeyPress,
             "return _submitOnEnter(event,'" +
               XhtmlLafUtils.escapeJS(formName) + "');");
  }

  /**
   * Chains the check of the ON_BLUR_VALIDATER_ATTR validater to the
   * node's onblur.
   */
  protected String getOnBlur(
    RenderingContext context,
    UINode           node)
  {
    String onBlur = super.getOnBlur(context, node);

    ClientValidater validater = (ClientValidater)
      node.getAttributeValue(context, ON_BLUR_VALIDATER_ATTR);
    if (validater == null)
      return onBlur;

    String validation;
    try
    {
      validation = validater.getValidation(context, node);
    }
    catch (IOException e)
    {
      logError(context, e);
      return onBlur;
    }

    if (validation == null)
      return onBlur;

    String format = validater.getValidationFormat(context, node);
    String label = getShortDesc(context, node);
    if (label == null)
      label = getNodeName(context, node);

    StringBuffer script = new StringBuffer(validation.length() + 60);
    script.append("_validateInput(this,'");
    script.append(XhtmlLafUtils.escapeJS(validation));
    script.append("','");
    script.append(XhtmlLafUtils.escapeJS(format));
    script.append("','");
    script.append(XhtmlLafUtils.escapeJS(label));
    script.append("')");

    return XhtmlLafUtils.getChainedJS(onBlur, script.toString());
  }

  /**
   * Writes the text of a textarea, or of a field not written as an
   * element.
   */
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    if (!renderAsElement(context, node))
    {
      renderStyledText(context, node, false);
    }
    else if (_isTextArea(context, node))
    {
      String text = getText(context, node);
      if (text != null)
        context.getOutputMethod().writeText(text);
    }
  }

  /**
   * Returns the node's style class, "OraFieldText" if it has none.
   */
  protected String getStyleClass(
    RenderingContext context,
    UINode           node)
  {
    String styleClass = super.getStyleClass(context, node);
    return (styleClass == null) ? FIELD_TEXT_STYLE_CLASS : styleClass;
  }

  // Records the checks made when the form is submitted: a value is
  // required for a required field, and the submit validater must accept
  // the value
  private void _addSubmitValidaters(
    RenderingContext context,
    UINode           node,
    String           formName) throws IOException
  {
    String name = getNodeName(context, node);
    if (name == null)
      return;

    boolean validated = false;

    if ("yes".equals(node.getAttributeValue(context, REQUIRED_ATTR)))
    {
      FormRenderer.addOnSubmitValidater(context, node,
                                        NonEmptyValidater.getNonEmptyValidater(),
                                        formName, name, false);
      validated = true;
    }

    ClientValidater validater = (ClientValidater)
      node.getAttributeValue(context, ON_SUBMIT_VALIDATER_ATTR);
    if (validater != null)
    {
      FormRenderer.addOnSubmitValidater(context, node, validater,
                                        formName, name, false);
      validated = true;
    }

    if (validated)
      FormRenderer.addValidatedInput(context, node);
  }

  // True if the field has more than one row
  private static boolean _isTextArea(
    RenderingContext context,
    UINode           node)
  {
    Object rows = node.getAttributeValue(context, ROWS_ATTR);
    if (rows == null)
      return false;

    try
    {
      return Integer.parseInt(rows.toString()) > 1;
    }
    catch (NumberFormatException e)
    {
      return false;
    }
  }
}
