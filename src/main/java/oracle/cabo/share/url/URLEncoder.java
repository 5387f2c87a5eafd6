package oracle.cabo.share.url;

/**
 * Encodes the URLs and parameter names written into a page.
 */
public interface URLEncoder
{
  /**
   * Returns the URL as it must be written, e.g. with the session id added.
   */
  public String encodeURL(String url);

  /**
   * Returns the name to use for a request parameter with the given key.
   */
  public String encodeParameter(String key);

  /**
   * Returns the URL that the page was requested at, where forms and links post back to.
   */
  public String getDefaultURL();
}
