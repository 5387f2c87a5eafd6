package oracle.cabo.ui.data.bind;

import java.text.MessageFormat;

import oracle.cabo.share.util.FastMessageFormat;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue that creates a formatted string with format string represented by a BoundValue
 * and wraps a defined set of other BoundValues.
 *
 */



public class MessageFormatBoundValue implements BoundValue
{
 
  /**
   * Constructor that creates a MessageFormatBoundValue using FastMessageFormat.
   * @param formatValue The BoundValue providing the format string
   * @param sourceValues The BoundValues providing the format arguments
   */
  public MessageFormatBoundValue(BoundValue formatValue, BoundValue[] sourceValues)
  {
      // Defaults to FastMessageFormat.
      this(formatValue, sourceValues, true);  
  }

  public MessageFormatBoundValue(BoundValue formatValue, BoundValue[] sourceValues,
                                 boolean useFastMessageFormat)
  {
      _formatValue = formatValue;
      _sourceValues = sourceValues;
      _fast = useFastMessageFormat;
  }

  public Object getValue(RenderingContext rc)
  {
     String formatString = (String)_formatValue.getValue(rc);
     // A null format gives null before any argument is evaluated.
     if (formatString == null)
         return null;
     int arraySize = _sourceValues.length;
     Object[] arguments = new Object[_sourceValues.length];

     // Every argument is evaluated in order on each call, even ones the format never references.
     for (int i=0; i < arraySize; i++)
         arguments[i] = _sourceValues[i].getValue(rc);
     // A new formatter is built per call because the format string can differ per rendering
     // context.
     if (_fast)
         return (new FastMessageFormat(formatString)).format(arguments);
     else
         return (new MessageFormat(formatString).format(arguments));
   }


  private BoundValue _formatValue;
  private BoundValue[] _sourceValues;
  private boolean _fast = false;
}
