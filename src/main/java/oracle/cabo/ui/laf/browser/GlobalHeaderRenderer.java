/*
 * Renders a global header bar as an HTML layout table built from colorized icons, CSS background
 * cells and styled filler cells. prerender opens the first rows and then takes one of two paths.
 * With neither text nor indexed children, it draws a plain decorative strip. Otherwise it leaves a
 * content cell open, which renderChild and renderBetweenIndexedChildren fill with one cell per
 * child separated by icon cells. postrender closes what prerender left open and draws the title,
 * curves and bottom border. Both phases recompute the same label, links, quick-search and Netscape
 * checks from the node and context, so their open and close tags stay balanced.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafConstants;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.html.HtmlLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * Renderer for the global header.
 */
public class GlobalHeaderRenderer extends BlafRenderer
{

  //
  // Purpose: Provides class of stored data about GlobalHeader.
  //
  static class GlobalHeaderData
  {
    /**
     * Immutable holder read from the rendering context; minimumWidth may be null, meaning no
     * fallback width.
     */
    public GlobalHeaderData(boolean hasQuickSearch,
                      Integer minimumWidth)
    {
      this.hasQuickSearch = hasQuickSearch;
      this.minimumWidth = minimumWidth;
    }

    /**
     * When true, extra accent-styled cells are drawn (or, for Netscape, the table gets an accent
     * class) to join a quick search area.
     */
    public final boolean hasQuickSearch;
    public final Integer minimumWidth;
  }


  /**
   * Identity key used with arc.getProperty; because it is a fresh Object, only code holding this
   * package-visible reference can match the stored GlobalHeaderData.
   */
  static final Object __GLOBAL_HEADER_DATA_KEY =
    new Object();

  /**
   * Adds zero-spacing, full-width layout table attributes after the superclass attributes, since
   * getElementName makes the outer element a table.
   */
  protected void renderAttributes(
      RenderingContext arc,
      UINode uiNode) throws IOException
  {
    super.renderAttributes(arc, uiNode);

    XhtmlLafRenderer.renderLayoutTableAttributes(arc, "0", "100%");
  }

