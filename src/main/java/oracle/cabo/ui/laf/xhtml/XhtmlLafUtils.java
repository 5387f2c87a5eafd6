package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import oracle.bali.share.collection.ArrayEnumeration;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.data.ServletRequestParameters;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.style.Style;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleMap;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafUtils;

/**
 * Utilities of the xhtml look and feel: the client script libraries,
 * JavaScript strings and handlers, and styles written as text
 * presentation elements.
 * <p>
 * A script library is a file of the web application,
 * <code>jsLibs/&lt;name&gt;.js</code> under the configured base directory
 * (Configuration.BASE_DIRECTORY, "cabo/" by default). addLib writes a
 * script element for a library, after the libraries it depends on, once
 * a page: the rendering property named after the library records that it
 * was written (the partial page renderer clears these properties to write
 * the libraries again in a partial page).
 */
public class XhtmlLafUtils extends BaseLafUtils
{
  /**
   * Registers the libraries a script library needs; addLib writes them
   * before it.
   * @param libName the name of the library
   * @param dependencies the names of the libraries it needs, or null
   */
  public static void registerLib(
    String   libName,
    String[] dependencies)
  {
    if (libName == null)
      throw new IllegalArgumentException();

    synchronized (_sDependencies)
    {
      _sDependencies.put(libName,
                         (dependencies == null)
                           ? null
                           : dependencies.clone());
    }
  }

  /**
   * Writes a script element for a library, after those it depends on,
   * unless it was written already in this page.
   */
  public static void addLib(
    RenderingContext context,
    String           libName) throws IOException
  {
    if ((libName == null) || (getRenderingProperty(context, libName) != null))
      return;

    setRenderingProperty(context, libName, Boolean.TRUE);

    String[] dependencies;
    synchronized (_sDependencies)
    {
      dependencies = (String[])_sDependencies.get(libName);
    }

    if (dependencies != null)
    {
      for (int i = 0; i < dependencies.length; i++)
        addLib(context, dependencies[i]);
    }

    OutputMethod out = context.getOutputMethod();
    out.startElement("script");
    out.writeURIAttribute("src", getLibURI(context, libName));
    out.endElement("script");

    if (_LOCALE_INFO_LIB.equals(libName))
      _writeLocaleInfo(context);
  }

  /**
   * Returns the URI of the file of a script library.
   */
  public static String getLibURI(
    RenderingContext context,
    String           libName)
  {
    String base = getConfiguredURL(context, Configuration.BASE_DIRECTORY);
    if (base == null)
      base = "";

    return base + _LIB_DIRECTORY + libName + _LIB_EXTENSION;
  }

  /**
   * Escapes text for use within a JavaScript string literal, quoted with
   * either ' or ": backslashes, quotes and line ends are escaped, and
   * '&lt;' is written as \x3C so that the text cannot end a script
   * element.
   */
  public static String escapeJS(String text)
  {
    if (text == null)
      return null;

    StringBuffer buffer = null;
    int length = text.length();

    for (int i = 0; i < length; i++)
    {
      char c = text.charAt(i);
      String escaped;

      switch (c)
      {
        case '\\': escaped = "\\\\";  break;
        case '\'': escaped = "\\'";   break;
        case '"':  escaped = "\\\"";  break;
        case '\n': escaped = "\\n";   break;
        case '\r': escaped = "\\r";   break;
        case '\t': escaped = "\\t";   break;
        case '<':  escaped = "\\x3C"; break;
        default:   escaped = null;
      }

      if (escaped != null)
      {
        if (buffer == null)
        {
          buffer = new StringBuffer(length + 16);
          buffer.append(text, 0, i);
        }

        buffer.append(escaped);
      }
      else if (buffer != null)
      {
        buffer.append(c);
      }
    }

    return (buffer == null) ? text : buffer.toString();
  }

  /**
   * Chains two event handler scripts: the second runs after the first,
   * unless the first returns false. Either may be null.
   */
  public static String getChainedJS(
    String first,
    String second)
  {
    if (first == null)
      return second;

    if (second == null)
      return first;

    StringBuffer buffer = new StringBuffer(first.length() +
                                           second.length() + 60);
    buffer.append("if((function(event){");
    buffer.append(first);
    buffer.append("}).call(this,event)===false)return false;");
    buffer.append(second);
    return buffer.toString();
  }

