// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo;

/**
 * The attribute definitions of a view object or a Struct.
 */
public interface StructureDef
{
  /**
   * Returns the named attribute definition, or null.
   */
  public AttributeDef findAttributeDef(String name);

  /**
   * Returns the attribute definitions in index order.
   */
  public AttributeDef[] getAttributeDefs();
}
