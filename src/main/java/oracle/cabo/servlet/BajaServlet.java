package oracle.cabo.servlet;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.servlet.util.ConfigUtils;
import oracle.cabo.share.util.DebugUtils;

/**
 *  Core Baja servlet, delegates all handling to the PageBroker.
 */
public class BajaServlet extends HttpServlet
{
  private PageBroker _broker;
  
  /**
   * Return the page broker used to configure this servlet.
   */
  public PageBroker getPageBroker()
  {
      return _broker;
  }

  /**
   * Initializes the servlet. The servlet loads the page broker class named
   * in the initialization parameters.
   */
  public void init(
    final ServletConfig config
    ) throws ServletException
  {
    // GenericServlet.init(config) stores the config. getServletConfig() and log() depend on it,
    // and both are used below and in BaseBajaContext.
    super.init(config);

    try
    {
      final String brokerClass = 
        ConfigUtils.getInitParameterIgnoreCase(
          config, 
          "oracle.cabo.servlet.pageBroker");
      
      // newInstance requires a public no-argument constructor. Any failure, including a missing
      // parameter, is logged with its stack trace and rethrown.
      _broker = (PageBroker)ClassLoaderUtils.loadClass(brokerClass).newInstance();
      
      // An AbstractPageBroker initialized here skips the lazy init in its handleRequest.
      _broker.init(this, config);
    }
    catch (Exception e)
    {
      log("Could not initialize servlet!");
      log(DebugUtils.getStackTraceAsString(e));
      
      throw new ServletException(e.toString());
    }
  }
  
  // Destroy the servlet.
  public void destroy()
  {
    // Destroy the page broker, if any.
    final PageBroker broker = _broker;
    
    // The field is cleared first, so later requests see no broker while it is being destroyed.
    _broker = null;
    
    if (broker != null)
      broker.destroy();
  }
  
  /**
   * POST is handled exactly like GET. Multipart decoding tells them apart by request method.
   */
  public void doPost(
    final HttpServletRequest  request,
    final HttpServletResponse response
    ) throws IOException, ServletException
  {
    // Okay, do get...
    doGet(request, response);
  }
  
  /**
   * Handles a request/response by creating a Baja context and passing it
   * to a page broker handler.
   * @param request The HTTP request object.
   * @param response The HTTP response object.
   */
  protected void doGet(
    final HttpServletRequest  request,
    final HttpServletResponse response
    ) throws IOException, ServletException
  {
    final BajaContext context = createBajaContext(request, response);
    
    final PageBrokerHandler handler = createPageBrokerHandler(context);
    
    handler.handleRequest(context);
  }
  
  /**
   * Returns the last-modified time as determined by the superclass.
   */
  protected long getLastModified(
    final HttpServletRequest request
    )
  {
    // HttpServlet's default returns -1, so conditional GETs are not answered with not-modified.
    return super.getLastModified(request);
  }
  
  /**
   * Creates a user agent context to represent the request state.
   * Subclasses can override to supply their own user agent implementation.
   * @param request The HTTP request object.
   * @param response The HTTP response object.
   * @return The baja user agent context.
   */
  protected BajaContext createBajaContext(
    final HttpServletRequest  request,
    final HttpServletResponse response
    )
  {
    // A new context is built for every request and carries all per-request state.
    return new BaseBajaContext(this, getPageBroker(), request, response);
  }
  
  /**
   * Creates a page broker handler to delegate work to.
   * Subclasses can override to supply their own page broker handler implementation.
   * By default, a shared instance is used.
   * @param context The baja context.
   */
  protected PageBrokerHandler createPageBrokerHandler(
    final BajaContext context
    )
  {
      return PageBrokerHandler.sharedInstance();
  }
}
