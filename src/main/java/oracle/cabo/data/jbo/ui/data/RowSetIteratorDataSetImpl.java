package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.jbo.RowIterator;

/**
 * Implementation of a data set backed by a row iterator that also provides
 * a single row for currency.
 */
class RowSetIteratorDataSetImpl extends RowSetIteratorDataObjectImpl
       implements DataSet, JboUIConstants
{
  /**
   * Creates a new RowSetIteratorDataSetImpl.
   */
  public RowSetIteratorDataSetImpl(BoundValue binding)
  {
    super(binding);
    _currencyRowData = new CurrencyRowData(binding);
  }

  /**
   * Returns the length of the data set
   */
  public int getLength()
  {
    // Counts only the rows in the current range.
    RowIterator rowSetIterator = getRowSetIterator(null);
    if (rowSetIterator == null)
      return 0;

    return rowSetIterator.getRowCountInRange();
  }

  /**
   * Returns the data object for the specified row index.
   */
  public DataObject getItem(int index)
  {
    RowIterator rowSetIterator = getRowSetIterator(null);
    if (rowSetIterator == null)
      return null;

    // Moves the iterator's current row to the index, then returns the one shared currency data
    // object. Each returned item therefore reads the row from the most recent getItem call only.
    rowSetIterator.setCurrentRowAtRangeIndex(index);
    return _currencyRowData;
  }

  /**
   * Reads through a CurrencyRow, so row selectors always see the iterator's current row.
   */
  private class CurrencyRowData extends RowDataObjectImpl
  {
    public CurrencyRowData(BoundValue binding)
    {
      super(new FixedBoundValue(new CurrencyRow(binding)));
    }
  }
  
  private final DataObject _currencyRowData;
}
