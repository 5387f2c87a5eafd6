package oracle.cabo.servlet.ui;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.PageContext;

import oracle.cabo.servlet.AbstractPageBroker;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders the root node of a page description. Subclasses supply the content type and may replace
 * the root node.
 */
abstract public class UINodePageRenderer implements PageRenderer
{
  public UINodePageRenderer(UINodePageDescription pageDesc)
  {
    _description = pageDesc;
  }

  /**
   * Render the page to the given response.
   */

  public void renderPage(BajaContext bc, Page page)
    throws IOException, ServletException
  {
    // Configure the response.
    ServletResponse response = bc.getServletResponse();

    // On embedded includes, do not touch the content type.
    boolean embedded = isEmbedded(bc, page);

    // The content type goes out only when not embedded, for example "text/html; charset=UTF-8".
    if (!embedded)
    {
       // Determine the character encoding that should be used
       String charEncoding = getCharacterEncoding(bc, page);

       String contentType = getContentType();
       if (charEncoding != null)
         contentType = contentType + "; charset=" + charEncoding;
       
       response.setContentType(contentType);
    }

    // If a jsp service exists from the current request lets use its writer.
    PageContext pageContext = (PageContext)bc.getService(
                                   pageContextClass == null ?
                                   (pageContextClass =
                                     loadClass("javax.servlet.jsp.PageContext"))
                                   : pageContextClass, null);

    // When a JSP PageContext service exists, output goes through its writer so it stays in order
    // with the JSP's own output. The Class objects used for service lookups are cached in static
    // fields after the first load.
    PrintWriter out;
    
    if (pageContext == null)
      out = response.getWriter();
    else
      out = new PrintWriter(pageContext.getOut());
    // Create the root rendering context.
    RenderingContext rc = createRenderingContext(bc, out, page);

    try
    {
      // Notify the description that rendering is starting.
      _description.renderStarted(bc, page, rc);

      // startDocument runs before the root is built or rendered, and endDocument runs only after
      // the trailing comment.
      OutputMethod om = rc.getOutputMethod();
      // A look and feel that writes XML gets an XML output method; the page is served as such.
      if (!embedded && !om.getContentType().equals(getContentType()))
        response.setContentType(om.getContentType() + "; charset=" + getCharacterEncoding(bc, page));
      om.startDocument();
      UINode topNode = getRootUINode(bc, rc, page);

      if (topNode != null)
        topNode.render(rc);

      // Add the Comment at the end in order to be non-invasive:
      Package uiPackage = Package.getPackage("oracle.cabo.ui");
      // The comment is written after all content. If the package carries no implementation
      // version, it ends with the bare prefix.
      String temp = "Created by Oracle UIX ";
      if (uiPackage != null)
      {
        String v = uiPackage.getImplementationVersion();
        if (v != null)
          temp += v;
      }
      om.writeComment(temp);
      om.writeText('\n');

      om.endDocument();
    }
    catch (ThreadDeath td)
    {
      // ThreadDeath is rethrown as is, so a stopped thread is not turned into a ServletException.
      throw td;
    }
    catch (Throwable tw)
    {
      // Any other failure is logged first, then rethrown with its toString in the message.
      bc.getErrorLog().logError(tw);
      throw new ServletException("Renderer failed: " + tw);
    }
    finally
    {
      // The JSP writer is left open for the JSP to close
      if (!embedded && pageContext == null)
        out.close();
      // renderEnded runs even when rendering fails, pairing every renderStarted call.
      _description.renderEnded(bc, page, rc);
    }
  }

  // Abstract methods
  
  abstract protected String getContentType();

  /**
   * Precedence is the request encoding, then the page decoder's encoding, then "UTF-8", so the
   * result is never null.
   */
  protected String getCharacterEncoding(BajaContext bc, Page page)
  {
    ServletRequest req =
      (ServletRequest) bc.getServletRequest();
    // Request encoding has precedence
    String charEncoding = req.getCharacterEncoding();
    
    if (charEncoding == null)
    {
      // On a new requests, the character encoding might not be set as
      // the decoding of the request has not happened yet!
      // Fall back to the page decoder.
      charEncoding = bc.getPageDecoder().getRequestCharacterEncoding();
      if (charEncoding == null)
        charEncoding = "UTF-8";
    }
    
    return charEncoding;
  }


  /**
   * Create a host-appropriate RenderingContext for our output,
   * using a registered UIFactory service if there is one.
   */
  protected RenderingContext createRenderingContext(BajaContext bc,
                                                      PrintWriter p,
                                                      Page page)
  {
    // A registered UIFactory may supply the rendering context; without one a BajaRenderingContext
    // is used.
    UIFactory factory = (UIFactory)bc.getService(
                        uiFactoryClass == null ?
                        (uiFactoryClass = loadClass("oracle.cabo.servlet.ui.UIFactory"))
                         : uiFactoryClass, null);
 
    return (factory != null) ? factory.createRenderingContext(bc, p, page, getContentType())
                     : (RenderingContext)new BajaRenderingContext(bc, p, page, getContentType());
  }

  /**
   * Return the UINode to render for the given page.
   */
  protected UINode getRootUINode(BajaContext bc, RenderingContext rc,
                                   Page page)
  {
    return _description.getRootUINode();
  }


  protected UINodePageDescription getPageDescription()
  {
    return _description;
  }

  void __setPageDescription(UINodePageDescription description)
  {
    _description= description;
  }  

  /**
   * TRUE if the page is actually embedded in something else
   */
  protected boolean isEmbedded(BajaContext bc, Page page)
  {
    // Only an AbstractPageBroker can report embedding. Any other broker, or none at all, means the
    // page is not embedded.
    Object pageBroker = bc.getService( pageBrokerClass == null ?
                                       (pageBrokerClass = loadClass("oracle.cabo.servlet.PageBroker"))
                                        : pageBrokerClass, null);
    if (pageBroker instanceof AbstractPageBroker)
      return ((AbstractPageBroker)pageBroker).isEmbedded();

    return false;
  }



  private UINodePageDescription _description;
  private static final String _VERSION_COMMENT = "Created by Oracle UIX ";
  static Class pageContextClass;
  static Class uiFactoryClass;
  static Class pageBrokerClass;

  /**
   * A missing class becomes NoClassDefFoundError, an Error, so callers declare no checked
   * exception. If two threads race on the unsynchronized caches, the lookup simply runs twice.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
}
