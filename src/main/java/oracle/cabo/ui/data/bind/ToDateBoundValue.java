package oracle.cabo.ui.data.bind;

import java.util.Date;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue that converts the wrapped value to a Date. A Date is returned
 * as is, and a Number is read as milliseconds since 1970-01-01 UTC (as a
 * Long stored by the beans' long setters is). Anything else gives null.
 */
public class ToDateBoundValue implements BoundValue
{
  public ToDateBoundValue(BoundValue wrapped)
  {
    _wrapped = wrapped;
  }

  public Object getValue(RenderingContext context)
  {
    Object value = _wrapped.getValue(context);

    if (value instanceof Date)
      return value;

    if (value instanceof Number)
      return new Date(((Number)value).longValue());

    return null;
  }

  private final BoundValue _wrapped;
}
