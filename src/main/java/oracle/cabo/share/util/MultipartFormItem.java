package oracle.cabo.share.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * One part of a multipart/form-data request: a form field, or a file (which has a file name).
 * Its content can be read until the handler is asked for the next part.
 */
public class MultipartFormItem
{
  MultipartFormItem(
    MultipartFormHandler handler,
    int                  partIndex,
    String               name,
    String               filename,
    String               contentType)
  {
    _handler = handler;
    _partIndex = partIndex;
    _name = name;
    _filename = filename;
    _contentType = contentType;
  }

  /**
   * Returns the name of the form field.
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Returns the name of the file as the browser sent it, "" for a file field left empty, or
   * null for a part that is not a file.
   */
  public String getFilename()
  {
    return _filename;
  }

  /**
   * Returns the content type of the part, or null if it has none.
   */
  public String getContentType()
  {
    return _contentType;
  }

  /**
   * Returns the content as text in the handler's encoding; read once, then kept.
   */
  public String getValue() throws IOException
  {
    if (_value == null)
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      InputStream in = getInputStream();
      byte[] buffer = new byte[1024];
      for (int count = in.read(buffer); count >= 0; count = in.read(buffer))
        out.write(buffer, 0, count);

      _value = out.toString(_handler.getCharacterEncoding());
    }

    return _value;
  }

  /**
   * Returns a stream over the content (a file's bytes). It ends at the end of the part, and
   * closing it does not close the request.
   */
  public InputStream getInputStream()
  {
    return new InputStream()
    {
      public int read() throws IOException
      {
        byte[] one = new byte[1];
        int count;
        do
        {
          count = read(one, 0, 1);
        }
        while (count == 0);

        return (count < 0) ? -1 : (one[0] & 0xFF);
      }

      public int read(byte[] bytes, int offset, int length) throws IOException
      {
        return _handler.readContent(_partIndex, bytes, offset, length);
      }
    };
  }

  private final MultipartFormHandler _handler;
  private final int                  _partIndex;
  private final String               _name;
  private final String               _filename;
  private final String               _contentType;
  private String                     _value;
}
