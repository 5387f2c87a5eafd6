// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.common.ampool;

import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import oracle.jbo.ApplicationModule;
import oracle.jbo.server.ApplicationModuleImpl;

/**
 * A pool of root application modules of one definition. A module checked
 * in with its state stays reserved for the cookie that used it; others go
 * to any cookie; when none is free a new one is made.
 */
public class ApplicationPool
{
  /**
   * Creates the pool with one module ready, which checks the definition.
   */
  ApplicationPool(String defFullName)
  {
    _defFullName = defFullName;
    checkin(ApplicationModuleImpl.createRootApplicationModule(defFullName), null);
  }

  /**
   * Creates the cookie of a session; a null session id gets a fresh one.
   * The properties are not used. When the pool already has a cookie for
   * that application and session, throws an ApplicationPoolException with
   * error code "30012" that carries the existing cookie.
   */
  public synchronized SessionCookie createSessionCookie(
    String     applicationId,
    String     sessionId,
    Properties properties)
  {
    if (sessionId == null)
      sessionId = Integer.toString(++_sessionCount);
    String key = applicationId + "\n" + sessionId;
    SessionCookie cookie = (SessionCookie)_cookies.get(key);
    if (cookie != null)
      throw new ApplicationPoolException(COOKIE_EXISTS_ERROR,
                                         "The session cookie " + applicationId + "/" + sessionId +
                                         " already exists",
                                         cookie);
    cookie = _factory.createSessionCookie(applicationId, sessionId, this);
    _cookies.put(key, cookie);
    return cookie;
  }

  public SessionCookieFactory getSessionCookieFactory()
  {
    return _factory;
  }

  public void setSessionCookieFactory(SessionCookieFactory factory)
  {
    _factory = factory;
  }

  /**
   * Takes the module kept for the cookie, else a free one, else a new one.
   */
  synchronized ApplicationModule checkout(SessionCookie cookie)
  {
    int found = -1;
    for (int i = 0; i < _available.size(); i++)
    {
      Object owner = _owners.elementAt(i);
      if (owner == cookie)
      {
        found = i;
        break;
      }
      if ((owner == _NO_OWNER) && (found < 0))
        found = i;
    }
    if (found < 0)
      return ApplicationModuleImpl.createRootApplicationModule(_defFullName);
    ApplicationModule module = (ApplicationModule)_available.elementAt(found);
    _available.removeElementAt(found);
    _owners.removeElementAt(found);
    return module;
  }

  /**
   * Puts a module back, kept for the cookie if one is given.
   */
  synchronized void checkin(ApplicationModule module, SessionCookie owner)
  {
    _available.addElement(module);
    _owners.addElement((owner != null) ? (Object)owner : _NO_OWNER);
  }

  void reset(ApplicationModule module)
  {
    ((ApplicationModuleImpl)module).resetState();
  }

  /**
   * The error code of a session cookie that already exists.
   */
  public static final String COOKIE_EXISTS_ERROR = "30012";

  private static final Object _NO_OWNER = new Object();

  private final String _defFullName;
  private final Hashtable _cookies = new Hashtable();
  private final Vector _available = new Vector();
  private final Vector _owners = new Vector();
  private SessionCookieFactory _factory = new DefaultSessionCookieFactory();
  private int _sessionCount;
}
