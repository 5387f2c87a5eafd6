package oracle.cabo.ui.validate;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.xhtml.XhtmlLafUtils;

/**
 * Validates, parses and formats dates, either with a fixed
 * java.text.SimpleDateFormat pattern or with java.text.DateFormat
 * styles in the locale of the rendering context.  The client side uses
 * the DateFormat script library.
 */
public class DateValidater extends BaseClientValidater
                           implements Formatter
{
  /**
   * Creates a validater for a SimpleDateFormat pattern.
   */
  public DateValidater(String pattern)
  {
    if (pattern == null)
      throw new IllegalArgumentException();

    _pattern = pattern;
    _timeStyle = -1;
    _dateStyle = -1;
  }

  /**
   * Creates a validater for DateFormat styles (FULL, LONG, MEDIUM, SHORT,
   * or -2 for "shortish": SHORT with a four-digit year).  A style of -1
   * leaves out the time or the date part; at least one must be set.
   */
  public DateValidater(
    int timeStyle,
    int dateStyle)
  {
    if ((timeStyle == -1) && (dateStyle == -1))
      throw new IllegalArgumentException();

    _timeStyle = timeStyle;
    _dateStyle = dateStyle;
  }

  public ParseException[] validate(
    RenderingContext context,
    String           value)
  {
    return ValidationUtils.validate(context, this, value);
  }

  /**
   * Formats a Date (or a Number of milliseconds).
   */
  public String formatObject(
    Object        value,
    LocaleContext localeContext)
  {
    return _getDateFormat(localeContext).format(value);
  }

  /**
   * Parses a Date. The whole string must match the format.
   */
  public Object parseString(
    String        value,
    LocaleContext localeContext) throws ParseException
  {
    ParsePosition pos = new ParsePosition(0);
    Date date = _getDateFormat(localeContext).parse(value, pos);

    if (date == null)
      throw new ParseException("Invalid date", pos.getErrorIndex());

    if (pos.getIndex() != value.length())
      throw new ParseException("Invalid date", pos.getIndex());

    return date;
  }

  /**
   * Returns the look and feel's DATE_VALIDATION_FORMAT,
   * TIME_VALIDATION_FORMAT or DATE_TIME_VALIDATION_FORMAT, depending on
   * the parts of a date this validater reads.
   */
  public String getValidationFormat(
    RenderingContext context,
    UINode           node)
  {
    boolean hasDate;
    boolean hasTime;

    if (_pattern != null)
    {
      hasDate = _patternHas(_pattern, _DATE_LETTERS);
      hasTime = _patternHas(_pattern, _TIME_LETTERS);
    }
    else
    {
      hasDate = (_dateStyle != -1);
      hasTime = (_timeStyle != -1);
    }

    String key;
    if (hasTime && !hasDate)
      key = "TIME_VALIDATION_FORMAT";
    else if (hasTime)
      key = "DATE_TIME_VALIDATION_FORMAT";
    else
      key = "DATE_VALIDATION_FORMAT";

    return getLookAndFeelString(context, key);
  }

  /**
   * The client check uses the pattern of the format in the context's
   * locale.
   */
  protected String getHTMLValidation(RenderingContext context)
  {
    String pattern = XhtmlLafUtils.escapeJS(
                         _getPattern(context.getLocaleContext()));

    // 23 is the length of "new SimpleDateFormat('" and 20 of the closing text.
    StringBuffer buffer = new StringBuffer(23 + pattern.length() + 20);
    buffer.append("new SimpleDateFormat('");
    buffer.append(pattern);
    buffer.append("').validate(%value%)");
    return buffer.toString();
  }

  protected String getHTMLLibReference()
  {
    return _DATE_FORMAT_LIB;
  }

  /**
   * Returns the SimpleDateFormat pattern used in the given locale.
   */
  private String _getPattern(LocaleContext localeContext)
  {
    if (_pattern != null)
      return _pattern;

    return ((SimpleDateFormat) _getDateFormat(localeContext)).toPattern();
  }

  /**
   * Returns a new, strict DateFormat for the locale; DateFormats are not
   * thread-safe, so none is shared.
   */
  private DateFormat _getDateFormat(LocaleContext localeContext)
  {
    Locale locale = localeContext.getLocale();
    DateFormat format;

    if (_pattern != null)
    {
      format = new SimpleDateFormat(_pattern, locale);
    }
    else
    {
      int timeStyle = _toJavaStyle(_timeStyle);
      int dateStyle = _toJavaStyle(_dateStyle);

      if (_timeStyle == -1)
        format = DateFormat.getDateInstance(dateStyle, locale);
      else if (_dateStyle == -1)
        format = DateFormat.getTimeInstance(timeStyle, locale);
      else
        format = DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);

      // "shortish" widens the two-digit year of the SHORT date to four digits
      if ((_dateStyle == _SHORTISH) && (format instanceof SimpleDateFormat))
      {
        SimpleDateFormat simple = (SimpleDateFormat) format;
        String pattern = simple.toPattern();
        int yearIndex = pattern.indexOf("yy");
        if ((yearIndex >= 0) && (pattern.indexOf("yyy") < 0))
        {
          simple.applyPattern(pattern.substring(0, yearIndex) + "yyyy" +
                              pattern.substring(yearIndex + 2));
        }
      }
    }

    format.setLenient(false);
    return format;
  }

  private static int _toJavaStyle(int style)
  {
    return (style == _SHORTISH) ? DateFormat.SHORT : style;
  }

  /**
   * Tests whether the pattern uses any of the letters, skipping quoted
   * text.
   */
  private static boolean _patternHas(String pattern, String letters)
  {
    boolean quoted = false;
    for (int i = 0; i < pattern.length(); i++)
    {
      char c = pattern.charAt(i);
      if (c == '\'')
        quoted = !quoted;
      else if (!quoted && (letters.indexOf(c) >= 0))
        return true;
    }

    return false;
  }

  private String _pattern;
  private int    _timeStyle;
  private int    _dateStyle;

  private static final String _DATE_LETTERS = "GyYMLwWDdFEu";
  private static final String _TIME_LETTERS = "aHkKhmsS";

  // The "shortish" style: the SHORT style with a four-digit year
  private static final int _SHORTISH = -2;

  private static final String _DATE_FORMAT_LIB = "DateFormat";

  static
  {
    XhtmlLafUtils.registerLib(_DATE_FORMAT_LIB, new String[] {"LocaleInfoLib"});
  }
}
