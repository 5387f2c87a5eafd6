package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * Concatenates a series of String values represented by BoundValues
 *
 *
 */
public class ConcatBoundValue implements BoundValue
{
    /**
     * Create a BoundValue returning the concatenation of the string values represented by
     * BoundValues in <CODE>values</CODE>.
     * @param values The BoundValues providing the values to concatenate
     */
    public ConcatBoundValue(BoundValue[] values)
    {
        // Rejected here so getValue can read the array length without a check.
        if (values == null)
            throw new NullPointerException();
        _values = values;
    }

    public Object getValue(RenderingContext rc)
    {
        int i = 0;
        BoundValue[] values = _values;
        int size = values.length;
        // The first non-empty string is held alone, and a buffer is only created for a second one.
        // A single contributor is returned without copying.
        String first = null;
        StringBuffer sb = null;

        for (; i < size; i++)
        {
            Object valueObject = values[i].getValue(rc);

            // Null and empty values are skipped, and if every value is null or empty the result is
            // null, not "".
            if (valueObject != null)
            {
                String string = valueObject.toString();
                int len = string.length();
                if (len != 0)
                {
                    if (sb == null)
                    {
                        if (first == null)
                            first = string;
                        else
                        {
                            // Sized for the first two pieces only; later appends grow the buffer.
                            sb = new StringBuffer(len + first.length());
                            sb.append(first);
                            sb.append(string);
                        }

                    }
                    else
                        sb.append(string);
                }
            }
        }

        return sb == null ? first : new String(sb);
    }

    private final BoundValue[] _values;
}
