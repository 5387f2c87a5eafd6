/*
 * Row set definition that adds a forward-only flag and iterator definitions keyed by name to the
 * range size, auto-create flag and row definitions it inherits.
 */
package oracle.cabo.data.jbo.def;

import java.util.HashMap;
import java.util.Map;

public class RowSetDefImpl extends RowSetIteratorDefImpl
  implements RowSetDef
{
  public boolean isForwardOnly()
  {
    return _forwardOnly;
  }

  public void setForwardOnly(boolean forwardOnly)
  {
    _forwardOnly = forwardOnly;
  }

  /**
   * Clears first, so each call replaces all iterator definitions; null entries are skipped and a
   * repeated name keeps the later one.
   */
  public void setRowSetIteratorDefs(RowSetIteratorDef[] defs)
  {
    _rowSetIteratorDefs.clear();
    if (defs != null)
    {
      for (int i = 0; i < defs.length; i++)
      {
        RowSetIteratorDef def = defs[i];
        if (def != null)
        {
          _rowSetIteratorDefs.put(def.getName(), def);
        }
      }
    }
  }

  public RowSetIteratorDef findRowSetIteratorDef(String name)
  {
    // A null name selects the row set itself, which works because this class extends
    // RowSetIteratorDefImpl; any other unknown name gives null.
    if (name == null)
    {
      return this;
    }
    return (RowSetIteratorDef)_rowSetIteratorDefs.get(name);
  }

  private boolean _forwardOnly;
  private Map     _rowSetIteratorDefs = new HashMap(5);
}
