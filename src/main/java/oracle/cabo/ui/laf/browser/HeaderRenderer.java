/*
 * Renders a section header either as nested layout tables or, for Netscape browsers, as a styled
 * div. The header can carry a message-type or explicit icon and an optional hide/show disclosure
 * control, and beside the title it shows either a context switcher or a return-to-top quick link;
 * a rule row follows. prerender writes the spacer, title and rule rows and leaves a row and cell
 * open for the children; renderContent renders the children only when the header is disclosed;
 * postrender closes what prerender left open. Nested headers share state through rendering
 * properties: an indent level that prerender raises and postrender lowers, a header size that
 * selects the Sub and SubSub styles, a background value set by containers, and a quick-links
 * indent level. The size and background in force before a change are kept as local properties, so
 * each reset restores what the matching set replaced.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.HideShowBean;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafConstants;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.html.HtmlLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * Renders HeaderNode content.
 */
public class HeaderRenderer extends BlafRenderer
{
    /**
     * Header size values: 0 for a top-level header, 1 for its children and 2 for anything deeper;
     * _ZERO is also the default for the size and the indent level.
     */
    static private final Integer _ZERO = getInteger(0);
    static private final Integer _ONE  = getInteger(1);
    static private final Integer _TWO  = getInteger(2);

    // mechanism for indenting header content
    private static final int     _HEADER_INDENT = 20;
    /**
     * Boxed form of the indent width, written as the width of the cell that non-zero-level headers
     * put before their title; the spacer inside it uses the int form.
     */
    private static final Integer _HEADER_INDENT_OBJECT = 
                                  new Integer(_HEADER_INDENT);
    // spacing variables

    private static final int     _ICON_GAP = 5;

    /**
     * Height of the spacer row written below the title and rule in the table layout.
     */
    private static final int     _HEADER_GAP_BELOW = 2;

    /**
     * Gaps above, chosen by _getGapAbove: 4 for a level-0 header, 7 for the first level-1 header
     * after a level-0 one, 17 for later level-1 headers and 7 for any deeper header.
     */
    private static final int     _FIRST_SUBHEADER_GAP_ABOVE = 7;
    private static final int     _SUBSEQUENT_SUBHEADER_GAP_ABOVE = 17;
    private static final int     _TITLE_HEADER_GAP_ABOVE = 4;
    private static final int     _SUBSUBHEADER_GAP_ABOVE = 7;

    /**
     * Text styles indexed first by _getBackgroundIndex (default, light, dark, any other) and then
     * by _getSizeIndex (0, 1, 2); for example, a size-1 header on a dark background gets
     * OraDarkHeaderSub.
     */
    private static final String[][] _STYLE_NAMES =
    {
        {"OraHeader", 
         "OraHeaderSub", 
         "OraHeaderSubSub"},
        
        {"OraLightHeader", 
         "OraLightHeaderSub", 
         "OraLightHeaderSubSub"},
        
        {"OraDarkHeader", 
         "OraDarkHeaderSub", 
         "OraDarkHeaderSubSub"},

        {"OraColorHeader", 
         "OraColorHeaderSub", 
         "OraColorHeaderSubSub"}
    };

    // Message type icons
    static private final String _ERROR_ICON        = "errorl.gif";
    static private final String _INFO_ICON         = "infol.gif";
    static private final String _CONFIRMATION_ICON = "confl.gif";
    static private final String _WARNING_ICON      = "warnl.gif";

    // Keys for rendering error, warnings and info
    static private final String _INFORMATION_KEY = "INFORMATION_MESSAGE_TEXT";
    static private final String _WARNING_KEY     = "WARNING_MESSAGE_TEXT";
    static private final String _ERROR_KEY       = "ERROR_MESSAGE_TEXT";
    static private final String _CONFIRMATION_KEY ="CONFIRMATION_MESSAGE_TEXT";