  protected void prerender(
     RenderingContext arc, UINode uiNode) throws IOException
  {
    super.prerender(arc, uiNode);

    int rowCount = 0;

    // Falls back to the default data (no quick search, no minimum width) when nothing was stored,
    // so ghd is never null here.
    GlobalHeaderData ghd = _sGetGlobalHeaderData(arc);
    boolean hasQuickSearch = ghd.hasQuickSearch;

    boolean isNetscape = HtmlLafRenderer.isNetscape(arc);

    boolean hasLabel = _hasLabel(arc, uiNode);
    boolean hasLinks = _hasLinks(arc, uiNode);

    OutputMethod om = arc.getOutputMethod();

    // Written before any row starts, so the class goes on the element still open from
    // super.prerender rather than on a row or cell.
    if (isNetscape && hasQuickSearch)
      om.writeAttribute("class", "OraBGAccentLight");

    om.startElement("tr");

    om.startElement("td");
    // Plain strip case: no text and no indexed children; postrender then only closes the second
    // row this branch opens.
    if (!hasLabel && !hasLinks)
    {
      int width = 1;
      // Width for the stretching background cell: the node's minimum width, else the context
      // fallback, else 1, e.g. a fallback of 200 gives a 200x35 spacer.
      Integer minWidth = _getMinimumWidth(arc, uiNode);
      if (minWidth != null)
        width = minWidth;
      else
        minWidth = _ONE;

      String qsCornerStyleClass = null;
      String qsBorderStyleClass = null;

        // Netscape gets its quick-search styling on the table instead, so these cell classes are
        // set only for other browsers.
        if (!isNetscape && hasQuickSearch)
        {
          qsCornerStyleClass = "OraBGAccentLight";
          qsBorderStyleClass = "OraSearchBorderStart";
        }

        // All but the last cell of this row span two rows, so the second row needs only the single
        // border cell under the end corner.
        om.writeAttribute("rowspan", IntegerUtils.getInteger(2));
        // Corner
        if (isNetscape)
          _renderNonRepeatingBackground(arc, GLOBAL_HEADER_START_START_NETSCAPE_ICON, 5, 35);
        else
          renderColorizedIcon(arc, GLOBAL_HEADER_START_START_ICON);

        om.endElement("td");
        om.startElement("td");
        om.writeAttribute("rowspan", IntegerUtils.getInteger(2));
        // Background
        _renderRepeatingBackground(arc, GLOBAL_HEADER_START_CENTER_ICON, width, 35);
        om.endElement("td");
        om.startElement("td");
        // Search slant
        om.writeAttribute("class", qsCornerStyleClass);
        om.writeAttribute("rowspan", IntegerUtils.getInteger(2));
        renderColorizedIcon(arc, GLOBAL_HEADER_START_END_ICON);
        om.endElement("td");
        om.startElement("td");
        // Search background
        om.writeAttribute("rowspan", IntegerUtils.getInteger(2));
        om.writeAttribute("class", qsCornerStyleClass);
        om.writeAttribute("width", "100%");
        // Width 1 with a 100% cell width lets this background cell absorb all remaining horizontal
        // space.
        _renderRepeatingBackground(arc, GLOBAL_HEADER_CENTER_ICON, 1, 35);
        om.endElement("td");
        om.startElement("td");
        // Corner
        renderColorizedIcon(arc, GLOBAL_HEADER_END_ICON);
        om.endElement("td");
        om.endElement("tr");
        // Second row holds just the 1x20 border spacer; with a quick search it carries the search
        // border class.
        om.startElement("tr");
        // Background under quick search insersection
        om.startElement("td");
        om.writeAttribute("class", qsBorderStyleClass);
        renderSpacer(arc,  1, 20);
        om.endElement("td");
      }
      else
      {
        // Colspan 4 lets this corner span the four vertical gradient cells opened in the next row.
        om.writeAttribute("colspan", "4");
        om.writeAttribute("width", "4");
        om.writeAttribute("height", "4");
        renderColorizedIcon(arc, GLOBAL_HEADER_TOP_START_ICON);
        om.endElement("td");
        om.startElement("td");
        om.writeAttribute("colspan", "4");
        renderRepeatingColorizedImage(arc, GLOBAL_HEADER_TOP_ICON);
        om.endElement("td");
        om.startElement("td");
        // This dark cell and the optional quick-search one span two rows; each adds one table
        // column that postrender's bottom row must account for.
        om.writeAttribute("rowspan", "2");
        om.writeAttribute("class", "OraBGColorDark");
        om.writeAttribute("valign", "top");
        renderRepeatingColorizedImage(arc, GLOBAL_HEADER_TOP_ICON);
        om.endElement("td");

        if (!isNetscape && hasQuickSearch)
        {
          om.startElement("td");
          om.writeAttribute("rowspan", "2");
          om.writeAttribute("class", "OraBGColorDark");
          om.writeAttribute("valign", "top");
          renderRepeatingColorizedImage(arc, GLOBAL_HEADER_TOP_ICON);
          om.endElement("td");
        }

        om.startElement("td");
        om.writeAttribute("colspan", "4");
        om.writeAttribute("width", "4");
        om.writeAttribute("height", "4");
        renderColorizedIcon(arc, GLOBAL_HEADER_TOP_END_ICON);
        om.endElement("td");

        om.endElement("tr");
        om.startElement("tr");

        // Rowspan 3 covers this row plus the two rows postrender adds below it, with shades
        // running from light gray to the dark color.
        _renderVertLineCell(arc, "3", "OraBGGrayLight");
        _renderVertLineCell(arc, "3", "OraBGGrayMedium");
        _renderVertLineCell(arc, "3", "OraBGGrayDark");
        _renderVertLineCell(arc, "3", "OraBGColorDark");

        // The content cell is left open here; postrender closes it, after closing the nested
        // tables when links exist.
        om.startElement("td");
        om.writeAttribute("rowspan", "3");
        om.writeAttribute("class", "OraBGColorDark");
        // Nested tables: the outer one puts a 14-pixel spacer before the inner one, whose open row
        // receives each child cell from renderChild.
        if (hasLinks)
        {
          XhtmlLafRenderer.renderLayoutTableHeader(arc, "0", null);
          om.startElement("tr");
          om.startElement("td");
          renderSpacer(arc, 14, -1);
          om.endElement("td");
          om.startElement("td");
          XhtmlLafRenderer.renderLayoutTableHeader(arc, "0", null);

          om.startElement("tr");
        }
        else
        {

          // Render nbsp's
          om.startElement("span");
          // Without links, the open content cell gets two non-breaking spaces so it keeps a
          // visible height.
          om.writeAttribute("class", "OraNav2Selected");

          om.writeText(BaseLafConstants.NBSP_STRING);

          om.writeText(BaseLafConstants.NBSP_STRING);

          om.endElement("span");
        }
      }
    }

