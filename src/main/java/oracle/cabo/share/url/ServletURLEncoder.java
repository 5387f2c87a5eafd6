package oracle.cabo.share.url;

import javax.servlet.http.HttpServletResponse;

/**
 * Encodes URLs through the servlet response, so that sessions are kept without cookies.
 */
public class ServletURLEncoder implements URLEncoder
{
  /**
   * @param response the response URLs are encoded by; if null, URLs are left unchanged
   * @param defaultURL the URL returned by getDefaultURL
   */
  public ServletURLEncoder(HttpServletResponse response, String defaultURL)
  {
    _response = response;
    _defaultURL = defaultURL;
  }

  public String encodeURL(String url)
  {
    if ((_response == null) || (url == null))
      return url;

    return _response.encodeURL(url);
  }

  /**
   * Returns the key itself.
   */
  public String encodeParameter(String key)
  {
    return key;
  }

  public String getDefaultURL()
  {
    return _defaultURL;
  }

  private final HttpServletResponse _response;
  private final String              _defaultURL;
}
