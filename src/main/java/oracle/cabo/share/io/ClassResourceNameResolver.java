package oracle.cabo.share.io;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;

/**
 * Resolves names as class path resources: a relative name from the package of the class (or
 * the directory of the source it appears in), a name starting with "/" from the class path
 * root.
 */
public class ClassResourceNameResolver implements NameResolver
{
  public ClassResourceNameResolver(Class resourceClass)
  {
    this(resourceClass.getClassLoader(), _getPackagePath(resourceClass));
  }

  private ClassResourceNameResolver(ClassLoader loader, String directory)
  {
    _loader = loader;
    _directory = directory;
  }

  public InputStreamProvider getProvider(String name) throws IOException
  {
    String path = _getPath(name);
    URL url = (_loader != null) ? _loader.getResource(path) : ClassLoader.getSystemResource(path);
    if (url == null)
      throw new FileNotFoundException(path);

    return new URLInputStreamProvider(url);
  }

  public NameResolver getResolver(String name)
  {
    String path = _getPath(name);
    return new ClassResourceNameResolver(_loader, path.substring(0, path.lastIndexOf('/') + 1));
  }

  // The resource path, without a leading "/".
  private String _getPath(String name)
  {
    String path = name.startsWith("/") ? name : ("/" + _directory + name);
    return DefaultNameResolver.normalizePath(path).substring(1);
  }

  // "oracle/cabo/ui/" for a class of package oracle.cabo.ui
  private static String _getPackagePath(Class resourceClass)
  {
    String className = resourceClass.getName();
    int lastDot = className.lastIndexOf('.');
    if (lastDot < 0)
      return "";

    return className.substring(0, lastDot).replace('.', '/') + "/";
  }

  private final ClassLoader _loader;
  private final String      _directory;
}
