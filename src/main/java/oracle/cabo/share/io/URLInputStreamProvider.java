package oracle.cabo.share.io;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Provides the resource at a URL (a web application resource, a class path resource).
 */
class URLInputStreamProvider extends BaseInputStreamProvider
{
  public URLInputStreamProvider(URL url)
  {
    _url = url;
  }

  public String getDisplayName()
  {
    return _url.toExternalForm();
  }

  public Object getIdentifier()
  {
    return _url.toExternalForm();
  }

  long getLastModified()
  {
    try
    {
      if ("file".equals(_url.getProtocol()))
        return new File(_url.toURI()).lastModified();

      URLConnection connection = _url.openConnection();
      long lastModified = connection.getLastModified();
      // Only the time was wanted: close what the connection opened.
      connection.getInputStream().close();
      return lastModified;
    }
    catch (IOException e)
    {
      return 0;
    }
    catch (URISyntaxException e)
    {
      return 0;
    }
    catch (IllegalArgumentException e)
    {
      return 0;
    }
  }

  protected InputStream openSource() throws IOException
  {
    return _url.openStream();
  }

  private final URL _url;
}
