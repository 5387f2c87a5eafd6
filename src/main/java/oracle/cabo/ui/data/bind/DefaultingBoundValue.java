package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue that returns the value of a wrapped BoundValue, or a default
 * when that value is null.
 */
public class DefaultingBoundValue implements BoundValue
{
  /**
   * @param wrapped      the BoundValue giving the value
   * @param defaultValue the value used when the wrapped value is null; a
   *   BoundValue default is evaluated each time it is needed
   */
  public DefaultingBoundValue(BoundValue wrapped, Object defaultValue)
  {
    _wrapped = wrapped;
    _default = defaultValue;
  }

  public Object getValue(RenderingContext context)
  {
    // A null wrapped BoundValue (a binding that failed to parse) gives the default
    Object value = (_wrapped == null) ? null : _wrapped.getValue(context);
    if (value != null)
      return value;

    if (_default instanceof BoundValue)
      return ((BoundValue)_default).getValue(context);

    return _default;
  }

  private final BoundValue _wrapped;
  private final Object     _default;
}
