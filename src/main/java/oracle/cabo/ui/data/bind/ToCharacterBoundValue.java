package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue that wraps an underlying String, Boolean or whatever value
 * and converts it to a Character object
 */
public class ToCharacterBoundValue implements BoundValue
{
    /**
     * Constructor that creates an ToCharacterBoundValue
     * @param wrapped The BoundValue providing the value
     */
    public ToCharacterBoundValue(BoundValue wrapped)
    {
        _wrapped = wrapped;
    }

    public Object getValue(RenderingContext rc)
    {
        Object value = _wrapped.getValue(rc);
        // Null passes through unconverted.
        if (value == null)
            return null;

        if (value instanceof Character)
            return value;

        // Only Strings are converted, using their first character. An empty string and any other
        // type, such as Integer or Boolean, give null.
        if (value instanceof String)
        {
            String string = value.toString();
            if (string.length() != 0)
                return new Character(string.charAt(0));
        }

        return null;
    }

    private BoundValue _wrapped;
}
