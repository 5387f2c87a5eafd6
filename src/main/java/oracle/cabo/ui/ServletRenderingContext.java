package oracle.cabo.ui;

import java.io.File;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Locale;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.PageContext;

import oracle.bali.share.nls.LocaleMapper;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.HttpAgents;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.error.ServletErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.url.AgentURLEncoder;
import oracle.cabo.share.url.ServletURLEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.share.util.CaboHttpUtils;
import oracle.cabo.ui.io.HTMLOutputMethod;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.io.PlainOutputMethod;
import oracle.cabo.ui.io.XMLOutputMethod;

/**
 * A RenderingContext implementation on the Servlet platform.
 */
public class ServletRenderingContext extends RootRenderingContext
{
  public ServletRenderingContext(PageContext pageContext)
  {
    // The cast picks the (PageContext, RendererManager) overload, because a bare null would also
    // match (PageContext, String).
    this(pageContext,(RendererManager)null);
  }

  public ServletRenderingContext(PageContext pageContext,
                                 RendererManager manager)
  {
    // The mime type defaults to "text/html", which createOutputMethod may swap for the look and
    // feel's content type.
    this(pageContext, "text/html", manager);
  }
  
  public ServletRenderingContext(PageContext pageContext, String mimeType)
  {
    this(pageContext, mimeType, null);
  }
  
  public ServletRenderingContext(
    PageContext pageContext,
    String      mimeType,
    RendererManager manager
    )
  {
    // The JSP out stream is wrapped in a new PrintWriter, and the chained constructor must run
    // first, as Java requires.
    this(pageContext.getRequest(),
         pageContext.getResponse(),
         pageContext.getServletConfig(),
         new PrintWriter(pageContext.getOut()),
         mimeType,
         manager);
    // This replaces the servlet context that the chained constructor already derived from the
    // ServletConfig, so the page's own context wins.
    setServletContext(pageContext.getServletContext());
    // The JSP page context and page object are stored only on this construction path; the
    // servlet-based constructors leave them unset.
    setJspPageContext(pageContext);
    setJspPage(pageContext.getPage());
  }
  

  /**
   * Create a Servlet rendering context.
   */
  public ServletRenderingContext(
    Servlet       servlet,
    ServletRequest request,
    ServletResponse response,
    PrintWriter writer)
  {
    // The cast picks the RendererManager overload instead of the one taking a String mime type.
    this(servlet, request, response, writer, (RendererManager) null);

  }

  /**
   * Create a Servlet rendering context.
   */
  public ServletRenderingContext(
    Servlet       servlet,
    ServletRequest request,
    ServletResponse response,
    PrintWriter writer,
    RendererManager manager)
  {
    // Like the JSP path, servlet rendering defaults to "text/html".
    this(servlet, request, response, writer, "text/html", manager);
  }
  
  /**
   * Create a Servlet rendering context.
   */
  public ServletRenderingContext(
    Servlet       servlet,
    ServletRequest request,
    ServletResponse response,
    PrintWriter writer,
    String      mimeType)
  {
    // The cast to RendererManager keeps the call from matching the other overloads.
    this(servlet, request, response, writer, mimeType, (RendererManager)null);
  }

  /**
   * Create a Servlet rendering context.
   */
  public ServletRenderingContext(
    Servlet       servlet,
    ServletRequest request,
    ServletResponse response,
    PrintWriter writer,
    String      mimeType,
    RendererManager rendererManager)
  {
    // The servlet must not be null, since its config is read before the chained constructor runs.
    this(request, response, servlet.getServletConfig(),
         writer, mimeType, rendererManager);
  }

  /**
   * Create a Servlet rendering context.
   */
  public ServletRenderingContext(
    ServletRequest      request,
    ServletResponse     response,
    ServletConfig       config,
    PrintWriter         writer,
    String              mimeType,
    RendererManager     rendererManager)
  {
    // The agent comes from the request headers. The locale context is left null so that
    // getLocaleContext builds it on first use.
    this(request, response, config, writer, mimeType,
         _determineAgent(request), null, rendererManager);
  }

