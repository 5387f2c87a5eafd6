package oracle.cabo.ui.laf.pdaHtml;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.style.Style;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafConstants;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.xhtml.XhtmlLafConstants;
import oracle.cabo.ui.laf.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.xhtml.table.BandingData;
import oracle.cabo.ui.laf.xhtml.table.RenderStage;

/**
 * Pda HTML Renderer that renders a Table as an HTML Table
 *
 */
public class TableRenderer extends oracle.cabo.ui.laf.xhtml.TableRenderer
{
 static final String __RENDERING_TABLE_DETAIL_COLUMN = "renderingTableDetailColumn";

 /**
  * Creates an TableRenderingContext
  */
 protected TableRenderingContext createRenderingContext(
    RenderingContext context,
    UINode            table)
 {
   return new PdaHtmlTableRenderingContext(context, table);
 }

 /**
  * Overrides Xml version to never repeat the controlBar.
  */
 protected boolean repeatControlBar(TableRenderingContext tContext)
 {
   // This table never repeats the control bar.
   return false;
 }

 /**
   * Overridden XML version works for panning, filter and sorting 
   * controlBar.  This renderer renders no controlBar.
   * @exception IOException rare
   */
 protected boolean renderControlBar(
    TableRenderingContext tContext, 
    boolean              isTop)
   throws IOException
 {
   // No control bar is rendered, and false is returned for both top and bottom.
   return(false);
 }

 // Render nav area for filtering.  We reuse the nav bar renderer
 protected void renderFilterNavArea(
   TableRenderingContext tContext,
   boolean               isTopNavBar)
   throws IOException
 {
   Renderer navRenderer = tContext.getNavBarRenderer();
   // The non-short-circuit | means every has* check runs, even after one returns true. A renderer
   // is looked up only when the context supplies none and some paging value is present.
   if ((navRenderer == null)  && (tContext.hasValue()    | 
                                  tContext.hasMinValue() | 
                                  tContext.hasMaxValue() | 
                                  tContext.hasBlockSize()))
   {
     navRenderer = tContext.getRendererManager().getRenderer("http://xmlns.oracle.com/uix/ui", "navigationBar");
   }
   
   if (navRenderer != null)
   {
     OutputMethod out = tContext.getOutputMethod();
     // Need to close table renderings and open a new table for the
     // nav bar since the nav bar renderer does a design table for itself.
     out.endElement("table");  
     navRenderer.render(tContext, getSharedNavBarNode());
     out.startElement("table");  
     renderTableAttributes(tContext, tContext.getTable(), "0", "0");
     // The renderer is stored so later calls reuse it instead of looking it up again.
     tContext.setNavBarRenderer(navRenderer);
   }
 }
 