  /**
   * Uses the colorized icon as a non-repeating CSS background and sizes the cell with a spacer; if
   * no URI is found, neither the style nor the spacer is written.
   */
  private void _renderNonRepeatingBackground(RenderingContext arc, int stretchIconId, int width, int height) throws IOException
  {
    String bgURI = XhtmlLafRenderer.getColorizedIconURI(arc, stretchIconId);

    if (bgURI != null)
    {
      OutputMethod om = arc.getOutputMethod();

      String bgStyle = "background-image:url(" + bgURI + ");" +
                       "background-repeat:no-repeat";

      om.writeAttribute("style", bgStyle);

      // render an empty spacer image to size the cell
      renderSpacer(arc, width, height);

    }
  }

    /**
     * Same as the non-repeating variant but leaves background-repeat at its CSS default, so the
     * image tiles across the spacer's width and height.
     */
    private void _renderRepeatingBackground(RenderingContext arc, int stretchIconId, int width, int height) throws IOException
    {
      String bgURI = XhtmlLafRenderer.getColorizedIconURI(arc, stretchIconId);
  
      if (bgURI != null)
      {
        OutputMethod om = arc.getOutputMethod();
  
        String bgStyle = "background-image:url(" + bgURI + ");";
  
        om.writeAttribute("style", bgStyle);
  
        // render an empty spacer image to size the cell
        renderSpacer(arc, width, height);
  
      }
    }

    
  /**
   * Picks the child cell class; disabled wins over selected, and anything else is enabled.
   */
  static String __getStyleName(RenderingContext arc, UINode uiNode)
  {
    boolean isDisabled = getBooleanAttributeValue(arc, uiNode, UIConstants.DISABLED_ATTR, Boolean.FALSE);

    String styleClass = "OraNav2Enabled";

    if (isDisabled)
      styleClass = "OraNav2Disabled";
    else if (isSelected(arc,uiNode))
      styleClass = "OraNav2Selected";

    return styleClass;
  }

  protected void renderChild(
    RenderingContext arc,
    UINode           uiNode
    ) throws IOException
  {
    OutputMethod om = arc.getOutputMethod();

    // Each child goes in its own cell, styled by its
    // disabled or selected state.
    om.startElement("td");
    om.writeAttribute("class",  __getStyleName(arc, uiNode));
    // nowrap keeps each child's content on one line inside its cell.
    om.writeAttribute ("nowrap", Boolean.TRUE);
    super.renderChild(arc, uiNode);
    om.endElement("td");
  }

