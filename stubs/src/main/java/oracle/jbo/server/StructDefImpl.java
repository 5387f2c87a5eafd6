// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.server;

import oracle.jbo.AttributeDef;
import oracle.jbo.StructureDef;

/**
 * The attributes of a Struct type, or of a view definition (ViewDef).
 */
class StructDefImpl implements StructureDef
{
  StructDefImpl(String fullName, String name, AttributeDef[] attrDefs)
  {
    _fullName = fullName;
    _name = name;
    _attrDefs = attrDefs;
  }

  public AttributeDef findAttributeDef(String name)
  {
    for (int i = 0; i < _attrDefs.length; i++)
    {
      if (_attrDefs[i].getName().equals(name))
        return _attrDefs[i];
    }
    return null;
  }

  public AttributeDef[] getAttributeDefs()
  {
    return _attrDefs.clone();
  }

  String getFullName()
  {
    return _fullName;
  }

  String getName()
  {
    return _name;
  }

  int getAttributeCount()
  {
    return _attrDefs.length;
  }

  AttributeDef getAttributeDef(int index)
  {
    return _attrDefs[index];
  }

  private final String _fullName;
  private final String _name;
  private final AttributeDef[] _attrDefs;
}
