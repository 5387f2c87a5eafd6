// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.common.ampool;

import oracle.jbo.JboException;

/**
 * A pool error, carrying the session cookie it concerns.
 */
public class ApplicationPoolException extends JboException
{
  public ApplicationPoolException(String errorCode, String message, SessionCookie cookie)
  {
    super(errorCode, message);
    _cookie = cookie;
  }

  public SessionCookie getSessionCookie()
  {
    return _cookie;
  }

  private final SessionCookie _cookie;
}
