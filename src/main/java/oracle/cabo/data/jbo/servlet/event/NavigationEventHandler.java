package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.RowIterator;

/**
 * Base of the PageEvent handlers that move through the row set iterator in
 * context (first, next, previous, last, goto); they return no result.
 */
abstract class NavigationEventHandler extends BaseEventHandler
{
  protected EventResult handleEventImpl(
    BajaContext context,
    Page        page,
    PageEvent   event
    ) throws Throwable
  {
    RowIterator iterator = (RowIterator)
      context.getProperty(BC4J_NAMESPACE, ROW_SET_ITERATOR_PROPERTY);
    navigate(iterator, event);
    return null;
  }

  /**
   * Moves through the row set iterator in context.
   */
  protected abstract void navigate(RowIterator iterator, PageEvent event);
}
