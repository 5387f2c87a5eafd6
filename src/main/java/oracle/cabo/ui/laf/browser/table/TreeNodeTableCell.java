package oracle.cabo.ui.laf.browser.table;

import java.io.IOException;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafConstants;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * The cell of an hGrid's tree column: the row's node indented by its depth
 * below the focus root, its expand or collapse icon (a link to the
 * proxy's destination) when it has children, and the hGrid's "nodeStamp"
 * rendered with the node as the current data object; without a nodeStamp,
 * a link with the node's "text" and "destination".
 */
public class TreeNodeTableCell extends TableCell
{
  public TreeNodeTableCell()
  {
  }

  @Override
  public void render(
    TableRenderingContext context,
    DataObject            data,
    int                   rowIndex,
    int                   cellIndex,
    int                   columnIndex) throws IOException
  {
    startDataCell(context, true, _STYLE_CLASS, rowIndex, cellIndex, columnIndex);

    HGridRenderingContext hGridContext = HGridRenderingContext.get(context);
    if ((hGridContext != null) && (data != null))
    {
      int depth = hGridContext.getDepth();
      if (depth > 0)
        _renderSpacer(context, depth * _INDENT_WIDTH);

      HGridDataProxy proxy = hGridContext.getProxy();
      String state = proxy.getExpandable(context, data, rowIndex);
      if (EXPANDED.equals(state))
      {
        renderIconLink(
          context,
          proxy.getCollapseDestination(context, data, rowIndex),
          _COLLAPSE_ICON,
          BaseLafRenderer.getTranslatedString(context, "HGRID_COLLAPSE_ALT"));
      }
      else if (COLLAPSED.equals(state))
      {
        renderIconLink(
          context,
          proxy.getExpandDestination(context, data, rowIndex),
          _EXPAND_ICON,
          BaseLafRenderer.getTranslatedString(context, "HGRID_EXPAND_ALT"));
      }
      else
      {
        // A leaf: line its content up with that of its siblings
        _renderSpacer(context, _ICON_SIZE);
      }

      DataObject previous = context.setCurrentDataObject(data);
      UINode stamp = context.getTable().getNamedChild(context, "nodeStamp");
      if (stamp != null)
        renderChild(context, stamp, "nodeStamp", -1);
      else
        _DEFAULT_STAMP.render(context);
      context.setCurrentDataObject(previous);
    }

    context.getOutputMethod().endElement("td");
  }

  /**
   * Writes an icon of the look and feel's images directory, as a link to
   * destination when it is not null.
   */
  static void renderIconLink(
    TableRenderingContext context,
    String                destination,
    String                icon,
    String                altText) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    if (destination != null)
    {
      out.startElement("a");
      out.writeURIAttribute("href", destination);
    }

    out.startElement("img");
    XhtmlLafRenderer.writeAbsoluteImageURI(context, "src", icon);
    out.writeAttribute("alt", (altText == null) ? "" : altText);
    out.writeAttribute("width", BaseLafRenderer.getInteger(_ICON_SIZE));
    out.writeAttribute("height", BaseLafRenderer.getInteger(_ICON_SIZE));
    out.writeAttribute("border", BaseLafConstants.ZERO);
    out.writeAttribute("align", "middle");
    out.endElement("img");

    if (destination != null)
      out.endElement("a");
  }

  // Writes a transparent image of a width
  private static void _renderSpacer(
    TableRenderingContext context,
    int                   width) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("img");
    XhtmlLafRenderer.writeAbsoluteImageURI(context, "src", _SPACER_ICON);
    out.writeAttribute("alt", "");
    out.writeAttribute("width", BaseLafRenderer.getInteger(width));
    out.writeAttribute("height", BaseLafRenderer.getInteger(1));
    out.endElement("img");
  }

  // The stamp of a node when the hGrid has no nodeStamp
  private static UINode _createDefaultStamp()
  {
    LinkBean link = new LinkBean();
    link.setTextBinding(new DataBoundValue("text"));
    link.setDestinationBinding("destination");
    return link;
  }

  /**
   * The expansion states of a node, as the proxy gives them.
   */
  static final String EXPANDED = "expanded";
  static final String COLLAPSED = "collapsed";

  private static final String _STYLE_CLASS = "OraTableCellText";

  private static final String _EXPAND_ICON = "hgrid_expand.gif";
  private static final String _COLLAPSE_ICON = "hgrid_collapse.gif";
  private static final String _SPACER_ICON = "t.gif";

  // The size of the icons, and the indent of one level of the tree
  private static final int _ICON_SIZE = 16;
  private static final int _INDENT_WIDTH = 19;

  private static final UINode _DEFAULT_STAMP = _createDefaultStamp();
}
