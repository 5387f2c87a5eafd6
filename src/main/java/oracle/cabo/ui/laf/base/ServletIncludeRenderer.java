package oracle.cabo.ui.laf.base;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Renderer for the include-servlet element.
 * The actual include is delegated to an Includer, which is the
 * <code>RequestDispatcherIncluder</code> when the Servlet API is
 * available and the <code>JspIncluder</code> otherwise. The delegate is
 * loaded by name so that this class does not depend on the
 * <code>Servlet</code> APIs.
 * @see Includer
 */
public class ServletIncludeRenderer extends BaseLafRenderer
{
  static
  {
    String includerClassname =
      "oracle.cabo.ui.laf.base.RequestDispatcherIncluder";

    // This probes for the Servlet API. If RequestDispatcher is loadable, the servlet includer is
    // used; otherwise the JSP includer is.
    try
    {
      // Push ahead as if running inside a Servlet
      ClassLoaderUtils.loadClass("javax.servlet.RequestDispatcher");
    } 
    catch (ClassNotFoundException cnfe)
    {
      // Use JSP includer since we ain't running inside a Servlet
      includerClassname = "oracle.cabo.ui.laf.base.JspIncluder";
    }

    try
    {
      // Any failure to load or instantiate the chosen includer is swallowed and leaves _sIncluder
      // null.
      _sIncluder = (Includer)
        ClassLoaderUtils.loadClass(includerClassname).newInstance();
    }
    catch (Throwable t)
    {
    }
  }
  
  public ServletIncludeRenderer()
  {
  }
  
  protected void renderContent(
    RenderingContext context,
    UINode         node
    ) throws IOException
  {
    String sourceName =
      (String)node.getAttributeValue(context, SOURCE_ATTR);

    try
    {
      // A non-empty source path takes precedence over namedSource. Empty strings count as absent.
      if ((sourceName != null) && (sourceName.length() > 0))
      {
        _sIncluder.includeByPath(context, sourceName);
      }
      else
      {
        sourceName =
          (String)node.getAttributeValue(context, NAMED_SOURCE_ATTR);
        // A named include happens only if the includer supports it. Otherwise nothing is rendered.
        if ((sourceName != null) && (sourceName.length() > 0) &&
             _sIncluder.canIncludeByName())
        {
          _sIncluder.includeByName(context, sourceName);
        }
      }
    }
    catch (ServletException se)
    {
      // A ServletException is logged and not rethrown, so the rest of the page still renders.
      logError(context, se);
    }
  }

  /**
   * Prerender and postrender are empty, so no element wraps the included output.
   */
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {}

  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {}

  // The delegate
  private static Includer _sIncluder;
}
