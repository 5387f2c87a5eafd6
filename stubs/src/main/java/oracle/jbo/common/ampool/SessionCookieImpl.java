// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.common.ampool;

import oracle.jbo.ApplicationModule;

/**
 * A session cookie: holds the module taken from its pool between a use and
 * its release (and across releases that do not check it in).
 */
public class SessionCookieImpl implements SessionCookie
{
  public SessionCookieImpl(String applicationId, String sessionId, ApplicationPool pool)
  {
    _applicationId = applicationId;
    _sessionId = sessionId;
    _pool = pool;
  }

  public String getApplicationId()
  {
    return _applicationId;
  }

  public String getSessionId()
  {
    return _sessionId;
  }

  public ApplicationModule useApplicationModule(boolean lock)
  {
    return useApplicationModule(lock, 0);
  }

  public synchronized ApplicationModule useApplicationModule(boolean lock, long waitTimeout)
  {
    if (lock)
    {
      long deadline = System.currentTimeMillis() + waitTimeout;
      while (_locked)
      {
        long wait = (waitTimeout > 0) ? deadline - System.currentTimeMillis() : 0;
        if ((waitTimeout > 0) && (wait <= 0))
          throw new ApplicationPoolException(WAIT_TIMEOUT_ERROR,
                                             "Timed out waiting for the application module of " +
                                             _applicationId,
                                             this);
        try
        {
          wait(wait);
        }
        catch (InterruptedException e)
        {
          Thread.currentThread().interrupt();
          throw new ApplicationPoolException(WAIT_TIMEOUT_ERROR,
                                             "Interrupted waiting for the application module of " +
                                             _applicationId,
                                             this);
        }
      }
      _locked = true;
    }
    if (_module == null)
      _module = _pool.checkout(this);
    return _module;
  }

  public synchronized void releaseApplicationModule(boolean checkin, boolean manageState)
  {
    if (_module != null)
    {
      if (!manageState)
        _pool.reset(_module);
      if (checkin)
      {
        _pool.checkin(_module, manageState ? this : null);
        _module = null;
      }
    }
    _locked = false;
    notifyAll();
  }

  /**
   * This cookie does not know what a response is, so it writes nothing.
   */
  public void writeValue(Object response)
  {
  }

  /**
   * The error code of a locked use that timed out.
   */
  public static final String WAIT_TIMEOUT_ERROR = "30004";

  private final String _applicationId;
  private final String _sessionId;
  private final ApplicationPool _pool;
  private ApplicationModule _module;
  private boolean _locked;
}
