/*
 * Parses the text of a wrapped BoundValue into an object, using a Formatter that a second
 * BoundValue supplies on each evaluation. Both BoundValues must be non-null at construction, and a
 * fixed Formatter is wrapped in a FixedBoundValue.
 */
package oracle.cabo.ui.data.bind;

import java.text.ParseException;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.validate.Formatter;

public class ParsingBoundValue implements BoundValue
{
  public ParsingBoundValue(
    BoundValue wrapped,
    BoundValue formatter
    )
  {
      super();
      if (wrapped == null)
        throw new IllegalArgumentException();
      if (formatter == null)
        throw new IllegalArgumentException();

      _wrapped = wrapped;
      _formatter = formatter;
  }

  public ParsingBoundValue(
    BoundValue wrapped,
    Formatter  formatter
    )
  {
      this(wrapped, new FixedBoundValue(formatter));
  }


  public Object getValue(RenderingContext rc)
  {
    Formatter formatter = (Formatter)_formatter.getValue(rc);

    // A null Formatter gives null without evaluating the wrapped value.
    if (formatter == null)
      return null;

    try
    {
      // The wrapped value must be a String or null, or the cast throws ClassCastException.
      return formatter.parseString((String)_wrapped.getValue(rc), rc.getLocaleContext());
    }
    catch (ParseException exception)
    {
      // getValue declares no checked exceptions, so a parse failure is rethrown unchecked.
      throw new UnhandledException(exception);
    }
  }

  private BoundValue _wrapped;
  private BoundValue _formatter;
}
