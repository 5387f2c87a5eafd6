package oracle.cabo.ui.laf.browser;

import java.awt.Color;
import java.io.IOException;

import oracle.bali.share.collection.ImmutableArray;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.style.Style;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleMap;
import oracle.cabo.style.util.CSSUtils;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * The base of the renderers whose look is a generated image (buttons,
 * tab bars, global buttons). It reads the colours and fonts of the image
 * from a named server style of the style sheet (such as
 * "BLAFServerButtonText"), overridden by the node's inline style, and
 * writes the image the image provider returns, as a link when the node
 * has somewhere to go. By default the node is wrapped in a span holding
 * its id, style class and inline style; subclasses that write their own
 * markup override prerender and postrender.
 */
public class TecateRenderer extends BlafRenderer
{
  /**
   * The node is wrapped in a span.
   */
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "span";
  }

  /**
   * Returns the node's destination; "#" when it has none but an onClick
   * can run; null otherwise.
   */
  protected String getDestination(
    RenderingContext context,
    UINode           node)
  {
    return getDestinationOrAnchor(context, node);
  }

  /**
   * Returns true if the image gets the node's name attribute; false here.
   */
  protected boolean usesName()
  {
    return false;
  }

  /**
   * Returns the value of an attribute holding a URL as a String, or null
   * if it is not set.
   */
  protected String getURLAttribute(
    RenderingContext context,
    UINode           node,
    AttributeKey     key)
  {
    return getStringAttributeValue(context, node, key);
  }

  /**
   * Returns the name the generated image file starts with: the node's id,
   * or null.
   */
  protected String getImageName(
    RenderingContext context,
    UINode           node)
  {
    return getStringAttributeValue(context, node, ID_ATTR);
  }

  /**
   * Returns the inline style of the generated image, or null; none here.
   */
  protected String getImageStyle(
    RenderingContext context,
    UINode           node)
  {
    return null;
  }

  /**
   * Returns the reading direction of the context
   * (LocaleContext.LEFT_TO_RIGHT or RIGHT_TO_LEFT).
   */
  protected int getDirection(
    RenderingContext context,
    UINode           node)
  {
    return context.getLocaleContext().getReadingDirection();
  }

  /**
   * Returns the named style of the style sheet (the StyleMap in the
   * context), or null if there is no style map or no such style.
   */
  protected Style getStyle(
    RenderingContext context,
    UINode           node,
    String           styleName)
  {
    if (styleName == null)
      return null;

    StyleMap styleMap = (StyleMap)context.getProperty(
      _STYLE_NAMESPACE, StyleConstants.STYLE_MAP_PROPERTY);
    if (styleMap == null)
      return null;

    return styleMap.getStyleByName(context.getStyleContext(), styleName);
  }

  /**
   * Returns the text colour: the inline style's "color", else the server
   * style's; null if neither sets it.
   */
  protected Color getForeground(
    RenderingContext context,
    UINode           node,
    Style            serverStyle,
    Style            inlineStyle,
    String           serverStyleName)
  {
    return CSSUtils.parseColor(_getProperty(context, node, serverStyle,
                                            inlineStyle, serverStyleName,
                                            _COLOR));
  }

  /**
   * Returns the background colour: the inline style's "background-color",
   * else the server style's; null if neither sets it.
   */
  protected Color getBackground(
    RenderingContext context,
    UINode           node,
    Style            serverStyle,
    Style            inlineStyle,
    String           serverStyleName)
  {
    return CSSUtils.parseColor(_getProperty(context, node, serverStyle,
                                            inlineStyle, serverStyleName,
                                            _BACKGROUND_COLOR));
  }

  /**
   * Returns the java.awt.Font style that "font-style" and "font-weight"
   * give, each read from the inline style first.
   */
  protected int getFontStyle(
    RenderingContext context,
    UINode           node,
    Style            serverStyle,
    Style            inlineStyle,
    String           serverStyleName)
  {
    return CSSUtils.parseFontStyle(
             _getProperty(context, node, serverStyle, inlineStyle,
                          serverStyleName, _FONT_STYLE),
             _getProperty(context, node, serverStyle, inlineStyle,
                          serverStyleName, _FONT_WEIGHT));
  }

  /**
   * Returns the font size in pixels that "font-size" gives, read from the
   * inline style first; -1 (the default size) if it is not set.
   */
  protected int getFontSize(
    RenderingContext context,
    UINode           node,
    Style            serverStyle,
    Style            inlineStyle,
    String           serverStyleName)
  {
    return CSSUtils.parseFontSize(_getProperty(context, node, serverStyle,
                                               inlineStyle, serverStyleName,
                                               _FONT_SIZE));
  }

  /**
   * Returns the font family names of a style's "font-family", in order;
   * null if the style is null or sets none.
   */
  protected ImmutableArray getFontFamilies(
    RenderingContext context,
    UINode           node,
    Style            style,
    String           styleName)
  {
    if ((style == null) && (styleName != null))
      style = getStyle(context, node, styleName);

    if (style == null)
      return null;

    return CSSUtils.parseFontFamilies(style.getProperty(_FONT_FAMILY));
  }

  /**
   * Returns true if the text of the image is antialiased: the
   * "text-antialias" property of the inline style, else of the server
   * style, is "true".
   */
  protected boolean isTextAntialiased(
    RenderingContext context,
    UINode           node,
    Style            serverStyle,
    Style            inlineStyle)
  {
    String value = _getProperty(context, node, serverStyle, inlineStyle,
                                null, _TEXT_ANTIALIAS);
    return (value != null) && "true".equalsIgnoreCase(value.trim());
  }

  /**
   * Writes a generated image: an img element with the image's cache URI
   * and size, the node's text as alt text, and usemap when mapName is not
   * null. Without a map, an enabled node with a destination gets a link
   * around the image, with its target, access key and onclick.
   */
  protected void renderImage(
    RenderingContext      context,
    UINode                node,
    ImageProviderResponse response,
    String                mapName) throws IOException
  {
    if (response == null)
      return;

    OutputMethod out = context.getOutputMethod();

    String destination = null;
    if ((mapName == null) && !isDisabled(context, node))
      destination = getDestination(context, node);

    if (destination != null)
    {
      out.startElement("a");
      renderEncodedURIAttribute(context, "href", destination);
      renderAttribute(context, node, "target", TARGET_FRAME_ATTR);
      if (BaseLafRenderer.supportsAccessKeys(context))
        renderAttribute(context, node, "accesskey", ACCESS_KEY_ATTR);
      if (BaseLafRenderer.supportsScripting(context))
        renderAttribute(context, "onclick", getOnClick(context, node));
    }

    out.startElement("img");
    writeCacheImageURI(context, "src", response.getImageURI());

    if (usesName())
      renderAttribute(context, node, "name", NAME_ATTR);

    String text = getText(context, node);
    out.writeAttribute("alt", (text == null) ? "" : text);
    renderShortDesc(context, node);
    out.writeAttribute("border", ZERO);

    int width = response.getWidth();
    if (width != -1)
      out.writeAttribute("width", IntegerUtils.getString(width));

    int height = response.getHeight();
    if (height != -1)
      out.writeAttribute("height", IntegerUtils.getString(height));

    if (mapName != null)
      out.writeAttribute("usemap", "#" + mapName);

    renderAttribute(context, "style", getImageStyle(context, node));

    out.endElement("img");

    if (destination != null)
      out.endElement("a");
  }

  /**
   * Writes an img element for an image of the look and feel's images
   * directory, with no alt text and no border.
   */
  protected void renderIcon(
    RenderingContext context,
    String           imageName,
    Object           width,
    Object           height) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("img");
    XhtmlLafRenderer.writeAbsoluteImageURI(context, "src", imageName);
    out.writeAttribute("alt", "");
    out.writeAttribute("border", ZERO);
    renderAttribute(context, "width", width);
    renderAttribute(context, "height", height);
    out.endElement("img");
  }

  // A CSS property of the inline style, else of the server style (found
  // by name when it was not given)
  private String _getProperty(
    RenderingContext context,
    UINode           node,
    Style            serverStyle,
    Style            inlineStyle,
    String           serverStyleName,
    String           property)
  {
    if (inlineStyle != null)
    {
      String value = inlineStyle.getProperty(property);
      if (value != null)
        return value;
    }

    if ((serverStyle == null) && (serverStyleName != null))
      serverStyle = getStyle(context, node, serverStyleName);

    return (serverStyle == null) ? null : serverStyle.getProperty(property);
  }

  private static final String _STYLE_NAMESPACE =
    "http://xmlns.oracle.com/uix/style";

  private static final String _COLOR            = "color";
  private static final String _BACKGROUND_COLOR = "background-color";
  private static final String _FONT_STYLE       = "font-style";
  private static final String _FONT_WEIGHT      = "font-weight";
  private static final String _FONT_SIZE        = "font-size";
  private static final String _FONT_FAMILY      = "font-family";
  private static final String _TEXT_ANTIALIAS   = "text-antialias";
}
