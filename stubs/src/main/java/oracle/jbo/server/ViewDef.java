// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.server;

import java.util.Vector;

import oracle.jbo.AttributeDef;

/**
 * A view definition: attributes, key attributes and starting rows.
 */
final class ViewDef extends StructDefImpl
{
  ViewDef(String fullName, String name, AttributeDef[] attrDefs, Vector startRows)
  {
    super(fullName, name, attrDefs);
    _startRows = startRows;
    Vector keys = new Vector();
    for (int i = 0; i < attrDefs.length; i++)
    {
      if (attrDefs[i].isPrimaryKey())
        keys.addElement(Integer.valueOf(i));
    }
    _keyIndexes = new int[keys.size()];
    for (int i = 0; i < _keyIndexes.length; i++)
      _keyIndexes[i] = ((Integer)keys.elementAt(i)).intValue();
  }

  int[] getKeyIndexes()
  {
    return _keyIndexes;
  }

  /**
   * Returns the starting rows, each an Object[] of values in index order.
   */
  Vector getStartRows()
  {
    return _startRows;
  }

  private final int[] _keyIndexes;
  private final Vector _startRows;
}
