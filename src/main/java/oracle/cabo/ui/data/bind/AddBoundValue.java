package oracle.cabo.ui.data.bind;

import java.math.BigDecimal;
import java.math.BigInteger;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue that returns the sum of a series of int, long, double, float values
 *
 *
 */
public class AddBoundValue implements BoundValue
{
    /**
     * Create a BoundValue returning the sum of numbers represented by
     * BoundValues in <CODE>values</CODE>.
     * Note that the values Boundvalues can only be of a supported types.
     * All suypported int, long, double, float and BigInteger, BigDecimal.
     * @param initialValue The starting value for the addition
     * @param values The BoundValues providing the numbers to add
     */
    public AddBoundValue(Integer initialValue, BoundValue[] values)
    {
        // Rejected here so getValue can read the array length without a check.
        if (values == null)
            throw new NullPointerException();
        _initialValue = initialValue;
        _values = values;
    }

    public Object getValue(RenderingContext rc)
    {
        Number value = _initialValue;
        int i = 0;
        BoundValue[] values = _values;
        int size = values.length;

        // A failing element is logged and skipped, and the running sum keeps its previous value.
        // For example, initial 1 with "2", "x" and a Long 3 gives the Long 6 and one logged error.
        for (; i < size; i++)
        {
            try
            {
                Object valueObject = values[i].getValue(rc);
                if (valueObject == null)
                    continue;
                // Strings are parsed as int only, so "2.5" throws NumberFormatException and is
                // logged.
                if (valueObject instanceof String)
                    valueObject = IntegerUtils.getInteger(Integer.parseInt((String)valueObject));
                value = add(value, (Number)valueObject);
            }
            catch (NumberFormatException e)
            {
                rc.getErrorLog().logError(new IllegalArgumentException("The text bound value is not a valid number"));
            }
            catch (ClassCastException e)
            {
                rc.getErrorLog().logError(new IllegalArgumentException("Only numbers can be added"));
            }
        }
        return value;
    }


    /**
     * Add two numbers, casting the lower typed one to the type of the other.
     * @param arg1 First argument of the addition
     * @param arg2 Second argument of the addition
     * @return The result of the addition which is the highest cast number from the two passed in
     */
    private Number add(Number arg1, Number arg2)
    {
        int arg1Type = getType(arg1);
        int arg2Type = getType(arg2);
        // The result takes the higher-ranked type of the two, Integer at least. BigInteger ranks
        // below Float, so BigInteger plus Float gives a Float.
        int theType = Math.max(Math.max(arg1Type, arg2Type), _TYPE_INTEGER);
        Number value;

        // Widening a Long to Float or Double may lose precision.
        if (arg1Type < theType)
            arg1 = castNumber(arg1, theType);
        if (arg2Type < theType)
            arg2 = castNumber(arg2, theType);

        switch (theType)
        {
            case _TYPE_LONG:
                value = add((Long)arg1, (Long)arg2);
                break;
            case _TYPE_BIGINTEGER:
                value = add((BigInteger)arg1, (BigInteger)arg2);
                break;
            case _TYPE_FLOAT:
                value = add((Float)arg1, (Float)arg2);
                break;
            case _TYPE_DOUBLE:
                value = add((Double)arg1, (Double)arg2);
                break;
            case _TYPE_BIGDECIMAL:
                value = add((BigDecimal)arg1, (BigDecimal)arg2);
                break;
            default:
                value = add((Integer)arg1, (Integer)arg2);
                break;
        }
        return value;
    }

    private BigDecimal add(BigDecimal arg1, BigDecimal arg2)
    {
        return arg1.add(arg2);
    }

    private Double add(Double arg1, Double arg2)
    {
        return new Double(arg1.doubleValue() + arg2.doubleValue());
    }

    private Float add(Float arg1, Float arg2)
    {
        return new Float(arg1.floatValue() + arg2.floatValue());
    }

    private BigInteger add(BigInteger arg1, BigInteger arg2)
    {
        return arg1.add(arg2);
    }                                                                                                                                    

    /**
     * Long overflow wraps; it is not promoted to BigInteger.
     */
    private Long add(Long arg1, Long arg2)
    {
        return new Long(arg1.longValue() + arg2.longValue());
    }

    /**
     * Int overflow wraps; it is not promoted to Long.
     */
    private Integer add(Integer arg1, Integer arg2)
    {
        return IntegerUtils.getInteger(arg1.intValue() + arg2.intValue());
    }

    /**
     * Any Number type not listed, such as Short, maps to _TYPE_NUMBER and is widened to the other
     * argument's type, Integer at least.
     */
    private int getType(Number number)
    {
        int type = _TYPE_NUMBER;
        if (number instanceof Integer)
            type = _TYPE_INTEGER;
        else if (number instanceof Long)
            type = _TYPE_LONG;
        else if (number instanceof BigInteger)
            type = _TYPE_BIGINTEGER;
        else if (number instanceof Float)
            type = _TYPE_FLOAT;
        else if (number instanceof Double)
            type = _TYPE_DOUBLE;
        else if (number instanceof BigDecimal)
            type = _TYPE_BIGDECIMAL;

        return type;
    }

    private Number castNumber(Number number, int type)
    {
        Number castTo = number;

        switch(type)
        {
            case _TYPE_LONG:
                if (!(castTo instanceof Long))
                    castTo = new Long(number.longValue());
                break;
            case _TYPE_BIGINTEGER:
                // Only Integer or Long values reach this, so their toString is always integral.
                if (! (castTo instanceof BigInteger))
                    castTo = new BigInteger(number.toString());
                break;
            case _TYPE_FLOAT:
                if (! (castTo instanceof Float))
                    castTo = new Float(number.floatValue());
                break;
            case _TYPE_DOUBLE:
                if (! (castTo instanceof Double))
                    castTo = new Double(number.doubleValue());
                break;
            case _TYPE_BIGDECIMAL:
                // Going through toString keeps the decimal form, so 0.1f becomes 0.1 rather than
                // its binary expansion. NaN or infinity throws NumberFormatException, which
                // getValue logs.
                if (! (castTo instanceof BigDecimal))
                    castTo = new BigDecimal(number.toString());
                break;
            default:
                if (! (castTo instanceof Integer))
                    castTo = IntegerUtils.getInteger(number.intValue());
                break;
        }
        return castTo;
    }

    private final Integer _initialValue;
    private final BoundValue[] _values;

    /**
     * Ranks order the widening: in add, a higher constant absorbs a lower one.
     */
    private static final int _TYPE_NUMBER = 0;
    private static final int _TYPE_INTEGER = 1;
    private static final int _TYPE_LONG = 2;
    private static final int _TYPE_BIGINTEGER = 3;
    private static final int _TYPE_FLOAT = 4;
    private static final int _TYPE_DOUBLE = 5;
    private static final int _TYPE_BIGDECIMAL = 6;
}
