/*
 * Renders one radio option as an input element of type radio and writes its text after that
 * element, either inside a label whose for attribute points at the input's id or as plain styled
 * text. The name and the event handlers are not read from this node but from rendering properties,
 * which an enclosing renderer such as RadioSetRenderer pushes in its prerender and pops in its
 * postrender, so those values exist only while the option renders inside such a container. The id
 * is worked out once per node and cached as a local property, so the input and its label share one
 * value.
 */
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;

/**
 * Renderer for cabo.ui.radioOption UINodes.
 */
public class RadioOptionRenderer
  extends OptionRenderer
{
  @Override
  protected String getID(
    RenderingContext context,
    UINode         node)
  {
    // grab cached id (if any)
    Object id = context.getLocalProperty(0, UIConstants.ID_ATTR, this);

    // The lookup gets this as its default, and a result equal to this means nothing is cached yet;
    // a cached null (no id needed) is then kept as is and not recomputed.
    if (id == this)
    {
      // first time, calculate the id.
      id = super.getID(context, node);
      // A unique id is generated only when the node has no id of its own and a label will be
      // written, because the label's for attribute needs a target; otherwise null is cached.
      if (id == null)
      {
        // auto-associate the label element with the "for" attribute.
        if (_renderLabelTags(context, node))
        {
          id = BaseLafUtils.generateUniqueID(context);
        }
      }
      // Caching here makes the later call from postrender return the same generated id instead of
      // generating a second one that the label would point at wrongly.
      context.setLocalProperty(UIConstants.ID_ATTR, id);
    }
    else
    {
      // convert to string where appropriate.
      id = (id == null) ? null : id.toString();
    }

    return (String) id;
  }

  protected void renderAttributes(
    RenderingContext context,
    UINode         node) throws IOException
  {
    super.renderAttributes(context, node);

    Object value;

    // disabled
    value = getDisabled(context, node);
    renderAttribute(context, "disabled", value);

    // name
    value = getTransformedName(context, node);
    renderAttribute(context, "name", value);

    // type.
    renderAttribute(context, "type", "radio");
  }

  protected void renderEventHandlers(
    RenderingContext context,
    UINode         node) throws IOException
  {
    super.renderEventHandlers(context, node);

    Object value;

    // onblur
    value = getOnBlur(context, node);
    renderAttribute(context, "onblur", value);

    // onfocus
    value = getOnFocus(context, node);
    renderAttribute(context, "onfocus", value);

    // onchange
    value = getOnChange(context, node);
    renderAttribute(context, "onchange", value);
  }

  protected void renderContent(
    RenderingContext context,
    UINode         node) throws IOException
  {
    // don't want the default behaviour of calling renderStyledText here.
  }

  protected void postrender(
    RenderingContext context,
    UINode         node)
    throws IOException
  {
    super.postrender(context, node);

    if (_renderLabelTags(context, node))
    {
      String id = getID(context, node);

      // If the text is null, _renderLabelTags was true only because of shortDesc, so shortDesc
      // becomes a hidden label pointing at the same id.
      if (getText(context, node) != null)
      {
        // render the label tags.
        OutputMethod p = context.getOutputMethod();
        p.startElement("label");
        p.writeAttribute("for", id);
  
        renderStyledText(context, node);
  
        p.endElement("label");
      }
      else
      {
        // The shortDesc will be rendered as a hidden label
        FormElementRenderer.renderShortDescAsHiddenLabel(context, node, id);
      }
    }
    else
    {
      // Without label tags the text is still written, just not tied to the input.
      renderStyledText(context, node);
    }
  }

  /////////////////////////////////////////////////////////////////////////////
  // Helper
  /////////////////////////////////////////////////////////////////////////////

  @Override
  protected String getNodeName(RenderingContext context, UINode node)
  {
    // override the attribute processing code in OptionRenderer.
    return (String) BaseLafRenderer.getRenderingProperty(context, UIConstants.NAME_ATTR);
  }

  // pull in these attributes via rendering property.
  protected String getOnBlur(RenderingContext context, UINode node)
  {
    // Returns null when no enclosing container pushed this property; the same holds for the other
    // event getters below.
    return (String) 
      BaseLafRenderer.getRenderingProperty(context, UIConstants.ON_BLUR_ATTR);
  }

  protected String getOnFocus(RenderingContext context, UINode node)
  {
    return (String)
      BaseLafRenderer.getRenderingProperty(context, UIConstants.ON_FOCUS_ATTR);
  }

  protected String getOnChange(RenderingContext context, UINode node)
  {
    return (String)
      BaseLafRenderer.getRenderingProperty(context, UIConstants.ON_CHANGE_ATTR);
  }

  // pull in event attributes from rendering properties
  protected String getOnClick(RenderingContext context, UINode node)
  {
    return (String)
      BaseLafRenderer.getRenderingProperty(context, UIConstants.ON_CLICK_ATTR);
  }

  protected String getOnDoubleClick(RenderingContext context, UINode node)
  {
    return (String)
      BaseLafRenderer.getRenderingProperty(context, UIConstants.ON_DOUBLE_CLICK_ATTR);
  }

  protected String getOnKeyDown(RenderingContext context, UINode node)
  {
    return (String)
      BaseLafRenderer.getRenderingProperty(context, UIConstants.ON_KEY_DOWN_ATTR);
  }

  protected String getOnKeyPress(RenderingContext context, UINode node)
  {
    return (String)
      BaseLafRenderer.getRenderingProperty(context, UIConstants.ON_KEY_PRESS_ATTR);
  }

  protected String getOnKeyUp(RenderingContext context, UINode node)
  {
    return (String)
      BaseLafRenderer.getRenderingProperty(context, UIConstants.ON_KEY_UP_ATTR);
  }

  protected String getOnMouseDown(RenderingContext context, UINode node)
  {
    return (String)
      BaseLafRenderer.getRenderingProperty(context, UIConstants.ON_MOUSE_DOWN_ATTR);
  }

  protected String getOnMouseUp(RenderingContext context, UINode node)
  {
    return (String)
      BaseLafRenderer.getRenderingProperty(context, UIConstants.ON_MOUSE_UP_ATTR);
  }

  protected String getOnMouseOver(RenderingContext context, UINode node)
  {
    return (String)
      BaseLafRenderer.getRenderingProperty(context, UIConstants.ON_MOUSE_OVER_ATTR);
  }

  protected String getOnMouseMove(RenderingContext context, UINode node)
  {
    return (String)
      BaseLafRenderer.getRenderingProperty(context, UIConstants.ON_MOUSE_MOVE_ATTR);
  }

  protected String getOnMouseOut(RenderingContext context, UINode node)
  {
    return (String)
      BaseLafRenderer.getRenderingProperty(context, UIConstants.ON_MOUSE_OUT_ATTR);
  }

  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    // A null element name means no input element is written when renderAsElement is false.
    return (renderAsElement(context, node)) ? "input" : null;
  }

  @Override
  protected String getSelectedAttribute(RenderingContext context, UINode node)
  {
    // Radio inputs mark the chosen option with checked rather than the attribute the option base
    // class would use.
    return "checked";
  }

  /**
   * True only when there is text or a shortDesc and the option renders as an element; for example,
   * null text, a shortDesc of "Yes" and renderAsElement true gives true.
   */
  private boolean _renderLabelTags(RenderingContext context, UINode node)
  {
    Object text = getText(context, node);
    if (text == null)
    {
      text = node.getAttributeValue(context, UIConstants.SHORT_DESC_ATTR);
    }

    return (text != null) && renderAsElement(context, node);
  }
}
