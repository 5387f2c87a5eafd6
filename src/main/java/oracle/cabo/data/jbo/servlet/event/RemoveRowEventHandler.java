package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;

/**
 * PageEvent handler removing the row in context (the "row" property, e.g.
 * found by findRowByKey), or else the current row of the row set iterator
 * in context.
 */
public class RemoveRowEventHandler extends BaseEventHandler
  implements JboServletConstants
{
  protected EventResult handleEventImpl(
    BajaContext context,
    Page        page,
    PageEvent   event
    ) throws Throwable
  {
    Row row = (Row) context.getProperty(BC4J_NAMESPACE, ROW_PROPERTY);
    if (row == null)
    {
      RowIterator iterator = (RowIterator)
        context.getProperty(BC4J_NAMESPACE, ROW_SET_ITERATOR_PROPERTY);
      if (iterator != null)
        row = iterator.getCurrentRow();
    }

    if (row != null)
      row.remove();
    return null;
  }
}
