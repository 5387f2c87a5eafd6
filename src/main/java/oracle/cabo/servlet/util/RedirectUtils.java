package oracle.cabo.servlet.util;

import java.io.IOException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;

/**
 * A utility class for handling redirect URLs.  All methods throw
 * NullPointerException when null parameters are specified.
 * @see Page
 */
public class RedirectUtils
{
  /**
   * Name of the Page used to store a redirect URL.
   * @see #getRedirectPage
   * @see #getPageRenderer()
   */
  public static final String REDIRECT_URL_PAGE_NAME = "redirectURL";

  /**
   * Returns a Page that redirects to the encoded URL of the given page.
   * The redirect is performed by the renderer from getPageRenderer().
   * @param bcx the context used to encode the URL
   * @param page the page to redirect to
   */
  public static Page getRedirectPage(BajaContext bcx, Page page)
  {
    if (bcx == null)
      throw new NullPointerException("Null BajaContext");

    if (page == null)
      throw new NullPointerException("Null Page");

    String url = bcx.getPageEncoder().encodePageURL(page);
    // Lets the container add the session id to the URL when the client does not use cookies.
    url = bcx.getServletResponse().encodeRedirectUrl(url);
    return getRedirectPage(url);
  }

  /**
   * Returns a Page that redirects to the given URL.
   * The redirect is performed by the renderer from getPageRenderer().
   */
  public static Page getRedirectPage(String url)
  {
    if (url == null)
      throw new NullPointerException("Null redirect URL");

    // Every redirect page has the same name; the target travels in the "url" property that
    // Renderer reads back.
    Page page = new Page(REDIRECT_URL_PAGE_NAME);
    page.setProperty(_REDIRECT_URL_PROPERTY, url);
    return page;
  }

  /**
   * Returns one shared, stateless renderer that takes all of its data from the page it is given.
   */
  public static PageRenderer getPageRenderer()
  {
    return _sPageRenderer;
  }


  // ----- Page rendering -----
  private static final String _REDIRECT_URL_PROPERTY = "url";
  private static final PageRenderer _sPageRenderer = new Renderer();
  private static class Renderer implements PageRenderer
  {
    public void renderPage(BajaContext bcx, Page page)
      throws IOException
    {
      String redirectURL = page.getProperty(_REDIRECT_URL_PROPERTY);
      // The URL is sent as stored. getRedirectPage(BajaContext, Page) has already encoded it.
      bcx.getServletResponse().sendRedirect(redirectURL);
    }
  }

  private RedirectUtils() // never instantiated
  {
  }
}