  /**
   * Create a Servlet rendering context.
   */
  public ServletRenderingContext(
    ServletRequest      request,
    ServletResponse     response,
    ServletConfig       config,
    PrintWriter         writer,
    String              mimeType,
    Agent               agent,
    LocaleContext       localeContext,
    RendererManager     rendererManager)
  {
    // With no error log and no URL encoder, the protected constructor builds a ServletURLEncoder
    // when the request and response are HTTP.
    this(request, response, config, writer, mimeType,
         agent, localeContext, rendererManager,
         null, null);
  }
  
  /**
   * Create a Servlet rendering context with an optional URLEncoder.
   */
  protected ServletRenderingContext(
    ServletRequest      request,
    ServletResponse     response,
    ServletConfig       config,
    PrintWriter         writer,
    String              mimeType,
    Agent               agent,
    LocaleContext       localeContext,
    RendererManager     rendererManager,
    ErrorLog            errorLog, 
    URLEncoder          urlEncoder)
  {
    // The error log may be null here, and createErrorLog is the overridable hook for building one.
    super(errorLog, rendererManager);
    _writer               = writer;
    _mimeType             = mimeType; 
    _agent                = agent;
    _localeContext        = localeContext;

    // The request has to be stored before getLocaleContext or the context-URI default can read it.
    setServletRequest(request);
    setServletResponse(response);

    // Also sets the ServletContext from the config
    setServletConfig(config);

    // Only HTTP requests get a session and a default URL encoder; a null request fails this test
    // too.
    if (request instanceof HttpServletRequest)
    {
      HttpServletRequest httpRequest = (HttpServletRequest) request;
      
      // Passing false never creates a session, so the stored session is null when the client has
      // none.
      setHttpSession(httpRequest.getSession(false));

      // An encoder supplied by the caller always takes precedence over the one built here.
      if ((urlEncoder == null) &&
          (response instanceof HttpServletResponse))
      {
        // The ServletURLEncoder is built from the response and the URI of the current request.
        urlEncoder = 
          new ServletURLEncoder(
            (HttpServletResponse) response,
            httpRequest.getRequestURI());
      }
    }

    // When an _agent parameter is present, wrap the encoder so that
    // encoded URLs carry the agent.
    if (request != null)
    {
      // Only the presence of "_agent" matters; its value is ignored, and the wrapper carries the
      // agent passed to this constructor.
      String agentParam = request.getParameter("_agent");
      
      if(agentParam != null)
      {
        // When no encoder was supplied or built, the wrapper wraps the encoder the context already
        // has, from getURLEncoder().
        urlEncoder = new AgentURLEncoder(
                                  (urlEncoder != null) ?
                                  urlEncoder :
                                  getURLEncoder(),
                                  agent);
      }

      // A partial page request (MarlinCore.js _firePartialChange) names the
      // one partial target that PartialRootRenderer renders again.
      setProperty(UIConstants.MARLIN_NAMESPACE, "partialRenderId",
                  request.getParameter("partialRenderId"));
    }
    
    // A null encoder leaves the context's existing encoder in place.
    if (urlEncoder != null)
    {
      setURLEncoder(urlEncoder);
    }
  }

  /**
   * Return the Agent for this context.
   */
  public Agent getAgent()
  {
    // The agent is fixed at construction and may be null if a caller passed null.
    return _agent;
  }

  /**
   * Return the LocaleContext for the context.
   */
  public LocaleContext getLocaleContext()
  {
    // Runs once per context and caches the result; calling setLocaleContext(null) makes the next
    // call compute it again.
    if (_localeContext == null)
    {
      Locale sourceLocale = _determineLocale(getServletRequest(this));
      // The target locale starts equal to the source, so without a mapper both are the same.
      Locale targetLocale = sourceLocale;

      Configuration config = getConfiguration();
      if (config != null)
      {
        // If a configured mapper turns the request's fr_CA into fr, the result has source fr_CA
        // and target fr.
        LocaleMapper mapper = (LocaleMapper)
          config.getProperty(Configuration.TRANSLATION_LOCALE_MAPPER);
        if (mapper != null)
          targetLocale = mapper.mapLocale(targetLocale);
      }

      _localeContext = new LocaleContext(sourceLocale, targetLocale);
    }

    return _localeContext;
  }

