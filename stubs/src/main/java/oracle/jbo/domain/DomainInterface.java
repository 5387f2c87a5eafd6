// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.domain;

/**
 * A value type wrapping a plain Java value.
 */
public interface DomainInterface
{
  /**
   * Returns the wrapped value.
   */
  public Object getData();
}
