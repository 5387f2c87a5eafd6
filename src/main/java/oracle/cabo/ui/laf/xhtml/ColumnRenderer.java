/*
 * Renders a table column, which outside the column-header stage renders like a stack layout
 * through the superclass. During the column-header stage it writes the header cell instead: the
 * column's "columnHeader" child, or, if that is absent, the table's header stamp rendered against
 * the table. The header is wrapped in a th element unless it already has the table-header role.
 * The th attributes come from HeaderTableCell, using the column indices, width and header format
 * from the TableRenderingContext, plus a class derived from the column format.
 */
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.DataScopeBean;
import oracle.cabo.ui.composite.ContextPoppingUINode;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.NodeRoleUtils;
import oracle.cabo.ui.laf.browser.table.HeaderTableCell;
import oracle.cabo.ui.laf.xhtml.table.RenderStage;

public class ColumnRenderer extends StackLayoutRenderer implements RoledRenderer
{
  @Override
  public NodeRole getNodeRole(
    RenderingContext context,
    UINode       node)
  {
    return _ROLE;
  }

  @Override
  public void render(
    RenderingContext context,
    UINode       node)
    throws IOException
  {
    // The stage may be null, in which case the column takes the normal superclass rendering path.
    RenderStage stage = RenderStage.get(context, false);

    if ((stage != null) && (stage.getStage() == RenderStage.COLUMN_HEADER_STAGE))
    {
      TableRenderingContext tableContext = TableRenderingContext.getTableRenderingContext(context);

      UINode child = node.getNamedChild(context, "columnHeader");
      // With neither a columnHeader child nor a stamp, nothing is written for this column during
      // the header stage.
      if (child == null)
      {
        // no column header to render; check if we have a header stamp
        UINode stamp = tableContext.getColumnHeaderStamp();
        if (stamp != null)
        {
          renderColumnHeader(node, stamp, true, context, tableContext);
        }
      }
      else
      {
        renderColumnHeader(node, child, false, context, tableContext);
      }
    }
    else
    {
      super.render(context, node);
    }
  }

  private void renderColumnHeader(
    UINode                node,
    UINode                child,
    boolean               isStamped,
    RenderingContext      context,
    TableRenderingContext tableContext) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    // A stamp belongs to the table, so its role is resolved against the table context rather than
    // the column's context.
    boolean  isTableHeader = _isTableHeaderRole(isStamped ? tableContext : context,
                                               child);
    // A header that already satisfies TABLE_HEADER_ROLE gets no surrounding th. The same flag
    // guards startElement and endElement, so they stay paired.
    if (!isTableHeader)
    {
      out.startElement("th");
      _renderTableHeaderCellAttributes(tableContext,
                                       child,
                                       _getHeaderFormat(context, node, tableContext),
                                       _getColumnFormat(context, node, tableContext));
    }


    if (isStamped)
    {
      // Use the table as the context node
      renderNamedChild(tableContext, tableContext.getTable(), child, "columnHeaderStamp");
    }
    else
    {
      // A named child is rendered through the shared _columnHeader composite in the column's
      // composite context, not directly.
      UINodeRenderer.renderInCompositeContext(context, node, _columnHeader);
    }

    if (!isTableHeader)
    {
      out.endElement("th");
    }
  }

  private DataObject _getHeaderFormat(
    RenderingContext context,
    UINode node,
    TableRenderingContext tableContext
    )
  {
    DataObject format = (DataObject)node.getAttributeValue(
                                  context,
                                  UIConstants.COLUMN_HEADER_FORMAT_ATTR);
    // An explicit COLUMN_HEADER_FORMAT_ATTR on the column wins; otherwise the table's header
    // format for the current logical column is used.
    if (format == null)
    {
      format = tableContext.getActualColumnHeaderFormat(
                                  tableContext.getLogicalColumnIndex());
    }
    return format;
  }

  private DataObject _getColumnFormat(
    RenderingContext context,
    UINode node,
    TableRenderingContext tableContext
    )
  {
    DataObject format = (DataObject)node.getAttributeValue(context,
                                               UIConstants.COLUMN_FORMAT_ATTR);
    if (format == null)
    {
      // The same precedence applies here: the column's own format first, then the table's format
      // for the logical column index.
      format = tableContext.getActualColumnFormat(tableContext.getLogicalColumnIndex());
    }
    return format;
  }


  private void _renderTableHeaderCellAttributes(
    TableRenderingContext tableContext,
    UINode                node,
    DataObject            headerFormat,
    DataObject            dataFormat) throws IOException
  {
    int logicalColIndex = tableContext.getLogicalColumnIndex();
    // The header is marked stretched with no sort affordance, and its width is looked up by
    // logical column index.
    HeaderTableCell.renderTableHeaderCellAttributes(tableContext,
       tableContext.getPhysicalColumnIndex(),
       logicalColIndex,
       node,
       headerFormat,
       true, // isStretched,
       false, // showSortAffordance,
       tableContext.getColumnWidth(logicalColIndex));

    // The class attribute is derived from the data column format, not the header format, and is
    // written after the HeaderTableCell attributes.
    tableContext.getOutputMethod().writeAttribute("class",
        TableRenderer.getHeaderFormatClass(tableContext, dataFormat, true));
  }

  private boolean _isTableHeaderRole(
    RenderingContext context,
    UINode       node)
  {
    if (node != null)
    {
      NodeRole role = NodeRoleUtils.getStructuralRole(context, node);
      return role != null && role.satisfiesRole(XhtmlLafConstants.TABLE_HEADER_ROLE);
    }
    else
    {
      // A null node is never treated as a table header, so the caller writes the th wrapper.
      return false;
    }
  }

  /**
   * Builds a data scope whose current data is bound to the composite root's
   * COLUMN_HEADER_DATA_ATTR. Its single child pops back to the root context to render the root's
   * named "columnHeader" child within that data scope.
   */
  private static UINode _sCreateColumnHeaderUINode()
  {
    BaseMutableUINode dataNode =
      new DataScopeBean();

    // Wire in the context
    dataNode.setAttributeValue(UIConstants.CURRENT_DATA_ATTR,
      RootAttributeBoundValue.getBoundValue(
                                      UIConstants.COLUMN_HEADER_DATA_ATTR));
    dataNode.addIndexedChild(
      ContextPoppingUINode.getUINode("columnHeader"));

    return dataNode;
  }

  /**
   * Each renderer instance builds this composite once and reuses it for every header it renders.
   */
  private final UINode _columnHeader = _sCreateColumnHeaderUINode();

  /**
   * The role satisfies both the table-column role and the structural role, which getNodeRole
   * reports for every node.
   */
  private static final NodeRole _ROLE =
    new NodeRole("column",
                 new NodeRole[]{XhtmlLafConstants.TABLE_COLUMN_ROLE,
                                UIConstants.STRUCTURAL_ROLE});
}
