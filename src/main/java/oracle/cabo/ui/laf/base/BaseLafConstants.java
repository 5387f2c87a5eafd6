/*
 * Holds shared constants: a non-breaking space as a char and as a string, the '/' URI delimiter,
 * and boxed Integers zero through two.
 */
package oracle.cabo.ui.laf.base;

public interface BaseLafConstants
{
  // Non-breaking space character!
  static final char NBSP_CHAR = '\u00A0';
  static final String NBSP_STRING = String.valueOf(NBSP_CHAR);

  static final char URI_DELIMITER = '/';

  // Frequently used Integer values:
  static final Object ZERO = new Integer(0);
  static final Object ONE  = new Integer(1);
  static final Object TWO  = new Integer(2);
}
