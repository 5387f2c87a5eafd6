package oracle.cabo.servlet.event;

import oracle.bali.share.util.WrappingThrowable;
import oracle.cabo.servlet.Page;

/**
 * Thrown when an event cannot be handled. It wraps the throwable that
 * caused it, if any.
 */
public class PageEventException extends Exception implements WrappingThrowable
{
  /**
   * Creates the exception.
   * @param message the message
   * @param page the page the event was sent on
   * @param event the event
   * @param rootCause the throwable that caused it, or null
   */
  public PageEventException(
    String    message,
    Page      page,
    PageEvent event,
    Throwable rootCause)
  {
    super(message);
    _rootCause = rootCause;
  }

  /**
   * Returns the throwable that caused this exception, or null.
   */
  public Throwable getRootCause()
  {
    return _rootCause;
  }

  private Throwable _rootCause;
}
