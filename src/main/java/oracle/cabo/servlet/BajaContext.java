package oracle.cabo.servlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.state.StateManager;
import oracle.cabo.servlet.url.PageDecoder;
import oracle.cabo.servlet.url.PageEncoder;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;

/**
 * The state of one request: the servlet request and response, the
 * locale, error log and agent, the page encoder and decoder, the session's
 * state manager, namespaced properties and services.
 * One context is created for each request and disposed when it ends.
 * @see BaseBajaContext
 */
public interface BajaContext
{
  /**
   * Returns the servlet request.
   */
  public HttpServletRequest getServletRequest();

  /**
   * Returns the servlet response.
   */
  public HttpServletResponse getServletResponse();

  /**
   * Returns the locale context of the request.
   */
  public LocaleContext getLocaleContext();

  /**
   * Sets the locale context of the request.
   */
  public void setLocaleContext(LocaleContext context);

  /**
   * Returns the error log.
   */
  public ErrorLog getErrorLog();

  /**
   * Returns the agent (browser) that made the request.
   */
  public Agent getAgent();

  /**
   * Returns the page encoder used to build page URLs.
   */
  public PageEncoder getPageEncoder();

  /**
   * Sets the page encoder.
   */
  public void setPageEncoder(PageEncoder encoder);

  /**
   * Returns the page decoder used to read the requested page and event.
   */
  public PageDecoder getPageDecoder();

  /**
   * Sets the page decoder.
   */
  public void setPageDecoder(PageDecoder decoder);

  /**
   * Returns the state manager of the session.
   * @param create if true, the session and its state manager are created
   *   when missing; if false, null is returned when either is missing
   */
  public StateManager getStateManager(boolean create);

  /**
   * Returns a property of this context.
   * @param namespace the namespace of the property
   * @param key the key of the property
   */
  public Object getProperty(String namespace, Object key);

  /**
   * Sets a property of this context.
   * @param namespace the namespace of the property
   * @param key the key of the property
   * @param value the new value
   */
  public void setProperty(String namespace, Object key, Object value);

  /**
   * Returns a service of the given type, or null if none is available.
   * @param serviceType the type of the service
   * @param key a key that informs the service what to return
   */
  public Object getService(Class serviceType, Object key);

  /**
   * Releases what the context holds. Called when the request ends.
   */
  public void dispose();
}
