package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue that returns a property of the rendering context.
 */
public class ContextPropertyBoundValue implements BoundValue
{
  /**
   * @param namespace the namespace of the property
   * @param key       the key of the property
   */
  public ContextPropertyBoundValue(String namespace, Object key)
  {
    _namespace = namespace;
    _key = key;
  }

  public Object getValue(RenderingContext context)
  {
    return context.getProperty(_namespace, _key);
  }

  private final String _namespace;
  private final Object _key;
}
