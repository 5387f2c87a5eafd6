// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo;

/**
 * A list of attribute values, reachable by index or by name.
 */
public interface AttributeList
{
  public Object getAttribute(int index);

  public Object getAttribute(String name);

  /**
   * Sets a value, converting it to the attribute's Java type; a value that
   * cannot be converted throws a ValidationException.
   */
  public void setAttribute(int index, Object value);

  public void setAttribute(String name, Object value);

  public int getAttributeCount();

  /**
   * Returns the index of the named attribute, or -1 when there is none.
   */
  public int getAttributeIndexOf(String name);
}