  /**
   * Set the LocaleContext for the context.
   */
  public void setLocaleContext(LocaleContext frameworkDefault)
  {
    // Replaces any cached or computed locale context outright.
    _localeContext = frameworkDefault;
  }

  /**
   * Set the ServletRequest on a rendering context.
   */
  public static void setServletRequest(RenderingContext context,
                                       ServletRequest request)
  {
    // This static form lets code holding any RenderingContext store the request, not only a
    // ServletRenderingContext.
    _setContextProperty(context, SERVLET_REQUEST_PROPERTY, request);
  }

  /**
   * Return the ServletRequest on a rendering context.
   */
  public static ServletRequest getServletRequest(RenderingContext context)
  {
    return
      (ServletRequest) _getContextProperty(context, SERVLET_REQUEST_PROPERTY);
  }

  /**
   * Set the ServletRequest.
   */
  public final void setServletRequest(ServletRequest request)
  {
    // Final, so subclasses can't make the instance form differ from the static one.
    setServletRequest(this, request);
  }

  /**
   * Return the ServletRequest.
   */
  public final ServletRequest getServletRequest()
  {
    return getServletRequest(this);
  }

  /**
   * Set the ServletResponse on a rendering context.
   */
  public static void setServletResponse(RenderingContext context,
                                        ServletResponse response)
  {
    _setContextProperty(context, SERVLET_RESPONSE_PROPERTY, response);
  }

  /**
   * Return the ServletResponse on a rendering context.
   */
  public static ServletResponse getServletResponse(RenderingContext context)
  {
    return
      (ServletResponse) _getContextProperty(context, SERVLET_RESPONSE_PROPERTY);
  }

  /**
   * Set the ServletResponse.
   */
  public final void setServletResponse(ServletResponse response)
  {
    setServletResponse(this, response);
  }

  /**
   * Return the ServletResponse.
   */
  public final ServletResponse getServletResponse()
  {
    return getServletResponse(this);
  }

  /**
   * Set the ServletConfig on a rendering context.
   */
  public static void setServletConfig(RenderingContext context,
                                      ServletConfig config)
  {
    // Setting the config also sets the servlet context from it, while a null config leaves the
    // stored context as it was.
    _setContextProperty(context, SERVLET_CONFIG_PROPERTY, config);
    if (config != null)
        ServletRenderingContext.setServletContext(context, 
                                                  config.getServletContext());
  }

  /**
   * Return the ServletConfig on a rendering context.
   */
  public static ServletConfig getServletConfig(RenderingContext context)
  {
    return (ServletConfig) _getContextProperty(context, SERVLET_CONFIG_PROPERTY);
  }

  /**
   * Set the ServletConfig.
   */
  public final void setServletConfig(ServletConfig config)
  {
    setServletConfig(this, config);
  }

  /**
   * Return the ServletConfig.
   */
  public final ServletConfig getServletConfig()
  {
    return getServletConfig(this);
  }

  /**
   * Set the ServletContext on a rendering context.
   */
  public static void setServletContext(RenderingContext context,
                                       ServletContext ctx)
  {
    // The servlet context feeds createErrorLog, the default context path and the shared-context
    // lookup.
    _setContextProperty(context, SERVLET_CONTEXT_PROPERTY, ctx);
  }

  /**
   * Return the ServletContext on a rendering context.
   */
  public static ServletContext getServletContext(RenderingContext context)
  {
    return
      (ServletContext) _getContextProperty(context, SERVLET_CONTEXT_PROPERTY);
  }

  /**
   * Set the ServletContext.
   */
  public final void setServletContext(ServletContext ctx)
  {
    setServletContext(this, ctx);
  }

  /**
   * Return the ServletContext.
   */
  public final ServletContext getServletContext()
  {
    return getServletContext(this);
  }

  /**
   * Set the HttpSession on a rendering context.
   */
  public static void setHttpSession(RenderingContext context,
                                    HttpSession session)
  {
    // A null session is stored as-is; the constructor stores null when the client has no session.
    _setContextProperty(context, HTTP_SESSION_PROPERTY, session);
  }

  /**
   * Get the HttpSession on a rendering context.
   */
  public static HttpSession getHttpSession(RenderingContext context)
  {
    return 
        (HttpSession) _getContextProperty(context, HTTP_SESSION_PROPERTY);
  }
  
