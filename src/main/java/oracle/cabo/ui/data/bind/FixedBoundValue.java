package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue that always returns the same value.
 */
public class FixedBoundValue implements BoundValue
{
  /**
   * A FixedBoundValue whose value is null. Stored as an attribute, it hides
   * a value the attribute would otherwise get from elsewhere.
   */
  public static final BoundValue NULL_VALUE = new FixedBoundValue(null);

  public FixedBoundValue(Object value)
  {
    _value = value;
  }

  public Object getValue(RenderingContext context)
  {
    return _value;
  }

  private final Object _value;
}
