package oracle.cabo.servlet;

import java.util.Locale;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.state.QueueStateManager;
import oracle.cabo.servlet.state.StateManager;
import oracle.cabo.servlet.state.StateUtils;
import oracle.cabo.servlet.url.DefaultPageEncoder;
import oracle.cabo.servlet.url.ExtensionPageEncoder;
import oracle.cabo.servlet.url.PageDecoder;
import oracle.cabo.servlet.url.PageEncoder;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.HttpAgents;
import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.error.ServletErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.util.BindableNamespaceMap;
import oracle.cabo.share.util.CaboHttpUtils;

/**
 * State wrapper for the atomic operation of processing a request and providing an answer.
 * Created by oracle.cabo.servlet.BajaServlet and passed to the
 * oracle.cabo.servlet.PageBroker.
 */
public class BaseBajaContext implements BajaContext
{
  private PageBroker      _broker;
  private Servlet         _servlet;
  private HttpServletRequest  _request;
  private HttpServletResponse _response;
  private LocaleContext       _localeContext;
  private ErrorLog            _log;
  private Agent               _agent;
  private PageEncoder         _encoder;
  private PageDecoder         _decoder;
  private final BindableNamespaceMap _properties = 
    new BindableNamespaceMap(37);

  /**
   * Create a context for the given servlet, broker, request and response.
   */
  public BaseBajaContext(
    final Servlet              servlet,
    final PageBroker           broker,
    final HttpServletRequest  request,
    final HttpServletResponse response
    )
  {
    _request  = request;
    _broker   = broker;
    _response = response;
    _servlet = servlet;
    
    // A null servlet gives a BaseErrorLog. A non-null servlet must already be initialized so that
    // its config is available.
    if (servlet != null)
    {
      final ServletContext sc = servlet.getServletConfig().getServletContext();
          
      _log = new ServletErrorLog(sc);
    }
    else
    {
      _log = new BaseErrorLog();
    }
  }

  /**
   * Return the request context.
   */
  public HttpServletRequest getServletRequest()
  { 
    return _request; 
  }

  /**
   * Return the response.
   */
  public HttpServletResponse getServletResponse()
  { 
    return _response; 
  }

  /**
   * Get the locale context. Lazy-"creates" one on demand. 
   * Returns an instance with the default locale if all else fails.
   */
  public LocaleContext getLocaleContext()
  {
    // The locale context is derived once per context. setLocaleContext(null) makes the next call
    // derive it again.
    if (_localeContext == null)
      _localeContext = deriveLocaleContext();
      
    return _localeContext;
  }

  /**
   * Set the locale context, overriding whatever (if any) was lazy-derived.
   **/
  public void setLocaleContext(
    final LocaleContext context
    )
  {
    _localeContext = context;
  }
  
  /**
   * Return the error log: a servlet error log if a servlet was provided,
   * otherwise a base error log.
   */
  public ErrorLog getErrorLog()
  {
    return _log;
  }
  
  /**
   * Return the Agent associated with the request.
   */
  public Agent getAgent()
  {
    // The agent is computed once per context from the request.
    if (_agent == null)
      _agent = HttpAgents.getAgent(getServletRequest());
      
    return _agent;
  }
  
  /**
   * Get the page encoder for this context.
   * @return A page encoder associated with this context.
   */
  public PageEncoder getPageEncoder()
  {
    if (_encoder == null)
    {
      defaultPageEncoders();
    }
    
    return _encoder;
  }

  /**
   * Get the page decoder for this context.
   * @return A page decoder associated with this context.
   */
  public PageDecoder getPageDecoder()
  {
    if (_decoder == null)
    {
      defaultPageEncoders();
    }
    
    return _decoder;
  }
  
  /**
   * Gets the state manager that manages state for the session.
   * This will also lazy-create the state manager for the session.
   */
  public StateManager getStateManager(boolean create)
  {  
    // Without create, a missing session returns null rather than a new session.
    final HttpSession session = _request.getSession(create);
    
    if (session != null)
    {
      StateManager sman = null;
      
      // Locking the session means concurrent requests in one session create at most one state
      // manager.
      synchronized (session)
      {
        sman = StateUtils.getStateManager(session);
      
        if (create && (sman == null))
        {
          sman = createStateManager();
        
          StateUtils.setStateManager(session, sman);
        }
      }
        
      return sman;
    }
    
    // Not realized
    return null;
  }

  /**
   * Set the page encoder. This method is intended for pre-processors.
   * @param encoder The page encoder to set.
   */
  public void setPageEncoder(final PageEncoder encoder)
  {
    _encoder = encoder;
  }

