package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue that gives one of two values depending on a test: the first
 * when the test gives Boolean.TRUE, the second otherwise (including null).
 * A value that is a BoundValue is evaluated, and only the chosen one is.
 */
public class IfBoundValue implements BoundValue
{
  public IfBoundValue(BoundValue test, Object trueValue, Object falseValue)
  {
    _test = test;
    _trueValue = trueValue;
    _falseValue = falseValue;
  }

  public Object getValue(RenderingContext context)
  {
    Object value = Boolean.TRUE.equals(_test.getValue(context))
                     ? _trueValue : _falseValue;

    if (value instanceof BoundValue)
      return ((BoundValue)value).getValue(context);

    return value;
  }

  private final BoundValue _test;
  private final Object     _trueValue;
  private final Object     _falseValue;
}
