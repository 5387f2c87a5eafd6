package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.RowIterator;

/**
 * PageEvent handler moving the range of the row set iterator in context, for
 * the "goto" event of a table's navigation: the request parameter
 * <code>"value"</code> is the first record to show (counted from 1) and the
 * optional <code>"size"</code> the number of records.
 */
public class GotoEventHandler extends BaseEventHandler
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

    String size = event.getParameter(_SIZE_PARAM);
    if (size != null)
      iterator.setRangeSize(Integer.parseInt(size.trim()));

    String value = event.getParameter(_VALUE_PARAM);
    if (value != null)
      iterator.setRangeStart(Math.max(Integer.parseInt(value.trim()) - 1, 0));

    return null;
  }

  private static final String _VALUE_PARAM = "value";
  private static final String _SIZE_PARAM  = "size";
}
