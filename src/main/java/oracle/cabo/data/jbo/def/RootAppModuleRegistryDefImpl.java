/*
 * Keeps root module definitions in a Hashtable keyed by name. Lookups and the name enumeration
 * return what addRootAppModuleDef stored.
 */
package oracle.cabo.data.jbo.def;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cabo.data.jbo.servlet.JboServletConstants;

/**
 * Root Application Module Registry Definition Implementation.
 */
public class RootAppModuleRegistryDefImpl
  implements RootAppModuleRegistryDef, JboServletConstants
{
  public void addRootAppModuleDef(RootAppModuleDef rootAppModuleDef)
  {
    // Null is dropped because Hashtable rejects null values. A definition whose name is null still
    // throws NullPointerException at put.
    if (rootAppModuleDef == null)
    {
      return;
    }

    // A second definition with the same name replaces the first.
    _rootAppModuleDefs.put(rootAppModuleDef.getName(), rootAppModuleDef);
  }

  public RootAppModuleDef findRootAppModuleDef(String name)
  {
    return (RootAppModuleDef)_rootAppModuleDefs.get(name);
  }

  public Enumeration getRootAppModuleDefNames()
  {
		return _rootAppModuleDefs.keys();
  }

  private Dictionary _rootAppModuleDefs = new Hashtable(5);
}
