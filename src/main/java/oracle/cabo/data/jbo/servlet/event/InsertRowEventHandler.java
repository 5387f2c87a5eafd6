package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;

/**
 * PageEvent handler inserting the row in context (the "row" property, e.g.
 * one made by createRow) into the row set iterator in context and making it
 * the current row.  Nothing is inserted when setting attributes in this
 * request gave validation errors.
 */
public class InsertRowEventHandler extends BaseEventHandler
  implements JboServletConstants
{
  protected EventResult handleEventImpl(
    BajaContext context,
    Page        page,
    PageEvent   event
    ) throws Throwable
  {
    if (hasValidationErrors(context))
      return null;

    RowIterator iterator = (RowIterator)
      context.getProperty(BC4J_NAMESPACE, ROW_SET_ITERATOR_PROPERTY);
    Row row = (Row) context.getProperty(BC4J_NAMESPACE, ROW_PROPERTY);

    iterator.insertRow(row);
    iterator.setCurrentRow(row);
    return null;
  }
}