  /**
   * Set the HttpSession.
   */
  public final void setHttpSession(HttpSession session)
  {
    setHttpSession(this, session);
  }

  /**
   * Get the HttpSession.
   */
  public final HttpSession getHttpSession()
  {
    return getHttpSession(this);
  }

  /**
   * Set the JspPageContext on a rendering context.
   */
  public static void setJspPageContext(RenderingContext context,
                                       PageContext pageContext)
  {
    _setContextProperty(context, JSP_PAGE_CONTEXT_PROPERTY, pageContext);
  }

  /**
   * Get the JspPageContext on a rendering context.
   */
  public static PageContext getJspPageContext(RenderingContext context)
  {
    return (PageContext)
      _getContextProperty(context, JSP_PAGE_CONTEXT_PROPERTY);
  }

  /**
   * Set the JspPageContext.
   */
  public final void setJspPageContext(PageContext session)
  {
    setJspPageContext(this, session);
  }

  /**
   * Get the JspPageContext.
   */
  public final PageContext getJspPageContext()
  {
    return getJspPageContext(this);
  }

  /**
   * Set the JSP Page on a rendering context.
   */
  public static void setJspPage(RenderingContext context,
                                Object pageObject)
  {
    _setContextProperty(context, JSP_PAGE_PROPERTY, pageObject);
  }

  /**
   * Get the JSP Page on a rendering context.
   */
  public static Object getJspPage(RenderingContext context)
  {
    return _getContextProperty(context, JSP_PAGE_PROPERTY);
  }

  /**
   * Set the JSP Page.
   */
  public final void setJspPage(Object page)
  {
    setJspPage(this, page);
  }

  /**
   * Get the JSP Page.
   */
  public final Object getJspPage()
  {
    return getJspPage(this);
  }

  /**
   * Override of getProperty to handle the defaulting of the declared
   * context properties.
   */
  public Object getProperty(String propertyUri, Object key)
  {
    // Only three keys in the UI namespace get defaults, and only when the stored value is null. A
    // computed value is written back so later reads skip the work, but a null default is computed
    // again on each read.
    Object value = super.getProperty(propertyUri, key);
    if ((value == null) && "http://xmlns.oracle.com/uix/ui".equals(propertyUri))
    {
      if (RenderingContext.CONTEXT_URI_PROPERTY.equals(key))
      {
        // The default is the request's context path, or "" when none is available.
        value = _getDefaultContextURI();
        setProperty("http://xmlns.oracle.com/uix/ui",
                    RenderingContext.CONTEXT_URI_PROPERTY,
                    value);
      }
      else if (RenderingContext.CONTEXT_PATH_PROPERTY.equals(key))
      {
        // The default is the file system path of the web application root, or null.
        value = _getDefaultContextPath();
        setProperty("http://xmlns.oracle.com/uix/ui",
                    RenderingContext.CONTEXT_PATH_PROPERTY,
                    value);
      }
      else if ("_sharedContext".equals(key))
      {
        // The default is the servlet context for the configured base directory, or null when local
        // installables are used.
        value = _getSharedContext();
        setProperty("http://xmlns.oracle.com/uix/ui",
                    "_sharedContext",
                    value);
      }
    }
    
    return value;
  }

  /**
   * Return the Locale to use if none is provided in the ServletRequest.
   */
  protected Locale getDefaultLocale()
  {
    // Falls back to the JVM default locale; subclasses may override it.
    return Locale.getDefault();
  }

  /**
   * Create an ErrorLog that logs to the ServletContext, if there is one.
   */
  protected ErrorLog createErrorLog()
  {
    ErrorLog errorLog = null;
    
    ServletContext servletContext = getServletContext();
    // With a servlet context present, errors go to the servlet log. Otherwise the superclass
    // decides where they go.
    if (servletContext != null)
      errorLog = new ServletErrorLog(servletContext);
    else
      errorLog = super.createErrorLog();
      
    return errorLog;
  }
  
