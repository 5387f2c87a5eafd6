package oracle.cabo.share.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Resolves names against a file or directory, and failing that against a URL. A relative name
 * is taken from the directory (the directory itself, or the one holding the file); a name
 * starting with "/" is taken from the root, the directory (or URL) the first resolver was made
 * with, so that resolvers from getResolver keep it.
 */
public class DefaultNameResolver implements NameResolver
{
  /**
   * @param file the file or directory that names are resolved against, or null
   * @param url the URL that names are resolved against where the file gives nothing, or null
   */
  public DefaultNameResolver(File file, URL url)
  {
    this(file, url, _getDirectory(file), url);
  }

  private DefaultNameResolver(File file, URL url, File rootDirectory, URL rootURL)
  {
    _file = file;
    _url = url;
    _rootDirectory = rootDirectory;
    _rootURL = rootURL;
  }

  public InputStreamProvider getProvider(String name) throws IOException
  {
    File file = _resolveFile(name);
    if ((file != null) && file.isFile())
      return new FileInputStreamProvider(file);

    URL url = _resolveURL(name);
    if (url != null)
      return new URLInputStreamProvider(url);

    throw new FileNotFoundException((file != null) ? file.getPath() : name);
  }

  public NameResolver getResolver(String name)
  {
    File file = _resolveFile(name);
    URL url = null;
    if ((file == null) || !file.exists())
    {
      try
      {
        url = _resolveURL(name);
      }
      catch (MalformedURLException e)
      {
        // leave the URL out
      }
    }

    return new DefaultNameResolver(file, url, _rootDirectory, _rootURL);
  }

  /**
   * Removes "." and ".." segments from a path starting with "/"; ".." above the root is
   * dropped.
   */
  static String normalizePath(String path)
  {
    if ((path.indexOf("/.") < 0) && (path.indexOf("//") < 0))
      return path;

    String[] segments = path.split("/", -1);
    String[] kept = new String[segments.length];
    int count = 0;
    for (int i = 0; i < segments.length; i++)
    {
      String segment = segments[i];
      boolean last = (i == segments.length - 1);
      if (segment.equals(".") || (segment.length() == 0 && !last))
        continue;
      if (segment.equals(".."))
      {
        if (count > 0)
          count--;
        continue;
      }
      kept[count++] = segment;
    }

    StringBuffer buffer = new StringBuffer(path.length());
    for (int i = 0; i < count; i++)
    {
      buffer.append('/');
      buffer.append(kept[i]);
    }
    if (path.endsWith("/") || path.endsWith("/.") || path.endsWith("/.."))
    {
      if ((buffer.length() == 0) || (buffer.charAt(buffer.length() - 1) != '/'))
        buffer.append('/');
    }
    if (buffer.length() == 0)
      buffer.append('/');

    return buffer.toString();
  }

  private File _resolveFile(String name)
  {
    if (_file == null)
      return null;

    File directory;
    if (name.startsWith("/"))
    {
      directory = _rootDirectory;
      while (name.startsWith("/"))
        name = name.substring(1);
    }
    else
    {
      directory = _getDirectory(_file);
    }

    return new File(directory, name.replace('/', File.separatorChar));
  }

  private URL _resolveURL(String name) throws MalformedURLException
  {
    if (_url == null)
      return null;

    if (name.startsWith("/") && (_rootURL != null))
    {
      while (name.startsWith("/"))
        name = name.substring(1);
      return new URL(_rootURL, name);
    }

    return new URL(_url, name);
  }

  private static File _getDirectory(File file)
  {
    if ((file == null) || file.isDirectory())
      return file;

    return file.getAbsoluteFile().getParentFile();
  }

  private final File _file;
  private final URL  _url;
  private final File _rootDirectory;
  private final URL  _rootURL;
}
