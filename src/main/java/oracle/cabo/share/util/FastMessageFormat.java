package oracle.cabo.share.util;

/**
 * A quick form of java.text.MessageFormat: "{n}" is replaced by argument n (its toString(),
 * or "null"), with no number or date formatting ("{0,number}" gives the argument as it is).
 * Quoting is as in MessageFormat: text between single quotes is literal, and "''" is one
 * quote. A "{n}" with no argument n is kept as it is.
 */
public class FastMessageFormat
{
  public FastMessageFormat(String pattern)
  {
    if (pattern == null)
      throw new NullPointerException();

    _pattern = pattern;
  }

  public String format(Object[] arguments)
  {
    String pattern = _pattern;
    int length = pattern.length();
    StringBuffer buffer = new StringBuffer(length + 16);
    boolean quoted = false;

    for (int i = 0; i < length; i++)
    {
      char c = pattern.charAt(i);

      if (c == '\'')
      {
        if ((i + 1 < length) && (pattern.charAt(i + 1) == '\''))
        {
          buffer.append('\'');
          i++;
        }
        else
        {
          quoted = !quoted;
        }
      }
      else if ((c == '{') && !quoted)
      {
        int end = pattern.indexOf('}', i);
        if (end < 0)
        {
          buffer.append(pattern.substring(i));
          break;
        }

        int index = _getArgumentIndex(pattern, i + 1, end);
        if ((index >= 0) && (arguments != null) && (index < arguments.length))
          buffer.append(String.valueOf(arguments[index]));
        else
          buffer.append(pattern.substring(i, end + 1));

        i = end;
      }
      else
      {
        buffer.append(c);
      }
    }

    return buffer.toString();
  }

  // The number at the start of pattern[start, end), up to any ',', or -1
  private static int _getArgumentIndex(String pattern, int start, int end)
  {
    int comma = pattern.indexOf(',', start);
    if ((comma >= 0) && (comma < end))
      end = comma;

    String number = pattern.substring(start, end).trim();
    if (number.length() == 0)
      return -1;

    for (int i = 0; i < number.length(); i++)
    {
      char c = number.charAt(i);
      if ((c < '0') || (c > '9'))
        return -1;
    }

    try
    {
      return Integer.parseInt(number);
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  private final String _pattern;
}
