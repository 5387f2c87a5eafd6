package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue that gives Boolean.TRUE when either wrapped value is
 * Boolean.TRUE, and Boolean.FALSE otherwise. The second value is only
 * evaluated when the first is not true.
 */
public class OrBoundValue implements BoundValue
{
  public OrBoundValue(BoundValue first, BoundValue second)
  {
    _first = first;
    _second = second;
  }

  public Object getValue(RenderingContext context)
  {
    if (Boolean.TRUE.equals(_first.getValue(context)) ||
        Boolean.TRUE.equals(_second.getValue(context)))
      return Boolean.TRUE;

    return Boolean.FALSE;
  }

  private final BoundValue _first;
  private final BoundValue _second;
}
