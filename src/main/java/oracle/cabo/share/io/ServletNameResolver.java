package oracle.cabo.share.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

/**
 * Resolves names against the web application: a name starting with "/" from the root of the
 * web application, a relative one from the directory of the source it appears in (the root
 * for the first resolver). A source that is a file on disk is provided as a file (so changes
 * are seen); otherwise as the web application resource.
 */
public class ServletNameResolver extends DefaultNameResolver
{
  /**
   * @param request the request, used for its ServletContext when context is null; may be null
   * @param context the web application; may be null if request is given
   */
  public ServletNameResolver(ServletRequest request, ServletContext context)
  {
    this(request, context, "/");
  }

  private ServletNameResolver(ServletRequest request, ServletContext context, String directory)
  {
    super(null, null);

    if ((context == null) && (request != null))
      context = request.getServletContext();

    _request = request;
    _context = context;
    _directory = directory;
  }

  public InputStreamProvider getProvider(String name) throws IOException
  {
    String path = _getPath(name);

    String realPath = _getRealPath(path);
    if (realPath != null)
    {
      File file = new File(realPath);
      if (file.isFile())
        return new FileInputStreamProvider(file);
    }

    if (_context != null)
    {
      URL url = _context.getResource(path);
      if (url != null)
        return new URLInputStreamProvider(url);
    }

    throw new FileNotFoundException(path);
  }

  public NameResolver getResolver(String name)
  {
    String path = _getPath(name);
    return new ServletNameResolver(_request, _context,
                                   path.substring(0, path.lastIndexOf('/') + 1));
  }

  private String _getPath(String name)
  {
    if (name.startsWith("/"))
      return normalizePath(name);

    return normalizePath(_directory + name);
  }

  private String _getRealPath(String path)
  {
    if (_context != null)
      return _context.getRealPath(path);
    if (_request != null)
      return _request.getRealPath(path);
    return null;
  }

  private final ServletRequest _request;
  private final ServletContext _context;
  private final String         _directory;
}
