package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.DataScopeBean;
import oracle.cabo.ui.beans.nav.BreadCrumbsBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.collection.DataObjectListNodeList;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.cabo.ui.data.tree.TreeDataProxy;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafConstants;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.LafTranslatedBoundValue;
import oracle.cabo.ui.laf.browser.table.FocusTableCell;
import oracle.cabo.ui.laf.browser.table.HGridRenderingContext;
import oracle.cabo.ui.laf.browser.table.SpecialHeaderTableCell;
import oracle.cabo.ui.laf.browser.table.TableCell;
import oracle.cabo.ui.laf.browser.table.TreeNodeHeaderTableCell;
import oracle.cabo.ui.laf.browser.table.TreeNodeTableCell;
import oracle.cabo.ui.laf.html.HtmlLafRenderer;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

public class HGridRenderer extends TableRenderer
{
  @Override
  protected TableRenderingContext createRenderingContext(
    RenderingContext context,
    UINode             node
    )
  {
    // Other code here gets or casts the table context as an HGridRenderingContext, so the context
    // must be of that type.
    return new HGridRenderingContext(context, node);
  }

  @Override
  protected void renderContent(
    RenderingContext context,
    UINode             node
    ) throws IOException
  {
    super.renderContent(context, node);

    // Now we've rendered the table contents, we can let the data proxy do
    // anything it might want:
    HGridRenderingContext hgcontext =
      (HGridRenderingContext)getTableRenderingContext(context, node);
    HGridDataProxy proxy = hgcontext.getProxy();
    // This runs after the whole table body is written, so the proxy sees the table's final
    // rendered state.
    proxy.doPostRender(context, node);
  }

  @Override
  protected UINode createSelectAllUINode()
  {
    final UINode selectAll = super.createSelectAllUINode();

    // For hierarchical grids we need to add additional table-wide controls
    // For Expand All/Collapse All

    LinkBean expandAllBean = new LinkBean();
    expandAllBean.setTextBinding(new LafTranslatedBoundValue("TABLE_EXPAND_ALL_TEXT"));
    expandAllBean.setStyleClass("OraNavBarActiveLink");
    expandAllBean.setDestinationBinding(new HGridBoundValue()
      {
        @Override
        public Object getValue(HGridRenderingContext hgcontext)
        {
          HGridDataProxy proxy = hgcontext.getProxy();
          return (proxy.getExpandAllDestination(hgcontext, null));
        } // getValue()
      });
    
    LinkBean collapseAllBean = new LinkBean();
    collapseAllBean.setTextBinding(new LafTranslatedBoundValue("TABLE_COLLAPSE_ALL_TEXT"));
    collapseAllBean.setStyleClass("OraNavBarActiveLink");
    collapseAllBean.setDestinationBinding(new HGridBoundValue()
      {
        @Override
        public Object getValue(HGridRenderingContext hgcontext)
        {
          HGridDataProxy proxy = hgcontext.getProxy();
          return (proxy.getCollapseAllDestination(hgcontext, null));
        } // getValue()
      });
    
    // Bind the expand/collapse links into a scope which defines the full
    // expand/collapse group
    final DataScopeBean expandCollapse = new DataScopeBean();
    expandCollapse.addIndexedChild(expandAllBean);
    expandCollapse.addIndexedChild(SELECT_DIVIDER_TEXT);
    expandCollapse.addIndexedChild(collapseAllBean);
    expandCollapse.setAttributeValue(UIConstants.RENDERED_ATTR,
      new HGridBoundValue()
      {
        @Override
        public Object getValue(HGridRenderingContext hgcontext)
        {
          // The group is only rendered when there is a focus root and the
          // proxy reports expand all as enabled for it

          HGridDataProxy proxy = hgcontext.getProxy();

          DataObject focus = hgcontext.getFocusRoot();

          // The expand/collapse group needs a focus root, and the proxy must report expand all as
          // enabled for it.
          return (focus != null && proxy.isExpandAllEnabled(hgcontext, focus)) ?
               Boolean.TRUE : Boolean.FALSE;
        } // getValue()
      });

    // The divider between the select-all controls and the expand/collapse
    // group is only rendered when both of them are rendered.
    DataScopeBean dividerScope = new DataScopeBean();
    dividerScope.addIndexedChild(SELECT_DIVIDER_TEXT);
    dividerScope.setAttributeValue(UIConstants.RENDERED_ATTR,
      new BoundValue()
      {
        @Override
        public Object getValue(RenderingContext rc)
        {
          // The divider is shown only when both the select-all controls and the expand/collapse
          // group are shown. skipChild evaluates each group's rendered binding.
          if (!HGridRenderer.super.skipChild(rc, null, selectAll) &&
              !HGridRenderer.super.skipChild(rc, null, expandCollapse))
            return Boolean.TRUE;

          return Boolean.FALSE;
        }
      });

    // Create a scope for the toolbar items, so the toolbar is skipped when
    // neither the select-all controls nor the expand/collapse group are
    // rendered, with a divider between the groups.
    DataScopeBean toolbar = new DataScopeBean();
    toolbar.addIndexedChild(selectAll);
    toolbar.addIndexedChild(dividerScope);
    toolbar.addIndexedChild(expandCollapse);
    toolbar.setAttributeValue(UIConstants.RENDERED_ATTR,
      new BoundValue()
      {
        @Override
        public Object getValue(RenderingContext rc)
        {
          // The toolbar is rendered if either of its groups is rendered.
          if (!HGridRenderer.super.skipChild(rc, null, selectAll) ||
              !HGridRenderer.super.skipChild(rc, null, expandCollapse))
            return Boolean.TRUE;

          return Boolean.FALSE;
        }
      });
    
    return (toolbar);
  }  

