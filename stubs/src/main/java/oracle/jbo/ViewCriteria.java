// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo;

import java.util.Vector;

/**
 * Query by example: a row matches when it matches any of the criteria rows
 * (or when there are none).
 */
public class ViewCriteria
{
  public ViewCriteria(StructureDef def)
  {
    _def = def;
  }

  public ViewCriteriaRow createViewCriteriaRow()
  {
    return new ViewCriteriaRow(_def);
  }

  public void insertRow(ViewCriteriaRow row)
  {
    _rows.addElement(row);
  }

  /**
   * Tells whether the row matches; used by the view object's query.
   */
  public boolean matches(AttributeList row)
  {
    if (_rows.isEmpty())
      return true;
    for (int i = 0; i < _rows.size(); i++)
    {
      if (((ViewCriteriaRow)_rows.elementAt(i)).matches(row))
        return true;
    }
    return false;
  }

  private final StructureDef _def;
  private final Vector _rows = new Vector();
}
