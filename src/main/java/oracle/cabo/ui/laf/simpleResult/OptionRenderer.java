package oracle.cabo.ui.laf.simpleResult;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.state.Selection;

/**
 * Renderer for option: a selected option writes its text in a
 * SimpleTextItem (as plain text where no SimpleTextItem is allowed); an
 * option that is not selected writes nothing.
 * <p>
 * The option is selected by the first of these its container (see
 * ChoiceRenderer) or the option gives: the container's Selection, the
 * option's SELECTED_ATTR, the container's selected value (compared with
 * the option's VALUE_ATTR, or its text if it has no value), or the
 * container's selected index. Unless the container allows several
 * options to be selected, only the first selected option is.
 */
public class OptionRenderer
  extends SimpleResultLafRenderer
  implements SimpleResultLafConstants
{
  /**
   * Renders the option if it is rendered and selected.
   */
  @Override
  public void render(
    RenderingContext context,
    UINode           node) throws IOException
  {
    if (Boolean.FALSE.equals(node.getAttributeValue(context, RENDERED_ATTR)))
      return;

    if (isOptionSelected(context, node))
      super.render(context, node);
  }

  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return SIMPLE_TEXT_ITEM_NAME;
  }

  @Override
  protected String getSimpleElementName(
    RenderingContext context,
    UINode           node)
  {
    return SIMPLE_TEXT_ITEM_NAME;
  }

  @Override
  protected Object getLegalChildrenHash(
    RenderingContext context,
    UINode           node)
  {
    if (_LEGAL_CHILDREN_HASH == null)
      _LEGAL_CHILDREN_HASH = createLegalChildrenHash(_LEGAL_CHILDREN_LIST);

    return _LEGAL_CHILDREN_HASH;
  }

  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    renderText(context, node.getAttributeValue(context, TEXT_ATTR));
  }

  /**
   * Returns true if the option is selected, and counts it as selected in
   * its container.
   */
  protected boolean isOptionSelected(
    RenderingContext context,
    UINode           node)
  {
    int count = getRenderingProperty(context,
                                     ChoiceRenderer.SELECTED_COUNT_PROPERTY,
                                     0);

    // Only one option may be selected unless the container allows several
    if ((count > 0) &&
        !Boolean.TRUE.equals(getRenderingProperty(
                               context,
                               ChoiceRenderer.MULTIPLE_SELECTION_PROPERTY)))
      return false;

    boolean selected = false;
    int index = context.getPath().getElementIndex(-1);
    Selection selection = (Selection)getRenderingProperty(context,
                                                          SELECTION_ATTR);
    Object selectedAttr = node.getAttributeValue(context, SELECTED_ATTR);

    if (selection != null)
    {
      selected = selection.isSelected(context,
                                      _getOptionValue(context, node),
                                      index);
    }
    else if (selectedAttr != null)
    {
      selected = Boolean.TRUE.equals(selectedAttr);
    }
    else
    {
      Object selectedValue = getRenderingProperty(context,
                                                  SELECTED_VALUE_ATTR);
      if (selectedValue != null)
      {
        selected = selectedValue.toString().equals(
                                   _getOptionValue(context, node));
      }
      else
      {
        Object selectedIndex = getRenderingProperty(context,
                                                    SELECTED_INDEX_ATTR);
        if (selectedIndex instanceof Number)
          selected = (((Number)selectedIndex).intValue() == index);
      }
    }

    if (selected)
      setRenderingProperty(context,
                           ChoiceRenderer.SELECTED_COUNT_PROPERTY,
                           getInteger(count + 1));

    return selected;
  }

  // The value of the option: its VALUE_ATTR, or its text if it has none
  private static String _getOptionValue(
    RenderingContext context,
    UINode           node)
  {
    Object value = node.getAttributeValue(context, VALUE_ATTR);
    if (value == null)
      value = node.getAttributeValue(context, TEXT_ATTR);

    return (value == null) ? null : value.toString();
  }

  private static final String[] _LEGAL_CHILDREN_LIST = {};
  private static Object _LEGAL_CHILDREN_HASH = null;
}
