package oracle.cabo.ui.laf.xhtml;

import java.awt.Color;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProvider;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.style.Style;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleMap;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.LafIconProvider;

/**
 * A LafIconProvider whose icons are colorized either with the core colour
 * or with the accent colour of the style sheet (the background colour of
 * OraBGColorDark or of OraBGAccentDark). Subclasses name each icon and say
 * which colour it takes and whether it differs in a right-to-left locale;
 * the image is asked of the ImageProvider of the rendering context.
 * <p>
 * The source of an icon is its name followed by ".gif"; a direction
 * dependent icon rendered right to left takes the name followed by "r"
 * (the mirrored image).
 */
public abstract class AccentedLafIconProvider extends LafIconProvider
{
  /**
   * Returns the colorized icon imageID, or null if there is no
   * ImageProvider or it cannot make the image.
   */
  @Override
  public ImageProviderResponse getColorizedIcon(
    RenderingContext context,
    int              imageID)
  {
    ImageProvider provider = (ImageProvider)
      context.getProperty(_IMAGE_NAMESPACE,
                          ImageConstants.IMAGE_PROVIDER_PROPERTY);
    if (provider == null)
      return null;

    String name = getIconName(imageID);
    if (name == null)
      return null;

    if (!isDirectionIndependent(imageID) &&
        BaseLafRenderer.isRightToLeft(context))
      name = name + _RTL_SUFFIX;

    String source = name + _SOURCE_EXTENSION;

    ImageContext imageContext = context.getImageContext();
    ImageProviderRequest request;
    if (isCoreColor(imageID))
    {
      request = createCoreIconRequest(imageContext,
                                      source,
                                      _ICON_SIZE,
                                      _getColor(context, _CORE_STYLE_CLASS),
                                      null);
    }
    else
    {
      request = createAccentIconRequest(imageContext,
                                        source,
                                        _ICON_SIZE,
                                        _getColor(context, _ACCENT_STYLE_CLASS),
                                        null);
    }

    return provider.getImage(imageContext, request);
  }

  /**
   * Returns the name of the icon imageID.
   */
  protected abstract String getIconName(
    int imageID);

  /**
   * Returns true if the icon imageID is colorized with the core colour,
   * false for the accent colour.
   */
  protected abstract boolean isCoreColor(
    int imageID);

  /**
   * Returns true if the icon imageID is the same in both reading
   * directions.
   */
  protected abstract boolean isDirectionIndependent(
    int imageID);

  /**
   * Creates the request for an icon colorized with the core colour.
   * @param name the source of the icon
   * @param size the size of the icon
   * @param color1 the colour the icon is colorized with, or null
   * @param color2 the colour the icon is drawn on, or null
   */
  protected abstract ImageProviderRequest createCoreIconRequest(
    ImageContext context,
    String       name,
    int          size,
    Color        color1,
    Color        color2);

  /**
   * Creates the request for an icon colorized with the accent colour; the
   * arguments are those of createCoreIconRequest.
   */
  protected abstract ImageProviderRequest createAccentIconRequest(
    ImageContext context,
    String       name,
    int          size,
    Color        color1,
    Color        color2);

  // Returns the background colour of a style class of the style sheet, or
  // null if it is not known
  private static Color _getColor(
    RenderingContext context,
    String           styleClass)
  {
    StyleMap map = (StyleMap)context.getProperty(_STYLE_NAMESPACE,
                                                 StyleConstants.STYLE_MAP_PROPERTY);
    if (map == null)
      return null;

    Style style = map.getStyleByClass(context.getStyleContext(), styleClass);
    if (style == null)
      return null;

    String color = style.getProperty("background-color");
    if (color == null)
      return null;

    try
    {
      return Color.decode(color.trim());
    }
    catch (NumberFormatException e)
    {
      // Not a numeric colour
      return null;
    }
  }

  private static final String _IMAGE_NAMESPACE =
    "http://xmlns.oracle.com/uix/image";
  private static final String _STYLE_NAMESPACE = "http://xmlns.oracle.com/uix/style";

  private static final String _CORE_STYLE_CLASS   = "OraBGColorDark";
  private static final String _ACCENT_STYLE_CLASS = "OraBGAccentDark";

  private static final String _SOURCE_EXTENSION = ".gif";
  private static final String _RTL_SUFFIX = "r";

  // Icons are drawn at the size of their source
  private static final int _ICON_SIZE = 0;
}
