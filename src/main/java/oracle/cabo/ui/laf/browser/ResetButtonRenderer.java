package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafUtils;

/**
 * A button that resets its form through a script call instead of submitting it.
 */
public class ResetButtonRenderer extends ButtonRenderer
{

  @Override
  protected void renderAltContent(
    RenderingContext arc, 
    UINode           component) throws IOException
  {
    OutputMethod om = arc.getOutputMethod();
    // Without advanced buttons, a button with no enclosing form falls back to the base rendering.
    // With a form, an input of type "button" is written so the onclick below does the reset.
    if (!XhtmlLafRenderer.supportsAdvancedButtons(arc))
    {
      // if we don't have any parent form, do not try to render onclick
      UINode form = NodeUtils.getAncestorByName(arc, component, "form");
      if ( form == null )
        super.renderAltContent(arc, component);
      else
      {
        // render an input tag with the onclick as a function call
        om.startElement("input");
        renderAttributes(arc, component);
        // The type is "button" rather than "reset", because the reset is done by the onclick.
        renderAttribute(arc, "type", "button");
        renderAttribute(arc, component, "disabled", UIConstants.DISABLED_ATTR);
        renderAttribute(arc, "value", getText(arc, component));
        om.endElement("input");
      }
    }
    else
    {
      om.startElement("button");
      renderAttributes(arc, component);
      // JS change to attach onclick method
      renderAttribute(arc, "type", "button");
      // render disabled
      renderAttribute(arc, component, "disabled", UIConstants.DISABLED_ATTR);
      // render accesskey
      renderAttribute(arc, component, "accesskey", UIConstants.ACCESS_KEY_ATTR);
      // render accessKey Mnemonics
      renderAccessKeyText(arc, component, getText(arc, component), "u");
      om.endElement("button");
    }
  }    
  
  @Override
  protected String getDestination(RenderingContext arc, UINode component)
  {
    // The destination is always "#". The actual work is done by the onclick.
    return "#";
  }    
  
  @Override
  protected String getOnClick(RenderingContext arc, UINode component)
  {
    // get the formName attribute
    String formId = 
      (String)component.getAttributeValue(arc, UIConstants.FORM_NAME_ATTR);
    // An explicit formName wins over the enclosing form. If neither exists, null is returned and
    // any base onclick is not used either.
    if (formId == null)
    {
      // if we don't have a form attribute specified
      // use the parent
      formId = BaseLafRenderer.getParentFormName(arc, component); 
    }
    
    if (formId != null)
    {
      String onClick = getFunctionCall(arc, component, formId);

      // If onclick exists, chain it
      String currentOnclick = super.getOnClick(arc, component);
      // The generated reset call is chained with any existing onclick.
      return XhtmlLafUtils.getChainedJS(currentOnclick, onClick);
    }

    return null;
  }

  /**
   * For formId "f1" this returns "document.f1.reset();return false". The "return false" cancels
   * the element's default action. The buffer size is exact: 8+1+len+1+7+13 = 30+len, which equals
   * 9+len+21.
   */
  protected String getFunctionCall(
    RenderingContext arc, 
    UINode           component, 
    String           formId)
  {
    // For setting the onclick on a reset button
    // a call to the form name reset method is possible with:
    //    onclick="document.YourFormName.reset()
    StringBuffer onclick = new StringBuffer(9+formId.length()+21);
    onclick.append("document");
    onclick.append(".");
    onclick.append(formId);
    onclick.append(".");
    onclick.append("reset()");
    onclick.append(";return false");

    return onclick.toString();
  }

}
