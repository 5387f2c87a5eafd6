/*
 * Renders a submit button on top of the reset-button rendering. Its script call comes from the
 * xhtml submit-button renderer, and when scripting is unsupported it writes a name attribute that
 * combines the parent form's name with the button's name values.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafUtils;

/**
 * Renderer for submit buttons.
 */
public class SubmitButtonRenderer extends ResetButtonRenderer
{
  /**
   * {@inheritDoc}
   */
  @Override
  protected void renderAttributes(RenderingContext context, UINode uiNode) throws IOException
  {
    super.renderAttributes(context, uiNode);

    // Without scripting, the form and name values are encoded in the name
    if (!BaseLafRenderer.supportsScripting(context))
    {
      String name = XhtmlLafUtils.createCompoundName(
        context,
        BaseLafRenderer.getParentFormName(context, uiNode),
        oracle.cabo.ui.laf.xhtml.SubmitButtonRenderer.getNameValues(
          context, uiNode));
      context.getOutputMethod().writeAttribute("name", name);
    }
  }

  @Override
  protected String getFunctionCall(RenderingContext context,
                                   UINode           uiNode,
                                   String           type)
  {
    // The type argument is passed through unchanged, and the xhtml renderer builds the whole
    // function call from the node.
    return oracle.cabo.ui.laf.xhtml.SubmitButtonRenderer.createJSFunctionCall(
      context, uiNode, type);
  }
}
