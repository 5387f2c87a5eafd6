package oracle.cabo.image.cache;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.HashMap;

import javax.imageio.ImageIO;

import oracle.bali.share.collection.ImmutableArray;
import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProvider;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.image.util.Tab;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.style.util.FontProxy;

/**
 * The ImageProvider that draws the images of the keys of this package
 * (ButtonKey, TabBarKey, GlobalButtonKey, BaseColorizedIconKey) into a
 * directory, as PNG files (GIF where no PNG writer is at hand), and
 * remembers them: a request describing the same image again is answered
 * from the cache, map areas included.
 * <p>
 * Answers null where no image can be had: a request of another kind, a
 * font family this machine lacks, a source image that cannot be read, or
 * a graphics environment that cannot draw (after which it draws nothing
 * more).
 */
public class FileSystemImageCache implements ImageProvider
{
  /**
   * Returns the ImageProvider for a Configuration: the cache of its
   * IMAGES_CACHE_DIRECTORY, shared by every rendering that uses that
   * directory; or, where the Configuration is HEADLESS, a provider that
   * answers null.
   * @param contextPath the real path of the web application, against which
   *   the directory is resolved (null for the current directory)
   * @return the provider, or null if the Configuration names no images
   *   cache directory
   */
  public static ImageProvider getImageProvider(
    Configuration configuration,
    String        contextPath)
  {
    if (Boolean.TRUE.equals(configuration.getProperty(Configuration.HEADLESS)))
      return _HEADLESS_PROVIDER;

    String path = configuration.getPath(Configuration.IMAGES_CACHE_DIRECTORY,
                                        contextPath);
    if (path == null)
      return null;

    String directory = new File(path).getAbsolutePath();
    synchronized (_sCaches)
    {
      FileSystemImageCache cache = (FileSystemImageCache)_sCaches.get(directory);
      if (cache == null)
      {
        cache = new FileSystemImageCache(directory);
        _sCaches.put(directory, cache);
      }

      return cache;
    }
  }

  /**
   * Creates a cache writing into a directory, which is made when the first
   * image is written.
   */
  public FileSystemImageCache(String directoryPath)
  {
    _directory = new File(directoryPath);
    _entries = new HashMap();
  }

  public ImageProviderResponse getImage(
    ImageContext         context,
    ImageProviderRequest request)
  {
    try
    {
      if (request instanceof ButtonKey)
        return _getButton(context, (ButtonKey)request);
      if (request instanceof TabBarKey)
        return _getTabBar(context, (TabBarKey)request);
      if (request instanceof GlobalButtonKey)
        return _getGlobalButton(context, (GlobalButtonKey)request);
      if (request instanceof BaseColorizedIconKey)
        return _getColorizedIcon(context, (BaseColorizedIconKey)request);
    }
    catch (IOException e)
    {
      // A source that cannot be read, or a file that cannot be written
      return null;
    }
    catch (RuntimeException e)
    {
      // A request that cannot be drawn
      return null;
    }
    catch (VirtualMachineError e)
    {
      throw e;
    }
    catch (Error e)
    {
      // Graphics or fonts that cannot be loaded (AWTError, a missing
      // native library, no fonts)
      _unusable = true;
    }

    return null;
  }

  private ImageProviderResponse _getButton(
    ImageContext context,
    ButtonKey    key) throws IOException
  {
    FontProxy fontProxy = key.getFont();
    String signature = _join(new Object[] {
      "button", key.getImageName(), key.getLabel(),
      key.getForeground(), key.getBackground(), key.getShadow(),
      _getFontString(fontProxy), Boolean.valueOf(key.isDisabled()),
      Boolean.valueOf(key.isTextAntialiased()),
      Boolean.valueOf(key.isStartRounded()),
      Boolean.valueOf(key.isEndRounded()),
      Integer.valueOf(key.getAccessKey())
    });

    synchronized (this)
    {
      CacheEntry entry = _getEntry(signature);
      if ((entry != null) || _unusable)
        return entry;

      Font font = ImageGenerator.getFont(fontProxy);
      if (font == null)
        return null;

      BufferedImage image = ImageGenerator.drawButton(key, font);
      return _putEntry(signature, _getPrefix(key.getImageName(), "b"),
                       image, null);
    }
  }

