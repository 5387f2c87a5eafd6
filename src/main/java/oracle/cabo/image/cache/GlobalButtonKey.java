package oracle.cabo.image.cache;

import java.awt.Color;
import java.io.IOException;
import java.net.URL;

import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.share.io.DefaultNameResolver;
import oracle.cabo.share.io.InputStreamProvider;

/**
 * Describes a generated global-button icon: the source image drawn on the
 * button's colour, greyed when disabled, framed when selected, mirrored
 * for right-to-left reading.
 */
public class GlobalButtonKey implements ImageProviderRequest
{
  /**
   * @param context the ImageContext of the rendering
   * @param sourceURL the URL of the source image, relative to the web
   *   application or absolute
   * @param foreground the colour of the frame of a selected button, or
   *   null for the default
   * @param background the colour the icon is drawn on, or null for none
   * @param borderColor the colour of a border around the icon, or null
   *   for none
   * @param disabled whether the button is disabled
   * @param selected whether the button is selected
   * @param direction the reading direction
   *   (oracle.cabo.share.nls.LocaleContext.RIGHT_TO_LEFT mirrors the icon),
   *   or null for left to right
   */
  public GlobalButtonKey(
    ImageContext context,
    String       sourceURL,
    Color        foreground,
    Color        background,
    Color        borderColor,
    boolean      disabled,
    boolean      selected,
    Integer      direction)
  {
    _sourceURL = sourceURL;
    _foreground = foreground;
    _background = background;
    _borderColor = borderColor;
    _disabled = disabled;
    _selected = selected;
    _direction = direction;
  }

  /**
   * Returns the provider of the source image. This one opens absolute
   * URLs only; subclasses resolve URLs relative to the web application.
   * @return the provider, or null if the source cannot be found
   */
  protected InputStreamProvider getInputStreamProvider(
    String webRelativeUrl)
  {
    try
    {
      URL url = new URL(webRelativeUrl);
      return new DefaultNameResolver(null, url).getProvider(webRelativeUrl);
    }
    catch (IOException e)
    {
      // Relative (MalformedURLException), or not found
      return null;
    }
  }

  String getSourceURL()
  {
    return _sourceURL;
  }

  Color getForeground()
  {
    return _foreground;
  }

  Color getBackground()
  {
    return _background;
  }

  Color getBorderColor()
  {
    return _borderColor;
  }

  boolean isDisabled()
  {
    return _disabled;
  }

  boolean isSelected()
  {
    return _selected;
  }

  Integer getDirection()
  {
    return _direction;
  }

  private String  _sourceURL;
  private Color   _foreground;
  private Color   _background;
  private Color   _borderColor;
  private boolean _disabled;
  private boolean _selected;
  private Integer _direction;
}
