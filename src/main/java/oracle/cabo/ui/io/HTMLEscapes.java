package oracle.cabo.ui.io;

import java.io.PrintWriter;

/**
 * Writes HTML text and attribute values with the characters HTML gives a
 * meaning escaped.  In text, '&amp;', '&lt;' and '&gt;' become entities;
 * attribute values also escape '&quot;'.  Characters outside 7-bit ASCII,
 * the one range every page encoding can carry, are written as numeric
 * character references.
 */
public class HTMLEscapes
{
  /**
   * Writes a string as escaped HTML text.
   */
  public static void writeText(
    PrintWriter out,
    String      text)
  {
    char[] chars = text.toCharArray();
    _writeEscaped(out, chars, 0, chars.length, false);
  }

  /**
   * Writes a whole character array as escaped HTML text.
   */
  public static void writeText(
    PrintWriter out,
    char[]      text)
  {
    _writeEscaped(out, text, 0, text.length, false);
  }

  /**
   * Writes a range of a character array as escaped HTML text.
   */
  public static void writeText(
    PrintWriter out,
    char[]      text,
    int         start,
    int         length)
  {
    _writeEscaped(out, text, start, length, false);
  }

  /**
   * Writes a string as an escaped HTML attribute value (without the
   * surrounding quotes).
   */
  public static void writeAttribute(
    PrintWriter out,
    String      text)
  {
    char[] chars = text.toCharArray();
    _writeEscaped(out, chars, 0, chars.length, true);
  }

  /**
   * Writes a character array as an escaped HTML attribute value (without
   * the surrounding quotes).
   */
  public static void writeAttribute(
    PrintWriter out,
    char[]      text)
  {
    _writeEscaped(out, text, 0, text.length, true);
  }

  private HTMLEscapes()
  {
  }

  /**
   * Writes the characters, copying runs that need no escaping in one call.
   */
  private static void _writeEscaped(
    PrintWriter out,
    char[]      text,
    int         start,
    int         length,
    boolean     isAttribute)
  {
    int end = start + length;
    // Start of the pending run of characters written as they are
    int runStart = start;

    for (int i = start; i < end; i++)
    {
      char c = text[i];
      String entity = null;

      if (c == '&')
        entity = "&amp;";
      else if (c == '<')
        entity = "&lt;";
      else if (c == '>')
        entity = "&gt;";
      else if ((c == '"') && isAttribute)
        entity = "&quot;";
      else if (c < 0x80)
        continue;

      if (i > runStart)
        out.write(text, runStart, i - runStart);

      if (entity != null)
      {
        out.write(entity);
      }
      else
      {
        int codePoint = c;
        // A surrogate pair is one character, written as one reference
        if (Character.isHighSurrogate(c) &&
            (i + 1 < end) &&
            Character.isLowSurrogate(text[i + 1]))
        {
          codePoint = Character.toCodePoint(c, text[i + 1]);
          i++;
        }

        out.write("&#");
        out.write(Integer.toString(codePoint));
        out.write(';');
      }

      runStart = i + 1;
    }

    if (end > runStart)
      out.write(text, runStart, end - runStart);
  }
}
