package oracle.cabo.servlet;

import java.io.IOException;

import javax.servlet.ServletException;

/**
 * Writes the response for a page.
 */
public interface PageRenderer
{
  /**
   * Renders the page to the context's response.
   */
  public void renderPage(BajaContext context, Page page)
    throws IOException, ServletException;
}