  /**
   * Returns a form element name that packs the name of a form and the
   * names and values a submission carries, for agents that run no
   * script: the compound form of ServletRequestParameters, starting with
   * the form's name under "_formName".
   * @param nameValues names and values alternating; may be null
   */
  public static String createCompoundName(
    RenderingContext context,
    String           formName,
    Object[]         nameValues)
  {
    int count = (nameValues == null) ? 0 : nameValues.length;
    Object[] keyValues = new Object[count + 2];

    keyValues[0] = _FORM_NAME_KEY;
    keyValues[1] = formName;
    if (count > 0)
      System.arraycopy(nameValues, 0, keyValues, 2, count);

    return ServletRequestParameters.encodeCompoundKeyValues(
             null, new ArrayEnumeration(keyValues), 30);
  }

  //
  // Styles
  //

  /**
   * Returns the style of a style class from the context's StyleMap, or
   * null.
   */
  public static Style getClassStyle(
    RenderingContext context,
    String           styleClass)
  {
    if (styleClass == null)
      return null;

    StyleMap map = (StyleMap)context.getProperty(_STYLE_NAMESPACE,
                                     StyleConstants.STYLE_MAP_PROPERTY);
    if (map == null)
      return null;

    return map.getStyleByClass(context.getStyleContext(), styleClass);
  }

  /**
   * Starts the text presentation elements that show a style on agents
   * without style attributes: b for a bold font-weight, i for an italic
   * font-style and font for color, font-family and font-size. A property
   * of the inline style wins over the class style's. Each call must be
   * matched by endRenderingStyleElements, which ends the same elements.
   */
  public static void startRenderingStyleElements(
    RenderingContext context,
    Style            inlineStyle,
    Style            classStyle) throws IOException
  {
    ArrayList stack = (ArrayList)getRenderingProperty(context,
                                                      _STYLE_ELEMENTS_KEY);
    if (stack == null)
    {
      stack = new ArrayList();
      setRenderingProperty(context, _STYLE_ELEMENTS_KEY, stack);
    }

    OutputMethod out = context.getOutputMethod();
    ArrayList started = new ArrayList(3);

    String color  = _getProperty(inlineStyle, classStyle, "color");
    String family = _getProperty(inlineStyle, classStyle, "font-family");
    String size   = _getFontSize(_getProperty(inlineStyle, classStyle,
                                              "font-size"));

    if ((color != null) || (family != null) || (size != null))
    {
      out.startElement("font");
      if (color != null)
        out.writeAttribute("color", color);
      if (family != null)
        out.writeAttribute("face", family);
      if (size != null)
        out.writeAttribute("size", size);
      started.add("font");
    }

    String weight = _getProperty(inlineStyle, classStyle, "font-weight");
    if ("bold".equals(weight) || "bolder".equals(weight) ||
        "700".equals(weight) || "800".equals(weight) || "900".equals(weight))
    {
      out.startElement("b");
      started.add("b");
    }

    String fontStyle = _getProperty(inlineStyle, classStyle, "font-style");
    if ("italic".equals(fontStyle) || "oblique".equals(fontStyle))
    {
      out.startElement("i");
      started.add("i");
    }

    stack.add(started);
  }

  /**
   * Ends the elements of the last startRenderingStyleElements.
   */
  public static void endRenderingStyleElements(RenderingContext context)
    throws IOException
  {
    ArrayList stack = (ArrayList)getRenderingProperty(context,
                                                      _STYLE_ELEMENTS_KEY);
    if ((stack == null) || stack.isEmpty())
      return;

    ArrayList started = (ArrayList)stack.remove(stack.size() - 1);
    OutputMethod out = context.getOutputMethod();

    for (int i = started.size() - 1; i >= 0; i--)
      out.endElement((String)started.get(i));
  }

  /**
   * Returns the HTML valign value for a CSS vertical-align value, or null
   * for none.
   */
  public static String mapVerticalAlignToVAlign(
    RenderingContext context,
    String           verticalAlign)
  {
    if (verticalAlign == null)
      return null;

    if ("text-top".equals(verticalAlign) || "super".equals(verticalAlign))
      return "top";

    if ("text-bottom".equals(verticalAlign) || "sub".equals(verticalAlign))
      return "bottom";

    if ("top".equals(verticalAlign) || "middle".equals(verticalAlign) ||
        "bottom".equals(verticalAlign) || "baseline".equals(verticalAlign))
      return verticalAlign;

    return null;
  }

  protected XhtmlLafUtils()
  {
  }

  // Returns a property of the inline style, else of the class style
  private static String _getProperty(
    Style  inlineStyle,
    Style  classStyle,
    String name)
  {
    String value = null;

    if (inlineStyle != null)
      value = inlineStyle.getProperty(name);

    if ((value == null) && (classStyle != null))
      value = classStyle.getProperty(name);

    return value;
  }

