package oracle.cabo.ui.collection;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;

/**
 * AttributeMap over two fixed AttributeMaps: attributes are set in the
 * first map, and read from the first map and then, when it has none, from
 * the second.
 */
public class FixedDelegatingAttributeMap extends AttributeMapProxy
{
  /**
   * @param mutator the map attributes are set in and read from first; may
   *   be null, in which case one is created when the first value is set
   * @param accessor the map read when the mutator has no value; may be null
   */
  public FixedDelegatingAttributeMap(
    AttributeMap mutator,
    AttributeMap accessor)
  {
    _mutator = mutator;
    _accessor = accessor;
  }

  public void setAttribute(AttributeKey key, Object value)
  {
    if ((_mutator == null) && (value != null))
      _mutator = new FlaggedAttributeMap();

    super.setAttribute(key, value);
  }

  protected AttributeMap getMutatorAttributeMap()
  {
    return _mutator;
  }

  protected AttributeMap getAccessorAttributeMap(RenderingContext context)
  {
    return _accessor;
  }

  private AttributeMap       _mutator;
  private final AttributeMap _accessor;
}
