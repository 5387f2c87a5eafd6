package oracle.cabo.data.jbo.def;

import java.util.Enumeration;

/**
 * Root Application Module Registry Definition: the root application module
 * definitions of a page, by name.
 */
public interface RootAppModuleRegistryDef
{
  /**
   * Returns the named root application module definition, or null.
   */
  public RootAppModuleDef findRootAppModuleDef(String name);

  /**
   * Enumerates the names of the root application module definitions.
   */
  public Enumeration getRootAppModuleDefNames();
}