  /**
   * Renders the table itself.
   * @param tContext table rendering context
   * @exception IOException if there is an error writing markup
   */
  protected void renderTableContent(
    TableRenderingContext tContext)
    throws IOException
  {
    OutputMethod out = tContext.getOutputMethod();
    UINode table = tContext.getTable();

    // Instead of recording table attributes rendered so far, changing them
    // and then rerendering them, just close the table and start a new one.
    out.endElement("table");
    out.startElement("table");
    renderTableAttributes(tContext, table, "2", "1");
    Style style = XhtmlLafUtils.getClassStyle(tContext, 
                                              "OraTable");
    if (style != null)    
        out.writeAttribute("bordercolor", style.getProperty("background-color"));
    
    DataObjectList tableData       = tContext.getTableData();
    DataObjectList rowHeaderData   = tContext.getRowHeaderData();
    UINode         selection         = tContext.getSelection();
    UINode         detail            = tContext.getDetail();
    UINode         columnFooter      = tContext.getColumnFooter();

    int         rowCount          = tContext.getRowCount();
    int         indexedColumnCount= tContext.getIndexedColumnCount();
    boolean      isEmptyTable       = tContext.isEmptyTable();
    int[]         hiddenColumns      = tContext.getHiddenColumns();
    UINode         rowHeaderStamp     = tContext.getRowHeaderStamp();
    // This object is saved so it can be restored after the loop overwrites the current data object
    // for every cell.
    DataObject    currentDataObject = tContext.getCurrentDataObject();

    int         rowHeaderSize     =
      (rowHeaderData != null) ? rowHeaderData.getLength() : 0;
    DataObject    format            =
      (DataObject) table.getAttributeValue(tContext, UIConstants.TABLE_FORMAT_ATTR);

    DataObjectList formats =
      (DataObjectList)
      table.getAttributeValue(
        tContext,
          UIConstants.ROW_HEADER_FORMATS_ATTR);

    int         formatsSize       = (formats != null) ? formats.getLength() : 0;
    BandingData banding           = tContext.getBanding();

    //////////////////////////////////////////
    //
    //  Render Column Headers
    //
    //////////////////////////////////////////

    if (tContext.hasColumnHeaders() || (selection != null))
      _renderColumnHeader(tContext);

    RenderStage stage = tContext.getRenderStage();
    // table data stage
    stage.setStage(RenderStage.DATA_STAGE);

    OutputMethod cOut = tContext.setDataOutputMethodUsed(true);

    for(int r=0; r < rowCount; r++)
    {
      cOut.startElement("tr");

      if(rowHeaderStamp != null)
      {
        // Rows past the end of the row header data get a null data object, so the stamp still
        // renders for every row.
        _renderSpecialHeaderCell(tContext,
                                r,
                                (r < rowHeaderSize)
                                ? rowHeaderData.getItem(r) : null,
                                rowHeaderStamp,
                                false,
                                null);     
      }

      tContext.setCurrentRow(r);

      ///////////////////////
      //
      // Selection column
      //
      //////////////////////
      if(selection != null)
      {
        DataObjectList selectedData =  tContext.getSelectionData();
        DataObject selectionDO;

        // When selection data is missing or shorter than the table, the selection cell falls back
        // to the table row's data object.
        if ((selectedData != null) &&
            (r < selectedData.getLength()))
        {
          selectionDO = selectedData.getItem(r);
        }
        else
        {
          selectionDO = tableData.getItem(r);
        }
        tContext.setCurrentDataObject(selectionDO);
        
        cOut.startElement("td");
        _startWritingCellFormat(tContext,
          _getCellFormat(tContext,
                        r,
                        0,
                        banding.getType(),
                        banding.getInterval(),
                        null,
                        true,
                        true));

        if(isEmptyTable)
        {
          cOut.startElement("br");
          cOut.endElement("br");
        }
        else
        {
          // Don't reset the row number while rendering the selection
          if (tContext.isSelectionNameTransformer())
          {
            tContext.setRowNumberRendered(false);
            renderNamedChild(tContext, table, selection, "tableSelection");
            tContext.setRowNumberRendered(true);
          }
          else
            renderNamedChild(tContext, table, selection, "tableSelection");
         }
        _endWritingCellFormat(tContext);
        cOut.endElement("td");
      }

      /////////////////////
      //
      //follow it up w/ detail column
      //
      /////////////////////

      if (detail != null)
      {
        // detail column stage
        stage.setStage(RenderStage.DETAIL_STAGE);
        tContext.setCurrentDataObject(tableData.getItem(r));
        // This property is set only while the detail cell renders and is cleared below, so data
        // cells never see it.
        tContext.setProperty(
                  "http://xmlns.oracle.com/uix/ui",
                  __RENDERING_TABLE_DETAIL_COLUMN,
                  Boolean.TRUE);
        cOut.startElement("td");
        
        _startWritingCellFormat(tContext,
          _getCellFormat(tContext,
                         r,
                         (selection == null)? 0 : 1,
                         banding.getType(),
                         banding.getInterval(),
                         null,
                         true,
                         true)); 
        
        if (isEmptyTable)
        {
            cOut.startElement("br");
            cOut.endElement("br");
        }
        else
         {
           UINode hideShowNode = getSharedHideShowNode();
           hideShowNode.render(tContext, hideShowNode);
        }
        _endWritingCellFormat(tContext);
        cOut.endElement("td");
        tContext.setProperty(
                  "http://xmlns.oracle.com/uix/ui",
                  __RENDERING_TABLE_DETAIL_COLUMN,
                  null);
        // Data stage 5 is restored so the data cells that follow are not rendered in the detail
        // stage.
        stage.setStage(RenderStage.DATA_STAGE);
      }

      //Render Data Objects

      DataObject currentDO = tableData.getItem(r);

      
      for(int k=0; k < indexedColumnCount; k++)
      {
        // Nonzero entries mark hidden columns, which get no cell. The array must hold at least
        // indexedColumnCount entries.
        if(hiddenColumns[k]==0)
        {
          tContext.setCurrentDataObject(currentDO);
          cOut.startElement("td");
          DataObject columnFormat = tContext.getActualColumnFormat(k);

          _startWritingCellFormat(tContext,  
            _getCellFormat(tContext,
                            r,
                            k,
                            banding.getType(),
                            banding.getInterval(),
                            isEmptyTable ? null : columnFormat,
                            false,
                            selection != null));
        
          if (isEmptyTable)  
          {
            // only need to respect alternateText on first blank cell
            String alternateText = BaseLafConstants.NBSP_STRING;

            // Only column index 0 gets the table's alternate text. Every other placeholder cell
            // gets a non-breaking space.
            if (k == 0)
            {
              alternateText =
                (String)table.getAttributeValue(tContext, UIConstants.ALTERNATE_TEXT_ATTR);
                
              if (alternateText == null)
                alternateText = BaseLafConstants.NBSP_STRING;
            }
            
            cOut.writeText(alternateText);
          }
        else
          renderIndexedChild(tContext, table, k);

        _endWritingCellFormat(tContext);  
        cOut.endElement("td");
        }
      }
      cOut.endElement("tr");

      // render the created child if this row is disclosed.
      if (detail != null && tContext.isRowDisclosed(r))
      {
        cOut.startElement("tr");
        cOut.startElement("td");
        // The disclosed detail spans a single cell across every visible column of the row above.
        cOut.writeAttribute("colspan",
                            IntegerUtils.getString(
                                tContext.getActualColumnCount()));
        renderNamedChild(tContext, table, detail, "detail");
        cOut.endElement("td");
        cOut.endElement("tr");
      }
      // no current row
      tContext.setCurrentRow(-1);
    } //each row

    tContext.setDataOutputMethodUsed(false);
    // This restores the data object saved before the loop.
    tContext.setCurrentDataObject(currentDataObject);
  }


