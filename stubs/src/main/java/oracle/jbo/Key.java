// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The values of a row's key attributes.
 * <p>
 * Values are compared by their text, so a key parsed back from its string
 * format (whose values are Strings) equals the row's typed key.
 */
public class Key
{
  public Key(Object[] values)
  {
    _values = values.clone();
  }

  /**
   * Returns the values joined by commas, a null value as an empty part.
   * When encode is true each part is URL-encoded (UTF-8), so the text is
   * safe in a request parameter and parseStringFormat reads it back.
   */
  public String toStringFormat(boolean encode)
  {
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < _values.length; i++)
    {
      if (i > 0)
        buffer.append(',');
      if (_values[i] != null)
      {
        String text = _values[i].toString();
        buffer.append(encode ? URLEncoder.encode(text, StandardCharsets.UTF_8) : text);
      }
    }
    return buffer.toString();
  }

  /**
   * Reads the encoded string format back into a key of String values.
   */
  public static Key parseStringFormat(String text)
  {
    String[] parts = text.split(",", -1);
    Object[] values = new Object[parts.length];
    for (int i = 0; i < parts.length; i++)
    {
      if (parts[i].length() > 0)
        values[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
    }
    return new Key(values);
  }

  public boolean equals(Object other)
  {
    if (!(other instanceof Key))
      return false;
    Object[] values = ((Key)other)._values;
    if (values.length != _values.length)
      return false;
    for (int i = 0; i < values.length; i++)
    {
      if ((values[i] == null) != (_values[i] == null))
        return false;
      if ((values[i] != null) && !values[i].toString().equals(_values[i].toString()))
        return false;
    }
    return true;
  }

  public int hashCode()
  {
    int hash = 1;
    for (int i = 0; i < _values.length; i++)
      hash = hash * 31 + ((_values[i] != null) ? _values[i].toString().hashCode() : 0);
    return hash;
  }

  public String toString()
  {
    return toStringFormat(false);
  }

  private final Object[] _values;
}
