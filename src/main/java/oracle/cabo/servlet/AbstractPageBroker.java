package oracle.cabo.servlet;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpUtils;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.bali.share.util.WrappingThrowable;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.event.PageEventException;
import oracle.cabo.servlet.event.PageFlowEngine;
import oracle.cabo.servlet.url.PageDecoder;
import oracle.cabo.servlet.util.BajaHttpUtils;
import oracle.cabo.servlet.util.ConfigUtils;
import oracle.cabo.servlet.util.ContextUtils;
import oracle.cabo.servlet.util.RedirectUtils;
import oracle.cabo.share.util.CaboHttpUtils;
import oracle.cabo.share.util.MultipartFormHandler;
import oracle.cabo.share.util.MultipartFormItem;

/**
 *   Base class for implementations of the PageBroker interface;
 * 
 * It provides implementations for the pieces shared by most implementations; namely (in alphabetical order):<ul>
 *  <li>default page implementation; intended to be overridden by the subclass.
 *  <li>error page implementation; intended to be overridden by the subclass.
 *  <li>error rendering implementation; intended to be overridden by the subclass.
 *  <li>event error saving 
 *  <li>page description registry:  allows descriptions (renderer and event handler together)
 *       to be registered by page name.
 *  <li>response headers: determines whether HTTP no-cache headers are set
 *      per request.
 * </ul>
 */
public abstract class AbstractPageBroker implements PageBroker
{
  /** 
   * Holds the event error in the request (if any)
   */
  public static final String EVENT_ERROR_KEY = 
    "oracle.cabo.servlet.eventError";
  
  // Hashtable<String, PageDescription>
  private Hashtable               _descriptions;
  /**
   * Event name to handler. Null handlers are never stored, because _sSafePut removes the key
   * instead.
   */
  private final Hashtable         _globalEventHandlers = new Hashtable(17);
  
  /**
   * The default and error pages are stored as private clones. Getters return fresh clones, so
   * callers cannot alter the stored instances.
   */
  private Page                    _default;
  private Page                    _error;
  private Servlet                 _servlet;
  private ServletConfig           _config;
  private PageFlowEngine          _pageFlow;
  private boolean                 _embedded;
  // StateGuard
  private Object                  _initLock = new Object();
  private boolean                 _inited = false;
  
  /**
   * Initialization parameter name for the page flow engine class name
   */
  private static final String _PAGE_FLOW_ENGINE_KEY = 
    "oracle.cabo.servlet.event.PageFlowEngine";
  /**
   * Default page flow engine implementation 
   */
  private static final String _DEFAULT_PAGE_FLOW_ENGINE = 
    "oracle.cabo.servlet.event.TrivialPageFlowEngine";
  
  /**
   * Initialization parameter name for the default page
   */
  private static final String _DEFAULT_PAGE_KEY = 
    "oracle.cabo.servlet.defaultPage";
  /**
   * Initialization parameter name for the error page
   */
  private static final String _ERROR_PAGE_KEY = 
    "oracle.cabo.servlet.errorPage";
    
  /**
   * Creates the broker and registers the redirect page, which has
   * a renderer but no event handler.
   */
  public AbstractPageBroker()
  {
    // resetPageDescriptions clears this entry along with all others.
    registerPageDescription(
      "redirectURL", 
      RedirectUtils.getPageRenderer(), 
      null);
  }
 
  // ---  PUBLIC  -------------------------------------------------------------
  /**
   * Return the servlet this PageBroker is assigned to.
   */
  public Servlet getServlet()
  {
    return _servlet;
  }
  
  /**
   * Gets the default page to use when no page is requested.
   * @return The default page.
   */
  public Page getDefaultPage()
  {
    // Each call returns a new clone, so the caller may modify it freely.
    Page def = _default;
    
    if (def != null)
      def = (Page)def.clone();
      
    return def;
  }
  
  /**
   * Set the default page.
   * @param page The default page.
   */
  public void setDefaultPage(Page page)
  {
    // Null clears the default. Otherwise a clone is kept, so later changes to the argument have no
    // effect.
    if (page == null)
      _default = null;
    else
      _default = (Page)page.clone();
  }
  