  // writes related CSS format class and style attributes for 
  // each particular cell in table
  // we also manage alignments attributes which are outside
  // the styles to be sure to follow browser specifications
  private void _startWritingCellFormat(TableRenderingContext tContext,
                                       String cellFormat)
    throws IOException
  {
    Style nodeStyle = XhtmlLafUtils.getClassStyle(tContext, cellFormat);
    if (nodeStyle != null)      
    {
      OutputMethod out  = tContext.getOutputMethod();
      String backgroundColor = nodeStyle.getProperty("background-color");
      out.writeAttribute("bgcolor", backgroundColor);
      //alignment support
      String style = nodeStyle.getProperty("text-align");    
      // Left alignment is never written. Any other value, including a missing one, is passed to
      // writeAttribute.
      if (!"left".equals(style))
        out.writeAttribute("align", style);
      style = XhtmlLafUtils.mapVerticalAlignToVAlign(tContext,                                                     
                                                     nodeStyle.getProperty("vertical-align"));
      // A middle vertical alignment is likewise not written as valign.
      if (!"middle".equals(style))
        out.writeAttribute("valign", style);

      // Other style properties are started here and must be closed by _endWritingCellFormat.
      // Callers pair both calls around every cell's content.
      XhtmlLafUtils.startRenderingStyleElements(tContext, null, nodeStyle);
    }
  }
  
  // for ending writing of style atributes of a cell
  private void _endWritingCellFormat(TableRenderingContext tContext)
    throws IOException
  {
    XhtmlLafUtils.endRenderingStyleElements(tContext);
  }


