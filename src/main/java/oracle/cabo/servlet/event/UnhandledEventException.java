package oracle.cabo.servlet.event;

import oracle.cabo.servlet.Page;

/**
 * Thrown when no handler handles a named event.
 */
public class UnhandledEventException extends PageEventException
{
  /**
   * Creates the exception.
   * @param page the page the event was sent on
   * @param event the event
   */
  public UnhandledEventException(Page page, PageEvent event)
  {
    super("Unhandled event " +
            ((event == null) ? null : event.getName()) +
            " on " + page,
          page,
          event,
          null);
  }
}