  private ImageProviderResponse _getTabBar(
    ImageContext context,
    TabBarKey    key) throws IOException
  {
    Tab[] tabs = key.getTabs();
    if ((tabs == null) || (tabs.length == 0))
      return null;

    ArrayList parts = new ArrayList();
    parts.add("tabBar");
    parts.add(Integer.valueOf(key.getSelectedIndex()));
    for (int state = 0; state < 3; state++)
    {
      parts.add(key.getForeground(state));
      parts.add(key.getBackground(state));
      parts.add(_getFontString(key.getFont(state)));
    }
    parts.add(key.getOutline());
    parts.add(Boolean.valueOf(key.isDisabled()));
    parts.add(Boolean.valueOf(key.isTextAntialiased()));
    for (int i = 0; i < tabs.length; i++)
    {
      parts.add(tabs[i].getText());
      parts.add(Boolean.valueOf(tabs[i].isDisabled()));
      parts.add(Integer.valueOf(tabs[i].getAccessKey()));
    }
    String signature = _join(parts.toArray());

    synchronized (this)
    {
      CacheEntry entry = _getEntry(signature);
      if ((entry != null) || _unusable)
        return entry;

      Font[] fonts = new Font[3];
      for (int state = 0; state < 3; state++)
      {
        fonts[state] = ImageGenerator.getFont(key.getFont(state));
        if (fonts[state] == null)
          return null;
      }

      ArrayList areas = new ArrayList(tabs.length);
      BufferedImage image = ImageGenerator.drawTabBar(key, fonts, areas);
      return _putEntry(signature, "tb", image,
                       new ImmutableArray(areas.toArray()));
    }
  }

  private ImageProviderResponse _getGlobalButton(
    ImageContext    context,
    GlobalButtonKey key) throws IOException
  {
    String sourceURL = key.getSourceURL();
    if (sourceURL == null)
      return null;

    InputStreamProvider source = key.getInputStreamProvider(sourceURL);
    if (source == null)
      return null;

    Integer direction = key.getDirection();
    boolean rightToLeft = (direction != null) &&
      (direction.intValue() == LocaleContext.RIGHT_TO_LEFT);
    String signature = _join(new Object[] {
      "globalButton", sourceURL, source.getIdentifier(),
      key.getForeground(), key.getBackground(), key.getBorderColor(),
      Boolean.valueOf(key.isDisabled()), Boolean.valueOf(key.isSelected()),
      Boolean.valueOf(rightToLeft)
    });

    synchronized (this)
    {
      CacheEntry entry = _getEntry(signature);
      if ((entry != null) || _unusable)
        return entry;

      BufferedImage image =
        ImageGenerator.drawGlobalButton(key, source, rightToLeft);
      if (image == null)
        return null;

      return _putEntry(signature, _getPrefix(sourceURL, "gb"), image, null);
    }
  }

  private ImageProviderResponse _getColorizedIcon(
    ImageContext         context,
    BaseColorizedIconKey key) throws IOException
  {
    Dictionary properties = key.getRenderProperties(context);
    Object colorKey = key.getColorKey();
    Color dark = (Color)properties.get(colorKey);
    Color container = (Color)properties.get(ImageConstants.BACKGROUND_KEY);
    InputStreamProvider source = (InputStreamProvider)
      properties.get(ImageConstants.SOURCE_INPUT_STREAM_PROVIDER_KEY);
    if (source == null)
      return null;

    String signature = _join(new Object[] {
      "colorizedIcon", key.getSource(), source.getIdentifier(),
      properties.get(ImageConstants.SIZE_KEY), colorKey, dark, container
    });

    synchronized (this)
    {
      CacheEntry entry = _getEntry(signature);
      if ((entry != null) || _unusable)
        return entry;

      BufferedImage sourceImage = ImageGenerator.readImage(source);
      if (sourceImage == null)
        return null;

      Color reference = ImageConstants.DARK_ACCENT_COLOR_KEY.equals(colorKey)
                          ? _ACCENT_REFERENCE : _CORE_REFERENCE;
      BufferedImage image =
        ImageGenerator.colorize(sourceImage, reference, dark, container);
      return _putEntry(signature, _getPrefix(key.getSource(), "ci"),
                       image, null);
    }
  }

  // The cached entry for a signature, if its file is still there
  private CacheEntry _getEntry(String signature)
  {
    CacheEntry entry = (CacheEntry)_entries.get(signature);
    if (entry == null)
      return null;

    long now = System.currentTimeMillis();
    if ((now - entry.getLastChecked()) > _CHECK_INTERVAL)
    {
      if (!new File(_directory, entry.getImageURI()).isFile())
      {
        // Removed from the directory: made again
        _entries.remove(signature);
        return null;
      }

      entry.setLastChecked(now);
    }

    return entry;
  }

  // Writes an image and caches its entry
  private CacheEntry _putEntry(
    String         signature,
    String         prefix,
    BufferedImage  image,
    ImmutableArray mapAreas) throws IOException
  {
    String name = prefix + "-" + _getDigest(signature);
    String fileName = _writeImage(image, name);
    if (fileName == null)
      return null;

    CacheEntry entry = new MapCacheEntry(fileName, image.getWidth(),
                                         image.getHeight(), mapAreas);
    entry.setLastChecked(System.currentTimeMillis());
    _entries.put(signature, entry);
    return entry;
  }

