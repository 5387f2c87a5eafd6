package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.bali.share.Assert;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.style.Style;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleMap;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.BaseUINode;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RenderingContextProxy;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.FlattenedDataSet;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.NodeRoleUtils;
import oracle.cabo.ui.laf.base.TreeWalker;
import oracle.cabo.ui.laf.base.TreeWalkerUtils;
import oracle.cabo.ui.laf.xhtml.table.BandingData;
import oracle.cabo.ui.laf.xhtml.table.RenderStage;
import oracle.cabo.ui.path.Path;

public class TableRenderingContext
  extends RenderingContextProxy
  implements UIConstants, XhtmlLafConstants, TreeWalker
{
  protected TableRenderingContext(RenderingContext context, UINode node)
  {
    _context = context;

    Object o = node.getAttributeValue(_context, NAME_ATTR);
    if (o == null)
    {
      // In this case, the default name is the same as the default
      // id for components, to allow us to use the component id as
      // the default name and thus be self-consistent even if the
      // renderer clobbers our id.
      o = node.getAttributeValue(_context, ID_ATTR);
    }
    // With neither a name nor an id, the table name is the empty string, which keeps getTableName
    // non-null.
    if (o == null)
      o = "";

    _data = new Data(context, node, o.toString());

    Object transformedName = node.getAttributeValue(context, NAME_TRANSFORMED_ATTR);
    // Only an explicit Boolean.FALSE turns name transformation off. A missing attribute or any
    // other value leaves it on.
    _data.usesTransformedNames = !Boolean.FALSE.equals(transformedName);

    // The per-column arrays must exist before the walk below, because walkNode writes into them by
    // element index. They are sized once from the indexed child count and never resized.
    int indexedColumnCount = getIndexedColumnCount();
    _data.actualColumnHeaderStamps = new UINode[indexedColumnCount];
    _data.actualColumnHeaderData = new DataObject[indexedColumnCount];
    _data.actualColumnFormats = new DataObject[indexedColumnCount];
    _data.actualColumnHeaderFormats = new DataObject[indexedColumnCount];
    _data.columnChildren = new boolean[indexedColumnCount];
    _data.hiddenColumns = new int[indexedColumnCount];

    // Walk our children to fill out column header bindings
    try
    {
      // The walk reaches _data.table and originalContext through the lazy getters, so _data must
      // be built before this call.
      TreeWalkerUtils.walkTree(this, node, this);
    }
    catch (IOException ioe)
    {
      // We should never throw an IOException, but if we do, blow up.
      Assert.assertion(false);
    }

    // Set up the tableData. If we have an empty table, we use
    // the special empty table object. Otherwise we use the
    // tableData that came with the node.
    DataObjectList tableData = getTableDataFromBean(context, node);
    // A missing or zero-length list is replaced by a shared one-row list whose only item is null,
    // so row loops still run once. isEmptyTable is what tells callers the row is a placeholder.
    if (tableData == null || tableData.getLength() <= 0)
    {
      _data.isEmptyTable = true;
      _data.tableData = _getEmptyTableData();
    }
    else
    {
      _data.isEmptyTable = false;
      _data.tableData = tableData;
    }

    // This is set after tableData is chosen, so an empty table reports a row count of 1, not 0.
    setRowCount(_data.tableData.getLength());

    _data.banding = BandingData.create(this);

    _data.useStyleAttributes = BaseLafRenderer.supportsStyleAttributes(context);
    // No need for style elements if there is style attribute support
    _data.useStyleElements = (!_data.useStyleAttributes)
      && BaseLafRenderer.supportsTextPresentation(context);

    // Cache these properties, which may require a tree walk
    _data.renderStage = RenderStage.get(this, true);
    isFormSubmitted();
    isUnvalidated();
    getDestination();

    // This must come after isEmptyTable is set, because hasSelectAll depends on it. A selection
    // child marked rendered=false counts as no selection.
    _data.selection = _getNamedChild("tableSelection");

    if (_data.selection != null)
    {
      NodeRole selectionRole = NodeRoleUtils.getStructuralRole(context,
                                                               _data.selection);
      _data.selectionNameTransformer = satisfiesRole(selectionRole,
                                                     NAME_TRANSFORMER_ROLE);
      // Select-all needs a multiple-selection role, a non-empty table and scripting support all at
      // once.
      _data.hasSelectAll = (satisfiesRole(selectionRole, MULTIPLE_SELECTION_ROLE) &&
                            !isEmptyTable() &&
                            BaseLafRenderer.supportsScripting(this));
    }
    else
    {
      _data.selectionNameTransformer = _data.hasSelectAll = false;
    }
  }

  public RenderStage getRenderStage()
  {
    return _data.renderStage;
  }

  public boolean useStyleAttributes()
  {
    return _data.useStyleAttributes;
  }

  public boolean useStyleElements()
  {
    return _data.useStyleElements;
  }

  public RenderingContext getRenderingContext()
  {
    return _context;
  }

  @Override
  public RenderingContext getParentContext()
  {
    // The proxy is built once and cached. If the wrapped context has no parent, nothing is cached
    // and null is returned on every call.
    if (_parentContext == null)
    {
      RenderingContext parentContext = super.getParentContext();
      if (parentContext != null)
      {
        // The copy wraps the parent context instead of ours, so lookups made through it continue
        // up the chain.
        TableRenderingContext trc = (TableRenderingContext)cloneHelper();
        trc._context = parentContext;
        _parentContext = trc;
      }
    }

    return _parentContext;
  }

  /**
   * Count of the current row is row 0 at the top of the table.
   * The current row is -1 if it is not set.
   */
  public void setCurrentRow(int row)
  {
    _data.currRow = row;
  }

  public int getCurrentRow()
  {
    return _data.currRow;
  }

  /**
   * Whether or not the row number should be rendered in transformed names.
   */
  public void setRowNumberRendered(boolean renderingRowNumber)
  {
    _data.renderingRowNumber = renderingRowNumber;
  }

  /**
   * Returns whether or not the row number should be rendered--determines
   * whether we get row[0].colA or row.colA
   */
  public boolean isRowNumberRendered()
  {
    return _data.renderingRowNumber;
  }

  public int getPhysicalColumnIndex()
  {
    return _data.physicalColumn;
  }

  public int getLogicalColumnIndex()
  {
    return _data.logicalColumn;
  }

  public void setColumnIndex(int physical, int logical)
  {
    _data.physicalColumn = physical;
    _data.logicalColumn = logical;
  }

  /**
   * currRow is -1 outside row stamping, so names rendered then pass through unchanged. Any
   * transformation sets the flag read by hasTransformedNames.
   */
  public String transformName(String name)
  {
    // not transform if form wide name (like scroll position, etc...)
    if ((_data.currRow >= 0) && _data.usesTransformedNames)
    {
      _data.namesTransformed = true;
      if (!isRowNumberRendered())
        return FlattenedDataSet.getFlattenedName(_data.tableName, name);
      else  
        return FlattenedDataSet.getFlattenedName(_data.tableName,
                                               _data.currRow, name);
    }
    return name;
  }

  /**
   * Returns whether we transformed any names in this table.
   */
  public boolean hasTransformedNames()
  {
    return _data.namesTransformed;
  }


  @Override
  public OutputMethod getOutputMethod()
    throws IOException
  {
    // The wrapper is created on first request, around the output method current at that time, and
    // reused afterwards. Turning the flag off and on again returns the same wrapper.
    if (isDataOutputMethodUsed())
    {
      if (_data.dataOutputMethod == null)
      {
        _data.dataOutputMethod = createDefaultingOutputMethod(super.getOutputMethod());
      }

      return _data.dataOutputMethod;
    }
    else
    {
      return super.getOutputMethod();
    }
  }

  /**
   * Creates the OutputMethod used while the data output method is in use.
   */
  protected OutputMethod createDefaultingOutputMethod(OutputMethod outputMethod)
  {
    return new BRDefaultingOutputMethod(outputMethod);
  }

  public OutputMethod setDataOutputMethodUsed(boolean newVal)
    throws IOException
  {
    _data.useDataOutputMethod = newVal;
    // This returns the output method now in effect, so a caller can switch modes and get the
    // writer in one step.
    return getOutputMethod();
  }

  public boolean isDataOutputMethodUsed()
  {
    return _data.useDataOutputMethod;
  }

  public UINode getTable()
  {
    return _data.table;
  }

  /**
   * @return the unique name of this table instance,
   *   guaranteed to be non-null
   */
  public String getTableName()
  {
    return _data.tableName;
  }

  public DataObjectList getTableData()
  {
    return _data.tableData;
  }

  // returns the bean data; subclasses can override to supply
  // the data some other way
  protected DataObjectList getTableDataFromBean(RenderingContext context,
                                                UINode node)
  {
    // This is called from the constructor, so an override runs before the subclass's own field
    // initializers. A null or empty result makes the table empty.
    return (DataObjectList)node.getAttributeValue(context, TABLE_DATA_ATTR);
  }

  public DataObjectList getColumnHeaderData()
  {
    // The sentinel, not null, marks "not looked up yet". A missing attribute is cached as null and
    // is not fetched again. The same pattern applies to the other list getters.
    if (_data.columnHeaderData == _DATA_OBJECT_LIST_UNKNOWN)
      _data.columnHeaderData = (DataObjectList)
        _getTableAttribute(COLUMN_HEADER_DATA_ATTR);

    return _data.columnHeaderData;
  }

  /**
   * Gets the header data that will actually get rendered for
   * this column.  This is either the column's own header data or
   * the entry of the table's column header data at this index.
   * @param column - index into list of columns
   * @return data object that will be rendered in the header
   */
  public DataObject getActualColumnHeaderData(int column)
  {
    return _data.actualColumnHeaderData[column];
  }

  public DataObjectList getRowHeaderData()
  {
    if (_data.rowHeaderData == _DATA_OBJECT_LIST_UNKNOWN)
      _data.rowHeaderData = (DataObjectList)
        _getTableAttribute(ROW_HEADER_DATA_ATTR);

    return _data.rowHeaderData;
  }

  public DataObjectList getColumnFormats()
  {
    if (_data.columnFormats == _DATA_OBJECT_LIST_UNKNOWN)
      _data.columnFormats = (DataObjectList)
        _getTableAttribute(COLUMN_FORMATS_ATTR);

    return _data.columnFormats;
  }

  public DataObject getActualColumnFormat(int column)
  {
    return _data.actualColumnFormats[column];
  }


  public DataObjectList getRowFormats()
  {
    if (_data.rowFormats == _DATA_OBJECT_LIST_UNKNOWN)
      _data.rowFormats = (DataObjectList)
        _getTableAttribute(ROW_FORMATS_ATTR);

    return _data.rowFormats;
  }

  public DataObjectList getColumnHeaderFormats()
  {
    if (_data.columnHeaderFormats == _DATA_OBJECT_LIST_UNKNOWN)
      _data.columnHeaderFormats = (DataObjectList)
        _getTableAttribute(COLUMN_HEADER_FORMATS_ATTR);

    return _data.columnHeaderFormats;
  }

  /**
   * Gets the format data that will actually get rendered for
   * this header column.
   * @param column - index into list of columns
   * @return data object that will get rendered
   */
  public DataObject getActualColumnHeaderFormat(int column)
  {
    return _data.actualColumnHeaderFormats[column];
  }

  public DataObjectList getRowHeaderFormats()
  {
    if (_data.rowHeaderFormats == _DATA_OBJECT_LIST_UNKNOWN)
      _data.rowHeaderFormats = (DataObjectList)
        _getTableAttribute(ROW_HEADER_FORMATS_ATTR);

    return _data.rowHeaderFormats;
  }


  public boolean isEmptyTable()
  {
    return _data.isEmptyTable;
  }

  public boolean isUpperControlBarRendered()
  {
    return _data.isControlBarRendered;
  }

  public void setUpperControlBarRendered(boolean renderedControlBar)
  {
    _data.isControlBarRendered = renderedControlBar;
  }

  public int getRowCount()
  {
    return _data.rowCount;
  }

  public void setRowCount(int rowCount)
  {
    _data.rowCount = rowCount;
  }

  public boolean isFormSubmitted()
  {
    if (_data.formSubmitted == null)
    {
      Object formSubmitted = _getTableAttribute(FORM_SUBMITTED_ATTR);
      _data.formSubmitted = _toBoolean(formSubmitted, false);
    }

    return _data.formSubmitted;
  }

  public boolean isUnvalidated()
  {
    if (_data.unvalidated == null)
    {
      Object unvalidated = _getTableAttribute(UNVALIDATED_ATTR);
      _data.unvalidated = _toBoolean(unvalidated, false);
    }

    return _data.unvalidated;
  }

  public String getSubmittedFormName()
  {
    if (_data.submittedFormName == null)
    {
      // This stays null when the form was not submitted, so the check repeats on each call but
      // still returns null.
      if (isFormSubmitted())
        _data.submittedFormName =
          BaseLafRenderer.getParentFormName(_data.originalContext, getTable());
    }

    return _data.submittedFormName;
  }


  public boolean isProxied()
  {
    if (_data.proxied == null)
    {
      Object d = _getTableAttribute(PROXIED_ATTR);
      _data.proxied = _toBoolean(d, false);
    }

    return _data.proxied;
  }

  public String getDestination()
  {
    if (_data.destination == null)
    {
      // A missing destination falls back to the URL encoder's default URL. The constructor reads
      // it early, so the value is fixed before rendering starts.
      Object d = _getTableAttribute(DESTINATION_ATTR);
      _data.destination = (d == null) ?
        getURLEncoder().getDefaultURL() :
        (String)d;
    }

    return _data.destination;
  }

  /**
   * @return whether this table uses transformed names.
   */
  public boolean getUsesTransformedNames()
  {
    return _data.usesTransformedNames;
  }

  public boolean hasValue()
  {
    // The check is by identity against the private sentinel, so a table whose value attribute
    // really is 1 still reports true.
    if (_data.value == _LONG_MISS)
      return false;

    if (_data.value == null)
    {
      getValue();
      return (_data.value != _LONG_MISS);
    }

    return true;
  }

  public long getValue()
  {
    if (_data.value == null)
      _data.value = (Number)_getTableAttribute(VALUE_ATTR, _LONG_MISS);

    return _data.value.longValue();
  }

  public boolean hasMinValue()
  {
    if (_data.minValue == _LONG_MISS)
      return false;

    if (_data.minValue == null)
    {
      getMinValue();
      return (_data.minValue != _LONG_MISS);
    }

    return true;
  }

  public long getMinValue()
  {
    if (_data.minValue == null)
      _data.minValue = (Number)_getTableAttribute(MIN_VALUE_ATTR, _LONG_MISS);

    return _data.minValue.longValue();
  }


  public boolean hasMaxValue()
  {
    if (_data.maxValue == _LONG_MISS_MAX)
      return false;

    if (_data.maxValue == null)
    {
      getMaxValue();
      return (_data.maxValue != _LONG_MISS_MAX);
    }

    return true;
  }

  public long getMaxValue()
  {
    if (_data.maxValue == null)
      _data.maxValue = (Number)_getTableAttribute(MAX_VALUE_ATTR, _LONG_MISS_MAX);

    return _data.maxValue.longValue();
  }

  public boolean hasBlockSize()
  {
    // getBlockSize sets noBlockSize as a side effect, so it must run before the flag is read
    // again.
    if (_data.noBlockSize)
      return false;

    this.getBlockSize();

    return !_data.noBlockSize;
  }


  /**
   * @return the block size when scrolling through the table
   */
  public int getBlockSize()
  {
    if (_data.blockSize == null)
    {
      _data.blockSize = (Number)_getTableAttribute(BLOCK_SIZE_ATTR);
      if (_data.blockSize == null)
      {
        // The fallback is the row count at the time of the first call, and it stays cached; later
        // setRowCount calls do not change it. For an empty table this gives 1.
        _data.blockSize = IntegerUtils.getInteger(getRowCount());
        // Flag that we didn't have an explicit blockSize attr
        // This is done because querying blockSize ends up
        // converting a null value to the rowCount
        _data.noBlockSize = true;
      }
    }

    return _data.blockSize.intValue();
  }


  public Renderer getNavBarRenderer()
  {
    return _data.navBarRenderer;
  }

  public void setNavBarRenderer(Renderer r)
  {
    _data.navBarRenderer = r;
  }

  public boolean isColumnChild(int column)
  {
    return _data.columnChildren[column];
  }

  // Is there any explicit banding
  public boolean hasExplicitColumnBanding()
  {
    // Calling with -1 fills the band cache and returns null; that pass is what sets the flag.
    if (_data.hasExplicitColumnBanding == null)
      getActualColumnBand(-1);

    return _data.hasExplicitColumnBanding;
  }

  public String getActualColumnBand(int column)
  {
    if (_data.actualColumnBands == null)
    {
      int columnCount = getIndexedColumnCount();
      _data.actualColumnBands = new String[columnCount];
      boolean sawBand = false;

      for (int i=0; i<columnCount; i++)
      {
        // Columns without a format keep a null band. Only columns that have a format but no
        // bandingShade get "dark".
        DataObject format = getActualColumnFormat(i);
        if (format != null)
        {
          String bandType = (String)format.selectValue(_data.originalContext,
                                                       "bandingShade");
          if (bandType != null)
          {
            sawBand = true;
            _data.actualColumnBands[i] = bandType;
          }
          else
          {
            // Default to dark in case some other column has
            // explicit shading (we may not use the information
            // anyway).
            _data.actualColumnBands[i] = "dark";
          }
        }
      }

      _data.hasExplicitColumnBanding = sawBand ? Boolean.TRUE : Boolean.FALSE;
    }

    // A negative index returns null. An index at or past the column count throws.
    return (column >= 0) ? _data.actualColumnBands[column] :
      null;
  }

  /**
   * Gets the width of column.
   * @param columnIndex -- index of column to get
   *                          width for
   */
  public String getColumnWidth(int columnIndex)
  {
    return isDefaultColumnWidthUsed() ?
      getDefaultColumnWidth() :
      getActualColumnWidth(columnIndex);
  }

  /**
   * Gets the default column width.  Take 100 and divide it by number of columns.
   */
  public String getDefaultColumnWidth()
  {
    if (_data.defaultColumnWidth == null)
    {
      int visibleColumnCount = getIndexedColumnCount() -
        (_data.hiddenColumnCount + _data.userInvisibleColumnCount);
      
      if (visibleColumnCount <= 0)
      {
        // All columns are invisible; use the width of one column
        // so the width stays valid.
        visibleColumnCount = 1;
      }

      // Integer division truncates: 3 visible columns give "33%", and 5 indexed columns with 1
      // hidden give "25%". The result is cached, but the hidden counts are already final because
      // the constructor walk has run.
      _data.defaultColumnWidth = IntegerUtils.getString(100/visibleColumnCount) + "%";
    }
    return _data.defaultColumnWidth;
  }

  /**
   * Whether the default column width of 100 divided by the number of
   * columns is used.  Currently this is never the case.
   */
  public boolean isDefaultColumnWidthUsed()
  {
    return false;
  }

  /**
   * Gets the width if one has been specified column.
   * @param columnIndex -- index of column to get
   *                          width for
   */
  public String getActualColumnWidth(int columnIndex)
  {
    if (_data.actualColumnWidths == null)
    {
      int columnCount = getIndexedColumnCount();
      _data.actualColumnWidths = new String[columnCount];
      boolean sawWidth = false;
      for (int i = 0; i < columnCount; i++)
      {
        DataObject format = getActualColumnFormat(i);
        if (format != null)
        {
          // A column keeps a null width when it has no format or its format has no width.
          String width = (String) format.selectValue(_data.originalContext,
                                                    "width");
          if (width != null)
          {
            sawWidth = true;
            _data.actualColumnWidths[i] = width;
          }
        }
      }

      _data.columnDefaultWidthUsed = sawWidth ? Boolean.FALSE : Boolean.TRUE;
    }

    return (columnIndex >= 0) ? _data.actualColumnWidths[columnIndex] :
      null;
  }

  /**
   * @return the header stamp for the columns
   */
  public UINode getColumnHeaderStamp()
  {
    if (_data.columnHeaderStamp == _NODE_UNKNOWN)
      _data.columnHeaderStamp = _getNamedChild("columnHeaderStamp");

    return _data.columnHeaderStamp;
  }


  /**
   * @return true if the table has column headers
   */
  public boolean hasColumnHeaders()
  {
    return _data.hasColumnHeaders;
  }

  /**
   * @return the default header stamp if none is specified using
   * the columnHeaderStamp child node
   */
  public UINode getDefaultHeaderStamp()
  {
    return _sDefaultHeaderStamp;
  }

  /**
   * Gets the header stamp node for this column.  This will be the default
   * header child node specified in a column component or on the table,
   * or the built-in default if none have been specified.
   * @param column - column index into table
   * @return UINode -- header stamp node
   */
  public UINode getActualColumnHeaderStamp(int column)
  {
    return _data.actualColumnHeaderStamps[column];
  }


  /**
   * @return the header stamp for the value row
   */
  public UINode getRowHeaderStamp()
  {
    if (_data.rowHeaderStamp == _NODE_UNKNOWN)
      _data.rowHeaderStamp = _getNamedChild("rowHeaderStamp");

    return _data.rowHeaderStamp;
  }

  /**
   * @return the column footer tag
   */
  public UINode getColumnFooter()
  {
    if (_data.columnFooter == _NODE_UNKNOWN)
      _data.columnFooter = _getNamedChild("columnFooter");

    return _data.columnFooter;
  }

  /**
   * @return the table selection tag
   */
  public UINode getSelection()
  {
    return _data.selection;
  }


  /**
   * @return the table selection data
   */
  public DataObjectList getSelectionData()
  {
    if (_data.selectionData == _DATA_OBJECT_LIST_UNKNOWN)
    {
      UINode selection = getSelection();

      _data.selectionData = (selection == null)
        ? null
        : (DataObjectList)selection.getAttributeValue(_data.originalContext, SELECTION_ATTR);
    }

    return _data.selectionData;
  }


  /**
   * @return the detail tag or null if there is none
   */
  public UINode getDetail()
  {
    if (_data.detail == _NODE_UNKNOWN)
      _data.detail = _getNamedChild("detail");

    return _data.detail;
  }


  /**
   * @return the detailDisclosure data
   */
  public DataObjectList getDetailDisclosure()
  {
    if (_data.detailDisclosure == _DATA_OBJECT_LIST_UNKNOWN)
      _data.detailDisclosure = (DataObjectList)
        _getTableAttribute(DETAIL_DISCLOSURE_ATTR);

    return _data.detailDisclosure;
  }


  // The disclosed state of all rows is computed once and cached.
  public boolean isRowDisclosed(int row)
  {
    if (_data.rowsDisclosed == null)
    {
      // The array is sized by the row count at the first call and then cached. Later row count
      // changes are not reflected, and a row outside that range throws.
      int rows = getRowCount();
      _data.rowsDisclosed = new boolean[rows];

      DataObjectList detailDisclosure = getDetailDisclosure();

      if (detailDisclosure != null)
      {
        // We support having fewer or more disclosure entries than rows.
        int min = Math.min(rows, detailDisclosure.getLength());

        for(int i=0; i<min; i++)
        {
          DataObject disclosure = detailDisclosure.getItem(i);

          if (disclosure != null)
          {
            Object value = disclosure.selectValue(_data.originalContext, "disclosed");
            // Only Boolean.TRUE discloses a row. Extra rows, null entries and any other value stay
            // collapsed.
            _data.rowsDisclosed[i] = Boolean.TRUE.equals(value);
          }
        }
      }
    }

    return _data.rowsDisclosed[row];
  }


  /**
   * @return true if the selection node can affect the name of the components
   *   it renders.
   */
  public boolean isSelectionNameTransformer()
  {
    return _data.selectionNameTransformer;
  }

  /**
   * @return true if the table should render a select-all checkbox in the header
   */
  public boolean hasSelectAll()
  {
    return _data.hasSelectAll;
  }


  /**
   * @return an area containing filter options or null if there are none
   */
  public UINode getFilterArea()
  {
    if (_data.filterArea == _NODE_UNKNOWN)
      _data.filterArea = _getNamedChild("tableFilter");

    return _data.filterArea;
  }

  public int[] getHiddenColumns()
  {
    return _data.hiddenColumns;
  }

  // Yes, you can render your own hidden data if
  // you really want to.
  public DataObject getHiddenDataObject(int row)
  {
    // On an empty table, row 0 gives the placeholder null item.
    return getTableData().getItem(row);
  }

  /**
   * Returns the total number of columns, including columns with the
   * rendered=false attribute set.  This number is useful when
   * tracking the columns per row, for example.
   */
  public int getIndexedColumnCount()
  {
    // -1 means not yet counted; a table with no indexed children caches 0.
    if (_data.indexedColumnCount < 0)
    {
      _data.indexedColumnCount = _data.table.getIndexedChildCount(_data.originalContext);
    }

    return _data.indexedColumnCount;
  }

  /**
   * Returns the actual number columns that get rendered.  The count doesn't include
   * child nodes with the rendered=false attribute set.  It does include non-column-child
   * components like the selection or detail nodes if those are present.
   */
  public int getActualColumnCount()
  {
    if (_data.actualColumnCount < 0)
    {
      // Example: 6 indexed children, 1 hidden and 1 user invisible, with selection and detail
      // present, gives 6 - 2 + 2 = 6. The count is cached on the first call.
      int count = getIndexedColumnCount() - (_data.hiddenColumnCount +
                                             _data.userInvisibleColumnCount);

      if (getSelection() != null)
        count++;
      if (getDetail() != null)
        count++;
      if (getRowHeaderStamp() != null)
        count++;

      _data.actualColumnCount = count;
    }

    return _data.actualColumnCount;
  }

  /**
   * Returns the index of the right most column that is not hidden,
   * or -1 if there is none.
   */
  public int getLastVisibleColumn()
  {
    // -1 also means "not yet found", so when every column is hidden the search runs again on each
    // call and still returns -1.
    if (_data.lastVisibleColumn < 0)
    {
      int count = getIndexedColumnCount();
      int[] columns = getHiddenColumns();

      for(int i=count-1;i>=0;i--)
      {
        if (columns[i] == NORMAL_COLUMN)
        {
          _data.lastVisibleColumn = i;
          break;
        }
      }
    }

    return _data.lastVisibleColumn;
  }

  public int getUserInvisibleColumnCount()
  {
    return _data.userInvisibleColumnCount;
  }

  public BandingData getBanding()
  {
    return _data.banding;
  }

  public int hasGrid(int index, boolean isColumn)
  {
    DataObjectList list = isColumn ? getColumnFormats() : getRowFormats();

    // A negative index, an index past the list, a null format, or any displayGrid value other than
    // Boolean.FALSE all give VISIBLE_GRID.
    if ((list != null) && (list.getLength() > index) && (index >= 0))
    {
      DataObject format = list.getItem(index);
      if (format != null)
      {
        Object value = format.selectValue(_data.originalContext, "displayGrid");
        if (Boolean.FALSE.equals(value))
        {
          return NO_GRID;
        }
      }
    }

    return VISIBLE_GRID;
  }


  /**
   * Gets an inline border style for the header based on whether
   * top and/or left border are needed.  This uses a different
   * color for borders, so it is not the same as calling getInlineBorderStyle.
   * @param top - top border needed
   * @param left - left border needed
   * @param outset - outset border needed
   */
  public String getInlineHeaderBorderStyle(boolean top, boolean left, boolean outset)
  {
    String style = null;
    // Only one border is produced: top wins over left, and left wins over outset. With all three
    // false the result is null.
    if (top)
    {
      if (_data.headerBorderTopStyle == null)
        _data.headerBorderTopStyle = _BORDER_TOP_STYLE + getHeaderGridColor();
      style = _data.headerBorderTopStyle;
    }
    else if (left)
    {
      if (_data.headerBorderLeftStyle == null)
        _data.headerBorderLeftStyle = _BORDER_LEFT_STYLE + getHeaderGridColor();
      style = _data.headerBorderLeftStyle;
    }
    else if (outset)
    {
      if (_data.headerBorderOutsetStyle == null)
        _data.headerBorderOutsetStyle = _BORDER_OUTSET_STYLE + getHeaderGridColor();
      style = _data.headerBorderOutsetStyle;
    }

    return style;
  }

  /**
   * This method returns a string of CSS 1 border commands.
   * The style is computed based on the arguments, each
   * indicating whether the border for a particular side
   * exists.  Computed border styles are cached for each
   * combination of the arguments.
   */
  public String getInlineBorderStyle(boolean top,
                                     boolean left,
                                     boolean bottom,
                                     boolean right)
  {
    if (_data.borderStyles == null)
    {
      // A string array is used to store strings for all combinations
      // of border arguments:
      //     top    - 8 bit
      //     left   - 4 bit
      //     bottom - 2 bit
      //     right  - 1 bit
      // This requires 16 strings, where if all entries exist the
      // following is true:
      //     index => <top><left><bottom><right>
      _data.borderStyles = new String[16];
    }

    // Compute the index and cache the compute result
    // given the arguments
    int index = 0;
    // Example: top and left give 8 + 4 = 12, and all four give 15. Slot 0 is never filled, because
    // no border returns null.
    if (top)
      index +=8;
    if (left)
      index +=4;
    if (bottom)
      index +=2;
    if (right)
      index +=1;

    if (index == 0)
      return null;

    String style = _data.borderStyles[index];
    if (style == null)
    {
      // The grid color is read when a slot is first filled and stays fixed in the cached string.
      style = _computeBorderStyle(top, left, bottom, right,
                                  getTableGridColor());
      _data.borderStyles[index] = style;
    }

    return style;
  }


  @Override
  public Object clone()
  {
    // The copy gets its own clone of the wrapped context rather than sharing this one's.
    TableRenderingContext trc = (TableRenderingContext)cloneHelper();
    trc._context = (RenderingContext)_context.clone();
    return trc;
  }


  //
  // Private methods
  //

  private String _computeBorderStyle(boolean top,
                                     boolean left,
                                     boolean bottom,
                                     boolean right,
                                     String color)
  {
    // The capacity is only an estimate; the buffer grows if a longer color is used.
    StringBuffer buffer =
      new StringBuffer(_MAX_BORDER_STYLE_LENGTH);

    // Separators go only between declarations, with none at the end. Example with top and right:
    // "border-top:1px solid C;border-right:1px solid C".
    boolean needsColon = false;

    if (top)
    {
      buffer.append(_BORDER_TOP_STYLE);
      buffer.append(color);
      needsColon = true;
    }

    if (left)
    {
      if (needsColon)
        buffer.append(_STYLE_SEPARATOR);
      buffer.append(_BORDER_LEFT_STYLE);
      buffer.append(color);
      needsColon = true;
    }

    if (bottom)
    {
      if (needsColon)
        buffer.append(_STYLE_SEPARATOR);
      buffer.append(_BORDER_BOTTOM_STYLE);
      buffer.append(color);
      needsColon = true;
    }

    if (right)
    {
      if (needsColon)
        buffer.append(_STYLE_SEPARATOR);
      buffer.append(_BORDER_RIGHT_STYLE);
      buffer.append(color);
    }

    return buffer.toString();
  }


  private boolean _skipChild(UINode child)
  {
    //
    // For now actual type of rendered attribute doesn't matter.  We will
    // assume here that the value is a Boolean.FALSE
    //
    Object rendered = child.getAttributeValue(_data.originalContext, RENDERED_ATTR);
    // Only an actual Boolean.FALSE counts. A missing value or the string "false" leaves the child
    // rendered.
    return Boolean.FALSE.equals(rendered);
  }

  private static Boolean _toBoolean(Object o, boolean dflt)
  {
    // Only the Boolean opposite to dflt changes the result; null and non-Boolean values give dflt.
    if (dflt)
      return Boolean.FALSE.equals(o) ? Boolean.FALSE :
        Boolean.TRUE;
    else
      return Boolean.TRUE.equals(o) ?  Boolean.TRUE :
        Boolean.FALSE;
  }

  private UINode _getNamedChild(String name)
  {
    // A child marked rendered=false is reported as absent, so callers cannot tell it from a
    // missing child.
    UINode child = _data.table.getNamedChild(_data.originalContext, name);
    if ((child != null) && !_skipChild(child))
    {
      return child;
    }

    return null;
  }

  protected static boolean satisfiesRole(NodeRole r1, NodeRole r2)
  {
    return ((r1 != null) && r1.satisfiesRole(r2));
  }

  //
  // TreeWalker implementation
  //

  public Object walkNode(RenderingContext context,
                         UINode node,
                         Object value,
                         Path path)
    throws IOException
  {
    // A negative element index has no column slot, so the node is ignored.
    int elementIndex = path.getElementIndex(0);
    if (elementIndex < 0)
      return null;

    Data data = _data;
    // Context popping nodes only have their rendered state tracked
    if (!_isContextPopping(node))
    {
      NodeRole role = node.getNodeRole(context);

      boolean walkingColumn = role.satisfiesRole(TABLE_COLUMN_ROLE);

      UINode columnHeaderStamp = null;
      DataObject columnHeaderData = null;
      DataObject columnFormat = null;
      DataObject columnHeaderFormat = null;

      // If the node in the table is a column child, record it
      // and take its header data and formats
      if (walkingColumn)
      {
        data.columnChildren[elementIndex] = true;

        columnHeaderStamp = node;
        columnHeaderData =
          (DataObject)node.getAttributeValue(context, COLUMN_HEADER_DATA_ATTR);
        columnFormat =
          (DataObject)node.getAttributeValue(context, COLUMN_FORMAT_ATTR);
        columnHeaderFormat =
          (DataObject)node.getAttributeValue(context, COLUMN_HEADER_FORMAT_ATTR);
      }

      // If there was no explicitly marked header stamp, we figure
      // out the header stamp to use...
      if (columnHeaderStamp == null)
      {
        // hasColumnHeaders becomes true only for a column node or the table's columnHeaderStamp
        // child, never for the shared default stamp.
        columnHeaderStamp = getColumnHeaderStamp();
      }

      // If we found a column header, note that we saw some kind of
      // header; otherwise fall back to the default header stamp
      if (columnHeaderStamp != null)
      {
        data.hasColumnHeaders = true;
      }
      else
      {
        columnHeaderStamp = getDefaultHeaderStamp();
      }

      // store our actual header stamp for the column
      data.actualColumnHeaderStamps[elementIndex] = columnHeaderStamp;

      // If we didn't have a column header, we try to pull a default by
      // looking up at the index of the column.
      if (columnHeaderData == null)
      {
        DataObjectList headerData = getColumnHeaderData();
        // A column's own attribute wins. Otherwise the table-level list is read at this column's
        // index, and a list shorter than that leaves the column null. Formats and header formats
        // follow the same rule.
        if (headerData == null || headerData.getLength() <= elementIndex)
          columnHeaderData = null;
        else
          columnHeaderData = headerData.getItem(elementIndex);
      }

      // store our actual header data for the column
      data.actualColumnHeaderData[elementIndex] = columnHeaderData;


      // If there was no explicitly defined format we try to pull the
      // default out of the columnFormats array
      if (columnFormat == null)
      {
        DataObjectList formats = getColumnFormats();
        if (formats == null || formats.getLength() <= elementIndex)
          columnFormat = null;
        else
          columnFormat = formats.getItem(elementIndex);
      }

      // store our actual format for the column
      data.actualColumnFormats[elementIndex] = columnFormat;

      if (columnHeaderFormat == null)
      {
        DataObjectList headerFormats = getColumnHeaderFormats();
        if (headerFormats == null || headerFormats.getLength() <= elementIndex)
          columnHeaderFormat = null;
        else
          columnHeaderFormat = headerFormats.getItem(elementIndex);
      }

      // store our actual format for the header
      data.actualColumnHeaderFormats[elementIndex] = columnHeaderFormat;

      // If the node is rendered=false, it is definitely hidden
      if (Boolean.FALSE.equals(
                          node.getAttributeValue(context, RENDERED_ATTR)))
      {
        // This check keeps a column from being counted twice if it is visited again.
        if (data.hiddenColumns[elementIndex] != HIDDEN_COLUMN)
        {
          data.hiddenColumns[elementIndex] = HIDDEN_COLUMN;
          data.hiddenColumnCount++;
        }
      }
      // Otherwise if the node is declared user invisible, we
      // set the flag to hide the column.
      else if (role.satisfiesRole(USER_INVISIBLE_ROLE))
      {
        data.hiddenColumns[elementIndex] = USER_INVISIBLE_COLUMN;
        data.userInvisibleColumnCount++;
      }
    }
    else
    {
      // Even for a context popping node we track its rendered
      // state so we know how many columns will actually be rendered
      if (Boolean.FALSE.equals(
                          node.getAttributeValue(context, RENDERED_ATTR)))
      {
        data.hiddenColumns[elementIndex] = HIDDEN_COLUMN;
        data.hiddenColumnCount++;
      }
    }

    return null;
  }

  public boolean walkChildren(RenderingContext context,
                              UINode node,
                              Object value,
                              Path path)
  {
    // Only context-popping nodes are descended into; walkNode handles other nodes without visiting
    // their children.
    return _isContextPopping(node);
  }

  static public TableRenderingContext getTableRenderingContext(
    RenderingContext environment)
  {
    RenderingContext context = environment;

    // This returns the nearest table context in the parent chain, which may be the given context
    // itself, or null outside any table.
    while (context != null)
    {
      if (context instanceof TableRenderingContext)
        return (TableRenderingContext)context;
      else
        context = context.getParentContext();
    }

    return null;
  }


  //
  // Accessors for color support
  //

  public String getTableGridColor()
  {
    if (_data.tableGridColor == null)
    {
      // Looked up once per table and cached, including the fallback.
      _data.tableGridColor = _getColor("OraBGAccentDark");

      if (_data.tableGridColor == null)
      {
        // Fall back to a hard-coded color
        _data.tableGridColor = _DEFAULT_TABLE_GRID_COLOR;
      }
    }

    return _data.tableGridColor;
  }

  public String getHeaderGridColor()
  {
    if (_data.headerGridColor == null)
    {
      _data.headerGridColor = _getColor("OraBGAccentLight");

      if (_data.headerGridColor == null)
      {
        // Fall back to a hard-coded color
        _data.headerGridColor = _DEFAULT_HEADER_GRID_COLOR;
      }
    }

    return _data.headerGridColor;
  }

  // retrieves the background color for a given style class
  private String _getColor(String styleName)
  {
    // A missing style map, style class or background-color gives null, and the caller falls back
    // to its fixed color. The map is kept under the style namespace.
    StyleMap map = (StyleMap)getProperty("http://xmlns.oracle.com/uix/style",
                                         StyleConstants.STYLE_MAP_PROPERTY);
    if (map != null)
    {
      Style style = map.getStyleByClass(getStyleContext(),
                                        styleName);
      if (style != null)
      {
        return style.getProperty("background-color");
      }
    }

    return null;
  }


  //
  // Private methods
  //

  private Object _getTableAttribute(AttributeKey key)
  {
    Data data = _data;
    return data.table.getAttributeValue(data.originalContext, key);
  }

  private Object _getTableAttribute(AttributeKey key, Object dflt)
  {
    Object value = _getTableAttribute(key);
    if (value == null)
      value = dflt;

    return value;
  }

  private static boolean _isContextPopping(UINode node)
  {
    return "contextPopping".equals(node.getLocalName()) &&
           "http://xmlns.oracle.com/uix/ui".equals(node.getNamespaceURI());
  }

  private static DataObjectList _getEmptyTableData()
  {
    // Built on first use and then shared by every empty table.
    if (_sEmptyTableData == null)
    {
      DataObject[] emptyTableRow = new DataObject[1];
      emptyTableRow[0] = null;

      _sEmptyTableData = new ArrayDataSet(emptyTableRow);
    }

    return _sEmptyTableData;
  }

  //
  // Static variables
  //

  public static final int NO_GRID = 0;
  public static final int VISIBLE_GRID = 1;

  /**
   * NORMAL_COLUMN is 0, the default of a new int array, so columns the walk never marks count as
   * normal.
   */
  public static final int NORMAL_COLUMN = 0;
  public static final int HIDDEN_COLUMN = 1;
  public static final int USER_INVISIBLE_COLUMN = 2;

  //
  // Member variables
  //

  private RenderingContext _context;

  // When we need a TableRenderingContext proxy with a parent
  // context that is different from the one we actually were
  // created with, we'll generate that proxy on the fly.  If we
  // do that, we cache it here, so we don't make proxies
  // for proxies every time we call getParentContext()
  private TableRenderingContext _parentContext;

  private final Data _data;


  //
  // INNER CLASSES
  //
  // Inner class for hiding the big ugly Data structure.
  //
  private static class Data
  {
    public Data(RenderingContext originalContext,
                UINode table,
                String tableName)
    {
      this.originalContext = originalContext;
      this.table = table;
      this.tableName = tableName;
    }

    //
    // Table being rendered
    //
    public final UINode table;
    /**
     * Attribute lookups always use the context the table was built with, not _context, so clones
     * and parent proxies read the same attribute values.
     */
    public final RenderingContext originalContext;
    public final String tableName;
    
    // The OutputMethod used while the data output method is in use
    public OutputMethod dataOutputMethod;
    public boolean useDataOutputMethod;

    //
    // Cached copies of table and column attributes
    //

    public DataObjectList tableData;

    /**
     * These sentinels mean "not looked up yet". They are compared by identity, so a lookup that
     * returns null is cached as well.
     */
    public DataObjectList columnHeaderData = _DATA_OBJECT_LIST_UNKNOWN;
    public DataObjectList rowHeaderData = _DATA_OBJECT_LIST_UNKNOWN;
    public DataObjectList columnFormats = _DATA_OBJECT_LIST_UNKNOWN;
    public DataObjectList rowFormats = _DATA_OBJECT_LIST_UNKNOWN;
    public DataObjectList columnHeaderFormats = _DATA_OBJECT_LIST_UNKNOWN;
    public DataObjectList rowHeaderFormats = _DATA_OBJECT_LIST_UNKNOWN;
    public DataObjectList detailDisclosure = _DATA_OBJECT_LIST_UNKNOWN;

    public boolean isEmptyTable;
    public boolean isControlBarRendered;
    public boolean usesTransformedNames;
    public int rowCount;
    public int indexedColumnCount = -1;
    public int actualColumnCount = -1;
    public int lastVisibleColumn = -1;

    public Boolean formSubmitted;
    public Boolean unvalidated;
    public Boolean proxied;

    //
    // Lazily initialized children
    //

    public UINode columnHeaderStamp = _NODE_UNKNOWN;
    public UINode rowHeaderStamp = _NODE_UNKNOWN;
    public UINode columnFooter = _NODE_UNKNOWN;
    /**
     * selection needs no sentinel because the constructor always assigns it.
     */
    public UINode selection;
    public UINode filterArea = _NODE_UNKNOWN;
    public UINode detail = _NODE_UNKNOWN;

    public String destination;
    public String submittedFormName;

    public Number value;
    public Number minValue;

    public Number maxValue;

    public Number blockSize;

    public boolean noBlockSize;

    public Renderer navBarRenderer;

    //
    // Used when a table visual bean has column children
    //
    public int[] hiddenColumns;
    public int userInvisibleColumnCount;
    public int hiddenColumnCount;
    public boolean[] sortableColumns;
    public boolean[] rowsDisclosed;
    public boolean[] columnChildren;
    public boolean hasColumnHeaders;
    public DataObject[] actualColumnFormats;
    public UINode[] actualColumnHeaderStamps;
    public DataObject[] actualColumnHeaderData;
    public DataObject[] actualColumnHeaderFormats;

    public String defaultColumnWidth;
    public String[] actualColumnWidths;
    public Boolean columnDefaultWidthUsed;
    public String[] actualColumnBands;
    public Boolean hasExplicitColumnBanding;

    //
    // Cache for column grid border style strings, indexed by the
    // border arguments merged into the following integer:
    //     <top><left><bottom><right>
    //
    public String[] borderStyles;

    //
    // Cached inlineStyles for header cell borders
    //

    public String headerBorderTopStyle;
    public String headerBorderLeftStyle;
    public String headerBorderOutsetStyle;

    public BandingData banding;

    public DataObjectList selectionData = _DATA_OBJECT_LIST_UNKNOWN;

    public boolean useStyleAttributes;
    public boolean useStyleElements;

    public boolean selectionNameTransformer;
    public boolean hasSelectAll;

    public String tableGridColor;
    public String headerGridColor;

    //
    // Current row index, relative to the top row, while stamping
    // the rows of the table; used for name transformation
    public int currRow = -1;

    // Whether or not we are rendering row number (currRow).
    // Defaulted to true.
    public boolean renderingRowNumber = true;

    // Flag for determining whether we ever transformed a name
    // for a component in this table.
    public boolean namesTransformed = false;
    
    // The current physical and logical column that we
    // are rendering
    public int physicalColumn;
    public int logicalColumn;
    
    public RenderStage renderStage;
  }


  /**
   * Singleton UINode to use as a place holder
   */
  private static final UINode _NODE_UNKNOWN =
    new BaseUINode(null, null);
  /**
   * Singleton DataObjectList to use as a place holder
   */

  private static final DataObjectList _DATA_OBJECT_LIST_UNKNOWN =
    new ArrayDataSet(new DataObject[0]);

  /**
   * These are compared by identity, so they mean "attribute absent" even though a stored Long of
   * the same value would be equal by value. When the attribute is absent, getValue and getMinValue
   * return 1 and getMaxValue returns -1, while the has methods report false.
   */
  private static final Long _LONG_MISS = new Long(1);
  private static final Long _LONG_MISS_MAX = new Long(-1);

  /**
   * One instance is shared by all tables as the fallback header stamp.
   */
  private static UINode _sDefaultHeaderStamp =
    new BaseMutableUINode("http://xmlns.oracle.com/uix/ui", "styledText");

  private static DataObjectList _sEmptyTableData;

  private static final String _BORDER_TOP_STYLE =
    "border-top:1px solid ";

  private static final String _BORDER_LEFT_STYLE =
    "border-left:1px solid ";

  private static final String _BORDER_BOTTOM_STYLE =
    "border-bottom:1px solid ";

  private static final String _BORDER_RIGHT_STYLE =
    "border-right:1px solid ";

  private static final String _BORDER_OUTSET_STYLE =
    "border:2px outset ";

  private static final String _STYLE_SEPARATOR = ";";
  private static final String _STYLE_TERMINATOR = ";";

  private static final String _DEFAULT_TABLE_GRID_COLOR = "#cccc99";
  private static final String _DEFAULT_HEADER_GRID_COLOR = "#f7f7e7";

  private static final int _MAX_BORDER_STYLE_LENGTH =
     _BORDER_TOP_STYLE.length() +
     _BORDER_LEFT_STYLE.length() +
     _BORDER_BOTTOM_STYLE.length() +
     _BORDER_RIGHT_STYLE.length() +
     35;  // color length, # of style separators, terminator 

}