    // Quick Links rendering
    static private final String _TOP_ANCHOR_HREF         = "#top";
    static private final String _QUICK_LINKS_RETURN_TOP_ALT = 
                                          "QUICK_LINKS_RETURN_TOP_ALT";
    static private final String _QUICK_LINKS_RETURN_TOP_TXT = 
                                          "QUICK_LINKS_RETURN_TOP_TXT";
    /**
     * Rendering property holding the indent level whose headers get quick-link anchors; the first
     * header that finds a rendered quick-links ancestor stores its own level here.
     */
    static private final String _QUICKLINKS_INDENT_LEVEL =
                                          "quickLinksIndent";
    /**
     * Rendering property that becomes FALSE once the first header at the quick-links level has
     * been seen; that first header gets no anchor.
     */
    static private final String _QUICK_LINKS_FIRST_HEADER_PROPERTY = 
                                          "quickLinksFirstHeader";
    /**
     * CSS classes used in place of spacer rows for Netscape: level 0 uses OraSpacingHeader, the
     * first level-1 header and deeper headers use OraSpacingHeaderSub, and other level-1 headers
     * use the large class.
     */
    static private final String _HEADER_SPACING = "OraSpacingHeader";
    static private final String _SUB_HEADER_SPACING_LARGE = 
                                          "OraSpacingHeaderLarge";
    static private final String _SUB_HEADER_SPACING = "OraSpacingHeaderSub";

    /**
     * Rendering property keys shared by nested headers: the indent level, raised in each prerender
     * and lowered in the matching postrender, and the current size.
     */
    static private final String _HEADER_INDENT_LEVEL = "_HeaderIndentLevel";
    static private final String _HEADER_SIZE         = "_HeaderSize";
  
    // flag to reset zero header gap above on first child .. this 
    // removes the additional space between the first header and any panel divider
    static final String __HEADER_ZERO_RESET    = "_HeaderZeroReset";
    /**
     * Local property caching the gap computed by _getGapAbove, so repeated calls for one header
     * return the same value and consume the zero-reset flag only once.
     */
    private static final String _HEADER_GAP_ABOVE    = "_HeaderGapAbove";
  
    /**
     * Local property keys that remember the background and size replaced by
     * __setBackgroundColorValue and __setHeaderSize; the matching reset methods read them back.
     */
    private static final String _PREV_BACKGROUND_COLOR_VALUE = 
                                    "_prevBackground";
    private static final String _PREV_HEADER_SIZE            =
                                    "_prevHeaderSize";
    /**
     * Rendering property read by _getBackgroundColorValue, with defaultBackground when unset.
     */
    private static final String _BACKGROUND_COLOR_VALUE      =
                                    "_backgroundColorValue";
  
    // Disclosure status
    static private final Object _DISCLOSED_KEY = new Object();

    /**
     * Adds full-width layout table attributes to the header's outer element; for Netscape,
     * getElementName makes that element a div, so these attributes are left out.
     */
    protected void renderAttributes(
        RenderingContext context,
        UINode           node) throws IOException
    {
        super.renderAttributes(context, node);
        
        // tables always require a width
        boolean renderWidth = true;
        
        // Navigator 4
        OutputMethod output = context.getOutputMethod();
        if (HtmlLafRenderer.isNetscape(context))
            renderWidth = false;
        
        if (renderWidth)
            XhtmlLafRenderer.renderLayoutTableAttributes(context, "0", "100%");
    }

    /**
     * Returns true if the header should be an expandable/collapsable header.
     */
    protected boolean isHideShow()
    {
        // Returning true makes prerender add a HideShowBean cell and store the disclosed value
        // that renderContent checks.
        return false;
    }

