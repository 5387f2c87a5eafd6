package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.DataScopeBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafConstants;
import oracle.cabo.ui.laf.base.LafTranslatedBoundValue;
import oracle.cabo.ui.laf.base.NodeRoleUtils;
import oracle.cabo.ui.laf.browser.table.ColumnHeaderTableCell;
import oracle.cabo.ui.laf.browser.table.DetailTableCell;
import oracle.cabo.ui.laf.browser.table.EmptyTableCell;
import oracle.cabo.ui.laf.browser.table.EmptyTextTableCell;
import oracle.cabo.ui.laf.browser.table.NormalTableCell;
import oracle.cabo.ui.laf.browser.table.RowHeaderTableCell;
import oracle.cabo.ui.laf.browser.table.SelectTableCell;
import oracle.cabo.ui.laf.browser.table.SpecialHeaderTableCell;
import oracle.cabo.ui.laf.browser.table.TableCell;
import oracle.cabo.ui.laf.html.HtmlLafRenderer;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.xhtml.XhtmlLafConstants;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.xhtml.table.RenderStage;

/**
 * Renders an HTML table for the browser look and feel.
 */
public class TableRenderer extends oracle.cabo.ui.laf.html.TableRenderer
  implements BlafConstants
{
  /// CONSTANTS:

  ///
  /// Property keys used for cooperation between TableRenderer and 
  /// its helper classes.

  /**
   * Signals that fields rendered in the filter/navigation area
   * should be skipped.
   */
  static final String __SKIP_HIDDEN_FIELDS = "skipFields";

  /** 
   * Property key for rendering the detail column.
   */
  static final String __RENDERING_TABLE_DETAIL_COLUMN =
    "renderingTableDetailColumn";
    
  /// INSTANCE VARIABLES:
  
  // Table Cell Renderer objects.
  private final TableCell _emptyHeaderTableCell =
    new SpecialHeaderTableCell(null);
  protected final TableCell selectHeaderTableCell =
    new SpecialHeaderTableCell("TABLE_SELECT_COLUMN");
  private final TableCell _detailHeaderTableCell =
    new SpecialHeaderTableCell("TABLE_DETAIL_COLUMN");
  private final TableCell _rowHeaderTableCell = new RowHeaderTableCell();
  protected final TableCell normalHeaderTableCell = new ColumnHeaderTableCell();
  protected final TableCell emptyTableCell = new EmptyTableCell();
  // Special-case: The empty table cell that ought to contain text.
  protected final TableCell emptyTextTableCell = new EmptyTextTableCell();
  protected final TableCell normalTableCell = new NormalTableCell();
  protected final TableCell selectTableCell = new SelectTableCell();

  private final TableCell _detailTableCell = 
    new DetailTableCell(getSharedHideShowNode());

  // This renderer is used to render all children in a selector area.
  private static final Renderer _sSelectorChildrenRenderer =
    new SelectorChildrenRenderer();

  private final static String _SELECT_ALL_TEXT_KEY        = "TABLE_SELECT_ALL_TEXT";
  private final static String _SELECT_NONE_TEXT_KEY       = "TABLE_SELECT_NONE_TEXT";
  public final static TextNode SELECT_DIVIDER_TEXT        = new TextNode(" | ");

  private UINode _selectAllUINode                         = null;


  /// CONSTANTS:
  private final static int _REPEAT_CONTROL_BAR_THRESHOLD  = 10;
  private final static int _NO_NAV_FILTER_GAP             = 5;

  /// Always render HTML cells with this as the cell padding
  private final static int _CELL_PADDING_VALUE            = 1;

  /// The size of the curve icon, in pixels.
  private final static String _CURVE_ICON_WIDTH           = "14";
  private final static String _CURVE_ICON_HEIGHT          = "14";

  private final static String _SELECT_ALL_START    = "javascript:tableSelectAll('";
  private final static String _SELECT_NONE_START   = "javascript:tableSelectNone('";

  private final static String _SELECT_END            = "')";
  private final static String _SORT_URL_PREFIX          = "window.top.location.href='";



  /**
   * Decides whether the control bar is repeated; this is the case
   * once the table has at least _REPEAT_CONTROL_BAR_THRESHOLD rows.
   */
  protected boolean repeatControlBar(
    TableRenderingContext context)
  {
    // The threshold is inclusive: a table of 9 rows gets a single control bar, and one of 10 or
    // more rows gets it repeated.
    return (context.getRowCount() >= _REPEAT_CONTROL_BAR_THRESHOLD);
  }

  /**
   * Creates rendering context object for the table rendering process.
   *
   * @param rdc rendering context
   * @param table the table being rendered
   *
   */
  protected TableRenderingContext createRenderingContext(
    RenderingContext rdc,
    UINode           table
    )
  {
    return new BlafTableRenderingContext(rdc, table);
  }
  

  /**
   * Renders the control bar holding the selection area.
   *
   * @param context TableRenderingContext
   * @param icon_left whether the curve icon is rendered on the left
   * @return false if there is no selection content to render
   */
  protected boolean renderControlBar(
    TableRenderingContext context,
    boolean icon_left)
    throws IOException
  {
    UINode selectionNode = context.getSelection();
    // Nothing is written when there is no selection node or it has no indexed children, so the
    // caller can use the false result to know that no row was added.
    if (selectionNode == null)
      return false;

    int selectionChildCount = selectionNode.getIndexedChildCount(context);
    if (selectionChildCount < 1)
      return false;

    OutputMethod out = context.getOutputMethod();
    // Every element opened from here down is closed at the end of the method, so the whole control
    // bar is one balanced row of the outer table.
    out.startElement("tr");
    out.startElement("td");

    out.startElement("table");
    XhtmlLafRenderer.renderLayoutTableAttributes(
      context, 
      "0", 
      "100%");
    
    out.startElement("tr");

    String blackCurveHeight = "100%";
    // Only the ICE agent gets a null spacer height; every other agent stretches the spacer
    // to 100%.
    int agentApplication = context.getAgent().getAgentApplication();
    if (agentApplication == Agent.APPLICATION_ICE)
    {
      // This agent application gets no explicit spacer height.
      blackCurveHeight = null;
    }
    
    // In both layouts the spacer cell spans two rows, and a second row is opened before the shared
    // closing tags below; they differ only in whether the curve icon sits in the first or the
    // second row.
    if (icon_left)
    {
      out.startElement("td");
      BlafRenderer.renderColorizedIcon(context, BlafRenderer.TABLE_CURVE_TOP_ICON);
      out.endElement("td");
      // The selection node writes its own cells directly into the first row, between the icon cell
      // and the spacer cell.
      selectionNode.render(context);
      out.startElement("td");
      out.writeAttribute("class", "OraTableControlBarText");
      out.writeAttribute("rowspan", "2");
      renderSpacer(context, _CURVE_ICON_WIDTH, blackCurveHeight);
      out.endElement("td");
      out.endElement("tr");

      out.startElement("tr");
      out.startElement("td");
      out.writeAttribute("class", "OraTableControlBarText");
      out.writeAttribute("height", "100%");
      out.writeText(BaseLafConstants.NBSP_STRING);
      out.endElement("td");
    }

    else
    {
      out.startElement("td");
      out.writeAttribute("class", "OraTableControlBarText");
      out.writeAttribute("rowspan", "2");
      renderSpacer(context, _CURVE_ICON_WIDTH, blackCurveHeight);
      out.endElement("td");

      // Here the selection node's cells follow the spacer, and the colorized icon goes to the
      // start of the second row instead.
      selectionNode.render(context);

      out.startElement("td");
      out.writeAttribute("class", "OraTableControlBarText");
      out.writeAttribute("height", "100%");
      out.writeText(BaseLafConstants.NBSP_STRING);
      out.endElement("td");
      out.endElement("tr");

      out.startElement("tr");
      out.startElement("td");
      BlafRenderer.renderColorizedIcon(context, BlafRenderer.TABLE_CURVE_BOTTOM_ICON);
      out.endElement("td");
    }

    // This closes the second row that either branch above left open.
    out.endElement("tr");    
    out.endElement("table");    
    out.endElement("td");
    out.endElement("tr");

    return true;
  }

  /**
   * Renders the filter/navigation area. This includes the select
   * all/select none links, the filter area contents and the navigation buttons.
   * @param context TableRenderingContext
   * @param upper when true this is the filter/nav area at the top of the page,
   *   when false it is at the bottom.
   */
  protected void renderFilterNavArea(
    TableRenderingContext context,
    boolean upper) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    Renderer renderer = context.getNavBarRenderer();

    UINode selectAllNode = _getSelectAllUINode();
    // The select-all links and the filter area appear only in the upper area; the lower area can
    // hold at most the navigation bar.
    boolean renderSelectAll = 
      (upper && (!skipChild(context, null, selectAllNode)));

    UINode filterArea = context.getFilterArea();
    boolean renderFilter = (upper && (filterArea != null));
    boolean renderNav = (renderer != null);

    // See if we need to create one.
    if (!renderNav)
    {
      if (!renderNav && ((context.hasValue())   ||
                         (context.hasMinValue()) ||
                         (context.hasMaxValue()) ||
                         (context.hasBlockSize())))
      {
        // When no navigation bar renderer was supplied but the table has a value, a minimum, a
        // maximum or a block size, the standard "navigationBar" renderer is looked up instead.
        renderer = context.getRendererManager().getRenderer(
                                          "http://xmlns.oracle.com/uix/ui",
                                          "navigationBar");
        renderNav = true;
      }
    }

    // If nothing is to be rendered in the Filter/Nav area, bail...
    if (!(renderFilter || renderNav || renderSelectAll))
    {
      // ...but, if the upper control bar was rendered, then render a gap.
      if (context.isUpperControlBarRendered())
      {
        out.startElement("tr");
        out.startElement("td");
        renderSpacer(context, _NO_NAV_FILTER_GAP, _NO_NAV_FILTER_GAP);
        out.endElement("td");
        out.endElement("tr");
      }
      return;
    }

    out.startElement("tr");
    out.startElement("td"); 

    out.startElement("table");

    // The layout table is stretched to full width only for a navigation bar without the select
    // links; otherwise no width is set.
    if (renderNav && (!renderSelectAll))
    {
      XhtmlLafRenderer.renderLayoutTableAttributes(
        context, 
        "0", 
        "100%");
    }
    else
    {
      XhtmlLafRenderer.renderLayoutTableAttributes(
        context, 
        "0",
        null);
    }
    
    out.startElement("tr");

    // Render the select all/select none links
    if (renderSelectAll)
    {
      out.startElement("td");
      out.writeAttribute("nowrap", Boolean.TRUE);
      out.writeAttribute("valign", "middle");
      selectAllNode.render(context);
      out.endElement("td");
    }

    // Render the filterArea area (the child)
    if (renderFilter)
    {
      out.startElement("td");
      out.writeAttribute("align", "center"); 

      // render the child
      filterArea.render(context);

      out.endElement("td");
    }

    // This full-width transparent cell takes up the spare space, which pushes the navigation bar
    // to the right edge.
    out.startElement("td");
    out.writeAttribute("width", "100%");
    renderTransparent(context, null, null, true);
    out.endElement("td");
    

    if (renderNav)
    {
      // In the lower area of a submitted form, mark the fields to be
      // skipped while the navigation bar renders.
      boolean skipFields = context.isFormSubmitted();

      // The skip flag is set only around the lower navigation bar of a submitted form, and it is
      // cleared right after so that no other rendering sees it.
      if (!upper && skipFields)
      {
        context.setProperty("http://xmlns.oracle.com/uix/ui",    
                            __SKIP_HIDDEN_FIELDS,   
                            Boolean.TRUE);
      }
      
      out.startElement("td");
      out.writeAttribute("align", "right");
      out.writeAttribute("valign", "middle");
      renderer.render(context, getSharedNavBarNode());
      out.endElement("td");
      
      if (!upper && skipFields)
      {
        context.setProperty("http://xmlns.oracle.com/uix/ui",    
                            __SKIP_HIDDEN_FIELDS,   
                            null);
      }
    }
    
    out.endElement("tr");
    out.endElement("table");
    out.endElement("td");
    out.endElement("tr");

    // Storing the renderer, including one looked up above, lets a later call reuse it through
    // getNavBarRenderer; the early return skips this step.
    context.setNavBarRenderer(renderer);
  }

  /**
   * Create a UINode that has the following children:
   * <ol>
   *   <li> TableSelectAll (translated bundle key)
   *   <li> DIVIDER (body)
   *   <li> TableSelectNone (translated bundle key)
   * </ol>
   *
   * Each of the links has the appropriate 
   * "Select All" / "Select None"  text, and points at the appropriate
   * JavaScript for the Table in question.
   *
   */
  protected UINode createSelectAllUINode()
  {
    // The node built here is cached and shared by every table this renderer draws, so anything
    // that depends on the table is bound lazily per rendering context.
    LinkBean selectAllLink = new LinkBean();
    selectAllLink.setTextBinding(
      new LafTranslatedBoundValue(_SELECT_ALL_TEXT_KEY));
    
    selectAllLink.setStyleClass("OraNavBarActiveLink");
    selectAllLink.setDestinationBinding(
      new oracle.cabo.ui.laf.xhtml.TableRenderer.TableBoundValue()
      {
        public Object getValue(TableRenderingContext context)
        {
          // For a table named "t1" this yields "javascript:tableSelectAll('t1')"; the buffer is
          // sized to fit the three pieces exactly.
          String tableName = context.getTableName();
          StringBuffer buffer = new StringBuffer(tableName.length()
                                                 + _SELECT_ALL_START.length()
                                                 + _SELECT_END.length());
          buffer.append(_SELECT_ALL_START);
          buffer.append(tableName);
          buffer.append(_SELECT_END);
          return buffer.toString();
        }
      }
      );

    LinkBean selectNoneLink = new LinkBean();
    selectNoneLink.setTextBinding(
      new LafTranslatedBoundValue(_SELECT_NONE_TEXT_KEY));
    selectNoneLink.setStyleClass("OraNavBarActiveLink");
    selectNoneLink.setDestinationBinding(
      new oracle.cabo.ui.laf.xhtml.TableRenderer.TableBoundValue()
      {
        public Object getValue(TableRenderingContext context)
        {
          // For a table named "t1" this yields "javascript:tableSelectNone('t1')".
          String tableName = context.getTableName();
          StringBuffer buffer = new StringBuffer(tableName.length()
                                                 + _SELECT_NONE_START.length()
                                                 + _SELECT_END.length());
          buffer.append(_SELECT_NONE_START);
          buffer.append(tableName);
          buffer.append(_SELECT_END);
          return buffer.toString();
        }
      }
      );

    /*
      Create parent UINode, give it the right rendering mode and children.
    */
    BaseMutableUINode selectAll = new DataScopeBean();
    selectAll.addIndexedChild(selectAllLink);
    // The same static divider node is added to every select-all node.
    selectAll.addIndexedChild(SELECT_DIVIDER_TEXT);
    selectAll.addIndexedChild(selectNoneLink);

    // Whether the links render is decided per table from hasSelectAll, which is what lets one
    // cached node serve all tables.
    selectAll.setAttributeValue(
      UIConstants.RENDERED_ATTR,
      new oracle.cabo.ui.laf.xhtml.TableRenderer.TableBoundValue()
      {
        public Object getValue(TableRenderingContext context)
        {
          return (context.hasSelectAll()) ? Boolean.TRUE : Boolean.FALSE;
        }
      }
      );

    return selectAll;
  }
  

  /**
   * Render all the content of the table
   * (including the column headers and footers, but not the 
   * row headers).
   */
  protected void renderTableContent(
    TableRenderingContext context)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    UINode table = context.getTable();
    // The header and row rendering replace the current data object, so it is saved here and
    // restored after each stage.
    DataObject save = context.getCurrentDataObject();
    RenderStage renderStage = context.getRenderStage();

    // The table sits inside a cell of an outer table
    out.startElement("tr");
    out.startElement("td");
    out.writeAttribute("class", "OraTable");

    out.startElement("table");
    // Border-collapse is written for every browser except Netscape, which instead gets a border of
    // "1" in the attributes below.
    if (!HtmlLafRenderer.isNetscape(context))
    {
      renderAttribute(context, "style", "border-collapse:collapse");
    }

    // determine summary text
    Object summary = table.getAttributeValue(context, UIConstants.SUMMARY_ATTR);
    // With no summary attribute, the table's text attribute is used as the summary.
    if (summary == null)
      summary = table.getAttributeValue(context, UIConstants.TEXT_ATTR);

    // render layout table attributes
    XhtmlLafRenderer.renderLayoutTableAttributes(
      context, IntegerUtils.getString(_CELL_PADDING_VALUE), 
      (HtmlLafRenderer.isNetscape(context)) ? "1" : "0", 
      "0", 
      "100%", 
      summary);
      
    // render column headers (including detail and select columns)
    OutputMethod dataOut = context.setDataOutputMethodUsed(true);
    // A header row is also needed when only a selection exists, because the select column needs a
    // header cell.
    if (context.hasColumnHeaders() ||
      context.getSelection() != null)
    {
      renderStage.setStage(RenderStage.COLUMN_HEADER_STAGE);

      dataOut.startElement("tr");
      renderColumnHeader(context);
      dataOut.endElement("tr");
      // Put the current data object back the way it was.
      context.setCurrentDataObject(save);
    }

    renderStage.setStage(RenderStage.DATA_STAGE);
    // render the table rows (including row headers)
    renderTableRows(context);
    // </TABLE>
    OutputMethod rowOut = context.setDataOutputMethodUsed(false);
    // This closes the inner table, cell and row opened at the start of the method, through the row
    // output method.
    rowOut.endElement("table");
    rowOut.endElement("td");
    rowOut.endElement("tr");
    // Put the current data object back the way it was.
    context.setCurrentDataObject(save);
  }

  protected void renderTableRows(
    TableRenderingContext context)
    throws IOException
  {
    DataObjectList rhDataList = context.getRowHeaderData();
    // With no row header data the count is 0, so every row header cell gets null data.
    int rhCount = (rhDataList != null) ? rhDataList.getLength() : 0;
    
    // handle empty table case
    if (context.isEmptyTable())
    {
      _renderEmptyTable(context, rhDataList, rhCount);
    }
    else
    {
      _renderTableRows(context, rhDataList, rhCount);
    }

    _renderColumnFooter(context);
  }

  //
  // Render a single empty row for an "Empty" (zero-row) table.
  //
  private void _renderEmptyTable(
    TableRenderingContext context,
    DataObjectList rhDataList,
    int rhCount)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("tr");

    //
    // Render a Row Header Cell, if there's a row header.
    int cellIndex = 0;
    if (_rowHeaderTableCell.isRendered(context))
    {
      // Only the first row header item, if there is one, is used for the single empty row.
      DataObject headerData = (rhCount > 0) ? rhDataList.getItem(0) : null;
      _rowHeaderTableCell.render(context,
                                 headerData,
                                 0,   // rowIndex
                                 1,   // cellIndex
                                 0);  // columnIndex
      cellIndex++;
    }

    //
    // Render a non-contentful Select cell, if necessary
    if (selectTableCell.isRendered(context))
    {
      // Select and detail columns get contentless cells with column index -1, so that the empty
      // row lines up with the header.
      emptyTableCell.render(context,
                        null,   // dataItemList
                        0,      // rowIndex,
                        cellIndex++,
                        -1);
    }

    //
    // Render a non-contentful Detail cell, if necessary
    if (_detailTableCell.isRendered(context))
    {
      emptyTableCell.render(context,
                        null,   // dataItemList
                        0,      // rowIndex,
                        cellIndex++,
                        -1);
    }

    // Only the first visible column gets the empty text cell;
    // the remaining visible columns get plain empty cells.
    boolean firstEmptyText = true;
    
    // hiddenColumns must have at least colCount entries, and an entry of 0 marks a visible column.
    // If every column is hidden, no empty-text cell is written at all.
    int colCount = context.getIndexedColumnCount();
    int[] hiddenColumns = context.getHiddenColumns();
    for (int i = 0; i < colCount; i++)
    {
      // render each visible column -
      if (hiddenColumns[i] == 0)
      {
        if (firstEmptyText)
        {
          emptyTextTableCell.render(context,
                                    null,
                                    0,         // rowIndex
                                    cellIndex, // cellIndex
                                    i);        // columnIndex
          firstEmptyText = false;
        }
        else
        {
          emptyTableCell.render(context,
                                null,      // dataItemList
                                0,         // rowIndex
                                cellIndex, // cellIndex
                                i);        // columnIndex
        }
        cellIndex++;
      }
    }

    // </TR>
    out.endElement("tr");
    
  }

  ///
  /// Render the set of rows for a non-empty table.
  ///
  private void _renderTableRows(
    TableRenderingContext context,
    DataObjectList rhDataList,
    int rhCount)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    UINode   table         = context.getTable();
    DataObjectList tableData      = context.getTableData();
    UINode   detail        = context.getDetail();
    int      rowCount      = context.getRowCount();
      
    int      colCount      = context.getIndexedColumnCount();
    int    []hiddenColumns = context.getHiddenColumns();
    RenderStage renderStage = context.getRenderStage();

    //
    // Loop through all the rows of the table, rendering one at a time
    //
    boolean includeRowHeader  = _rowHeaderTableCell.isRendered(context);
    int cellIndex;
    int rowIndex = 0;
    
    // When a header row was written, row cell numbering starts at 1 instead of 0.
    if (context.hasColumnHeaders() ||
      (context.getSelection() != null))
    {
      rowIndex++;
    }

    for (int i = 0; i < rowCount; i++)
    {
      // <TR>
      out.startElement("tr");

      // Get the data item to pass to renderer of the each cell in the row
      DataObject rowData = tableData.getItem(i);
      cellIndex = 0;
      
      // set the appropriate dataitem as the current data object
      context.setCurrentDataObject(rowData);


      //
      // Render a Table Row Header Cell, if required.
      if (includeRowHeader)
      {
        // Rows past the end of the row header data get a null header item.
        DataObject headerData = (i < rhCount) ? rhDataList.getItem(i) : null;
        _rowHeaderTableCell.render(context,
                                   headerData, //dataItemList
                                   i,          //rowIndex
                                   rowIndex++, //cellIndex
                                   i);         //columnIndex
        cellIndex++;
      }

      //
      // Render the (regular) cells in the row.
      //

      // set row in context
      context.setCurrentRow(i);

      //
      // Render select cell, if required
      if (selectTableCell.isRendered(context))
      {
        // The cells are written in the same order as renderColumnHeader writes them: select, then
        // detail, then the visible columns.
        selectTableCell.render(context,
                               rowData, //dataItemList
                               i,       //rowIndex
                               cellIndex++,
                               -1);
      }


      // render detail cell
      if (_detailTableCell.isRendered(context))
      {
        _detailTableCell.render(context,
                                rowData,  // dataItemList
                                i,        // row index
                                cellIndex++,
                                -1);
      }
      
      // render each visible column with the cell renderer
      for (int col = 0; col < colCount; col++)
      {
        // render each visible column -
        if (hiddenColumns[col] == 0)
        {
          normalTableCell.render(context,
                                 rowData, //dataItemList
                                 i,       //rowIndex
                                 cellIndex++,//cellIndex
                                 col);  // columnIndex
        }
      }
      

        

      // </TR>
      out.endElement("tr");
            
      // draw the "disclosed" detail under the row
      if (detail != null && context.isRowDisclosed(i))
      {
        // specify the stage
        renderStage.setStage(RenderStage.DETAIL_STAGE);
        
        out.startElement("tr");
        // TD
        out.startElement("td");
        out.writeAttribute ("colspan",
                            IntegerUtils.getString(context.getActualColumnCount()));
        out.writeAttribute("class", "OraTableDetail");

        // Browsers other than Netscape get an inline border
        // around the detail cell.
        if (!HtmlLafRenderer.isNetscape(context))
        {
          String style = context.getInlineBorderStyle(true, true, true, true);
          out.writeAttribute("style", style);
        }
        
        // Area - render the child
        renderNamedChild(context, table, detail, "detail");

        out.endElement("td");
        out.endElement("tr");
        
        // Switch back to the table row stage.
        renderStage.setStage(RenderStage.DATA_STAGE);
        
      }
      
      // clear current row
      context.setCurrentRow(-1);
    }
  }
  

  /**
   * The select-all node is built once per renderer instance, on first use.
   */
  private UINode _getSelectAllUINode()
  {
    if (_selectAllUINode == null)
    {
      _selectAllUINode = createSelectAllUINode();
    }
    return _selectAllUINode;
  }

  /**
   * Render the Table Column Header.
   * The column header is rendered within a TR element on its own.
   */
  protected void renderColumnHeader(
    TableRenderingContext context)
    throws IOException
  {
    UINode table = context.getTable();
    // we have a corner header if we have row headers
    boolean isCornerHeader = (context.getRowHeaderStamp() != null);
    
    OutputMethod out = context.getOutputMethod();

    int headerCellIndex = 0;
    // Output an empty header cell if we have a Row Header
    if (isCornerHeader)
    {
      // The corner cell keeps the header row aligned with the row header cells of the data rows.
      _emptyHeaderTableCell.render(context,
                                   null,
                                   -1,
                                   headerCellIndex++,
                                   -1);
      
    }

    // Render the non-scrolling select column, if we have a selection
    // area.
    if (context.getSelection() != null)
    {
      selectHeaderTableCell.render(context,
                               null, // dataItemList
                               -1,   // rowIndex
                               headerCellIndex++,
                               -1);                                 
    }

    // Render the non-scrolling detail column, if we have a detail
    // area.
    if (context.getDetail() != null)
    {
      _detailHeaderTableCell.render(context,
                                    null,
                                    -1,
                                    headerCellIndex++,
                                    -1);
    }


    // The column count here comes from the table's indexed children, while the data rows use
    // getIndexedColumnCount. Both index the same hiddenColumns array.
    int columnCount = table.getIndexedChildCount(context);

    // loop through the indexed children -
    int[] hiddenColumns = context.getHiddenColumns();
    
    for (int colIndex = 0; colIndex < columnCount; colIndex++)
    {
      if (hiddenColumns[colIndex] == 0)
      {
        // Make the column's header data current and record the
        // column index for the header cell.
        DataObject colData = context.getActualColumnHeaderData(colIndex);
        // Each header cell renders with its column's header data as the current data object, which
        // renderTableContent restores afterwards.
        context.setCurrentDataObject(colData);
        context.setProperty("http://xmlns.oracle.com/uix/ui",
                            "currentHeaderColumnIndex",
                            IntegerUtils.getInteger(colIndex));
        // render the child
        normalHeaderTableCell.render(context,
                          colData,  // dataItemList
                          -1,       // rowIndex
                          headerCellIndex++,
                          colIndex);
      }
    }

    // Reset the header column index so it does not remain set
    // outside of the column header.
    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        "currentHeaderColumnIndex",
                        null);
  }
  private void _renderColumnFooter(
    TableRenderingContext context)
    throws IOException
  {
    UINode footer = context.getColumnFooter();
    if (footer != null)
    {
      context.getRenderStage().setStage(RenderStage.COLUMN_FOOTER_STAGE);
      // A footer whose structural role satisfies the table footer role is written straight into
      // the row. Any other footer is wrapped in one cell spanning all actual columns.
      NodeRole role = NodeRoleUtils.getStructuralRole(context, footer);
      boolean isTableFooter = 
        ((role != null) && role.satisfiesRole(XhtmlLafConstants.TABLE_FOOTER_ROLE));

      OutputMethod out = context.getOutputMethod();

      // <TR>
      out.startElement("tr");
      
      if (!isTableFooter)
      {
        //
        // <TD COLSPAN="columnCount"
        //
        out.startElement("td");
        out.writeAttribute("colspan",
                           String.valueOf(context.getActualColumnCount()));
        out.writeAttribute("class", 
                           "OraTableColumnFooter");
      }
      
      // render the child
      renderNamedChild(context, context.getTable(),
                         footer, "columnFooter");

      if (!isTableFooter)
      {
        out.endElement("td");
      }

      out.endElement("tr");
    }

  }

  /**
   * This shared stateless instance is reachable only from within the package.
   */
  static Renderer __getSelectorChildrenRenderer()
  {
    return _sSelectorChildrenRenderer;
  }

  ///
  /// Renders the children of the "Selector" part of the Table,
  /// each in its own cell.
  ///
  private static class SelectorChildrenRenderer extends BlafRenderer
  {
    /**
     * The text cell takes the full width and spans both control bar rows, so the children's cells
     * that follow stay at their natural width.
     */
    protected void prerender(
      RenderingContext context,
      UINode           node)
      throws IOException
    {
      // Write out the text, or a non-breaking space if there is none.
      String text = (String)node.getAttributeValue(context, UIConstants.TEXT_ATTR);
      if (text == null)
        text = BaseLafConstants.NBSP_STRING;

      OutputMethod out = context.getOutputMethod();
      out.startElement("td");
      out.writeAttribute("class", "OraTableControlBarText");
      out.writeAttribute("rowspan", "2");
      out.writeAttribute("width", "100%");
      out.writeText(text);
      out.endElement("td");

      // This cell is left open for the first child; renderBetweenIndexedChildren and postrender
      // close each one in turn. A node with no children still ends up with one empty, closed cell.
      out.startElement("td");
      out.writeAttribute("class", "OraTableControlBarText");
      out.writeAttribute("rowspan", "2");
      out.writeAttribute("valign", "middle");
    }

    protected void postrender(
      RenderingContext context,
      UINode           node)
      throws IOException
    {
      // close the td of the last child
      context.getOutputMethod().endElement("td");
    }
    
    protected void renderBetweenIndexedChildren(
      RenderingContext context,
      UINode           node)
      throws IOException
    {
      // Close the current cell and open up a new one,
      // so that each child is wrapped in its own TD.
      OutputMethod out = context.getOutputMethod();
      out.endElement("td");
      out.startElement("td");
      out.writeAttribute("class", "OraTableControlBarText");
      out.writeAttribute("rowspan", "2");
      out.writeAttribute("valign", "middle");
    }

  }
}
