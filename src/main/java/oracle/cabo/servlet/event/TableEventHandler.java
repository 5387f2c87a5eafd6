package oracle.cabo.servlet.event;

import java.util.Hashtable;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

/**
 * An <code>EventHandler</code> implementation that maps event names to
 * event handlers.
 */
public class TableEventHandler
  implements EventHandler
{
  /**
   * Constructs an <code>EventHandler</code> using the <b>event name</b> to
   * determine which logic to apply.
   */
  public TableEventHandler()
  {
    // A null parameter key means handlers are chosen by the event name rather than by a request
    // parameter.
    this(null);
  }

  /**
   * Constructs an <code>EventHandler</code> using the specified parameter
   * to determine which logic to apply.
   */
  protected TableEventHandler(String eventParameter)
  {
    // remember how we determine the handler for an event
    _paramKey = eventParameter;

    // Initialize the event handler table
    _map = new Hashtable(5);
  }

  /**
   * Sets the default <code>EventHandler</code> to be used for non-existent
   * entries in this table.
   */
  public void setDefaultEventHandler(EventHandler handler)
  {
    ((TableEventHandler) getDefaultEventHandlerImpl(true))
            .setDefaultEventHandlerImpl(handler);
  }

  /**
   * Gets the default <code>EventHandler</code> used by this <code>EventHandlerTable</code>.
   * Returns <code>null</code> if this table does not have an explicit default value.
   */
  public EventHandler getDefaultEventHandler()
  {
    // After setDefaultEventHandler this returns the nested table that was created, not the handler
    // that was passed in.
    return _defaultHandler;
  }

  /**
   * Registers the <code>EventHandler</code> with this table.
   * The object will be used to handle any event with the specified
   * main event name.
   * Event names are case-sensitive.
   * If the specified object is null, then any existing registration
   * is removed.
   */
  public void registerEventHandler(String name, EventHandler handler)
  {
    ((TableEventHandler) getEventHandlerImpl(name, true))
        .setDefaultEventHandlerImpl(handler);
  }

  /**
   * Unregisters the <code>EventHandler</code> with this table.
   * The object will no longer be used to handle the specified event.
   * Event names are case-sensitive.
   */
  public void unregisterEventHandler(String name)
  {
    TableEventHandler table = (TableEventHandler)((name == null)
                                                   ? _nullHandler
                                                   : _map.get(name));
    // Unregistering only clears the nested table's default; the table itself stays in the map.
    if (table != null)
      table.setDefaultEventHandlerImpl(null);
  }

  /**
   * Registers the <code>EventHandler</code> with this table.
   * The object will be used to handle any event with the specified
   * main event name and second level name.
   * Event names are case-sensitive.
   * If the specified secondary name is null,
   * then the specified object will be used for all events
   * with the specified main event name
   * that do not have a more specific EventHandler object registered.
   * If the specified object is null, then any existing registration
   * is removed.
   */
  public void registerEventHandler(
          String eventName, 
          String subeventName, 
          EventHandler handler)
  {
    // Registration is two-level. The main name maps to a nested table keyed on the "source"
    // parameter, and the subevent name is registered inside it. A null subevent name sets that
    // table's null-key handler, which receives events with no source parameter.
    TableEventHandler eh = (TableEventHandler)getEventHandlerImpl(eventName, true);
    eh.registerEventHandlerImpl(subeventName, handler);
  }

  /**
   * Unregisters the <code>EventHandler</code> with this table.
   * The object will no longer be used to handle any event with the specified
   * main event name and second level name.
   * Event names are case-sensitive.
   * If the specified secondary name is null,
   * then the specified object will no longer be used for all events
   * with the specified main event name
   * that do not have a more specific EventHandler object registered.
   */
  public void unregisterEventHandler(String name, String subname)
  {
    // Removal never creates a nested table.
    TableEventHandler eh = (TableEventHandler)getEventHandlerImpl(name, false);
    if (eh != null)
      eh.unregisterEventHandlerImpl(subname);
  }

  /** 
   * Forgets about any registered <code>EventHandler</code>s in this
   * table.
   */
  public void resetEventHandlers()
  {
    _nullHandler = null;
    _defaultHandler = null;
    // Nested tables built by earlier registrations are discarded along with the map.
    _map.clear();
  }

  /**
   * Gets the <code>EventHandler</code> registered to handle events
   * with the specified name.
   * Falls back to the default handler if no <code>EventHandler</code>
   * has been registered for the name.
   */
  public EventHandler getEventHandler(String name)
  {
    return getEventHandlerImpl(name, false);
  }

  /**
   * Performs the desired page logic to handle the event.
   * <p>
   * The event will be redirected to the proper event
   * handler as registered with this table.
   */
  public EventResult handleEvent(BajaContext context,
                                 Page object, 
                                 PageEvent event) 
          throws Throwable
  {
    // A null event gives a null key.
    String key = _getEventKey(context, event);

    EventHandler eh = getEventHandlerImpl(key, false);
    if (eh == null)
    {
      // A key with no handler and no default is unhandled. A null key with nothing registered
      // yields a null result instead, so processing continues.
      if (key != null)
      {
          throw new UnhandledEventException(object, event);
      }

      return null;
    }

    return eh.handleEvent(context, object, event);
  }

  /**
   * Register an EventHandler
   */
  protected void registerEventHandlerImpl(String name, EventHandler handler)
  {
    // Hashtable rejects null keys, so the null name is kept in its own field.
    if (name == null)
    {
      _nullHandler = handler;
    }
    else if (handler == null)
    {
      // Hashtable rejects null values, so registering null acts as removal.
      unregisterEventHandlerImpl(name);
    }
    else
    {
      _map.put(name, handler);
    }
  }

  /**
   * Unregister an EventHandler
   */
  protected void unregisterEventHandlerImpl(String name)
  {
    if (name == null)
    {
      _nullHandler = null;
    }
    else
    {
      _map.remove(name);
    }
  }

  /**
   * Get the key for the event.
   */
  private String _getEventKey(BajaContext  context,
                              PageEvent    event)
  {
    if (event == null)
      return null;

    String ret;
    if (_paramKey == null)
    {
      ret = event.getName();
    }
    else
    {
      // The parameter name is passed through the page encoder so it matches the encoded names in
      // the request.
      ret = event.getParameter(context.getPageEncoder().encodeParameter(_paramKey));
    }

    return ret;
  }    

  /**
   * Set the default event handler.
   */
  protected void setDefaultEventHandlerImpl(EventHandler handler)
  {
    _defaultHandler = handler;
  }

  /**
   * Get the EventHandler implementation corresponding to this
   * name.
   */
  protected EventHandler getEventHandlerImpl(String name, boolean create)
  {
    // Lookup order: the exact entry (or the null-key handler), then the default handler.
    EventHandler handler = (name == null) 
                             ? _nullHandler
                             : (EventHandler) _map.get(name);
    if (handler == null)
    {
      // Callers that pass create=true cast the result to TableEventHandler, so entries reached
      // this way must be tables; a missing one is replaced by a new "source"-keyed table.
      if (create)
      {
        // Our default sub-handler is another table, that uses
        // the event source parameter
        TableEventHandler table = new TableEventHandler("source");
        registerEventHandlerImpl(name, table);

        handler = table;
      }
      else
      {
        handler = getDefaultEventHandlerImpl(false);
      }
    }

    return handler;
  }

  /**
   * Get the default handler
   */
  protected EventHandler getDefaultEventHandlerImpl(boolean create)
  {
    // The default is created lazily, and only when create is true.
    if (_defaultHandler == null && create)
      _defaultHandler = new TableEventHandler("source");
    return _defaultHandler;
  }

  // ---------------------------------------------------------------------
  // Members
  // ---------------------------------------------------------------------

  private String _paramKey;
  private EventHandler _nullHandler;
  private EventHandler _defaultHandler;
  private Hashtable    _map;
}