  @Override
  protected void renderColumnHeader(TableRenderingContext context)
    throws IOException  
  {
    // The bread crumbs close the current header row and open a new one, so they must come before
    // the header cells. The header cell order (select, focus, tree node, then visible columns)
    // must match the order used in each data row.
    _renderBreadCrumbs(context);

    // Render the special table column header cells
    int cellIndex = 0;

    // Render the select-toggle table header cell
    if (context.getSelection() != null)
      selectHeaderTableCell.render(context, null, -1, cellIndex++, -1);

    // Render the focus table header cell
    _focusHeaderTableCell.render(context, null, -1, cellIndex++, -1);

    // Render the tree node table header cell
    _treeNodeHeaderTableCell.render(context, null, -1, cellIndex++, -1);

    // Render the normal table column headers
    int columnCount = context.getTable().getIndexedChildCount(context);
    int[] hiddenColumns = context.getHiddenColumns();
    for (int stampColumnIndex = 0; stampColumnIndex < columnCount; stampColumnIndex++)
    {
      // Hidden columns take no cell index, so cell indexes stay consecutive across the visible
      // columns.
      if (hiddenColumns[stampColumnIndex] != 0)
        continue;

      DataObject columnHeader = context.getActualColumnHeaderData(stampColumnIndex);
      context.setCurrentDataObject(columnHeader);
      // Record the column index for the header cell, as the table renderer does.
      context.setProperty("http://xmlns.oracle.com/uix/ui", "currentHeaderColumnIndex",
                          IntegerUtils.getInteger(stampColumnIndex));
      normalHeaderTableCell.render(context, columnHeader, -1, cellIndex++, stampColumnIndex);
    }
    context.setProperty("http://xmlns.oracle.com/uix/ui", "currentHeaderColumnIndex", null);
  }

  @Override
  protected void renderTableRows(TableRenderingContext context)
    throws IOException
  {
    HGridRenderingContext hgcontext = HGridRenderingContext.get(context);
    OutputMethod rw = hgcontext.getOutputMethod();

    DataObjectList hgridRoot = hgcontext.getHGridRoot();

    int rowCount;
 
    if (hgcontext.isEmptyTable())
    {
      // An empty table writes a single placeholder row but reports a row count of 0.
      rowCount = _renderEmptyTableRow(hgcontext, rw); 
    }
    else
    {
      int currentRow = 0;

      rowCount = _renderTableRows(hgcontext,
                                  rw,
                                  hgridRoot,
                                  currentRow);
    }

    hgcontext.setRowCount(rowCount);
 
  }

