package oracle.cabo.share.url;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.BitSet;

/**
 * A variant of URLEncoder and URLDecoder that writes non-ASCII
 * characters of the URL as UTF-8.
 *
 * This implementation of the URLEncoder has an escape hatch to avoid encoding
 * the question mark into "%3F": if a question mark is found in the original
 * string, the rest is encoded as query parameters.
 */
public class EncoderUtils
{
  /**
   * Encodes the given URL string.
   * @see java.net.URLEncoder#encode(String,String)
   */
  public static String encodeURL(String s,
                                 String enc,
                                 boolean treatPercentAsUnreserved)
    throws UnsupportedEncodingException
  {
    StringWriter out = new StringWriter(s.length());

    try
    {
      writeURL(out, s, enc, treatPercentAsUnreserved);
    }
    catch (UnsupportedEncodingException e)
    {
      throw e;
    }
    catch (IOException e)
    {
      // shouldn't happen
    }

    return out.toString();
  }

  public static void writeURL(Writer out,
                              String s,
                              String enc,
                              boolean treatPercentAsUnreserved)
    throws IOException, UnsupportedEncodingException
  {
    final int len = s.length();

    for (int i = 0; i < len; i++)
    {
      char ci = s.charAt(i);

      //  Reserved, Unreserved, and Control characters
      if ((ci >= 0x21 && ci <= 0x7e))
      {
        // The double quote is the one printable ASCII character escaped here; '%', '#' and '&'
        // pass unchanged.
        if (ci == '"')
        {
          out.write("%22");
        }
        else if (ci == '?')
        {
          // The first '?' is kept and all that follows is written with the query set, which leaves
          // '&', '=', '%', '+' and '#' unescaped.
          out.write('?');
          writeQueryParameters(out, s, enc, i+1);
          break;
        }
        else
        {
          out.write(ci);
        }
      }
      // Space, "Other" Delimiter, and Unwise
      //     This should be %20, but we may currently muck about with
      //    "+"'s and "%20"'s, or may not encode them.
      else if (ci <= 0x7f)
      {
        // Space, control characters and DEL become one escape each, whatever
        // treatPercentAsUnreserved says; other characters take the UTF-8 steps below.
        _writeDoubleHex(out, ci);
      }
      // UTF-8
      else if (ci <= 0x7ff)
      {
        // 110xxxxx (byte 1)
        int b1 = (0xC0 | ci >> 6);
        // Example: 'é' (0xE9) gives b1 = 0xC0 | 3 = 0xC3 and b2 = 0x80 | 0x29 = 0xA9, written
        // "%C3%A9".
        int b2 = (0x80 | ci & 0x3F);
        _writeDoubleHex(out, b1);
        _writeDoubleHex(out, b2);
      }
      // is surrogate pair?
      else if ((ci & 0xFC00) == 0xD800)
      {
        //normalize
        int     w = (ci & 0x3C0) >> 6,
                z = (ci & 0x03C) >> 2,
                y = (ci & 0x003) << 4;
        // The high surrogate consumes the following char; at the end of the string 0 is used in
        // its place.
        char i2 = (++i < len) ? s.charAt(i) : 0;
        int     x = (i2 & 0x3C0) >> 6,
                v =  i2 & 0x03F;
        // Adds back the one taken off the plane bits in the high surrogate. Example: U+1F600 is
        // D83D DE00, giving w = 1, z = 0xF, y2 = 0x18, v = 0 and bytes F0 9F 98 80.
        w++;

        int y2 = (y & 0x030) | x;

        // 11110wwww  (byte 1)
        int b1 = 0xF0 |
                 ((w & 0x01C) >> 2);

        // 10wwwwzzzz  (byte 2)
        int b2 = 0x80 |
                 (w & 0x003) << 4 & 0x30 |
                 z;

        // 10yyyyxxxx  (byte 3)
        int b3 = 0x80 |
                  y2;

        // 10vvvvvv (byte 4)
        int b4 = 0x80 |
                  v;

        _writeDoubleHex(out, b1);
        _writeDoubleHex(out, b2);
        _writeDoubleHex(out, b3);
        _writeDoubleHex(out, b4);
      }
      // 3 bytes
      else
      {
        // 1110xxxx (byte 1)
        int b1 = (0xE0 | ci >> 12);
        // 10xxxxxx (byte 2)
        int b2 = (0x80 | (ci & 0xFC0) >> 6);
        // 10xxxxxx (byte 3)
        int b3 = (0x80 | ci & 0x3F);

        // Example: '€' (0x20AC) gives E2, 82, AC.
        _writeDoubleHex(out, b1);
        _writeDoubleHex(out, b2);
        _writeDoubleHex(out, b3);
      }
    }
  }

