package oracle.cabo.ui.data.provider;

import java.util.Hashtable;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * DataProvider that gives the DataObjects stored in it by namespace and
 * name.
 */
public class TableDataProvider implements DataProvider
{
  public TableDataProvider()
  {
    _table = new Hashtable(11);
  }

  /**
   * Stores a DataObject under a namespace and name, replacing any stored
   * before. A null DataObject removes the entry.
   */
  public void put(String namespace, String name, DataObject data)
  {
    Object key = _getKey(namespace, name);
    if (data == null)
      _table.remove(key);
    else
      _table.put(key, data);
  }

  public DataObject getDataObject(
    RenderingContext context,
    String           namespace,
    String           name)
  {
    return (DataObject)_table.get(_getKey(namespace, name));
  }

  public void init(RenderingContext context)
  {
  }

  public void cleanup(RenderingContext context)
  {
  }

  private static Object _getKey(String namespace, String name)
  {
    return new Key(namespace, name);
  }

  /**
   * A namespace and name pair; either may be null.
   */
  private static final class Key
  {
    Key(String namespace, String name)
    {
      _namespace = namespace;
      _name = name;
    }

    public boolean equals(Object o)
    {
      if (!(o instanceof Key))
        return false;

      Key other = (Key)o;
      return _equals(_namespace, other._namespace) &&
             _equals(_name, other._name);
    }

    public int hashCode()
    {
      return ((_namespace == null) ? 0 : _namespace.hashCode() * 31) +
             ((_name == null) ? 0 : _name.hashCode());
    }

    private static boolean _equals(String a, String b)
    {
      return (a == null) ? (b == null) : a.equals(b);
    }

    private final String _namespace;
    private final String _name;
  }

  private final Hashtable _table;
}
