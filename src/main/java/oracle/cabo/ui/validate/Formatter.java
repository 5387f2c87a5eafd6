package oracle.cabo.ui.validate;

import java.text.ParseException;

import oracle.cabo.share.nls.LocaleContext;

/**
 * A ServerValidater that can also convert between a value and its
 * String form.
 */
public interface Formatter extends ServerValidater
{
  /**
   * Returns the String form of the value.
   */
  public String formatObject(
    Object        value,
    LocaleContext localeContext);

  /**
   * Converts a String into a value.
   * @throws ParseException if the String is not valid
   */
  public Object parseString(
    String        value,
    LocaleContext localeContext) throws ParseException;
}
