/*
 * Renders a global button as an icon, as a text link, or as a two-row table with the icon above
 * the text, all written during prerender while renderContent writes nothing. The icon is either an
 * explicit icon URL or, when only a source image is given, an image requested from the context's
 * image provider using a key built from the source, colors, direction and disabled or selected
 * state. Every button with text or an icon is also appended as a LinkDataObject to a list stored
 * in the rendering context, so script-driven partial rendering sees the buttons in render order.
 * Selected buttons get no destination or onclick, and disabled ones no destination, so both render
 * without a link.
 */
package oracle.cabo.ui.laf.browser;

import java.awt.Color;
import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageProvider;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.image.cache.GlobalButtonKey;
import oracle.cabo.share.io.DefaultNameResolver;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.ServletNameResolver;
import oracle.cabo.style.Style;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

public class GlobalButtonRenderer extends TecateRenderer
{
  // JS Support for Global button partial rendering
  // The key in rendering context under which the array
  // of tags (or links) for the global buttons is stored.
  static final Object __GLOBAL_BUTTONS_KEY = new Object();

   /**
    * Extends GlobalButtonKey so the source icon is loaded through the servlet request and servlet
    * context stored as rendering context properties; it keeps the rendering context for that
    * lookup and for error logging.
    */
   private static class Key extends GlobalButtonKey
   {
     public Key(
       RenderingContext context,
       String            url,
       Color             foreground,
       Color             background,
       Color             borderColor,
       boolean           disabled,
       boolean           selected,
       int direction)
     {
       super(context.getImageContext(), url,
             foreground, background, borderColor,
             disabled, selected, direction);

       _context = context;
     }

     @Override
     protected InputStreamProvider getInputStreamProvider(
       String webRelativeUrl)
      {
        ServletRequest request =
          (ServletRequest) _context.getProperty(
                                  "http://xmlns.oracle.com/uix/ui",
                                  "ServletRequest");
        ServletContext context =
          (ServletContext) _context.getProperty(
                                  "http://xmlns.oracle.com/uix/ui",
                                  "ServletContext");
        DefaultNameResolver resolver =
          new ServletNameResolver(request, context);
        // A resolve failure is logged and null returned instead of the exception propagating, so
        // the caller gets no stream provider for this icon.
        try
        {
          return resolver.getProvider(webRelativeUrl);
        }
        catch (IOException e)
        {
          _context.getErrorLog().log("Could not resolve " +
                        "global button source icon", e,
                        3);
          return null;
        }
      }

      private RenderingContext _context;
   }

  /**
   * Renders the global button as an icon, as text, or as both.
   *
   * @exception IOException if an error occurs in
   *     writing the output to the OutputMethod
   */
  @Override
  protected void prerender(
    RenderingContext context,
    UINode uiNode) throws IOException
  {
    super.prerender(context, uiNode);
    boolean disabled = isDisabled(context, uiNode);
    boolean selected = isSelected(context, uiNode);

    // Stays null unless the image provider produces an image; it is only filled when no explicit
    // icon URL exists.
    ImageProviderResponse response = null;
    String iconURL =
        getURLAttribute(context, uiNode, UIConstants.ICON_ATTR);

    // An explicit icon URL takes priority; the generated image path runs only when the icon
    // attribute is absent and a source attribute is present.
    if (iconURL == null)
    {
        String sourceURL = getURLAttribute(
            context,
            uiNode,
            UIConstants.SOURCE_ATTR);

        if (sourceURL != null)
        {
            getImageName(context, uiNode);

            // Some of the styles use concatenated style names
            String styleName = _getIconStyleName(
                                    disabled, selected);

            // The state-based style name feeds both color lookups below, so the generated image's
            // colors follow the button's selected, disabled or enabled state.
            Style style =  getStyle(context, uiNode, styleName);

            Style inlineStyle = getInlineStyle(context,
                                               uiNode);

            Color background =
              getBackground(context,
                            uiNode,
                            style,
                            inlineStyle,
                            styleName);
            Color textColor =
              getForeground(context,
                            uiNode,
                            style,
                            inlineStyle,
                            styleName);
            int direction =
              getDirection(context, uiNode);

            Key k = new Key(context,
                            sourceURL,
                            textColor,
                            background,
                            null,
                            disabled,
                            selected,
                            direction);

            ImageProvider provider =
                (ImageProvider)context.getProperty(
                      "http://xmlns.oracle.com/uix/image",
                      ImageConstants.IMAGE_PROVIDER_PROPERTY);

            // Without an image provider property no image is produced, and the button falls back
            // to text only, or to no output if it has no text.
            if (provider != null)
            {
                response =
                    provider.getImage(context.getImageContext(), k);
            }
        }
    }

    String text = getText(context, uiNode);
    String styleClass = getStyleClass(context, uiNode);
    String url =  getDestination(context, uiNode);
    String onClickJS =  getOnClick(context, uiNode);
    String target = (String) uiNode.getAttributeValue(context, UIConstants.TARGET_FRAME_ATTR);

    boolean hasText = (text != null);

    // hasIcon covers either an explicit URL or a generated image, so the three branches below
    // handle icon only, text only, and both.
    boolean hasIcon = (iconURL != null ||
                       response != null);

    if (hasText || hasIcon)
    {
        // JS Support for global button partial rendering
        // Construct the data object and put it into the context
        LinkDataObject buttDO =
          new LinkDataObject(text,
                             url,
                             onClickJS,
                             target,
                             selected,
                             disabled);
        // The list is filled in render order, and only for buttons that produce output.
        _sGetButtList(context).addItem(buttDO);

        // Icon only; text is null here, so the alt attribute is given a null value.
        if (!hasText)
          _renderIcon(context, uiNode, iconURL, response, text, url);

        else if (!hasIcon)
          _renderText(context, uiNode, text, url, styleClass);

        else
        {
          _renderTable(context,
                       uiNode,
                       iconURL,
                       response,
                       text,
                       url,
                       styleClass);
        }

    }
  }

