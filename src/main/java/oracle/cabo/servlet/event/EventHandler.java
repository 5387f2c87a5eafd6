package oracle.cabo.servlet.event;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

/**
 * Handles the events of a page.
 */
public interface EventHandler
{
  /**
   * Handles an event.
   * @param context the request context
   * @param page the page the event was sent on
   * @param event the event, or null
   * @return the result, or null to stay on the same page
   */
  public EventResult handleEvent(BajaContext context, Page page, PageEvent event)
    throws Throwable;
}
