package oracle.cabo.ui.validate;

import java.text.ParseException;

import oracle.cabo.ui.RenderingContext;

/**
 * Helpers for validaters.
 */
public class ValidationUtils
{
  /**
   * Validates a value by parsing it with a Formatter in the locale of
   * the rendering context.
   * @return null if the value parses, otherwise an array holding the
   *   ParseException
   */
  public static ParseException[] validate(
    RenderingContext context,
    Formatter        formatter,
    String           value)
  {
    try
    {
      formatter.parseString(value, context.getLocaleContext());
    }
    catch (ParseException pe)
    {
      return new ParseException[] { pe };
    }

    return null;
  }

  private ValidationUtils()
  {
  }
}
