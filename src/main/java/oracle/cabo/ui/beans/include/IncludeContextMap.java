package oracle.cabo.ui.beans.include;

import java.util.Enumeration;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.ContextMap;
import oracle.cabo.ui.collection.DictionaryContextMap;

/**
 * A ContextMap of named children that resolves includes: an include
 * element stored under a name is returned as its included node, overlaid
 * with the include element's own attributes and children (see
 * IncludeNodeProxy). An include element whose included node is null is
 * returned as it is. Values are stored in, and keys read from, the
 * wrapped map.
 */
public class IncludeContextMap implements ContextMap
{
  /**
   * Creates a map over another map, which holds the values.
   * @param map the map to wrap; if null, an empty map is made
   */
  public IncludeContextMap(ContextMap map)
  {
    _map = (map == null) ? new DictionaryContextMap() : map;
  }

  public Object get(RenderingContext context, String key)
  {
    Object value = _map.get(context, key);

    if (IncludeUINodeList.isIncludeNode(value))
      return IncludeNodeProxy.getIncludeNodeProxy(context, (UINode)value);

    return value;
  }

  public void set(String key, Object value)
  {
    _map.set(key, value);
  }

  public Enumeration keys(RenderingContext context)
  {
    return _map.keys(context);
  }

  private final ContextMap _map;
}
