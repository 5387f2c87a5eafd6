package oracle.cabo.servlet.util;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;

/**
 * Renders a page by forwarding the request to a JSP through the request's
 * RequestDispatcher. The JSP finds the BajaContext with
 * JspPageDescription.getBajaContext.
 */
public class ForwardingPageRenderer implements PageRenderer
{
  /**
   * @param jsp the path of the JSP, as getRequestDispatcher takes it
   */
  public ForwardingPageRenderer(String jsp)
  {
    _jsp = jsp;
  }

  /**
   * Forwards the request to the JSP, or sends a 404 if the container has
   * no dispatcher for it.
   */
  public void renderPage(BajaContext context, Page page)
    throws IOException, ServletException
  {
    HttpServletRequest request = context.getServletRequest();
    RequestDispatcher dispatcher = request.getRequestDispatcher(_jsp);

    if (dispatcher == null)
    {
      BajaHttpUtils.sendNotFoundError(context);
      return;
    }

    JspPageDescription.setBajaContext(request, context);
    dispatcher.forward(request, context.getServletResponse());
  }

  private String _jsp;
}
