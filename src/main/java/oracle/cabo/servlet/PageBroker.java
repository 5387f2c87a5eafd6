package oracle.cabo.servlet;

import java.io.IOException;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.event.PageEventException;

/**
 * Handles the requests of a BajaServlet: it decides which page answers
 * an event and renders pages and errors.
 * @see AbstractPageBroker
 * @see PageBrokerHandler
 */
public interface PageBroker
{
  /**
   * Initializes the broker for a servlet.
   */
  public void init(Servlet servlet, ServletConfig config)
    throws ServletException;

  /**
   * Releases the broker when its servlet is destroyed.
   */
  public void destroy();

  /**
   * Called when a request starts, before anything is decoded.
   */
  public void requestStarted(BajaContext context)
    throws ServletException;

  /**
   * Called when a request ends, whether it succeeded or not.
   */
  public void requestEnded(BajaContext context)
    throws ServletException;

  /**
   * Handles an event on a page.
   * @param context the request context
   * @param page the requested page, or null
   * @param event the event, or null
   * @return the page to render
   */
  public Page handleRequest(BajaContext context, Page page, PageEvent event)
    throws PageEventException;

  /**
   * Decodes the event of a multipart request.
   * @return the event, or null to let the page decoder decode it
   */
  public PageEvent decodeMultipartRequest(BajaContext context, Page page)
    throws IOException, ServletException;

  /**
   * Renders a page.
   */
  public void renderPage(BajaContext context, Page page)
    throws IOException, ServletException;

  /**
   * Renders an error thrown while handling a request.
   */
  public void renderError(BajaContext context, Throwable error)
    throws IOException, ServletException;

  /**
   * Returns a service the broker provides, or null.
   * @param context the request context
   * @param serviceType the type of the service
   * @param key a key that informs the service what to return
   * @see BajaContext#getService
   */
  public Object getService(BajaContext context, Class serviceType, Object key);
}