  /**
   * Gets the error in the event error location in the request (if any).
   * @return The caught error
   */
  public static Throwable getEventError(final BajaContext context)
  {
    // A null context or request gives null rather than an exception. The value is whatever
    // renderError stored.
    if (context == null)
      return null;
    
    final ServletRequest request = context.getServletRequest();
    
    if (request == null)
      return null;
    
    return (Throwable)request.getAttribute(EVENT_ERROR_KEY);
  }

  /**
   * Gets the default page to use for error conditions.
   * @return The error page.
   */
  public Page getErrorPage()
  {
    Page def = _error;
    
    if (def != null)
      def = (Page)def.clone();
      
    return def;
  }
  
  /**
   * Set the default page to use for error cases.
   * @param page The error page.
   */
  public void setErrorPage(Page page)
  {
    if (page == null)
      _error = null;
    else
      _error = (Page)page.clone();
  }
  
  /**
   * Gets the page flow engine responsible for activating pages and
   * dispatching events.
   * @return page flow managing engine
   * @see PageFlowEngine#handleRequest
   */
  public PageFlowEngine getPageFlowEngine()
  {
    return _pageFlow;
  }
  
  /**
   * Set a new page flow engine. Once the broker is initialized, the old
   * engine is destroyed and the new one initialized.
   * @param engine page flow managing engine, or null
   * @see PageFlowEngine#destroy
   */
  public void setPageFlowEngine(PageFlowEngine engine)
  {
    synchronized (_initLock)
    {
      PageFlowEngine oldEngine = _pageFlow;
      
      // _config is non-null only between init and destroy, so an engine swapped in before init is
      // neither destroyed nor initialized here. Init initializes it instead. Setting the same
      // engine again destroys and then re-initializes it.
      if (_config != null && oldEngine != null)
        oldEngine.destroy();

      _pageFlow = engine;
      
      if (_config != null && engine != null)
        engine.init(_servlet, _config);
    }
  }
  
  /**
   * Determines if this BajaServlet is embedded inside another BajaServlet.
   * @return true if this servlet is embedded.
   */
  public boolean isEmbedded()
  {
    return _embedded;
  }
  
  /**
   * Sets whether or not this broker is embedded inside another BajaServlet.
   * @param embedded true if this is an embedded broker instance.
   */
  public void setEmbedded(boolean embedded)
  {
    _embedded = embedded;
  }
  
  /**
   * Registers a page description (both page renderer and event handler) with a symbolic name.
   * @param name The name of the page.
   * @param desc The page description (collection of info).
   */
  public synchronized void registerPageDescription(final String name, final PageDescription desc)
  {
    // The table is created lazily under the instance lock. Hashtable rejects a null name or
    // description with NullPointerException.
    if (_descriptions == null)
      _descriptions = new Hashtable();
      
    _descriptions.put(name, desc);
  }
  
  /**
   * Registers a page description (both page renderer and event handler) with a symbolic name.
   * @param name The name of the page.
   * @param renderer The page renderer, or null.
   * @param eventHandler The event handler, or null.
   */
  public void registerPageDescription(
    final String       name,
    final PageRenderer renderer,
    final EventHandler eventHandler
    )
  {
    // This description returns the same renderer and handler whatever the context. getProperty
    // ignores default_value and always returns null.
    final PageDescription desc = new PageDescription()
      {
        public EventHandler getEventHandler(
          final BajaContext context
          )
        { 
          return eventHandler; 
        }
        
        public PageRenderer getPageRenderer(
          final BajaContext context
          )
        { 
          return renderer; 
        }
        
        public Object getProperty(
          final String name,
          final Object default_value
          )
        { 
          return null; 
        }
      };
      
    registerPageDescription(name, desc);
  }
  
  /**
   * Unregisters a page description (both page renderer and event handler) with a symbolic name.
   * @param name The name of the page.
   */
  public synchronized void unregisterPageDescription(final String name)
  {
    if (_descriptions != null)
      _descriptions.remove(name);
  }
  
  /**
   * Resets page description information to its initial state.
   */
  public synchronized void resetPageDescriptions()
  {
    if (_descriptions != null)
      _descriptions.clear();
  }

