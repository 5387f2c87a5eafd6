/*
 * Includes another servlet's or resource's output in the current rendering, looked up either by
 * servlet name through the ServletContext or by path through the current ServletRequest. Each
 * route first checks that the servlet objects it needs can be obtained from the rendering context;
 * if one is missing, it logs a message and returns without writing anything. Before dispatching,
 * the context's output method is flushed so that markup already rendered comes ahead of the
 * included output. A ServletException thrown by the include is logged rather than rethrown, while
 * an IOException propagates to the caller.
 */
package oracle.cabo.ui.laf.base;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;

/**
 * Implementation of Includer for Servlets based on the
 * ServletContext and RequestDispatcher objects.
 */
public class RequestDispatcherIncluder implements Includer
{
  public RequestDispatcherIncluder()
  {
  }
  
  /**
   * Name-based includes are always supported by this implementation.
   */
  public boolean canIncludeByName()
  {
    return true;
  }
  
  public void includeByName(
    RenderingContext context,
    String  name
    ) throws IOException, ServletException
  {
    ServletContext servletContext =
      ServletRenderingContext.getServletContext(context);
    
    // A missing ServletContext is only logged, so the page keeps rendering without the included
    // content.
    if (servletContext == null)
    {
      context.getErrorLog().logMessage(
        "Could not include Servlet " + name +
          "  Include by name requires a ServletContext");
      return;
    }

    RequestDispatcher dispatcher =
      servletContext.getNamedDispatcher(name);

    // Per the Servlet API, getNamedDispatcher returns null when no servlet of that name is known,
    // which is reported below as an unknown servlet.
    if (dispatcher != null)
    {
      try
      {
        // Make sure we've flushed any data that we need to send to the
        // servlet...
        context.getOutputMethod().flush();

        dispatcher.include(
          ServletRenderingContext.getServletRequest(context),
          ServletRenderingContext.getServletResponse(context));
      }
      catch (ServletException se)
      {
        context.getErrorLog().logError(se);
      }
    }
    else
    {
      context.getErrorLog().logMessage(
        "Unknown servlet to include named:" + name);
    }
  }
  
  public void includeByPath(
    RenderingContext context,
    String  path
    ) throws IOException, ServletException
  {
    ServletRequest servletRequest =
      ServletRenderingContext.getServletRequest(context);
    
    if (servletRequest == null)
    {
      context.getErrorLog().logMessage(
        "Could not include Servlet at" + path +
        "  Include by path requires a ServletRequest");
      return;
    }


    ServletResponse servletResponse =
      ServletRenderingContext.getServletResponse(context);

    // A path include needs both the request and the response, and each missing one is logged with
    // its own message.
    if (servletResponse == null)
    {
      context.getErrorLog().logMessage(
        "Could not include Servlet at" + path +
        "  Include by path requires a ServletResponse");
      return;
    }

    
    // Per the Servlet API, getRequestDispatcher returns null when the container cannot supply a
    // dispatcher for the path.
    RequestDispatcher dispatcher =
      servletRequest.getRequestDispatcher(path);

    if (dispatcher != null)
    {
      try
      {
        // Make sure we've flushed any data that we need to send to the
        // servlet...
        context.getOutputMethod().flush();

        // Assume that we're inside a ServletRequest...
        dispatcher.include(
          servletRequest,
          servletResponse);
      }
      catch (ServletException se)
      {
        context.getErrorLog().logError(se);
      }
    }
    else
    {
      context.getErrorLog().logMessage(
        "Unknown servlet to include:" + path);
    }
  }  
}
