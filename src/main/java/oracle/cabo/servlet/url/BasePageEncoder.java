/*
 * Builds page URLs by joining a base URL, a "/"-prefixed page name, encoded page properties and a
 * query string of an event plus parameters, keeping any "#" fragment of the base at the end. It
 * also decodes request parameters back into a PageEvent. Subclasses supply how a page is named,
 * encoded and decoded, and may replace assembleURL to change the URL layout. Each encoder holds
 * per-request state: the response page, the default URL cached from it (setResponsePage clears
 * that cache), the cached requested event and a lazily chosen error log. It also holds the request
 * character encoding chosen in the constructor, which decides whether decodeParameters re-decodes
 * values.
 */
package oracle.cabo.servlet.url;

import java.io.UnsupportedEncodingException;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpUtils;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.event.PageEventImpl;
import oracle.cabo.servlet.util.ContextUtils;
import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.share.url.ServletURLEncoder;
import oracle.cabo.share.util.CaboHttpUtils;

public abstract class BasePageEncoder extends ServletURLEncoder implements PageEncoder, PageDecoder
{
  public BasePageEncoder(BajaContext context, String serverBaseURL)
  {
    // Without a context the superclass gets a null response.
    super((context == null) ? null : context.getServletResponse(), null);

    // _context is set before anything else because _getDefaultBaseURL and getErrorLog, both
    // reached below, read it through getContext.
    _context = context;

    // The stored base URL never ends in a slash; without an explicit
    // base URL the full servlet path of the request is used.
    if (serverBaseURL != null)
    {
      if (serverBaseURL.endsWith("/"))
      {
        serverBaseURL = serverBaseURL.substring(0, serverBaseURL.length() - 1);
      }
      _baseURL = serverBaseURL;
    }
    else
    {
      // Without a context this is "", so page URLs then start at "/" and the page name.
      _baseURL = _getDefaultBaseURL();
    }
    
    try
    {
      // getDefaultCharacterEncoding yields null or "UTF-8", and the value is validated before it
      // is stored.
      setRequestCharacterEncoding(getDefaultCharacterEncoding(context));
    }
    catch(UnsupportedEncodingException e)
    {
      // When the encoding is rejected the error is logged and _encoding is left null, so
      // decodeParameters passes values through undecoded.
      getErrorLog().logError(e);
      _encoding = null;
    }
  }
  
  /**
   * Full URL of the response page, or of the requested page when no response page is set, with no
   * event or parameters; it is computed once and reused until setResponsePage resets it.
   */
  public String getDefaultURL()
  {
    if (_defaultURL == null)
    {
      Page page = _responsePage;
      
      if (page == null)
      {
        page = decodeRequestedPage();
      }
      _defaultURL = encodePageAndEvent(true, page, null, null);
    }
    
    return _defaultURL;
  }

  public final String encodePageURL(Page page)
  {
    return encodePageAndEvent(true, page, null, null);
  }
    
  public final String encodePageAndEvent(boolean useFullURL, Page page,
                                         String eventID, Dictionary parameters)
  {
    // When useFullURL is false the base is null and the result starts at the page segment, e.g.
    // page "home" with no properties gives "/home" followed by any query string.
    return encodePageAndEvent(useFullURL ? getBaseURL() : null, page, 
                              eventID, parameters);
  }
  
  public String encodePageAndEvent(String baseURL, Page page,
                                   String eventID, Dictionary parameters)
  {
    String pageName = (page == null) ? null : page.getName();
    String pageProperties = encodePageProperties(page);
    String queryString = assembleQueryString(eventID, parameters);
    String fragment = null;
    
    if (baseURL != null)
    {
      int index = baseURL.indexOf('#');
      if (index >= 0)
      {
        fragment = baseURL.substring(index);
        baseURL = baseURL.substring(0, index);
      }
    }
    
    String url = assembleURL(baseURL, pageName, pageProperties, queryString);
    if (fragment != null)
    {
      url = url + fragment;
    }
    return url;
  }

