package oracle.cabo.ui.laf.browser;

import java.awt.Color;
import java.io.IOException;

import oracle.bali.share.collection.ImmutableArray;
import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProvider;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.image.cache.ButtonKey;
import oracle.cabo.style.Style;
import oracle.cabo.style.util.FontProxy;
import oracle.cabo.style.util.MutableFontProxy;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;

/**
 * Renders a button as a generated image. When no image is available,
 * the button is rendered as a link, or as plain text when it is disabled
 * or has no destination.
 */
public class ButtonRenderer extends TecateRenderer
{
  /**
   * Writes nothing before the content, so the image or alt content is not wrapped in another
   * element.
   */
  protected void prerender(
    RenderingContext context, 
    UINode           node
    ) throws IOException
  {
  }

  /**
   * Final and empty, so no subclass can add output after the button.
   */
  protected final void postrender(
    RenderingContext context, 
    UINode           node
    ) throws IOException
  {
  }

  protected final void renderContent(
    RenderingContext context, 
    UINode           node
    ) throws IOException
  {
    // Null when the context has no image provider, or when the provider returns no image for any
    // font tried.
    ImageProviderResponse imgResponse = _getImage(context, node);

    if (imgResponse != null)
    {
      renderImage(context, node, imgResponse, null);
    }
    else
    {
      // No image available
      renderAltContent(context, node);
    }
  }

  /**
   * Renders alt content. 
   * @param context
   * @param node
   * @throws IOException
   */
  protected void renderAltContent(
    RenderingContext context, 
    UINode           node
    ) throws IOException
  {
    String text = getText(context, node);
    String nodeDest = getDestination(context, node);
    boolean disabled = isDisabled(context, node);
    // A link is used only when there is a destination and the button is enabled. Otherwise a span
    // with plain text is written, with no href, target or access key.
    boolean linkMode = (nodeDest != null) && !disabled;
    
    // Output an HTML <a> or <span> element, with nested text
    String tagName = linkMode ? "a" : "span";

    OutputMethod outputMethod = context.getOutputMethod();
    outputMethod.startElement(tagName);

    // Write the rest of the individual UINode's attributes
    renderAttributes(context, node);

    if (linkMode)
    {
      // Write the destination URL
      renderEncodedURIAttribute(context, "href", nodeDest);

      // Render the link attributes
      renderAttribute(context, node, "target", UIConstants.TARGET_FRAME_ATTR);
      // The accesskey attribute is written only when the context supports access keys.
      if (BaseLafRenderer.supportsAccessKeys(context))
      {
        renderAttribute(context, node, "accesskey", UIConstants.ACCESS_KEY_ATTR);
      }

      // We must indicate what keystroke will activate the link.
      renderAccessKeyText(context, node, text, "b");
    }
    else
    {
      renderText(context, node);
    }

    // Close the element
    outputMethod.endElement(tagName);
  }
  

  protected String getText(
    RenderingContext context, 
    UINode           node
    )
  {
    String text = (String)node.getAttributeValue(context, UIConstants.TEXT_ATTR);
    // A missing text becomes the empty label, so neither the image key nor the alt content ever
    // gets a null label.
    if (text == null)
      text = _EMPTY_LABEL;
    return text;
  }

  protected String getImageName(
    RenderingContext context, 
    UINode           node
    )
  {
    String name = super.getImageName(context, node);
    // Falls back to VALUE_ATTR when the inherited lookup finds no image name.
    if (name == null)
    {
      name = (String) node.getAttributeValue(context, UIConstants.VALUE_ATTR);
    }
    return name;
  }
  
  protected String getStyleClass(
    RenderingContext context, 
    UINode           node)
  {
    return null;
  }

  private ImageProviderResponse _getImage(
    RenderingContext context, 
    UINode           node
    )
  {
    ImageProvider ip =
      (ImageProvider)context.getProperty("http://xmlns.oracle.com/uix/image",
                                         ImageConstants.IMAGE_PROVIDER_PROPERTY);
    if (ip == null)
    {
      return null;
    }
    boolean disabled = isDisabled(context, node);
    String text = getText(context, node);

    // Both ends are rounded unless _startRounded or _endRounded is set to false.
    boolean leftCap = BaseLafRenderer.getBooleanAttributeValue(
       context, node, _START_ROUNDED_ATTR, true);
    boolean rightCap = BaseLafRenderer.getBooleanAttributeValue(
       context, node, _END_ROUNDED_ATTR, true);

    String imageName = getImageName(context, node);
    // A disabled button takes its colors and font from the disabled server style.
    String serverStyleName = _getServerStyleName(context, node, disabled);
    Style serverStyle = getStyle(context, node, serverStyleName);
    Style inlineStyle = getInlineStyle(context, node);

    Color background = getBackground(context, node, serverStyle, inlineStyle, 
                                     serverStyleName);
    Color foreground = getForeground(context, node, serverStyle, inlineStyle, 
                                     serverStyleName);
    char accessKey = _getAccessKey(context, node);

    if (!BaseLafRenderer.supportsAccessKeys(context))
    {
      // In this case, "turn off" key processing.  
      // This mimics what happens when
      // a NON-SPECIFIED key is found.  Doing this allows the image
      // generator to ignore keys
      accessKey = '\uffff';
    }

    boolean antialias = isTextAntialiased(context, node, serverStyle, inlineStyle);
    
    int serverStyleFontStyle = getFontStyle(context, node, serverStyle, inlineStyle, serverStyleName);
    int serverStyleFontSize = getFontSize(context, node, serverStyle, inlineStyle, serverStyleName);
    ImmutableArray families = getFontFamilies(context, node, serverStyle, serverStyleName);
    ImmutableArray inlineFamilies = getFontFamilies(context, node, inlineStyle, null);
    // The font name starts as null. _getImage sets it for each family it tries.
    MutableFontProxy fontProxy = new MutableFontProxy(null, serverStyleFontStyle, serverStyleFontSize);

    Key key = new Key(context.getImageContext(),
                      imageName,
                      text,
                      foreground, background,
                      null,  // shadow
                      fontProxy,
                      disabled,
                      antialias,
                      leftCap, rightCap, accessKey);
    // The key's shadow is always null for these buttons.
    return _getImage(context, ip, key, fontProxy, families, inlineFamilies, antialias, accessKey);
  }

