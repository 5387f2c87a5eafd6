package oracle.cabo.style.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashMap;

import javax.servlet.ServletContext;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleMap;
import oracle.cabo.style.StyleProvider;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.LookAndFeel;

/**
 * The StyleProvider of an .xss style sheet: it writes the sheet's CSS into
 * a styles cache directory (as the sheet's name with ".css" for ".xss") and
 * names that file; its StyleMap answers the sheet's styles.
 * <p>
 * The sheet is the one named by the Configuration's STYLE_SHEET_NAME, or
 * else by the look and feel. A sheet of that name in the Configuration's
 * STYLES_DIRECTORY is read and written to its STYLES_CACHE_DIRECTORY;
 * otherwise the sheet shipped with the code is written to the shared
 * styles cache directory (see StyleSheetRenderer, which links the file).
 */
public class XSSStyleProvider implements StyleProvider
{
  /**
   * Returns the provider of the style sheet of a rendering, or null if
   * it names no sheet or the sheet can't be found or read (which is logged).
   * Providers are shared by all renderings of the same sheet and cache
   * directory.
   */
  public static XSSStyleProvider getStyleProvider(RenderingContext context)
  {
    Configuration config = context.getConfiguration();

    String name = null;
    if (config != null)
      name = (String)config.getProperty(Configuration.STYLE_SHEET_NAME);
    if (name == null)
    {
      LookAndFeel laf = context.getLookAndFeel();
      if (laf != null)
        name = laf.getStyleSheetName();
    }

    if (name == null)
      return null;

    File directory = null;
    String cachePath = null;
    if (config != null)
    {
      String contextPath = (String)context.getProperty(
        "http://xmlns.oracle.com/uix/ui",
        RenderingContext.CONTEXT_PATH_PROPERTY);

      // As StyleSheetRenderer decides between the local and shared URLs
      File local = new File(config.getPath(Configuration.STYLES_DIRECTORY,
                                           contextPath),
                            name);
      if (local.exists())
      {
        directory = local.getParentFile();
        cachePath = config.getPath(Configuration.STYLES_CACHE_DIRECTORY,
                                   contextPath);
      }
      else
      {
        cachePath = _getSharedCachePath(context, config, contextPath);
      }
    }

    String key = name + "|" + directory + "|" + cachePath;
    synchronized (_sProviders)
    {
      XSSStyleProvider provider = (XSSStyleProvider)_sProviders.get(key);
      if (provider == null)
      {
        try
        {
          StyleSheetDocument document =
            StyleSheetDocument.parse(name, directory);
          if (document == null)
          {
            context.getErrorLog().logMessage("No style sheet " + name);
            return null;
          }

          provider = new XSSStyleProvider(name, directory, cachePath,
                                          document);
        }
        catch (IOException e)
        {
          context.getErrorLog().logError(e);
          return null;
        }

        _sProviders.put(key, provider);
      }

      return provider;
    }
  }

  /**
   * Creates the provider of a sheet already read.
   * @param name      the sheet's file name, such as "blaf.xss"
   * @param directory the directory the sheet was read from, or null for a
   *                  sheet shipped with the code
   * @param cachePath the directory to write the CSS to, or null if none
   *                  is to be written
   */
  public XSSStyleProvider(
    String             name,
    File               directory,
    String             cachePath,
    StyleSheetDocument document)
  {
    _name = name;
    _source = (directory == null) ? null : new File(directory, name);
    _cachePath = cachePath;
    _document = document;
    if (_source != null)
      _lastModified = _source.lastModified();

    String base = name.endsWith(".xss") ?
                    name.substring(0, name.length() - 4) : name;
    _cssName = base + ".css";
  }

  /**
   * Returns the map of the sheet's styles.
   */
  public synchronized StyleMap getStyleMap()
  {
    _checkSource();
    return _document;
  }

  /**
   * Returns "text/css".
   */
  public String getContentStyleType(StyleContext context)
  {
    return "text/css";
  }

  /**
   * Writes the CSS file if this provider has not written it yet, or it is
   * gone, or the sheet has changed since; returns its name, or null if
   * there is no cache directory or the file can't be written.
   */
  public synchronized String getStyleSheetURI(StyleContext context)
  {
    if (_cachePath == null)
      return null;

    _checkSource();

    File css = new File(_cachePath, _cssName);
    if (!_written || !css.exists())
    {
      try
      {
        css.getParentFile().mkdirs();
        Writer out = new OutputStreamWriter(new FileOutputStream(css),
                                            "UTF-8");
        try
        {
          out.write("/* Generated from " + _name + " */\n");
          _document.writeCSS(out);
        }
        finally
        {
          out.close();
        }
      }
      catch (IOException e)
      {
        return null;
      }

      _written = true;
    }

    return _cssName;
  }

  /**
   * Reads a sheet from the styles directory again when it has changed; a
   * changed sheet that can't be read leaves the styles as they were.
   */
  private void _checkSource()
  {
    if ((_source == null) || (_source.lastModified() == _lastModified))
      return;

    _lastModified = _source.lastModified();
    try
    {
      StyleSheetDocument document =
        StyleSheetDocument.parse(_name, _source.getParentFile());
      if (document != null)
      {
        _document = document;
        _written = false;
      }
    }
    catch (IOException e)
    {
      // Keep the styles last read
    }
  }

  /**
   * Returns the file system path of the styles cache directory shared by
   * the web applications (the one the Configuration's URI names from the
   * server root), found through the shared ServletContext; without one,
   * the web application's own.
   */
  private static String _getSharedCachePath(
    RenderingContext context,
    Configuration    config,
    String           contextPath)
  {
    Object shared = context.getProperty("http://xmlns.oracle.com/uix/ui",
                                        "_sharedContext");
    if (shared instanceof ServletContext)
    {
      ServletContext sharedContext = (ServletContext)shared;
      String uri = config.getURI(Configuration.STYLES_CACHE_DIRECTORY, "");
      String sharedURI = sharedContext.getContextPath();
      if ((uri != null) && uri.startsWith(sharedURI + "/"))
      {
        String path =
          sharedContext.getRealPath(uri.substring(sharedURI.length()));
        if (path != null)
          return path;
      }
    }

    return config.getPath(Configuration.STYLES_CACHE_DIRECTORY, contextPath);
  }

  private final String       _name;
  private final File         _source;
  private final String       _cachePath;
  private final String       _cssName;
  private StyleSheetDocument _document;
  private long               _lastModified;
  private boolean            _written;

  // name|directory|cache path -> XSSStyleProvider
  private static final HashMap _sProviders = new HashMap();
}