  /**
   * Registers an global event handler that implements behavior common to
   * every page.
   * @param eventName The name of the event.
   * @param handler The handler for the event.
   */
  public void registerGlobalEventHandler(
    final String       eventName, 
    final EventHandler handler
    )
  {
    // A null handler unregisters the event instead of storing null.
    _sSafePut(_globalEventHandlers, eventName, handler);
  }

  /**
   * Unregisters a global event handler.
   * @param eventName The name of the event.
   */
  public void unregisterGlobalEventHandler(
    final String       eventName
    )
  {
    _globalEventHandlers.remove(eventName);
  }
  
  /**
   * Resets global event handling to its default values.
   */
  public void resetGlobalEventHandlers()
  {
    _globalEventHandlers.clear();
  }
  
  /**
   * Convenience implementation, does nothing.
   * @see #requestEnded
   */
  public void requestStarted(final BajaContext context)
    throws ServletException
  {
  }
  
  /**
   * Convenience implementation, does nothing.
   * @see #requestStarted
   */
  public void requestEnded(final BajaContext context)
    throws ServletException
  {
  }
  
  public Page handleRequest(
    final BajaContext    context,
    Page                 page,
    final PageEvent      event
    )
    throws PageEventException
  {
    // This lazily initializes a broker that was never passed to init, using the Servlet and
    // ServletConfig resolved from the context. It shares _initLock with init and destroy.
    synchronized(_initLock)
    {
      if (!_inited)
      {        
        try
        {        
          init(
            (Servlet)context.getService(Servlet.class, null),
            (ServletConfig)context.getService(ServletConfig.class, null) 
              );
        }
        catch (ServletException e)
        {
          throw 
            new PageEventException(
              "Initializtion failed",
              page, 
              event, 
              e
              );
        }
      }
    }
    
    // A null page or a blank name falls back to a clone of the default page. With no default set,
    // page becomes null, which means no event handler and a null page handed to the engine.
    String pageName = (page == null) ? "" : page.getName();
    
    if (pageName == null || pageName.length() == 0)
    {
      page = getDefaultPage();
      
      if (page != null)
        pageName = page.getName();
    }
    
    Page activePage = null;
    final EventHandler eventHandler = 
      getEventHandler(context, page, event);
      
    try
    {      
      // The engine receives a clone, so changes it makes never reach the caller's page or the
      // stored default.
      if (page != null)
        activePage = (Page)page.clone();
        
      activePage = 
        getPageFlowEngine().handleRequest(
          context, 
          activePage, 
          event, 
          eventHandler
          );
          
      // Headers are set on success and on PageEventException. The failure path passes an error, so
      // isCacheable is false and no-cache headers go out unless embedded. Other exceptions
      // propagate with no headers set.
      setResponseHeaders(context, activePage, null, event);
      
      return activePage;
    }
    catch (PageEventException e)
    {
      setResponseHeaders(context, null, e, event);    
      
      throw e;
    }
  }
   
  /**
   * Decodes a multipart request into a page event.
   * @param context The current baja context.
   * @param page The pre-event page.
   * @return the decoded page event, or null if the upload is not handled.
   */
  public PageEvent decodeMultipartRequest(
    final BajaContext context,
    final Page        page
    ) throws IOException, ServletException
  {
    if (shouldHandleUploadFile(context, page))
    {
      // The parameters combine the query string with the decoded multipart parts. That merged
      // table is what the decoder turns into the event.
      Dictionary parameters = _doMultipartRequest(context, page);

      // Send these pseudo parameters off.
      final PageDecoder decoder = context.getPageDecoder();

      return decoder.decodePageEvent(parameters);
    }
    
    return null;
  }
  
  public void renderPage(
    final BajaContext context,
    final Page        page
    )
    throws IOException, ServletException
  {
    final PageRenderer renderer = getPageRenderer(context, page);

    if (renderer != null)
    {
      context.getPageEncoder().setResponsePage(page);
      
      renderer.renderPage(context, page);
    }
    else
    {
      // An embedded broker only logs a missing renderer. A standalone one answers with a not-found
      // error.
      if (isEmbedded())
        context.getErrorLog().log(
          "Could not find renderer for " + page, null, 
          0);
      else
        BajaHttpUtils.sendNotFoundError(context);
    }
  }
  