    /**
     * Header rendering code is heavily reliant on nesting order of table tags.
     * For these reasons, rendering is somewhat unusual.
     * The open and close table tags are hand specified.
     *
     *   <tr>
     *     <td>
     *        <table>
     *          <tr>
     *            <td>
     *              <table> <- title
     *                   <td></td>
     *                   <td></td>
     *              </table>
     *            </td>
     *          </tr>
     *
     *          <tr>
     *            <td> <- bottom rule
     *          </tr>
     *        </table>
     *     </td>
     *   </tr>
     * 
     *
     * This method is parameterized in that it expects an immutable
     * set of variables that affect the rendering process and therefore can not
     * be modified :
     *
     * spacingStyle, titleStyle, ruleStyle, gapAbove,
     * gapBelow, text, and icon.
     *
     */
    protected void prerender(
        RenderingContext context,
        UINode           header) throws IOException
    {
        super.prerender(context, header);
        
        OutputMethod output = context.getOutputMethod();
        
        // if header level is zero, then it is necessary to remove
        // the gap between the title and the first child of title.
        // this will potentially give this zero header the same gap above
        // as the first subheader.
        int headerLevel = _getHeaderIndentLevel(context);
        
        // Marks that a level-0 header was just opened, so the next level-1 header gets the smaller
        // first-subheader gap (7 rather than 17); _getGapAbove clears the mark.
        if (headerLevel == 0)
            setRenderingProperty(context, __HEADER_ZERO_RESET, 
                                 __HEADER_ZERO_RESET);
        
        // grab node attribute values necessary to render header correctly
        String messageType = (String)header.getAttributeValue(context,
                                                   UIConstants.MESSAGE_TYPE_ATTR);
        
        // An explicit size replaces the inherited one and saves the old value here; without one,
        // _decrementHeaderSize saves it instead, so postrender's reset returns to the size in
        // force before this header.
        Integer size = (Integer)header.getAttributeValue(context,
                                                UIConstants.SIZE_ATTR);
        // Tells _decrementHeaderSize whether it must save the previous size itself, which it must
        // only when no explicit size was saved above.
        boolean popHeaderSize = true;
        
        if (size != null)
        {
            __setHeaderSize(context, size);
            popHeaderSize = false;
        }
        
        boolean isHideShow = isHideShow();
        // Number of cells in the title row; the rule cell below spans all of them.
        int columns = 1;
        
        String icon = _getIconURI(context, header, messageType);

        String text = _getText(context, header, messageType);

        String ruleStyle = __getRuleStyle(context);
        
        // The text style reads the size in force now, so it must be computed before
        // _decrementHeaderSize switches the size for the children.
        String textStyle = __getTextStyle(context, messageType);

        boolean contextSwitcher = hasNamedChild(context, header,
                                                "contextSwitcher");
        
        // Called exactly once per header, because it updates the quick-links first-header flag as
        // a side effect.
        boolean addQuickLinkAnchor = _hasQuickLinkAnchor(context, header, 
                                                 headerLevel);

        boolean isNetscape = HtmlLafRenderer.isNetscape(context);

        // An empty title cell would collapse, so a non-breaking space is written instead.
        if (text == null)
            text = BaseLafConstants.NBSP_STRING;

        // Netscape gets a div whose class sets the gap above; other browsers get a spacer row with
        // an explicit height inside the outer table.
        if (isNetscape)
        {
            output.startElement("div");
            
            if (headerLevel == 0)
                output.writeAttribute("class", _HEADER_SPACING);
                
            else if (headerLevel > 1)
                output.writeAttribute("class", _SUB_HEADER_SPACING);

            else
            {
                // this header level should be 1
                int baseGapAbove = _getGapAbove(context, headerLevel);
                
                // A gap of 7 at level 1 means this is the first level-1 header after a level-0
                // one; the _getGapAbove call has also cleared the reset flag.
                if (baseGapAbove == _FIRST_SUBHEADER_GAP_ABOVE)
                    output.writeAttribute("class", _SUB_HEADER_SPACING);
                else
                    output.writeAttribute("class", _SUB_HEADER_SPACING_LARGE);
            }
        }

        // tables
        else
        {
            // Trace: a level-1 header right after a level-0 header gets 7 here and clears the
            // reset flag, and its next sibling gets 17.
            int baseGapAbove  = _getGapAbove(context, headerLevel);
            
            // Large spacer on top
            output.startElement("tr");
            output.startElement("td");
            
            output.writeAttribute("height", getInteger(baseGapAbove));
            
            renderPlaceHolder(context);
            output.endElement("td");
            output.endElement("tr");

            // Main table start for the title + icon
            output.startElement("tr");
            output.startElement("td");

            // non zero header needs to indent itself
            if (headerLevel != 0)
            {
                // The indent cell spans the title row, the spacer-below row and the content row
                // opened at the end of this method, so the header and all its children are shifted
                // right by the indent width.
                output.writeAttribute("rowspan", IntegerUtils.getString(3));

                output.writeAttribute("width", _HEADER_INDENT_OBJECT);
                renderSpacer(context, _HEADER_INDENT, 1);
                output.endElement("td");
                output.startElement("td");
            }
        }

        if (icon != null)
        {
            // With an icon, the title table is nested in the second cell of a two-cell layout
            // table whose first cell holds the image; the wrapper's closing tags are written after
            // the rule row.
            XhtmlLafRenderer.renderLayoutTableHeader(context, getInteger(_ICON_GAP), "100%");

            output.startElement("tr");
            output.startElement("td");
            output.startElement("img");
            output.writeAttribute("alt", "");

            renderURIAttribute(context, "src", icon);
            output.endElement("img");
            output.endElement("td");
            output.startElement("td");
            output.writeAttribute("width", "100%");
        }

        // the title table
        XhtmlLafRenderer.renderLayoutTableHeader(context, "0", "100%");

        output.startElement("tr");

        // expandable/collapsable header
        if (isHideShow)
        {
            // The disclosed value is stored as a local property for renderContent, which renders
            // the children only when it is Boolean.TRUE.
            Object disclosed = header.getAttributeValue(context,
                                                        UIConstants.DISCLOSED_ATTR);
            context.setLocalProperty(_DISCLOSED_KEY, disclosed);

            String formName = (String)header.getAttributeValue(context,
                                                              UIConstants.FORM_NAME_ATTR);
            Object formSubmitted = header.getAttributeValue(context, 
                                                            UIConstants.FORM_SUBMITTED_ATTR);

            String id = (String)header.getAttributeValue(context,
                                                         UIConstants.ID_ATTR);

            String destination = (String)header.getAttributeValue(context,
                                                                  UIConstants.DESTINATION_ATTR);

            // Only Boolean.TRUE counts as disclosed or submitted; null or any other value gives
            // the collapsed, unsubmitted state.
            HideShowBean hideShow = new HideShowBean(id, "", "", destination);
            hideShow.setDisclosed(Boolean.TRUE.equals(disclosed));
            hideShow.setFormSubmitted(Boolean.TRUE.equals(formSubmitted));
            hideShow.setFormName(formName);
            
            output.startElement("td");
            hideShow.render(context);
            output.endElement("td");

            columns++;
        }

        // main header text field
        output.startElement("td");
        output.writeAttribute("width", "100%");
        output.writeAttribute("class", textStyle);
        
        if (addQuickLinkAnchor)
        {
            // quick links
            output.startElement("a");
            // A named anchor whose name is the header text is written just before the text.
            renderURIAttribute(context, "name", text);
            output.endElement("a");
        }
        
        output.writeText(text);
        output.endElement("td");

        // A context switcher takes the trailing cell; the return-to-top link is added only when
        // there is no context switcher.
        if (contextSwitcher)
        {
            output.startElement("td");
            output.writeAttribute("nowrap", Boolean.TRUE);
            // The cell aligns to the trailing edge: right on left-to-right pages, left on
            // right-to-left ones.
            output.writeAttribute("align",
                                  (isRightToLeft(context) ? "left": "right"));
            output.writeAttribute("valign", "bottom");

            UINode contextMenu = header.getNamedChild(context, "contextSwitcher");
            contextMenu.render(context);

            output.endElement("td");

            columns++;
        }
        else if (addQuickLinkAnchor)
        {
            output.startElement("td");
            output.writeAttribute("align", (isRightToLeft(context) ? "left" : "right"));
            output.writeAttribute("valign", "bottom");

            // Nested layout table holding the up icon, a spacer cell and the return-to-top text;
            // both the icon and the text link to #top.
            XhtmlLafRenderer.renderLayoutTableHeader(context, "0", null);
            output.startElement("tr");

            output.startElement("td");
            output.writeAttribute("valign", "bottom");
            output.startElement("a");
            output.writeAttribute("href", _TOP_ANCHOR_HREF);

            // the "return to top" icon
            BlafRenderer.renderColorizedIcon(context, QUICK_LINKS_UP,
                                       null, null,
                                       getTranslatedString(context, _QUICK_LINKS_RETURN_TOP_ALT), "0");
            output.endElement("a");
            output.endElement("td");

            output.startElement("td");
            output.writeAttribute("width", "5");

            renderSpacer(context, QuickLinksRenderer.__SPACE_BT_ICON_TEXT_INTEGER, _ONE);
            output.endElement("td");

            output.startElement("td");
            output.writeAttribute("valign", "bottom");
            output.writeAttribute("nowrap", Boolean.TRUE);
            output.startElement("a");
            output.writeAttribute("href", _TOP_ANCHOR_HREF);
            output.writeText(getTranslatedString(context, _QUICK_LINKS_RETURN_TOP_TXT));
            output.endElement("a");
            output.endElement("td");

            output.endElement("tr");
            output.endElement("table");

            output.endElement("td");

            // The anchor sits in the text cell; this return-to-top cell is the extra column.
            columns++;
        }

        // Bottom of title table
        output.endElement("tr");

        // Bottom rule
        output.startElement("tr");
        output.startElement("td");
        

        // Example: a hide-show control plus a context switcher gives 3 columns, so the rule cell
        // gets colspan 3; with only the text cell no colspan is written.
        if (columns > 1)
            output.writeAttribute("colspan", IntegerUtils.getString(columns));


        // The rule color follows the background value through __getRuleStyle.
        output.writeAttribute("class", ruleStyle);
        
        renderPlaceHolder(context);
        output.endElement("td");
        output.endElement("tr");

        // Bottom of the main header table
        output.endElement("table");


        // Closes the icon wrapper table opened before the title table.
        if (icon != null)
        {
            output.endElement("td");
            output.endElement("tr");
            output.endElement("table");
        }

        if (isNetscape)
        {
            output.endElement("div");
        }
        else
        {
            // end the second large cell
            output.endElement("td");

            output.endElement("tr");

            // bottom spacer
            output.startElement("tr");
            output.startElement("td");
            
            // Spacer row below the title and rule.
            output.writeAttribute("height", getInteger(_HEADER_GAP_BELOW));
            
            renderPlaceHolder(context);
            output.endElement("td");
            output.endElement("tr");

            // indent this header and all subheaders
            output.startElement("tr");
            output.startElement("td");
            // The children render inside this full-width table's single cell; postrender closes
            // this td, tr and table, then the outer td and tr, so prerender and postrender must
            // run as a pair.
            XhtmlLafRenderer.renderLayoutTableHeader(context, "0", "100%");
            output.startElement("tr");
            output.startElement("td");
        }

        // Raised after this header's own output, so its children see level + 1; postrender lowers
        // it again.
        _incrementHeaderIndentLevel(context);
        // Children get size 1 when this header is size 0 and size 2 otherwise; for example, a top
        // header at 0 gives its children 1 and its grandchildren 2, and deeper headers stay at 2.
        _decrementHeaderSize(context, popHeaderSize);
    }