  /**
   * Create an OutputMethod for the mime type of this context.
   */
  protected OutputMethod createOutputMethod()
  {
    // Set up an IO output method.
    OutputMethod method = null;
    // The mime type must match exactly, so a value such as "text/html; charset=..." or null falls
    // through to the IllegalArgumentException. An HTML page in a look and feel that writes XML is
    // written as XML.
    String mimeType = "text/html".equals(_mimeType) ? getLookAndFeel().getContentType() : _mimeType;
    PrintWriter writer = _writer;
    String encoding  = null;
    // Without a response, the encoding stays null and is passed to the output method as null.
    ServletResponse response = getServletResponse();
    if (response != null)
    {
      encoding = response.getCharacterEncoding();
    }

    if ("text/html".equals(mimeType))
    {
      try
      {
        // If the response encoding is unsupported, the error is logged and the writer is used
        // without an encoding.
        method = new HTMLOutputMethod(writer, encoding);
      }
      catch (UnsupportedEncodingException e)
      {
        getErrorLog().logError(e);
        method = new HTMLOutputMethod(writer);
      }
    }
    else if ("text/xml".equals(mimeType))
    {
      try
      {
        // XML output handles an unsupported encoding the same way as HTML output.
        method = new XMLOutputMethod(writer, encoding);
      }
      catch (UnsupportedEncodingException e)
      {
        getErrorLog().logError(e);
        method = new XMLOutputMethod(writer);
      }
    }
    else if ("text/plain".equals(mimeType))
    {
      // Plain text output ignores the response encoding.
      method = new PlainOutputMethod(writer);
    }
    else
    {
      throw new IllegalArgumentException("Unknown mime type:" + mimeType);
    }

    return method;
  }

  private static void _setContextProperty(RenderingContext context,
                                          String key,
                                          Object value)
  {
    // Every property stored through these helpers lives in the one namespace that getProperty
    // checks for defaults.
    context.setProperty("http://xmlns.oracle.com/uix/ui", key, value);
  }

  private static Object _getContextProperty(RenderingContext context,
                                            Object key)
  {
    return context.getProperty("http://xmlns.oracle.com/uix/ui", key);
  }

  private static Agent _determineAgent(ServletRequest request)
  {
    if (request instanceof HttpServletRequest)
    {
        // HTTP requests are matched by their headers; any other request, including null, gets the
        // unknown agent.
        return HttpAgents.getAgent((HttpServletRequest) request);
    }

    return HttpAgents.getUnknownAgent();
  }

  private static Locale _determineLocale(ServletRequest request)
  {
    return CaboHttpUtils.determineLocale(request);
  }

  private String _getDefaultContextURI()
  {
    // Returns "" when there is no request or when the reflective call has failed before.
    String value = "";
    ServletRequest request = getServletRequest();
    if (request != null)
    {
      // The flag is static, so after one failure every instance skips the lookup and returns "".
      if (!_sGetContextPathUnavailable)
      {
        try
        {
          // The Method is looked up once and cached for all instances.
          if (_sGetContextPath == null)
          {
            Class c = (classHttpServletRequest != null) ?
                                classHttpServletRequest :
                                (classHttpServletRequest =
                                    ServletRenderingContext.classForName("javax.servlet.http.HttpServletRequest"));
            
            _sGetContextPath = c.getMethod("getContextPath");
          }
          
          // Any exception from the lookup or the call, such as on a request that isn't an
          // HttpServletRequest, sets the static flag.
          Object result = _sGetContextPath.invoke(request);
          value = (String) result;
        }
        catch(Exception e) 
        {
          // Remember that the method can't be used
          _sGetContextPathUnavailable = true;
        }
      }
    }
    
    return value;
  }

  private String _getDefaultContextPath()
  {
    // The servlet context's real path for "/" is tried first, and the request's is tried only when
    // that gives null.
    String value = null;
    ServletContext context = getServletContext();
    if (context != null)
      value = context.getRealPath("/");
    if (value == null)
    {
      ServletRequest request = getServletRequest();
      if (request != null)
      {
        value = request.getRealPath("/");
      }
    }

    return value;
  }

