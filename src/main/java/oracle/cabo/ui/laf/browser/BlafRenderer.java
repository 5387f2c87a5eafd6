/*
 * Base renderer for the browser look and feel that turns colorized icons, looked up by the index
 * constants below through the context's BaseLookAndFeel, into HTML output. Each render method
 * fetches an ImageProviderResponse and returns without writing anything when it is null. Otherwise
 * it writes an img element, a one-row full-width layout table with the image as background, or
 * only background and size attributes on an element the caller already has open. Image URIs all go
 * through writeCacheImageURI. A width or height of -1 from the provider means unknown, and no
 * attribute is written from it. getSelectedIndex is a separate helper for containers that have a
 * selected child.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafConstants;
import oracle.cabo.ui.laf.base.BaseLookAndFeel;
import oracle.cabo.ui.laf.base.LafIconProvider;
import oracle.cabo.ui.laf.html.HtmlLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * Browser LAF renderer class. 
 */
public class BlafRenderer
        extends HtmlLafRenderer
        implements BlafConstants
{
  private static final String _BUNDLE_CLASS =
    "oracle.cabo.ui.laf.browser.resource.BLAFBundle";
  private static final String _CACHE_IMAGE_URI_PROPERTY = "cacheImageURI";

  // These values are used to index into __ICONS
  static final int CONTENT_CONTAINER_LIGHT_TOP_START         =  0;
  static final int CONTENT_CONTAINER_LIGHT_TOP_MIDDLE        =  1;
  static final int CONTENT_CONTAINER_LIGHT_TOP_END           =  2;
  static final int CONTENT_CONTAINER_LIGHT_CENTER_START      =  3;
  static final int CONTENT_CONTAINER_LIGHT_CENTER_END        =  4;
  static final int CONTENT_CONTAINER_LIGHT_BOTTOM_START      =  5;
  static final int CONTENT_CONTAINER_LIGHT_BOTTOM_MIDDLE     =  6;
  static final int CONTENT_CONTAINER_LIGHT_BOTTOM_END        =  7;
  static final int CONTENT_CONTAINER_MEDIUM_TOP_START        =  8;
  static final int CONTENT_CONTAINER_MEDIUM_TOP_MIDDLE       =  9;
  static final int CONTENT_CONTAINER_MEDIUM_TOP_END          = 10;
  static final int CONTENT_CONTAINER_MEDIUM_CENTER_START     = 11;
  static final int CONTENT_CONTAINER_MEDIUM_CENTER_END       = 12;
  static final int CONTENT_CONTAINER_MEDIUM_BOTTOM_START     = 13;
  static final int CONTENT_CONTAINER_MEDIUM_BOTTOM_MIDDLE    = 14;
  static final int CONTENT_CONTAINER_MEDIUM_BOTTOM_END       = 15;
  static final int CONTENT_CONTAINER_DARK_TOP_START          = 16;
  static final int CONTENT_CONTAINER_DARK_TOP_MIDDLE         = 17;
  static final int CONTENT_CONTAINER_DARK_TOP_END            = 18;
  static final int CONTENT_CONTAINER_DARK_CENTER_START       = 19;
  static final int CONTENT_CONTAINER_DARK_CENTER_END         = 20;
  static final int CONTENT_CONTAINER_DARK_BOTTOM_START       = 21;
  static final int CONTENT_CONTAINER_DARK_BOTTOM_MIDDLE      = 22;
  static final int CONTENT_CONTAINER_DARK_BOTTOM_END         = 23;
  static final int DATE_PICKER_ICON                          = 24;
  static final int GLOBAL_HEADER_SEPARATOR_ICON              = 25;
  static final int GLOBAL_HEADER_TOP_START_ICON              = 26;
  static final int GLOBAL_HEADER_TOP_ICON                    = 27;
  static final int GLOBAL_HEADER_TOP_END_ICON                = 28;
  static final int GLOBAL_HEADER_BOTTOM_START_ICON           = 29;
  static final int GLOBAL_HEADER_BOTTOM_ICON                 = 30;
  static final int GLOBAL_HEADER_BOTTOM_END_ICON             = 31;
  static final int GLOBAL_HEADER_CURVE_BOTTOM_ICON           = 32;
  static final int GLOBAL_HEADER_CURVE_TOP_ICON              = 33;
  static final int GLOBAL_HEADER_CURVE_TOP_NETSCAPE_ICON     = 34;
  static final int GLOBAL_HEADER_START_START_ICON            = 35;
  static final int GLOBAL_HEADER_START_START_NETSCAPE_ICON   = 36;
  static final int GLOBAL_HEADER_START_CENTER_ICON           = 37;
  static final int GLOBAL_HEADER_START_END_ICON              = 38;
  static final int GLOBAL_HEADER_CENTER_ICON                 = 39;
  static final int GLOBAL_HEADER_END_ICON                    = 40;
  // LOV = List Of Values
  static final int LOV_ICON                                  = 41;
  static final int MESSAGE_BOX_TOP_START                     = 42;
  static final int MESSAGE_BOX_TOP_END                       = 43;
  static final int MESSAGE_BOX_BOTTOM                        = 44;
  static final int QUICK_LINKS_DOWN                          = 45;
  static final int QUICK_LINKS_UP                            = 46;
  static final int SEPARATOR_ICON                            = 47;
  static final int SKI_END_ICON                              = 48;
  static final int SIDE_NAV_BOTTOM_ICON                      = 49;
  static final int SIDE_NAV_BOTTOM_START_ICON                = 50;
  static final int SIDE_NAV_BOTTOM_END_ICON                  = 51;
  static final int SIDE_NAV_TOP_START_ICON                   = 52;
  static final int SIDE_NAV_TOP_END_ICON                     = 53;
  static final int TABLE_CURVE_BOTTOM_ICON                   = 54;
  static final int TABLE_CURVE_TOP_ICON                      = 55;
  // Train images
  static final int TRAIN_STATION_ACTIVE_START_ICON           = 56;
  static final int TRAIN_STATION_ACTIVE_END_ICON             = 57;
  static final int TRAIN_JOIN_ICON                           = 58;
  static final int TRAIN_STATION_START_ICON                  = 59;
  static final int TRAIN_STATION_END_ICON                    = 60;
  static final int TRAIN_JOIN_VISITED_ICON                   = 61;
  static final int TRAIN_STATION_VISITED_START_ICON          = 62;
  static final int TRAIN_STATION_VISITED_END_ICON            = 63;
  // Detail images
  static final int CURRENT_DETAIL_ICON                       = 64;
  static final int SELECT_DETAIL_ICON                        = 65;
  // Navigation bar images
  static final int NAVIGATION_BAR_PREV                       = 66;
  static final int NAVIGATION_BAR_PREV_DISABLED              = 67;
  static final int NAVIGATION_BAR_NEXT                       = 68;
  static final int NAVIGATION_BAR_NEXT_DISABLED              = 69;
  // Application switcher images
  static final int APPLICATION_SWITCHER_BACK_ICON            = 70;
  static final int APPLICATION_SWITCHER_GOTO_ICON            = 71;
  // Shuttle images
  static final int SHUTTLE_MOVE_ICON                         = 72;
  static final int SHUTTLE_MOVE_ALL_ICON                     = 73;
  static final int SHUTTLE_REMOVE_ICON                       = 74;
  static final int SHUTTLE_REMOVE_ALL_ICON                   = 75;
  static final int SHUTTLE_REORDER_TOP_ICON                  = 76;
  static final int SHUTTLE_REORDER_UP_ICON                   = 77;
  static final int SHUTTLE_REORDER_DOWN_ICON                 = 78;
  static final int SHUTTLE_REORDER_BOTTOM_ICON               = 79;
  // Hide/show images
  static final int HIDE_SHOW_HIDE_ICON                       = 80;
  static final int HIDE_SHOW_SHOW_ICON                       = 81;
  // Sub tab images
  static final int SUB_TAB_LEFT_UPPER_ICON                   = 82;
  static final int SUB_TAB_RIGHT_UPPER_ICON                  = 83;
  static final int SUB_TAB_LEFT_LOWER_ICON                   = 84;
  static final int SUB_TAB_RIGHT_LOWER_ICON                  = 85;

  // Icon table: each icon takes three entries, its name followed by two flags.
  private static final Boolean _TRUE = Boolean.TRUE;
  /**
   * Holds 86 triples in the same order as the index constants, so the triple for constant k
   * occupies entries 3k to 3k+2; for example DATE_PICKER_ICON (24) matches the triple starting at
   * entry 72. A new icon needs a constant with the next number and a triple appended at the end,
   * because inserting a triple anywhere else moves every later constant onto a different icon.
   */
  static final Object[] __ICONS = {
    "ccltl", null, null, "ccltm", null, _TRUE, "ccltr", null, null, "cclcl",
    null, null, "cclcr", null, null, "cclbl", null, null, "cclbm", null, _TRUE,
    "cclbr", null, null, "ccmtl", null, null, "ccmtm", null, _TRUE, "ccmtr",
    null, null, "ccmcl", null, null, "ccmcr", null, null, "ccmbl", null, null,
    "ccmbm", null, _TRUE, "ccmbr", null, null, "ccdtl", _TRUE, null, "ccdtm",
    _TRUE, _TRUE, "ccdtr", _TRUE, null, "ccdcl", _TRUE, null, "ccdcr", _TRUE,
    null, "ccdbl", _TRUE, null, "ccdbm", _TRUE, _TRUE, "ccdbr", _TRUE, null,
    "dp", _TRUE, null, "ghs", _TRUE, null, "ghtl", _TRUE, null, "ght", _TRUE,
    _TRUE, "ghtr", _TRUE, null, "ghbl", _TRUE, null, "ghb", _TRUE, _TRUE,
    "ghbr", _TRUE, null, "ghcb", _TRUE, null, "ghct", _TRUE, null, "ghctn",
    _TRUE, null, "ghss", _TRUE, null, "ghssn", _TRUE, null, "ghsc", _TRUE,
    _TRUE, "ghse", _TRUE, null, "ghc", _TRUE, _TRUE, "ghe", _TRUE, null, "lov",
    _TRUE, null, "mbtl", null, null, "mbtr", null, _TRUE, "mbb", null, _TRUE,
    "qklkdown", _TRUE, _TRUE, "qklkup", _TRUE, _TRUE, "separator", _TRUE,
    _TRUE, "skir", null, null, "snb", null, _TRUE, "snbl", null, null, "snbr",
    null, null, "sntl", null, null, "sntr", null, null, "tcbb", null, null,
    "tcbt", null, null, "trasl", _TRUE, null, "trasr", _TRUE, null, "truj",
    _TRUE, _TRUE, "trusl", _TRUE, null, "trusr", _TRUE, null, "trvj", null,
    _TRUE, "trvsl", null, null, "trvsr", null, null, "dtl", null, null, "sdtl",
    null, null, "tnavp", null, null, "tnavpd", null, null, "tnavn", null, null,
    "tnavnd", null, null, "asb", null, null, "asg", null, null, "smv", null,
    null, "smvall", null, null, "srmv", null, null, "srmvall", null, null,
    "srt", null, null, "sru", null, null, "srd", null, null, "srb", null, null,
    "hsh", _TRUE, _TRUE, "hss", _TRUE, null, "stlu", null, null, "stru", null,
    null, "stll", null, null, "strl", null, null
  };
  
  /**
   * Shortest form: the size comes from the provider where known, alt is written empty and no
   * border attribute is written.
   */
  protected static void renderColorizedIcon(
    RenderingContext context, int iconIndex) throws IOException
  {
    renderColorizedIcon(context, iconIndex, null, null, null, null);
  }

  /**
   * Caller-given width and height win over the provider's size; alt is still written empty and no
   * border is set.
   */
  protected static void renderColorizedIcon(
    RenderingContext context, int iconIndex,
    Object width, Object height) throws IOException
  {
    renderColorizedIcon(context, iconIndex, width, height, null, null);
  }

  /**
   * Requires the context's look and feel to be a BaseLookAndFeel, since the cast fails otherwise;
   * every render method here goes through this lookup and treats a null answer as nothing to draw.
   */
  private static ImageProviderResponse _getColorizedIcon(
    RenderingContext context, int iconIndex)
  {
    BaseLookAndFeel laf = (BaseLookAndFeel)context.getLookAndFeel();
    return (laf.getColorizedIcon(context, iconIndex));
  }

  /**
   * Writes one img element for the icon, or nothing at all when the look and feel gives no icon;
   * src is left out when the image URI is null or empty, as writeCacheImageURI skips it.
   */
  protected static void renderColorizedIcon(
    RenderingContext context, int iconIndex,
    Object width, Object height, String altText, String border)throws IOException
  {
    ImageProviderResponse providedIcon = _getColorizedIcon(context, iconIndex);
    if (providedIcon == null)
      return;

    OutputMethod out = context.getOutputMethod();
    out.startElement("img");
    writeCacheImageURI(context, "src", 
                       providedIcon.getImageURI());

    // A null alt becomes the empty string, so the img always carries an alt attribute.
    if (altText == null)
      altText = "";

    out.writeAttribute("alt", altText);

    if (border != null)
      out.writeAttribute("border", border);

    // -1 means the size is unknown
    if (width == null)
    {
      // Only consulted when the caller passed no width; e.g. a provider width of 16 gives width
      // "16", while -1 leaves width null so no width attribute is written below.
      int providedWidth = providedIcon.getWidth();
      if (providedWidth != -1)
        width = IntegerUtils.getString(providedWidth);
    }

    // Same rule for height: a caller value always wins over the provider's.
    if (height == null)
    {
      int providedHeight = providedIcon.getHeight();
      if (providedHeight != -1)
        height = IntegerUtils.getString(providedHeight);
    }

    if (width != null)
    {
      out.writeAttribute(
        "width", width);
    }

    if (height != null)
    {
      out.writeAttribute(
        "height", height);
    }
    out.endElement("img");
  }

  protected void renderRepeatingColorizedImage(
    RenderingContext context, int iconIndex
  ) throws IOException
  {
    renderRepeatingColorizedImage(context, iconIndex, null);
  }

  /**
   * Renders a one-row, one-cell table at 100% width with the icon as its background, so the image
   * repeats across the row instead of appearing once.
   */
  protected void renderRepeatingColorizedImage(
    RenderingContext context, int iconIndex, 
    Object fallbackHeight
  ) throws IOException
  {
    ImageProviderResponse providedIcon = _getColorizedIcon(context, iconIndex);
    if (providedIcon == null)
      return;
    
    OutputMethod out = context.getOutputMethod();

    // render a table that repeats the image as its background
    XhtmlLafRenderer.renderLayoutTableHeader(
      context, BaseLafConstants.ZERO, "100%");

    // The table opened by renderLayoutTableHeader is still the open element, so background is
    // written onto the table itself; this method closes that table at the end.
    writeCacheImageURI(context, "background", providedIcon.getImageURI());

    // A null fallbackHeight is replaced by the provider's height; e.g. a provider height of 3
    // yields "3" on the td, while -1 leaves it null and the td gets no height. A non-null value is
    // used as given.
    if (fallbackHeight == null)
    {
      int providedHeight = providedIcon.getHeight();
      if (providedHeight != -1)
        fallbackHeight = IntegerUtils.getString(providedHeight);
    }

    out.startElement("tr");
    out.startElement("td");

    if (fallbackHeight != null)
    {
      out.writeAttribute("height", fallbackHeight);
    }

    // The cell's only content is the placeholder; the visible image is the table background.
    renderPlaceHolder(context);
    out.endElement("td");
    out.endElement("tr");
    out.endElement("table");
  }

  /**
   * Delegates with a null cell alt text, which the icon renderer turns into an empty alt.
   */
  protected void renderRepeatingColorizedImage(
    RenderingContext context, int backgroundIndex, int 
    cellIconIndex, String cellAlign
  ) throws IOException
  {
    this.renderRepeatingColorizedImage(
      context, backgroundIndex, cellIconIndex, cellAlign, null);
  }

  /**
   * Combines a repeating background with one icon in the cell: backgroundIndex fills the table
   * background, and cellIconIndex is drawn as an img in the td at its own provider size. When the
   * background icon is missing nothing is written, not even the cell icon; a missing cell icon
   * only leaves the cell empty.
   */
  protected void renderRepeatingColorizedImage(
    RenderingContext context, int backgroundIndex, int cellIconIndex,
    String cellAlign, String cellAltText
  ) throws IOException
  {
    ImageProviderResponse providedIcon = _getColorizedIcon(
      context, backgroundIndex);
    if (providedIcon == null)
      return;

    OutputMethod out = context.getOutputMethod();

    // render a table that repeats the image as its background
    XhtmlLafRenderer.renderLayoutTableHeader(
      context, BaseLafConstants.ZERO, "100%");

    writeCacheImageURI(context, "background", providedIcon.getImageURI());

    out.startElement("tr");
    out.startElement("td");

    // The td height always comes from the background icon, never from the cell icon, and is
    // skipped when unknown (-1).
    int iconHeight = providedIcon.getHeight();
    if (iconHeight != -1)
    {
      out.writeAttribute(
        "height", IntegerUtils.getString(iconHeight));
    }

    // cellAlign places the icon within the full-width cell; null leaves the attribute out.
    if (cellAlign != null)
      out.writeAttribute("align", cellAlign);

    renderColorizedIcon(context, cellIconIndex, null, null, cellAltText, null);
    out.endElement("td");
    out.endElement("tr");
    out.endElement("table");
  }

  /**
   * Repeating background with a spacer of the given width and height as the cell content. Unlike
   * the other table forms, the background's height lands on the table element, because it is
   * written before the tr starts.
   */
  protected void renderRepeatingColorizedImage(
    RenderingContext context, int bgImageIndex, 
    Integer width, Integer height) throws IOException
  {
    ImageProviderResponse providedBackgroundIcon = _getColorizedIcon(
      context, bgImageIndex);
    if (providedBackgroundIcon == null)
      return;

    OutputMethod out = context.getOutputMethod();

    // render a table that repeats the image as its background
    XhtmlLafRenderer.renderLayoutTableHeader(
      context, BaseLafConstants.ZERO, "100%");

    writeCacheImageURI(
      context, "background", providedBackgroundIcon.getImageURI());

    int backgroundHeight = providedBackgroundIcon.getHeight();
    if (backgroundHeight != -1)
    {
      out.writeAttribute(
        "height", IntegerUtils.getString(backgroundHeight));
    }

    out.startElement("tr");
    out.startElement("td");
    // Integer arguments resolve to the Integer overload of renderSpacer.
    renderSpacer(context, width, height);
    out.endElement("td");
    out.endElement("tr");
    out.endElement("table");
  }

  /**
   * Writes only attributes, no element, so the caller must have a start tag open, such as a td, to
   * receive background and the optional width and height. coerceWidth and coerceHeight each ask
   * for the provider's size in that dimension, written only when known; e.g. coerceWidth true with
   * a provider width of 12 writes width "12".
   */
  protected static void renderColorizedBackground(
    RenderingContext context, int index,
    boolean coerceWidth, boolean coerceHeight)throws IOException
  {
    ImageProviderResponse providedIcon = _getColorizedIcon(context, index);
    if (providedIcon == null)
      return;

    OutputMethod out = context.getOutputMethod();
    writeCacheImageURI(context, "background", providedIcon.getImageURI());
    
    
    if (coerceWidth)
    {
      int providedWidth = providedIcon.getWidth();

      if (providedWidth != -1)
      {
        out.writeAttribute("width", 
                           IntegerUtils.getString(providedWidth));
      }
    }

    if (coerceHeight)
    {
      int providedHeight = providedIcon.getHeight();

      if (providedHeight != -1)
      {
        out.writeAttribute("height", 
                           IntegerUtils.getString(providedHeight));
      }
    }
  }

  /**
   * The three renderSpacer overloads each forward to the superclass method with the same parameter
   * types, so a call resolves by the static types of width and height: int, Integer or any other
   * Object.
   */
  protected void renderSpacer(
    RenderingContext context, Object width, Object height
  ) throws IOException
  {
    super.renderSpacer(context, width, height);
  }
  
  protected void renderSpacer(
    RenderingContext context, Integer width, Integer height
  ) throws IOException
  {
    super.renderSpacer(context, width, height);
  }
  
  protected void renderSpacer(RenderingContext context, int width, int height)
    throws IOException
  {
    super.renderSpacer(context, width, height);
  }

  /**
   * Writes attributeName from the context's cache image URI and assetName through the
   * three-argument writeAttribute; a null or empty assetName writes no attribute at all, so the
   * element simply lacks it.
   */
  protected static void writeCacheImageURI(
    RenderingContext context, String attributeName, String assetName)
    throws IOException
  {
    if ((assetName != null) && (assetName.length() != 0))
    {
      OutputMethod out = context.getOutputMethod();
      out.writeAttribute(
        attributeName, LafIconProvider.getCacheImageURI(context), assetName);
    }
  }
  
  /**
   * Finds the selected child in two steps: the first rendered child whose SELECTED_ATTR equals
   * Boolean.TRUE wins, and only if none does is the parent's SELECTED_INDEX_ATTR used; with
   * neither, the result is -1. For example, with rendered children 0 to 2, child 2 marked selected
   * and the parent's selectedIndex set to 0, the result is 2.
   */
  public int getSelectedIndex(RenderingContext arc, UINode uinode)
  {
    // The selectedIndex can be set as an attribute on the parent container OR
    // it can be set as "selected = true" on a child.
    int selectedIndex = -1;

    // Starts from -1 to get the first rendered child; a returned -1 means no rendered children
    // remain and ends the loop.
    for (int i = -1; ; )
    {
      i = getNextRenderedChildIndex(arc, uinode, i);
      if (i == -1)
        break;

      UINode childNode = uinode.getIndexedChild(arc, i);
      Object selectedObj =
        childNode.getAttributeValue(arc, UIConstants.SELECTED_ATTR);

      // Boolean.TRUE.equals treats a null or non-Boolean value as not selected.
      if (Boolean.TRUE.equals(selectedObj))
      {
        selectedIndex = i;
        break;
      }
    }

    if (selectedIndex == -1)
    {
      // The attribute must hold an Integer or the cast throws ClassCastException; the value is
      // returned as given, without checking it against the child count.
      Integer selectedIndexObj = (Integer)
        uinode.getAttributeValue(arc, UIConstants.SELECTED_INDEX_ATTR);
      if (selectedIndexObj != null)
      {
        selectedIndex = selectedIndexObj.intValue();
      }
    }
    return selectedIndex;
  }
}