    protected void renderContent(
        RenderingContext context,
        UINode           node) throws IOException
    {
        // Falls back to TRUE when no disclosed value was stored, so headers that stored none
        // render their children.
        Boolean disclosed = (Boolean)context.getLocalProperty(
            0, _DISCLOSED_KEY, Boolean.TRUE);

        if (Boolean.TRUE.equals(disclosed))
            super.renderContent(context, node);
    }

    protected void postrender(RenderingContext context,
                              UINode node) throws IOException
    {
        // Closes the content cell, table and outer row opened at the end of prerender; the
        // Netscape path opened none of them.
        if (!HtmlLafRenderer.isNetscape(context))
        {
            OutputMethod output = context.getOutputMethod();
            
            output.endElement("td");
            output.endElement("tr");
            output.endElement("table");
            
            output.endElement("td");
            output.endElement("tr");
        }
        
        super.postrender(context, node);

        // Undoes prerender's changes: the indent level goes back by one, and the size returns to
        // the value saved before this header changed it.
        _decrementHeaderIndentLevel(context);
        __resetHeaderSize(context);            
    }

    protected String getElementName(
        RenderingContext context,
        UINode           node)
    {
        if (!HtmlLafRenderer.isNetscape(context))
            return "table";
        else
            return "div";
    }

