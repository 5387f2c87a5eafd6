/*
 * Renders a table's single-selection column as one shared radio button whose bindings are resolved
 * for each row from the table rendering context. Each row's button gets the name "selected" and
 * the current row index as a string for its value. It is checked when that index equals the root
 * node's selectedIndex attribute, and the disabled and shortDesc attributes are forwarded from the
 * root node. When a table render stage is present and reports stage 2, rendering is handed to the
 * table's selector-children renderer instead. The composite is built once when the class loads, so
 * per-row differences come only from the bindings reading the context at render time.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.RadioButtonBean;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.xhtml.XhtmlLafConstants;
import oracle.cabo.ui.laf.xhtml.table.RenderStage;

public class SingleSelectionRenderer extends UINodeRenderer
  implements RoledRenderer
{
  public NodeRole getNodeRole(RenderingContext arc,
                              UINode       uiNode)
  {
    return _ROLE;
  }

  public void render(RenderingContext arc,
                     UINode       uiNode)
    throws IOException
  {
    // With no stage present, the composite radio button renders through the normal UINodeRenderer
    // path.
    RenderStage stage = RenderStage.get(arc, false);
    if (stage != null)
    {
      switch (stage.getStage())
      {
      // Stage 2 bypasses the radio button composite entirely; every other stage renders it.
      case 2:
        TableRenderer.__getSelectorChildrenRenderer().render(arc, uiNode);
        break;

      default:
        super.render(arc, uiNode);
      }
    }
    else
    {
      super.render(arc, uiNode);
    }
  }

  // Returns the shared composite radio button node
  protected UINode getRenderingUINode(
    RenderingContext arc,
    UINode       uiNode
    )
  {
    return _INSTANCE;
  }

  /**
   * Example: with selectedIndex 3, the row at index 3 renders value "3" and is checked, while row
   * 4 renders value "4" and is unchecked.
   */
  private static UINode _createCompositeUINode()
  {
    BoundValue nameBinding = new FixedBoundValue("selected");
    BoundValue valueBinding = new CurrentTableRowBoundValue();

    // This binding reads selectedIndex from the root node being rendered, not from the radio
    // button node.
    BoundValue selectedIndexBinding = RootAttributeBoundValue.getBoundValue(
                                                       UIConstants.SELECTED_INDEX_ATTR);
    SelectedTableRowBoundValue selectedBinding =
      new SelectedTableRowBoundValue(selectedIndexBinding);

    RadioButtonBean node = new RadioButtonBean();
    node.setNameBinding(nameBinding);
    node.setSelectedBinding(selectedBinding);
    node.setValueBinding(valueBinding);
    node.setAttributeValue(UIConstants.DISABLED_ATTR, RootAttributeBoundValue.getBoundValue(UIConstants.DISABLED_ATTR));
    node.setAttributeValue(UIConstants.SHORT_DESC_ATTR, 
                          RootAttributeBoundValue.getBoundValue(UIConstants.SHORT_DESC_ATTR));

    return node;
  }

  /**
   * Yields Boolean true only for the row whose index matches the resolved selectedIndex.
   */
  private static class SelectedTableRowBoundValue implements BoundValue
  {
    public SelectedTableRowBoundValue(BoundValue selectedIndexBinding)
    {
      _selectedIndexBinding = selectedIndexBinding;
    }

    // Returns true if the current row matches the "selectedIndex",
    // false otherwise
    public Object getValue(RenderingContext arc)
    {
      boolean selected = false;

      TableRenderingContext tableContext =
        TableRenderingContext.getTableRenderingContext(arc);

      Integer selectedIndex = (Integer) _selectedIndexBinding.getValue(arc);

      // A missing table context or a null selectedIndex leaves every row unchecked; the cast above
      // requires the attribute to be an Integer.
      if (tableContext != null && selectedIndex != null)
      {
        int currRow = tableContext.getCurrentRow();
        selected = (currRow == selectedIndex.intValue());
      }

      return BooleanUtils.getBoolean(selected);
    }

    private BoundValue _selectedIndexBinding;
  }

  // BoundValue to get the current table row as a String
  private static class CurrentTableRowBoundValue implements BoundValue
  {
    /**
     * Outside a table this returns null, so the radio button gets no value.
     */
    public Object getValue(RenderingContext arc)
    {
      String rowIndexString = null;

      TableRenderingContext tableContext =
        TableRenderingContext.getTableRenderingContext(arc);

      if (tableContext != null)
      {
        int currRow = tableContext.getCurrentRow();
        rowIndexString = IntegerUtils.getString(currRow);
      }

      return rowIndexString;
    }
  }


  /**
   * Every call to getRenderingUINode returns this one node, so all rows and requests share it and
   * its bindings must read per-row state from the context.
   */
  private static final UINode _INSTANCE = _createCompositeUINode();

  private static final NodeRole _ROLE = new NodeRole("singleSelection",
                          new NodeRole[]{XhtmlLafConstants.NAME_TRANSFORMER_ROLE,
                                         UIConstants.STRUCTURAL_ROLE});
}
