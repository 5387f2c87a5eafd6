package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer of submitButton: a button that submits its form (FORM_NAME_ATTR,
 * else the form it is in), sending its name (NAME_ATTR) with its value
 * (VALUE_ATTR). Where scripts run, it submits the form through submitForm,
 * which checks the form's validations first unless UNVALIDATED_ATTR is
 * Boolean.TRUE.
 */
public class SubmitButtonRenderer extends ButtonRenderer
{
  /**
   * Returns the name and value the button submits, as {name, value}, or
   * null if the button has no name. A missing value is sent empty.
   */
  public static Object[] getNameValues(
    RenderingContext context,
    UINode           node)
  {
    Object name = node.getAttributeValue(context, NAME_ATTR);
    if (name == null)
      return null;

    Object value = node.getAttributeValue(context, VALUE_ATTR);

    return new Object[]
    {
      context.transformName(name.toString()),
      (value == null) ? "" : value
    };
  }

  /**
   * Returns the script that submits a form for the button:
   * <code>submitForm('form',1,{'name':'value'});return false</code>, with
   * 0 for an unvalidated button.
   */
  public static String createJSFunctionCall(
    RenderingContext context,
    UINode           node,
    String           formName)
  {
    boolean unvalidated =
      Boolean.TRUE.equals(node.getAttributeValue(context, UNVALIDATED_ATTR));

    StringBuffer buffer = new StringBuffer(60);
    buffer.append("submitForm('");
    buffer.append(XhtmlLafUtils.escapeJS(formName));
    buffer.append(unvalidated ? "',0" : "',1");

    Object[] nameValues = getNameValues(context, node);
    if (nameValues != null)
    {
      buffer.append(",{");
      for (int i = 0; i + 1 < nameValues.length; i += 2)
      {
        if (i > 0)
          buffer.append(',');

        buffer.append('\'');
        buffer.append(XhtmlLafUtils.escapeJS(nameValues[i].toString()));
        buffer.append("':'");
        buffer.append(XhtmlLafUtils.escapeJS(nameValues[i + 1].toString()));
        buffer.append('\'');
      }
      buffer.append('}');
    }

    buffer.append(");return false");
    return buffer.toString();
  }

  protected String getButtonType()
  {
    return "submit";
  }

  /**
   * Where there are no scripts, writes the name and value for the browser
   * to submit: on a button element both, on an input element (whose value
   * is its text) the name alone.
   */
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderAttributes(context, node);

    if (!supportsScripting(context))
    {
      Object[] nameValues = getNameValues(context, node);
      if (nameValues != null)
      {
        renderAttribute(context, "name", nameValues[0]);
        if (useButtonTags(context))
          renderAttribute(context, "value", nameValues[1]);
      }
    }
  }

  /**
   * Returns the node's onclick followed by the submitForm call.
   */
  protected String getOnClick(
    RenderingContext context,
    UINode           node)
  {
    String clientOnClick = getClientOnClick(context, node);

    String formName = (String)node.getAttributeValue(context, FORM_NAME_ATTR);
    if (formName == null)
      formName = getParentFormName(context, node);

    if (formName == null)
      return clientOnClick;

    return XhtmlLafUtils.getChainedJS(
             clientOnClick,
             createJSFunctionCall(context, node, formName));
  }
}