 /**
  * Renders the column header: a top row containing headers for 
  * the all the columns.
  * @param tContext table rendering context
  * @exception IOException rare
  */ 
  private void _renderColumnHeader(
    TableRenderingContext tContext)
    throws IOException
  {
    // column header stage
    tContext.getRenderStage().setStage(RenderStage.COLUMN_HEADER_STAGE);
    
    OutputMethod cOut = tContext.setDataOutputMethodUsed(true);
    UINode table = tContext.getTable();
    boolean hasRowHeaderStamp = tContext.getRowHeaderStamp() != null;

    cOut.startElement("tr");
    // Special header cells come in this order: row header, selection, detail. That order matches
    // the cells written in each data row.
    if (hasRowHeaderStamp)
      _renderSpecialHeaderCell(tContext, 
                               -3, 
                               null, 
                               tContext.getDefaultHeaderStamp(),
                               true,
                               BaseLafConstants.NBSP_STRING);
    
    if (tContext.getSelection() != null)
      _renderSpecialHeaderCell(tContext, 
                               -2,
                               null, 
                               null,
                               true,
                               BaseLafRenderer.getTranslatedString(
                                tContext, 
                                "TABLE_SELECT_COLUMN"));

  
    if (tContext.getDetail() != null)
      _renderSpecialHeaderCell(tContext, 
                               -1,
                               null, 
                               null,
                               true,
                               BaseLafRenderer.getTranslatedString(
                                tContext, 
                                "TABLE_DETAIL_COLUMN"));

                                
    int         indexedChildCount = table.getIndexedChildCount(tContext);
    int[]       hiddenColumns     = tContext.getHiddenColumns();
    
    // When the default column width is used, it replaces every per-column width.
    String defaultColumnWidth = 
      tContext.isDefaultColumnWidthUsed() ? 
        tContext.getDefaultColumnWidth() : null;
    
    for (int k=0; k < indexedChildCount; k++)
    {
      if(hiddenColumns[k]==0)  
      {
        DataObject currentDO =
          tContext.getActualColumnHeaderData(k);
        
        // The column index is published while each header stamp renders and is removed after the
        // loop.
        tContext.setProperty("http://xmlns.oracle.com/uix/ui",
                             "currentHeaderColumnIndex",
                             IntegerUtils.getInteger(k));
        UINode stamp = tContext.getActualColumnHeaderStamp(k);

        DataObject actualFormat = tContext.getActualColumnFormat(k);
        
        _renderNormalColumnHeaderCell(
          tContext, 
          currentDO,
          stamp, 
          actualFormat,
          (defaultColumnWidth != null) ? 
            defaultColumnWidth : tContext.getActualColumnWidth(k));      
      }
    }
    tContext.setProperty("http://xmlns.oracle.com/uix/ui",
                         "currentHeaderColumnIndex",
                         null);

    tContext.setDataOutputMethodUsed(false);
    cOut.endElement("tr");
   }

  /**
   * Renders a column header for a normal, non-special column.
   * @param tContext table rendering context
   * @param currentObject DO used by the column header.
   *
   * @param columnHeaderStamp node renderered for the column header
   * @param columnFormat DO for the column.
   * @param columnWidth width of the column
   *
   * @exception IOException rare
   */
  private void _renderNormalColumnHeaderCell(
    TableRenderingContext tContext,
    DataObject currentObject,
    UINode columnHeaderStamp,
    DataObject columnFormat,
    String columnWidth)
    throws IOException
  {
    // The previous data object is returned by the setter and restored at the end, so header
    // rendering leaves the caller's state unchanged.
    DataObject previous = tContext.setCurrentDataObject(currentObject);
    NodeRole role = null;
    if (columnHeaderStamp != null)
     role = columnHeaderStamp.getNodeRole(tContext);

    // Only stamps can do their own thing here.  Other stuff is wrapped.
    if ((role != null) && role.satisfiesRole(XhtmlLafConstants.TABLE_HEADER_ROLE))
    {
      columnHeaderStamp.render(tContext);
    }
    else
    {
      OutputMethod out = tContext.getOutputMethod();      
      out.startElement("th");
      _renderTableHeaderCellAttributes(tContext, columnWidth);
      String headerFormatClass =
        TableRenderer.getHeaderFormatClass(tContext, 
                                           columnFormat, true);
      // render alignments and start style attributes
      _startWritingCellFormat(tContext, headerFormatClass);
      // render column header. Will render text.      
      if (columnHeaderStamp != null)
        columnHeaderStamp.render(tContext);  
      _endWritingCellFormat(tContext);
      out.endElement("th");
    }
    tContext.setCurrentDataObject(previous);
  }


