package oracle.cabo.style.util;

import java.awt.Color;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cabo.style.Style;

/**
 * A Style holding its CSS properties in the order they were set.
 */
public class CSSStyle implements Style
{
  /**
   * Creates a style with no properties.
   */
  public CSSStyle()
  {
    _properties = new LinkedHashMap();
  }

  /**
   * Creates a style from the text of a style attribute, such as
   * "color: #000000; font-weight: bold". Names are lower-cased; an entry
   * with no colon or an empty value is skipped.
   */
  public CSSStyle(String inlineStyle)
  {
    this();

    if (inlineStyle == null)
      return;

    String[] entries = inlineStyle.split(";");
    for (int i = 0; i < entries.length; i++)
    {
      String entry = entries[i];
      int colon = entry.indexOf(':');
      if (colon < 0)
        continue;

      String name = entry.substring(0, colon).trim().toLowerCase();
      String value = entry.substring(colon + 1).trim();
      if ((name.length() > 0) && (value.length() > 0))
        setProperty(name, value);
    }
  }

  /**
   * Creates a copy of another CSSStyle.
   */
  public CSSStyle(CSSStyle style)
  {
    _properties = new LinkedHashMap(style._properties);
  }

  public String getProperty(String name)
  {
    return (String)_properties.get(name);
  }

  /**
   * Sets a property; a null value removes it. A property set again keeps
   * its place.
   */
  public void setProperty(String name, String value)
  {
    if (value == null)
      _properties.remove(name);
    else
      _properties.put(name, value);
  }

  /**
   * Sets every property of another style, over the ones set here.
   */
  public void setProperties(CSSStyle style)
  {
    _properties.putAll(style._properties);
  }

  public String toInlineString()
  {
    if (_properties.isEmpty())
      return null;

    StringBuffer buffer = new StringBuffer();
    Iterator entries = _properties.entrySet().iterator();
    while (entries.hasNext())
    {
      Map.Entry entry = (Map.Entry)entries.next();
      if (buffer.length() > 0)
        buffer.append(';');

      buffer.append(entry.getKey());
      buffer.append(':');
      buffer.append(entry.getValue());
    }

    return buffer.toString();
  }

  public Color getColor(String name)
  {
    return CSSUtils.parseColor(getProperty(name));
  }

  public String toString()
  {
    return getClass().getName() + "[" + toInlineString() + "]";
  }

  private final LinkedHashMap _properties;
}
