package oracle.cabo.ui.data;

import java.util.Hashtable;

import oracle.cabo.ui.RenderingContext;

/**
 * A DataObject that holds its values in a table, selected by key.
 */
public class DictionaryData implements DataObject
{
  public DictionaryData()
  {
    _table = new Hashtable(11);
  }

  /**
   * Creates a DictionaryData holding one value.
   */
  public DictionaryData(Object key, Object value)
  {
    this();
    put(key, value);
  }

  /**
   * Stores a value under a key. A null value removes the key.
   */
  public void put(Object key, Object value)
  {
    if (value == null)
      _table.remove(key);
    else
      _table.put(key, value);
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    if (select == null)
      return null;

    return _table.get(select);
  }

  private final Hashtable _table;
}
