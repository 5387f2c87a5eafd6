package oracle.cabo.ui.laf.base;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Writes the content of a url resource to the client, wrapped in a span.
 */
public class UrlIncludeRenderer extends BaseLafRenderer
{
  /**
   * Writes nothing when the source attribute is unset or is not a valid URL. The servlet request
   * may be null, and _includeURLContent allows for that.
   */
  protected void renderContent(RenderingContext context, UINode node) throws IOException
  {
    // Retrieve the source attribute from the node
    String source = (String)node.getAttributeValue(context, UIConstants.SOURCE_ATTR);
    if (source != null)
    {
      // Get the URL
      URL url = _getURL(context, source);
      if (url != null)
      {
        _includeURLContent(context,
                           url,
                           ServletRenderingContext.getServletRequest(context),
                           ServletRenderingContext.getServletResponse(context));
      }
    }
  }
  
  
  /**
   * Returns "span" as the element name.
   */
  protected String getElementName(RenderingContext context, UINode node)
  {
    // The included content is wrapped in this element.
    return "span";
  }

  /**
   * Gets a url from a string
   * @param context render context
   * @param source source path
   * @return url of the resource
   */
  static private URL _getURL(RenderingContext context, 
                             String           source)
  {
    // java.net.URL accepts only absolute URLs with a known protocol. A relative path such as
    // "/x.html" throws here, is logged, and nothing is included.
    try
    {
      // If this succeeds, then we got a URL.  Keep it.
      return new URL(source);
    }
    catch(MalformedURLException mue)
    {
      // Log a message and continue.  After calling logError(),
      // we must immediately return.
      logError(context, mue);
      return null;
    }
  }

  /**
   * Includes content of a URL into the current render.
   * @param context render context
   * @param url url to include
   * @param request servlet request
   * @param response servlet response
   */
  private void _includeURLContent(RenderingContext context, 
                                  URL              url, 
                                  ServletRequest request,
                                  ServletResponse response) throws IOException
  {
    // First, we open a connection.  Any errors at this point will
    // be due to invalid URLs or I/O problems.
    URLConnection conn = null;
    try
    {
      conn = url.openConnection();
    }
    catch(IOException ioe)
    {
      // Log an error message and return, so that the page
      // still renders.
      logError(context, ioe);
      return;
    }
    
    // Browser headers are forwarded only for HTTP servlet requests. Any other request sends none
    // of them.
    if ((request != null) && (request instanceof HttpServletRequest))
    {
      // Send the browser information on to the server.

      HttpServletRequest servletRequest = (HttpServletRequest) request;
      
      // The header is set only if the incoming request has it, because no default is passed.
      _copyHeader(servletRequest, conn, _USER_AGENT_KEY);
      _copyHeader(servletRequest, conn, _ACCEPT_CHARSET_KEY);
    }
    
    // @todo  Should add a way for this to be overridden.
    conn.setRequestProperty(_ACCEPT_LANGUAGE_KEY,
                            context.getLocaleContext().getIANALocaleString());
    
    // Specify the content type of the configured output method.
    conn.setRequestProperty(_ACCEPT_KEY,
                            context.getOutputMethod().getContentType());
    
    // Now, get an input stream.
    InputStreamReader in = null;
    
    // The reader decodes with the platform default charset. The response's declared charset is
    // ignored.
    try
    {
      // @todo  pay attention to character encodings and do
      // Character encoding negotation
      in = new InputStreamReader(conn.getInputStream());
    }
    catch(IOException ioe)
    {
      // Log an error message and return
      logError(context, ioe);
      if (conn instanceof HttpURLConnection)
        ((HttpURLConnection)conn).disconnect();
      return;
    }
    
    // Now that we have a stream, copy the content over to the
    // rendering stream.
    try
    {
      // Content is copied as raw text with no escaping, through the filterOutput hook. By default
      // it closes only the reader, never this writer.
      filterOutput(in, new PlainOutputMethodWriter(context.getOutputMethod()), url);
    }
    catch(IOException ioe)
    {
      // Log an error message and return
      logError(context, ioe);
      if (conn instanceof HttpURLConnection)
        ((HttpURLConnection)conn).disconnect();
      return;
    }
    
    // Disconnect HTTP connections.
    if (conn instanceof HttpURLConnection)
    {
      ((HttpURLConnection)conn).disconnect();
    }
  }
  
  
  /**
   * Copies the source reader to the writer.
   */
  protected void filterOutput(InputStreamReader src, Writer out, URL contentSource) throws IOException
  {
    // Subclasses can override this to alter content. _includeURLContent copies all included
    // content through this method.
    _writeOutput(src, out);
  }


  /**
   * Writes the output from the stream to the writer.  Any IOException
   * is rethrown.  The process leaves the src stream closed.
   * @param src source reader
   * @param out output writer
   */
  private void _writeOutput(InputStreamReader src, Writer out) throws IOException
  {
    // The content is copied in chunks of up to 2048 characters.
    char buf[] = new char[2048];
    
    // Copy the input stream to the output stream.
    int read = 0;
    
    try
    {
      do
      {
        read = src.read(buf);
        
        // -1 marks the end of the stream. A read of 0 characters writes nothing and the loop
        // continues.
        if (read == -1)
          break;
          
        // Write the data
        out.write(buf, 0, read);
      }
      while(true);
    }
    catch(IOException ioe)
    {
      //  Rethrow 
      throw ioe;
    }
    finally
    {
      // Close the source stream
      src.close();
    }
  }
  
  static private void _copyHeader(HttpServletRequest servletRequest,
                                  URLConnection      conn,
                                  String             key)
  {
    _copyHeader(servletRequest, conn, key, null);
  }
  
  /**
   * The incoming header wins, and defaultValue is used only when it is missing. If both are null,
   * the property is left unset.
   */
  static private void _copyHeader(HttpServletRequest servletRequest,
                                  URLConnection      conn, 
                                  String             key,
                                  String             defaultValue)
  {
    String value = servletRequest.getHeader(key);
    
    if (value == null)
      value = defaultValue;
    
    if (value != null)
      conn.setRequestProperty(key, value);
  }

  /**
   * Adapts the page's OutputMethod to a Writer so that reader content passes through unescaped.
   */
  static private class PlainOutputMethodWriter extends Writer
  {
    public PlainOutputMethodWriter(OutputMethod out)
    {
      if (out == null)
        throw new IllegalArgumentException();
        
      _output = out;  
    }
    
    public void write(int c) throws IOException
    {
      _output.writeRawText((char) c);
    }
    
    public void write(char[] cbuf, int off, int len) throws IOException
    {
      _output.writeRawText(cbuf, off, len);
    }
    
    public void write(String str) throws IOException
    {
      _output.writeRawText(str);
    }

    public void flush() throws IOException
    {
      _output.flush();
    }

    /**
     * Closing is refused because the wrapped OutputMethod belongs to the whole render and must
     * stay open.
     */
    public void close() throws IOException
    {
      throw new IllegalStateException();
    }
    
    
    private OutputMethod _output;
  }


  private static final String _USER_AGENT_KEY = "User-Agent";
  private static final String _ACCEPT_KEY = "Accept";
  private static final String _ACCEPT_LANGUAGE_KEY = "Accept-Language";
  private static final String _ACCEPT_CHARSET_KEY = "Accept-Charset";
}
