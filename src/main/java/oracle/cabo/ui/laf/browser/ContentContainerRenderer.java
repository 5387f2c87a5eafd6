/*
 * Renders a framed box as an HTML table of three rows by three columns, with corner and edge
 * images chosen by the node's background shade. prerender sets the shared header background color
 * on the context and writes the top row. renderContent writes the middle row: the side edges plus
 * a center cell that holds the header from doRenderHeader and the children. postrender writes the
 * bottom row and resets that header color, so the three must run in that order on the same
 * context. The static row helpers are package-visible and take the renderer and icon array as
 * parameters, so they do not depend on this instance.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafConstants;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * Subclasses change the look through the protected hooks: the icon array, default width, bottom
 * height, middle styles and how children are drawn.
 */
public class ContentContainerRenderer
  extends BlafRenderer
{
  protected void renderAttributes(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    super.renderAttributes(context, node);

    // A node without a width attribute gets getDefaultWidth (33% here); height is copied from the
    // node's height attribute unchanged.
    Object width = node.getAttributeValue(context, UIConstants.WIDTH_ATTR);

    if (width == null)
      width = getDefaultWidth(context, node);

    XhtmlLafRenderer.renderLayoutTableAttributes(
      context, BaseLafRenderer.getInteger(0), width);

    renderAttribute(context, node, "height", UIConstants.HEIGHT_ATTR);
  }

  protected void prerender(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    super.prerender(context, node);

    String background =(String) node.getAttributeValue(
      context, UIConstants.BACKGROUND_ATTR);

    // Light (0) is the fallback, so a null or unknown background uses the light icons and the
    // light header background.
    int backgroundIndex = __BACKGROUND_LIGHT_NUM;

    // Only "dark" changes the header background to the colored one; "medium" changes the icon
    // index but keeps the light header background. The value set here stays on the context for
    // everything rendered until postrender resets it.
    if ("dark".equals(background))
    {
      backgroundIndex = __BACKGROUND_DARK_NUM;
      HeaderRenderer.__setBackgroundColorValue(context, "coloredBackground");
    }
    else if ("medium".equals(background))
    {
      backgroundIndex = __BACKGROUND_MEDIUM_NUM;
      HeaderRenderer.__setBackgroundColorValue(context, "lightBackground");
    }
    else
    {
      HeaderRenderer.__setBackgroundColorValue(context, "lightBackground");
    }

    context.getOutputMethod();

    // top row

    __renderTopRow(context, node, this, backgroundIndex, true, getIcons());
  }
      
  /**
   * Writes one row of three cells: a corner icon, a middle cell whose background is the top-edge
   * image, and the other corner icon. With fullWidth the middle cell gets width 100% and takes all
   * spare width, leaving the corner cells at their content size. A null iconNums makes _getIcon
   * use _ICONS.
   */
  static void __renderTopRow(
    RenderingContext context,
    UINode           node,
    BlafRenderer     renderer,
    int              backgroundIndex,
    boolean          fullWidth,
    int[]            iconNums
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("tr");
    out.startElement("td"); // top-left
    renderColorizedIcon(context,
                        _getIcon(iconNums, backgroundIndex, _CCLTL)); // CCLTL
    out.endElement("td");

    out.startElement("td"); // top-middle
    
    if (fullWidth)
      out.writeAttribute("width", "100%");
    
    renderColorizedBackground(
      context,
      _getIcon(iconNums, backgroundIndex, _CCLTM), // CCLTM
      false,
      true);
    // The middle cell holds only a background image, so this spacer, _ONE wide by 13 high, is its
    // only content.
    renderer.renderSpacer(context, _ONE, _MIDDLE_ICON_HEIGHT);
    out.endElement("td");

    out.startElement("td"); // top-right
    renderColorizedIcon(context,
                        _getIcon(iconNums, backgroundIndex, _CCLTR)); // CCLTR
    out.endElement("td");
    out.endElement("tr");
  }

  protected void renderContent(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    // render the whole header, including leading or side middle
    Object background = node.getAttributeValue(context,
                                               UIConstants.BACKGROUND_ATTR);

    // A missing background becomes "light" here because the value is cast to String and passed to
    // getMiddleStyle and doRenderHeader, which call equals on it; a null would throw.
    if (background == null)
      background = "light";

    int backgroundIndex = __BACKGROUND_LIGHT_NUM;

    if (((String) background).equals("dark"))
    {
      backgroundIndex = __BACKGROUND_DARK_NUM;
    }
    else if (((String) background).equals("medium"))
    {
      backgroundIndex = __BACKGROUND_MEDIUM_NUM;
    }

    // cache the icons (or null)
    int[] iconNums = getIcons();
    
    // The icon array is fetched once and shared by the leading and trailing side cells of this
    // row.
    out.startElement("tr");

    __renderLeadingSideMiddle(context, node, this, backgroundIndex, iconNums);

    String middleStyle = getMiddleStyle(background);

    // The center cell opens a nested layout table that holds both the header rows and the children
    // row; the explicit endElement("table") further down closes it, so the two must stay paired.
    out.startElement("td"); // center column, middle row
    out.writeAttribute("class", middleStyle);
    out.writeAttribute("width", "100%");
    XhtmlLafRenderer.renderLayoutTableHeader(context, "0", "100%");

    // Header size 1 applies only while doRenderHeader runs and is reset right after; the children
    // get size 2 the same way, so each setting covers only its own section.
    HeaderRenderer.__setHeaderSize(context, _ONE);
    doRenderHeader(context, node, background);

    // Reset the header size
    HeaderRenderer.__resetHeaderSize(context);

    // let child elements do their thang

    out.startElement("tr");
    out.startElement("td");
    out.writeAttribute("width", "100%");
    // Text alignment follows reading direction: right for right-to-left locales, left otherwise.
    out.writeAttribute("align", 
                       BaseLafRenderer.isRightToLeft(context) ? "right" : "left");

    // put <span> around everything within header
    out.startElement("span");

    // Set the header size for the content
    HeaderRenderer.__setHeaderSize(context, _TWO);

    // render the children        
    renderChildren(context, node);

    // reset font size
    HeaderRenderer.__resetHeaderSize(context);
    
    // </span> within header that contains children
    out.endElement("span");
     
    out.endElement("td");
    out.endElement("tr");

    // table from XhtmlLafRenderer.renderLayoutTableHeader
    out.endElement("table");

    out.endElement("td");

    // The trailing side cell ends the middle row opened at the start of this method.
    __renderTrailingSideMiddle(context, node, this, backgroundIndex, iconNums);
    out.endElement("tr");
  }

  /**
   * Writes the start edge cell of the middle row: the center-left image as background and a spacer
   * 13 wide and 1 high, so the column is at least as wide as the edge image while adding almost
   * nothing to the row height.
   */
  static void __renderLeadingSideMiddle(
    RenderingContext context,
    UINode           node,
    BlafRenderer     renderer,
    int              backgroundIndex,
    int[]            iconNums
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("td"); // leading main side

    renderColorizedBackground(
      context,
      _getIcon(iconNums, backgroundIndex, _CCLCL), // CCLCL
      true,
      false);
    renderer.renderSpacer(context, _MIDDLE_ICON_WIDTH, "1");
    out.endElement("td");
  }

  /**
   * Same as the leading side cell, but with the center-right image, for the end edge.
   */
  static void __renderTrailingSideMiddle(
    RenderingContext context,
    UINode           node,
    BlafRenderer     renderer,
    int              backgroundIndex,
    int[]            iconNums
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td"); // trailing main side

    renderColorizedBackground(
      context,
      _getIcon(iconNums, backgroundIndex, _CCLCR), // CCLCR
      true,
      false);
    renderer.renderSpacer(context, _MIDDLE_ICON_WIDTH, "1");
    out.endElement("td");
  }

  /**
   * A br element between every two indexed children stacks them on separate lines.
   */
  protected void renderBetweenIndexedChildren(
    RenderingContext context,
    UINode           node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("br");
    out.endElement("br");
  }

  /**
   * Writes nothing when the node has neither text nor icon. Otherwise it writes one row: an
   * optional 18 by 18 icon cell and an 8-wide gap cell, each with rowspan 2, then a bottom-aligned
   * cell holding a nested table with a text row, a rule row and an 8-high gap row.
   */
  protected void doRenderHeader(
    RenderingContext context,
    UINode           node,
    Object           background
    ) throws IOException
  {
    String text =(String) node.getAttributeValue(context, UIConstants.TEXT_ATTR);
    String icon =(String) node.getAttributeValue(context, UIConstants.ICON_ATTR);

    if ((text == null) && (icon == null))
      return;

    OutputMethod out = context.getOutputMethod();

    out.startElement("tr");

    if (icon != null)
    {
      out.startElement("td"); // icon
      out.writeAttribute("rowspan", "2");
      out.writeAttribute("valign", "top");

      out.startElement("img");
      out.writeAttribute("width",  _HEADER_ICON_WIDTH);
      out.writeAttribute("height", _HEADER_ICON_HEIGHT_STRING);
      // An empty alt marks the icon as decorative for screen readers.
      out.writeAttribute("alt", "");
      renderURIAttribute(context, "src", icon);
      out.endElement("img");
      out.endElement("td");

      // gap column
      out.startElement("td");
      out.writeAttribute("rowspan", "2");
      out.writeAttribute("width", _HEADER_ICON_GAP_STRING);
      renderSpacer(context, _HEADER_ICON_GAP_INTEGER,
                   _HEADER_ICON_HEIGHT_INTEGER);
      out.endElement("td");
    }

    out.startElement("td");
    out.writeAttribute("width", "100%");
    out.writeAttribute("valign", "bottom");

    // With an icon but no text, the text cell is filled with a non-breaking space so it is not
    // empty.
    if (text == null)
      text = BaseLafConstants.NBSP_STRING;

    // insert extra table for the font size
    XhtmlLafRenderer.renderLayoutTableHeader(context, "0", "100%");

    // <text> row
    out.startElement("tr");
    out.startElement("td");  // text column
    out.writeAttribute("class", 
                       HeaderRenderer.__getTextStyle(context, null));
    out.writeText(text);
    out.endElement("td");
    out.endElement("tr");

    // <rule> row
    out.startElement("tr");
    out.startElement("td"); // rule column
    out.writeAttribute("class",
                       HeaderRenderer.__getRuleStyle(context));
    // The rule cell holds only a placeholder; the visible line comes from the style class
    // HeaderRenderer returns.
    renderPlaceHolder(context);
    out.endElement("td");
    out.endElement("tr");

    // gap row
    out.startElement("tr");
    out.startElement("td"); // "gap" row
    out.writeAttribute("class", getMiddleStyle(background));
    // The height of 8 matches the spacer height _HEADER_ICON_GAP_INTEGER written below.
    out.writeAttribute("height", "8");
    renderSpacer(context, _ONE, _HEADER_ICON_GAP_INTEGER);
    out.endElement("td");
    out.endElement("tr");

    // close inner table
    out.endElement("table");
    out.endElement("td");
    out.endElement("tr");
  }

  /**
   * Maps the background the same way as renderContent, writes the bottom row using
   * getBottomHeight, and resets the header background set in prerender before handing over to
   * super.postrender.
   */
  protected void postrender(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    context.getOutputMethod();

    Object background = node.getAttributeValue(context,
                                               UIConstants.BACKGROUND_ATTR);

    if (background == null)
      background = "light";

    int backgroundIndex = __BACKGROUND_LIGHT_NUM;

    if (((String) background).equals("dark"))
    {
      backgroundIndex = __BACKGROUND_DARK_NUM;
    }
    else if (((String) background).equals("medium"))
    {
      backgroundIndex = __BACKGROUND_MEDIUM_NUM;
    }

    __renderBottomRow(context, node, this, backgroundIndex, true, getIcons(),
                      getBottomHeight());

    HeaderRenderer.__resetBackgroundColorValue(context);

    super.postrender(context, node);
  }

  /**
   * Height of the bottom middle spacer; 13 by default, equal to the top row's.
   */
  protected Integer getBottomHeight()
  {
    return _MIDDLE_ICON_HEIGHT;
  }
  
  /**
   * Uses the default middle height of 13.
   */
  static void __renderBottomRow(
    RenderingContext context,
    UINode           node,
    BlafRenderer     renderer,
    int              backgroundIndex,
    boolean          fullWidth,
    int[]            iconNums
    ) throws IOException
  {
    __renderBottomRow(context, node, renderer, backgroundIndex, fullWidth, iconNums,
                      _MIDDLE_ICON_HEIGHT);
  }
  
  /**
   * Mirrors __renderTopRow with the bottom images; middleHeight sets the spacer height and so the
   * height of the bottom middle cell.
   */
  static void __renderBottomRow(
    RenderingContext context,
    UINode           node,
    BlafRenderer     renderer,
    int              backgroundIndex,
    boolean          fullWidth,
    int[]            iconNums,
    Integer            middleHeight
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("tr");

    out.startElement("td"); // bottom-left
    renderColorizedIcon(context,
                        _getIcon(iconNums, backgroundIndex, _CCLBL));
    out.endElement("td");

    out.startElement("td"); // bottom-middle
    
    if (fullWidth)
      out.writeAttribute("width", "100%");
    
    renderColorizedBackground(
      context,
      _getIcon(iconNums, backgroundIndex, _CCLBM), // CCLBM
      false,
      true);
    renderer.renderSpacer(context, _ONE, middleHeight);
    out.endElement("td");

    out.startElement("td"); // bottom-right
    renderColorizedIcon(context,
                        _getIcon(iconNums, backgroundIndex, _CCLBR)); // CCLBR
    out.endElement("td");
    out.endElement("tr");
  }

  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    // The outer element is a table, so the rows written by prerender, renderContent and postrender
    // sit directly inside it.
    return "table";
  }

  /**
   * Renders the children.  
   * This can be overridden by subclasses for special behavior.
   * A subclass that does not want to render children can
   * override this method to do nothing.
   */
  protected void renderChildren(RenderingContext context, UINode node)
    throws IOException
  {
    // Calls the inherited renderContent, because this class overrides renderContent to draw the
    // frame and still needs the base child rendering.
    super.renderContent(context, node);
  }
  
  /**
   * Returns the default width for a headerContainer.  Overriding
   * classes can affect the default by providing another width. 
   */
  protected String getDefaultWidth(
    RenderingContext context, UINode node)
  {
    return _DEFAULT_WIDTH;
  }
  
  /**
   * Return the style used for the middle row.
   */
  protected String getMiddleStyle(Object background)
  {
    // Any value other than "medium" or "dark" gives the light style; background must not be null
    // because equals is called on it.
    if (background.equals("medium"))
    {
      return _MEDIUM_MIDDLE_STYLE;
    }
    else if (background.equals("dark"))
    {
      return _DARK_MIDDLE_STYLE;
    }
    else
    {
      return _LIGHT_MIDDLE_STYLE;
    }
  }

  /**
   * Return the style used for the line under the header text: the same rule style that
   * HeaderRenderer gives the background set in prerender.
   */
  protected String getLineStyle(Object background)
  {
    return "dark".equals(background) ? "OraBGColorVeryDark" : "OraBGAccentDark";
  }

  /**
   * Returns the icon for a background number (light 0, medium 1, dark 2) and a position (the
   * light icon constant of the cell, 0 to 7), taken from getIcons().
   */
  protected int getIcon(int type, int iconType)
  {
    // Passes getIcons() to _getIcon, which falls back to _ICONS when it is null.
    return _getIcon(getIcons(), type, iconType);
  }

  /**
   * Returns the icons to use for this component,
   * or null to use the defaults.
   */
  protected int[] getIcons()
  {
    // A replacement array must keep the same layout: three entries per position, in light, medium,
    // dark order.
    return _ICONS;
  }
  
  // Returns the constant int corresponding to the icon at the
  // specific index and column.
  private static int _getIcon(int[] iconNums,
                              int   backgroundIndex,
                              int   column)
  {
    // Use defaults if we're passed an "empty" value
    if (iconNums == null)
    {
      // The index is column * 3 + backgroundIndex; for example column 2 with the dark background
      // (2) reads entry 8, the last entry of the third group.
      iconNums = _ICONS;
    }

    // each column holds one icon per background
    return iconNums[((column * 3) + backgroundIndex)];
  }


  /**
   * Style classes for the center column and the header gap row, picked by getMiddleStyle.
   */
  private static final String _LIGHT_MIDDLE_STYLE  = "OraBGAccentLight";
  private static final String _DARK_MIDDLE_STYLE   = "OraBGColorMedium";
  private static final String _MEDIUM_MIDDLE_STYLE = "OraBGAccentMedium";
  
  // indices into the rowspecs

  private static final int _TOP_LEFT_OFFSET      = 0;
  private static final int _TOP_MIDDLE_OFFSET    = 1;
  private static final int _TOP_RIGHT_OFFSET     = 2;
  private static final int _CENTER_LEFT_OFFSET   = 3;
  private static final int _CENTER_RIGHT_OFFSET  = 4;
  private static final int _BOTTOM_LEFT_OFFSET   = 5;
  private static final int _BOTTOM_MIDDLE_OFFSET = 6;
  private static final int _BOTTOM_RIGHT_OFFSET  = 7;

  /**
   * Background indices are light 0, medium 1, dark 2; they are the offsets inside each three-entry
   * group of _ICONS, so their values must follow that order.
   */
  static final int __BACKGROUND_MEDIUM_NUM = 1;
  

  
  /**
   * Equals the group size of 3 that _getIcon multiplies by.
   */
  private static final int _BACKGROUND_COUNT = 3;

  static final int __BACKGROUND_LIGHT_NUM  = 0;
  
  static final int __BACKGROUND_DARK_NUM   = 2;

  /**
   * Size of the side and edge images: width 13 as a String and height 13 as an Integer, the types
   * the spacer calls take.
   */
  private static final String _MIDDLE_ICON_WIDTH      = "13";
  private static final Integer _MIDDLE_ICON_HEIGHT     = 
   new Integer(13);  
  
  /**
   * The header icon is 18 square with an 8 gap after it; each size is kept as a String for
   * attributes and as an Integer for renderSpacer.
   */
  private static final String _HEADER_ICON_WIDTH        = "18";
  private static final String _HEADER_ICON_HEIGHT_STRING = "18";
  private static final Integer _HEADER_ICON_HEIGHT_INTEGER =
   new Integer(18);  
  private static final String _HEADER_ICON_GAP_STRING   = "8";
  private static final Integer _HEADER_ICON_GAP_INTEGER =
   new Integer(8);
  private static final Integer _ONE = new Integer(1);
  private static final Integer _TWO = new Integer(2);
  private static final String _DEFAULT_WIDTH = "33%";


  /**
   * Short names for the light position constants; these are the column values passed to _getIcon.
   */
  private static final int _CCLTL = CONTENT_CONTAINER_LIGHT_TOP_START;
  private static final int _CCLTM = CONTENT_CONTAINER_LIGHT_TOP_MIDDLE;
  private static final int _CCLTR = CONTENT_CONTAINER_LIGHT_TOP_END;
  private static final int _CCLCL = CONTENT_CONTAINER_LIGHT_CENTER_START;
  private static final int _CCLCR = CONTENT_CONTAINER_LIGHT_CENTER_END;
  private static final int _CCLBL = CONTENT_CONTAINER_LIGHT_BOTTOM_START;
  private static final int _CCLBM = CONTENT_CONTAINER_LIGHT_BOTTOM_MIDDLE;
  private static final int _CCLBR = CONTENT_CONTAINER_LIGHT_BOTTOM_END;

  private static final int _CCMTL = CONTENT_CONTAINER_MEDIUM_TOP_START;
  private static final int _CCMTM = CONTENT_CONTAINER_MEDIUM_TOP_MIDDLE;
  private static final int _CCMTR = CONTENT_CONTAINER_MEDIUM_TOP_END;
  private static final int _CCMCL = CONTENT_CONTAINER_MEDIUM_CENTER_START;
  private static final int _CCMCR = CONTENT_CONTAINER_MEDIUM_CENTER_END;
  private static final int _CCMBL = CONTENT_CONTAINER_MEDIUM_BOTTOM_START;
  private static final int _CCMBM = CONTENT_CONTAINER_MEDIUM_BOTTOM_MIDDLE;
  private static final int _CCMBR = CONTENT_CONTAINER_MEDIUM_BOTTOM_END;

  private static final int _CCDTL = CONTENT_CONTAINER_DARK_TOP_START;
  private static final int _CCDTM = CONTENT_CONTAINER_DARK_TOP_MIDDLE;
  private static final int _CCDTR = CONTENT_CONTAINER_DARK_TOP_END;
  private static final int _CCDCL = CONTENT_CONTAINER_DARK_CENTER_START;
  private static final int _CCDCR = CONTENT_CONTAINER_DARK_CENTER_END;
  private static final int _CCDBL = CONTENT_CONTAINER_DARK_BOTTOM_START;
  private static final int _CCDBM = CONTENT_CONTAINER_DARK_BOTTOM_MIDDLE;
  private static final int _CCDBR = CONTENT_CONTAINER_DARK_BOTTOM_END;

  /**
   * Eight positions of three backgrounds each, 24 entries, in the order top-left, top-middle,
   * top-right, center-left, center-right, bottom-left, bottom-middle, bottom-right.
   */
  private static final int[] _ICONS =
  {
    // top left
    _CCLTL, _CCMTL, _CCDTL,
    // top middle
    _CCLTM, _CCMTM, _CCDTM,
    // top right
    _CCLTR, _CCMTR, _CCDTR,
    // center left
    _CCLCL, _CCMCL, _CCDCL,
    // center right
    _CCLCR, _CCMCR, _CCDCR,
    // bottom left
    _CCLBL, _CCMBL, _CCDBL,
    // bottom middle
    _CCLBM, _CCMBM, _CCDBM,
    // bottom right
    _CCLBR, _CCMBR, _CCDBR
  } ;
  
}