  public void renderError(
    final BajaContext context, 
    Throwable         error
    )
    throws IOException, ServletException
  {
    // Drill down to the root cause.
    while (true)
    {
      // The loop unwraps until it reaches a throwable that is not a WrappingThrowable, or one
      // whose root cause is null.
      if (error instanceof WrappingThrowable)
      {
        Throwable cause = ((WrappingThrowable)error).getRootCause();
        
        if (cause != null)
          error = cause;
        else
          break;
      }
      else
      {
        break;
      }
    }
    
    ((ServletRequest)context.getServletRequest()).setAttribute(
      EVENT_ERROR_KEY,
      error
      );

    // Okay, allow the error location to be re-rendered.
    final Page errorPage = getErrorPage(context, error);

    // The error page renderer can read the unwrapped error through getEventError, since it was
    // stored as a request attribute.
    if (errorPage != null)
    {
      renderPage(context, errorPage);
    }
    else
    {
      // With no error page, the error is always logged. Only a standalone broker also sends an
      // HTTP error response.
      context.getErrorLog().logError(error);
      
      if (!isEmbedded())
        BajaHttpUtils.sendHttpError(context, error);
    }
  }
  
  /**
   * Only PageDescription lookups are answered. The key must be a Page or null.
   */
  public Object getService(
    final BajaContext context,
    final Class       serviceType,
    final Object      key
    )
  {
    // Return a description if resolvable
    if (PageDescription.class == serviceType)
      return getPageDescription(context, (Page)key);

    return null;
  }
    
  // ---  Lifecycle  --------------------------------------------------------
  public void init(
    final Servlet       servlet, 
    final ServletConfig config
    ) throws ServletException
  {
    synchronized (_initLock)
    {
      // The flag is set before anything else runs. A failure later in init still leaves the broker
      // marked initialized, so handleRequest will not call init again until destroy resets it.
      if (_inited)
        throw new ServletException(
          "PageBroker has already been initialized");
      else
        _inited = true;
        
      _servlet    = servlet;
      _config     = config;

      String param = ConfigUtils.getInitParameterIgnoreCase(
                             config, _DEFAULT_PAGE_KEY);
      
      if (param != null)
        setDefaultPage(new Page(param));
      
      param = ConfigUtils.getInitParameterIgnoreCase(
                             config, _ERROR_PAGE_KEY);
      
      if (param != null)
        setErrorPage(new Page(param));

      // An engine supplied before init is initialized here. Otherwise one is created by
      // reflection.
      final PageFlowEngine pageFlow = getPageFlowEngine();
      
      if (pageFlow != null)
      {
        pageFlow.init(servlet, config);
      }
      else
      {
        param = ConfigUtils.getInitParameterIgnoreCase(config, _PAGE_FLOW_ENGINE_KEY);
          
        // A missing or empty parameter selects TrivialPageFlowEngine.
        if (param == null || "".equals(param)) 
          param = _DEFAULT_PAGE_FLOW_ENGINE;
            
        // Okay, use a reflected instance
        try 
        { 
          // _config is already set at this point, so setPageFlowEngine also calls init on the new
          // engine. Any failure is logged by class name and rethrown as a ServletException
          // carrying only the exception text. This covers a class that cannot be loaded, one that
          // is not a PageFlowEngine, or an engine whose init throws.
          setPageFlowEngine(
            (PageFlowEngine)
            ClassLoaderUtils.loadClass(param).newInstance()
            );
        }
        catch (Exception e) 
        {
          // Log and fail initialization
          config.
            getServletContext().
              log("Could not create page flow engine: " + param);
          
          throw new ServletException(e.toString());
        }
      }
    }
  }
  
  // Destroy the servlet.
  public void destroy()
  {
    // Destroy any page flow engine.
    synchronized (_initLock)
    {
      // The engine is destroyed but kept. A later init takes the pageFlow != null branch and
      // initializes the same instance again.
      final PageFlowEngine pageFlow = getPageFlowEngine();
      
      if (pageFlow != null)
        pageFlow.destroy();

      _servlet = null;
      _config = null;
      // Clearing the flag allows init to run again, either directly or lazily from handleRequest.
      _inited = false;
    }
  }
 
