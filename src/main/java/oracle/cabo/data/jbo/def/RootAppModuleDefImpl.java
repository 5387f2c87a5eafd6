/*
 * Stores the four root-module settings alongside the name tables inherited from AppModuleDefImpl.
 * Until set, the strings are null, the flag is false and the timeout is 0.
 */
package oracle.cabo.data.jbo.def;

/**
 * Root Application Module Definition.
 */
public class RootAppModuleDefImpl extends AppModuleDefImpl
  implements RootAppModuleDef
{
  public String getConfigName()
  {
    return _configName;
  }

  public void setConfigName(String name)
  {
    _configName = name;
  }

  public boolean getAcquireLock()
  {
    return _acquireLock;
  }

  public void setAcquireLock(boolean acquireLock)
  {
    _acquireLock = acquireLock;
  }

  public long getWaitTimeout()
  {
    return _waitTimeout;
  }

  /**
   * Any long is stored, including zero and negative values; no range or unit is enforced here.
   */
  public void setWaitTimeout(long waitTimeout)
  {
    _waitTimeout = waitTimeout;
  }

  public String getReleaseMode()
  {
    return _releaseMode;
  }

  /**
   * Any string is stored, including null; nothing compares it with the RELEASE_MODE constants.
   */
  public void setReleaseMode(String releaseMode)
  {
    _releaseMode = releaseMode;
  }

  private String _name;
  private String _defFullName;
  private String _configName;
  private boolean _acquireLock;
  private long _waitTimeout;
  private String _releaseMode;
}