  /**
   * Set the page decoder. This method is intended for pre-processors.
   * @param decoder The page decoder to set.
   */
  public void setPageDecoder(final PageDecoder decoder)
  {
    _decoder = decoder;
  }
  
  /**
   * Gets a property stored as a property of the context.
   * @param namespace The namespace that this property is being fetched from (some implementations
   *                   allow you to register your own namespaces).
   * @param key The key associated with that property.
   * @return The value, if any, depending on the implementation.
   */
  public Object getProperty(
    final String namespace,
    final Object key
    )
  {
    return _properties.get(namespace, key);
  }
  
  /**
   * Sets a property. 
   * @param namespace The namespace this property is being set under.
   * @param key The property key.
   * @param value The new value of the property under that key.
   */
  public void setProperty(
    final String namespace,
    final Object key, 
    final Object value
    )
  {
    _properties.put(namespace, key, value);
  }

  /**
   * Gets a service. Services are different from properties, they are more stateful
   * and either active or lazy-creating.
   * @param serviceType The type of the service being requested.
   * @param key The key that informs the service what to return.
   * @return The service, if it can be resolved.
   */
  public Object getService(final Class serviceType, final Object key)
  {
    // Return the application context
    if (serviceType == ServletContext.class)
      return _servlet.getServletConfig().getServletContext();
    
    // Return the application configuration context
    if (serviceType == ServletConfig.class)
      return _servlet.getServletConfig();
    
    // Return the session        
    if (serviceType == HttpSession.class)
      return getServletRequest().getSession(true);
      
    // Else try for anything of that class...
    return __getServiceImpl(serviceType, key);
  }
  
  /**
   * Dispose of the context.
   * This implementation just releases any stored properties.
   */
  public void dispose()
  {
    // Releases every property bound in this context.
    _properties.unbindAll();
  }
  
  /**
   * Derive the "default" locale context, assuming none was set explicitly
   * by the application.
   */
  protected LocaleContext deriveLocaleContext()
  {
    // With no locale found in the request, the JVM default locale is used.
    Locale locale = CaboHttpUtils.determineLocale(getServletRequest());
    
    if (locale == null)
      locale = Locale.getDefault();
    
    return new LocaleContext(locale);
  }
  
  /**
   * Fallback service lookup, used when none of the core types
   * are matched by getService.
   */
  Object __getServiceImpl(Class cls, Object key)
  {
    // First, try for the servlet instance.
    if (cls.isInstance(_servlet))
      return _servlet;
      
    // Next, try for the broker.
    final PageBroker broker = _broker;
    
    // Lookup order is the servlet instance, then the broker itself, then the broker's own
    // services. For example, Servlet.class yields the servlet, and PageDescription.class with a
    // page key goes to the broker.
    if (broker != null)
    {
      // Return the broker
      if (cls.isInstance(broker))
        return broker;
      
      // Return the services provided by the broker.
      return broker.getService(this, cls, key);
    }
    
    // Not found.
    return null;
  }
  
  /**
   * Sets the default page encoders for this request-response cycle.
   */
  protected void defaultPageEncoders()
  {
    // If there's a path, prefer that.
    DefaultPageEncoder encoder;
        
    if (_request.getPathInfo() != null)
    {
      encoder = new DefaultPageEncoder(
        this, 
        null);
    }
    else
    {
      // If there's a request-mapped path, take its suffix: "foo.ext" -> ".ext".
      String servletPath = _request.getServletPath();
      // A servlet path "/app/page.uix" gives index 9 and suffix ".uix". "/app" has no dot, so the
      // default encoder is used.
      int    index = (servletPath == null) ? -1 : servletPath.lastIndexOf('.');
            
      // If there's no suffix found, we just use the default scheme.
      if (index < 0)
      {
        encoder = new DefaultPageEncoder(
          this, 
          null);
      }
      else
      {    
        // Else use the suffix to name the page.
        encoder = new ExtensionPageEncoder(
          this, 
          null, 
          servletPath.substring(index));
      }
    }
        
    // One encoder instance serves as both encoder and decoder. Only the missing one is filled, so
    // an explicitly set encoder or decoder survives.
    if (_encoder == null)
      setPageEncoder(encoder);

    if (_decoder == null)
      setPageDecoder(encoder);
  }
  
  /**
   * Creates a state manager. Override in subclasses to provide alternate
   * implementations.
   */
  protected StateManager createStateManager()
  {
    // This is called while holding the session lock.
    return new QueueStateManager();
  }
}
