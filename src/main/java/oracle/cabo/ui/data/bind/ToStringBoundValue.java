package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue that converts the wrapped value to a String with toString().
 * Null stays null.
 */
public class ToStringBoundValue implements BoundValue
{
  public ToStringBoundValue(BoundValue wrapped)
  {
    _wrapped = wrapped;
  }

  public Object getValue(RenderingContext context)
  {
    Object value = _wrapped.getValue(context);
    return (value == null) ? null : value.toString();
  }

  private final BoundValue _wrapped;
}
