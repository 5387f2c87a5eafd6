package oracle.cabo.ui.collection;

import java.util.Enumeration;

import oracle.bali.share.collection.CompoundEnumeration;
import oracle.cabo.ui.RenderingContext;

/**
 * ContextMap over two fixed ContextMaps: values are set in the first map,
 * and read from the first map and then, when it has none, from the second.
 */
public class FixedDelegatingContextMap implements ContextMap
{
  /**
   * @param mutator the map values are set in and read from first; may be
   *   null, in which case one is created when the first value is set
   * @param accessor the map read when the mutator has no value; may be null
   */
  public FixedDelegatingContextMap(
    ContextMap mutator,
    ContextMap accessor)
  {
    _mutator = mutator;
    _accessor = accessor;
  }

  public Object get(RenderingContext context, String key)
  {
    if (_mutator != null)
    {
      Object value = _mutator.get(context, key);
      if (value != null)
        return value;
    }

    if (_accessor != null)
      return _accessor.get(context, key);

    return null;
  }

  public void set(String key, Object value)
  {
    if (_mutator == null)
    {
      // nothing to remove from a map that doesn't exist
      if (value == null)
        return;

      _mutator = new DictionaryContextMap();
    }

    _mutator.set(key, value);
  }

  /**
   * Returns the keys of the first map followed by those of the second; a
   * key in both maps is given twice.
   */
  public Enumeration keys(RenderingContext context)
  {
    Enumeration mutatorKeys =
      (_mutator == null) ? null : _mutator.keys(context);
    Enumeration accessorKeys =
      (_accessor == null) ? null : _accessor.keys(context);

    return CompoundEnumeration.createEnumeration(mutatorKeys, accessorKeys);
  }

  private ContextMap       _mutator;
  private final ContextMap _accessor;
}
