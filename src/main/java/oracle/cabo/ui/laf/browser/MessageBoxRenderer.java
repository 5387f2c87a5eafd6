/*
 * Renders a message box as table markup: a header row with an icon and title for the message type,
 * a coloured band, and then the message text followed by one entry per item, each made of a link
 * and its long description. The type, message and items come either from the node's own attributes
 * and indexed children or, when the automatic attribute is true, from a data object found in the
 * rendering context by namespace and name. In automatic mode, prerender, renderContent and
 * postrender all consult _isRendered, so the whole box is dropped when the data holds no items and
 * no message. The integer message type (0 to 3) picks the header icon, the default title and every
 * text style.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafConstants;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

public class MessageBoxRenderer extends ContentContainerRenderer
{
    /**
     * Overridden to render nothing when automatic and there is no message data.
     */
    @Override
    protected void prerender(
        RenderingContext context,
        UINode node) throws IOException
    {
        // The same _isRendered test guards prerender, renderContent and postrender, so the opening
        // and closing markup are either both written or both skipped.
        if (_isRendered(context, node))
        {
            super.prerender(context, node);
        }
    }

    /**
     * Overridden to render nothing when automatic and there is no message data.
     */
    @Override
    protected void postrender(
        RenderingContext context,
        UINode node) throws IOException
    {
        if (_isRendered(context, node))
        {
            super.postrender(context, node);
        }
    }

    /**
     * Overridden to render nothing when automatic and there is no message data.
     */
    @Override
    protected void renderContent(
        RenderingContext context,
        UINode node) throws IOException
    {
        if (_isRendered(context, node))
        {
            super.renderContent(context, node);
        }
    }

    /**
     * Override to handle messageType and title.
     */
    @Override
    protected void doRenderHeader(
        RenderingContext context,
        UINode node,
        Object        style) throws IOException
    {
        OutputMethod out = context.getOutputMethod();

        // In automatic mode the type is read from the data object's "messageDataType" value;
        // otherwise it comes from the node's messageType attribute.
        int messageType = (getBooleanAttributeValue(context, node,
                    UIConstants.AUTOMATIC_ATTR, Boolean.FALSE)) ?
                    _getAutoMessageType(context, _getMessageData(context, node),
                                        node) :
                    _getMessageType(context, node);

        Object titleObj = node.getAttributeValue(context, UIConstants.TEXT_ATTR);
        String title = titleObj == null ? null : titleObj.toString();

        // messageType is always 0 to 3 from _getMessageTypeByString, matching the four names; for
        // example, "warning" gives 1 and so "warnl.gif".
        String iconName = _TITLE_ICON_NAMES[messageType];
        if (title == null)
        {
            // Without a text attribute, the title is the translated string for the type's key,
            // such as ERROR_MESSAGE_TEXT for type 2.
            title = _getDefaultTitle(context, messageType);
        }

        // output the icon and header
        out.startElement("tr");
        out.startElement("td");
        out.writeAttribute("valign", "top");
        // The icon cell and the gap cell span three rows, so they run down the left side beside
        // the rows that follow.
        out.writeAttribute("rowspan", "3");
        out.startElement("img");
        out.writeAttribute("width", _HEADER_ICON_WIDTH);
        out.writeAttribute("height", _HEADER_ICON_HEIGHT);
        out.writeAttribute("alt", "");
        XhtmlLafRenderer.writeAbsoluteImageURI(context, "src", iconName);
        out.endElement("img");
        out.endElement("td");

        // spacer between title icon and header row
        out.startElement("td");
        out.writeAttribute("rowspan", "3");
        out.writeAttribute("width", _HEADER_ICON_GAP);
        renderSpacer(context, _HEADER_ICON_GAP, _HEADER_ICON_HEIGHT);
        out.endElement("td");
        out.startElement("td");
        out.writeAttribute("width", "100%");
        out.writeAttribute("valign", "bottom");

        // If the translated default title is null, a non-breaking space stands in so the header
        // cell is never written empty.
        if (title == null)
        {
            title = BaseLafConstants.NBSP_STRING;
        }

        // Render Table - fixed 100% width
        XhtmlLafRenderer.renderLayoutTableHeader(context, "0", "100%");
        out.startElement("tr");
        out.startElement("td");
        out.writeAttribute("class", _getHeaderStyle(messageType));
        out.writeText(title);
        out.endElement("td");
        out.endElement("tr");

        // render line beneath header text
        out.startElement("tr");
        out.startElement("td");
        out.writeAttribute("class", getLineStyle(style));
        renderPlaceHolder(context);
        out.endElement("td");
        out.endElement("tr");
        out.endElement("table");
        out.endElement("td");
        out.endElement("tr");

        // render band of color underneath header
        out.startElement("tr");
        out.startElement("td");
        out.writeAttribute("class", getMiddleStyle(style));
        out.writeAttribute("height", "8");
        // colspan 3 stretches the band across the icon, gap and header cells of the row above.
        out.writeAttribute("colspan", "3");
        renderSpacer(context, "1", "8");
        out.endElement("td");
        out.endElement("tr");
    }

    /**
     * Override to render message text, links, etc.
     */
    @Override
    protected  void renderChildren(
        RenderingContext context,
        UINode node) throws IOException
    {
        OutputMethod out = context.getOutputMethod();

        boolean isRTL =
            (context.getLocaleContext().getReadingDirection() == LocaleContext.RIGHT_TO_LEFT);
        boolean isAutomatic = getBooleanAttributeValue(context, node,
                                UIConstants.AUTOMATIC_ATTR, Boolean.FALSE);
        DataObject data = null;
        DataObjectList messages = null;

        if (isAutomatic)
        {
            // The data may be missing; messages then stays null and the item count below falls to
            // 0.
            data = _getMessageData(context, node);
            if (data != null)
            {
                messages = (DataObjectList)
                    data.selectValue(context, "messageDataMessages");
            }
        }


        int messageType = (isAutomatic) ?
                _getAutoMessageType(context, data, node) :
                _getMessageType(context, node);
        // Automatic mode counts entries in the data's "messageDataMessages" list; otherwise it
        // counts indexed children. A count above 1 switches to a numbered list.
        int messageCount = (isAutomatic) ?
                ((messages == null) ? 0 : messages.getLength()) :
                node.getIndexedChildCount(context);

        boolean hasMultipleMessages = (messageCount > 1);

        // pull out all the desired styles
        String messageTextStyle = _getMessageTextStyle(context, messageType,
                                                hasMultipleMessages);
        String listTextStyle = _getListTextStyle(context, messageType,
                                                hasMultipleMessages);
        String linkTextStyle = _getLinkTextStyle(context, messageType);

        // pull out the message
        String message = (String)
            node.getAttributeValue(context, UIConstants.MESSAGE_ATTR);
        // An explicit message attribute wins; only in automatic mode does a null message fall back
        // to the data's "messageDataMessage" value.
        if ((message == null) && isAutomatic)
        {
            message = _getAutoMessage(context, node);
        }

        // render the message text and an appropriate list type
        out.startElement("span");
        out.writeAttribute("class", messageTextStyle);
        out.writeText(message);
        out.endElement("span");

        // Several items go in an ordered list; zero or one item goes in a div styled as a
        // paragraph.
        if (hasMultipleMessages)
        {
            out.startElement("ol");
        }
        else
        {
            out.startElement("div");
        }

        out.writeAttribute("class", listTextStyle);

        // format used for the long desc text strings
        String longDescFormat = getTranslatedString(
                context, _MESSAGE_BOX_LIST_FORMAT);

        // node reused for rendering the automatically generated children
        UINode child = null;

        // In automatic mode i indexes the data list; otherwise it indexes the node's children.
        for (int i = 0; i < messageCount; i++)
        {
            // we store the child that we're going to render
            if (isAutomatic)
            {
                // One link node is reused: after the first pass the previous child is handed back
                // and all three of its attributes are overwritten, so no value carries over from
                // the last item.
                child = _generateAutoChild(context, node, i,
                                (BaseMutableUINode)child, messages.getItem(i));
            }
            else
            {
                // A skipped child hits continue before any li is opened, so it leaves no empty
                // list item.
                child = node.getIndexedChild(context, i);

                // check if this child should not be rendered
                if (skipChild(context, node, child))
                    continue;
            }

            if (hasMultipleMessages)
                out.startElement("li");

            String longDesc = (String)
                    child.getAttributeValue(context, UIConstants.LONG_DESC_ATTR);
            // A null long description becomes an empty string, but its span is still written.
            String formattedLongDesc = (longDesc != null) ?
                    formatString(context, longDescFormat, new String[] {longDesc}) :
                    "";

            // Right-to-left pages put the link before the description; left-to-right pages put the
            // description first.
            if (isRTL)
            {
                // render the link first
                out.startElement("span");
                out.writeAttribute("class", linkTextStyle);

                // The generated link is not a real child of the node, so it renders itself; real
                // children go through renderIndexedChild with their index.
                if (isAutomatic)
                    child.render(context);
                else
                    renderIndexedChild(context, node, i);
                out.endElement("span");

                // render the long_desc text
                out.startElement("span");
                out.writeAttribute("class", messageTextStyle);
                out.writeText(formattedLongDesc);
                out.endElement("span");
            }
            else
            {
                // render the long_desc text
                out.startElement("span");
                out.writeAttribute("class", messageTextStyle);
                out.writeText(formattedLongDesc);
                out.endElement("span");

                // render the link
                out.startElement("span");
                out.writeAttribute("class", linkTextStyle);
                if (isAutomatic)
                    child.render(context);
                else
                    renderIndexedChild(context, node, i);
                out.endElement("span");
            }

            if (hasMultipleMessages)
                out.endElement("li");
        }

        // and close out the thing
        if (hasMultipleMessages)
            out.endElement("ol");
        else
            out.endElement("div");
    }

    @Override
    protected String getDefaultWidth(
        RenderingContext context,
        UINode node)
    {
        return "100%";
    }

    @Override
    protected int getIcon(
        int type,
        int iconType)
    {
        // The icon is chosen only by iconType, an index into _ICONS; the type argument does not
        // change the result.
        return _ICONS[iconType];
    }

    @Override
    protected String getMiddleStyle(Object style)
    {
        return _MIDDLE_STYLE;
    }

    @Override
    protected String getLineStyle(Object style)
    {
        return _LINE_STYLE;
    }

    @Override
    protected  int[] getIcons()
    {
        return _ICONS;
    }

    /**
     * Always include the bottom row, regardless of style
     */
    @Override
    protected  Integer getBottomHeight()
    {
        // A fixed height of 5 is returned whatever the style, so the bottom row is always present.
        return _MIDDLE_ICON_BOTTOM_HEIGHT;
    }

    //
    // PRIVATE METHODS
    //
    private String _getHeaderStyle(
        int messageType)
    {
        // Only the error type gets the error header style; information, warning and confirmation
        // share "OraHeader".
        return (_ERROR_TYPE == messageType) ? "OraErrorHeader" : "OraHeader";
    }

    private String _getDefaultTitle(
        RenderingContext context,
        int             messageType)
    {
        // default to information
        String key = _INFORMATION_KEY;

        // Any type other than error, warning or confirmation keeps the information key.
        if (_ERROR_TYPE == messageType)
            key = _ERROR_KEY;
        else if (_WARNING_TYPE == messageType)
            key = _WARNING_KEY;
		else if (_CONFIRMATION_TYPE == messageType)
			key = _CONFIRMATION_KEY;

        return getTranslatedString(context, key);
    }

    // pull message data from node.  If null, pulls from default namespace
    private DataObject _getMessageData(
        RenderingContext context,
        UINode           node)
    {
        // A missing namespace attribute defaults to the UI namespace, and a missing name defaults
        // to "messageData"; the object is then looked up in the rendering context.
        String namespace = (String)
            node.getAttributeValue(context, UIConstants.DATA_NAMESPACE_ATTR);
        if (namespace == null)
            namespace = "http://xmlns.oracle.com/uix/ui";

        String dataName = (String)
             node.getAttributeValue(context, UIConstants.DATA_NAME_ATTR);
        if (dataName == null)
            dataName = "messageData";

        return context.getDataObject(namespace, dataName);
    }

    // fills a link node for one automatic message
    private UINode _generateAutoChild(
        RenderingContext context,
        UINode           node,
        int              index,
        BaseMutableUINode       autoChild,
        DataObject       messageData)
    {
        // A link node is created only on the first call; later calls refill the node that is
        // passed in.
        if (autoChild == null)
            autoChild = new BaseMutableUINode("http://xmlns.oracle.com/uix/ui", "link");

        // set the link text and a destination pointing at the anchor
        autoChild.setAttributeValue(
            UIConstants.TEXT_ATTR,
            (String)messageData.selectValue(context,
                UIConstants.TEXT_ATTR.getAttributeName()));

        String anchor =  (String)messageData.selectValue(context,
            UIConstants.ANCHOR_ATTR.getAttributeName());
        // The anchor becomes an in-page fragment, for example "field1" gives "#field1"; a null
        // anchor sets a null destination, which also clears the previous item's value.
        autoChild.setAttributeValue(UIConstants.DESTINATION_ATTR,
            (anchor == null) ? null : "#" + anchor);

        // The data's shortDesc value is stored as the link's long description, which
        // renderChildren reads to build the text shown next to the link.
        autoChild.setAttributeValue(UIConstants.LONG_DESC_ATTR,
            (String)messageData.selectValue(context,
                UIConstants.SHORT_DESC_ATTR.getAttributeName()));

        return autoChild;
    }

    // returns the number of automatic children in the message data
    private int _getAutoChildCount(
        RenderingContext context,
        UINode           node)
    {
        // Missing data or a missing message list both count as 0 items.
        DataObject data = _getMessageData(context, node);
        if (data == null)
            return 0;

        DataObjectList messages = (DataObjectList)
            data.selectValue(context, "messageDataMessages");

        return (messages == null) ? 0 : messages.getLength();
    }

    // Checks to see whether we should be rendered at all. Checks for
    // the presence of the automatic attribute and then verifies that there
    // is some actual data to be output.
    private boolean _isRendered(
        RenderingContext context,
        UINode           node)
    {
        // if we're not automatic, we'll always be rendered
        if (!getBooleanAttributeValue(context, node,
                                UIConstants.AUTOMATIC_ATTR, Boolean.FALSE))
            return true;

        // ok, we are automatic.  See whether our auto-children are there.
        // If so, we're good to go.
        if (_getAutoChildCount(context, node) > 0)
            return true;

        // no children; render only if there is a message
        String message = _getAutoMessage(context, node);
        // Reached only in automatic mode with no items; a non-null message alone is enough to
        // render the box.
        if (message != null)
            return true;

        return false;
    }

    // gets the message type from a string -- possibly from data!
    private int _getMessageTypeByString(
        String messageTypeStr)
    {
        // set defaults
        int messageType = _INFORMATION_TYPE;

        // Matching is exact and case-sensitive; null or any other string gives the information
        // type, 0.
        if ("error".equals(messageTypeStr))
            messageType = _ERROR_TYPE;
		else if ("confirmation".equals(messageTypeStr))
			messageType = _CONFIRMATION_TYPE;
        else if ("warning".equals(messageTypeStr))
            messageType = _WARNING_TYPE;

        return messageType;
    }

    private int _getMessageType(
        RenderingContext context,
        UINode           node)
    {
        String messageTypeStr = (String)
            node.getAttributeValue(context, UIConstants.MESSAGE_TYPE_ATTR);

        return _getMessageTypeByString(messageTypeStr);
    }

    private int _getAutoMessageType(
        RenderingContext context,
        DataObject       messageData,
        UINode           node)
    {
        // The data object is dereferenced directly, so it must not be null here.
        return _getMessageTypeByString(
            (String)messageData.selectValue(context, "messageDataType"));
    }

    private String _getAutoMessage(
        RenderingContext context,
        UINode           node)
    {
        DataObject data = _getMessageData(context, node);
        if (data == null)
            return null;

        return (String)data.selectValue(context, "messageDataMessage");
    }

    private String _getMessageTextStyle(
        RenderingContext context,
        int              messageType,
        boolean          multiple)
    {
        // Error messages use "OraErrorText"; every other type uses "OraTipText".
        return (_ERROR_TYPE == messageType) ? "OraErrorText" : "OraTipText";
    }

    private String _getLinkTextStyle(
        RenderingContext context,
        int              messageType)
    {
        return (_ERROR_TYPE == messageType) ?
                    "OraMessageBoxErrorLink" : "OraMessageBoxLink";
    }

    private String _getListTextStyle(
        RenderingContext context,
        int              messageType,
        boolean          multiple)
    {
        // The style follows both the type and the item count; for example, error with several
        // items gives "OraMessageBoxErrorList", and warning with one item gives
        // "OraMessageBoxParagraph".
        return (_ERROR_TYPE == messageType) ?
            (multiple ? "OraMessageBoxErrorList" : "OraMessageBoxErrorParagraph") :
            (multiple ? "OraMessageBoxList" : "OraMessageBoxParagraph");
    }

    private static final String _LINE_STYLE = "OraBGColorDark";
    private static final String _MIDDLE_STYLE = "OraBGAccentDark";
    private static final String _HEADER_STYLE = "OraHeader";

    /**
     * These values index _TITLE_ICON_NAMES, so their order must match that array.
     */
    private static final int _INFORMATION_TYPE      = 0;
    private static final int _WARNING_TYPE          = 1;
    private static final int _ERROR_TYPE            = 2;
	private static final int _CONFIRMATION_TYPE		= 3;

    private static final String _INFORMATION_KEY =
        "INFORMATION_MESSAGE_TEXT";

    private static final String _WARNING_KEY     =
        "WARNING_MESSAGE_TEXT";

    private static final String _ERROR_KEY       =
        "ERROR_MESSAGE_TEXT";

	private static final String _CONFIRMATION_KEY =
		"CONFIRMATION_MESSAGE_TEXT";

    private static final String _MESSAGE_BOX_LIST_FORMAT =
        "MESSAGE_BOX_LIST_FORMAT";

    private static final int _MBTL = MESSAGE_BOX_TOP_START;
    private static final int _MBTR = MESSAGE_BOX_TOP_END;
    private static final int _MBB =  MESSAGE_BOX_BOTTOM;

    private static final Integer _MIDDLE_ICON_BOTTOM_HEIGHT = new Integer(5);

    /**
     * getIcon indexes this array directly: 24 entries, with 3 top-start, then 12 top-end, then 9
     * bottom.
     */
    private static final int[] _ICONS =
    {
        _MBTL, _MBTL, _MBTL,
        _MBTR, _MBTR, _MBTR, _MBTR, _MBTR, _MBTR,
        _MBTR, _MBTR, _MBTR, _MBTR, _MBTR, _MBTR,
        _MBB,  _MBB,  _MBB,  _MBB,  _MBB,   _MBB,
        _MBB,  _MBB,  _MBB
    };

    // the message header titles
    private static final String[] _TITLE_ICON_NAMES =
    {
        "infol.gif",
        "warnl.gif",
        "errorl.gif",
		"confl.gif"
    };

    /**
     * Pixel sizes are kept as strings because they are written straight into width and height
     * attributes and passed to renderSpacer.
     */
    private static final String _HEADER_ICON_WIDTH    = "32";
    private static final String _HEADER_ICON_HEIGHT   = "32";
    private static final String _HEADER_ICON_GAP      = "8";
}