  // ---  PROTECTED  ----------------------------------------------------------
  /**
   * Sets the response headers: no-cache headers are set unless this broker
   * is embedded or the response is cacheable.
   * @param context The HTTP request context (required).
   * @param page The page we determined fate to, null for none.
   * @param err The error that occurred, null for none.
   */
  protected void setResponseHeaders(
    final BajaContext context,
    final Page        page,
    final Throwable   err,
    final PageEvent   event
    )
  {
    // Embedded brokers never touch response headers.
    if (isEmbedded() || isCacheable(context, page, err, event))
      return;
      
    CaboHttpUtils.setNoCacheHeaders(context.getServletResponse());
  }
  
  /**
   * Method to indicate if the HTTP response is assumed cachable. For performance,
   * caching is the default for normal pages.
   * Also, this method is not called if this broker is embedded.
   * @return true if (HTTP) cacheable.
   */
  protected boolean isCacheable(
    final BajaContext context,
    final Page        page,
    final Throwable   err,
    final PageEvent   event
    )
  {
    // The page is ignored. A plain page request is cacheable; any named event or any error makes
    // it non-cacheable.
    return (event == null || event.getName() == null) && err == null;
  }
  
  /**
   * Return the error page to render when the given error is encountered.
   */
  protected Page getErrorPage(
    final BajaContext context,
    final Throwable   error
    )
  {
    // This returns the stored instance itself, not a clone as getErrorPage() does. Subclasses may
    // choose a page per error.
    return _error;
  }
  
  /**
   * Gets the page description implementation for a page.  Default implementation
   * uses registered page descriptions.
   * @param context The request context.
   * @param page the page that is being requested, or null if there is no main page
   *        (eg. popup)
   * @return The page description to use for that (fqdn) of page.
   */
  protected synchronized PageDescription getPageDescription(
    final BajaContext context,
    final Page        page
    )
  {
    // A null page or a nameless page finds no description.
    final String name = (page == null) ? null : page.getName();
    
    if (name != null && _descriptions != null)
      return (PageDescription)_descriptions.get(name);
    
    // Not found...
    return null;
  }
  
  /**
   * Gets the event handler implementation for event processing.
   */
  protected EventHandler getEventHandler(
    final BajaContext  context,
    final Page         page,
    final PageEvent    event
    )
  {
    // 1. No page -> no event handler support
    if (page == null)
      return null;
    
    final String name = page.getName();
    
    EventHandler eventHandler = null;
    
    // 2. Global event handler registered for the event
    if (event != null)
    {
      final String    eventName = event.getName();
      
      // A global handler registered for the event name takes precedence over the page's own
      // handler.
      if (eventName != null && _globalEventHandlers != null)
        eventHandler = 
          (EventHandler)
            _globalEventHandlers.get(eventName);
    }

    // 3. Try from page description
    if (eventHandler == null)
    {
      final PageDescription pageDesc = getPageDescription(context, page);

      if (pageDesc != null)
        eventHandler = pageDesc.getEventHandler(context);
    }

    return eventHandler;
  }
  
  /**
   * Gets the renderer implementation for a page.
   * @param context The request context.
   * @param page the page that is about to be rendered
   * @return The page renderer to use for that FQDN.
   */
  protected PageRenderer getPageRenderer(
    final BajaContext context,
    final Page        page
    )
  {
    final PageDescription pageDesc = getPageDescription(context, page);
    
    if (pageDesc != null)
      return pageDesc.getPageRenderer(context);
    
    // Not found...
    return null;
  }
  
  /**
   * Probes if we should handle the upload of a file.
   * @param context The baja context.
   * @param page the target page.
   * @return true if we are to process the file.
   */
  protected boolean shouldHandleUploadFile(
    final BajaContext context,
    final Page        page
    )
  {
    // The method is compared case-insensitively, and only POST qualifies.
    final HttpServletRequest request = context.getServletRequest();
    
    // Must use "post".
    if (!"post".equalsIgnoreCase(request.getMethod()))
      return false;
    
    // For a multipart body the container does not parse form fields into parameters, so this
    // mostly sees the query string. An "event" parameter there means multipart decoding is
    // skipped.
    final String event = request.getParameter("event");

    return event == null || event.length() == 0;
  }

