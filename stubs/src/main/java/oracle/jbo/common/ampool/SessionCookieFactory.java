// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.common.ampool;

/**
 * Makes the session cookies of a pool.
 */
public interface SessionCookieFactory
{
  public SessionCookie createSessionCookie(
    String          applicationId,
    String          sessionId,
    ApplicationPool pool);
}
