/*
 * Runs one request through an access check, event handling and page selection, and carries forward
 * pages from one request to the next as page properties. handleRequest calls checkPageAccess
 * first, and the event handler runs only when that returns null. The result is stored on the
 * context before the subclass's getPage picks the page to return. setForwardRequest writes a
 * forward page, plus its event for non-POST requests, onto a page. processForwardRequest reads
 * them back, rechecks access for the forward target, and then returns the forward page or sends it
 * with its event through the PageBroker service.
 */
package oracle.cabo.servlet.event;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageBroker;

/**
 * Base implementation of PageFlowEngine.
 */
public abstract class BasePageFlowEngine implements PageFlowEngine
{
   /**
    * Pass a Page object to the next page.  The forward event is only
    * stored for requests that are not POSTs.
    */
  public static void setForwardRequest(
    BajaContext context,
    Page        page,
    Page        forwardPage,
    PageEvent   forwardEvent)
  {
    // With a null page nothing is stored, so the forward request is dropped without any error.
    if (page != null)
    {
      page.setPropertyAsPage(FORWARD_PAGE_PROPERTY,
                             forwardPage,
                             context.getPageEncoder());
      // The method name is compared ignoring case, so "POST" and "post" both skip storing the
      // event, while the forward page is still stored.
      if (forwardEvent != null 
            && !("post".equalsIgnoreCase(
                 context.getServletRequest().getMethod())))
      {
          page.setPropertyAsEvent(
              FORWARD_EVENT_PROPERTY,
              forwardEvent);
      }
    }
  }

  // ---------------------------------------------------------------------
  // Linked Constructors/Operations
  // ---------------------------------------------------------------------

  public BasePageFlowEngine()
  {
  }

  // ---------------------------------------------------------------------
  // Interface Implementation:  PageFlowEngine
  // ---------------------------------------------------------------------

  // See comment on interface
  public void init(Servlet servlet, ServletConfig config)
  {
  }

  public void destroy()
  {
  }

  public Page handleRequest(BajaContext   context,
                            Page          startPage,
                            PageEvent     event,
                            EventHandler  eventHandler)
    throws PageEventException
  {
    EventResult result = checkPageAccess(context, startPage, event);

    if (result == null)
    {
      if (eventHandler == null)
      {
        // With no handler, only a named event is an error. A null event, or one whose name is
        // null, falls through with a null result, and getPage receives that null.
        if (event != null && event.getName() != null)
        {
          throw new UnhandledEventException(startPage, event);
        }
      }
      else
      {
        try
        {
          result = eventHandler.handleEvent(context, startPage, event);
        }
        catch (Error ee)
        {
          // Errors are rethrown as they are, not wrapped. Other throwables go to the next catch.
          throw ee;
        }
        catch (Throwable ex)
        {
          // A PageEventException passes through unchanged. Any other exception is wrapped together
          // with the start page and the event, so callers only ever see PageEventException.
          if (ex instanceof PageEventException)
            throw (PageEventException)ex;
          else
            throw new PageEventException(ex.getMessage(), startPage, event, ex);
        }
      }
    }

    // Whatever decided the request is stored here before getPage runs: an access-check result, a
    // handler result or null.
    EventResult.setEventResult(context, result);

    return getPage(context, startPage, event, result);
  }

  // ---------------------------------------------------------------------
  // Internals
  // ---------------------------------------------------------------------

  // does a final check before the event handling is done, to ensure that 
  // the user has authentication/permission to use the page
  protected EventResult checkPageAccess(
    BajaContext     context,
    Page            startPage,
    PageEvent       event)
  {
    // Default implementation returns null, therefore allowing
    // the event handler to be called
    return null;
  }

  /**
   * Get the page to be returned to the client, based on the result of
   * the EventHandler.
   */
  protected abstract Page getPage(BajaContext   context,
                                  Page          startPage,
                                  PageEvent     event,
                                  EventResult   result)
    throws PageEventException;

  /**
   * If we are handling forwards, process them now.
   */
  protected Page processForwardRequest(BajaContext    context,
                                       Page           page,
                                       Page           current)
    throws PageEventException
  {
    // A null page carries no forward properties, so the current page stays the answer.
    if (page == null)
      return current;
    Page       forwardPage  = page.getPropertyAsPage(
                                          FORWARD_PAGE_PROPERTY,
                                          context.getPageDecoder());
    if (forwardPage != null)
    {
      PageEvent forwardEvent = page.getPropertyAsEvent(
                                          forwardPage,
                                          FORWARD_EVENT_PROPERTY);

      //for the forward page check access
      EventResult accessCheck = checkPageAccess(context,forwardPage,forwardEvent);
      // A non-null access result blocks the forward. If the page to be returned is a different
      // object, the raw forward properties are copied onto it, so the pending forward is not lost.
      if (accessCheck != null)
      {
        if (current != page)
        {
          //preserve the forward result
          current.setProperty(FORWARD_PAGE_PROPERTY,
                               page.getProperty(FORWARD_PAGE_PROPERTY));
          current.setProperty(FORWARD_EVENT_PROPERTY, 
                               page.getProperty(FORWARD_EVENT_PROPERTY));
        }
        return current;
      }

      // With an event, the forward page is sent through the broker as a new request. If no broker
      // service is found, control falls through and current is returned.
      if (forwardEvent != null)
      {
        // The PageBroker Class is looked up by name on first use and cached in the static field.
        PageBroker pb = (PageBroker) context.getService(pageBrokerClass == null ? (pageBrokerClass = classForName("oracle.cabo.servlet.PageBroker")) : pageBrokerClass, null);
        if (pb != null)
          return pb.handleRequest(context, forwardPage, forwardEvent);
      }
      else
      {
        // Without an event, the forward page itself is returned, with no handling.
        return forwardPage;
      }
    }

    return current;
  }

  // ---------------------------------------------------------------------
  // Members
  // ---------------------------------------------------------------------

  // constants

  public static final String  FORWARD_PAGE_PROPERTY = "forward";
  public static final String  FORWARD_EVENT_PROPERTY = "forwardevent";

  static Class pageBrokerClass;

  static Class classForName(String x)
  {
    try
    {
      return Class.forName(x);
    }
    catch (ClassNotFoundException e)
    {
      // A missing class is turned into the unchecked NoClassDefFoundError, so the lazy lookups at
      // the call sites need no try block.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
