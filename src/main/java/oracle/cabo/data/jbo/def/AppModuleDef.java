package oracle.cabo.data.jbo.def;

/**
 * Application Module Definition: the nested application modules and the
 * view objects of a module, by name.
 */
public interface AppModuleDef
{
  public String getName();

  /**
   * Full name of the module's business components definition, or null to
   * leave it unchecked.
   */
  public String getDefFullName();

  /**
   * Returns the definition of the named nested module, or null.
   */
  public NestedAppModuleDef findAppModuleDef(String name);

  /**
   * Returns the definition of the named view object, or null.
   */
  public ViewObjectDef findViewObjectDef(String name);
}