    // temporarily set background color value
    static void __setBackgroundColorValue(
        RenderingContext context, String backgroundColor) throws IOException
    {
        // Saves the background in force as a local property before replacing it;
        // __resetBackgroundColorValue reads it back, falling back to defaultBackground.
        context.setLocalProperty(_PREV_BACKGROUND_COLOR_VALUE,
                                _getBackgroundColorValue(context));
        
        setRenderingProperty(context, _BACKGROUND_COLOR_VALUE, backgroundColor);
    }

    // reset background value to the previous value
    static void __resetBackgroundColorValue(
        RenderingContext context) 
    {
        setRenderingProperty(
            context,
            _BACKGROUND_COLOR_VALUE,
            (String)context.getLocalProperty(
                0, _PREV_BACKGROUND_COLOR_VALUE, "defaultBackground"));
    }

    static void __setHeaderSize(
        RenderingContext context,
        Integer           size) throws IOException
    {
        // Same save-then-set pattern as the background: __resetHeaderSize restores the saved
        // value, or 0 if none was saved.
        context.setLocalProperty(_PREV_HEADER_SIZE,
                                  _getHeaderSize(context));
        setRenderingProperty(context, _HEADER_SIZE, size);
    }

    static void __resetHeaderSize(
        RenderingContext context) 
    {
        setRenderingProperty(
            context,
            _HEADER_SIZE,
            (Integer)context.getLocalProperty(0, _PREV_HEADER_SIZE, _ZERO));
    }

