/*
 * Extends the row set iterator data object with row set selectors: "rowSet", "name" and
 * "estimatedRowCount". Any other selector is passed to the superclass, and a null bound value
 * answers null to every selector.
 */
package oracle.cabo.data.jbo.ui.data;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.jbo.RowSet;

/**
 * Implementation of a data object that reads a RowSet
 */
class RowSetDataObjectImpl extends RowSetIteratorDataObjectImpl
       implements JboUIConstants
{
  /**
   * Creates a new RowSetDataObjectImpl.
   */
  public RowSetDataObjectImpl(BoundValue binding)
  {
    super(binding);
  }

  /**
   * Reads data out of the data object.
   */
  @Override
  public Object selectValue(RenderingContext context, Object selector)
  {
    RowSet rowSet = getRowSet(context);
    if (rowSet == null)
      return null;

    if ("rowSet".equals(selector))
      return rowSet;
    if ("name".equals(selector))
      return rowSet.getName();
    if ("estimatedRowCount".equals(selector))
      return IntegerUtils.getInteger((int)rowSet.getEstimatedRowCount());

    return super.selectValue(context, selector);
  }

  protected RowSet getRowSet(RenderingContext context)
  {
    // The bound value read by the superclass is cast to RowSet, so the binding must yield a row
    // set or null.
    return (RowSet)getRowSetIterator(context);
  }
}
