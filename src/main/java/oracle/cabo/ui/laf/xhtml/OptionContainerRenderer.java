/*
 * Base for controls whose children are options. prerender may register a non-empty on-submit
 * validator, then pushes the container's style class, selection, selected value and index,
 * read-only and disabled flags, the multiple-selection flag and an empty selected count as
 * rendering properties for the child option renderers to read. postrender pops each of them before
 * calling super.postrender. Subclasses must supply isMultipleSelection and may override the
 * getters and getOnChange.
 */
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.state.BaseSelection;
import oracle.cabo.ui.state.Selection;
import oracle.cabo.ui.validate.NonEmptyValidater;

/**
 * This abstract class is used for renderers that allow the user to choose
 * among different options.
 *
 */
public abstract class OptionContainerRenderer extends FormElementRenderer
{

  protected void prerender(RenderingContext arc,
                           UINode       node) throws IOException
  {
    super.prerender(arc, node);

    // Add validation for the required flag
    Object reqObj = node.getAttributeValue(arc, UIConstants.REQUIRED_ATTR);
    // Only "yes" adds the validator; "uiOnly" marks the field as required without validating it.
    if ((reqObj != null) && ("yes".equals(reqObj)))
    {
      _addRequiredValidater(arc, node, getNodeName(arc, node));
    }

    Boolean isMultipleSelection = isMultipleSelection(arc, node);

    // Push the style class and rendering properties for the options;
    // they are popped in postrender
    BaseLafRenderer.pushRenderingProperty(arc,
                         UIConstants.STYLE_CLASS_ATTR,
                         getStyleClass(arc, node));

    BaseLafRenderer.pushAttributeAsRenderingProperty(arc, node, UIConstants.SELECTION_ATTR);

    BaseLafRenderer.pushAttributeAsRenderingProperty(arc, node, UIConstants.SELECTED_VALUE_ATTR);

    BaseLafRenderer.pushAttributeAsRenderingProperty(arc, node, UIConstants.SELECTED_INDEX_ATTR);

    BaseLafRenderer.pushAttributeAsRenderingProperty(arc, node, UIConstants.READ_ONLY_ATTR);

    BaseLafRenderer.pushAttributeAsRenderingProperty(arc, node, UIConstants.DISABLED_ATTR);

    // The multiple-selection flag lets OptionRenderer allow more than one selected option.
    BaseLafRenderer.pushRenderingProperty(arc, MULTIPLE_SELECTION_PROPERTY,
                         isMultipleSelection);
    // The count starts at null so that this container's options start counting afresh;
    // OptionRenderer treats null as zero.
    BaseLafRenderer.pushRenderingProperty(arc, SELECTED_COUNT_PROPERTY, null);
  }

  protected void postrender(RenderingContext arc,
                            UINode       node) throws IOException
  {
    // Every property pushed in prerender is popped here, in reverse order of the pushes, so a push
    // added there needs a matching pop here.
    BaseLafRenderer.popRenderingProperty(arc, SELECTED_COUNT_PROPERTY);
    BaseLafRenderer.popRenderingProperty(arc, MULTIPLE_SELECTION_PROPERTY);
    BaseLafRenderer.popRenderingProperty(arc, UIConstants.DISABLED_ATTR);
    BaseLafRenderer.popRenderingProperty(arc, UIConstants.READ_ONLY_ATTR);
    BaseLafRenderer.popRenderingProperty(arc, UIConstants.SELECTED_INDEX_ATTR);
    BaseLafRenderer.popRenderingProperty(arc, UIConstants.SELECTED_VALUE_ATTR);
    BaseLafRenderer.popRenderingProperty(arc, UIConstants.SELECTION_ATTR);
    BaseLafRenderer.popRenderingProperty(arc, UIConstants.STYLE_CLASS_ATTR);

    super.postrender(arc, node);
  }

  /**
   * Renders the onchange handler.
   */
  protected void renderEventHandlers(RenderingContext arc,
                                     UINode       node) throws IOException
  {
    super.renderEventHandlers(arc, node);

    // The onchange value comes from getOnChange, so a subclass can supply its own handler script.
    renderAttribute(arc, "onchange", getOnChange(arc, node));
  }

  // Templates methods -- these methods may be overridden by a subclass.

  protected abstract Boolean isMultipleSelection(RenderingContext arc,
                                                 UINode       node);

  protected String getOnChange(RenderingContext arc,
      UINode       node) throws IOException
  {
    return (String) node.getAttributeValue(arc, UIConstants.ON_CHANGE_ATTR);
  }

  protected String getSelectedValue(RenderingContext arc,
                                    UINode       node)
  {
    // To get local settings for the value of the selectedValue attribute on
    // the select component (i.e. no inheritance), do this:
    return BaseLafUtils.getLocalTextAttribute(arc,
                                              node,
                                              UIConstants.SELECTED_VALUE_ATTR);
  }

  protected Integer getSelectedIndex(RenderingContext arc,
                                         UINode       node)
  {
    // Read as a local attribute, so a selected index set on an enclosing node is not picked up.
    return (Integer) BaseLafUtils.getLocalAttribute( arc,
                                                         node,
                                                         UIConstants.SELECTED_INDEX_ATTR);
  }

  protected Selection getSelection(RenderingContext arc,
                                   UINode       node)
  {
    // The stored value is cast to BaseSelection before being returned as a Selection.
    return (BaseSelection) BaseLafUtils.getLocalAttribute(arc,
                                                          node,
                                                          UIConstants.SELECTION_ATTR);
  }

  private void _addRequiredValidater(RenderingContext context,
                                     UINode           node,
                                     String           id) throws IOException
  {
    // The validator is skipped when the node has no name, when it is not rendered as a form
    // element, or when it has no parent form.
    if (id == null)
      return;
    if (!renderAsElement(context, node))
      return;

    String formName = BaseLafRenderer.getParentFormName(context, node);
    if (formName != null)
    {
      FormRenderer.addOnSubmitValidater(context,
          node,
          NonEmptyValidater.getNonEmptyValidater(),
          formName,
          id,
          false);

      // Register the input as validated.
      FormRenderer.addValidatedInput(context, node);
    }
  }

  // rendering property keys
  static final Object MULTIPLE_SELECTION_PROPERTY = new Object();
  /**
   * Plain Object instances serve as keys that cannot collide with any attribute key; they are
   * package-visible so OptionRenderer can read them.
   */
  static final Object SELECTED_COUNT_PROPERTY = new Object();
}
