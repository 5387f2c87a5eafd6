package oracle.cabo.servlet.ui;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.TableEventHandler;
import oracle.cabo.ui.UINode;

/**
 * Basic implementation of a UINodePageDescription that renders
 * its root UINode as HTML and dispatches events through a table
 * of registered event handlers.
 */
public class DefaultUINodePageDescription extends BaseUINodePageDescription
{
  /**
   * The root node starts as null here; it is set later through setRootUINode.
   */
  public DefaultUINodePageDescription()
  {
    this(null);
  }

  public DefaultUINodePageDescription(UINode contentUINode)
  {    
    setRootUINode(contentUINode);
  }


  /**
   * Set the default event handler for this page.
   */
  public void setDefaultEventHandler(EventHandler handler)
  {
    _getEventHandlerTable().setDefaultEventHandler(handler);
  }

  /**
   * Get the default event handler for this page.
   */
  public EventHandler getDefaultEventHandler()
  {
    // Reading never creates the handler table, so this stays null until a handler is set or
    // registered.
    if (_events != null)
      return _events.getDefaultEventHandler();
    return null;
  }

  /**
   * Register a handler for an event command.
   */
  public void registerEventHandler(String command, EventHandler handler)
  {
    _getEventHandlerTable().registerEventHandler(command, handler);
  }

  /**
   * Register a handler for an event command sent from the node with an id
   * (the request parameter "source").
   */
  public void registerEventHandler(String id,
                                   String command,
                                   EventHandler handler)
  {
    _getEventHandlerTable().registerEventHandler(command, id, handler);
  }

  /**
   * Nothing has been registered when the table was never created, so there is nothing to remove.
   */
  public void unregisterEventHandler(String command)
  {
    if (_events != null)
      _events.unregisterEventHandler(command);
  }

  public void unregisterEventHandler(String id, String command)
  {
    if (_events != null)
      _events.unregisterEventHandler(command, id);
  }

  public void resetEventHandlers()
  {
    if (_events != null)
      _events.resetEventHandlers();
  }


  /**
   * Returns the table of event handlers, or null 
   * if no handler was registered.
   */
  public final EventHandler getEventHandler(BajaContext bc)
  {
    // Dispatch goes through the whole table. This is null until the first registration or default
    // handler, so a page with no handlers returns none.
    return _events;
  }

  /**
   * Get the table of event handlers, creating one if necessary.
   */
  private TableEventHandler _getEventHandlerTable()
  {
    // The table is created on the first write only. Lookups and removals on a page with no
    // handlers allocate nothing.
    TableEventHandler events = _events;
    if (events == null)
    {
      events = new TableEventHandler();
      _events = events;
    }
    return events;
  }


  /**
   * Creates an HTML renderer for this page description.
   */
  protected PageRenderer createPageRenderer()
  {
    // Every page built from this description is rendered with the HTML renderer.
    return new HTMLUINodePageRenderer(this);
  }


  private TableEventHandler _events;
  private EventHandler      _defaultEvent;
}
