package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.RowIterator;

/**
 * PageEvent handler making the last row of the row set iterator in context
 * current.
 */
public class LastEventHandler extends BaseEventHandler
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
    iterator.last();
    return null;
  }
}
