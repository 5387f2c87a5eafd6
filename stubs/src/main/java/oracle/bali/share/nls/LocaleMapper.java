// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.bali.share.nls;

import java.util.Locale;

/**
 * Maps a requested Locale onto the Locale to use instead, for example the
 * nearest one for which translations exist.
 */
public interface LocaleMapper
{
  /**
   * Returns the Locale to use in place of the given one.
   */
  public Locale mapLocale(Locale locale);
}
