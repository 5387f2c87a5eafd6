/*
 * Writes the attributes of an HTML table element used for layout. It starts with the inherited
 * attributes, then adds horizontal alignment, width and a summary. It then asks the agent's table
 * capability whether border, cellspacing, cellpadding and height may be emitted. getElementName
 * fixes the element to "table".
 */
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.BaseLafConstants;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * Renderer for the standard Table layout component.
 */
public class TableLayoutRenderer extends XhtmlLafRenderer
{
  /**
   * Render HTML attributes for the current node.
   */
  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode          node
    ) throws IOException
  {
    super.renderAttributes(context, node);
    renderHAlign(context, node);
    renderAttribute(context, node, "width", UIConstants.WIDTH_ATTR);
    Object summary = node.getAttributeValue(context, UIConstants.SUMMARY_ATTR);
    // A missing summary becomes an empty string, so renderAttribute always receives a non-null
    // summary value.
    if (summary == null)
      summary = "";
    renderAttribute(context, "summary", summary);

    Object tablesCap = BaseLafRenderer.getAgentCapability(context,
                                              Agent.CAP_TABLES);
    // Agents reporting no table capability get none of the border, spacing, padding or height
    // attributes.
    if (tablesCap != null)
    {
      boolean advancedTables = Agent.TABLES_CAP_ADVANCED == tablesCap;
      // Advanced tables imply advanced attributes; the capability objects are compared by
      // identity, not by equals.
      boolean advancedTableAttributes = advancedTables ||
               Agent.TABLES_CAP_ADVANCED_ATTRS == tablesCap;
      if (advancedTableAttributes)
      {
        // Each of these three falls back to BaseLafConstants.ZERO when the node has no value for
        // it.
        renderAttribute(context,
                        node,
                        "border",
                        UIConstants.BORDER_WIDTH_ATTR,
                        BaseLafConstants.ZERO);
        renderAttribute(context,
                        node,
                        "cellspacing",
                        UIConstants.CELL_SPACING_ATTR,
                        BaseLafConstants.ZERO);
        renderAttribute(context,
                        node,
                        "cellpadding",
                        UIConstants.CELL_PADDING_ATTR,
                        BaseLafConstants.ZERO);
        // Height is emitted only for fully advanced tables, not for agents limited to advanced
        // attributes.
        if (advancedTables)
          renderAttribute(context, node, "height", UIConstants.HEIGHT_ATTR);
      }
    }
  }

  protected String getElementName(RenderingContext context, UINode node)
  {
    return "table";
  }

}
