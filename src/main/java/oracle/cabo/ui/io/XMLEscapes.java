package oracle.cabo.ui.io;

import java.io.PrintWriter;

/**
 * Writes XML character data and attribute values with markup characters
 * escaped.  In text, '&amp;', '&lt;' and '&gt;' become entities; attribute
 * values also escape '&quot;'.  Characters outside 7-bit ASCII, the one
 * range every document encoding can carry, are written as numeric
 * character references.  The escaping is the same as HTMLEscapes'.
 */
public class XMLEscapes
{
  /**
   * Writes a range of a character array as escaped XML text.
   */
  public static void writeText(
    PrintWriter out,
    char[]      text,
    int         start,
    int         length)
  {
    HTMLEscapes.writeText(out, text, start, length);
  }

  /**
   * Writes a character array as an escaped XML attribute value (without
   * the surrounding quotes).
   */
  public static void writeAttribute(
    PrintWriter out,
    char[]      text)
  {
    HTMLEscapes.writeAttribute(out, text);
  }

  private XMLEscapes()
  {
  }
}