  public static void writeQueryParameters(Writer out,
                                          String s,
                                          String enc,
                                          int offset)
    throws IOException, UnsupportedEncodingException
  {
    _encodeString(out, s, enc, offset, _DONT_ENCODE_SET);
  }

  /**
   * Encodes a query parameter.  This method should be called by anyone
   * who is building a URL in string format from a base URI and some
   * query parameter substitutions from user supplied data. Basically,
   * any place where the user is putting untrusted data into the URI.
   * Putting data into the query should be done using the
   * URIFactory.getQueryParameters() method instead.  Legal use of this
   * method includes copying a query string and replacing one of the
   * query parameters in that string with a new value.
   */
  public static String encodeUIXQueryParameter(String queryParameter)
  {

    final int end = queryParameter.length();
    for (int i=0; i < end; i++)
    {
      char ci = queryParameter.charAt(i);
      if (_isSpecialQueryParameterChar(ci))
      {
        // Copies only the part before the first special char; the rest is rebuilt with escapes.
        StringBuffer buff = new StringBuffer(queryParameter);
        buff.setLength(i);
        _appendUIXQueryParameter(buff, queryParameter, i);
        return new String(buff);
      }
    }

    // The same instance comes back when nothing needs escaping.
    return queryParameter;
  }

  /**
   * Appends a query parameter.  This method should be called by anyone
   * who is building a URI in string format from a base URI and some
   * query parameter substitutions from user supplied data. Basically,
   * any place where the user is putting untrusted data into the URI.
   * Putting data into the query should be done using the
   * URIFactory.getQueryParameters() method instead.  Legal use of this
   * method includes copying a query string and replacing one of the
   * query parameters in that string with a new value.
   */
  public static void appendUIXQueryParameter(
    StringBuffer buffer,
    String queryParameter)
  {
    buffer.append(queryParameter);
    final int end = queryParameter.length();
    for (int i=0; i < end; i++)
    {
      char ci = queryParameter.charAt(i);
      if (_isSpecialQueryParameterChar(ci))
      {
        // Winds back to where the first special char landed. Example: buffer "x=" plus "a&b" is 5
        // long, i = 1, so it is cut to 3 ("x=a") and "%26b" is appended.
        int initialPos = buffer.length() - (end - i);
        buffer.setLength(initialPos);
        _appendUIXQueryParameter(buffer, queryParameter, i);
        break;
      }
    }
  }

  private static boolean _isSpecialQueryParameterChar(char ci)
  {
    return (ci == '%' || ci == '+' || ci == '&' || ci == '#');
  }

  private static void _appendUIXQueryParameter(StringBuffer buffer,
                                               String queryParameter,
                                               int beginIndex)
  {
    int end = queryParameter.length();
    for (int i=beginIndex; i < end; i++)
    {
      char ci = queryParameter.charAt(i);
      switch (ci)
      {
        case '%':
          buffer.append("%25");
          break;
        case '&':
          buffer.append("%26");
          break;
        case '+':
          // Note the lowercase hex, unlike the uppercase escapes from _writeDoubleHex.
          buffer.append("%2b");
          break;
        case '#':
          buffer.append("%23");
          break;
        default:
          buffer.append(ci);
      }
    }

  }

