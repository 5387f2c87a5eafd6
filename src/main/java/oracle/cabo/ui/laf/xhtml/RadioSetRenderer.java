/*
 * Renders a radio set as a span that holds its options, with a br element written between
 * children. prerender pushes the set's name and its event handler attributes as rendering
 * properties, which each RadioOptionRenderer child reads in place of its own attributes;
 * postrender pops them in exact reverse order before calling super, so the property stack is
 * restored for the nodes that render afterwards. Selection is single, and no onchange handler is
 * written on the span itself.
 */
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * Renderer for cabo.ui.radioSet UINodes.
 */
public class RadioSetRenderer extends OptionContainerRenderer
{
  /**
   * Returning false keeps style attributes off the span.
   */
  protected boolean doRenderStyleAttrs(
    RenderingContext context,
    UINode         node)
  {
    // we don't render CSS styles on a radioSet uinode.
    return false;
  }

  @Override
  protected void prerender(
    RenderingContext context,
    UINode         node)
    throws IOException
  {
    // call super.
    super.prerender(context, node);

    // push name, onclick, ondblclick, onmousedown, onmouseup,
    // onmouseover, onmousemove, onmouseout, onkeypress, onkeydown,
    // onkeyup, onblur, onfocus onchange
    BaseLafRenderer.pushRenderingProperty(context, UIConstants.NAME_ATTR, getNodeName(context, node));
    // Each handler comes from the set node's own attribute, so every option in the set gets the
    // same handlers.
    BaseLafRenderer.pushAttributeAsRenderingProperty(context, node, UIConstants.ON_CLICK_ATTR);
    BaseLafRenderer.pushAttributeAsRenderingProperty(context, node, UIConstants.ON_DOUBLE_CLICK_ATTR);
    BaseLafRenderer.pushAttributeAsRenderingProperty(context, node, UIConstants.ON_MOUSE_DOWN_ATTR);
    BaseLafRenderer.pushAttributeAsRenderingProperty(context, node, UIConstants.ON_MOUSE_UP_ATTR);
    BaseLafRenderer.pushAttributeAsRenderingProperty(context, node, UIConstants.ON_MOUSE_OVER_ATTR);
    BaseLafRenderer.pushAttributeAsRenderingProperty(context, node, UIConstants.ON_MOUSE_MOVE_ATTR);
    BaseLafRenderer.pushAttributeAsRenderingProperty(context, node, UIConstants.ON_MOUSE_OUT_ATTR);
    BaseLafRenderer.pushAttributeAsRenderingProperty(context, node, UIConstants.ON_KEY_PRESS_ATTR);
    BaseLafRenderer.pushAttributeAsRenderingProperty(context, node, UIConstants.ON_KEY_DOWN_ATTR);
    BaseLafRenderer.pushAttributeAsRenderingProperty(context, node, UIConstants.ON_KEY_UP_ATTR);
    BaseLafRenderer.pushAttributeAsRenderingProperty(context, node, UIConstants.ON_BLUR_ATTR);
    BaseLafRenderer.pushAttributeAsRenderingProperty(context, node, UIConstants.ON_FOCUS_ATTR);
    BaseLafRenderer.pushAttributeAsRenderingProperty(context, node, UIConstants.ON_CHANGE_ATTR);
  }

  @Override
  protected void postrender(
    RenderingContext context,
    UINode         node)
    throws IOException
  {
    // pop onchange, onfocus, onblur, onkeyup, onkeydown, onkeypress,
    // onmouseout, onmousemove, onmouseover, onmouseup, onmousedown,
    // ondblclick, onclick, name
    BaseLafRenderer.popRenderingProperty(context, UIConstants.ON_CHANGE_ATTR);
    // Pops mirror the pushes in reverse; a missed or reordered pop would leave the set's values
    // visible to nodes rendered later.
    BaseLafRenderer.popRenderingProperty(context, UIConstants.ON_FOCUS_ATTR);
    BaseLafRenderer.popRenderingProperty(context, UIConstants.ON_BLUR_ATTR);
    BaseLafRenderer.popRenderingProperty(context, UIConstants.ON_KEY_UP_ATTR);
    BaseLafRenderer.popRenderingProperty(context, UIConstants.ON_KEY_DOWN_ATTR);
    BaseLafRenderer.popRenderingProperty(context, UIConstants.ON_KEY_PRESS_ATTR);
    BaseLafRenderer.popRenderingProperty(context, UIConstants.ON_MOUSE_OUT_ATTR);
    BaseLafRenderer.popRenderingProperty(context, UIConstants.ON_MOUSE_MOVE_ATTR);
    BaseLafRenderer.popRenderingProperty(context, UIConstants.ON_MOUSE_OVER_ATTR);
    BaseLafRenderer.popRenderingProperty(context, UIConstants.ON_MOUSE_UP_ATTR);
    BaseLafRenderer.popRenderingProperty(context, UIConstants.ON_MOUSE_DOWN_ATTR);
    BaseLafRenderer.popRenderingProperty(context, UIConstants.ON_DOUBLE_CLICK_ATTR);
    BaseLafRenderer.popRenderingProperty(context, UIConstants.ON_CLICK_ATTR);
    BaseLafRenderer.popRenderingProperty(context, UIConstants.NAME_ATTR);

    // call super
    super.postrender(context, node);
  }

  @Override
  protected Boolean isMultipleSelection(RenderingContext context, UINode node)
  {
    // Always false, since only one radio button in a group can be chosen.
    return Boolean.FALSE;
  }

  @Override
  protected void renderBetweenIndexedChildren(RenderingContext context, UINode node
    ) throws IOException
  {
    // Writes an empty br element between indexed children, so each option starts on its own line.
    OutputMethod out = context.getOutputMethod();
    out.startElement("br");
    out.endElement("br");
  }

  // 
  // override so that no onchange handler is rendered on the radioSet.
  //
  @Override
  protected String getOnChange(RenderingContext context, UINode node
    ) throws IOException
  {
    // Only the span omits onchange; the node's onchange attribute was still pushed in prerender
    // and reaches each option.
    return null;
  }

  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    // The set's wrapper element is always a span.
    return "span";
  }

}
