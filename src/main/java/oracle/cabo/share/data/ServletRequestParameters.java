package oracle.cabo.share.data;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.bali.share.collection.ArrayMap;

/**
 * Request parameters as a Dictionary, and the compound form that packs several keys and
 * values into one parameter value.
 * <p>
 * The compound form is "key=value,key=value..."; a ',', '=' or '\' inside a key or a value is
 * written with a '\' in front of it.
 */
public class ServletRequestParameters
{
  /**
   * Returns the request's parameters as a Dictionary: a name with one value maps to a String,
   * a name with several to a String[] in request order. Names without values are left out.
   */
  public static Dictionary createRequestDictionary(HttpServletRequest request)
  {
    Hashtable dictionary = new Hashtable(23);

    if (request != null)
    {
      Enumeration names = request.getParameterNames();
      while ((names != null) && names.hasMoreElements())
      {
        String name = (String)names.nextElement();
        String[] values = request.getParameterValues(name);

        if ((values == null) || (values.length == 0))
          continue;

        if (values.length == 1)
          dictionary.put(name, values[0]);
        else
          dictionary.put(name, values);
      }
    }

    return dictionary;
  }

  /**
   * Returns a copy of a Dictionary of parameters (String or String[] values), or an empty one
   * for null, so that the result is not changed through the original.
   */
  public static Dictionary createRequestDictionary(Dictionary parameters)
  {
    Hashtable dictionary = new Hashtable(23);

    if (parameters != null)
    {
      Enumeration keys = parameters.keys();
      while (keys.hasMoreElements())
      {
        Object key = keys.nextElement();
        Object value = parameters.get(key);
        if ((key != null) && (value != null))
          dictionary.put(key, value);
      }
    }

    return dictionary;
  }

  /**
   * Writes keys and values in the compound form.
   * @param buffer the buffer to append to, or null to start a new one
   * @param keyValues keys and values alternating (key, value, key, value...); a pair whose key
   *   or value is null is left out
   * @param initialSize the initial capacity of a new buffer
   * @return the text of the whole buffer
   */
  public static String encodeCompoundKeyValues(
    StringBuffer buffer,
    Enumeration  keyValues,
    int          initialSize)
  {
    if (buffer == null)
      buffer = new StringBuffer(initialSize);

    boolean first = true;
    while (keyValues.hasMoreElements())
    {
      Object key = keyValues.nextElement();
      Object value = keyValues.hasMoreElements() ? keyValues.nextElement() : null;

      if ((key == null) || (value == null))
        continue;

      if (!first)
        buffer.append(_PAIR_SEPARATOR);
      first = false;

      _appendEscaped(buffer, key.toString());
      buffer.append(_VALUE_SEPARATOR);
      _appendEscaped(buffer, value.toString());
    }

    return buffer.toString();
  }

  /**
   * Reads the compound form into a map. Each key maps to a String[] of its values, in order;
   * a key without '=' gets the value "".
   * @param compound the text to read
   * @param startIndex where in the text the compound form starts
   * @param map the map the keys and values are put in
   */
  public static void decodeCompoundKeyValues(
    String   compound,
    int      startIndex,
    ArrayMap map)
  {
    if (compound == null)
      return;

    int length = compound.length();
    int i = startIndex;

    while (i < length)
    {
      StringBuffer key = new StringBuffer();
      StringBuffer value = null;
      StringBuffer current = key;

      for (; i < length; i++)
      {
        char c = compound.charAt(i);
        if ((c == _ESCAPE) && (i + 1 < length))
        {
          i++;
          current.append(compound.charAt(i));
        }
        else if (c == _PAIR_SEPARATOR)
        {
          i++;
          break;
        }
        else if ((c == _VALUE_SEPARATOR) && (value == null))
        {
          value = new StringBuffer();
          current = value;
        }
        else
        {
          current.append(c);
        }
      }

      if ((key.length() == 0) && (value == null))
        continue;

      String name = key.toString();
      String text = (value == null) ? "" : value.toString();
      String[] values = (String[])map.get(name);

      if (values == null)
      {
        values = new String[]{text};
      }
      else
      {
        String[] newValues = new String[values.length + 1];
        System.arraycopy(values, 0, newValues, 0, values.length);
        newValues[values.length] = text;
        values = newValues;
      }

      map.put(name, values);
    }
  }

  private static void _appendEscaped(StringBuffer buffer, String text)
  {
    int length = text.length();
    for (int i = 0; i < length; i++)
    {
      char c = text.charAt(i);
      if ((c == _ESCAPE) || (c == _PAIR_SEPARATOR) || (c == _VALUE_SEPARATOR))
        buffer.append(_ESCAPE);
      buffer.append(c);
    }
  }

  private ServletRequestParameters()
  {
  }

  private static final char _PAIR_SEPARATOR  = ',';
  private static final char _VALUE_SEPARATOR = '=';
  private static final char _ESCAPE          = '\\';
}