  private ServletContext _getSharedContext()
  {
    // Once found, the shared context is cached for the life of this instance.
    if (_sharedContext != null)
      return _sharedContext;

    ServletContext parentContext = getServletContext();
    Configuration configuration = getConfiguration();
    
    // When the installables directory exists locally, no cross-context lookup is made.
    if (_useLocalInstallables())
    {
      return null;
    }

    // The lookup needs a servlet context and a configuration, and a static flag skips it after any
    // earlier failure.
    if (parentContext != null && !_sGetContextUnavailable && configuration != null)
    {
      // The base directory URI, resolved against "", is the path handed to
      // ServletContext.getContext.
      String jspsDir = configuration.getURI(Configuration.BASE_DIRECTORY, "");
      if (jspsDir != null)
      {
        try 
        {
          if (_sGetContext == null)
          {
            Class c = (classServletContext != null) ?
                                classServletContext :
                                (classServletContext =
                                    ServletRenderingContext.classForName("javax.servlet.ServletContext"));
            
            // getContext(String) is looked up once by reflection and cached in a static field.
            _sGetContext = c.getMethod("getContext", new Class[] 
              { (classString != null) ? classString : 
                (classString =  ServletRenderingContext.classForName("java.lang.String")) } );
          }
          
          Object result = _sGetContext.invoke(parentContext, new Object[] { jspsDir } );
          // A null result leaves the field null, so the next call tries again.
          _sharedContext = (ServletContext) result;
        }
        catch(Exception e)
        {
          // After a failure, every instance returns its cached shared context or null without
          // trying again.
          _sGetContextUnavailable = true;
        }         
      }
    }

    return _sharedContext;
  }

  /**
   * Tests if the installables directory exists on the local file system.
   */
  private boolean _useLocalInstallables()
  {
    // The check runs once per instance; later calls return the stored answer.
    if (!_checkedLocalInstallables)
    {
      // Reading through getProperty may trigger the context path default from the servlet context
      // or the request.
      String contextPath = (String) this.getProperty("http://xmlns.oracle.com/uix/ui", CONTEXT_PATH_PROPERTY);
      Configuration configuration = getConfiguration();
      if (configuration != null)
      {
        // The JSPS directory is resolved against the web application's file system path.
        String path = configuration.getPath(Configuration.JSPS_DIRECTORY,
                contextPath);
        File  jspsDir = new File(path);
        if (jspsDir.exists())
        {
          _useLocalInstallables = true;
        } 
      }
      // Marked as checked even when there is no configuration, so the check is never repeated and
      // the answer stays false.
      _checkedLocalInstallables = true;
    }
    return _useLocalInstallables;
  }

  /**
   * Null until getLocaleContext builds it or a caller sets it.
   */
  private LocaleContext    _localeContext;
  private Agent            _agent;
  /**
   * The writer and mime type are read only by createOutputMethod.
   */
  private PrintWriter      _writer;
  private String           _mimeType;

  /**
   * The result of the lookup for the base directory, kept once it is non-null.
   */
  private ServletContext   _sharedContext;

  private boolean          _useLocalInstallables;
  private boolean          _checkedLocalInstallables;
  
  // Servlet methods are looked up by reflection; a failed lookup
  // is remembered so it isn't tried again.
  private static Method    _sGetContextPath;
  /**
   * Static flags shared by all instances: once set, that reflective call is never tried again.
   */
  private static boolean   _sGetContextPathUnavailable;
  private static Method    _sGetContext;
  private static boolean   _sGetContextUnavailable;
  /**
   * Class objects cached after classForName loads them.
   */
  private static Class classHttpServletRequest = null;
  private static Class classString             = null;
  private static Class classServletContext     = null;
  
  /**
   * A missing class turns into NoClassDefFoundError, which is an Error and not an Exception. The
   * catch blocks above don't catch it, so it doesn't set the unavailable flags.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public static final String JSP_PAGE_CONTEXT_PROPERTY = "JspPageContext";
  public static final String JSP_PAGE_PROPERTY = "JspPage";
  public static final String SERVLET_CONFIG_PROPERTY = "ServletConfig";
  public static final String SERVLET_CONTEXT_PROPERTY = "ServletContext";
  public static final String SERVLET_REQUEST_PROPERTY = "ServletRequest";
  public static final String SERVLET_RESPONSE_PROPERTY = "ServletResponse";
  public static final String HTTP_SESSION_PROPERTY = "HttpSession";
}
