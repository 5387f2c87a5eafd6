/*
 * Abstract base for table renderers that writes a table element and its title row, then calls
 * subclass hooks in a fixed order inside renderContent: upper control bar, filter navigation, body
 * and optional bottom areas. postrender then writes hidden form fields. One TableRenderingContext
 * is created per pass and stored as a local property of the RenderingContext, so renderContent and
 * postrender share it. Shared static hide/show and navigation bar nodes read their attributes from
 * the TableRenderingContext they are rendered with. Static helpers pick header style classes from
 * a column's columnDataFormat.
 */
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.style.Style;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.HideShowBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.FlattenedDataSet;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.xhtml.table.RenderStage;

/**
 * Base Class for TableRenderers.
 */
public abstract class TableRenderer extends XhtmlLafRenderer
{
  //
  // skin selector keys
  //
  private static final String _TABLE_COLUMN_HEADER_NUMBER_STYLE =
                                         "OraTableColumnHeaderNumber";
  private static final String _TABLE_COLUMN_HEADER_ICON_BUTTON_STYLE =
                                         "OraTableColumnHeaderIconButton";


  /**
   * Render HTML attributes for the current node.
   */
  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode          node
    ) throws IOException
  {
    // Cellspacing and cellpadding default to "0"; subclasses needing other spacing call
    // renderTableAttributes directly.
    renderTableAttributes(context, node, "0", "0");
  }

  /**
   * Render table attributes.
   */
  protected final void renderTableAttributes(
    RenderingContext context,
    UINode          node,
    Object          cellspacing,
    Object          cellpadding
    ) throws IOException
  {
    // Inherited attributes are written before the layout attributes; border is always "0", and
    // width falls back to "0" when the node has none.
    super.renderAttributes(context, node);
    // render the layout table attributes, with a border of "0"
    XhtmlLafRenderer.renderLayoutTableAttributes(context,
                                       cellspacing,
                                       "0",
                                       cellpadding,
                                       BaseLafRenderer.getAttributeValue(context,
                                                               node,
                                                               UIConstants.WIDTH_ATTR,
                                                               "0"));
 }

  ////////  TABLE RENDERING CONTEXT ACQUISITION METHODS //////////////

  /**
   * Create a new TableRenderingContext for the given node.
   */
  protected TableRenderingContext createRenderingContext(RenderingContext context, UINode node)
  {
    // Subclasses override this to supply a specialized context; it is called only from
    // getTableRenderingContext, and only when no context is stored yet for the pass.
    return new TableRenderingContext(context, node);
  }

  //////// BEGIN TABLE RENDERING PHASES      //////////////

  protected void renderTableTitle(TableRenderingContext tCtx) throws IOException
  {
    OutputMethod  out = tCtx.getOutputMethod();
    // The title comes from the table's text attribute; when it is null no title row is written at
    // all.
    String  tableTitle = (String)  tCtx.getTable().getAttributeValue(tCtx,UIConstants.TEXT_ATTR);

    if (tableTitle != null)
    {
      out.startElement("tr");
      out.startElement("td");

      // Style attributes and style elements are alternative ways of applying the OraTableTitle
      // class; only the element path needs the matching end call after the text.
      if (tCtx.useStyleAttributes())
      {
        out.writeAttribute("class", "OraTableTitle");
      }
      else if(tCtx.useStyleElements())
      {
        XhtmlLafUtils.startRenderingStyleElements(tCtx,
           (Style)tCtx.getTable().getAttributeValue(tCtx, UIConstants.INLINE_STYLE_ATTR),
           XhtmlLafUtils.getClassStyle(tCtx, "OraTableTitle"));
      }
      out.writeText(tableTitle);

      if (tCtx.useStyleElements())
        XhtmlLafUtils.endRenderingStyleElements(tCtx);

      out.endElement("td");
      out.endElement("tr");
    }
  }

  /**
   * Get the TableRenderingContext associated with this render pass. Look for it and
   * create the TableRenderingContext if necessary.
   */
  protected TableRenderingContext getTableRenderingContext(RenderingContext context, UINode node)
  {
    // The key is a private static object; the first caller in a pass creates and stores the
    // context, and later callers such as postrender get that same instance.
    Object prop = context.getLocalProperty(0, _TABLE_CONTEXT_KEY, null);
    if (prop == null)
    {
      prop = createRenderingContext(context, node);
      context.setLocalProperty(_TABLE_CONTEXT_KEY, prop);
    }
    return (TableRenderingContext) prop;
  }

  @Override
  protected void renderContent(RenderingContext context, UINode node) throws IOException
  {
    context.getOutputMethod();
    TableRenderingContext tCtx = getTableRenderingContext(context, node);

    // The TableProxy script library is added only when the agent supports scripting and the table
    // is proxied or has a select-all control.
    if ((tCtx.isProxied() || tCtx.hasSelectAll()) && BaseLafRenderer.supportsScripting(context))
    {
      // The JavaScripts used by the select all and the embedded proxies are
      // defined in TableProxy.
      XhtmlLafUtils.addLib(context, "TableProxy");
    }

    RenderStage stage = tCtx.getRenderStage();

    renderTableTitle(tCtx);

    // 0. Render the control bar at the top
    boolean isUpperControlBarRendered = false;
    // An empty table gets no upper control bar, and the false result is still recorded in the
    // context below.
    if (!tCtx.isEmptyTable())
    {
      // switch to stage 2 before rendering the control bar
      stage.setStage(RenderStage.CONTROL_BAR_STAGE);

      isUpperControlBarRendered = renderControlBar(tCtx, true);
    }

    tCtx.setUpperControlBarRendered(isUpperControlBarRendered);

    // 1. Output the filtering navigation area
    renderFilterNavArea(tCtx, true);

    // 2. Render the body of the table
    renderTableContent(tCtx);

    // 3. Conditionally render the bottom control bar
    if (repeatControlBar(tCtx))
    {
      // 3a. Narrowing navigation area at the bottom
      renderFilterNavArea(tCtx, false);

      // 3b. Control Bar at the bottom
      if (isUpperControlBarRendered)
      {
        // The stage is set again rather than assumed, since renderTableContent ran in between with
        // the same stage object.
        stage.setStage(RenderStage.CONTROL_BAR_STAGE);
        renderControlBar(tCtx,false);
      }
    }
    // The stage is destroyed once content is done; postrender works from the table context alone.
    RenderStage.destroy(tCtx);
  }

  // Output a hidden form element associated with the values of all columns that
  // have dynamic hidden state.

  @Override
  protected void postrender(RenderingContext context, UINode node) throws IOException
  {
    // Hidden fields follow the superclass postrender and reuse the context stored during
    // renderContent, creating one only if none is found.
    super.postrender(context, node);

    TableRenderingContext tCtx = this.getTableRenderingContext(context, node);
    renderHiddenFields(tCtx);
  }

  //////// END OF TABLE RENDERING PHASES //////////////

  //////// ACTUAL TABLE RENDERING ONTO THE OUTPUT STREAM //////////////

  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "table";
  }


  protected abstract boolean renderControlBar(TableRenderingContext tCtx,
                                              boolean doTop) throws IOException;

  protected abstract void renderFilterNavArea(TableRenderingContext tCtx,
                                              boolean doTop) throws IOException;

  protected abstract void renderTableContent(TableRenderingContext tCtx) throws IOException;

  protected abstract boolean repeatControlBar (TableRenderingContext tCtx);



  //////// OUTPUT HIDDEN FIELDS FOR DYNAMICALLY HIDDEN COLUMNS //////////////
  /**
   * Support class for getting values from the current row and column.
   */
  protected abstract class TableBoundValue  implements BoundValue
  {
    public Object getValue(RenderingContext context)
    {
      // The RenderingContext is cast, so these bound values work only when the node is rendered
      // with a TableRenderingContext.
      return getValue((TableRenderingContext) context);
    }

    protected abstract Object getValue(TableRenderingContext context);
  }


  protected UINode getSharedHideShowNode()
  {
    // The node is built once on first use and cached in a static field; because each attribute is
    // a bound value, the one instance serves every table and row by reading the current
    // TableRenderingContext.
    if (_sHideShowNode == null)
    {
      HideShowBean hideShowNode = new HideShowBean();
      hideShowNode.setAttributeValue(UIConstants.ID_ATTR,
        new TableBoundValue()
          {
            public Object getValue(
               TableRenderingContext trContext)
            {
              return trContext.getTableName();
            }
         });

      hideShowNode.setAttributeValue(UIConstants.VALUE_ATTR,
        new TableBoundValue()
        {
          public Object getValue(TableRenderingContext trContext)
          {
            // The value is the current row index as a string; for example, row 3 gives "3".
            return IntegerUtils.getString(trContext.getCurrentRow());
          }
        });

      hideShowNode.setAttributeValue(UIConstants.DISCLOSED_ATTR,
        new TableBoundValue()
        {
          public Object getValue(TableRenderingContext trContext)
          {
            // Disclosure is looked up for the current row, so the result changes as the context's
            // current row advances.
            return (trContext.isRowDisclosed(trContext.getCurrentRow()))? Boolean.TRUE : Boolean.FALSE;
          }
         });

      hideShowNode.setAttributeValue(UIConstants.DESTINATION_ATTR,
          new TableBoundValue()
          {
            public Object getValue(TableRenderingContext trContext)
            {
              return trContext.getDestination();
            }
          });

      hideShowNode.setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR,
          new TableBoundValue()
          {
            public Object getValue(TableRenderingContext trContext)
            {
              return trContext.isFormSubmitted()?Boolean.TRUE:Boolean.FALSE;
            }
          });

      _sHideShowNode = hideShowNode;
    }

    return _sHideShowNode;
  }

  protected UINode getSharedNavBarNode()
  {
    if (_sNavBarNode == null)
    {
      _sNavBarNode = new NavBarNode();
    }

    return _sNavBarNode;
  }

  // navigationBar node whose attributes are read from the TableRenderingContext
  class NavBarNode extends BaseUINode
    {
      NavBarNode()
      {
        // The node uses the uix/ui namespace with local name navigationBar; its table-specific
        // attributes are computed, not stored.
        super(
          "http://xmlns.oracle.com/uix/ui", "navigationBar"
          );
      }

      @Override
      protected Object getAttributeValueImpl(RenderingContext context,
                                   AttributeKey    key,
                                   boolean omitDefault)
      {
        // Keys are compared by identity; each listed key is read from the TableRenderingContext,
        // and any other key falls back to the base node's attributes.
        if (UIConstants.BLOCK_SIZE_ATTR == key)
          return IntegerUtils.getInteger(((TableRenderingContext) context).getBlockSize());
        else if (UIConstants.VALUE_ATTR == key)
          return _getNumber(((TableRenderingContext) context).getValue());
        else if (UIConstants.MIN_VALUE_ATTR == key)
          return _getNumber(((TableRenderingContext) context).getMinValue());
        else if (UIConstants.MAX_VALUE_ATTR == key)
          return _getNumber(((TableRenderingContext) context).getMaxValue());
        else if (UIConstants.DESTINATION_ATTR == key)
          return ((TableRenderingContext) context).getDestination();
        else if (UIConstants.NAME_ATTR == key)
          return ((TableRenderingContext) context).getTableName();
        else if (UIConstants.FORM_SUBMITTED_ATTR == key)
          return ((TableRenderingContext) context).isFormSubmitted()?Boolean.TRUE:Boolean.FALSE;
        else if (UIConstants.UNVALIDATED_ATTR == key)
          return ((TableRenderingContext) context).isUnvalidated()?Boolean.TRUE: Boolean.FALSE;
        else
          return super.getAttributeValueImpl(context, key, omitDefault);

      }

      private Number _getNumber(long value)
      {
        // Values that fit in an int become an Integer, so 500 gives Integer 500, while 3000000000
        // gives a Long.
        if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE)
          return IntegerUtils.getInteger((int)value);
        else
          return new Long(value);
      }
    }

  /**
   * Render an HTML &lt;INPUT&gt; tag as a hidden element
   */
  protected void renderHiddenField(
    OutputMethod stream,
    String         name,
    String         value
    ) throws IOException
  {
    // The value is written as given, including the null passed for the select-mode field.
    stream.startElement("input");
    stream.writeAttribute("type", "hidden");
    stream.writeAttribute("name", name);
    stream.writeAttribute("value", value);
    stream.endElement("input");
  }

  /**
   * Generate hidden fields to pass in the length of the table, and the values
   * of hidden columns.
   */
  protected void renderHiddenFields(TableRenderingContext tCtx) throws IOException
  {
    OutputMethod stream = tCtx.getOutputMethod();
    final int rowCount = tCtx.getRowCount();
    // Per-row hidden values are written only when some columns are user-invisible and the table is
    // not empty.
    if (tCtx.getUserInvisibleColumnCount() > 0 && !tCtx.isEmptyTable())
    {
      // The current data object is saved because the loop switches it to each row's hidden data
      // object; it is restored afterwards.
      DataObject oldData = tCtx.getCurrentDataObject();
      final int indexedColumnCount = tCtx.getIndexedColumnCount();
      final int[] hiddenColumns = tCtx.getHiddenColumns();
      final UINode table = tCtx.getTable();

      // For each dynamically hidden column, generate a hidden field for the
      // running set of values

      for (int row = 0; row <rowCount; row++)
      {
        tCtx.setCurrentRow(row);
        tCtx.setCurrentDataObject(tCtx.getHiddenDataObject(row));

        for (int index = 0; index < indexedColumnCount; index++)
        {
          // Only columns whose hidden state is 2 are rendered here; hiddenColumns is indexed by
          // indexed-child position.
          if (hiddenColumns[index] == 2)
            renderIndexedChild(tCtx, table, index);
        }
      }

      tCtx.setCurrentDataObject(oldData);
      // The current row is reset to -1 after the loop, so no row is left current.
      tCtx.setCurrentRow(-1);
    }

    // The length field is named from the table name and holds rowCount, or 0 for an empty table;
    // for example, a 10-row table writes "10".
    if (tCtx.hasTransformedNames() || tCtx.isProxied())
    {
      // The length is the full row count, or 0 for an empty table.
      renderHiddenField(stream,
                        FlattenedDataSet.getLengthKey(tCtx.getTableName()),
                        IntegerUtils.getString(tCtx.isEmptyTable()? 0 : rowCount));
    }

    if (tCtx.hasSelectAll())
    {
      // Output a hidden field to store the state of select all
      renderHiddenField(stream,
                        FlattenedDataSet.getFlattenedName(tCtx.getTableName(), SELECT_MODE_FIELD_NAME),
                        null);
    }
  } // renderHiddenFields


  /**
   * Choose the formatting class to use, based on
   * the element's columnDataFormat.
   */
  public static String pickColumnFormat(RenderingContext context,
                                        DataObject data,
                                        String textFormat,
                                        String numberFormat,
                                        String iconButtonFormat)
  {
    // Null data, or a missing or unrecognized columnDataFormat, yields the text format; for
    // example, "numberFormat" selects numberFormat.
    if (data != null)
    {
      Object format =
        data.selectValue(context, "columnDataFormat");

      if("textFormat".equals(format))
      {
        return textFormat;
      }
      else if("numberFormat".equals(format))
      {
        return numberFormat;
      }
      else if("iconButtonFormat".equals(format))
      {
        return iconButtonFormat;
      }
    }
    return textFormat;
  }

  public static String getHeaderFormatClass(RenderingContext context, DataObject column,
      boolean isColumnHeader)
  {
    String formatClassName;
    if (isColumnHeader)
    {
      // Column headers choose among three skin selector classes by the column's data format; row
      // headers always use OraTableRowHeader.
      formatClassName = TableRenderer.pickColumnFormat(context,
        column,
        "OraTableColumnHeader",
        _TABLE_COLUMN_HEADER_NUMBER_STYLE,
        _TABLE_COLUMN_HEADER_ICON_BUTTON_STYLE);

    }
    else
      formatClassName = "OraTableRowHeader";

    return formatClassName;
  }


  // Index constants
  protected static final int        SELECTION_COLUMN_INDEX = 0;

  /**
   * Negative indices mark header cells that are not data columns, keeping them apart from
   * zero-based column indices.
   */
  protected final static int        EMPTY_CORNER_HEADER_INDEX = -3;
  protected final static int        SELECTION_HEADER_INDEX = -2;
  protected final static int        DETAIL_HEADER_INDEX = -1;

  protected static final int        NO_BANDING_TYPE = 0;
  protected static final int        ROW_BANDING_TYPE  = 1;
  protected static final int        COLUMN_BANDING_TYPE  = 2;
  protected static final int        COLUMN_EXPLICIT_TYPE  = 3;

  // Name of the hidden field that stores the select all state
  protected static final String SELECT_MODE_FIELD_NAME = "selectMode";


  private static final Object _TABLE_CONTEXT_KEY = new Object();

  /**
   * Shared by all renderer instances, and created on first use by getSharedNavBarNode and
   * getSharedHideShowNode.
   */
  private static NavBarNode _sNavBarNode;
  private static HideShowBean _sHideShowNode;
}