  public String encodeEventURL(String eventID, Dictionary parameters)
  {
    // Events are addressed to the response page when one is set, otherwise to the page decoded
    // from the current request.
    Page page = _responsePage;
    if (page == null)
    {
      page = decodeRequestedPage();
    }
    return encodePageAndEvent(true, page, eventID, parameters);
  }
  
  public abstract String encodePage(Page page);

  /**
   * Returns the subclass's bare encoding of the response page, with no base URL or query string;
   * with no response page set, null is passed.
   */
  public String encodeResponsePage()
  {
    return encodePage(_responsePage);
  }
  
  public void setResponsePage(Page page)
  {
    _responsePage = page;
    // Clearing the cached default URL makes the next getDefaultURL rebuild it for the new page.
    _defaultURL = null;
  }

  public abstract Page decodeRequestedPage();

  public abstract Page decodePage(String encodedPage);
  
  public final PageEvent decodeRequestedPageEvent()
  {
    // The event is decoded once and cached; without a context null is returned uncached, and a
    // null decode result is not cached either, so either case is retried on the next call.
    if (_requestedEvent == null)
    {
      BajaContext context = getContext();
      
      if (context == null)
      {
        return null;
      }
      // The request's parameters are gathered into a fresh dictionary, which decodeParameters may
      // then rewrite in place.
      _requestedEvent = 
        decodePageEventImpl(_createParameterDictionary(context.getServletRequest()));
    }
    return _requestedEvent;
  }
  
  public final PageEvent decodePageEvent(Dictionary parameters)
  {
    return decodePageEventImpl(parameters);
  }
  
  public final PageEvent decodePageEvent(String pageEventURL)
  {
    // HttpUtils.parseQueryString returns a Hashtable whose values are String arrays, so every
    // parameter takes the String[] path in decodeParameters.
    return decodePageEvent(HttpUtils.parseQueryString(pageEventURL));
  }
  
  public String getRequestCharacterEncoding()
  {
    return _encoding;
  }
  
  public void setRequestCharacterEncoding(String encoding)
    throws UnsupportedEncodingException
  {
    // Validation comes before assignment, so a rejected encoding leaves the previous value in
    // place.
    CaboHttpUtils.validateEncoding(encoding);
    _encoding = encoding;
  }
  
  protected abstract String encodePageProperties(Page page);

  /**
   * Returns null when there is neither an event nor parameters. The event pair always comes first.
   * Each element of a String[] value gives its own pair, pairs are joined by '&', and pairs with a
   * null key or value are left out.
   */
  protected String assembleQueryString(String eventID, Dictionary parameters)
  {
    if ((parameters == null) && (eventID == null))
    {
      return null;
    }

    StringBuffer queryString = new StringBuffer();

    if (eventID != null)
    {
      // Only the event key goes through encodeParameter; the event ID and all other keys and
      // values are escaped only by _appendParameterPair. E.g. event "go" with parameters {a:
      // ["1","2"]} gives the event pair, then "a=1&a=2", with key order following the dictionary's
      // enumeration.
      _appendParameterPair(queryString, encodeParameter(_DEFAULT_EVENT_KEY),
                           eventID);
    }
    
    if (parameters != null)
    {
      Enumeration keys = parameters.keys();
      
      while (keys.hasMoreElements())
      {
        String key = (String) keys.nextElement();
        Object value = parameters.get(key);
      
        if (value instanceof String[])
        {
          String[] values = (String[]) value;
      
          for (int i = 0; i < values.length; i++)
          {
            _appendParameterPair(queryString, key, values[i]);
          }
        }
        else
        {
          // Values must be String or String[]; any other type fails this cast with
          // ClassCastException.
          _appendParameterPair(queryString, key, (String) value);
        }
      }
    }

    // If every pair was skipped for a null key or value, the result is "" rather than null.
    return new String(queryString);
  }
  