  /**
   * Renders a column header or rowHeader for a special column
   * @param tContext table rendering context
   * @param index index of the column to render 
   *
   * @param currentDO DO for this cell.  ignored for colHeaders
   * @param stamp node to render for the cell.
   * @param isColumnHeaders boolean indicating if this is a column or row header
   * @param contactableId text to write in the cell; when null the stamp
   *                      is rendered
   *
   * @exception IOException rare
   */ 
  private void _renderSpecialHeaderCell(
    TableRenderingContext tContext,
    int                  index,
    DataObject           currentDO,
    UINode               stamp,
    boolean              isColumnHeaders,
    String               contactableId)
    throws IOException
  {
    DataObject previous = tContext.setCurrentDataObject(currentDO);
    UINode     table    = tContext.getTable();

    OutputMethod out = tContext.getOutputMethod();   
     
    out.startElement("th");
    // Special column headers get width "1". Row header cells get no width.
    _renderTableHeaderCellAttributes(tContext, isColumnHeaders ? "1" : null);
    String headerFormatClass =
      oracle.cabo.ui.laf.xhtml.TableRenderer.getHeaderFormatClass(tContext,                                              
                                                                  null,
                                                                  isColumnHeaders);
    _startWritingCellFormat(tContext, headerFormatClass);  

    // the nbsp placeholder leaves the cell empty
    if (((stamp != null) || (contactableId != null)) &&
        (contactableId != BaseLafConstants.NBSP_STRING))
    {
      // Text takes precedence over the stamp when both are given.
      if (contactableId != null)
      {
          out.writeText(contactableId);
      }
      else 
        renderNamedChild(
          tContext,
          table,
          stamp,
          isColumnHeaders ? "columnHeaderStamp" : "rowHeaderStamp");
    }
    _endWritingCellFormat(tContext);
    out.endElement("th");
    tContext.setCurrentDataObject(previous);
  }

  // Just wire in the column width
  private static void _renderTableHeaderCellAttributes(
    TableRenderingContext tContext,
    String                 width )
    throws IOException
  {
    OutputMethod  out = tContext.getOutputMethod();

    out.writeAttribute("width", width);
  }

  //helper method for picking a cell format type for a column.
  // Will return formats for the data in TableRenderer.java,
  // with "band" concatenated for banding 
  private String _getCellFormat(TableRenderingContext tContext,
                                int rowIndex,
                                int columnIndex,
                                int bandingType,
                                int bandingInterval,
                                DataObject columnFormat,
                                boolean isSelectionOrDetailColumn,
                                boolean hasSelection)
    throws IOException
  {
    //get current column format
    String format = isSelectionOrDetailColumn
                      ? "OraTableCellSelect"
                      : "OraTableCellText";
    // Without a column format, the cell keeps the text or selection style chosen above.
    if (columnFormat != null)
    {
      format = oracle.cabo.ui.laf.xhtml.TableRenderer.pickColumnFormat(tContext,
                                               columnFormat,
                                               format,
                                               "OraTableCellNumber",
                                               "OraTableCellIconButton");
    }

    //add banding string if necessary
    // banding types: 0 none, 1 row, 2 column, 3 style based
    if (bandingType != BandingData.NO_BANDING)
    {
      boolean needToBand = false;

      if ((bandingType == BandingData.ROW_BANDING) ||
          (bandingType == BandingData.COLUMN_BANDING))
      {
        int effectiveColumnIndex = columnIndex;
        // Data columns shift by one when a selection column precedes them, so column banding
        // continues the pattern across the selection cell. The detail column is not counted in
        // this shift.
        if (hasSelection && !isSelectionOrDetailColumn)
          effectiveColumnIndex += 1;
        
        // Example with interval 2: rows 0 and 1 are plain and rows 2 and 3 are banded. Column
        // banding uses the shifted index, so with a selection column, data column 1 counts as 2
        // and is banded.
        needToBand = ((bandingType == BandingData.ROW_BANDING) &&
                      (rowIndex / bandingInterval)%2 == 1) ||
                     ((bandingType == BandingData.COLUMN_BANDING) &&
                      (effectiveColumnIndex / bandingInterval)%2 == 1);
      }
      else if (bandingType == BandingData.COLUMN_EXPLICIT)
      {
        // Style-based banding reads the band of the unshifted column index. Only the value "light"
        // bands the cell.
        needToBand = "light".equals(tContext.getActualColumnBand(columnIndex));
      }


      if (needToBand)
      {
        //this is crufty, but it reduces garbage, and
        //speeds this up a bit.  The comparisons work
        //since the formats are string literals.
        format = (format == "OraTableCellText") 
                   ? "OraTableCellTextBand"
                   : (format == "OraTableCellNumber") 
                     ? "OraTableCellNumberBand"  
                   : (format == "OraTableCellIconButton")
                     ? "OraTableCellIconButtonBand"  
                   : "OraTableCellSelectBand";
      }
    }

    return format;
  }
}
