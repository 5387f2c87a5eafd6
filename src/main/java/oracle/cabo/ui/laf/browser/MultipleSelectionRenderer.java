/*
 * Renders a table's per-row multiple-selection checkbox and reports the multiple-selection node
 * role. When a table render stage exists and is at stage 2, rendering goes to the table's selector
 * children renderer; in every other case the ordinary checkbox path runs. On that path the input
 * is named "selected", and the text, value and check output of the checkbox are suppressed. When a
 * table rendering context is present, the input instead gets a checked attribute from the selected
 * attribute and a value equal to the current row index.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.xhtml.XhtmlLafConstants;
import oracle.cabo.ui.laf.xhtml.table.RenderStage;

public class MultipleSelectionRenderer extends CheckBoxRenderer
                                       implements RoledRenderer
{
  public NodeRole getNodeRole(
        RenderingContext context,
        UINode           node)
  {
    return XhtmlLafConstants.MULTIPLE_SELECTION_ROLE;
  }

  @Override
  public void render(
    RenderingContext context,
    UINode node
    ) throws IOException
  {
    // A null stage means no table stage is recorded, so the plain checkbox rendering is used.
    RenderStage stage = RenderStage.get(context, false);
    if (stage != null)
    {
      switch(stage.getStage())
      {
        case 2:
          TableRenderer.__getSelectorChildrenRenderer().render(context, node);
          break;
        default:
          super.render(context, node);
      }
    }
    else
    {
      super.render(context, node);
    }
  }

  @Override
  protected void renderAttributes(
        RenderingContext context,
        UINode           node) throws IOException
  {
    super.renderAttributes(context, node);
    TableRenderingContext trc = TableRenderingContext.getTableRenderingContext(
                                                                       context);
    if (trc != null)
    {
      // The value is the row index as a string, for example row 3 gives "3", so each submitted
      // "selected" value names a checked row.
      renderRowSelection(trc, node, trc.getCurrentRow());
    }
  }

  @Override
  protected String getNodeName(
        RenderingContext context,
        UINode           node)
  {
    return("selected");
  }

  @Override
  protected void renderStyledText(
      RenderingContext context,
      UINode           node,
      boolean          disabled) throws IOException
  {
    // do nothing -- no text
  }

  @Override
  protected void renderValue(
      RenderingContext context,
      UINode           node) throws IOException
  {
    // do nothing -- no value
  }

  @Override
  protected void renderCheck(
      RenderingContext context,
      UINode           node) throws IOException
  {
    // do nothing -- no check
  }

  /**
   * Renders the checked state and the row index as the value
   * directly on the input element.
   */
  protected void renderRowSelection(
      RenderingContext context,
      UINode           node,
      int              rowIndex) throws IOException
  {
    // Replaces the value and check output that the overrides below suppress.
    renderAttribute(context, node, "checked", UIConstants.SELECTED_ATTR);
    renderAttribute(context, "value", IntegerUtils.getString(rowIndex));
  }
}