  /**
   * Utility method that encodes the given String in the given encoding
   * (or the platform default if null) using the URI escape syntax.
   */
  public static String encodeString(String s, String enc)
    throws UnsupportedEncodingException
  {
    StringWriter out = new StringWriter(s.length());

    try
    {
      _encodeString(out,s,enc, 0, _DONT_ENCODE_SET_SMALL);
    }
    catch (UnsupportedEncodingException e)
    {
      throw e;
    }
    catch (IOException e)
    {
      // shouldn't happen
    }

    return out.toString();
  }

  /**
   * Decodes a UIX-encoded String.  Percent-escaped bytes are decoded with
   * the given encoding, or taken as single chars if the encoding is null.
   */
  public static String decodeString(String s, String enc)
    throws UnsupportedEncodingException
  {
    int firstPercent = s.indexOf('%');
    // With no '%' the same instance is returned; '+' is never turned into a space.
    if (firstPercent < 0)
      return s;

    int len = s.length();
    StringBuffer buf = new StringBuffer(len);
    buf.append(s);
    buf.setLength(firstPercent);

    byte[] bytes = null;
    int pos = 0;
    for (int i = firstPercent; i < len; i++)
    {
      char ci = s.charAt(i);
      if (ci != '%')
      {
        // Consecutive escapes are collected as bytes and decoded together, so a multi-byte
        // sequence becomes one character; a literal character flushes them first.
        if (pos > 0)
        {
          // get a character from these saved bytes
          String decodedStuff = new String(bytes, 0, pos, enc);
          buf.append(decodedStuff);
          pos=0;
        }
        buf.append(ci);
        continue;
      }

      // we ignore a trailing "%" or "%d" or a "%dx" that falls
      // right before the end of the String
      if (i + 2 >= len)
      {
        // A '%' with fewer than two chars after it is dropped along with those chars.
        i += 2;
        continue;
      }

      // assume next two chars are a hex pair
      byte c = (byte)((_fromHex(s.charAt(i+1)) << 4) |
                      _fromHex(s.charAt(i+2)));
      if (enc == null)
      {
        buf.append((char)(c & 0xFF));
      }
      else
      {
        // encoding != null
        // can't use StringBuffer if we wanna save the bytes for decoding
        if (bytes == null)
        {
          // 10 is a random number
          bytes = new byte[10];
        }
        else if (bytes.length == pos)
        {
          // Doubles from the initial 10 when full.
          byte newbytes[] = new byte[pos * 2];
          System.arraycopy(bytes, 0, newbytes, 0, pos);
          bytes = newbytes;
        }

        bytes[pos] = c;
        pos++;
      }

      i += 2;
    }

    String decodedStuff = null;
    if (pos > 0)
    {
      // flush remaining bytes
      decodedStuff = new String(bytes,
                                0,
                                pos,
                                enc);
      buf.append(decodedStuff);
    }

    return new String(buf);
  }

  /**
   * Write the String s to the given Writer using URLEncoder style
   * escaping from index offset to the end; if encoding is provided, use
   * that to find a character's byte representation, otherwise the
   * platform default.  Characters in dontEncodeBS are written unchanged.
   */
  private static void _encodeString(Writer out, String s, String enc,
                                    int offset,
                                    BitSet dontEncodeBS)
    throws IOException, UnsupportedEncodingException
  {
    ByteArrayOutputStream bOut = null;
    Writer writer = null;
    char[] temp = null;

    int len = s.length();
    for (int i = offset; i < len; i++)
    {
      char ci = s.charAt(i);
      // Chars above 255 are never in the set, so they are always encoded.
      if (!dontEncodeBS.get(ci))
      {
        if (bOut == null)
        {
          bOut = new ByteArrayOutputStream(10);
          if (enc != null)
          {
            // With no encoding named, the writer uses the platform default charset.
            writer = new OutputStreamWriter(bOut, enc);
          }
          else
          {
            writer = new OutputStreamWriter(bOut);
          }
          temp = new char[1]; // charwise build byte[]
        }

        // a character that can't be written is dropped
        try
        {

          temp[0] = ci;
          writer.write(temp, 0, 1);
          // The flush moves this one char's bytes into bOut so they can be escaped before the next
          // char.
          writer.flush();
        }
        catch (IOException ioexc)
        {
          bOut.reset();
          continue;
        }

        byte[] wab = bOut.toByteArray();
        for (int y = 0; y < wab.length; y++)
        {
          // Adding 256 makes negative bytes positive for the hex math. Example: byte -61 (0xC3)
          // becomes 195, written "%C3".
          _writeDoubleHex(out, wab[y] + 256);
        }
        bOut.reset();
      }
      else
      {
        out.write(ci);
      }
    }
  }

