package oracle.cabo.share.util;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.IllegalCharsetNameException;
import java.util.Locale;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * HTTP helpers: locales, caching headers, encodings and request parameters.
 */
public class CaboHttpUtils
{
  /**
   * Returns the locale the client prefers (from Accept-Language), or null if the request is
   * null or names none.
   */
  public static Locale determineLocale(ServletRequest request)
  {
    if (request == null)
      return null;

    if (request instanceof HttpServletRequest)
    {
      String acceptLanguage = ((HttpServletRequest)request).getHeader("Accept-Language");
      if ((acceptLanguage == null) || (acceptLanguage.trim().length() == 0))
        return null;
    }

    return request.getLocale();
  }

  /**
   * Sets the headers that keep browsers and proxies from caching the response.
   */
  public static void setNoCacheHeaders(HttpServletResponse response)
  {
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Pragma", "no-cache");
    response.setDateHeader("Expires", 0);
  }

  /**
   * Checks that Java supports the encoding; null passes.
   * @exception UnsupportedEncodingException if it does not
   */
  public static void validateEncoding(String encoding)
    throws UnsupportedEncodingException
  {
    if (encoding == null)
      return;

    try
    {
      if (Charset.isSupported(encoding))
        return;
    }
    catch (IllegalCharsetNameException e)
    {
      // not a name Java knows
    }

    throw new UnsupportedEncodingException(encoding);
  }

  /**
   * Returns the URI of the servlet of the request: the context path and the servlet path,
   * e.g. "/app/baja" (or "/app/home.uix" for an extension mapping).
   */
  public static String getFullServletPath(HttpServletRequest request)
  {
    String contextPath = request.getContextPath();
    String servletPath = request.getServletPath();

    return ((contextPath == null) ? "" : contextPath) +
           ((servletPath == null) ? "" : servletPath);
  }

  /**
   * Decodes a request parameter that the servlet container read as ISO-8859-1 (one char per
   * byte) in its real encoding. A value that is not such a string (it has a char above 0xFF,
   * or its bytes are not valid in the encoding, so the container already decoded it) is
   * returned unchanged, and so is a value of plain ASCII.
   * @param value the parameter value, or null
   * @param encoding the encoding, or null for none
   * @param buffer a scratch buffer to reuse, or null
   */
  public static String decodeRequestParameter(
    String value,
    String encoding,
    byte[] buffer)
    throws UnsupportedEncodingException
  {
    if ((value == null) || (encoding == null))
      return value;

    int length = value.length();
    boolean ascii = true;
    for (int i = 0; i < length; i++)
    {
      char c = value.charAt(i);
      if (c > 0xFF)
        return value;
      if (c >= 0x80)
        ascii = false;
    }

    if (ascii)
      return value;

    if ((buffer == null) || (buffer.length < length))
      buffer = new byte[length];

    for (int i = 0; i < length; i++)
      buffer[i] = (byte)value.charAt(i);

    validateEncoding(encoding);
    CharsetDecoder decoder = Charset.forName(encoding).newDecoder()
      .onMalformedInput(CodingErrorAction.REPORT)
      .onUnmappableCharacter(CodingErrorAction.REPORT);
    try
    {
      CharBuffer chars = decoder.decode(ByteBuffer.wrap(buffer, 0, length));
      return chars.toString();
    }
    catch (CharacterCodingException e)
    {
      return value;
    }
  }

  private CaboHttpUtils()
  {
  }
}
