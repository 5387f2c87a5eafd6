/*
 * Tests EncoderUtils: URL escaping in UTF-8, a string round trip through encodeString and
 * decodeString, and the narrow escaping used for query parameters.
 */
package oracle.cabo.share.url;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** URL encoding and decoding (J30). */
public class EncoderUtilsTest
{
  @Test
  public void urlsAreEscapedAsUtf8()
  {
    // Spaces and non-ASCII characters are escaped as their UTF-8 bytes, four for the surrogate
    // pair, while '?', '&', '=' and a lone '%' pass through as they are.
    assertEquals("/a%20b/%C3%A9%E2%82%AC%F0%9F%98%80?q=a%20b&r=%",
                 _encodeURL("/a b/\u00e9\u20ac\ud83d\ude00?q=a b&r=%"));
  }

  @Test
  public void stringsRoundTrip() throws Exception
  {
    String s = "a b&c=d/\u00fc\u20ac";
    assertEquals(s, EncoderUtils.decodeString(EncoderUtils.encodeString(s, "UTF-8"), "UTF-8"));
    // Without an encoding each escape is one Latin-1 character.
    assertEquals("\u00e9x", EncoderUtils.decodeString("%E9x", null));
  }

  @Test
  public void uixQueryParametersEscapeOnlyTheirSpecialCharacters()
  {
    // Only '&', '+', '%' and '#' are escaped, with lower-case hex, and the space is left as it is.
    assertEquals("a%26b%2bc%25d%23e f", EncoderUtils.encodeUIXQueryParameter("a&b+c%d#e f"));
    StringBuffer buffer = new StringBuffer("x=");
    EncoderUtils.appendUIXQueryParameter(buffer, "a&b");
    assertEquals("x=a%26b", buffer.toString());
  }

  private static String _encodeURL(String s)
  {
    try
    {
      return EncoderUtils.encodeURL(s, "UTF-8", false);
    }
    catch (java.io.UnsupportedEncodingException e)
    {
      throw new AssertionError(e);
    }
  }
}
