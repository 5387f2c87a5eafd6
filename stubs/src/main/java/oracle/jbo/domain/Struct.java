// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.domain;

import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.StructureDef;
import oracle.jbo.server.Definitions;
import oracle.jbo.server.Values;

/**
 * The value of a STRUCT attribute. A subclass needs a public no-arg
 * constructor; its attributes come from the definition file named by its
 * class, e.g. class demo.Address reads demo/Address.xml, whose root is
 * &lt;struct&gt; holding &lt;attribute&gt; elements.
 */
public abstract class Struct implements AttributeList
{
  protected Struct()
  {
    _def = Definitions.findStructureDef(getClass().getName());
    _values = new Object[_def.getAttributeDefs().length];
  }

  public StructureDef getStructureDef()
  {
    return _def;
  }

  public Object getAttribute(int index)
  {
    _checkIndex(index);
    return _values[index];
  }

  public Object getAttribute(String name)
  {
    return getAttribute(_indexOf(name));
  }

  public void setAttribute(int index, Object value)
  {
    _checkIndex(index);
    _values[index] = Values.convert(_def.getAttributeDefs()[index], value);
  }

  public void setAttribute(String name, Object value)
  {
    setAttribute(_indexOf(name), value);
  }

  public int getAttributeCount()
  {
    return _values.length;
  }

  public int getAttributeIndexOf(String name)
  {
    AttributeDef attrDef = _def.findAttributeDef(name);
    return (attrDef != null) ? attrDef.getIndex() : -1;
  }

  private int _indexOf(String name)
  {
    int index = getAttributeIndexOf(name);
    if (index < 0)
      throw new JboException("No attribute " + name + " in " + getClass().getName());
    return index;
  }

  private void _checkIndex(int index)
  {
    if ((index < 0) || (index >= _values.length))
      throw new JboException("No attribute at index " + index + " in " + getClass().getName());
  }

  private final StructureDef _def;
  private final Object[] _values;
}