  /**
   * Empty because all the button markup is written in prerender.
   */
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode node) throws IOException
    { /* do nothing */ }

    // JS Support for global button partial rendering
    // In this method, return null if selected, else
    // do the default behavior
  @Override
  protected String getOnClick(
    RenderingContext context,
    UINode node)
  {
    // Like getDestination, a selected button gets no onclick, so it renders without an active
    // link.
    return isSelected(context, node) ? null :
           super.getOnClick(context, node);
  }

  /**
   * Get the anchor destination, or null when the button
   * is disabled or selected.
   */
  @Override
  protected String getDestination(
   RenderingContext context,
   UINode node)
  {
    // Returning null makes _renderIcon and _renderText skip the anchor, so disabled or selected
    // buttons appear as plain image or text.
    return (isDisabled(context, node) ||
            isSelected(context, node)) ? null :
           super.getDestination(context, node);
  }


  @Override
  protected boolean usesName()
  {
    return true;
  }

  protected static boolean isSelected(
    RenderingContext context,
    UINode node)
  {
    // Only Boolean.TRUE counts as selected; null or any other value means not selected.
    Object selected = node.getAttributeValue(context,
                                             UIConstants.SELECTED_ATTR);

    return Boolean.TRUE.equals(selected);
  }

  /**
   * Final and empty so no subclass can put handlers on the outer element;
   * _renderEventHandlersHelper writes them on each anchor instead.
   */
  @Override
  protected final void renderEventHandlers(
    RenderingContext     context,
    UINode               node)
          throws IOException
  {
    // Event handlers are rendered on the anchor instead
  }

  /**
   * Reaches the superclass version directly, past the empty override, and is called only right
   * after an anchor start tag has been opened.
   */
  private void _renderEventHandlersHelper(
    RenderingContext     context,
    UINode node) throws IOException
  {
    super.renderEventHandlers(context, node);
  }

  private void _renderIcon(
    RenderingContext        context,
    UINode                  node,
    String                  iconURL,
    ImageProviderResponse   response,
    String                  text,
    String                  url
    ) throws IOException
  {
    OutputMethod om = context.getOutputMethod();

    // With no explicit URL the icon is the provider's image, written by renderImage; the anchor,
    // alt text and size attributes below apply only to an explicit icon URL.
    if (iconURL == null)
    {
      renderImage(context, node, response,
                              null);
    }
    else
    {
        boolean addLink = (url != null);

        if (addLink)
        {
          // START <a href="#">
          om.startElement("a");

          renderEncodedURIAttribute(context,
                                    "href",
                                    url);
          renderAttribute(context,
                          node,
                          "target",
                          UIConstants.TARGET_FRAME_ATTR);
          _renderEventHandlersHelper(context, node);
        }

         // START <img>
        om.startElement("img");
        renderURIAttribute(context,
                           "src",
                           iconURL);
        // The button text serves as alt text; in the table layout the same text also appears in
        // the row below.
        renderAttribute(context, "alt", text);
        // A zero border stops the browser from drawing a link border around the image inside the
        // anchor.
        renderAttribute(context, "border",
                        IntegerUtils.getInteger(0));
        renderAttribute(context,
                        node,
                        "width",
                        UIConstants.WIDTH_ATTR);
        renderAttribute(context,
                        node,
                        "height",
                        UIConstants.HEIGHT_ATTR);
        // END   </img>
        om.endElement("img");

        if (addLink)
        {
          // END   </a>
          om.endElement("a");
        }
    }
  }

  private void _renderText(
    RenderingContext context,
    UINode node,
    String text,
    String url,
    String styleClass
    ) throws IOException
  {
    OutputMethod om = context.getOutputMethod();

    boolean addLink = (url != null);

    if (addLink)
    {
        // START <a href="#">
        om.startElement("a");

        renderEncodedURIAttribute(context,
                                  "href", url);
        renderAttribute(context,
                        node,
                        "target",
                        UIConstants.TARGET_FRAME_ATTR);
        _renderEventHandlersHelper(context, node);
    }

    // The span is written only when a style class exists; this class's getStyleClass falls back to
    // a default, but an override may return null.
    if (styleClass != null)
    {
      // START <span>
      om.startElement("span");
      renderAttribute(context, "class", styleClass);
    }

    om.writeText(text);

    if (styleClass != null)
    {
      // END   </span>
      om.endElement("span");
    }

    if (addLink)
    {
      // END   </a>
      om.endElement("a");
    }
  }

  private void _renderTable(
    RenderingContext context,
    UINode node,
    String iconURL,
    ImageProviderResponse response,
    String text,
    String url,
    String styleClass
    ) throws IOException
  {
    OutputMethod om = context.getOutputMethod();
    // START <table>
    om.startElement("table");
    XhtmlLafRenderer.renderLayoutTableAttributes(context,
                                                 "0",
                                                 "0",
                                                 null);

    // START <tr>
    om.startElement("tr");
    // START <td>
    om.startElement("td");
    renderAttribute(context, "align",
                    "center");
    // Icon and text each get their own anchor with the same url, so both rows of the table are
    // clickable.
    _renderIcon(context, node, iconURL, response, text, url);
    // END   </td>
    om.endElement("td");
    // END   </tr>
    om.endElement("tr");

    // START <tr>
    om.startElement("tr");
    // START <td>
    om.startElement("td");
    renderAttribute(context, "align",
                    "center");
    _renderText(context, node, text, url, styleClass);
    // END   </td>
    om.endElement("td");
    // END   </tr>
    om.endElement("tr");

    // END   </table>
    om.endElement("table");
  }

  /**
   * Selected is checked before disabled, so a button that is both uses the selected style.
   */
  private static String _getIconStyleName(
    boolean disabled,
    boolean selected)
  {
    if (selected)
      return _SERVER_SELECTED_STYLE_NAME;

    if (disabled)
      return _SERVER_DISABLED_STYLE_NAME;

    return _SERVER_ENABLED_STYLE_NAME;
  }


  @Override
  protected String getStyleClass(
    RenderingContext context,
    UINode node)
  {
    String styleClass = super.getStyleClass(context, node);
    if (styleClass == null)
    {
        // Same precedence as the icon styles, selected then disabled then plain, and a style class
        // set on the node overrides all three.
        styleClass = isSelected(context, node) ?
          "OraGlobalButtonTextSelected" :
          isDisabled(context, node) ?
          "OraGlobalButtonTextDisabled" :
          "OraGlobalButtonText";
    }
    return styleClass;
  }

  /**
   * This is a helper method to get the array of links (or buttons)
   * that make up the global button array which is used for the JS
   * partial rendering support. This list of buttons is stored in
   * a key stored under the root in the RenderingContext, in the
   * order the buttons were rendered.
   */
  private static ListDataObjectList  _sGetButtList(
    RenderingContext context)
  {
    // first check if we already have an array under the root.
    ListDataObjectList buttList = (ListDataObjectList)
          context.getProperty("http://xmlns.oracle.com/uix/ui",
                              __GLOBAL_BUTTONS_KEY);
    // no list in the root. Need to make one and store it in root.
    if (buttList == null)
    {
      // list not found. Make one and store it.
      buttList = new ListDataObjectList(10);
      // The first call in a rendering stores a new list and later calls reuse it, so all global
      // buttons rendered with this context share one list.
      context.setProperty("http://xmlns.oracle.com/uix/ui",
                          __GLOBAL_BUTTONS_KEY,
                          buttList);
    }

    // return whatever object we found.
    return(buttList);
  }

  // Constants
  private static final String _SERVER_ENABLED_STYLE_NAME =
    "BLAFServerGlobalButtonIconEnabled";
  private static final String _SERVER_DISABLED_STYLE_NAME =
    "BLAFServerGlobalButtonIconDisabled";
  private static final String _SERVER_SELECTED_STYLE_NAME =
    "BLAFServerGlobalButtonIconSelected";
}
