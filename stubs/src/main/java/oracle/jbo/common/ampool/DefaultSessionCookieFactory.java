// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.common.ampool;

/**
 * The cookie factory a new pool uses; its cookies write nothing to a response.
 */
public class DefaultSessionCookieFactory implements SessionCookieFactory
{
  public SessionCookie createSessionCookie(
    String          applicationId,
    String          sessionId,
    ApplicationPool pool)
  {
    return new SessionCookieImpl(applicationId, sessionId, pool);
  }
}
