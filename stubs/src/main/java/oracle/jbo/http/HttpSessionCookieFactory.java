// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.http;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

import oracle.jbo.common.ampool.ApplicationPool;
import oracle.jbo.common.ampool.SessionCookie;
import oracle.jbo.common.ampool.SessionCookieFactory;
import oracle.jbo.common.ampool.SessionCookieImpl;

/**
 * Makes session cookies that write themselves to an HTTP response as a
 * cookie named by the application id, whose value is the session id.
 */
public class HttpSessionCookieFactory implements SessionCookieFactory
{
  public SessionCookie createSessionCookie(
    String          applicationId,
    String          sessionId,
    ApplicationPool pool)
  {
    return new HttpSessionCookie(applicationId, sessionId, pool);
  }

  private static final class HttpSessionCookie extends SessionCookieImpl
  {
    HttpSessionCookie(String applicationId, String sessionId, ApplicationPool pool)
    {
      super(applicationId, sessionId, pool);
    }

    public void writeValue(Object response)
    {
      if (response instanceof HttpServletResponse)
        ((HttpServletResponse)response).addCookie(new Cookie(getApplicationId(), getSessionId()));
    }
  }
}
