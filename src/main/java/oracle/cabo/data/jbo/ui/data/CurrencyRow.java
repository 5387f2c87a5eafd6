package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.data.jbo.RowProxy;
import oracle.cabo.ui.data.BoundValue;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;

/**
 * Row that stands for the current row of an iterator, whichever row that
 * is at each call. The binding is read without a rendering context, so it
 * must not need one (a fixed value does not).
 */
class CurrencyRow extends RowProxy
{
  public CurrencyRow(BoundValue iteratorBinding)
  {
    _iteratorBinding = iteratorBinding;
  }

  /**
   * Returns the iterator's current row, or null when there is no iterator
   * or no current row.
   */
  protected Row getRow()
  {
    RowIterator iterator = (RowIterator)_iteratorBinding.getValue(null);
    return (iterator != null) ? iterator.getCurrentRow() : null;
  }

  private final BoundValue _iteratorBinding;
}
