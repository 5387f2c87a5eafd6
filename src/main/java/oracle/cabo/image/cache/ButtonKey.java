package oracle.cabo.image.cache;

import java.awt.Color;

import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.style.util.FontProxy;

/**
 * Describes a generated button: its label drawn in a font and colours on
 * a body with rounded (or square) ends, the access key underlined.
 */
public class ButtonKey implements ImageProviderRequest
{
  /**
   * @param context the ImageContext of the rendering
   * @param imageName a name for the generated file, or null
   * @param label the text of the button
   * @param foreground the colour of the text, or null for the default
   * @param background the colour of the body, or null for the default
   * @param shadow the colour of the outline, or null for one darker than
   *   the body
   * @param font the font of the text; it is read when the image is asked
   *   for, so a MutableFontProxy may change between requests
   * @param disabled whether the button is disabled
   * @param textAntialiased whether the text is antialiased
   * @param startRounded whether the start of the button is rounded
   * @param endRounded whether the end of the button is rounded
   * @param accessKey the character to underline, or '\uffff' for none
   */
  public ButtonKey(
    ImageContext context,
    String       imageName,
    String       label,
    Color        foreground,
    Color        background,
    Color        shadow,
    FontProxy    font,
    boolean      disabled,
    boolean      textAntialiased,
    boolean      startRounded,
    boolean      endRounded,
    char         accessKey)
  {
    _imageName = imageName;
    _label = label;
    _foreground = foreground;
    _background = background;
    _shadow = shadow;
    _font = font;
    _disabled = disabled;
    _textAntialiased = textAntialiased;
    _startRounded = startRounded;
    _endRounded = endRounded;
    _accessKey = accessKey;
  }

  /**
   * Sets the character to underline, '\uffff' for none.
   */
  protected void setAccessKey(char accessKey)
  {
    _accessKey = accessKey;
  }

  protected void setTextAntialiased(boolean textAntialiased)
  {
    _textAntialiased = textAntialiased;
  }

  String getImageName()
  {
    return _imageName;
  }

  String getLabel()
  {
    return _label;
  }

  Color getForeground()
  {
    return _foreground;
  }

  Color getBackground()
  {
    return _background;
  }

  Color getShadow()
  {
    return _shadow;
  }

  FontProxy getFont()
  {
    return _font;
  }

  boolean isDisabled()
  {
    return _disabled;
  }

  boolean isTextAntialiased()
  {
    return _textAntialiased;
  }

  boolean isStartRounded()
  {
    return _startRounded;
  }

  boolean isEndRounded()
  {
    return _endRounded;
  }

  char getAccessKey()
  {
    return _accessKey;
  }

  private String    _imageName;
  private String    _label;
  private Color     _foreground;
  private Color     _background;
  private Color     _shadow;
  private FontProxy _font;
  private boolean   _disabled;
  private boolean   _textAntialiased;
  private boolean   _startRounded;
  private boolean   _endRounded;
  private char      _accessKey;
}