    static String __getRuleStyle(
        RenderingContext context) throws IOException
    {
        String background = _getBackgroundColorValue(context);
        
        // Darken rule for light background to match back
        if ("defaultBackground".equals(background) ||
             "lightBackground".equals(background))
            return "OraBGAccentDark";

        // Dark accent for every other background
        return "OraBGColorVeryDark";
    }

    static String __getTextStyle(
        RenderingContext context,
        String            messageType) throws IOException
    {
        // Error headers use one style regardless of background or size.
        if ("error".equals(messageType))
            return "OraErrorHeader";

        // Find text style based on background + size index
        int size = _getSizeIndex(context);

        int background    = _getBackgroundIndex(context);
        // Example: lightBackground at size 2 gives _STYLE_NAMES[1][2], OraLightHeaderSubSub.
        return _STYLE_NAMES[background][size];
    }

    // Returns true if the quick link anchor should be added.
    private boolean _hasQuickLinkAnchor(
        RenderingContext  context,
        UINode            header,
        int               headerIndentLevel)
    {
        boolean addQuickLinkAnchor = false;
        UINode  anchorAncestor;

        // Quick-link anchors apply only when an ancestor node has been recorded under this
        // rendering property.
        anchorAncestor = (UINode)
             getRenderingProperty(context,
                                  "ancestorNodeProperty");
        if (anchorAncestor != null)
        {
            Integer quickLinksIndent;
            
            quickLinksIndent =
                (Integer)getRenderingProperty(context,
                                               _QUICKLINKS_INDENT_LEVEL);
            // The first header to reach this point resolves the quick-links level; if the recorded
            // node is not a rendered ancestor, -1 is used for this call only and nothing is
            // stored, so no level matches and a later header tries again.
            if (quickLinksIndent == null)
            {
                if (NodeUtils.isRenderedAncestor(context, anchorAncestor))
                {
                    // The current header's level becomes the level whose headers get anchors.
                    quickLinksIndent = getInteger(headerIndentLevel);
                    setRenderingProperty(context,
                                          _QUICKLINKS_INDENT_LEVEL,
                                          quickLinksIndent);
                }
                else
                {
                  quickLinksIndent = getInteger(-1);
                }
            }
            // At the quick links indent level, every header but the
            // first one gets an anchor.
            if (headerIndentLevel == quickLinksIndent.intValue()) 
            {
                // Trace: three headers at this level give no anchor, then an anchor, then an
                // anchor, because the first one changes the flag from unset to FALSE.
                if (Boolean.FALSE.equals(
                        getRenderingProperty(context,_QUICK_LINKS_FIRST_HEADER_PROPERTY )))
                {
                    // Not the first header.
                    addQuickLinkAnchor = true;
                }
                else
                {
                    // Is the first header.
                    setRenderingProperty(context, 
                                     _QUICK_LINKS_FIRST_HEADER_PROPERTY,
                                     Boolean.FALSE);
                }
            }
        }

        return addQuickLinkAnchor;
    }

