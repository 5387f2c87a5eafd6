/*
 * Adds a configuration name, a lock flag, a wait timeout and a release mode to a module
 * definition.
 */
package oracle.cabo.data.jbo.def;

/**
 * Root Application Module Definition.
 */
public interface RootAppModuleDef extends AppModuleDef
{
  public String getConfigName();
  public boolean getAcquireLock();
  public long getWaitTimeout();
  public String getReleaseMode();
}
