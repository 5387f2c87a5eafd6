/*
 * Renders a table node as a "SimpleTable" result element: an optional "SimpleTableHeader" with one
 * "SimpleCol" per visible column header, then one "SimpleRow" per data row holding one "SimpleCol"
 * per visible column. When a row-header stamp exists, each header and row also gets a leading
 * row-header "SimpleCol". A TableRenderingContext is created once, cached as a local property of
 * the rendering context, and shared by every helper here. The helpers swap the context's current
 * data object before rendering a stamp and restore it afterwards. Each element pushes its
 * allowed-children set before its content and pops it before the element is closed; these sets are
 * built lazily from static name lists.
 */
package oracle.cabo.ui.laf.simpleResult;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.xhtml.table.RenderStage;

public class
  TableRenderer
extends SimpleResultLafRenderer
{
  // Index for the "empty corner" header
  static private final int _EMPTY_CORNER_HEADER_INDEX = -3;

  /**
   * A private Object instance is unique by identity, so no other code can store or read a property
   * under this key by accident.
   */
  static private final Object _TABLE_CONTEXT_KEY = new Object();

  /**
   * Factory hook called by getTableRenderingContext only when no context is cached yet; a subclass
   * can override it to supply a different context type.
   */
  protected TableRenderingContext createRenderingContext(
    RenderingContext context, 
    UINode           table)
  {
    return new SimpleResultTableRenderingContext(context, table);
  }

  // Gets the table rendering context from the rendering context.
  // Will create a table rendering context if one doesn't exist
  protected TableRenderingContext 
  getTableRenderingContext(
    RenderingContext context,
    UINode           table)
  {
    Object tableContext = 
      context.getLocalProperty(0, _TABLE_CONTEXT_KEY, null);
    // A null result means no context exists yet, so one is created and stored; later calls during
    // the same render then get the same instance and the state it holds.
    if (tableContext == null)
    {
      tableContext = createRenderingContext(context, table);
      context.setLocalProperty(_TABLE_CONTEXT_KEY, tableContext);
    }
    return (TableRenderingContext) tableContext;
  }

  protected void 
  renderContent(
    RenderingContext context, 
    UINode           table
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    TableRenderingContext tableContext = 
      getTableRenderingContext(context, table);
    tableContext.getRenderStage();
    // The title is rendered before _renderTableContent opens any header or row element.
    renderTableTitle(tableContext);
    int rowMin = 0;
    tableContext.getRowCount();
    _renderTableContent(tableContext);
    RenderStage.destroy(tableContext);
  }

  protected void 
  renderTableTitle(
    TableRenderingContext context
    ) throws IOException
  {
    // The cast means a TEXT_ATTR value that is not a String fails with a ClassCastException
    // instead of being rendered.
    String text = (String) 
      context.getTable().getAttributeValue(context, UIConstants.TEXT_ATTR);
    renderAttribute(context, "title", text);
  }

  private void _renderTableContent(
    TableRenderingContext context
    ) throws IOException
  {
    RenderingContext renderingContext = context.getRenderingContext();
    OutputMethod     outputMethod     = context.getOutputMethod();
    UINode           table            = context.getTable();
    DataObjectList   tableData        = context.getTableData();
    DataObjectList   rowHeaderData    = context.getRowHeaderData();
    UINode           selection        = context.getSelection();
    int              rowCount         = context.getRowCount();
    int              visColumnCount   = context.getIndexedColumnCount();
    int[]            hiddenColumns    = context.getHiddenColumns();
    UINode           rowHeaderStamp   = context.getRowHeaderStamp();
    boolean          doRowHeader      = 
      (rowHeaderStamp != null);

    // Each row and header cell replaces the current data object, so the caller's object is saved
    // here and put back once all rows are written.
    DataObject       savedObject      = context.getCurrentDataObject();
    // With no row-header data the length is 0, so every row header below receives a null item.
    final int        rowHeaderLength  = 
      (rowHeaderData != null) ? rowHeaderData.getLength() : 0;

    // Set current data output method; elements are written through it
    OutputMethod dataOutputMethod = context.setDataOutputMethodUsed(true);

    // Render the column headers
    if (context.hasColumnHeaders() || (selection != null))
    {
      // The header section is written when the table has column headers or a selection node, even
      // if only one of them is present.
      dataOutputMethod.startElement("SimpleTableHeader");
      pushLegalChildren(
        renderingContext, 
        getHeaderLegalChildrenHash(renderingContext, table));
      int childCount = table.getIndexedChildCount(context);

      // Render the special "empty corner" cell
      final String CELL_INDEX_KEY = "currentHeaderColumnIndex";
      // The corner cell uses _EMPTY_CORNER_HEADER_INDEX, so _renderSpecialHeaderCell writes an
      // empty "SimpleCol" without rendering the stamp; this gives the header row the same leading
      // cell that each body row gets for its row header.
      if (doRowHeader)
        _renderSpecialHeaderCell(
          context, 
          _EMPTY_CORNER_HEADER_INDEX, 
          null, 
          context.getDefaultHeaderStamp(), 
          true);

      // Render the regular column headers
      for (int i = 0; i < childCount; i++)
      {
        // If the column is not hidden
        if (hiddenColumns[i] == 0)
        {
          // The current column index is published under CELL_INDEX_KEY for the header stamp to
          // read. For example, with three children and hiddenColumns {0, 1, 0}, headers are
          // rendered for indices 0 and 2 only.
          context.setProperty("http://xmlns.oracle.com/uix/ui", CELL_INDEX_KEY,
                              IntegerUtils.getInteger(i));
          _renderNormalColumnHeaderCell(context, i);
        }
      }

      // Clear current cell index
      context.setProperty("http://xmlns.oracle.com/uix/ui", CELL_INDEX_KEY, null);

      popLegalChildren(renderingContext);
      dataOutputMethod.endElement("SimpleTableHeader");
    }

    int rowIndex = 0;
    while (rowIndex < rowCount)
    {
      dataOutputMethod.startElement("SimpleRow");
      pushLegalChildren(
        renderingContext, 
        getRowLegalChildrenHash(renderingContext, table));

      // Current row and data object are set before any cell is rendered, so stamps in this row
      // read the row's own item from tableData.
      context.setCurrentRow(rowIndex);
      context.setCurrentDataObject(tableData.getItem(rowIndex));

      if (doRowHeader)
      {
        // A row beyond the row-header data gets a null item. For example, with rowHeaderLength 2
        // and rowCount 4, rows 2 and 3 render their row-header stamp with no data object.
        _renderSpecialHeaderCell(
          context,
          rowIndex,
          (rowIndex < rowHeaderLength) ? 
            rowHeaderData.getItem(rowIndex) : null,
          rowHeaderStamp, 
          false);
      }

      int columnIndex = 0;
      while (columnIndex < visColumnCount)
      {
        int actualColumnIndex = columnIndex;
        DataObject cellFormat = context.getActualColumnFormat(actualColumnIndex);
        // A hidden column writes no "SimpleCol" at all, so the visible cells of a row stay in the
        // same order as the visible header cells.
        if (hiddenColumns[columnIndex] == 0)
        {
          _renderTableColumnCell(context, cellFormat, columnIndex,
                                 false, null);
        }

        columnIndex += 1;
      }

      // Legal children are popped before the row element is closed, mirroring the push made right
      // after it was opened.
      popLegalChildren(renderingContext);
      rowIndex += 1;

      dataOutputMethod.endElement("SimpleRow");
    }

    // Clear current data output method
    context.setDataOutputMethodUsed(false);

    // Restore old data object
    context.setCurrentDataObject(savedObject);

  }

  /**
   * Makes the column's header data the current data object, renders that column's header stamp
   * inside a "SimpleCol", and then restores the previous data object.
   */
  private void _renderNormalColumnHeaderCell(
    TableRenderingContext context,
    int columnIndex
    )  throws IOException
  { 
    RenderingContext renderingContext = context.getRenderingContext();
    // Set column header data as current data object
    DataObject oldItem = context.setCurrentDataObject(
      context.getActualColumnHeaderData(columnIndex));

    UINode   headerStamp      = null;
    headerStamp = 
      context.getActualColumnHeaderStamp(columnIndex);
    if (headerStamp != null)
      headerStamp.getNodeRole(context);

    // Render the column header
    OutputMethod outputMethod = context.getOutputMethod();
    outputMethod.startElement("SimpleCol");
    pushLegalChildren(
        renderingContext, 
        getColLegalChildrenHash(renderingContext, headerStamp));
    // With no header stamp, an empty "SimpleCol" is still written, which keeps this header cell
    // aligned with its body column.
    if (headerStamp != null)
      headerStamp.render(context);
    popLegalChildren(renderingContext);
    outputMethod.endElement("SimpleCol");

    // Restore current data object
    context.setCurrentDataObject(oldItem);    
  }

  /**
   * Returns true only when the format's "cellNoWrapFormat" value equals Boolean.TRUE; a null
   * format, a missing value, or any other value such as the string "true" gives false.
   */
  private static boolean _isNoWrapCell(RenderingContext context,
                                       DataObject cellFormat)
  {
    if (cellFormat == null)
      return false;

    Object noWrap = cellFormat.selectValue(context, "cellNoWrapFormat");
    if (Boolean.TRUE.equals(noWrap))
      return true;

    return false;
  }

  /**
   * Writes one "SimpleCol" used both for the corner cell and for row headers, with the given item
   * as current data object. isColumn picks the child name passed to renderNamedChild:
   * "columnHeaderStamp" or "rowHeaderStamp".
   */
  private void _renderSpecialHeaderCell(
    TableRenderingContext context,
    int               headerIndex,
    DataObject        item,
    UINode            headerStamp,
    boolean           isColumn 
    ) throws IOException
  {
    DataObject oldItem = context.setCurrentDataObject(item);
    UINode table  = context.getTable();

    // Render the header
    OutputMethod outputMethod = context.getOutputMethod();
 
    RenderingContext renderingContext = context.getRenderingContext();
    outputMethod.startElement("SimpleCol");
    pushLegalChildren(renderingContext, 
      getColLegalChildrenHash(renderingContext, table));
    // Nothing is rendered inside the cell when the stamp is null or the index marks the corner,
    // leaving an empty "SimpleCol".
    if ((headerStamp != null) && 
        (headerIndex != _EMPTY_CORNER_HEADER_INDEX))
    {
      renderNamedChild(
        context, 
        table, 
        headerStamp, 
        (isColumn ? "columnHeaderStamp" : "rowHeaderStamp"));
    }
    popLegalChildren(renderingContext);
    outputMethod.endElement("SimpleCol");

    // Restore current data object
    context.setCurrentDataObject(oldItem);
  }

  private static void _renderTableHeaderCellAttributes(
    TableRenderingContext context,
    String styleClass
    ) throws IOException
  {
  }

  /**
   * Writes a "wrapmode" attribute of "nowrap" or "wrap", then renders the table's indexed child at
   * the index passed as rowIndex; the row loop passes the column index here.
   */
  private void _renderTableColumnCell(
    TableRenderingContext context,
    DataObject            cellFormat,
    int                   rowIndex,
    boolean               isFirst,
    UINode                columnNode
    ) throws IOException
  {
    UINode table  = context.getTable();
    OutputMethod outputMethod = context.getOutputMethod();
    
    RenderingContext renderingContext = context.getRenderingContext();
    outputMethod.startElement("SimpleCol");
    pushLegalChildren(renderingContext, 
      getColLegalChildrenHash(renderingContext, table));
    if (_isNoWrapCell(renderingContext, cellFormat))
      outputMethod.writeAttribute("wrapmode", "nowrap");
    else
      outputMethod.writeAttribute("wrapmode", "wrap");

    renderIndexedChild(context, table, rowIndex);
    popLegalChildren(renderingContext);
    outputMethod.endElement("SimpleCol");
  }

  protected String 
  getElementName(RenderingContext context, UINode node)
  {
    // getElementName and getSimpleElementName both return "SimpleTable", so the outer element and
    // the simple element name match.
    return _THIS_SIMPLE_ELEMENT;
  }

  protected String 
  getSimpleElementName(RenderingContext context, UINode node)
  {
    return _THIS_SIMPLE_ELEMENT;
  }

  protected Object 
  getLegalChildrenHash(RenderingContext context, UINode node)
  {
    // The hash is static and built on the first request, then shared by all instances of this
    // renderer.
    if (_LEGAL_CHILDREN_HASH == null)
      _LEGAL_CHILDREN_HASH = 
        createLegalChildrenHash(_LEGAL_CHILDREN_LIST);

    return _LEGAL_CHILDREN_HASH;
  }

  private Object 
  getHeaderLegalChildrenHash(RenderingContext context, UINode node)
  {
    if (_HEADER_LEGAL_CHILDREN_HASH == null)
      _HEADER_LEGAL_CHILDREN_HASH = 
        createLegalChildrenHash(_HEADER_LEGAL_CHILDREN_LIST);

    return _HEADER_LEGAL_CHILDREN_HASH;
  }

  private Object 
  getBodyLegalChildrenHash(RenderingContext context, UINode node)
  {
    if (_BODY_LEGAL_CHILDREN_HASH == null)
      _BODY_LEGAL_CHILDREN_HASH = 
        createLegalChildrenHash(_BODY_LEGAL_CHILDREN_LIST);

    return _BODY_LEGAL_CHILDREN_HASH;
  }

  private Object 
  getRowLegalChildrenHash(RenderingContext context, UINode node)
  {
    if (_ROW_LEGAL_CHILDREN_HASH == null)
      _ROW_LEGAL_CHILDREN_HASH = 
        createLegalChildrenHash(_ROW_LEGAL_CHILDREN_LIST);

    return _ROW_LEGAL_CHILDREN_HASH;
  }

  private Object 
  getColLegalChildrenHash(RenderingContext context, UINode node)
  {
    if (_COL_LEGAL_CHILDREN_HASH == null)
      _COL_LEGAL_CHILDREN_HASH = 
        createLegalChildrenHash(_COL_LEGAL_CHILDREN_LIST);

    return _COL_LEGAL_CHILDREN_HASH;
  }

  protected static final String[] _LEGAL_CHILDREN_LIST =
    { "SimpleTableHeader",
      "SimpleTableBody" };
  protected static Object _LEGAL_CHILDREN_HASH = null;

  protected static final String _THIS_SIMPLE_ELEMENT = "SimpleTable";

  private static final String[] _HEADER_LEGAL_CHILDREN_LIST =
    { "SimpleCol" };
  private static Object _HEADER_LEGAL_CHILDREN_HASH = null;

  private static final String[] _BODY_LEGAL_CHILDREN_LIST =
    { "SimpleRow" };
  private static Object _BODY_LEGAL_CHILDREN_HASH = null;

  private static final String[] _ROW_LEGAL_CHILDREN_LIST =
    { "SimpleCol" };
  private static Object _ROW_LEGAL_CHILDREN_HASH = null;

  /**
   * Column cells may only contain "SimpleHref", "SimpleImage" and "SimplePhone" elements.
   */
  private static final String[] _COL_LEGAL_CHILDREN_LIST =
    { "SimpleHref",
      "SimpleImage",
      "SimplePhone" };
  private static Object _COL_LEGAL_CHILDREN_HASH = null;
}