  protected void postrender(
                  RenderingContext arc, UINode uiNode) throws IOException
  {
    OutputMethod om = arc.getOutputMethod();

    boolean hasLabel = _hasLabel(arc, uiNode);
    boolean hasLinks = _hasLinks(arc, uiNode);
    // The same context data as prerender, so the two phases agree on whether the extra
    // quick-search cells exist.
    boolean hasSearch = _sGetGlobalHeaderData(arc).hasQuickSearch;
    boolean isNetscape = HtmlLafRenderer.isNetscape(arc);

    if (hasLabel || hasLinks)
    { // Global header has a label or links, so render the
      // remaining pieces around them.

      if (hasLinks)
      {
        // Closes, in reverse order, the inner row and table, the cell holding them, the 22-pixel
        // trailing spacer cell, and the outer nested row and table opened in prerender.
        om.endElement("tr");
        om.endElement("table");

        om.endElement("td"); // Render end of table for header
        om.startElement("td");
        renderSpacer(arc, 22, -1);
        om.endElement("td");
        om.endElement("tr");
        om.endElement("table");
      }

      // Close the content cell and render the title box pieces

      // Grey bar
      om.endElement("td");
      // Three-row dark cell to the right of the closed content cell, matching the rowspan of the
      // gradient cells on the left.
      om.startElement("td");
      om.writeAttribute("class", "OraBGColorDark");
      om.writeAttribute("rowspan", "3");
      renderPlaceHolder(arc);
      om.endElement("td");
      om.startElement("td");
      om.writeAttribute("class", "OraBGColorDark");
      om.writeAttribute("rowspan", "2");
      // Global title bar
      renderPlaceHolder(arc);
      om.endElement("td");
      om.startElement("td");
      // Next to global title piece
      om.writeAttribute("class", "OraBGColorDark");
      om.writeAttribute("rowspan", "2");
      // _hasLabel is false whenever links exist, so this branch runs only without indexed
      // children.
      if (hasLabel)
      {
        om.writeAttribute("nowrap", BaseLafRenderer.getBoolean(true));
        om.startElement("span");
        om.writeAttribute("class", (hasLinks) ? "OraNav2Selected" : "OraGlobalPageTitle");
        om.writeText(getText(arc, uiNode));
        om.endElement("span");
      }
      else
      {
        om.startElement("span");
        om.writeAttribute("style", "font-size:5pt;");
        // No text: a small-font filler keeps the cell open, using 25 non-breaking spaces for
        // Netscape and one otherwise.
        om.writeText((isNetscape) ? NETSCAPE_NBSP_STRING_25 : BaseLafConstants.NBSP_STRING);
        om.endElement("span");
      }

      om.endElement("td");
      // Mirrors the left-hand gradient in reverse order; rowspan 2 covers this row and the next
      // one.
      _renderVertLineCell(arc, "2", "OraBGColorDark");
      _renderVertLineCell(arc, "2", "OraBGGrayDark");
      _renderVertLineCell(arc, "2", "OraBGGrayMedium");
      _renderVertLineCell(arc, "2", "OraBGGrayLight");
      om.endElement("tr");
      // Fills the row beneath the title cells with dark cells at 100% width, plus one more when
      // the quick-search column exists.
      om.startElement("tr");
      om.startElement("td");
      om.writeAttribute("class", "OraBGColorDark");
      om.writeAttribute("width", "100%");

      renderPlaceHolder(arc);
      om.endElement("td");

      if (!isNetscape && hasSearch)
      {
        om.startElement("td");
        om.writeAttribute("class", "OraBGColorDark");
        om.writeAttribute("width", "100%");
        renderPlaceHolder(arc);
        om.endElement("td");
      }

      om.endElement("tr");
      om.startElement("tr");


      // Next to grey bar
      om.startElement("td");
      om.writeAttribute("valign", "top");
      if (!isNetscape && hasSearch)
        om.writeAttribute("class", "OraBGAccentLight");

      // Netscape gets the curve as a 25x20 CSS background instead of an image element.
      if (isNetscape)
        _renderNonRepeatingBackground(arc, GLOBAL_HEADER_CURVE_TOP_NETSCAPE_ICON, 25, 20);
      else
        renderColorizedIcon(arc, GLOBAL_HEADER_CURVE_TOP_ICON);

      om.endElement("td");
      om.startElement("td");
      om.writeAttribute("colspan", "2");
      om.writeAttribute("valign", "top");
      if (!isNetscape && hasSearch)
        om.writeAttribute("class", "OraBGAccentLight");

      renderRepeatingColorizedImage(arc, GLOBAL_HEADER_BOTTOM_ICON);

      om.endElement("td");
      // The inner isNetscape check is always false here because the outer condition already
      // excludes Netscape.
      if (!isNetscape && hasSearch)
      {
        om.startElement("td");
        om.writeAttribute("valign", "top");
        if (!isNetscape)
          om.writeAttribute("class", "OraBGAccentDark");
        renderRepeatingColorizedImage(arc, GLOBAL_HEADER_BOTTOM_ICON);
        om.endElement("td");
      }
      om.startElement("td");
      om.writeAttribute("colspan", "4");
      om.writeAttribute("valign", "top");
      renderColorizedIcon(arc, GLOBAL_HEADER_BOTTOM_END_ICON);
      om.endElement("td");

      om.endElement("tr");

      // Bottom row

      om.startElement("tr");

      // Final row: a corner spanning the four gradient columns, then the bottom bar stretched to
      // the minimum width with height 1.
      om.startElement("td");
      om.writeAttribute("colspan", "4");
      om.writeAttribute("width", "4");
      om.writeAttribute("height", "4");
      renderColorizedIcon(arc, GLOBAL_HEADER_BOTTOM_START_ICON);

      om.endElement("td");
      om.startElement("td");

      // Grey bar bottom
      renderRepeatingColorizedImage(arc, GLOBAL_HEADER_BOTTOM_ICON,
                                     _getMinimumWidth(arc, uiNode),
                                     _ONE);

      // Slack space
      om.endElement("td");
      om.startElement("td");

      renderColorizedIcon(arc, GLOBAL_HEADER_CURVE_BOTTOM_ICON);

      om.endElement("td");

      // Trailing filler colspans must cover the columns above: 3 + 1 + 4 = 8 with the extra
      // quick-search column, versus 7 without it.
      if (!isNetscape && hasSearch)
      {
        om.startElement("td");
        om.writeAttribute("colspan", "3");
        om.writeAttribute("class", "OraBGAccentLight");
        renderPlaceHolder(arc);
        om.endElement("td");
        om.startElement("td");
        om.writeAttribute("class", "OraBGAccentDark");
        renderSpacer(arc, null, null);
        om.endElement("td");
        om.startElement("td");
        om.writeAttribute("colspan", "4");
        renderPlaceHolder(arc);
        om.endElement("td");
      }
      else
      {
        om.startElement("td");
        // Width of the search box and separator.
        om.writeAttribute("colspan", "7");
        renderPlaceHolder(arc);
        // render placeholder
        om.endElement("td");
      }
    }

    // We've closed all of the cell elements that we needed to,
    // Now close this row
    om.endElement("tr");

    // Call the Base's postrender method.
    super.postrender(arc, uiNode);
  }

