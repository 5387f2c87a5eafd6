package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.RowSet;

/**
 * PageEvent handler (re)executing the query of the row set in context, or
 * else of the view object in context.
 */
public class ExecuteQueryEventHandler extends BaseEventHandler
  implements JboServletConstants
{
  protected EventResult handleEventImpl(
    BajaContext context,
    Page        page,
    PageEvent   event
    ) throws Throwable
  {
    RowSet rowSet = (RowSet) context.getProperty(BC4J_NAMESPACE, ROW_SET_PROPERTY);
    if (rowSet == null)
      rowSet = (RowSet) context.getProperty(BC4J_NAMESPACE, VIEW_OBJECT_PROPERTY);

    rowSet.executeQuery();
    return null;
  }
}
