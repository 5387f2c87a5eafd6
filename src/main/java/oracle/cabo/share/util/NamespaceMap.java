package oracle.cabo.share.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A map whose keys are pairs of a namespace and a key.
 */
public class NamespaceMap
{
  public NamespaceMap()
  {
    this(11);
  }

  /**
   * @param initialCapacity the number of entries expected
   */
  public NamespaceMap(int initialCapacity)
  {
    _initialCapacity = initialCapacity;
    _namespaces = new HashMap(7);
  }

  /**
   * Returns the value stored under the namespace and key, or null.
   */
  public synchronized Object get(String namespace, Object key)
  {
    HashMap map = (HashMap)_namespaces.get(namespace);
    if (map == null)
      return null;

    return map.get(key);
  }

  /**
   * Stores a value under the namespace and key; a null value removes the entry.
   * @return the value stored there before, or null
   */
  public synchronized Object put(String namespace, Object key, Object value)
  {
    HashMap map = (HashMap)_namespaces.get(namespace);

    if (value == null)
    {
      if (map == null)
        return null;

      Object old = map.remove(key);
      if (map.isEmpty())
        _namespaces.remove(namespace);
      return old;
    }

    if (map == null)
    {
      map = new HashMap(_initialCapacity);
      _namespaces.put(namespace, map);
    }

    return map.put(key, value);
  }

  /**
   * Removes all entries.
   * @return the values that were stored
   */
  synchronized Object[] removeAll()
  {
    ArrayList values = new ArrayList();
    for (Iterator i = _namespaces.values().iterator(); i.hasNext();)
      values.addAll(((HashMap)i.next()).values());

    _namespaces.clear();
    return values.toArray();
  }

  private final int     _initialCapacity;
  private final HashMap _namespaces;
}
