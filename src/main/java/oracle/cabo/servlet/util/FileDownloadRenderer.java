package oracle.cabo.servlet.util;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;

/**
 * File download renderer
 */
public class FileDownloadRenderer implements PageRenderer
{
  /**
   * Exactly one of _reader and _stream is set for renderable content; when both are null,
   * renderPage sends a not-found error.
   */
  private String _fileName;
  private String _mimeType;
  private Reader _reader;
  private InputStream _stream;
  private int _size;
  /**
   * Byte copies use 8192-byte chunks; the character copy below uses its own 4096-char buffer.
   */
  private static final int _BUFFER_SIZE = 4096*2;


  /**
   * Creates a FileDownloadRenderer object for the specified File.
   * @param file file to download (must be a regular file).
   * @param mimeType the file's content type.
   */
  public FileDownloadRenderer(
    File file,
    String mimeType)
  {
    _mimeType = mimeType;
    _fileName = file.getName();

    // A missing, non-regular or unreadable file leaves both sources null, so the failure shows up
    // at render time as a 404 rather than here.
    if(file.exists() && file.isFile() && file.canRead())
    {
      try
      {
        // mimeType must not be null here. Types starting with "text" are read as characters using
        // FileReader's platform default charset.
        if(mimeType.startsWith("text"))
        {
          _reader = new BufferedReader(new FileReader(file));
          // character content has no known byte length
          _size = -1;
        }
        else
        {
          _stream = new BufferedInputStream(new FileInputStream(file));
          // Binary content gets its Content-Length from the file size.
          _size = (int)file.length();
        }
      }
      catch(FileNotFoundException fnfe)
      {
	// No errors thrown by renderPage()
      }

    }
  }

  /**
   * Constructs a FileDownloadRenderer object for the specified fileName,
   * mimeType, and InputStream. If the specified InputStream is null, the
   * content of the file is null, and this specification does not define
   * what will happen if a null value is specified.  In this implementation,
   * a 404 HTTP error code will be returned if the supplied input stream is
   * null.
   *
   * @param fileName name of the file to be returned
   * @param stream input stream from which the data stream is read
   * @param mimeType mime type of the content
   */
  public FileDownloadRenderer(
    String fileName,
    InputStream stream,
    String mimeType)
  {
    this(fileName, stream, mimeType, -1);
  }


  /**
   * Constructs a FileDownloadRenderer object for the specified fileName,
   * mimeType, and InputStream. If the specified InputStream is null, the
   * content of the file is null, and this specification does not define
   * what will happen if a null value is specified.  In this implementation,
   * a 404 HTTP error code will be returned if the supplied input stream is
   * null.
   *
   * @param fileName name of the file to be returned
   * @param stream input stream from which the data stream is read
   * @param mimeType mime type of the content
   * @param size content length
   */
  public FileDownloadRenderer(
    String fileName,
    InputStream stream,
    String mimeType,
    int size)
  {
    _fileName = fileName;

    if(stream != null)
    {
      _stream = new BufferedInputStream(stream);
    }

    _mimeType = mimeType;
    _size = size;
  }

  /**
   * Creates a FileDownloadRenderer based on the specified fileName,
   * mimeType and reader.
   * @param fileName name to assign to the file.
   * @param reader reader used to render the file.
   * @param mimeType the file's content type.
   */
  public FileDownloadRenderer(
    String fileName,
    Reader reader,
    String mimeType)
  {
    _fileName = fileName;
    if (reader != null)
      _reader = new BufferedReader(reader);
    _mimeType = mimeType;
    _size = -1;
  }

  /**
   * Renders the page.
   * @param context context in which to render the page.
   * @param page page to render.
   */
  public void renderPage(
    BajaContext context,
    Page page) throws IOException, ServletException
  {
    // Covers null streams or readers passed to the other constructors, and unusable files.
    if(_stream == null && _reader == null) 
    {
      BajaHttpUtils.sendNotFoundError(context);
      return;
    }

    HttpServletResponse response = context.getServletResponse();

    response.setContentType(_mimeType);
    
    if(_fileName != null)
    {
      response.setHeader("Content-disposition", "attachment; filename=" +
                         _fileName);
    }

    // A negative size means unknown, for example the -1 set by the reader constructors, so no
    // Content-Length header is sent.
    if(_size >= 0)
    {      
      response.setContentLength(_size);
    }

    if(_stream != null)
    {
      OutputStream streamOut = response.getOutputStream();

      try
      {
    	byte[] bytes = new byte[_BUFFER_SIZE];
        int r = 0;
    
        // read returns -1 at end of stream, which ends the loop; zero-length reads write nothing.
        while(r >= 0)
        {
          r = _stream.read(bytes);

          if(r > 0)
          {
            streamOut.write(bytes, 0, r);
          }
        }
      }
      finally
      {
        // Both the response stream and the source are closed even if the copy fails, so each
        // instance can render only once.
        streamOut.close();
        _stream.close();
      }
    }
    else
    {
      // Characters are encoded by the response writer, using the response's character encoding.
      Writer streamOut = response.getWriter();
      try
      {
        char[] chars = new char[4096];
        int r = 0;

        while (r >= 0)
        {
          r = _reader.read(chars);
          
          if (r > 0)
          {
            streamOut.write(chars, 0, r);
          }
        }
      }
      finally
      {
        streamOut.close();
        _reader.close();
      }

    }

  }
}