  // Returns the font size (1 to 7) for a CSS font-size, or null
  private static String _getFontSize(String fontSize)
  {
    if (fontSize == null)
      return null;

    fontSize = fontSize.trim();

    for (int i = 0; i < _FONT_SIZE_NAMES.length; i++)
    {
      if (_FONT_SIZE_NAMES[i].equals(fontSize))
        return String.valueOf(i + 1);
    }

    int end = 0;
    while ((end < fontSize.length()) &&
           (Character.isDigit(fontSize.charAt(end)) ||
            (fontSize.charAt(end) == '.')))
      end++;

    if (end == 0)
      return null;

    double points;
    try
    {
      points = Double.parseDouble(fontSize.substring(0, end));
    }
    catch (NumberFormatException e)
    {
      return null;
    }

    String unit = fontSize.substring(end).trim();
    if ("px".equals(unit))
      points = points * 3 / 4;
    else if (!"pt".equals(unit))
      return null;

    for (int i = 0; i < _FONT_SIZE_POINTS.length; i++)
    {
      if (points <= _FONT_SIZE_POINTS[i])
        return String.valueOf(i + 1);
    }

    return "7";
  }

  // Writes the locale data the client libraries read, as the object
  // _locale: the separators of numbers and the names of dates
  private static void _writeLocaleInfo(RenderingContext context)
    throws IOException
  {
    if (getRenderingProperty(context, _LOCALE_PROPERTY) != null)
      return;

    setRenderingProperty(context, _LOCALE_PROPERTY, Boolean.TRUE);

    LocaleContext localeContext = context.getLocaleContext();
    Locale locale = (localeContext == null)
                      ? Locale.getDefault()
                      : localeContext.getLocale();

    DecimalFormatSymbols numbers = new DecimalFormatSymbols(locale);
    DateFormatSymbols dates = new DateFormatSymbols(locale);

    StringBuffer buffer = new StringBuffer(800);
    buffer.append("var _locale={decimalSeparator:'");
    buffer.append(escapeJS(String.valueOf(numbers.getDecimalSeparator())));
    buffer.append("',groupingSeparator:'");
    buffer.append(escapeJS(String.valueOf(numbers.getGroupingSeparator())));
    buffer.append("',minusSign:'");
    buffer.append(escapeJS(String.valueOf(numbers.getMinusSign())));
    buffer.append("',months:");
    _appendArray(buffer, dates.getMonths(), 12);
    buffer.append(",shortMonths:");
    _appendArray(buffer, dates.getShortMonths(), 12);
    buffer.append(",weekdays:");
    _appendArray(buffer, dates.getWeekdays(), -1);
    buffer.append(",shortWeekdays:");
    _appendArray(buffer, dates.getShortWeekdays(), -1);
    buffer.append(",ampm:");
    _appendArray(buffer, dates.getAmPmStrings(), -1);
    buffer.append(",eras:");
    _appendArray(buffer, dates.getEras(), -1);
    buffer.append("};");

    OutputMethod out = context.getOutputMethod();
    out.startElement("script");
    out.writeRawText(buffer.toString());
    out.endElement("script");
  }

  // Appends a JavaScript array of strings; the weekdays of Java start at
  // index 1, which the array keeps (as an empty first entry)
  private static void _appendArray(
    StringBuffer buffer,
    String[]     values,
    int          count)
  {
    if ((count < 0) || (count > values.length))
      count = values.length;

    buffer.append('[');
    for (int i = 0; i < count; i++)
    {
      if (i > 0)
        buffer.append(',');

      buffer.append('\'');
      buffer.append(escapeJS(values[i]));
      buffer.append('\'');
    }
    buffer.append(']');
  }

  // The libraries each library depends on, by name
  private static final HashMap _sDependencies = new HashMap();

  private static final String _LIB_DIRECTORY = "jsLibs/";
  private static final String _LIB_EXTENSION = ".js";

  private static final String _LOCALE_INFO_LIB = "LocaleInfoLib";

  // Rendering property set once the locale data was written
  private static final String _LOCALE_PROPERTY = "Locale";

  private static final String _FORM_NAME_KEY = "_formName";

  private static final String _STYLE_NAMESPACE =
    "http://xmlns.oracle.com/uix/style";

  // Rendering property holding the elements each
  // startRenderingStyleElements started
  private static final Object _STYLE_ELEMENTS_KEY = new Object();

  private static final String[] _FONT_SIZE_NAMES =
  {
    "xx-small", "x-small", "small", "medium", "large", "x-large", "xx-large"
  };

  // The largest size in points of the font sizes 1 to 6
  private static final double[] _FONT_SIZE_POINTS =
  {
    8, 10, 12, 14, 18, 24
  };
}
