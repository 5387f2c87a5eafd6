// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.common.ampool;

import java.util.Hashtable;
import java.util.Properties;

import oracle.jbo.JboException;

/**
 * The pools of this JVM, by name.
 */
public class PoolMgr
{
  private PoolMgr()
  {
  }

  public static PoolMgr getInstance()
  {
    return _INSTANCE;
  }

  /**
   * Returns the named pool, or null.
   */
  public ApplicationPool getPool(String name)
  {
    return (ApplicationPool)_pools.get(name);
  }

  public boolean isPoolCreated(String name)
  {
    return _pools.containsKey(name);
  }

  /**
   * Creates and registers a pool. The pool name must be the application
   * module definition's full name, a dot and the configuration name (e.g.
   * "demo.DeptModule.Local"); the package and environment are not used.
   * Throws a JboException when the name is taken or the definition cannot
   * be read.
   */
  public synchronized ApplicationPool createPool(
    String     name,
    String     packageName,
    String     configName,
    Properties env)
  {
    if (_pools.containsKey(name))
      throw new JboException("The pool " + name + " already exists");
    String suffix = "." + configName;
    if (!name.endsWith(suffix) || (name.length() == suffix.length()))
      throw new JboException("The pool name " + name + " must end with " + suffix);
    ApplicationPool pool =
      new ApplicationPool(name.substring(0, name.length() - suffix.length()));
    _pools.put(name, pool);
    return pool;
  }

  private static final PoolMgr _INSTANCE = new PoolMgr();

  private final Hashtable _pools = new Hashtable();
}
