/*
 * Base definition for an application module. It holds a full definition name and two tables keyed
 * by name, one for child module definitions and one for view object definitions. The set methods
 * rebuild a table from an array, and the find methods look an entry up by exact name, returning
 * null when it is absent.
 */
package oracle.cabo.data.jbo.def;

import java.util.HashMap;
import java.util.Map;

public abstract class AppModuleDefImpl extends NamedObjectDefImpl
{
  public String getDefFullName()
  {
    return _defFullName;
  }

  public void setDefFullName(String defFullName)
  {
    _defFullName = defFullName;
  }

  /**
   * Clears first, so each call replaces the table. Null entries are skipped, and when two
   * definitions share a name the later one wins.
   */
  public void setAppModuleDefs(AppModuleDef[] defs)
  {
    _appModuleDefs.clear();
    if (defs != null)
    {
      for (int i = 0; i < defs.length; i++)
      {
        AppModuleDef def = defs[i];
        if (def != null)
        {
          _appModuleDefs.put(def.getName(), def);
        }
      }
    }
  }

  public void setViewObjectDefs(ViewObjectDef[] defs)
  {
    _viewObjectDefs.clear();
    if (defs != null)
    {
      for (int i = 0; i < defs.length; i++)
      {
        ViewObjectDef def = defs[i];
        if (def != null)
        {
          _viewObjectDefs.put(def.getName(), def);
        }
      }
    }
  }

  /**
   * Entries are stored as AppModuleDef but cast here, so an entry that is not a NestedAppModuleDef
   * throws ClassCastException on lookup.
   */
  public NestedAppModuleDef findAppModuleDef(String name)
  {
    return (NestedAppModuleDef)_appModuleDefs.get(name);
  }

  public ViewObjectDef findViewObjectDef(String name)
  {
    return (ViewObjectDef)_viewObjectDefs.get(name);
  }

  private String _defFullName;
  private Map    _appModuleDefs = new HashMap(5);
  private Map    _viewObjectDefs = new HashMap(5);
}
