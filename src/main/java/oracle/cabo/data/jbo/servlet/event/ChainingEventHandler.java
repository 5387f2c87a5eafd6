package oracle.cabo.data.jbo.servlet.event;

import oracle.bali.share.Assert;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.ComponentObject;

/**
 * Runs its child handlers in order. Subclasses push business objects onto the
 * BajaContext and call <code>super.handleEventImpl</code> (or
 * <code>handleEventWith</code>) to run the children while those objects are
 * in place.
 * <p>
 * The last result that is not null is returned. Once a child consumes the
 * event (for example after an error), the later children skip their work
 * (see BaseEventHandler).
 */
public class ChainingEventHandler extends BaseEventHandler
{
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
    return _runHandlers(context, page, event);
  }

  /**
   * Runs the child handlers while each value is pushed onto the context as
   * the BC4J property under the key of the same index; afterwards the
   * properties are popped again, the last pushed first.
   */
  protected EventResult handleEventWith(
    BajaContext context,
    Page        page,
    PageEvent   event,
    Object[]    keys,
    Object[]    values
    ) throws Throwable
  {
    for (int i = 0; i < keys.length; i++)
      BajaContextUtils.pushProperty(context, BC4J_NAMESPACE, keys[i], values[i]);

    try
    {
      return _runHandlers(context, page, event);
    }
    finally
    {
      for (int i = keys.length - 1; i >= 0; i--)
        BajaContextUtils.popProperty(context, BC4J_NAMESPACE, keys[i]);
    }
  }

  /**
   * Asserts that a found business object is of the definition's full name,
   * when the definition names one.
   */
  static void assertDefFullName(String defFullName, ComponentObject found)
  {
    Assert.assertion((defFullName == null) ||
                     defFullName.equals(found.getDefFullName()),
                     "Inconsistent definition full name: " + defFullName);
  }

  private EventResult _runHandlers(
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