  protected PageEvent decodePageEventImpl(Dictionary parameters)
  {
    // A null or empty dictionary means no event; otherwise the values are decoded with the request
    // encoding first.
    if ((parameters != null) && (!(parameters.isEmpty())))
    {
      Dictionary decodedParameters = decodeParameters(parameters, 
                                                      getRequestCharacterEncoding());
      
      // The event's page is the requested page, not one read from these parameters, and the
      // encoded event key name is handed to PageEventImpl along with the parameters.
      return new PageEventImpl(decodeRequestedPage(), decodedParameters,
                               encodeParameter(_DEFAULT_EVENT_KEY));
    }
    else
    {
      return null;
    }
  }
  
  protected String assembleURL(String baseURL, String pageName,
                               String pageProperties, String queryString)
  {
    int capacity = (baseURL == null) ? 0 : baseURL.length();
    
    if (pageName != null)
    {
      capacity += 1 + pageName.length();
    }

    if (pageProperties != null)
    {
      capacity += pageProperties.length();
    }
    
    if (queryString != null)
    {
      capacity += 1 + queryString.length();
    }
    
    StringBuffer buffer = new StringBuffer(capacity);
    
    if (baseURL != null)
    {
      buffer.append(baseURL);
    }

    if (pageName != null)
    {
      buffer.append('/');
      buffer.append(pageName);
    }
    
    if (pageProperties != null)
    {
      buffer.append(pageProperties);
    }

    if (queryString != null)
    {
      // A base that already holds a "?" gets "&" so the new pairs extend its query; otherwise "?"
      // starts the query.
      if ((baseURL == null) || (baseURL.lastIndexOf('?') < 0))
      {
        buffer.append('?');
      }
      else
      {
        buffer.append('&');
      }
      buffer.append(queryString);
    }

    return new String(buffer);
  }
  
  protected String getBaseURL()
  {
    return _baseURL;
  }
  
  private String _getDefaultBaseURL()
  {
    // Reached only from the constructor when no base URL is given; with a context the current
    // request's full servlet path is used.
    BajaContext context = getContext();
    
    if (context == null)
    {
      return "";
    }
    else
    {
      return CaboHttpUtils.getFullServletPath(context.getServletRequest());
    }
  }

  protected BajaContext getContext()
  {
    return _context;
  }
  
  protected ErrorLog getErrorLog()
  {
    // The log is chosen on first use and then kept: the context's log, or a new BaseErrorLog when
    // there is no context.
    if (_log == null)
    {
      BajaContext context = getContext();
      if (context == null)
      {
        _log = new BaseErrorLog();
      }
      else
      {
        _log = context.getErrorLog();
      }
    }
    return _log;
  }
  
  protected String getDefaultCharacterEncoding(BajaContext context)
  {
    if (context != null)
    {
      // The ServletContext class object is loaded on the first call and cached in the static
      // servletContextClass, then used to ask the context for that service.
      ServletContext servletContext = 
        (ServletContext) context.getService(
          (servletContextClass == null)  ? (servletContextClass = loadClass("javax.servlet.ServletContext")) : servletContextClass, null);
      
      int major = ContextUtils.getMajorVersion(servletContext);
      if ((major > 2 || (major == 2 && ContextUtils.getMinorVersion(servletContext) >= 3)) &&
          (((ServletRequest) context.getServletRequest()).getCharacterEncoding() != null))
      {
        // Servlet 2.3 or later API in effect and some character encoding
        // established in the servlet request: no extra decoding.
        return null;
      }
    }
    
    // Either we're running on a pre-Servlet 2.3 container or no
    // character encoding was established in the servlet request.
    // Return "UTF-8" here to ensure that the Baja parameter decoding code
    // is called.
    return "UTF-8";
  }

