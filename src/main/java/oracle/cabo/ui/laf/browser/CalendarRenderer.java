package oracle.cabo.ui.laf.browser;

import java.io.IOException;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.xhtml.XhtmlLafUtils;

/**
 * Renders a calendar: the grid of the days of one month, under a title
 * row with the month and year between links to the previous and next
 * months. The dates (Date, Number or String of milliseconds) are read from
 * the attributes value (the selected day, marked), minValue and maxValue
 * (days outside them are not links) and scrolledValue (a day of the month
 * shown; by default the selected day's, else today's, kept within
 * minValue and maxValue).
 * <p>
 * With a destination, a day links to the destination with the parameter
 * "value" (its milliseconds). Without one, the calendar is the date
 * picker's page: a day hands its text, formatted as the date field
 * formats dates by default (the locale's short date format), to the page
 * that opened the window (window.opener._ldpReturn). The month links go to
 * the destination, or else to the page itself, with the parameters
 * scrolledValue, value, minValue and maxValue (and, for the date picker's
 * page, enc and configName).
 */
public class CalendarRenderer extends BlafRenderer
{
  /**
   * Returns the date an attribute holds: a Date, or milliseconds since the
   * epoch as a Number or a String; defaultValue if it is not set or is no
   * date.
   */
  static Date __getTimeAttrDate(
    RenderingContext context,
    UINode           node,
    AttributeKey     key,
    Date             defaultValue)
  {
    Object value = node.getAttributeValue(context, key);

    if (value instanceof Date)
      return (Date)value;

    if (value instanceof Number)
      return new Date(((Number)value).longValue());

    if (value instanceof String)
    {
      try
      {
        return new Date(Long.parseLong(((String)value).trim()));
      }
      catch (NumberFormatException e)
      {
        // Not milliseconds: no date
        ;
      }
    }

    return defaultValue;
  }

  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "table";
  }

  @Override
  protected String getStyleClass(
    RenderingContext context,
    UINode           node)
  {
    String styleClass = super.getStyleClass(context, node);
    return (styleClass == null) ? _TABLE_STYLE_CLASS : styleClass;
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderAttributes(context, node);
    renderLayoutTableAttributes(context, _CELL_PADDING, ZERO, ZERO, null,
                                "");
  }

  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    Locale locale = context.getLocaleContext().getLocale();

    Date selected = __getTimeAttrDate(context, node, VALUE_ATTR, null);
    Date minDate  = __getTimeAttrDate(context, node, MIN_VALUE_ATTR, null);
    Date maxDate  = __getTimeAttrDate(context, node, MAX_VALUE_ATTR, null);
    Date scrolled = __getTimeAttrDate(context, node, _SCROLLED_VALUE_ATTR,
                                      selected);
    if (scrolled == null)
    {
      scrolled = new Date();
      if ((minDate != null) && scrolled.before(minDate))
        scrolled = minDate;
      else if ((maxDate != null) && scrolled.after(maxDate))
        scrolled = maxDate;
    }

    // The first day of the month shown
    Calendar month = Calendar.getInstance(locale);
    month.setTime(scrolled);
    _toStartOfDay(month);
    month.set(Calendar.DAY_OF_MONTH, 1);

    long minDay = (minDate == null) ? Long.MIN_VALUE : _getDayStart(minDate, locale);
    long maxDay = (maxDate == null) ? Long.MAX_VALUE : _getDayStart(maxDate, locale);
    long selectedDay = (selected == null) ? Long.MIN_VALUE : _getDayStart(selected, locale);

    String destination = (String)node.getAttributeValue(context,
                                                        DESTINATION_ATTR);

    _renderTitleRow(context, node, month, locale, selected, minDate, maxDate,
                    minDay, maxDay, destination);
    _renderDayNamesRow(context, month, locale);
    _renderDays(context, month, locale, minDay, maxDay, selectedDay,
                destination);
  }

  // The month and year between the links to the previous and next months
  private void _renderTitleRow(
    RenderingContext context,
    UINode           node,
    Calendar         month,
    Locale           locale,
    Date             selected,
    Date             minDate,
    Date             maxDate,
    long             minDay,
    long             maxDay,
    String           destination) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("tr");
    out.startElement("td");
    out.writeAttribute("colspan", _DAYS_IN_WEEK);
    out.writeAttribute("align", "center");
    out.writeAttribute("nowrap", Boolean.TRUE);
    out.writeAttribute("class", _TITLE_STYLE_CLASS);

    // Previous month: shown while its last day is not before minValue
    Calendar previous = (Calendar)month.clone();
    previous.add(Calendar.DAY_OF_MONTH, -1);
    previous.set(Calendar.DAY_OF_MONTH, 1);
    _renderMonthLink(context, previous, month.getTimeInMillis() > minDay,
                     _PREVIOUS_TEXT, _PREVIOUS_TIP_KEY,
                     selected, minDate, maxDate, destination);

    out.writeText(NBSP_STRING);

    String[] monthNames = new DateFormatSymbols(locale).getMonths();
    String title = formatString(
      context,
      getTranslatedString(context, _TITLE_FORMAT_KEY),
      new String[]
      {
        monthNames[month.get(Calendar.MONTH)],
        IntegerUtils.getString(month.get(Calendar.YEAR))
      });
    out.writeText(title);

    out.writeText(NBSP_STRING);

    // Next month: shown while its first day is not after maxValue
    Calendar next = (Calendar)month.clone();
    next.add(Calendar.MONTH, 1);
    _renderMonthLink(context, next, next.getTimeInMillis() <= maxDay,
                     _NEXT_TEXT, _NEXT_TIP_KEY,
                     selected, minDate, maxDate, destination);

    out.endElement("td");
    out.endElement("tr");
  }

  // A link to another month, or nothing if that month can't be shown
  private void _renderMonthLink(
    RenderingContext context,
    Calendar         month,
    boolean          enabled,
    String           text,
    String           tipKey,
    Date             selected,
    Date             minDate,
    Date             maxDate,
    String           destination) throws IOException
  {
    if (!enabled)
      return;

    ArrayList args = new ArrayList(12);
    _addArgument(args, _SCROLLED_VALUE_PARAM, month.getTime());
    _addArgument(args, _VALUE_PARAM, selected);
    _addArgument(args, _MIN_VALUE_PARAM, minDate);
    _addArgument(args, _MAX_VALUE_PARAM, maxDate);

    String base = destination;
    if (base == null)
    {
      // The date picker's page: keep what it was opened with
      base = context.getURLEncoder().getDefaultURL();
      _addArgument(args, _ENC_PARAM, BaseLafUtils.getOutputEncoding(context));
      Configuration configuration = context.getConfiguration();
      if (configuration != null)
        _addArgument(args, _CONFIG_NAME_PARAM, configuration.getName());
    }

    String url = BaseLafRenderer.appendURLArguments(
                   base, (String[])args.toArray(new String[args.size()]));

    OutputMethod out = context.getOutputMethod();
    out.startElement("a");
    renderEncodedURIAttribute(context, "href", url);
    renderAttribute(context, "title", getTranslatedString(context, tipKey));
    out.writeText(text);
    out.endElement("a");
  }

  // The short names of the days of the week, from the locale's first day
  private void _renderDayNamesRow(
    RenderingContext context,
    Calendar         month,
    Locale           locale) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    DateFormatSymbols symbols = new DateFormatSymbols(locale);
    String[] shortNames = symbols.getShortWeekdays();
    String[] names = symbols.getWeekdays();
    int firstDay = month.getFirstDayOfWeek();

    out.startElement("tr");
    for (int i = 0; i < 7; i++)
    {
      // Calendar.SUNDAY is 1 ... SATURDAY is 7
      int day = ((firstDay - 1 + i) % 7) + 1;

      out.startElement("th");
      out.writeAttribute("class", _HEADER_STYLE_CLASS);
      out.writeAttribute("abbr", names[day]);
      out.writeText(shortNames[day]);
      out.endElement("th");
    }
    out.endElement("tr");
  }

  // A row for each week of the month; days of other months are left empty
  private void _renderDays(
    RenderingContext context,
    Calendar         month,
    Locale           locale,
    long             minDay,
    long             maxDay,
    long             selectedDay,
    String           destination) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT,
                                                       locale);

    int monthIndex = month.get(Calendar.MONTH);
    int leadingBlanks = (month.get(Calendar.DAY_OF_WEEK) -
                         month.getFirstDayOfWeek() + 7) % 7;

    Calendar day = (Calendar)month.clone();
    int column = 0;

    out.startElement("tr");
    for (int i = 0; i < leadingBlanks; i++, column++)
      _renderEmptyCell(context);

    while (day.get(Calendar.MONTH) == monthIndex)
    {
      if (column == 7)
      {
        out.endElement("tr");
        out.startElement("tr");
        column = 0;
      }

      long time = day.getTimeInMillis();
      boolean isSelected = (time == selectedDay);
      boolean enabled = (time >= minDay) && (time <= maxDay);
      String dayText = IntegerUtils.getString(day.get(Calendar.DAY_OF_MONTH));

      out.startElement("td");
      out.writeAttribute("align", "center");
      if (isSelected)
        out.writeAttribute("class", _SELECTED_STYLE_CLASS);
      else if (enabled)
        out.writeAttribute("class", _DAY_STYLE_CLASS);
      else
        out.writeAttribute("class", _DISABLED_STYLE_CLASS);

      if (enabled)
      {
        out.startElement("a");
        if (destination != null)
        {
          renderEncodedURIAttribute(
            context,
            "href",
            BaseLafRenderer.appendURLArguments(
              destination,
              new String[]{_VALUE_PARAM, String.valueOf(time)}));
        }
        else
        {
          out.writeAttribute("href", "#");
          if (supportsScripting(context))
          {
            String text = XhtmlLafUtils.escapeJS(
                            dateFormat.format(day.getTime()));
            out.writeAttribute("onclick",
                               "if (window.opener) window.opener._ldpReturn('" +
                               text + "'); return false");
          }
        }
      }

      if (isSelected)
      {
        out.startElement("b");
        out.writeText(dayText);
        out.endElement("b");
      }
      else
      {
        out.writeText(dayText);
      }

      if (enabled)
        out.endElement("a");

      out.endElement("td");

      column++;
      day.add(Calendar.DAY_OF_MONTH, 1);
    }

    for (; column < 7; column++)
      _renderEmptyCell(context);

    out.endElement("tr");
  }

  private void _renderEmptyCell(RenderingContext context) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    out.writeText(NBSP_STRING);
    out.endElement("td");
  }

  // Adds a key and the milliseconds of a date, or a text, if not null
  private static void _addArgument(
    ArrayList args,
    String    key,
    Object    value)
  {
    if (value == null)
      return;

    args.add(key);
    args.add((value instanceof Date)
               ? String.valueOf(((Date)value).getTime())
               : value.toString());
  }

  // The milliseconds of the start of the day of a date
  private static long _getDayStart(Date date, Locale locale)
  {
    Calendar calendar = Calendar.getInstance(locale);
    calendar.setTime(date);
    _toStartOfDay(calendar);
    return calendar.getTimeInMillis();
  }

  private static void _toStartOfDay(Calendar calendar)
  {
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
  }

  // The month shown
  private static final AttributeKey _SCROLLED_VALUE_ATTR =
    BaseLafRenderer.getAttributeKey("scrolledValue");

  private static final String _SCROLLED_VALUE_PARAM = "scrolledValue";
  private static final String _VALUE_PARAM          = "value";
  private static final String _MIN_VALUE_PARAM      = "minValue";
  private static final String _MAX_VALUE_PARAM      = "maxValue";
  private static final String _ENC_PARAM            = "enc";
  private static final String _CONFIG_NAME_PARAM    = "configName";

  private static final String _TITLE_FORMAT_KEY = "CALENDAR_TITLE_FORMAT";
  private static final String _PREVIOUS_TIP_KEY = "CALENDAR_PREVIOUS_MONTH_TIP";
  private static final String _NEXT_TIP_KEY     = "CALENDAR_NEXT_MONTH_TIP";

  private static final String _PREVIOUS_TEXT = "\u00ab";
  private static final String _NEXT_TEXT     = "\u00bb";

  private static final String _TABLE_STYLE_CLASS    = "OraTable";
  private static final String _TITLE_STYLE_CLASS    = "OraTableTitle";
  private static final String _HEADER_STYLE_CLASS   = "OraTableColumnHeader";
  private static final String _DAY_STYLE_CLASS      = "OraTableCellText";
  private static final String _SELECTED_STYLE_CLASS = "OraTableCellSelect";
  private static final String _DISABLED_STYLE_CLASS = "OraFieldTextDisabled";

  private static final Object _CELL_PADDING = TWO;
  private static final Integer _DAYS_IN_WEEK = IntegerUtils.getInteger(7);
}
