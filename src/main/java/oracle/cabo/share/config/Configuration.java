package oracle.cabo.share.config;

import java.io.File;
import java.util.HashMap;

/**
 * Holds the settings of an application: the directories of its installable files (given as
 * URIs under the web application, and mapped onto the file system) and other named
 * properties. A Configuration may be registered under its name, so that code that only knows
 * the name (a JSP opened from a page, for example) can find it again.
 * <p>
 * Directory URIs always end with "/". Unless set otherwise, the directories lie under
 * BASE_DIRECTORY ("/cabo/"): "jsps/", "images/", "images/cache/", "styles/" and
 * "styles/cache/".
 */
public abstract class Configuration
{
  // Directory keys: getURI() and getPath() resolve them.

  /** The root of the installable files. Default "/cabo/". */
  public static final String BASE_DIRECTORY         = "baseDir";
  /** The JSPs (date picker and others). Default BASE_DIRECTORY + "jsps/". */
  public static final String JSPS_DIRECTORY         = "jspsDir";
  /** The static images. Default BASE_DIRECTORY + "images/". */
  public static final String IMAGES_DIRECTORY       = "imagesDir";
  /** The generated images. Default BASE_DIRECTORY + "images/cache/". */
  public static final String IMAGES_CACHE_DIRECTORY = "imagesCacheDir";
  /** The style sheet sources. Default BASE_DIRECTORY + "styles/". */
  public static final String STYLES_DIRECTORY       = "stylesDir";
  /** The generated style sheets. Default BASE_DIRECTORY + "styles/cache/". */
  public static final String STYLES_CACHE_DIRECTORY = "stylesCacheDir";

  // Property keys: getProperty() returns them.

  /** Boolean.TRUE when no images may be generated (no graphics environment). */
  public static final String HEADLESS                  = "headless";
  /** java.net.URL of a servlet that generates images. */
  public static final String IMAGE_SERVLET_URL         = "imageServletURL";
  /** The LookAndFeelManager that picks the look and feel of each rendering. */
  public static final String LOOK_AND_FEEL_MANAGER     = "lookAndFeelManager";
  /** String: the name of the style sheet, overriding the look and feel's own. */
  public static final String STYLE_SHEET_NAME          = "styleSheetName";
  /** LocaleMapper mapping the request's locale to the locale of translations. */
  public static final String TRANSLATION_LOCALE_MAPPER = "translationLocaleMapper";

  /**
   * Returns the Configuration registered under the name, or null.
   */
  public static Configuration getConfiguration(String name)
  {
    synchronized (_sConfigurations)
    {
      return (Configuration)_sConfigurations.get(name);
    }
  }

  protected Configuration(String name)
  {
    if (name == null)
      throw new NullPointerException();

    _name = name;
  }

  /**
   * Returns the name of the Configuration.
   */
  public final String getName()
  {
    return _name;
  }

  /**
   * Registers this Configuration under its name, replacing any registered earlier under the
   * same name.
   */
  public void register()
  {
    synchronized (_sConfigurations)
    {
      _sConfigurations.put(_name, this);
    }
  }

  /**
   * Returns the URI of a directory, ending with "/". A directory set relative to the web
   * application is put after contextURI (the context path of the request, "" for the root
   * context, or "" for a URI from the server root).
   * @param key one of the directory keys
   * @param contextURI the URI of the web application
   * @return the URI, or null if the key is unknown
   */
  public abstract String getURI(Object key, String contextURI);

  /**
   * Returns the file system path of a directory, ending with the file separator. A directory
   * set relative to the web application is resolved against contextPath (the real path of the
   * web application).
   * @param key one of the directory keys
   * @param contextPath the real path of the web application
   * @return the path, or null if the key is unknown
   */
  public abstract String getPath(Object key, String contextPath);

  /**
   * Returns a property, or null if it is not set.
   */
  public abstract Object getProperty(Object key);

  public String toString()
  {
    return getClass().getName() + "[" + _name + "]";
  }

  /**
   * Joins a directory URI relative to the web application onto the context URI.
   */
  protected static String joinURI(String contextURI, String relativeURI)
  {
    if (contextURI == null)
      contextURI = "";
    if (contextURI.endsWith("/"))
      contextURI = contextURI.substring(0, contextURI.length() - 1);

    return contextURI + "/" + relativeURI;
  }

  /**
   * Maps a directory URI relative to the web application onto the file system.
   */
  protected static String joinPath(String contextPath, String relativeURI)
  {
    String path = new File(contextPath, relativeURI.replace('/', File.separatorChar)).getPath();
    if (!path.endsWith(File.separator))
      path = path + File.separator;

    return path;
  }

  private final String _name;

  private static final HashMap _sConfigurations = new HashMap();
}
