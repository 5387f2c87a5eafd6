package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue that wraps an underlying String, Boolean or whatever value
 * and converts it to a Boolean object
 *
 */
public class ToBooleanBoundValue implements BoundValue
{
    /**
    * Constructor that creates an ToBooleanBoundValue
    * @param wrapped The BoundValue providing the value
    */
    public ToBooleanBoundValue(BoundValue wrapped)
    {
        _wrapped = wrapped;
    }

    public Object getValue(RenderingContext rc)
    {
        Object value = _wrapped.getValue(rc);
        if (value == null)
            return null;

        if (value instanceof Boolean)
            return value;

        // Only the exact lowercase "true" maps to TRUE, so "TRUE", "yes" or "1" give FALSE. Null
        // stays null rather than becoming FALSE.
        return "true".equals(value.toString()) ? Boolean.TRUE : Boolean.FALSE;
    }

    private BoundValue _wrapped;
}
