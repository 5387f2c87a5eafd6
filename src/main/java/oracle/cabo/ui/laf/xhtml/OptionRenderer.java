/*
 * Renders one option of a select-like container. When the option is editable, or the agent
 * supports disabled form elements, it writes an option element with selected and value attributes
 * and the option text. Otherwise it writes no element and shows only the text of the option that
 * is selected. isOptionSelected reads the properties pushed by OptionContainerRenderer, caches its
 * answer on the current node and raises the shared selected count. Without multiple selection,
 * that count stops any later option from also being selected.
 */
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.state.BaseSelection;
import oracle.cabo.ui.state.Selection;

/**
 * This is a utility renderer for rendering &lt;option&gt; elements.
 * By default, rendering properties are used to determine the value of the
 * option and to determine whether the option is selected. However, it is
 * possible to override these methods and use static values to use this
 * renderer as a utility.
 *
 */
public class OptionRenderer extends XhtmlLafRenderer
{

  /**
   * No style attributes go on the option; the style class is taken from the container's rendering
   * property instead.
   */
  protected boolean doRenderStyleAttrs(RenderingContext arc,
                                       UINode       node)
  {
    return false;
  }

  protected void renderContent(RenderingContext arc,
                               UINode       node) throws IOException
  {
    // In the read-only or disabled fallback, only the selected option writes its text, so the
    // output shows just the current choice.
    if (renderAsElement( arc, node))
    {
      renderText( arc, node);
    }
    else if (isOptionSelected(arc, node))
    {
      renderStyledText( arc, node);
    }
  }

  protected void renderAttributes(RenderingContext arc,
                                  UINode       node) throws IOException
  {
    super.renderAttributes(arc, node);
    // isOptionSelected may run both here and in renderContent; the cached local property keeps the
    // selected count from being raised twice for one option.
    renderAttribute( arc,
                     getSelectedAttribute( arc, node),
                     BooleanUtils.getBoolean( isOptionSelected( arc, node)));
    renderAttribute( arc, "value", getValue( arc, node));
  }


  protected String getSelectedAttribute( RenderingContext arc,
                                         UINode           node)
  {
    return "selected";
  }
  protected String getElementName(RenderingContext arc,
                                  UINode           node)
  {
    return (renderAsElement( arc, node)) ? "option" : null;
  }

  protected boolean renderAsElement(RenderingContext arc,
                                    UINode           node)
  {
    // Null read-only and disabled values count as false. Read-only true always gives no element,
    // and disabled true gives no element only when the agent lacks disabled form elements.
    return (! Boolean.TRUE.equals(getReadOnly(arc, node)))
      && (BaseLafRenderer.supportsDisabledFormElements(arc)
          || (! Boolean.TRUE.equals(getDisabled(arc, node))));
  }
  protected String getText( RenderingContext arc,
                            UINode           node)
  {
    return BaseLafUtils.getLocalTextAttribute( arc, node, UIConstants.TEXT_ATTR);
  }
  protected String getValue( RenderingContext arc,
                             UINode           node)
  {
    return BaseLafUtils.getLocalTextAttribute( arc, node, UIConstants.VALUE_ATTR);
  }
  protected Boolean getSelected( RenderingContext arc,
                                   UINode           node)
  {
    return (Boolean) BaseLafUtils.getLocalAttribute( arc,
                                                     node,
                                                     UIConstants.SELECTED_ATTR);
  }
  protected Boolean getDisabled( RenderingContext arc,
                                 UINode           node)
  {
    return (Boolean) BaseLafRenderer.getRenderingProperty( arc,
                                                           UIConstants.DISABLED_ATTR);
  }
  protected Boolean getReadOnly( RenderingContext arc,
                                 UINode           node)
  {
    return (Boolean) BaseLafRenderer.getRenderingProperty( arc,
                                                           UIConstants.READ_ONLY_ATTR);
  }
  protected String getStyleClass( RenderingContext arc,
                                  UINode           node)
  {
    return (String) BaseLafRenderer.getRenderingProperty( arc,
                                                          UIConstants.STYLE_CLASS_ATTR);
  }
  protected String getOptionValue( RenderingContext arc,
                                   UINode           node)
  {
    // The text stands in for a missing value; an option with text "Red" and no value matches a
    // selectedValue of "Red".
    String v = getValue( arc, node);
    if (v == null)
      v = getText( arc, node);
    return v;
  }

  protected boolean isOptionSelected( RenderingContext arc,
                                      UINode           node)
  {
    // the result is cached as a local property of the current node
    Boolean resultBool = (Boolean) arc.getLocalProperty( 0,
                                                         OPTION_SELECTED_PROPERTY,
                                                         null);
    if (resultBool != null)
      return resultBool.booleanValue();

    String optionValue = getOptionValue( arc, node);
    // This index is what a Selection and the selectedIndex property are compared with.
    int idx = arc.getPath().getElementIndex( -1);

    Integer selectedCount = (Integer) BaseLafRenderer.getRenderingProperty( arc,
                                                                OptionContainerRenderer.SELECTED_COUNT_PROPERTY);
    if (selectedCount == null)
      selectedCount = IntegerUtils.getInteger( 0);

    Boolean multipleSelection = (Boolean) BaseLafRenderer.getRenderingProperty( arc,
                                                        OptionContainerRenderer.MULTIPLE_SELECTION_PROPERTY);

    // only one option may be selected unless multiple selection is allowed
    if ((! Boolean.TRUE.equals( multipleSelection))
        && (selectedCount.intValue() > 0))
    {
      return false;
    }

    boolean selected = false;

    Selection msBean = (BaseSelection) BaseLafRenderer.getRenderingProperty( arc,
                                                                                UIConstants.SELECTION_ATTR);
    // Sources are tried in order: the Selection object, the option's own selected attribute, the
    // selected value, then the selected index; with none set the option is not selected. With
    // selectedValue "b" and options valued "a" and "b", only the second is selected.
    if (msBean != null)
    {
      selected = msBean.isSelected( arc,
                                    optionValue,
                                    idx);
    }
    else
    {
      Boolean selBool = getSelected( arc, node);
      if (selBool != null)
      {
        selected = selBool.booleanValue();
      }
      else
      {
        String selValue = (String) BaseLafRenderer.getRenderingProperty( arc,
                                                         UIConstants.SELECTED_VALUE_ATTR);
        if (selValue != null)
        {
          selected = selValue.equals( optionValue);
        }
        else
        {
          Integer selIdx = (Integer) BaseLafRenderer.getRenderingProperty( arc,
                                                                 UIConstants.SELECTED_INDEX_ATTR);
          if (selIdx != null)
          {
            selected = (selIdx.intValue() == idx);
          }
        }
      }
    }
    // The result is cached on the current node so repeated calls during this option's render
    // return it without recounting.
    arc.setLocalProperty( OPTION_SELECTED_PROPERTY,
                          BooleanUtils.getBoolean( selected));
    if (selected)
    {
      // only want to increment count of selected options
      BaseLafRenderer.setRenderingProperty( arc,
                              OptionContainerRenderer.SELECTED_COUNT_PROPERTY,
                              IntegerUtils.getInteger( selectedCount.intValue() + 1));
    }
    return selected;
  }

  /**
   * Key of the per-node cache of the selection result.
   */
  static private final Object OPTION_SELECTED_PROPERTY = new Object();

}