  private ImageProviderResponse _getImage(
    RenderingContext context, ImageProvider ip,
    Key key, MutableFontProxy proxy, ImmutableArray families, ImmutableArray inlineFamilies, boolean antialias, char accessKey
    )
  {
    ImageContext ic = context.getImageContext();
    Object image = null;

    key.setTextAntialiased(antialias);
    key.setAccessKey(accessKey);

    // First we try the inline CSS name.
    if (inlineFamilies != null)
    {
      // Families are tried in order: inline style, then server style, then the default font. The
      // first non-null response wins, and the same key and proxy are reused with only the name
      // changed.
      for (int i = 0; i < inlineFamilies.size(); i++)
      {
        String currentFam = (String) inlineFamilies.get(i);
        proxy.setName(currentFam);
        ImageProviderResponse ipr = ip.getImage(ic, key);
        if (ipr != null)
        {
          return ipr;
        }
      }
    }


    // Then, if that's unavailable we try the named family.
    if (families != null)
    {
      for (int i = 0; i < families.size(); i++)
      {
        String currentFam = (String) families.get(i);
        proxy.setName(currentFam);
        ImageProviderResponse ipr = ip.getImage(ic, key);
        if (ipr != null)
        {
          return ipr;
        }
      }
    }
    
    // if all else fails, use the default font.
    proxy.setName(null);
    return ip.getImage(ic, key);
  }

  /**
   * Determines the server style that should be used for this element.
   *
   * @param context The rendering context
   * @param node The node being rendered
   * @param disabled A boolean value indicating whether the element is disabled
   * @return The name of the server style that should be used during the
   *         rendering of the supplied element
   */
  private String _getServerStyleName(
    RenderingContext context, 
    UINode           node, 
    boolean          disabled
    )
  {
    return disabled ? _SERVER_DISABLED_STYLE_NAME : _SERVER_STYLE_NAME;
  }

  private char _getAccessKey(
    RenderingContext context, 
    UINode           node)
  {
    char key = BaseLafUtils.getCharacterAttr(context, node, UIConstants.ACCESS_KEY_ATTR);

    if (key == BaseLafUtils.CHAR_UNDEFINED)
    {
      // if we don't have any access key, "turn off" key processing.  
      // This mimics what happens when
      // a NON-SPECIFIED key is found.  Doing this allows the image
      // generator to ignore keys
      key = '\uffff';
    }
    return key;
  }

  // Image cache key whose antialiasing and access key can be reset
  private static class Key extends ButtonKey
  {
    public Key(ImageContext context, String imageName, String label,
               Color foreground, Color background, Color shadow,
               FontProxy font, boolean disabled, boolean antiAlias,
               boolean leftCap, boolean rightCap, char accesskey)
    {
      super(context, imageName, label, foreground, background,
            shadow, font, disabled, antiAlias,
            leftCap, rightCap, accesskey);
    }

    public void setAccessKey(char accessKey)
    {
      super.setAccessKey(accessKey);
    }

    public void setTextAntialiased(boolean antialiased)
    {
      super.setTextAntialiased(antialiased);
    }
  }
  
  /**
   * The label used when a button has no text.
   */
  private static final String _EMPTY_LABEL = "";

  private static final String _SERVER_STYLE_NAME = "BLAFServerButtonText";
  private static final String _SERVER_DISABLED_STYLE_NAME = 
    "BLAFServerButtonTextDisabled";

  // Whether the start of the button is rounded
  private static final AttributeKey _START_ROUNDED_ATTR =
    BaseLafRenderer.getAttributeKey("_startRounded");

  // Whether the end of the button is rounded
  private static final AttributeKey _END_ROUNDED_ATTR =
    BaseLafRenderer.getAttributeKey("_endRounded");
}
