/*
 * Renders a file input element, with its size taken from the columns attribute and its name from
 * the transformed name, only when the context supports advanced forms. prerender sets the
 * "autoSubmittedElements" rendering property to TRUE. The key-press handler appends a
 * _submitOnEnter call for the parent form when the "textInputCount" rendering property is 0,
 * chaining it after the inherited handler.
 */
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

public class FileUploadRenderer extends XhtmlLafRenderer
{
  @Override
  public boolean isSupportedNode(RenderingContext context, UINode node)
  {
    // Contexts without advanced form support report this node as unsupported.
    return BaseLafRenderer.supportsAdvancedForms(context);
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode       node) throws IOException
  {
    super.renderAttributes(context, node);

    renderAttribute(context, node, "size",
                    UIConstants.COLUMNS_ATTR);
    renderAttribute(context, "type", "file");

    String name = getTransformedName(context, node);
    renderAttribute(context, "name", name);
  }

  @Override
  protected void prerender(
    RenderingContext context,
   UINode        node)  throws IOException
  {
    // The rendering property is set after super.prerender has run.
    super.prerender(context, node);
    // Keep track of all file input elements that automatically submit the form
    BaseLafRenderer.setRenderingProperty(context,
                                         "autoSubmittedElements",
                                         Boolean.TRUE);
  }

  @Override
  protected String getOnKeyPress(
    RenderingContext context,
    UINode       node)
  {
    String chainedJS = super.getOnKeyPress(context, node);
  
    // If no text input field has been counted, append some javascript to submit the form.
    if (BaseLafRenderer.getRenderingProperty(context, "textInputCount", 0) == 0)
    {
      StringBuffer scripts = new StringBuffer();
      // key code enter
      scripts.append("return _submitOnEnter(event, '").append(
        BaseLafRenderer.getParentFormName(context, node)).
        append("');");
      // The enter-key script is chained with any inherited key-press script rather than replacing
      // it.
      return XhtmlLafUtils.getChainedJS(chainedJS, 
                                        scripts.toString());
    }
    else
    {
      return chainedJS;
    }  
  }

  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "input";
  }
}
