package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.UINodeProxy;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafUtils;

/**
 * Renders a shuttle: two multiple-selection lists (the named children
 * "leading" and "trailing", each a list of options) side by side, with
 * buttons between them that move the chosen options, or all of them,
 * from one list to the other, and, when the shuttle is reorderable,
 * buttons that move the chosen options of the trailing list to its top,
 * up, down or to its bottom. Above the lists are their headers
 * (leadingHeader, trailingHeader) and the "filter" child; under them the
 * description areas (leadingDescShown, trailingDescShown), which show the
 * short description of the chosen option, and the "leadingFooter" and
 * "trailingFooter" children.
 * <p>
 * The lists are written with the names NAME:leading and NAME:trailing,
 * NAME being the shuttle's name, and the hidden fields NAME:leading:items
 * and NAME:trailing:items hold the values of the options each list ends
 * up with, in order, separated by ";" (the "Shuttle" script library keeps
 * them up to date).
 */
public class ShuttleRenderer extends BlafRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "table";
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderAttributes(context, node);
    renderLayoutTableAttributes(context, ZERO, ZERO, ZERO, null, "");
  }

  @Override
  protected void prerender(
    RenderingContext context,
    UINode           node) throws IOException
  {
    if (supportsScripting(context))
      XhtmlLafUtils.addLib(context, _SHUTTLE_LIB);

    super.prerender(context, node);
  }

  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    String name = _getName(context, node);
    String formName = getParentFormName(context, node);
    boolean scripting = supportsScripting(context) && (formName != null);
    boolean reorderable = Boolean.TRUE.equals(
      node.getAttributeValue(context, REORDERABLE_ATTR));
    int columns = reorderable ? 4 : 3;

    // The filter, above the leading list
    UINode filter = getNamedChild(context, node, _FILTER_CHILD);
    if (filter != null)
    {
      out.startElement("tr");
      out.startElement("td");
      out.writeAttribute("colspan", getInteger(columns));
      renderNamedChild(context, node, filter, _FILTER_CHILD);
      out.endElement("td");
      out.endElement("tr");
    }

    // The headers
    Object leadingHeader = node.getAttributeValue(context, LEADING_HEADER_ATTR);
    Object trailingHeader = node.getAttributeValue(context, TRAILING_HEADER_ATTR);
    if ((leadingHeader != null) || (trailingHeader != null))
    {
      out.startElement("tr");
      _renderHeaderCell(context, leadingHeader);
      out.startElement("td");
      out.endElement("td");
      _renderHeaderCell(context, trailingHeader);
      if (reorderable)
      {
        out.startElement("td");
        out.endElement("td");
      }
      out.endElement("tr");
    }

    // The lists and the buttons
    out.startElement("tr");

    _renderListCell(context, node, name, formName, _LEADING, scripting);

    out.startElement("td");
    out.writeAttribute("align", "center");
    out.writeAttribute("valign", "middle");
    out.writeAttribute("nowrap", Boolean.TRUE);
    if (scripting)
    {
      String call = "_shuttleMove('" + XhtmlLafUtils.escapeJS(formName) +
                    "','" + XhtmlLafUtils.escapeJS(name) + "',";
      _renderButton(context, call + "true,false)", SHUTTLE_MOVE_ICON,
                    "SHUTTLE_MOVE_ALT", "SHUTTLE_MOVE_TXT");
      _renderButton(context, call + "true,true)", SHUTTLE_MOVE_ALL_ICON,
                    "SHUTTLE_MOVE_ALL_ALT", "SHUTTLE_MOVE_ALL_TXT");
      out.startElement("br");
      out.endElement("br");
      _renderButton(context, call + "false,false)", SHUTTLE_REMOVE_ICON,
                    "SHUTTLE_REMOVE_ALT", "SHUTTLE_REMOVE_TXT");
      _renderButton(context, call + "false,true)", SHUTTLE_REMOVE_ALL_ICON,
                    "SHUTTLE_REMOVE_ALL_ALT", "SHUTTLE_REMOVE_ALL_TXT");
    }
    out.endElement("td");

    _renderListCell(context, node, name, formName, _TRAILING, scripting);

    if (reorderable)
    {
      out.startElement("td");
      out.writeAttribute("align", "center");
      out.writeAttribute("valign", "middle");
      if (scripting)
      {
        String call = "_shuttleReorder('" + XhtmlLafUtils.escapeJS(formName) +
                      "','" + XhtmlLafUtils.escapeJS(name) + "',";
        _renderButton(context, call + "0)", SHUTTLE_REORDER_TOP_ICON,
                      "SHUTTLE_REORDER_UP_ALL_ALT", null);
        _renderButton(context, call + "1)", SHUTTLE_REORDER_UP_ICON,
                      "SHUTTLE_REORDER_UP_ALT", null);
        _renderButton(context, call + "2)", SHUTTLE_REORDER_DOWN_ICON,
                      "SHUTTLE_REORDER_DOWN_ALT", null);
        _renderButton(context, call + "3)", SHUTTLE_REORDER_BOTTOM_ICON,
                      "SHUTTLE_REORDER_DOWN_ALL_ALT", null);
      }
      out.endElement("td");
    }

    out.endElement("tr");

    // The description areas
    boolean leadingDesc = Boolean.TRUE.equals(
      node.getAttributeValue(context, LEADING_DESC_SHOWN_ATTR));
    boolean trailingDesc = Boolean.TRUE.equals(
      node.getAttributeValue(context, TRAILING_DESC_SHOWN_ATTR));
    if (leadingDesc || trailingDesc)
    {
      out.startElement("tr");
      _renderDescriptionCell(context, name, _LEADING, leadingDesc);
      out.startElement("td");
      out.endElement("td");
      _renderDescriptionCell(context, name, _TRAILING, trailingDesc);
      if (reorderable)
      {
        out.startElement("td");
        out.endElement("td");
      }
      out.endElement("tr");
    }

    // The footers
    UINode leadingFooter = getNamedChild(context, node, _LEADING_FOOTER_CHILD);
    UINode trailingFooter = getNamedChild(context, node, _TRAILING_FOOTER_CHILD);
    if ((leadingFooter != null) || (trailingFooter != null))
    {
      out.startElement("tr");
      out.startElement("td");
      renderNamedChild(context, node, leadingFooter, _LEADING_FOOTER_CHILD);
      out.endElement("td");
      out.startElement("td");
      out.endElement("td");
      out.startElement("td");
      renderNamedChild(context, node, trailingFooter, _TRAILING_FOOTER_CHILD);
      out.endElement("td");
      if (reorderable)
      {
        out.startElement("td");
        out.endElement("td");
      }
      out.endElement("tr");
    }
  }

  /**
   * Writes the hidden fields of the lists' values after the table, and
   * the script that fills them in.
   */
  @Override
  protected void postrender(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.postrender(context, node);

    String formName = getParentFormName(context, node);
    if (!supportsScripting(context) || (formName == null))
      return;

    String name = _getName(context, node);
    OutputMethod out = context.getOutputMethod();

    _renderItemsField(context, name + _LEADING + _ITEMS);
    _renderItemsField(context, name + _TRAILING + _ITEMS);

    out.startElement("script");
    out.writeText("_shuttleUpdate('" + XhtmlLafUtils.escapeJS(formName) +
                  "','" + XhtmlLafUtils.escapeJS(name) + "');");
    out.endElement("script");
  }

  // The shuttle's name, as transformed for the page (e.g. in a table row)
  private String _getName(
    RenderingContext context,
    UINode           node)
  {
    String name = getTransformedName(context, node);
    return (name == null) ? "" : name;
  }

  private void _renderHeaderCell(
    RenderingContext context,
    Object           header) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    out.writeAttribute("class", _HEADER_STYLE_CLASS);
    out.writeAttribute("nowrap", Boolean.TRUE);
    if (header != null)
      out.writeText(header.toString());
    out.endElement("td");
  }

  // A cell holding the leading or trailing list, written as a multiple
  // selection list named NAME:leading or NAME:trailing
  private void _renderListCell(
    RenderingContext context,
    UINode           node,
    String           name,
    String           formName,
    String           side,
    boolean          scripting) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    out.writeAttribute("valign", "top");

    String childName = (side == _LEADING) ? _LEADING_CHILD : _TRAILING_CHILD;
    UINode list = getNamedChild(context, node, childName);
    if (list != null)
    {
      String listName = name + side;

      String onChange = null;
      String onDoubleClick = null;
      if (scripting)
      {
        boolean descShown = Boolean.TRUE.equals(
          node.getAttributeValue(context,
                                 (side == _LEADING)
                                   ? LEADING_DESC_SHOWN_ATTR
                                   : TRAILING_DESC_SHOWN_ATTR));
        if (descShown)
          onChange = "_shuttleDesc(this,'" +
                     XhtmlLafUtils.escapeJS(listName + _DESC) + "')";

        // A double click moves the option to the other list
        onDoubleClick = "_shuttleMove('" + XhtmlLafUtils.escapeJS(formName) +
                        "','" + XhtmlLafUtils.escapeJS(name) + "'," +
                        ((side == _LEADING) ? "true" : "false") + ",false)";
      }

      Object size = node.getAttributeValue(context, SIZE_ATTR);
      if (size == null)
        size = _DEFAULT_SIZE;

      renderNamedChild(context, node,
                       new ListProxy(list, listName, size,
                                     onChange, onDoubleClick),
                       childName);
    }

    out.endElement("td");
  }

  // A button between or beside the lists: an icon, with text under it
  // when there is text, in a link that runs call
  private void _renderButton(
    RenderingContext context,
    String           call,
    int              iconIndex,
    String           altKey,
    String           textKey) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    String alt = getTranslatedString(context, altKey);

    out.startElement("a");
    out.writeAttribute("href", "#");
    out.writeAttribute("onclick", call + ";return false");
    renderAttribute(context, "title", alt);

    String iconURI = XhtmlLafRenderer.getColorizedIconURI(context, iconIndex);
    if (iconURI != null)
    {
      out.startElement("img");
      out.writeURIAttribute("src", iconURI);
      out.writeAttribute("alt", (alt == null) ? "" : alt);
      out.writeAttribute("border", ZERO);
      out.endElement("img");
    }

    String text = (textKey == null)
                    ? ((iconURI == null) ? alt : null)
                    : getTranslatedString(context, textKey);
    if (text != null)
    {
      if (iconURI != null)
      {
        out.startElement("br");
        out.endElement("br");
      }
      out.writeText(text);
    }

    out.endElement("a");

    out.startElement("br");
    out.endElement("br");
  }

  // A cell with the description area of a list, or an empty cell
  private void _renderDescriptionCell(
    RenderingContext context,
    String           name,
    String           side,
    boolean          shown) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");

    if (shown)
    {
      String id = name + side + _DESC;

      out.startElement("label");
      out.writeAttribute("for", id);
      out.writeAttribute("class", _HEADER_STYLE_CLASS);
      out.writeText(getTranslatedString(context, "SHUTTLE_DESCRIPTION_LABEL"));
      out.endElement("label");

      out.startElement("br");
      out.endElement("br");

      out.startElement("textarea");
      out.writeAttribute("id", id);
      out.writeAttribute("class", FIELD_TEXT_STYLE_CLASS);
      out.writeAttribute("rows", TWO);
      out.writeAttribute("readonly", Boolean.TRUE);
      out.writeAttribute("style", "width:100%");
      out.endElement("textarea");
    }

    out.endElement("td");
  }

  private void _renderItemsField(
    RenderingContext context,
    String           fieldName) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("input");
    out.writeAttribute("type", "hidden");
    out.writeAttribute("name", fieldName);
    out.writeAttribute("value", "");
    out.endElement("input");
  }

  /**
   * A list of the shuttle, rendered by its own renderer as a multiple
   * selection list with the name (and id) the shuttle gives it, its size
   * and its event handlers.
   */
  private static class ListProxy extends UINodeProxy
  {
    public ListProxy(
      UINode list,
      String name,
      Object size,
      String onChange,
      String onDoubleClick)
    {
      _list = list;
      _name = name;
      _size = size;
      _onChange = onChange;
      _onDoubleClick = onDoubleClick;
    }

    @Override
    protected UINode getUINode()
    {
      return _list;
    }

    @Override
    public Object getAttributeValue(
      RenderingContext context,
      AttributeKey     key)
    {
      if ((key == NAME_ATTR) || (key == ID_ATTR))
        return _name;

      if (key == MULTIPLE_ATTR)
        return Boolean.TRUE;

      if (key == SIZE_ATTR)
        return _size;

      Object value = super.getAttributeValue(context, key);

      if (key == ON_CHANGE_ATTR)
        return XhtmlLafUtils.getChainedJS(_string(value), _onChange);

      if (key == ON_DOUBLE_CLICK_ATTR)
        return XhtmlLafUtils.getChainedJS(_string(value), _onDoubleClick);

      return value;
    }

    private static String _string(Object value)
    {
      return (value == null) ? null : value.toString();
    }

    private final UINode _list;
    private final String _name;
    private final Object _size;
    private final String _onChange;
    private final String _onDoubleClick;
  }

  private static final String _SHUTTLE_LIB = "Shuttle";

  private static final String _LEADING  = ":leading";
  private static final String _TRAILING = ":trailing";
  private static final String _ITEMS    = ":items";
  private static final String _DESC     = ":desc";

  private static final String _FILTER_CHILD          = "filter";
  private static final String _LEADING_CHILD         = "leading";
  private static final String _TRAILING_CHILD        = "trailing";
  private static final String _LEADING_FOOTER_CHILD  = "leadingFooter";
  private static final String _TRAILING_FOOTER_CHILD = "trailingFooter";

  private static final String _HEADER_STYLE_CLASS = "OraPromptText";

  private static final Integer _DEFAULT_SIZE = getInteger(10);
}
