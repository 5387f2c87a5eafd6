package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;

/**
 * Runs its child handlers in order. Subclasses push business objects onto the
 * BajaContext and call <code>super.handleEventImpl</code> to run the children
 * while those objects are in place.
 * <p>
 * The last result that is not null is returned. Once a child consumes the
 * event (for example after an error), the later children skip their work
 * (see BaseEventHandler).
 */
public class ChainingEventHandler extends BaseEventHandler
{
  /**
   * Returns the child handlers, or null.
   */
  public EventHandler[] getHandlers()
  {
    return _handlers;
  }

  /**
   * Sets the child handlers.
   */
  public void setHandlers(EventHandler[] handlers)
  {
    _handlers = handlers;
  }

  protected EventResult handleEventImpl(
    BajaContext context,
    Page        page,
    PageEvent   event
    ) throws Throwable
  {
    EventResult result = null;
    EventHandler[] handlers = _handlers;
    if (handlers != null)
    {
      for (int i = 0; i < handlers.length; i++)
      {
        EventResult childResult = handlers[i].handleEvent(context, page, event);
        if (childResult != null)
          result = childResult;
      }
    }

    return result;
  }

  private EventHandler[] _handlers;
}