  private void _renderBreadCrumbs(TableRenderingContext context) throws IOException
  {
    OutputMethod rw = context.getOutputMethod();

    // Render the starting cell
    rw.startElement("td");
    rw.writeAttribute("height", "30");
    rw.writeAttribute("class", "OraBGAccentLight");
    // The inline border style is not written for Netscape
    if (!HtmlLafRenderer.isNetscape(context))
    {
      rw.writeAttribute("style",
                        context.getInlineBorderStyle(true, true, false, true));
    }
    // The span covers the data columns plus the focus and tree node columns; 4 data columns give
    // colspan 6.
    rw.writeAttribute("colspan",
                      IntegerUtils.getString(context.getActualColumnCount()+2));

    _renderIcon(context,
                "hgrid_crumbs.gif",
                BaseLafRenderer.getTranslatedString(context, "HGRID_BREADCRUMB_START_ALT"),
                "15",
                "15");
 

    _breadCrumbs.render(context);

    rw.endElement("td");

    rw.endElement("tr");

    // And the caller will expect the column headers to
    // be started if they aren't currently opened.
    rw.startElement("tr");
  }

  /**
   * Writes the rows depth-first: each row is followed at once by the rows of its children when the
   * proxy reports it as "expanded", one depth level deeper. Row indexes run on across all levels,
   * and the return value is the next unused index. For example, two roots where the first has
   * three expanded children give rows 0, 1-3 and 4, and the call returns 5.
   */
  private int _renderTableRows(
    HGridRenderingContext context,
    OutputMethod          rw,
    DataObjectList        objs,
    int                   rowIndex
    ) throws IOException
  {
    int origDepth = context.getDepth();
    TreeDataProxy proxy = context.getProxy();
    DataObject origData = context.getCurrentDataObject();

    int counter = objs.getLength();

    for (int i = 0; i < counter; i++)
    {
      DataObject obj = objs.getItem(i);
      context.setCurrentDataObject(obj);
      context.setCurrentRow(rowIndex);
      _renderTableRow(context, rw, obj, rowIndex);

      // Now see if this row has expanded kids.
      String state = proxy.getExpandable(context, obj, rowIndex++);

      if ("expanded".equals(state))
      {
        // Depth is raised only while the children are written and is set back afterwards, so later
        // siblings are written at this level.
        context.setDepth(origDepth + 1);
        DataObjectList children = proxy.getChildren(context, obj);
        rowIndex = _renderTableRows(context, rw, children, rowIndex);
        context.setDepth(origDepth);
      }
    }

    // Once the list is done, the current row is cleared and the caller's data object is put back,
    // so a recursive call leaves the parent loop's context as it found it.
    context.setCurrentRow(-1);
    context.setCurrentDataObject(origData);

    return rowIndex;
  }

  private void _renderTableRow(
    HGridRenderingContext context,
    OutputMethod          rw,
    DataObject            rowData,
    int                   rowIndex
    ) throws IOException
  {
    // Start the row
    rw.startElement("tr");

    // Render the table cells
    int cellIndex = 0;

    // Render the select toggle cell (if applicable)
    if (selectTableCell.isRendered(context))
      selectTableCell.render(context, rowData, rowIndex, cellIndex++, -1);

    // Render the focus table cell
    _focusTableCell.render(context, rowData, rowIndex, cellIndex++, -1);

    // Render the treenode cell
    _treeNodeTableCell.render(context, rowData, rowIndex, cellIndex++, -1);

    // Render the data cells
    int maxColumnIndex = context.getIndexedColumnCount();
    int[] hiddenColumns = context.getHiddenColumns();
    int addHiddenDataObject = 0;
    for (int columnIndex = 0; columnIndex < maxColumnIndex; columnIndex++)
    {
      // A hidden-column value of 0 means the column is written. A value of 2 means the column is
      // hidden but still needs the row's data object. The flag is only ever ORed, so a row is
      // added as a hidden data object at most once, however many such columns it has.
      if (hiddenColumns[columnIndex] == 0)
        normalTableCell.render(context,
                               rowData, rowIndex, cellIndex++, columnIndex);
      else
        addHiddenDataObject |= (hiddenColumns[columnIndex] == 2) ? 1 : 0; // needs DataObject
    }
    if (addHiddenDataObject != 0)
      context.addHiddenDataObject(rowData);

    // End the row
    rw.endElement("tr");
  }

