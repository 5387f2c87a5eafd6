// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.server;

import java.util.Vector;

/**
 * An application module definition: its view definitions, each also the
 * definition of a view object of the same name in every module instance.
 */
final class ModuleDef
{
  ModuleDef(String fullName, String name, Vector viewDefs)
  {
    _fullName = fullName;
    _name = name;
    _viewDefs = viewDefs;
  }

  String getFullName()
  {
    return _fullName;
  }

  String getName()
  {
    return _name;
  }

  Vector getViewDefs()
  {
    return _viewDefs;
  }

  ViewDef findViewDef(String name)
  {
    for (int i = 0; i < _viewDefs.size(); i++)
    {
      ViewDef def = (ViewDef)_viewDefs.elementAt(i);
      if (def.getName().equals(name))
        return def;
    }
    return null;
  }

  private final String _fullName;
  private final String _name;
  private final Vector _viewDefs;
}