    private final String _getText(
        RenderingContext context,
        UINode           header,
        String            messageType)
    {
        Object text = header.getAttributeValue(context,
                                                   UIConstants.TEXT_ATTR);
        // Explicit text wins over the message type's translated text.
        if (text != null)
            return text.toString();

        if (messageType == null)
            return null;

        String key = null;
        
        // Each recognised message type maps to its translation key, the same types that
        // _getIconURI maps to icons.
        if ("error".equals(messageType))
            key = _ERROR_KEY;
        else if ("warning".equals(messageType))
            key = _WARNING_KEY;
        else if ("info".equals(messageType))
            key = _INFORMATION_KEY;
        else if ("confirmation".equals(messageType))
            key = _CONFIRMATION_KEY;

        return getTranslatedString(context, key);
    }

    // Try to find Icon url
    private static String _getIconURI(
        RenderingContext context,
        UINode           header,
        String           messageType)
    {
        // explicitly specified icon image
        if (messageType == null)
            return (String)header.getAttributeValue(context,
                                                    UIConstants.ICON_ATTR);

        // Reached only with a message type, so any icon attribute is ignored here; a type not
        // matched below gives no icon.
        String iconURI = null;

        // display message type icon
        if ("error".equals(messageType))
        {
            iconURI = getAbsoluteImageURI(context, _ERROR_ICON);
        }
        
        else if ("info".equals(messageType))
        {
            iconURI = getAbsoluteImageURI(context, _INFO_ICON);
        }
        
        else if ("confirmation".equals(messageType))
        {
            iconURI = getAbsoluteImageURI(context, _CONFIRMATION_ICON);
        }
        
        else if ("warning".equals(messageType))
        {
            iconURI = getAbsoluteImageURI(context, _WARNING_ICON);
        }

        return iconURI;        
    }

    // Translate layout scope background color to index
    private static int _getBackgroundIndex(
        RenderingContext context) throws IOException
    {
        // Example: lightBackground selects row 1 of _STYLE_NAMES, and any value other than the
        // three named ones selects row 3.
        String backgroundColor = _getBackgroundColorValue(context);

        // default background color
        if ("defaultBackground".equals(backgroundColor))
            return 0;

        // light background color
        if ("lightBackground".equals(backgroundColor))
            return 1;

        // dark background color
        if ("darkBackground".equals(backgroundColor))
            return 2;

        // every other background
        return 3;
    }