  private int _renderEmptyTableRow(
    TableRenderingContext context,
    OutputMethod          rw
    ) throws IOException
  {
    int cellIndex = 0;
    rw.startElement("tr");

    if (selectTableCell.isRendered(context))
      emptyTableCell.render(context, null, 0, cellIndex++, -1);

    // this cell will be for focus or something similar
    emptyTableCell.render(context, null, 0, cellIndex++, -1);
 
    // add in the empty-table message
    emptyTextTableCell.render(context, null, 0, cellIndex++, -1);

    // Render the data cells
    int maxColumnIndex = context.getIndexedColumnCount();
    int[] hiddenColumns = context.getHiddenColumns();
    for (int columnIndex = 0; columnIndex < maxColumnIndex; columnIndex++)
    {
      if (hiddenColumns[columnIndex] == 0)
      emptyTableCell.render(context,
                            null, 0, cellIndex++, columnIndex);        
    }
    rw.endElement("tr");
    
    // The placeholder row is not counted, so the table's row count stays 0.
    return 0;
  }
    
  /**
   * Subclasses override the HGridRenderingContext overload. The RenderingContext entry point is
   * final, so every binding resolves the HGrid context the same way. The default result is null.
   */
  protected class HGridBoundValue implements BoundValue
  {
    public final Object getValue(RenderingContext context)
    {
      HGridRenderingContext hgcontext = HGridRenderingContext.get(context);
      return (getValue(hgcontext));
    }

    protected Object getValue(HGridRenderingContext hgcontext)
    {
      return null;
    }
  }
 
  // Renders an icon image element
  private void _renderIcon(
    RenderingContext context, 
    String           src, 
    String           altText, 
    String           width,
    String           height
    ) throws IOException
  {
    OutputMethod rw = context.getOutputMethod();

    // Render the icon image element
    rw.startElement("img");
    rw.writeAttribute("width", width);
    rw.writeAttribute("height", height);
    rw.writeAttribute("ALIGN", "middle");
    XhtmlLafRenderer.writeAbsoluteImageURI(context, "src", src);
    // A null alt text is written as an empty string, so the alt attribute is always present.
    rw.writeAttribute("alt", (altText == null) ? "" : altText);
    rw.writeAttribute("border", BaseLafConstants.ZERO);
    rw.writeAttribute("vspace", BaseLafConstants.ZERO);
    rw.writeAttribute("hspace", BaseLafConstants.ZERO);
    rw.endElement("img");
  }

  private final TableCell _focusTableCell = new FocusTableCell();

  private final TableCell _treeNodeTableCell = new TreeNodeTableCell();

  private final TableCell _focusHeaderTableCell = 
    new SpecialHeaderTableCell("TABLE_FOCUS_COLUMN");

  private final TableCell _treeNodeHeaderTableCell = new TreeNodeHeaderTableCell();  

  /**
   * One bread crumbs node is built per renderer and shared by every render. Its links take their
   * text and destination from the bread crumb list of the current HGridRenderingContext.
   */
  private final UINode _breadCrumbs = _sCreateBreadCrumbsUINode();

  private static UINode _sCreateBreadCrumbsUINode()
  {
    LinkBean bean = new LinkBean();
    bean.setTextBinding("text");
    bean.setDestinationBinding("destination");

    BoundValue crumbs = new BoundValue()
    {
      public Object getValue(RenderingContext context)
      {
        HGridRenderingContext hgcontext = HGridRenderingContext.get(context);
        return (hgcontext.getBreadCrumbs());
      }
    };

    DataObjectListNodeList nl = new DataObjectListNodeList(bean, crumbs);

    BaseMutableUINode breadCrumb = new BreadCrumbsBean();
    breadCrumb.setIndexedNodeList(nl);

    return breadCrumb;
  }

  private static final String _EXPAND_ALL_TEXT_KEY   = "TABLE_EXPAND_ALL_TEXT";
  private static final String _COLLAPSE_ALL_TEXT_KEY = "TABLE_COLLAPSE_ALL_TEXT";
}
