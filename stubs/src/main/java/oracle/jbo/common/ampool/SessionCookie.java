// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.common.ampool;

/**
 * A session's reference to its pooled application module.
 */
public interface SessionCookie extends ApplicationModuleRef
{
  /**
   * Writes the cookie's value to a response that can carry it.
   */
  public void writeValue(Object response);
}
