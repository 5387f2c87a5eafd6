package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.RowIterator;

/**
 * PageEvent handler moving the range of the row set iterator in context, for
 * the "goto" event of a table's navigation: the request parameter
 * <code>"value"</code> is the first record to show (counted from 1) and the
 * optional <code>"size"</code> the number of records.
 */
public class GotoEventHandler extends NavigationEventHandler
{
  protected void navigate(RowIterator iterator, PageEvent event)
  {
    String size = event.getParameter(_SIZE_PARAM);
    if (size != null)
      iterator.setRangeSize(Integer.parseInt(size.trim()));

    String value = event.getParameter(_VALUE_PARAM);
    if (value != null)
      iterator.setRangeStart(Math.max(Integer.parseInt(value.trim()) - 1, 0));
  }

  private static final String _VALUE_PARAM = "value";
  private static final String _SIZE_PARAM  = "size";
}
