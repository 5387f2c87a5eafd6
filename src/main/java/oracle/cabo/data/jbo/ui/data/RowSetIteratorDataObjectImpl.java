package oracle.cabo.data.jbo.ui.data;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSetIterator;

/**
 * Implementation of a data object that reads a row set iterator: its
 * currency and range.
 */
class RowSetIteratorDataObjectImpl implements DataObject, JboUIConstants
{
  /**
   * Creates a data object over the iterator the binding gives.
   */
  public RowSetIteratorDataObjectImpl(BoundValue binding)
  {
    _binding = binding;
  }

  /**
   * Every selector yields null without an iterator. Unknown selectors also
   * give null.
   */
  public Object selectValue(RenderingContext context, Object selector)
  {
    RowSetIterator rowSetIterator = getRowSetIterator(context);
    if (rowSetIterator == null)
      return null;

    RowIterator iterator = rowSetIterator;
    if ("rowSetIterator".equals(selector))
      return rowSetIterator;
    if ("rowSet".equals(selector))
      return rowSetIterator.getRowSet();
    if ("name".equals(selector))
      return rowSetIterator.getName();
    if ("currentRow".equals(selector))
      return iterator.getCurrentRow();
    if ("rangeStart".equals(selector))
      return IntegerUtils.getInteger(iterator.getRangeStart());
    if ("rangeSize".equals(selector))
      return IntegerUtils.getInteger(iterator.getRangeSize());
    if ("rowCount".equals(selector))
      return IntegerUtils.getInteger(iterator.getRowCount());
    if ("hasNext".equals(selector))
      return BooleanUtils.getBoolean(iterator.hasNext());
    if ("hasPrevious".equals(selector))
      return BooleanUtils.getBoolean(iterator.hasPrevious());

    return null;
  }

  /**
   * Returns the iterator the binding gives in the context; a row set
   * serves as its own default iterator.
   */
  protected RowSetIterator getRowSetIterator(RenderingContext context)
  {
    return (RowSetIterator)_binding.getValue(context);
  }

  private final BoundValue _binding;
}
