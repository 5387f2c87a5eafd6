package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.style.Style;
import oracle.cabo.style.util.CSSStyle;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.BaseLookAndFeel;
import oracle.cabo.ui.laf.base.LafIconProvider;

/**
 * The base of the renderers of the xhtml look and feel and of the look
 * and feels built on it. It writes the attributes every element shares:
 * the id, the style class and inline style, the title (shortDesc) and the
 * event handlers, each only where the agent supports it. For agents with
 * text presentation elements but no style attributes, styles are written
 * as elements instead (see renderStyleElements).
 */
public class XhtmlLafRenderer
  extends BaseLafRenderer
  implements XhtmlLafConstants
{
  public XhtmlLafRenderer()
  {
  }

  /**
   * Renders the node if isSupportedNode allows it; nothing otherwise.
   */
  public void render(
    RenderingContext context,
    UINode           node) throws IOException
  {
    if (isSupportedNode(context, node))
      super.render(context, node);
  }

  /**
   * Returns true if the agent can show the node; always true here.
   */
  public boolean isSupportedNode(
    RenderingContext context,
    UINode           node)
  {
    return true;
  }

  //
  // Agent capabilities
  //

  /**
   * Returns true if styles are written as text presentation elements
   * (font, b, i) because the agent supports those but no style
   * attributes.
   */
  public static boolean renderStyleElements(RenderingContext context)
  {
    return !supportsStyleAttributes(context) &&
           supportsTextPresentation(context);
  }

  /**
   * Returns true if the agent can take part in partial page rendering.
   */
  public static boolean supportsPartialRendering(RenderingContext context)
  {
    return Boolean.TRUE.equals(
             getAgentCapability(context, Agent.CAP_PARTIAL_RENDERING));
  }

  /**
   * Returns true if the agent supports button elements with content.
   */
  public static boolean supportsAdvancedButtons(RenderingContext context)
  {
    return Boolean.TRUE.equals(
             getAgentCapability(context, Agent.CAP_ADVANCED_BUTTONS));
  }

  //
  // Attributes of every element
  //

  /**
   * Writes the id, the style attributes, the title and, where the agent
   * runs scripts, the event handlers.
   */
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    renderID(context, node);

    if (supportsStyleAttributes(context) && doRenderStyleAttrs(context, node))
      renderStyleAttrs(context, node);

    renderShortDesc(context, node);

    if (supportsScripting(context))
      renderEventHandlers(context, node);
  }

  /**
   * Writes the id attribute (getID), where the agent supports ids.
   */
  protected void renderID(
    RenderingContext context,
    UINode           node) throws IOException
  {
    if (supportsID(context))
      renderAttribute(context, "id", getID(context, node));
  }

  /**
   * Writes both the id attribute (getID, where the agent supports ids) and
   * the name attribute (getNodeName, or the id if there is no name).
   */
  protected void renderNameAndID(
    RenderingContext context,
    UINode           node) throws IOException
  {
    String id = getID(context, node);
    if (supportsID(context))
      renderAttribute(context, "id", id);

    String name = getNodeName(context, node);
    if (name == null)
      name = id;

    renderAttribute(context, "name", name);
  }

  /**
   * Returns the node's id (ID_ATTR), or null.
   */
  protected String getID(
    RenderingContext context,
    UINode           node)
  {
    return getStringAttributeValue(context, node, ID_ATTR);
  }

  /**
   * Returns the node's name (NAME_ATTR), or null.
   */
  protected String getNodeName(
    RenderingContext context,
    UINode           node)
  {
    return getStringAttributeValue(context, node, NAME_ATTR);
  }

  /**
   * Returns the node's id (ID_ATTR), or its name (getNodeName) if it has
   * no id. The id is read from the attribute, not through getID, which a
   * subclass may base on this method.
   */
  protected String getIDOrName(
    RenderingContext context,
    UINode           node)
  {
    String id = getStringAttributeValue(context, node, ID_ATTR);
    if (id != null)
      return id;

    return getNodeName(context, node);
  }

  /**
   * Returns the name of the node (getNodeName) as the context transforms
   * it, e.g. the name of a field stamped in a table's row; null if the
   * node has no name.
   */
  protected String getTransformedName(
    RenderingContext context,
    UINode           node)
  {
    String name = getNodeName(context, node);
    if (name == null)
      return null;

    return context.transformName(name);
  }

  /**
   * Returns true if the node's DISABLED_ATTR is Boolean.TRUE.
   */
  protected boolean isDisabled(
    RenderingContext context,
    UINode           node)
  {
    return Boolean.TRUE.equals(node.getAttributeValue(context, DISABLED_ATTR));
  }

  /**
   * Returns the node's text (TEXT_ATTR), or null.
   */
  protected String getText(
    RenderingContext context,
    UINode           node)
  {
    return getStringAttributeValue(context, node, TEXT_ATTR);
  }

  /**
   * Returns the node's short description (SHORT_DESC_ATTR), or null.
   */
  protected String getShortDesc(
    RenderingContext context,
    UINode           node)
  {
    return getStringAttributeValue(context, node, SHORT_DESC_ATTR);
  }

  /**
   * Writes the short description as the title attribute.
   */
  protected void renderShortDesc(
    RenderingContext context,
    UINode           node) throws IOException
  {
    renderAttribute(context, "title", getShortDesc(context, node));
  }

  //
  // Styles
  //

  /**
   * Returns true if the style attributes are written for the node; true
   * here.
   */
  protected boolean doRenderStyleAttrs(
    RenderingContext context,
    UINode           node)
  {
    return true;
  }

  /**
   * Writes the class (getStyleClass) and style (getInlineStyle)
   * attributes.
   */
  protected void renderStyleAttrs(
    RenderingContext context,
    UINode           node) throws IOException
  {
    renderAttribute(context, "class", getStyleClass(context, node));

    Style inlineStyle = getInlineStyle(context, node);
    if (inlineStyle != null)
      renderInlineStyleAttribute(context, inlineStyle);
  }

  /**
   * Writes the style attribute for a Style.
   */
  protected void renderInlineStyleAttribute(
    RenderingContext context,
    Style            style) throws IOException
  {
    if (style != null)
      renderAttribute(context, "style", style.toInlineString());
  }

  /**
   * Returns the node's style class (STYLE_CLASS_ATTR), or null.
   */
  protected String getStyleClass(
    RenderingContext context,
    UINode           node)
  {
    return getStringAttributeValue(context, node, STYLE_CLASS_ATTR);
  }

  /**
   * Returns the node's inline style (INLINE_STYLE_ATTR), or null; a style
   * given as CSS text is parsed.
   */
  protected Style getInlineStyle(
    RenderingContext context,
    UINode           node)
  {
    Object style = node.getAttributeValue(context, INLINE_STYLE_ATTR);
    if (style instanceof String)
      return new CSSStyle((String)style);
    return (Style)style;
  }

  /**
   * Starts the text presentation elements for an inline style and a
   * style class, when renderStyleElements(context) says so; each call
   * must be matched by XhtmlLafUtils.endRenderingStyleElements.
   */
  protected void startRenderingStyleElements(
    RenderingContext context,
    Style            inlineStyle,
    String           styleClass) throws IOException
  {
    XhtmlLafUtils.startRenderingStyleElements(
                    context,
                    inlineStyle,
                    XhtmlLafUtils.getClassStyle(context, styleClass));
  }

  //
  // Event handlers
  //

  /**
   * Writes the mouse and keyboard event handlers.
   */
  protected void renderEventHandlers(
    RenderingContext context,
    UINode           node) throws IOException
  {
    renderAttribute(context, "onclick",     getOnClick(context, node));
    renderAttribute(context, "ondblclick",  getOnDoubleClick(context, node));
    renderAttribute(context, "onmousedown", getOnMouseDown(context, node));
    renderAttribute(context, "onmouseup",   getOnMouseUp(context, node));
    renderAttribute(context, "onmouseover", getOnMouseOver(context, node));
    renderAttribute(context, "onmousemove", getOnMouseMove(context, node));
    renderAttribute(context, "onmouseout",  getOnMouseOut(context, node));
    renderAttribute(context, "onkeypress",  getOnKeyPress(context, node));
    renderAttribute(context, "onkeydown",   getOnKeyDown(context, node));
    renderAttribute(context, "onkeyup",     getOnKeyUp(context, node));
  }

  /**
   * Returns the node's destination (DESTINATION_ATTR); "#" when it has
   * none but an onClick can run; null otherwise.
   */
  protected String getDestinationOrAnchor(
    RenderingContext context,
    UINode           node)
  {
    String destination = getStringAttributeValue(context, node,
                                                 DESTINATION_ATTR);
    if (destination != null)
      return destination;

    if (supportsScripting(context) && (getOnClick(context, node) != null))
      return "#";

    return null;
  }

  protected String getOnClick(RenderingContext context, UINode node)
  {
    return getStringAttributeValue(context, node, ON_CLICK_ATTR);
  }

  protected String getOnDoubleClick(RenderingContext context, UINode node)
  {
    return getStringAttributeValue(context, node, ON_DOUBLE_CLICK_ATTR);
  }

  protected String getOnMouseDown(RenderingContext context, UINode node)
  {
    return getStringAttributeValue(context, node, ON_MOUSE_DOWN_ATTR);
  }

  protected String getOnMouseUp(RenderingContext context, UINode node)
  {
    return getStringAttributeValue(context, node, ON_MOUSE_UP_ATTR);
  }

  protected String getOnMouseOver(RenderingContext context, UINode node)
  {
    return getStringAttributeValue(context, node, ON_MOUSE_OVER_ATTR);
  }

  protected String getOnMouseMove(RenderingContext context, UINode node)
  {
    return getStringAttributeValue(context, node, ON_MOUSE_MOVE_ATTR);
  }

  protected String getOnMouseOut(RenderingContext context, UINode node)
  {
    return getStringAttributeValue(context, node, ON_MOUSE_OUT_ATTR);
  }

  protected String getOnKeyPress(RenderingContext context, UINode node)
  {
    return getStringAttributeValue(context, node, ON_KEY_PRESS_ATTR);
  }

  protected String getOnKeyDown(RenderingContext context, UINode node)
  {
    return getStringAttributeValue(context, node, ON_KEY_DOWN_ATTR);
  }

  protected String getOnKeyUp(RenderingContext context, UINode node)
  {
    return getStringAttributeValue(context, node, ON_KEY_UP_ATTR);
  }

  /**
   * Returns the named child called name of node, or null if it has none
   * or the child is not rendered (its RENDERED_ATTR is Boolean.FALSE).
   */
  protected UINode getNamedChild(
    RenderingContext context,
    UINode           node,
    String           name)
  {
    UINode child = node.getNamedChild(context, name);
    if ((child == null) || skipChild(context, node, child))
      return null;

    return child;
  }

  /**
   * Returns the name of the named child to use for a side of a layout:
   * absoluteName (such as "left") if that child is there and rendered,
   * else bidiName (such as "start").
   */
  protected String getSideName(
    RenderingContext context,
    UINode           node,
    String           absoluteName,
    String           bidiName)
  {
    if (getNamedChild(context, node, absoluteName) != null)
      return absoluteName;

    return bidiName;
  }

  /**
   * Returns a rendering property, or defaultValue if it is not set.
   */
  public static Object getRenderingProperty(
    RenderingContext context,
    Object           key,
    Object           defaultValue)
  {
    Object value = getRenderingProperty(context, key);
    return (value == null) ? defaultValue : value;
  }

  //
  // Attribute writing
  //

  /**
   * Writes an attribute with a value; the node is not read. A Boolean
   * value writes the bare attribute name for TRUE and nothing for FALSE.
   */
  protected void renderAttribute(
    RenderingContext context,
    UINode           node,
    String           name,
    Object           value) throws IOException
  {
    renderAttribute(context, name, value);
  }

  /**
   * Writes an attribute holding a URI; a null value writes nothing.
   */
  protected void renderURIAttribute(
    RenderingContext context,
    String           name,
    Object           value) throws IOException
  {
    if (value != null)
      context.getOutputMethod().writeURIAttribute(name, value);
  }

  /**
   * Writes an attribute holding a URI, after the context's URLEncoder has
   * encoded it; a null value writes nothing.
   */
  protected void renderEncodedURIAttribute(
    RenderingContext context,
    String           name,
    Object           value) throws IOException
  {
    if (value != null)
      renderURIAttribute(context, name, encodeURL(context, value.toString()));
  }

  /**
   * Writes the align attribute from the node's H_ALIGN_ATTR. "start" and
   * "end" are turned into "left" or "right" by the reading direction.
   */
  protected void renderHAlign(
    RenderingContext context,
    UINode           node) throws IOException
  {
    Object hAlign = node.getAttributeValue(context, H_ALIGN_ATTR);
    if (hAlign != null)
      renderAttribute(context, "align", getHAlign(context, hAlign.toString()));
  }

  /**
   * Returns the HTML align value for an hAlign value: "start" and "end"
   * follow the reading direction; other values are kept.
   */
  public static String getHAlign(
    RenderingContext context,
    String           hAlign)
  {
    boolean rtl = isRightToLeft(context);

    if ("start".equals(hAlign))
      return rtl ? "right" : "left";

    if ("end".equals(hAlign))
      return rtl ? "left" : "right";

    return hAlign;
  }

  /**
   * Writes the attributes of a layout table: no cell padding and no
   * border.
   */
  public static void renderLayoutTableAttributes(
    RenderingContext context,
    Object           cellspacing,
    Object           tableWidth) throws IOException
  {
    renderLayoutTableAttributes(context, ZERO, cellspacing, ZERO, tableWidth);
  }

  /**
   * Writes the attributes of a layout table with no border.
   */
  public static void renderLayoutTableAttributes(
    RenderingContext context,
    Object           cellpadding,
    Object           cellspacing,
    Object           tableWidth) throws IOException
  {
    renderLayoutTableAttributes(context, cellpadding, cellspacing, ZERO,
                                tableWidth);
  }

  /**
   * Writes the attributes of a table: cellpadding, cellspacing, border and
   * width, each left out when null.
   */
  public static void renderLayoutTableAttributes(
    RenderingContext context,
    Object           cellpadding,
    Object           cellspacing,
    Object           border,
    Object           tableWidth) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    if (cellpadding != null)
      out.writeAttribute("cellpadding", cellpadding);
    if (cellspacing != null)
      out.writeAttribute("cellspacing", cellspacing);
    if (border != null)
      out.writeAttribute("border", border);
    if (tableWidth != null)
      out.writeAttribute("width", tableWidth);
  }

  /**
   * Writes the attributes of a table, and its summary when not null.
   */
  public static void renderLayoutTableAttributes(
    RenderingContext context,
    Object           cellpadding,
    Object           cellspacing,
    Object           border,
    Object           tableWidth,
    Object           summary) throws IOException
  {
    renderLayoutTableAttributes(context, cellpadding, cellspacing, border,
                                tableWidth);

    if (summary != null)
      context.getOutputMethod().writeAttribute("summary", summary);
  }

  /**
   * Starts a layout table element (see renderLayoutTableAttributes); the
   * caller ends it.
   */
  public static void renderLayoutTableHeader(
    RenderingContext context,
    Object           cellspacing,
    Object           tableWidth) throws IOException
  {
    context.getOutputMethod().startElement("table");
    renderLayoutTableAttributes(context, cellspacing, tableWidth);
  }

  //
  // Images
  //

  /**
   * Writes an attribute holding the URI of an image of the look and feel
   * (getAbsoluteImageURI).
   */
  public static void writeAbsoluteImageURI(
    RenderingContext context,
    String           attributeName,
    String           imageName) throws IOException
  {
    context.getOutputMethod().writeURIAttribute(
      attributeName, getAbsoluteImageURI(context, imageName));
  }

  /**
   * Returns the URI of a colorized icon of the look and feel: the images
   * cache URI followed by the icon's URI; null if the look and feel has
   * no such icon.
   */
  public static String getColorizedIconURI(
    RenderingContext context,
    int              iconIndex)
  {
    LookAndFeel laf = context.getLookAndFeel();
    if (!(laf instanceof BaseLookAndFeel))
      return null;

    ImageProviderResponse response =
      ((BaseLookAndFeel)laf).getColorizedIcon(context, iconIndex);
    if (response == null)
      return null;

    String cacheURI = LafIconProvider.getCacheImageURI(context);
    if (cacheURI == null)
      return response.getImageURI();

    return cacheURI + response.getImageURI();
  }

  /**
   * Writes a transparent spacer image of a size; null leaves a dimension
   * out.
   */
  protected void renderSpacer(
    RenderingContext context,
    Object           width,
    Object           height) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("img");

    // The URI of the spacer is worked out once a page
    Object uri = getRenderingProperty(context, _SPACER_URI_PROPERTY);
    if (uri == null)
    {
      uri = getAbsoluteImageURI(context, _SPACER_IMAGE);
      setRenderingProperty(context, _SPACER_URI_PROPERTY, uri);
    }

    out.writeURIAttribute("src", uri);
    out.writeAttribute("alt", "");

    if (width != null)
      out.writeAttribute("width", width);
    if (height != null)
      out.writeAttribute("height", height);

    out.endElement("img");
  }

  /**
   * Writes a transparent spacer image; null leaves a dimension out.
   */
  protected void renderSpacer(
    RenderingContext context,
    Integer          width,
    Integer          height) throws IOException
  {
    renderSpacer(context, (Object)width, (Object)height);
  }

  /**
   * Writes a transparent spacer image; a negative size leaves a dimension
   * out.
   */
  protected void renderSpacer(
    RenderingContext context,
    int              width,
    int              height) throws IOException
  {
    renderSpacer(context,
                 (Object)((width < 0) ? null : getInteger(width)),
                 (Object)((height < 0) ? null : getInteger(height)));
  }

  //
  // Text
  //

  /**
   * Writes the node's text (getText).
   */
  protected void renderText(
    RenderingContext context,
    UINode           node) throws IOException
  {
    String text = getText(context, node);
    if (text != null)
      context.getOutputMethod().writeText(text);
  }

  /**
   * Writes the node's text in its style class: a span with the class
   * where the agent supports style attributes, text presentation elements
   * where it only supports those.
   */
  protected void renderStyledText(
    RenderingContext context,
    UINode           node) throws IOException
  {
    String text = getText(context, node);
    if (text == null)
      return;

    renderTextInStyleClass(context, text, getStyleClass(context, node));
  }

  /**
   * Writes text in a style class (may be null): a span with the class
   * where the agent supports style attributes, text presentation elements
   * where it only supports those, else the bare text.
   */
  protected void renderTextInStyleClass(
    RenderingContext context,
    String           text,
    String           styleClass) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    if (renderStyleElements(context))
    {
      startRenderingStyleElements(context, null, styleClass);
      out.writeText(text);
      XhtmlLafUtils.endRenderingStyleElements(context);
    }
    else if ((styleClass != null) && supportsStyleAttributes(context))
    {
      out.startElement("span");
      out.writeAttribute("class", styleClass);
      out.writeText(text);
      out.endElement("span");
    }
    else
    {
      out.writeText(text);
    }
  }

  /**
   * Returns the index in text of the node's access key (ACCESS_KEY_ATTR),
   * matched without regard to case; -1 if the node has none or the text
   * does not hold it.
   */
  public static int getAccessKeyIndex(
    RenderingContext context,
    UINode           node,
    String           text)
  {
    if (text == null)
      return -1;

    char accessKey = BaseLafUtils.getCharacterAttr(context, node,
                                                   ACCESS_KEY_ATTR);
    if (accessKey == BaseLafUtils.CHAR_UNDEFINED)
      return -1;

    int index = text.indexOf(accessKey);
    if (index < 0)
    {
      index = text.indexOf(Character.toLowerCase(accessKey));
      if (index < 0)
        index = text.indexOf(Character.toUpperCase(accessKey));
    }

    return index;
  }

  /**
   * Writes text with its access key (the node's ACCESS_KEY_ATTR) marked by
   * an element, such as "u".
   */
  protected void renderAccessKeyText(
    RenderingContext context,
    UINode           node,
    Object           textValue,
    String           accessKeyElement) throws IOException
  {
    String text = (textValue == null) ? null : textValue.toString();
    int index = supportsAccessKeys(context)
                  ? getAccessKeyIndex(context, node, text)
                  : -1;

    renderAccessKeyText(context, textValue, index, accessKeyElement);
  }

  /**
   * Writes text with the character at accessKeyIndex within an element,
   * such as "u"; an index outside the text writes the text alone.
   */
  protected void renderAccessKeyText(
    RenderingContext context,
    Object           textValue,
    int              accessKeyIndex,
    String           accessKeyElement) throws IOException
  {
    if (textValue == null)
      return;

    String text = textValue.toString();
    OutputMethod out = context.getOutputMethod();

    if ((accessKeyIndex < 0) || (accessKeyIndex >= text.length()))
    {
      out.writeText(text);
      return;
    }

    if (accessKeyIndex > 0)
      out.writeText(text.substring(0, accessKeyIndex));

    out.startElement(accessKeyElement);
    out.writeText(text.charAt(accessKeyIndex));
    out.endElement(accessKeyElement);

    if (accessKeyIndex + 1 < text.length())
      out.writeText(text.substring(accessKeyIndex + 1));
  }

  /**
   * Returns the value of a node's attribute as a String, or null if it is
   * not set.
   */
  protected static String getStringAttributeValue(
    RenderingContext context,
    UINode           node,
    oracle.cabo.ui.AttributeKey key)
  {
    Object value = node.getAttributeValue(context, key);
    return (value == null) ? null : value.toString();
  }

  // Rendering property caching the URI of the spacer image; the partial
  // page renderer clears it for each partial page
  private static final String _SPACER_URI_PROPERTY = "_t.gif";

  private static final String _SPACER_IMAGE = "t.gif";
}
