/*
 * View object definition that adds a full definition name and row set definitions keyed by name to
 * everything a row set definition holds.
 */
package oracle.cabo.data.jbo.def;

import java.util.HashMap;
import java.util.Map;

public class ViewObjectDefImpl extends RowSetDefImpl
  implements ViewObjectDef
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
   * Replaces the whole table; null entries are skipped and a repeated name keeps the later one.
   */
  public void setRowSetDefs(RowSetDef[] defs)
  {
    _rowSetDefs.clear();
    if (defs != null)
    {
      for (int i = 0; i < defs.length; i++)
      {
        RowSetDef def = defs[i];
        if (def != null)
        {
          _rowSetDefs.put(def.getName(), def);
        }
      }
    }
  }

  public RowSetDef findRowSetDef(String name)
  {
    // A null name returns the view object itself, which is also a RowSetDefImpl, so a caller that
    // names no row set gets the view object.
    if (name == null)
    {
      return this;
    }
    return (RowSetDef)_rowSetDefs.get(name);
  }

  private String _defFullName;
  private Map    _rowSetDefs = new HashMap(5);
}
