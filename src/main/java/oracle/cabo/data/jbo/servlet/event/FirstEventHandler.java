package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.RowIterator;

/**
 * PageEvent handler making the first row of the row set iterator in context
 * current.
 */
public class FirstEventHandler extends NavigationEventHandler
{
  protected void navigate(RowIterator iterator, PageEvent event)
  {
    iterator.first();
  }
}
