/*
 * Builds a servlet rendering context from a BajaContext, taking the request, response, agent,
 * locale, error log and page encoder from it. It also publishes the page, the BajaContext and a
 * base URI as properties in the controller namespace. The static getters read those properties
 * back from any RenderingContext. The constructors chain together: the writer defaults to the
 * response writer and the MIME type to "text/html". Configuration comes from the context's
 * services, and data is supplied through a caching wrapper around a BajaDataProvider.
 */
package oracle.cabo.servlet.ui;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpUtils;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.ui.data.BajaDataProvider;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.data.provider.CachingDataProvider;

/**
 * A BajaRenderingContext is a ServletRenderingContext with a Page
 * added as a property.
 *
 * @see oracle.cabo.ui.ServletRenderingContext
 */
public class BajaRenderingContext extends ServletRenderingContext
{
  /**
   * Returns the current BajaContext for a rendering context,
   * or null if there is no BajaContext.
   */
  public static BajaContext getBajaContext (RenderingContext rc)
  {
    // A null context yields null instead of an exception, so callers can pass any context.
    if (rc == null)
      return null;
    return (BajaContext)rc.getProperty("http://xmlns.oracle.com/uix/controller", 
                                       BAJA_CONTEXT_PROPERTY);
  }

  /**
   * Returns the current BaseUI page for a rendering context,
   * or null if there is no Page.
   */
  public static Page getPage (RenderingContext rc)
  {
    if (rc == null)
      return null;
    return (Page)rc.getProperty("http://xmlns.oracle.com/uix/controller", 
                                PAGE_PROPERTY);
  }

  /**
   * Construct a BajaRenderingContext writing to the response's writer.
   */
  public BajaRenderingContext(BajaContext context,
                              Page        page)
    throws IOException
  {
    // getWriter can throw IOException, which is why only this constructor declares it.
    this(context,
         ((ServletResponse)context.getServletResponse()).getWriter(),
         page);
  }

  /**
   * Construct a BajaRenderingContext rendering "text/html".
   */
  public BajaRenderingContext(BajaContext context,
                              PrintWriter writer, 
                              Page page)
  {
    this(context, writer, page, "text/html");
  }

  public BajaRenderingContext(BajaContext context,
                              PrintWriter writer, 
                              Page page, 
                              String mimeType)
  {
    super(context.getServletRequest(),
         context.getServletResponse(),
         (ServletConfig)context.getService(servletConfigClass == null ? (servletConfigClass = classForName("javax.servlet.ServletConfig")) : servletConfigClass, 
                                           null),
         writer,
         mimeType,
         context.getAgent(),
         context.getLocaleContext(),
         null,
         context.getErrorLog(),
         context.getPageEncoder());
  
    _bajaContext = context;
    _page = page;

    // The page is passed as the service key, so the configuration service can pick a configuration
    // for each page.
    setConfiguration((Configuration)context.getService(configurationClass == null ? (configurationClass = classForName("oracle.cabo.share.config.Configuration")) : configurationClass, 
                                                       page));

    HttpServletRequest request = context.getServletRequest();
    // These two properties are what the static getPage and getBajaContext read back.
    setProperty("http://xmlns.oracle.com/uix/controller", PAGE_PROPERTY, page);
    setProperty("http://xmlns.oracle.com/uix/controller", BAJA_CONTEXT_PROPERTY, context);
    String servletURI = 
       new String(HttpUtils.getRequestURL(request));
    setProperty("http://xmlns.oracle.com/uix/controller", BASE_URI_PROPERTY,
                servletURI.substring(0, 
                  servletURI.indexOf('/', servletURI.indexOf("//")+2)+1));

    // The caching wrapper sits in front of the BajaDataProvider, so repeated lookups can be served
    // from the cache.
    addDataProvider(new CachingDataProvider(
              new BajaDataProvider(context)));

  }
  
  // public property constants in the Baja controller namespace.
  public static final String  PAGE_PROPERTY = "page";
  public static final String  BAJA_CONTEXT_PROPERTY = "bajaContext";
  public static final String  BASE_URI_PROPERTY = "baseURI";

  private Page          _page;  
  private BajaContext   _bajaContext;

  /**
   * Filled on first use by the lazy lookup in the constructor, like configurationClass.
   */
  static Class servletConfigClass;
  static Class configurationClass;

  static Class classForName(String x)
  {
    try
    {
      return Class.forName(x);
    }
    catch (ClassNotFoundException e)
    {
      // A missing class becomes the unchecked NoClassDefFoundError, so the lookups inside the
      // constructor need no try block.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