  /** pad a leading zero like '0' -> '00' and print it to writer **/
  private static void _writeDoubleHex(Writer writer, int i)
    throws IOException
  {
    writer.write('%');
    writer.write(_getHex((i >> 4) % 16));
    writer.write(_getHex(i % 16));
  }

  private static char _getHex(int i)
  {
    return (char)((i < 10) ? ('0' + i) : ('A' + (i - 10)));
  }

  /** convert hex char into binary **/
  private static byte _fromHex(char c)
  {
    return (byte)((c >= '0' && c <= '9')
    // value between '0' and '9'
                  ? (c - '0')
                  : (c >= 'a' && c <= 'f')
                    // value between 0xa and 0xf
                    ? (10 + (c - 'a'))
                    // value between 0xA and 0xF
                    : (10 + (c - 'A')));
  }

  /**
   * To cover any case determined by the spec the UIX encoder has to
   * account for 10 numbers, 52 letters, and 15 special character
   * operators.  Assigned by bit.
   */
  private static final BitSet _DONT_ENCODE_SET = new BitSet(256);
  /**
   * Holds only letters, digits and "-_./" and is used by encodeString; _DONT_ENCODE_SET also keeps
   * the query delimiters and marks.
   */
  private static final BitSet _DONT_ENCODE_SET_SMALL = new BitSet(256);

  private static final int _MAX_BYTES_PER_CHAR = 10;

  static
  {
    // alphanumeric
    for (int i = 'a'; i <= 'z'; i++)
    {
      _DONT_ENCODE_SET.set(i);
      _DONT_ENCODE_SET_SMALL.set(i);
    }
    for (int i = 'A'; i <= 'Z'; i++)
    {
      _DONT_ENCODE_SET.set(i);
      _DONT_ENCODE_SET_SMALL.set(i);
    }
    for (int i = '0'; i <= '9'; i++)
    {
      _DONT_ENCODE_SET.set(i);
      _DONT_ENCODE_SET_SMALL.set(i);
    }
    // Unreserved
    _DONT_ENCODE_SET.set('%');
    _DONT_ENCODE_SET.set('+');
    _DONT_ENCODE_SET.set('#');
    _DONT_ENCODE_SET.set('&');
    _DONT_ENCODE_SET.set('=');
    _DONT_ENCODE_SET.set('-');
    _DONT_ENCODE_SET_SMALL.set('-');
    _DONT_ENCODE_SET.set('_');
    _DONT_ENCODE_SET_SMALL.set('_');
    _DONT_ENCODE_SET.set('.');
    _DONT_ENCODE_SET_SMALL.set('.');
    _DONT_ENCODE_SET.set('*');
    _DONT_ENCODE_SET.set('~');
    _DONT_ENCODE_SET.set('/');
    _DONT_ENCODE_SET_SMALL.set('/');
    // Mark
    _DONT_ENCODE_SET.set('\'');
    _DONT_ENCODE_SET.set('!');
    _DONT_ENCODE_SET.set('(');
    _DONT_ENCODE_SET.set(')');
  }
}
