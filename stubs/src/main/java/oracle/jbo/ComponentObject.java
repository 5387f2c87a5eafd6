// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo;

/**
 * A named component made from a definition.
 */
public interface ComponentObject
{
  public String getName();

  /**
   * Returns the full name of the definition, e.g. "demo.DeptModule".
   */
  public String getDefFullName();
}
