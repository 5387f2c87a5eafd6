package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.jbo.Row;

/**
 * Implementation of a data object that reads a row.
 */
class RowDataObjectImpl implements DataObject
{
  /**
   * Creates a new RowDataObjectImpl.
   */
  public RowDataObjectImpl(BoundValue binding)
  {
    _binding = binding;
  }

  /**
   * Reads data out of the data object.
   */
  public Object selectValue(RenderingContext context, Object selector)
  {
    // Every selector yields null when no row is bound.
    Row row = (Row)_binding.getValue(context);
    if (row == null)
      return null;

    if ("row".equals(selector))
      return row;
    // Returns the key's string form for "key". Unknown selectors fall through to null.
    if ("key".equals(selector))
      return row.getKey().toStringFormat(true);

    return null;
  }

  private BoundValue _binding;
}
