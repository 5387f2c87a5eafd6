package oracle.cabo.share.config;

import java.util.HashMap;

/**
 * A Configuration whose directories and properties are set by put calls. Directories not set
 * lie under BASE_DIRECTORY, as Configuration describes.
 */
public class ConfigurationImpl extends Configuration
{
  public ConfigurationImpl(String name)
  {
    super(name);
  }

  /**
   * Sets a directory by its URI relative to the web application; "cabo", "/cabo" and "cabo/"
   * all name the same directory.
   */
  public synchronized void putRelativeURI(Object key, String uri)
  {
    if (uri == null)
    {
      _uris.remove(key);
      return;
    }

    while (uri.startsWith("/"))
      uri = uri.substring(1);
    if ((uri.length() > 0) && !uri.endsWith("/"))
      uri = uri + "/";

    _uris.put(key, uri);
  }

  /**
   * Sets a property; a null value removes it.
   */
  public synchronized void putProperty(Object key, Object value)
  {
    if (value == null)
      _properties.remove(key);
    else
      _properties.put(key, value);
  }

  public String getURI(Object key, String contextURI)
  {
    String relativeURI = _getRelativeURI(key);
    if (relativeURI == null)
      return null;

    return joinURI(contextURI, relativeURI);
  }

  public String getPath(Object key, String contextPath)
  {
    String relativeURI = _getRelativeURI(key);
    if (relativeURI == null)
      return null;

    return joinPath(contextPath, relativeURI);
  }

  public synchronized Object getProperty(Object key)
  {
    return _properties.get(key);
  }

  /**
   * Returns the directory's URI relative to the web application, using the default below the
   * base directory when it was not set.
   */
  private synchronized String _getRelativeURI(Object key)
  {
    String uri = (String)_uris.get(key);
    if (uri != null)
      return uri;

    if (BASE_DIRECTORY.equals(key))
      return _DEFAULT_BASE_DIRECTORY;

    String subdirectory = null;
    if (JSPS_DIRECTORY.equals(key))
      subdirectory = "jsps/";
    else if (IMAGES_DIRECTORY.equals(key))
      subdirectory = "images/";
    else if (IMAGES_CACHE_DIRECTORY.equals(key))
      subdirectory = "images/cache/";
    else if (STYLES_DIRECTORY.equals(key))
      subdirectory = "styles/";
    else if (STYLES_CACHE_DIRECTORY.equals(key))
      subdirectory = "styles/cache/";

    if (subdirectory == null)
      return null;

    return _getRelativeURI(BASE_DIRECTORY) + subdirectory;
  }

  private final HashMap _uris       = new HashMap(13);
  private final HashMap _properties = new HashMap(13);

  private static final String _DEFAULT_BASE_DIRECTORY = "cabo/";
}
