/*
 * Presents a bound row set as a data set. selectValue answers named selectors, and getLength
 * counts the rows in the current range. getItem makes the row at a range index current, then
 * returns a row data object over a currency row built on the same binding. The "defaultRow"
 * selector creates a row once and caches it on the context, so repeated selects return the same
 * row.
 */
package oracle.cabo.data.jbo.ui.data;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;

/**
 * DataSet implementation for a row set
 */
class RowSetDataSetImpl implements DataSet, JboUIConstants
{
  public RowSetDataSetImpl(BoundValue binding)
  {
    _binding = binding;
  }

  public Object selectValue(RenderingContext context, Object selector)
  {
    RowSet rowSet = getRowSet(context);
    if (rowSet == null)
      return null;

    if ("rowSet".equals(selector))
      return rowSet;
    if ("currentRow".equals(selector))
      return rowSet.getCurrentRow();
    if ("defaultRow".equals(selector))
    {
      Row defaultRow = (Row)
        context.getProperty("http://xmlns.oracle.com/uix/bc4j", _DEFAULT_ROW_KEY);
      if (defaultRow == null)
      {
        defaultRow = rowSet.createRow();
        context.setProperty("http://xmlns.oracle.com/uix/bc4j", _DEFAULT_ROW_KEY, defaultRow);
      }

      return defaultRow;
    }
      
    if ("estimatedRowCount".equals(selector))
      return IntegerUtils.getInteger((int)rowSet.getEstimatedRowCount());
    if ("rangeStart".equals(selector))
      return IntegerUtils.getInteger(rowSet.getRangeStart());
    if ("rangeSize".equals(selector))
      return IntegerUtils.getInteger(rowSet.getRangeSize());
    if ("rowCount".equals(selector))
      return IntegerUtils.getInteger(rowSet.getRowCount());

    return null;
  }

  public int getLength()
  {
    // No rendering context is available here, so the binding is read with null.
    RowIterator rowSet = getRowSet(null);
    if (rowSet == null)
      return 0;

    return rowSet.getRowCountInRange();
  }

  public DataObject getItem(int index)
  {
    RowIterator rowSet = getRowSet(null);
    if (rowSet == null)
      return null;

    // Moving the current row changes the row set itself, so any other reader of its current row
    // sees the same change.
    rowSet.setCurrentRowAtRangeIndex(index);
    return new RowDataObjectImpl(new FixedBoundValue(new CurrencyRow(_binding)));
  }

  protected RowSet getRowSet(RenderingContext context)
  {
    return (RowSet)_binding.getValue(context);
  }

  private final BoundValue _binding;
  
  /**
   * The key is per instance, so each data set caches its own default row on a given context.
   */
  private final Object _DEFAULT_ROW_KEY = new Object();
}
