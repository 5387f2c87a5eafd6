package oracle.cabo.image.cache;

import java.awt.Color;
import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProviderRequest;

/**
 * Describes a colorized icon: a source image, drawn in a look and feel's
 * reference colour, recoloured to the dark colour of the rendering and
 * flattened onto the colour of its container. Subclasses say which dark
 * colour (getColorKey()) and may add the source's InputStreamProvider to
 * the render properties (ImageConstants.SOURCE_INPUT_STREAM_PROVIDER_KEY).
 */
public abstract class BaseColorizedIconKey implements ImageProviderRequest
{
  /**
   * Creates a key from render properties: ImageConstants.SOURCE_KEY,
   * SIZE_KEY, the dark colour under getColorKey(), BACKGROUND_KEY and
   * SOURCE_INPUT_STREAM_PROVIDER_KEY.
   */
  public BaseColorizedIconKey(ImageContext context, Dictionary key)
  {
    _source = (String)key.get(ImageConstants.SOURCE_KEY);
    Object size = key.get(ImageConstants.SIZE_KEY);
    _size = (size instanceof Integer) ? ((Integer)size).intValue() : 0;
    _foreground = (Color)key.get(getColorKey());
    _containerColor = (Color)key.get(ImageConstants.BACKGROUND_KEY);
    _sourceProvider =
      key.get(ImageConstants.SOURCE_INPUT_STREAM_PROVIDER_KEY);
  }

  /**
   * @param context the ImageContext of the rendering
   * @param uri the name of the source image
   * @param size the size of the icon (part of what tells icons apart; the
   *   image keeps its source's size)
   * @param foreground the dark colour the icon is colorized with, or null
   *   to keep the source's colours
   * @param containerColor the colour the icon is drawn on, or null to keep
   *   partly transparent pixels as they are
   */
  protected BaseColorizedIconKey(
    ImageContext context,
    String       uri,
    int          size,
    Color        foreground,
    Color        containerColor)
  {
    _source = uri;
    _size = size;
    _foreground = foreground;
    _containerColor = containerColor;
  }

  /**
   * Returns the render property key of the dark colour the icon is
   * colorized with: ImageConstants.DARK_COLOR_KEY or
   * DARK_ACCENT_COLOR_KEY.
   */
  public abstract Object getColorKey();

  /**
   * Returns the name of the source image.
   */
  public String getSource()
  {
    return _source;
  }

  /**
   * Returns the render properties describing the icon, in a new
   * Dictionary that the caller may add to.
   */
  public Dictionary getRenderProperties(ImageContext context)
  {
    Hashtable properties = new Hashtable(7);
    if (_source != null)
      properties.put(ImageConstants.SOURCE_KEY, _source);
    properties.put(ImageConstants.SIZE_KEY, Integer.valueOf(_size));
    if (_foreground != null)
      properties.put(getColorKey(), _foreground);
    if (_containerColor != null)
      properties.put(ImageConstants.BACKGROUND_KEY, _containerColor);
    if (_sourceProvider != null)
      properties.put(ImageConstants.SOURCE_INPUT_STREAM_PROVIDER_KEY,
                     _sourceProvider);

    return properties;
  }

  private String _source;
  private int    _size;
  private Color  _foreground;
  private Color  _containerColor;

  // The source's InputStreamProvider, when the key was made from render
  // properties holding one
  private Object _sourceProvider;
}
