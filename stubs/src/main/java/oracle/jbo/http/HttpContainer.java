// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.http;

import java.util.Hashtable;

import javax.servlet.http.HttpSession;

import oracle.jbo.common.ampool.SessionCookie;

/**
 * The session cookies of one HTTP session, by name.
 */
public class HttpContainer
{
  private HttpContainer()
  {
  }

  /**
   * Returns the session's container, creating and storing it on first use.
   */
  public static HttpContainer getInstanceFromSession(HttpSession session)
  {
    synchronized (session)
    {
      HttpContainer container = (HttpContainer)session.getAttribute(_SESSION_ATTRIBUTE);
      if (container == null)
      {
        container = new HttpContainer();
        session.setAttribute(_SESSION_ATTRIBUTE, container);
      }
      return container;
    }
  }

  /**
   * Returns the named cookie, or null.
   */
  public SessionCookie getSessionCookie(String name)
  {
    return (SessionCookie)_cookies.get(name);
  }

  /**
   * Stores the named cookie; null removes it.
   */
  public void setSessionCookie(String name, SessionCookie cookie)
  {
    if (cookie == null)
      _cookies.remove(name);
    else
      _cookies.put(name, cookie);
  }

  private static final String _SESSION_ATTRIBUTE = HttpContainer.class.getName();

  private final Hashtable _cookies = new Hashtable();
}
