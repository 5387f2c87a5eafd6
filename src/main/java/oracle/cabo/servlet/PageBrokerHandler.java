/*
 * Runs one servlet request through a PageBroker found as a service of the BajaContext. The broker
 * is told the request started, the requested page and its event are decoded, the broker handles
 * them and renders the resulting page, and the broker is told the request ended before the context
 * is disposed. Failures before the broker returns a page are rendered by the broker as an error
 * page, and later failures are logged and rethrown. Request, header and timing logging are
 * switched by constant flags, all set to false.
 */
package oracle.cabo.servlet;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.util.MultipartFormHandler;

/**
 * Handles requests by passing them to the PageBroker and rendering the result.
 *
 *
 */

public class PageBrokerHandler 
{
    public static PageBrokerHandler sharedInstance()
    {
      return _sInstance;
    }


    /**
     * Handles a servlet request.
     */
    public Page handleRequest(BajaContext bajaContext)
                       throws IOException, 
                              ServletException
    {
      Page renderedPage = null;
      HttpServletRequest request = bajaContext.getServletRequest();
      ErrorLog errorLog = bajaContext.getErrorLog();
      errorLog.matchesVerbosity(3);

      // Measuring the time to start the request.
      long requestStart = 0;
      if (_LOG_PERFORMANCE)
      {
        requestStart = System.currentTimeMillis();
      }

      // The PageBroker class object is resolved once and cached in a static field. A context
      // without a broker service fails before requestStarted, so requestEnded and dispose are not
      // called in that case.
      PageBroker broker = (PageBroker)bajaContext.getService(_pageBrokerClass == null ? (_pageBrokerClass = classForName("oracle.cabo.servlet.PageBroker")) : _pageBrokerClass, null);
      if (broker == null) 
      {
        throw new ServletException("No page broker found!");
      }

      // Exceptions from requestStarted or from decoding are outside the inner try, so they
      // propagate unchanged, but the finally block still ends the request and disposes the
      // context.
      try
      {
        // Let the broker start a request
        broker.requestStarted(bajaContext);

        // Retrieve the requested page. 
        Page requestedPage = bajaContext.getPageDecoder().decodeRequestedPage();
        PageEvent pageEvent = null;
        // The broker decodes a multipart form body first. If that yields no event, or the request
        // is not multipart, the event comes from the page decoder.
        if (MultipartFormHandler.isMultipartRequest(request))
        {
          pageEvent = broker.decodeMultipartRequest(bajaContext, requestedPage);
        }

        if (pageEvent == null)
        {
          pageEvent = bajaContext.getPageDecoder().decodeRequestedPageEvent();
        }
 
        // Set once the broker has returned a page. Before that point a failure is rendered by the
        // broker; after it, the failure is logged and rethrown.
        boolean sawRequest = false;
        try 
        {
          if (_LOG_REQUEST) 
            _logRequest(errorLog, request, requestedPage, pageEvent);
          if (_LOG_HEADERS)
            _logHeaders(errorLog, request);

          renderedPage = broker.handleRequest(bajaContext, requestedPage, pageEvent);
          // A null result is replaced by a page whose name is the empty string, so renderPage
          // never receives null.
          if (renderedPage == null) 
          {
            renderedPage = new Page("");
          }

          sawRequest = true;

          broker.renderPage(bajaContext, renderedPage);

          if (_LOG_PERFORMANCE) 
            _logPerformance(errorLog, requestStart);
        }
        catch (ThreadDeath td)
        {
          // ThreadDeath is rethrown untouched so the Throwable handler below neither logs it nor
          // renders it as an error.
          throw td;
        }
        catch (ServletException se)
        {
          errorLog.logError(se);
          throw se;
        }
        catch (Throwable th) 
        {
          if (sawRequest)
          {
            errorLog.logError(th);
  
            // Runtime exceptions keep their type. Checked throwables and errors are wrapped in a
            // ServletException that carries only the message.
            if (th instanceof RuntimeException)
              throw (RuntimeException)th;
            else
              throw new ServletException(th.getMessage());
          }
          else 
          {
            // The failure happened while the request was being handled, so the broker renders it
            // and the method returns normally with renderedPage still null.
            broker.renderError(bajaContext, th);
          }
        }
      }
      finally
      {
        // Runs on every exit once the broker was found. dispose comes last because requestEnded
        // still uses the context.
        broker.requestEnded(bajaContext);

        bajaContext.dispose();
      }
      
      return renderedPage;
    }
    
    private void _logHeaders(ErrorLog errorLog, HttpServletRequest request)
    {
      errorLog.logMessage("Headers:");
      Enumeration headerNames = request.getHeaderNames();
      while (headerNames.hasMoreElements()) 
      {
        String headerName = (String)headerNames.nextElement();
        errorLog.logMessage("Header " + headerName + "=" + request.getHeader(headerName));
      }
    }
      
    private void _logRequest(ErrorLog errorLog, HttpServletRequest request, 
                             Page pg, PageEvent evt) 
    { 
      errorLog.logMessage("Requested page = " + pg);
      if (pg != null && pg.getState() != null)
        errorLog.logMessage("Page state: " + pg.getState());

      if (evt == null) 
      {
        Enumeration parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) 
        {
          String name = (String)parameterNames.nextElement();
          errorLog.logMessage("Parameter " + name + "=" + __unicodeEscape(request.getParameter(name)));
        }
      }
      else 
      {
        errorLog.logMessage("Event = " + __unicodeEscape(evt.getName()));
        Enumeration parameterNames = evt.getParameterNames();
        while (parameterNames.hasMoreElements()) 
        {
          String name = (String)parameterNames.nextElement();
          errorLog.logMessage("Parameter " + name + "=" + __unicodeEscape(evt.getParameter(name)));
        }
      }
    }

    // for debugging purposes only:
    static String __unicodeEscape(String str) {
        // lazily escape any non-ascii chars as \\u followed by the hex code
        if (str == null) 
            return null;
        // The input is returned unchanged unless some char is above 127. At the first such char,
        // the prefix is copied and the rest is converted.
        for (int i=0; i<str.length(); i++) {
            char ch = str.charAt(i);
            if (ch > 127) {
                StringBuffer output = new StringBuffer(str.length() * 6);
                output.append(str.substring(0,i));

                for (int j = i; j < str.length(); j++) 
                {
                    char jch = str.charAt(j);
                    if (jch > 127) 
                    {
                        output.append("\\u");
                        output.append(Integer.toString(str.charAt(j), 16));
                    }
                    else 
                    {
                        output.append(jch);
                    }
                }
                return new String(output);
            }
        }
        return str;
    }
    
    private void _logRender(ErrorLog errorLog, Page renderedPage) 
    {
      errorLog.logMessage("Rendering page = " + renderedPage);
    }

    private void _logPerformance(ErrorLog errorLog, long start)
    {
      long now = System.currentTimeMillis();
      errorLog.logMessage("finished doGet");
      // Elapsed milliseconds are divided by 1000.0, so 1500 ms prints 1.5.
      errorLog.logMessage("Time (s): " + ((now-start)/1000.0));      
    }
    

    private static final PageBrokerHandler _sInstance =
                   new PageBrokerHandler();

    private static final boolean _LOG_REQUEST     = false;
    private static final boolean _LOG_PERFORMANCE = false;
    private static final boolean _LOG_HEADERS     = false;
    
    static Class _pageBrokerClass;

  static Class classForName(String className)
  {
      try
      {
        return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
        // A missing class is reported as the unchecked NoClassDefFoundError, so callers need no
        // checked-exception handling.
        throw new NoClassDefFoundError(e.getMessage());
      }
  }

}
