package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue that checks the existence of an underlying  String value
 *
 */
public class StringExistsBoundValue implements BoundValue
{
    /**
     * Constructor that creates an StringExistsBoundValue
     * @param wrapped The BoundValue providing the string
     */
    public StringExistsBoundValue(BoundValue wrapped)
    {
        super();
        if (wrapped == null)
          throw new IllegalArgumentException();

        // The cast in getValue relies on ToStringBoundValue yielding a String or null.
        _wrapped = new ToStringBoundValue(wrapped);
    }

    public Object getValue(RenderingContext rc)
    {
        Object value = _wrapped.getValue(rc);
        // Null and "" are both false; a whitespace-only string counts as existing.
        return (value == null ||((String)value).length() == 0)?
            Boolean.FALSE : Boolean.TRUE;
    }

    private BoundValue _wrapped;
}