  protected Dictionary decodeParameters(Dictionary parameters, String encoding)
  {
    try
    {
      // A null encoding returns the dictionary untouched.
      if (encoding != null)
      {
        Enumeration keys = parameters.keys();
        final int size = 256;
        // One 256-byte scratch buffer is shared by every decodeRequestParameter call in this pass.
        byte[] buffer = new byte[size];
        Object key = null;
        Object value = null;
    
        while (keys.hasMoreElements())
        {
          key = keys.nextElement();
          value = parameters.get(key);
          
          if (value instanceof String)
          {
            value = CaboHttpUtils.decodeRequestParameter((String) value,
                                                         encoding, buffer);
            // String values are replaced in the same dictionary, so the caller's dictionary is
            // changed rather than copied.
            parameters.put(key, value);
          }
          else if (value instanceof String[])
          {
            String[] values = (String[]) value;
            int length = values.length;
            
            for (int i = 0; i < length; i++)
            {
              value = CaboHttpUtils.decodeRequestParameter(values[i], 
                                                           encoding, buffer);
              // Array elements are overwritten inside the existing array; no new array is stored
              // under the key.
              values[i] = (String) value;
            }
          }
        }
      }
    }
    catch(UnsupportedEncodingException e)
    {
      // A failure stops decoding midway: values decoded so far stay decoded, the rest stay raw,
      // and the dictionary is still returned.
      getErrorLog().logError(e);
    }
    
    return parameters;
  }
  
  private Dictionary _createParameterDictionary(ServletRequest request)
  {
    if (request == null)
    {
      return null;
    }
    
    // The Hashtable is only created when the first parameter name arrives, so a request with no
    // parameters yields null and decodePageEventImpl then returns null.
    Hashtable dictionary = null;
    Enumeration names = request.getParameterNames();

    if (names != null)
    {
      while (names.hasMoreElements())
      {
        if (dictionary == null)
        {
          dictionary = new Hashtable(23);
        }

        String name = (String) names.nextElement();
        String[] parameterValues = request.getParameterValues(name);

        // Names with no values are skipped; one value is stored as a String and several as a
        // String[], the two shapes decodeParameters and assembleQueryString handle.
        if ((parameterValues == null) || (parameterValues.length == 0))
          continue;

        if (parameterValues.length == 1)
        {
          dictionary.put(name, parameterValues[0]);
        }
        else
        {
          dictionary.put(name, parameterValues);
        }
      }
    }
    return dictionary;
  }
  
  private static void _appendParameterPair(StringBuffer queryString, 
                                           String key, String value)
  {
    if ((value == null) || (key == null))
    {
      return;
    }
    
    // '&' goes before every pair written but the first, so skipped pairs leave no '&&'.
    if (queryString.length() > 0)
    {
      queryString.append('&');
    }

    // Key and value are both escaped by EncoderUtils.appendUIXQueryParameter before being written.
    EncoderUtils.appendUIXQueryParameter(queryString, key);
    queryString.append('=');
    EncoderUtils.appendUIXQueryParameter(queryString, value);
  }
  
  private BajaContext _context;
  private ErrorLog _log;
  private String _encoding;
  /**
   * While null, getDefaultURL and encodeEventURL fall back to the requested page.
   */
  private Page _responsePage;
  private String _defaultURL;
  private String _baseURL;
  private PageEvent _requestedEvent;

  // The default name of the event parameter
  private static final String _DEFAULT_EVENT_KEY = "event";
  
  /**
   * Class object for javax.servlet.ServletContext, filled in by getDefaultCharacterEncoding on
   * first need and shared by every instance.
   */
  static Class servletContextClass;

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers need no
	 * catch.
	 */
	static Class loadClass(String name)
	{
		try
		{
			return(Class.forName(name));
		}
		catch(ClassNotFoundException e)
		{
			throw(new NoClassDefFoundError(e.getMessage()));
		}
	}

}