  // Writes an image as name.png (or name.gif), through a temporary file so
  // that a file being written is never served; returns the file name
  private String _writeImage(BufferedImage image, String name)
    throws IOException
  {
    if (!_directory.isDirectory() && !_directory.mkdirs() &&
        !_directory.isDirectory())
      throw new IOException("Cannot make " + _directory);

    File temporary = File.createTempFile(name, ".tmp", _directory);
    try
    {
      String format = "png";
      if (!ImageIO.write(image, format, temporary))
      {
        format = "gif";
        if (!ImageIO.write(image, format, temporary))
          return null;
      }

      String fileName = name + "." + format;
      Files.move(temporary.toPath(), new File(_directory, fileName).toPath(),
                 StandardCopyOption.REPLACE_EXISTING);
      return fileName;
    }
    finally
    {
      temporary.delete();
    }
  }

  // The start of a file name: the last segment of a name or URL, without
  // its extension, kept to letters, digits, '_' and '-'
  private static String _getPrefix(String name, String defaultPrefix)
  {
    if (name == null)
      return defaultPrefix;

    int slash = name.lastIndexOf('/');
    if (slash >= 0)
      name = name.substring(slash + 1);
    int dot = name.indexOf('.');
    if (dot >= 0)
      name = name.substring(0, dot);

    StringBuffer prefix = new StringBuffer(name.length());
    for (int i = 0; (i < name.length()) && (prefix.length() < 32); i++)
    {
      char c = name.charAt(i);
      if (((c >= 'a') && (c <= 'z')) || ((c >= 'A') && (c <= 'Z')) ||
          ((c >= '0') && (c <= '9')) || (c == '_') || (c == '-'))
        prefix.append(c);
    }

    return (prefix.length() == 0) ? defaultPrefix : prefix.toString();
  }

  private static String _getFontString(FontProxy font)
  {
    if (font == null)
      return null;

    return font.getName() + "/" + font.getStyle() + "/" + font.getSize();
  }

  // The parts of a signature, apart
  private static String _join(Object[] parts)
  {
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < parts.length; i++)
    {
      Object part = parts[i];
      if (i > 0)
        buffer.append('\u0001');
      if (part instanceof Color)
        buffer.append(Integer.toHexString(((Color)part).getRGB()));
      else if (part == null)
        buffer.append('\u0002');
      else
        buffer.append(part);
    }

    return buffer.toString();
  }

  // 16 hex digits of the SHA-1 of a signature
  private static String _getDigest(String signature)
  {
    byte[] digest;
    try
    {
      digest = MessageDigest.getInstance("SHA-1").
                 digest(signature.getBytes(StandardCharsets.UTF_8));
    }
    catch (NoSuchAlgorithmException e)
    {
      // Every Java platform has SHA-1
      throw new IllegalStateException(e);
    }

    StringBuffer hex = new StringBuffer(16);
    for (int i = 0; i < 8; i++)
    {
      hex.append(Character.forDigit((digest[i] >> 4) & 0xf, 16));
      hex.append(Character.forDigit(digest[i] & 0xf, 16));
    }

    return hex.toString();
  }

  /**
   * A cache entry that keeps the map areas of its image.
   */
  private static class MapCacheEntry extends CacheEntry
  {
    public MapCacheEntry(
      String         uri,
      int            width,
      int            height,
      ImmutableArray mapAreas)
    {
      super(uri, width, height);
      _mapAreas = mapAreas;
    }

    public ImmutableArray getMapAreas()
    {
      return _mapAreas;
    }

    private ImmutableArray _mapAreas;
  }

  /**
   * The provider of a HEADLESS Configuration: no image can be made.
   */
  private static class HeadlessProvider implements ImageProvider
  {
    public ImageProviderResponse getImage(
      ImageContext         context,
      ImageProviderRequest request)
    {
      return null;
    }
  }

  private final File    _directory;

  // signature -> CacheEntry
  private final HashMap _entries;

  // Set when the graphics environment has failed to draw
  private volatile boolean _unusable;

  // How often, in ms, a cached file is checked to still be there
  private static final long _CHECK_INTERVAL = 10000L;

  // The colours the source icons are drawn in, for each colour key
  private static final Color _CORE_REFERENCE = new Color(0x33, 0x66, 0x99);
  private static final Color _ACCENT_REFERENCE = new Color(0xcc, 0xcc, 0x99);

  private static final ImageProvider _HEADLESS_PROVIDER =
    new HeadlessProvider();

  // absolute directory path -> FileSystemImageCache
  private static final HashMap _sCaches = new HashMap();
}
