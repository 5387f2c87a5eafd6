package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;

/**
 * PageEvent handler creating a new Row in the row set iterator in context.
 * While the child handlers run (for example setAttribute, then insertRow)
 * the new row is pushed as "row" and as "attrList".  The row is not
 * inserted into the row set here; see InsertRowEventHandler.  When setting
 * its attributes gave validation errors, the row is removed again.
 */
public class CreateRowEventHandler extends ChainingEventHandler
  implements JboServletConstants
{
  protected EventResult handleEventImpl(
    BajaContext context,
    Page        page,
    PageEvent   event
    ) throws Throwable
  {
    RowIterator iterator = (RowIterator)
      context.getProperty(BC4J_NAMESPACE, ROW_SET_ITERATOR_PROPERTY);
    Row row = iterator.createRow();

    EventResult result = handleEventWith(context, page, event,
      new Object[] { ROW_PROPERTY, ATTR_LIST_PROPERTY },
      new Object[] { row, row });

    // A row given bad values is not inserted (see InsertRowEventHandler); it is removed, so that
    // it does not stay pending in the transaction and fail the next commit
    if (hasValidationErrors(context))
      row.remove();

    return result;
  }
}
