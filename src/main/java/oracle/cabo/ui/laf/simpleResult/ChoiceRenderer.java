package oracle.cabo.ui.laf.simpleResult;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for choice, and the base of the list and radioSet renderers:
 * writes a SimpleText holding a SimpleTextItem for each selected option
 * (see OptionRenderer). Where no SimpleText is allowed, the texts of the
 * selected options are written as plain text.
 * <p>
 * While the options render, the container's selection (SELECTION_ATTR,
 * SELECTED_VALUE_ATTR, SELECTED_INDEX_ATTR), whether it allows several
 * options to be selected, and the count of the options selected so far
 * are pushed as rendering properties.
 */
public class ChoiceRenderer extends SimpleTextElementRenderer
{
  @Override
  protected void prerender(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.prerender(context, node);

    pushAttributeAsRenderingProperty(context, node, SELECTION_ATTR);
    pushAttributeAsRenderingProperty(context, node, SELECTED_VALUE_ATTR);
    pushAttributeAsRenderingProperty(context, node, SELECTED_INDEX_ATTR);
    pushRenderingProperty(context, MULTIPLE_SELECTION_PROPERTY,
                          getBoolean(isMultipleSelection(context, node)));
    // No option of this container is selected yet
    pushRenderingProperty(context, SELECTED_COUNT_PROPERTY, null);
  }

  @Override
  protected void postrender(
    RenderingContext context,
    UINode           node) throws IOException
  {
    popRenderingProperty(context, SELECTED_COUNT_PROPERTY);
    popRenderingProperty(context, MULTIPLE_SELECTION_PROPERTY);
    popRenderingProperty(context, SELECTED_INDEX_ATTR);
    popRenderingProperty(context, SELECTED_VALUE_ATTR);
    popRenderingProperty(context, SELECTION_ATTR);

    super.postrender(context, node);
  }

  /**
   * Returns true if several options may be selected; false for a choice.
   */
  protected boolean isMultipleSelection(
    RenderingContext context,
    UINode           node)
  {
    return false;
  }

  // Rendering property: Boolean.TRUE if several options may be selected
  static final Object MULTIPLE_SELECTION_PROPERTY = new Object();
  // Rendering property: the Integer count of the options selected so far
  static final Object SELECTED_COUNT_PROPERTY = new Object();
}
