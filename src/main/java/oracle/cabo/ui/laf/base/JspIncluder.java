/*
 * Includes other resources into the rendered output, but only by path, through the JSP PageContext
 * that the rendering context holds. Include by name is never supported: canIncludeByName reports
 * false and includeByName only logs a message. When no PageContext is available, includeByPath
 * also logs a message instead of including.
 */
package oracle.cabo.ui.laf.base;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;

public class JspIncluder implements Includer
{
  public boolean canIncludeByName()
  {
    return false;
  }

  ///////////////////////////////////////////////////////////////////////////
  // Includer implementation
  ///////////////////////////////////////////////////////////////////////////

  public void includeByName(
    RenderingContext cContext,
    String           strName) throws IOException, ServletException
  {
    cContext.getErrorLog().logMessage(
                    "Could not include Servlet " + strName +
                    "  Include by name not supported in Servlet 2.0");
  }

  // include the resource at the given path through the JSP PageContext
  public void includeByPath(
    RenderingContext cContext,
    String           strPath) throws IOException, ServletException
  {
    PageContext cPageContext = ServletRenderingContext.getJspPageContext(cContext);
    if (cPageContext != null)
    {
      // Flushing the context's output before the include makes text that is already rendered
      // appear ahead of the included resource's output.
      cContext.getOutputMethod().flush();
      cPageContext.include(strPath);
    }
    else
    {
      cContext.getErrorLog().logMessage(
                      "Could not include Servlet at" + strPath +
                      "  Include by path requires a JSP PageContext not supported in Servlet 2.0");
    }
  }
}