  /**
   * Uploads a form file item (multipart item).
   * This embedded file will be subsequently accessible from the broker as
   * if it came as a servlet (query) parameter (eg. a request parameter) --
   * in other words the values get put in as query string parameters, so event
   * handlers need to use getParameter.
   * @param context the Baja context.
   * @param page the page.
   * @param item the file form item being uploaded.
   * @return the token (non-null) of a successful an upload,
   *         null if nothing should appear in the parameters (this will not
   *         halt processing of the other multipart form items).
   */
  protected String doUploadFile(
    final BajaContext      context,
    final Page             page,
    final MultipartFormItem  item
    )
    throws IOException
  {
    // Trivial implementation, leave to subclasses which want to define
    // the mechanism for capturing the file.
    return null;
  }

  // ---  PRIVATE  ------------------------------------------------------------
  private Dictionary _doMultipartRequest(
    final BajaContext context,
    final Page        page
    )
    throws IOException
  {
    final HttpServletRequest request = context.getServletRequest();
    final String             qString = request.getQueryString();
    Hashtable                table = null;
    
    // HttpUtils.parseQueryString stores every value as a String[], so the merge below must accept
    // both String and String[] entries.
    if (qString == null)
      table = new Hashtable(7);
    else
      table = HttpUtils.parseQueryString(qString);
    
    final MultipartFormHandler handler = 
      new MultipartFormHandler(context.getServletRequest());

    final ServletContext scontext =
      (ServletContext)context.getService(
        ServletContext.class,
        null
        );
        
    // The character encoding is handed to the handler only on 2.3 or later containers. On 2.2 it
    // is skipped; on 3.0 it is passed. An unsupported encoding is logged and parsing continues.
    final int majorVersion = ContextUtils.getMajorVersion(scontext);
        
    // Okay, if servlet version 2.3 or later, set the request encoding
    if (majorVersion > 2 || 
        (majorVersion == 2 && ContextUtils.getMinorVersion(scontext) >= 3))
    {
      try
      {
        handler.setCharacterEncoding(
          context.getServletRequest().getCharacterEncoding());
      }
      catch (UnsupportedEncodingException e)
      {
        context.getErrorLog().logError(e);
      }
    }
    
    MultipartFormItem        item;

    while ((item = handler.getNextPart()) != null)
    {
      String name = item.getName();
      String value = null;

      // No filename: just a normal parameter.
      if (item.getFilename() == null)
      {
        value = item.getValue();
      }
      else if (item.getFilename().length() > 0)
      {
        // An empty filename, such as a file field left blank, leaves value null, so the part is
        // dropped. A non-empty one contributes whatever token doUploadFile returns, and null drops
        // it too.
        value = doUploadFile(context, page, item);
      }
      
      // No value assigned... then nothing is assigned to the parameters.
      if (value != null)
      {
        // Look for the field
        Object existing = table.get(name);
        
        // Not found: store a simple string
        if (existing == null)
        {
          table.put(name, value);
        }
        else
        {
          // Found: Arrays only!
          if (existing instanceof String)
          {
            // Values keep their order: parts a=x then a=y give {"x", "y"}.
            table.put(name, new String[] { (String)existing, value });
          }
          else
          {
            String[] current = (String[])existing;
            String[] array   = new String[current.length + 1];
            
            // The new value is appended, so query-string values come first, then the parts in
            // order. With query a=1 and parts a=2, a=3, the result is {"1", "2", "3"}.
            System.arraycopy(current, 0, array, 0, current.length);
            array[current.length] = value;
            
            table.put(name, array);
          }
        }
      }
    }
    
    return table;
  }
  
  /**
   * Hashtable cannot hold null values, so a null value removes the key. A null key still throws.
   */
  private static void _sSafePut(
    final Hashtable table,
    final Object    key,
    final Object    value
    )
  {
    if (value == null)
      table.remove(key);
    else
      table.put(key, value);
  }
}