  /**
   * Called between indexed children to put a separator icon cell between adjacent link cells in
   * the nested row.
   */
  protected void renderBetweenIndexedChildren(
    RenderingContext arc,
    UINode           uiNode
    ) throws IOException
  {
    OutputMethod om = arc.getOutputMethod();

    // Between children it must start new table cell

    om.startElement("td");
    // Spacer
    renderColorizedIcon(arc, GLOBAL_HEADER_SEPARATOR_ICON);
    om.endElement("td");

  }

  /**
   * Makes the outer rendered element a table, which the layout attributes and row elements assume.
   */
  protected String getElementName(RenderingContext arc,
                                  UINode uiNode)
  {
    return "table";
  }

  /**
   * Reads the text only as a local attribute on the node.
   */
  protected String getText(
                           RenderingContext arc,
                           UINode uiNode)
  {
    return (String)BaseLafUtils.getLocalAttribute(arc, uiNode, UIConstants.TEXT_ATTR);
  }

  /**
   * Draws one filler cell of the vertical gradient; callers pass rowspan 3 on the left and 2 on
   * the right.
   */
  private void _renderVertLineCell(
                                  RenderingContext arc,
                                  String           rowspan,
                                  String           styleclass)
    throws IOException
  {
    OutputMethod om = arc.getOutputMethod();

    om.startElement("td");
    om.writeAttribute("rowspan", rowspan);
    om.writeAttribute("class", styleclass);
    renderPlaceHolder(arc);

    om.endElement("td");
  }

