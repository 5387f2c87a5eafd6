package oracle.cabo.servlet.util;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.jsp.PageContext;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;

/**
 * Renders a page from inside a JSP by forwarding through the context's
 * javax.servlet.jsp.PageContext service. The target JSP finds the
 * BajaContext with JspPageDescription.getBajaContext.
 */
public class JspForwardingPageRenderer implements PageRenderer
{
  /**
   * @param jsp the path of the JSP, as PageContext.forward takes it
   */
  public JspForwardingPageRenderer(String jsp)
  {
    _jsp = jsp;
  }

  public void renderPage(BajaContext context, Page page)
    throws IOException, ServletException
  {
    PageContext pageContext =
      (PageContext)context.getService(PageContext.class, null);

    JspPageDescription.setBajaContext(context.getServletRequest(), context);
    pageContext.forward(_jsp);
  }

  private String _jsp;
}
