package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.RowIterator;

/**
 * PageEvent handler making the next row of the row set iterator in context
 * current.
 */
public class NextEventHandler extends NavigationEventHandler
{
  protected void navigate(RowIterator iterator, PageEvent event)
  {
    iterator.next();
  }
}
