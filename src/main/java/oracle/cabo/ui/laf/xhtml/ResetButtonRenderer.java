/*
 * Renders a reset button with button tags and an onclick that resets the named form and returns
 * false. The form name comes from the node's formName attribute or, when that is missing, from the
 * parent form; the client's own onclick is chained with the reset call.
 */
package oracle.cabo.ui.laf.xhtml;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * Renderer for cabo.ui.resetButton UINodes.
 */
public class ResetButtonRenderer extends ButtonRenderer
{
  protected boolean useButtonTags(RenderingContext context)
  {
    return true;
  }

  protected String getButtonType()
  {
    return "reset";
  }

  protected String getOnClick(RenderingContext context, UINode node)
  {
    String formName = (String) node.getAttributeValue(context,
        UIConstants.FORM_NAME_ATTR);
    if (formName == null)
    {
      // fall back to the parent form's name
      formName = BaseLafRenderer.getParentFormName(context, node);
    }

    // With no form name at all, null is returned, so not even the client's onclick is written.
    if (formName != null)
    {
      String fn = getFunctionCall(context, node, formName);
      String clientOnClick = getClientOnClick(context, node);

      return XhtmlLafUtils.getChainedJS(clientOnClick, fn);
    }

    return null;
  }

  protected String getFunctionCall(
    RenderingContext context,
    UINode         node,
    String         formName)
  {
    // Capacity is 9 + name length + 21; for a form named myForm that is 36, the exact length of
    // document.myForm.reset();return false, and return false stops the browser's default action
    // after the reset.
    StringBuffer sb = new StringBuffer(9  // for 'document.'
      + formName.length() + 21); // for '.reset();return false'
    sb.append("document.").append(formName).append(".reset();return false");

    return sb.toString();
  }
}
