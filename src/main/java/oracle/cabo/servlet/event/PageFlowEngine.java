package oracle.cabo.servlet.event;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

/**
 * Runs the handler of an event and decides which page is shown next.
 * @see BasePageFlowEngine
 * @see TrivialPageFlowEngine
 */
public interface PageFlowEngine
{
  /**
   * Initializes the engine for a servlet.
   */
  public void init(Servlet servlet, ServletConfig config);

  /**
   * Releases the engine.
   */
  public void destroy();

  /**
   * Handles an event on a page.
   * @param context the request context
   * @param startPage the page the event was sent on, or null
   * @param event the event, or null
   * @param eventHandler the handler of the event, or null
   * @return the page to show next
   */
  public Page handleRequest(BajaContext  context,
                            Page         startPage,
                            PageEvent    event,
                            EventHandler eventHandler)
    throws PageEventException;
}
