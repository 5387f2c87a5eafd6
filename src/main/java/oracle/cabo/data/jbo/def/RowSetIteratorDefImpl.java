/*
 * Iterator definition storing a range size, an auto-create flag and row definitions keyed by name.
 */
package oracle.cabo.data.jbo.def;

import java.util.HashMap;
import java.util.Map;

public class RowSetIteratorDefImpl extends NamedObjectDefImpl
  implements RowSetIteratorDef
{
  public int getRangeSize()
  {
    return _rangeSize;
  }

  public void setRangeSize(int rangeSize)
  {
    _rangeSize = rangeSize;
  }

  /**
   * Clears first, so each call replaces the whole table. Null entries are skipped, and if two
   * definitions are named x, the second is kept.
   */
  public void setRowDefs(RowDef[] defs)
  {
    _rowDefs.clear();
    if (defs != null)
    {
      for (int i = 0; i < defs.length; i++)
      {
        RowDef def = defs[i];
        if (def != null)
        {
          _rowDefs.put(def.getName(), def);
        }
      }
    }
  }

  public boolean isAutoCreate()
  {
    return _autoCreate;
  }

  public void setAutoCreate(boolean autoCreate)
  {
    _autoCreate = autoCreate;
  }

  /**
   * A null name has no special case here: it returns a definition whose getName was null, if one
   * was stored, and otherwise null.
   */
  public RowDef findRowDef(String name)
  {
    return (RowDef)_rowDefs.get(name);
  }

  private int     _rangeStart;
  private int     _rangeSize;
  private boolean _autoCreate;
  private Map     _rowDefs = new HashMap(5);
}
