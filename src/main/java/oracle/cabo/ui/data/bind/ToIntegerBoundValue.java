package oracle.cabo.ui.data.bind;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue that wraps an underlying String value
 * and converts it to a Integer object
 *
 */
public class ToIntegerBoundValue implements BoundValue
{
    /**
    * Constructor that creates an ToIntegerBoundValue
    * @param wrapped The BoundValue providing the String value
    */
    public ToIntegerBoundValue(BoundValue wrapped)
    {
        _wrapped = wrapped;
    }

    public Object getValue(RenderingContext rc)
    {
        Object value = _wrapped.getValue(rc);
        if (value == null)
            return null;

        if (value instanceof Integer)
            return value;

        try
        {
            // Any other type is parsed from its toString, so a Long 5 gives 5. "5.0", a Double, or
            // a value beyond int range gives null.
            return IntegerUtils.getInteger(Integer.parseInt(value.toString()));
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }

    private BoundValue _wrapped;
}
