package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.def.RowDef;
import oracle.cabo.data.jbo.def.RowSetIteratorDef;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSetIterator;

/**
 * Data provider for the row data for a view object whether scalar or in a list.
 */
public class RowDataProvider extends BaseNamedObjectDataProvider implements JboUIConstants
{
  /**
   * Creates a new RowDataProvider.
   */
  public RowDataProvider()
  {
  }

  /**
   * With a name, the row is resolved by key and optionally auto-created. Without one, the
   * attribute list follows the iterator's current row.
   */
  @Override
  public void init(RenderingContext context)
  {
    RowSetIteratorDef rowSetIteratorDef = (RowSetIteratorDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "rowSetIteratorDef");
    RowIterator rowSetIterator = (RowSetIterator)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "rowSetIterator");
    
    // get the name of the row and its definition
    Row attrList = null;
    // Stays null unless a row is created here. Cleanup relies on that to decide whether there is
    // anything to undo.
    Row autoCreatedRow = null;
    
    String name = getName(context);
    // A null name means no row definition is used. The currency row then tracks whatever row the
    // iterator makes current; with no current row there is no row. Without an iterator there is no
    // row either.
    if ((name != null) && (rowSetIterator != null))
    {
      RowDef rowDef = rowSetIteratorDef.findRowDef(name);

      // Find the row to display by key
      Row row = null;
      // The key is resolved through the rendering context's properties, via UIBindingContext. A
      // null key skips the lookup entirely.
      Key key = rowDef.getKey(new UIBindingContext(context));
      if (key != null)
      {
        // Try and find the row in the row set iterator
        Row[] rows = rowSetIterator.findByKey(key, 1);
        // Asks for at most one match and takes the first, or null when none is found.
        row = ((rows != null) && (rows.length > 0)) ? rows[0] : null;
        
      }

      // If there's no row and auto create is set then create just the
      // row on it's own
      if ((row == null) && rowDef.isAutoCreate())
      {
        autoCreatedRow = rowSetIterator.createRow();
        row = autoCreatedRow;
      }

      // Runs even when row is null, so the iterator's current row is set to null in that case.
      if (rowDef.getUsesCurrency())
      {
        // Ensure that the row set iterator's current row is correct
        rowSetIterator.setCurrentRow(row);
      }

      // We always use the row as the attribute list
      attrList = row;
    }
    else if ((rowSetIterator != null) && (rowSetIterator.getCurrentRow() != null))
    {
      // Create a currency row as the attribute list
      attrList = new CurrencyRow(new FixedBoundValue(rowSetIterator));
    }

    // push the auto created row, the row and its data as properties
    RenderingContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", _AUTO_CREATED_ROW_PROPERTY,
                                       _AUTO_CREATED_ROW_LOCAL_PROPERTY, autoCreatedRow);
    // The same object is pushed as both "row" and "attrList". Both stay null if a named row was
    // neither found nor created.
    RenderingContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "row",
                                       _ROW_LOCAL_PROPERTY, attrList);
    RenderingContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowData",
                                       _ROW_DATA_LOCAL_PROPERTY, _CURRENT_ROW_DATA);

    RenderingContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "attrList",
                                       _ATTR_LIST_LOCAL_PROPERTY, attrList);
  }

  @Override
  public void cleanup(RenderingContext context)
  {
    // Pops in the reverse of the push order. The auto-created row property is read only after
    // these pops and is popped last.
    RenderingContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "attrList",
                                      _ATTR_LIST_LOCAL_PROPERTY);
    RenderingContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowData",
                                      _ROW_DATA_LOCAL_PROPERTY);
    RenderingContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "row",
                                      _ROW_LOCAL_PROPERTY);

    // If an auto created row ever existed remove it
    Row autoCreatedRow = (Row)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", _AUTO_CREATED_ROW_PROPERTY);
    // Only rows created by this provider's init are handled. A null property means nothing was
    // created.
    if (autoCreatedRow != null)
    {
      RowIterator rowSetIterator = (RowSetIterator)
        context.getProperty("http://xmlns.oracle.com/uix/bc4j", "rowSetIterator");
      
      rowSetIterator.insertRow(autoCreatedRow);

      Row[] rows = rowSetIterator.findByKey(autoCreatedRow.getKey(), 1);
      Row row = ((rows != null) && (rows.length > 0)) ? rows[0] : null;
      if (row != null)
        row.remove();
    }

    RenderingContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", _AUTO_CREATED_ROW_PROPERTY,
                                      _AUTO_CREATED_ROW_LOCAL_PROPERTY);
  }

  @Override
  public DataObject getDataObject(RenderingContext context,
                                  String namespace,
                                  String name)
  {
    // returns the singleton data object for the row
    return _CURRENT_ROW_DATA;
  }

  /**
   * Forwards binding-context property lookups to the rendering context, so row definitions can
   * read pushed properties.
   */
  private static class UIBindingContext extends BindingContext
  {
    public UIBindingContext(RenderingContext context)
    {
      _context = context;
    }

    @Override
    public Object getProperty(String namespace, Object localName)
    {
      return _context.getProperty(namespace, localName);
    }

    private RenderingContext _context;
  }

  private static final Object _ATTR_LIST_LOCAL_PROPERTY = new Object();
  /**
   * Used as the property name in the context, not only as the local key.
   */
  private static final Object _AUTO_CREATED_ROW_PROPERTY = new Object();
  private static final Object _AUTO_CREATED_ROW_LOCAL_PROPERTY = new Object();
  private static final Object _ROW_LOCAL_PROPERTY = new Object();
  private static final Object _ROW_DATA_LOCAL_PROPERTY = new Object();

  private static final DataObject _CURRENT_ROW_DATA = 
    new RowDataObjectImpl(new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/bc4j",
                                                        "row"));
}
