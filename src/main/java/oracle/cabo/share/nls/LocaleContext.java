package oracle.cabo.share.nls;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The locales of a rendering: the locale of the request (for formatting) and the locale of
 * translated text, which a configured mapper may set apart from it.
 */
public class LocaleContext
{
  /** The reading direction of left-to-right languages. */
  public static final int LEFT_TO_RIGHT = 1;

  /** The reading direction of right-to-left languages (Arabic, Hebrew). */
  public static final int RIGHT_TO_LEFT = 2;

  /**
   * @param locale the locale of the request, also used for translations; the default locale
   *   if null
   */
  public LocaleContext(Locale locale)
  {
    this(locale, locale);
  }

  /**
   * @param locale the locale of the request; the default locale if null
   * @param translationLocale the locale of translated text; the request's locale if null
   */
  public LocaleContext(Locale locale, Locale translationLocale)
  {
    if (locale == null)
      locale = Locale.getDefault();
    if (translationLocale == null)
      translationLocale = locale;

    _locale = locale;
    _translationLocale = translationLocale;
  }

  /**
   * Returns the locale of the request.
   */
  public Locale getLocale()
  {
    return _locale;
  }

  /**
   * Returns the resource bundle of the given base name for the translation locale.
   * @exception java.util.MissingResourceException if there is none
   */
  public ResourceBundle getBundle(String baseName)
  {
    return ResourceBundle.getBundle(baseName, _translationLocale);
  }

  /**
   * Returns RIGHT_TO_LEFT for Arabic and Hebrew translations, LEFT_TO_RIGHT otherwise.
   */
  public int getReadingDirection()
  {
    String language = _translationLocale.getLanguage();
    if ("ar".equals(language) || "iw".equals(language) || "he".equals(language))
      return RIGHT_TO_LEFT;

    return LEFT_TO_RIGHT;
  }

  /**
   * Returns the locale of the request in the form of HTTP headers: "en-US", or "en".
   */
  public String getIANALocaleString()
  {
    String language = _locale.getLanguage();
    String country = _locale.getCountry();
    if (country.length() == 0)
      return language;

    return language + "-" + country;
  }

  public String toString()
  {
    return "LocaleContext[" + _locale + "," + _translationLocale + "]";
  }

  private final Locale _locale;
  private final Locale _translationLocale;
}
