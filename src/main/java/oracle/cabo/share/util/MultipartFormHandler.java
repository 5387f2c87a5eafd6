package oracle.cabo.share.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * Reads the parts of a multipart/form-data request body, one after another, straight from
 * the request's input stream. Each part is a form field or a file; its content can be read
 * until the next part is asked for.
 */
public class MultipartFormHandler
{
  /**
   * Returns true if the request body is multipart/form-data.
   */
  public static boolean isMultipartRequest(ServletRequest request)
  {
    String contentType = request.getContentType();
    return (contentType != null) &&
           contentType.toLowerCase().startsWith(_MULTIPART_FORM_DATA);
  }

  /**
   * @exception IllegalArgumentException if the request is not multipart/form-data with a
   *   boundary
   */
  public MultipartFormHandler(HttpServletRequest request)
  {
    String boundary = _getBoundary(request.getContentType());
    if (!isMultipartRequest(request) || (boundary == null))
      throw new IllegalArgumentException("Not a multipart/form-data request");

    _request = request;
    _delimiter = _getBytes("\r\n--" + boundary);
    _buffer = new byte[Math.max(8192, 2 * _delimiter.length)];
    // The body is read as if preceded by a line break, so that the first boundary, which has
    // none before it, is found like the others.
    _buffer[0] = '\r';
    _buffer[1] = '\n';
    _end = 2;
  }

  /**
   * Sets the encoding of field values and of the headers of parts (file names); null for
   * ISO-8859-1.
   */
  public void setCharacterEncoding(String encoding)
    throws UnsupportedEncodingException
  {
    CaboHttpUtils.validateEncoding(encoding);
    _encoding = (encoding == null) ? _DEFAULT_ENCODING : encoding;
  }

  /**
   * Returns the next part, or null after the last one. The content of the part returned
   * before is skipped if it was not read.
   */
  public MultipartFormItem getNextPart() throws IOException
  {
    if (_finished)
      return null;

    if (_in == null)
      _in = _request.getInputStream();

    // Skip the preamble, or the rest of the part before.
    byte[] skip = new byte[512];
    while (readContent(_partIndex, skip, 0, skip.length) >= 0)
    {
    }

    // After the boundary: "--" ends the body, anything else up to the line end is padding.
    if (_fill(2) && (_buffer[_pos] == '-') && (_buffer[_pos + 1] == '-'))
    {
      _finished = true;
      return null;
    }
    _readLine();

    String name = null;
    String filename = null;
    String contentType = null;

    for (String header = _readLine(); header.length() > 0; header = _readLine())
    {
      int colon = header.indexOf(':');
      if (colon < 0)
        continue;

      String headerName = header.substring(0, colon).trim();
      String headerValue = header.substring(colon + 1).trim();

      if ("Content-Disposition".equalsIgnoreCase(headerName))
      {
        name = _getHeaderParameter(headerValue, "name");
        filename = _getHeaderParameter(headerValue, "filename");
      }
      else if ("Content-Type".equalsIgnoreCase(headerName))
      {
        contentType = headerValue;
      }
    }

    _contentDone = false;
    _partIndex++;
    return new MultipartFormItem(this, _partIndex, name, filename, contentType);
  }

  /**
   * Reads content of a part; -1 at its end, or if it is no longer the current part.
   */
  int readContent(int partIndex, byte[] bytes, int offset, int length) throws IOException
  {
    if (_contentDone || (partIndex != _partIndex))
      return -1;
    if (length == 0)
      return 0;

    int delimiterLength = _delimiter.length;
    _fill(delimiterLength);

    int delimiterStart = _indexOfDelimiter();
    if (delimiterStart == _pos)
    {
      _pos += delimiterLength;
      _contentDone = true;
      return -1;
    }

    // Bytes that might begin a boundary are kept until more is known.
    int available = (delimiterStart >= 0) ?
                      (delimiterStart - _pos) :
                      (_end - _pos - (delimiterLength - 1));
    if (available <= 0)
      throw new IOException("Unexpected end of multipart/form-data");

    int count = Math.min(length, available);
    System.arraycopy(_buffer, _pos, bytes, offset, count);
    _pos += count;
    return count;
  }