  /**
   * Label and links never coexist: any indexed child suppresses the label, and an empty or null
   * text counts as no label.
   */
  private boolean _hasLabel(RenderingContext arc, UINode uiNode)
  {
    if (_hasLinks(arc, uiNode))
      return false;
    
    String text = getText(arc, uiNode);
    return ((text != null) && (text.length() > 0));
  }

  private boolean _hasLinks(RenderingContext arc, UINode uiNode)
  {
    // Any indexed child counts as a link.
    return (uiNode.getIndexedChildCount(arc) > 0);
  }

  /**
   * The node attribute takes priority over the context data; the result is null when neither is
   * set.
   */
  private Integer _getMinimumWidth(
                           RenderingContext arc,
                           UINode uiNode)
  {
    Integer minimum = (Integer)uiNode.getAttributeValue(arc, UIConstants.MINIMUM_WIDTH_ATTR);
    if (minimum == null)
      minimum = _sGetGlobalHeaderData(arc).minimumWidth;
    
    return minimum;


  }

    

  private static GlobalHeaderData _sGetGlobalHeaderData(RenderingContext arc)
  {
    // Stored under the UIX UI namespace with the identity key; a missing property yields the
    // shared default instance.
    GlobalHeaderData ghd = (GlobalHeaderData) arc.getProperty("http://xmlns.oracle.com/uix/ui", __GLOBAL_HEADER_DATA_KEY);
    if (ghd == null)
      ghd = _DEFAULT_GLOBAL_HEADER_DATA;

    return ghd;
  }


  /**
   * Match the literal 35 and 20 heights used for the header backgrounds and border spacer.
   */
  private static final int _GLOBAL_HEADER_HEIGHT = 35;
  private static final int _BORDER_HEIGHT = 20;

  /**
   * Shared boxed 1, used as the bottom bar's height argument.
   */
  private static final Integer _ONE = new Integer(1);

  // 25 non-breaking spaces
  private static final String NETSCAPE_NBSP_STRING_25 =
    new StringBuffer().append(BaseLafConstants.NBSP_STRING).append(BaseLafConstants.NBSP_STRING).
    append(BaseLafConstants.NBSP_STRING).append(BaseLafConstants.NBSP_STRING).append(BaseLafConstants.NBSP_STRING).
    append(BaseLafConstants.NBSP_STRING).append(BaseLafConstants.NBSP_STRING).append(BaseLafConstants.NBSP_STRING).
    append(BaseLafConstants.NBSP_STRING).append(BaseLafConstants.NBSP_STRING).append(BaseLafConstants.NBSP_STRING).
    append(BaseLafConstants.NBSP_STRING).append(BaseLafConstants.NBSP_STRING).append(BaseLafConstants.NBSP_STRING).
    append(BaseLafConstants.NBSP_STRING).append(BaseLafConstants.NBSP_STRING).append(BaseLafConstants.NBSP_STRING).
    append(BaseLafConstants.NBSP_STRING).append(BaseLafConstants.NBSP_STRING).append(BaseLafConstants.NBSP_STRING).
    append(BaseLafConstants.NBSP_STRING).append(BaseLafConstants.NBSP_STRING).append(BaseLafConstants.NBSP_STRING).
    append(BaseLafConstants.NBSP_STRING).append(BaseLafConstants.NBSP_STRING).toString();

  /**
   * Shared default: no quick search and a null minimum width, so the node attribute or width 1
   * applies.
   */
  private static final GlobalHeaderData _DEFAULT_GLOBAL_HEADER_DATA = new GlobalHeaderData(false, null);

}