    private static String _getBackgroundColorValue(
        RenderingContext context) throws IOException
    {
        // the background may have been set by a container context;
        // otherwise the default background is used

        return (String)getRenderingProperty(
              context, _BACKGROUND_COLOR_VALUE, "defaultBackground");
    }

    private static int _getGapAbove(
        RenderingContext context,
        int               headerIndentLevel)
    {
        // A gap already cached for this header is reused; otherwise it is computed once and cached
        // before returning.
        Integer gapAbove = (Integer)context.getLocalProperty(0, _HEADER_GAP_ABOVE, null);
        
        if (gapAbove != null)
            return gapAbove.intValue();

        if (headerIndentLevel == 0)
        {
            // indent level of 0 is level I header
            gapAbove = _TITLE_HEADER_GAP_ABOVE;
        }
        
        else if (headerIndentLevel == 1)
        {
            // First level 2 header
            if (getRenderingProperty(context, __HEADER_ZERO_RESET) != null)
            {
                // Cleared so that only the first level-1 header after a level-0 header gets the
                // smaller gap.
                setRenderingProperty(context, __HEADER_ZERO_RESET, null);
                
                gapAbove = _FIRST_SUBHEADER_GAP_ABOVE;
            }

            else
                gapAbove = _SUBSEQUENT_SUBHEADER_GAP_ABOVE;
        }

        // any other 3rd level or below header
        else
            gapAbove = _SUBSUBHEADER_GAP_ABOVE;

        context.setLocalProperty(_HEADER_GAP_ABOVE, getInteger(gapAbove));

        return gapAbove;
    }

    private static void _decrementHeaderSize(RenderingContext context, 
                                             boolean doPop)
             throws IOException
    {
        Integer size = _getHeaderSize(context);

        // Size 0 gives children size 1; any other size gives 2, the deepest style index.
        if (_ZERO.equals(size))
        {
            // With doPop, the old size is saved through __setHeaderSize; without it, the size is
            // overwritten, keeping the value saved by prerender's explicit __setHeaderSize.
            if (doPop == true)
                __setHeaderSize(context, _ONE);
            else
                setRenderingProperty(context, _HEADER_SIZE, _ONE);
        }

        else
        {
            if (doPop == true)
                __setHeaderSize(context, _TWO);
            else
                setRenderingProperty(context, _HEADER_SIZE, _TWO);
        }
    }
    
    private static Integer _getHeaderSize(RenderingContext context)
               throws IOException
    {
        return (Integer)getRenderingProperty(context, 
                                             _HEADER_SIZE, _ZERO);
    }

    private static int _getSizeIndex(RenderingContext context)
         throws IOException
    {
        Integer size = _getHeaderSize(context);

        // Any size other than 0 and 1 maps to index 2, keeping within the three _STYLE_NAMES
        // columns.
        if (_ZERO.equals(size))
            return 0;

        if (_ONE.equals(size))
            return 1;

        return 2;
    }
    // increment header indent level 
    private static void _incrementHeaderIndentLevel(
        RenderingContext context) throws IOException
    {
        int level = _getHeaderIndentLevel(context);
        setRenderingProperty(context, _HEADER_INDENT_LEVEL,
                             getInteger(level + 1));
    }

    // decrement header indent level 
    private static void _decrementHeaderIndentLevel(
        RenderingContext context) throws IOException
    {
        int level = _getHeaderIndentLevel(context);

        // Never goes below 0, so an extra decrement leaves the level at 0.
        if (level > 0)
            setRenderingProperty(context, _HEADER_INDENT_LEVEL,
                                 getInteger(level - 1));
    }

    // get current indent level
    private static int _getHeaderIndentLevel(
        RenderingContext context) throws IOException
    {
        // Level 0 is the default when no header has raised it.
        return ((Integer)getRenderingProperty(context,
            _HEADER_INDENT_LEVEL, _ZERO)).intValue();
    }
}