  /**
   * Returns the encoding of field values.
   */
  String getCharacterEncoding()
  {
    return _encoding;
  }

  // Where the boundary starts in the buffered bytes, or -1
  private int _indexOfDelimiter()
  {
    byte[] delimiter = _delimiter;
    int last = _end - delimiter.length;
    for (int i = _pos; i <= last; i++)
    {
      int j = 0;
      while ((j < delimiter.length) && (_buffer[i + j] == delimiter[j]))
        j++;
      if (j == delimiter.length)
        return i;
    }

    return -1;
  }

  // Makes at least count bytes available, unless the body ends first
  private boolean _fill(int count) throws IOException
  {
    if (_end - _pos >= count)
      return true;

    System.arraycopy(_buffer, _pos, _buffer, 0, _end - _pos);
    _end -= _pos;
    _pos = 0;

    while (!_endOfStream && (_end < count))
    {
      int read = _in.read(_buffer, _end, _buffer.length - _end);
      if (read < 0)
        _endOfStream = true;
      else
        _end += read;
    }

    return (_end - _pos >= count);
  }

  // Reads a header line, without its line break
  private String _readLine() throws IOException
  {
    ByteArrayOutputStream line = new ByteArrayOutputStream(80);
    for (;;)
    {
      if (!_fill(1))
        throw new IOException("Unexpected end of multipart/form-data");

      byte b = _buffer[_pos++];
      if (b == '\n')
        break;
      if (b != '\r')
        line.write(b);
    }

    return line.toString(_encoding);
  }

  // The value of a parameter of a header, as in: form-data; name="field"; filename="a.txt"
  private static String _getHeaderParameter(String header, String parameter)
  {
    int length = header.length();
    int i = header.indexOf(';');
    while ((i >= 0) && (i < length))
    {
      i++;
      while ((i < length) && (header.charAt(i) == ' '))
        i++;

      int equals = header.indexOf('=', i);
      if (equals < 0)
        return null;

      String name = header.substring(i, equals).trim();
      String value;
      int next;
      if ((equals + 1 < length) && (header.charAt(equals + 1) == '"'))
      {
        StringBuffer buffer = new StringBuffer();
        int j = equals + 2;
        for (; j < length; j++)
        {
          char c = header.charAt(j);
          if (c == '"')
            break;
          if ((c == '\\') && (j + 1 < length) &&
              ((header.charAt(j + 1) == '"') || (header.charAt(j + 1) == '\\')))
            c = header.charAt(++j);
          buffer.append(c);
        }
        value = buffer.toString();
        next = header.indexOf(';', j);
      }
      else
      {
        next = header.indexOf(';', equals);
        value = header.substring(equals + 1, (next < 0) ? length : next).trim();
      }

      if (name.equalsIgnoreCase(parameter))
        return value;

      i = next;
    }

    return null;
  }

  // The boundary parameter of the content type
  private static String _getBoundary(String contentType)
  {
    if (contentType == null)
      return null;

    String boundary = _getHeaderParameter(contentType, "boundary");
    if ((boundary == null) || (boundary.length() == 0))
      return null;

    return boundary;
  }

  private static byte[] _getBytes(String text)
  {
    try
    {
      return text.getBytes(_DEFAULT_ENCODING);
    }
    catch (UnsupportedEncodingException e)
    {
      // ISO-8859-1 is always there
      throw new IllegalStateException(e.toString());
    }
  }

  private final HttpServletRequest _request;
  private final byte[]             _delimiter;
  private final byte[]             _buffer;
  private InputStream              _in;
  private int                      _pos;
  private int                      _end;
  private boolean                  _endOfStream;
  private boolean                  _contentDone;
  private boolean                  _finished;
  private int                      _partIndex;
  private String                   _encoding = _DEFAULT_ENCODING;

  private static final String _MULTIPART_FORM_DATA = "multipart/form-data";
  private static final String _DEFAULT_ENCODING = "ISO-8859-1";
}
