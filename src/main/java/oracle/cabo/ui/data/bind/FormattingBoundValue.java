package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.validate.Formatter;

/**
 * BoundValue that formats the wrapped value into a String with a Formatter,
 * using the locale of the rendering context.
 */
public class FormattingBoundValue implements BoundValue
{
  /**
   * @param wrapped   the BoundValue giving the value to format
   * @param formatter the BoundValue giving the Formatter
   */
  public FormattingBoundValue(
    BoundValue wrapped,
    BoundValue formatter
    )
  {
    if (wrapped == null)
      throw new IllegalArgumentException();
    if (formatter == null)
      throw new IllegalArgumentException();

    _wrapped = wrapped;
    _formatter = formatter;
  }

  public FormattingBoundValue(
    BoundValue wrapped,
    Formatter  formatter
    )
  {
    this(wrapped, new FixedBoundValue(formatter));
  }

  /**
   * Returns the formatted value. A null value or a null Formatter gives
   * null.
   */
  public Object getValue(RenderingContext context)
  {
    Formatter formatter = (Formatter)_formatter.getValue(context);
    if (formatter == null)
      return null;

    Object value = _wrapped.getValue(context);
    if (value == null)
      return null;

    return formatter.formatObject(value, context.getLocaleContext());
  }

  private final BoundValue _wrapped;
  private final BoundValue _formatter;
}
