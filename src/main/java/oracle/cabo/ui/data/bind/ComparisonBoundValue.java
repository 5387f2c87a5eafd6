package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue that compares the wrapped value with another value and gives
 * Boolean.TRUE or Boolean.FALSE.
 */
public class ComparisonBoundValue implements BoundValue
{
  /**
   * True when the two values are equal (by equals(); two nulls are equal).
   */
  public static final int COMPARISON_EQUALS = 1;

  /**
   * @param comparison the comparison; COMPARISON_EQUALS is the one supported
   * @param value      the BoundValue giving the value to compare
   * @param compareTo  the value to compare with; a BoundValue is evaluated
   *   each time
   */
  public ComparisonBoundValue(
    int        comparison,
    BoundValue value,
    Object     compareTo)
  {
    if (comparison != COMPARISON_EQUALS)
      throw new IllegalArgumentException("Unknown comparison " + comparison);

    _value = value;
    _compareTo = compareTo;
  }

  public Object getValue(RenderingContext context)
  {
    Object value = _value.getValue(context);
    Object compareTo = _compareTo;
    if (compareTo instanceof BoundValue)
      compareTo = ((BoundValue)compareTo).getValue(context);

    boolean equal = (value == null) ? (compareTo == null)
                                    : value.equals(compareTo);
    return equal ? Boolean.TRUE : Boolean.FALSE;
  }

  private final BoundValue _value;
  private final Object     _compareTo;
}
