/*
 * Renders a checkbox as an input element whose type, access key, value and checked state are
 * written as attributes, wrapped in a label element when the node has text. prerender opens the
 * label before calling the superclass, and postrender closes it only after the superclass
 * postrender and the styled text, so the text ends up inside the label. The checked state comes
 * from comparing a selected value with the node's value, or else from a boolean attribute.
 * Subclasses can swap the input type and the checked attribute key.
 */
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * Renderer for XHTML checkBox components.
 */
public class CheckBoxRenderer extends FormInputRenderer
{
  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode       node) throws IOException
  {
    super.renderAttributes(context, node);
    // The type comes from getInputType so a subclass can emit another input type while reusing the
    // rest of this logic.
    renderAttribute(context, "type", getInputType());

    // The accesskey attribute is written only when the context supports access keys.
    if (BaseLafRenderer.supportsAccessKeys(context))
    {
      renderAttribute(context, node, "accesskey", UIConstants.ACCESS_KEY_ATTR);
    }

    renderValue(context, node);
    // isChecked yields a primitive, which BooleanUtils.getBoolean turns into a Boolean object for
    // renderAttribute.
    renderCheck(context, node);
  }

  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    // When the node is not rendered as an element, null is returned as the element name.
    if (renderAsElement(context, node))
    {
      return "input";
    }
    else
    {
      return null;
    }
  }

  protected void renderValue(
    RenderingContext context,
    UINode       node)
    throws IOException
  {
    renderAttribute(context, node, "value", UIConstants.VALUE_ATTR);
  }

  protected void renderCheck(
    RenderingContext context,
    UINode       node)
    throws IOException
  {
    renderAttribute(
      context,
      node,
      "checked",
      BooleanUtils.getBoolean(isChecked(context, node)));
  }

  /**
   * The input element has no content; the text is rendered in postrender.
   */
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode       node) throws IOException
  {
  }

  @Override
  protected void prerender(
    RenderingContext context,
    UINode       node) throws IOException
  {
    // This opens the label only under the same condition that postrender uses to close it, so the
    // start and end tags stay paired.
    if (_renderLabelTags(context, node))
    {
      context.getOutputMethod().startElement("label");
    }
    super.prerender(context, node);
  }

  /**
   * Calls on super, renders the styled text and closes the label.
   */
  @Override
  protected void postrender(
    RenderingContext context,
    UINode       node) throws IOException
  {
    super.postrender(context, node);
    // The styled text is written after super.postrender, which places it after the input and
    // before the closing label.
    renderStyledText(context, node, true);

    if (_renderLabelTags(context, node))
    {
      context.getOutputMethod().endElement("label");
    }


    // The transformed name is passed to FormValueRenderer for the parent form only when an element
    // was rendered and the name is non-null.
    if (renderAsElement(context, node) )
    {
      String transformedName = getTransformedName(context, node);
      if (transformedName != null)
      {
        FormValueRenderer.__addUnSuccessfulName(
                            context,
                            BaseLafRenderer.getParentFormName(context, node),
                            transformedName);
      }
    }
  }

  protected String getSelectedValue(
    RenderingContext context,
    UINode       node)
  {
    return (String)node.getAttributeValue(context, UIConstants.SELECTED_VALUE_ATTR);
  }

  protected String getValue(
    RenderingContext context,
    UINode       node)
  {
    String value = (String)node.getAttributeValue(
      context,
      UIConstants.VALUE_ATTR
      );

    // Without a value attribute the value defaults to "on", so a selected value of "on" alone
    // makes isChecked return true.
    if (value == null)
    {
      value = "on";
    }

    return value;
  }

  protected boolean isChecked(
    RenderingContext context,
    UINode       node)
  {
    String selectedValue = getSelectedValue(context, node);

    // A selected value takes precedence: with selectedValue "a" and value "b" the result is false
    // even if the checked attribute is TRUE.
    if (selectedValue != null)
    {
      return selectedValue.equals(getValue(context, node));
    }
    else
    {
      Object checkedAttributeValue = node.getAttributeValue(context, getCheckAttributeKey());

      // Boolean.TRUE.equals makes a null or non-Boolean attribute count as unchecked.
      return Boolean.TRUE.equals(checkedAttributeValue);
    }
  }

  protected String getInputType()
  {
    return "checkbox";
  }

  protected AttributeKey getCheckAttributeKey()
  {
    return UIConstants.CHECKED_ATTR;
  }

  private boolean _renderLabelTags(
    RenderingContext context,
    UINode       node)
  {
    return
      getText(context, node) != null &&
      renderAsElement(context, node);
  }
}
