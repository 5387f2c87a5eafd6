package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.bind.ComparisonBoundValue;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;
import oracle.cabo.ui.data.bind.IfBoundValue;
import oracle.cabo.ui.data.bind.OrBoundValue;
import oracle.cabo.ui.data.tree.BaseTreeDataProxy;
import oracle.cabo.ui.data.tree.TreeDataProxy;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafConstants;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.html.HtmlLafRenderer;
import oracle.cabo.ui.laf.xhtml.FormValueRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * Tree renderer for the blaf browser look and feel.
 *
 */
public class TreeRenderer extends BlafRenderer
{
  /**
   * Render the tree in the current renderingcontext.
   * @param context The current RenderingContext.
   * @param component  Node to be rendered.
   * @throws IOException
   */
  protected void renderContent(
    RenderingContext context,
    UINode component)
    throws IOException
  {
    OutputMethod outputMethod = context.getOutputMethod();
    DataObjectList ndl = (DataObjectList)
      component.getAttributeValue(context, UIConstants.NODES_ATTR);
    // With no nodes attribute nothing is written, not even the proxy's post-render work.
    if (ndl == null)
    {
      return;
    }

    // Get ready to do URLEncoding.  Note:  these encodings don't actually
    // use the value.
    URLEncoder urlEncoder = context.getURLEncoder();
    String source = urlEncoder.encodeParameter("source");
    String treeName = (String) component.getAttributeValue(
                         context, UIConstants.ID_ATTR);
    if (treeName == null)
    {
      String rename = "";
      treeName = _DEFAULT_NAME;
    }
    String event = urlEncoder.encodeParameter("event");
    String nodeID = urlEncoder.encodeParameter("node");
    String state = urlEncoder.encodeParameter("state");
    //Get the selection
    String selection = urlEncoder.encodeParameter("selection");
    // Now, deal with selection stuff
    Object o = component.getAttributeValue(context, UIConstants.PROXY_ATTR);
    // Without a TreeDataProxy in the proxy attribute the shared base proxy is used.
    TreeDataProxy proxy = (o instanceof TreeDataProxy) ?
                           (TreeDataProxy) o :
                           BaseTreeDataProxy.sharedInstance();
    String formName = getFormName(context, component);
    proxy.setFormName(context, formName);
    // Form values are registered only when a form name exists, and the selection value only when
    // selection is enabled.
    if (formName != null)
    {
      // Add the form values we will need
      FormValueRenderer.addNeededValue(
        context, formName, source, event, nodeID, state);
      // If we can change selection (we can pick one node on this tree), we will
      // need the selection value as well
      if (proxy.selectionEnabled(context))
      {
        FormValueRenderer.addNeededValue(context, formName, selection);

      }
    }

    // The stamp renders each node's content once per row, with that node as the current data
    // object.
    UINode stamp = getNamedChild(context, component, "nodeStamp");
    if (stamp == null)
    {
      stamp = _DEFAULT_STAMP;
    }

    // Get the reading direction
    int direction = context.getLocaleContext().getReadingDirection();

    // Iterate through our nodes
    int index = 0;
    int count = ndl.getLength();
    // Saved here because _renderNode changes the current data object for every node. It is
    // restored after the loop.
    DataObject obj = context.getCurrentDataObject();
    for (int i = 0; i < count; i++)
    {
      // Each top-level node starts with 10 empty slots, so it renders no prefix cells. Deeper
      // nesting grows the array through _appendIcon.
      Boolean[] icons = new Boolean[_DEFAULT_TREE_DEPTH];
      // Render each node.  Each node can contain multiple rows
      // So, keep our children index up-to-date
      index += _renderNode(context,
                           ndl.getItem(i), treeName, _ICON, stamp, proxy, index,
                           IntegerUtils.getString(i), icons,
                           (direction == LocaleContext.LEFT_TO_RIGHT),
                           (i == 0), (i == (count - 1)));
    }
    context.setCurrentDataObject(obj);

    // Now, the selection stuff
    if (proxy.selectionEnabled(context) && !HtmlLafRenderer.isNetscape(context))
    {
      // Render the selected and unselected script functions
      //
      // These scripts do the following:
      //   - clearSelection(name)
      //        - Clears the selections of every row in the table
      //   - select(name, index, nodeID)
      //        - clears selection for all rows and set it for the current node
      //        - saves  in a hidden form field the node ID if tree that was
      //          selected
      //
      // Every tree row is identified by id given from name and index.
      int scriptLength =
        _START_SELECT_SCRIPT.length() +
        "OraTreeRowSelected".length() +
        _END_SELECT_SCRIPT.length();
      // Capacity equals the exact final length of the three pieces.
      StringBuffer selectedScript = new StringBuffer(scriptLength);
      selectedScript.append(_START_SELECT_SCRIPT);
      selectedScript.append("OraTreeRowSelected");
      selectedScript.append(_END_SELECT_SCRIPT);

      // Built after the node loop because index then holds the total row count. clearSelection
      // resets ids name+0 up to name+(index-1), the same ids written for the spans.
      String script =
        _START_CLEAR_SELECT_SCRIPT +
        index +
        _MID_CLEAR_SELECT_SCRIPT +
        "OraTreeRow" +
        _END_CLEAR_SELECT_SCRIPT;

      outputMethod.startElement("script");
      outputMethod.writeText(selectedScript.toString());
      outputMethod.writeText(script);
      outputMethod.endElement("script");
    }

    // Finally, allow our tree proxy to do post rendering work
    proxy.doPostRender(context, component);
  }

  /**
   * Not used by Tree.
   */
  protected String getElementName(RenderingContext context,
                                  UINode component)
  {
    return null;
  }

  /**
   * Render our nodes.
   */
  private int _renderNode(
    RenderingContext context,
    DataObject node,
    String treeName,
    UINode icon,
    UINode stamp,
    TreeDataProxy proxy,
    int index,
    String pathFromRoot,
    Boolean[] nodeIcons,
    boolean isLeftToRight,
    boolean isFirst,
    boolean isLast)
    throws IOException
  {
    OutputMethod outputMethod = context.getOutputMethod();

    // Number of descendant rows rendered below this node
    int childCount = 0;

    // Netscape 4.x doesn't handle the extra span, thus th behavior of the
    // tree will be to provide an expand/collapse mechanism with
    // no selection

    // Open the node table
    outputMethod.startElement("table");
    outputMethod.writeAttribute("border", BaseLafConstants.ZERO);
    outputMethod.writeAttribute("cellpadding", BaseLafConstants.ZERO);
    outputMethod.writeAttribute("cellspacing", BaseLafConstants.ZERO);
    outputMethod.startElement("tr");

    // Render icon cells if necessary
    _prependIcons(context, nodeIcons, isLeftToRight);

    // Get expand/collapse/none information from the proxy
    String expandDestination = null;
    int nodeValue = _getExpandValue(context, node, proxy, index);
    // Get expand or collapse destination
    if (nodeValue != _NO_CHILDREN)
    {
      // A closed node links to its expand destination and an open one to its collapse destination.
      // A leaf keeps null, so its expand cell has no anchor.
      expandDestination = (nodeValue == _EXPANDABLE_CLOSED)
          // Get the destination to expand the tree
          ? proxy.getExpandDestination(context, node, index)
          // Get the destination to collapse the tree
          : proxy.getCollapseDestination(context, node, index);
    }

    _renderExpandCell(context, isLeftToRight,
                      isFirst, isLast, nodeValue, expandDestination);


    DataObject olddo = node;

    // Now, we need a span so we can handle clicking on the node
    // Assume unselected unless the proxy tells us otherwise
    String styleClass = "OraTreeRow";
    String onclick = null;
    boolean selected = false;

    // Render the selection functions...  remember, we don't do this
    // on Netscape 4.x browsers
    selected = proxy.isSelected(context, node, pathFromRoot);
    // Selection state comes from the proxy even when selection is disabled, so such a node still
    // gets the selected style. Only Netscape with selection enabled forces it off.
    if (proxy.selectionEnabled(context))
    {
      if (HtmlLafRenderer.isNetscape(context))
      {
        // We can't do selection on the Netscape 4.x browsers
        selected = false;
      }
      else
      {
        // The function we call to do selection
        onclick =
          _RETURN_SELECT + treeName + _COMMA_QUOTE +
                            index + _QUOTE_COMMA +
                            pathFromRoot  + _QUOTE_END_FUNC;
      }
    }
    // If we are selected - figure out what stylesheet to use
    if (selected)
    {
      styleClass = "OraTreeRowSelected";
    }

    // Make this node current before the icon and stamp render so their data bindings read this
    // node. renderContent restores the caller's object afterwards.
    context.setCurrentDataObject(olddo);

    // Now, get the background stuff.  We only care about background
    // if we are expanded
    String bgImage = null;
    // Only an open node gets a background line under its icon, joining it to the child rows
    // rendered below its table.
    if (nodeValue == _EXPANDABLE_OPEN)
    {
      // Pick the correct image depending on direction
      bgImage = (isLeftToRight)
          ? _TLINER_GIF
          : _TLINERF_GIF;
    }

    outputMethod.startElement("td");
    if (bgImage != null)
    {
      bgImage = BaseLafRenderer.getAbsoluteImageURI(context, bgImage);
      StringBuffer imageStyle = new StringBuffer(_BACKGROUND_IMAGE_URL.length() +
                                                 bgImage.length() +
                                                 _END_FUNC.length());
      imageStyle.append(_BACKGROUND_IMAGE_URL);
      imageStyle.append(bgImage);
      imageStyle.append(_END_FUNC);
      outputMethod.writeAttribute("style", imageStyle.toString());
    }

    icon.render(context);
    outputMethod.endElement("td");

    // A 6-wide spacer cell without background separates the icon from the node content.
    _renderIconCell(context, null, "t.gif", _NODE_SPACER, _ICON_HEIGHT, null);

    // We are going to always put a span around our "selectable"
    // item.  But, this won't work for NS44.  The 'gif' needs to
    // be hyperlinked to cause the "selectability".

    outputMethod.startElement("td");
    outputMethod.writeAttribute("nowrap", Boolean.TRUE);
    outputMethod.writeAttribute("class", "OraTreeNodeAdjust");

    // Render the span
    outputMethod.startElement("span");
    // Span id is treeName followed by the row index, for example "tree3". The selection script
    // finds rows by this pattern.
    outputMethod.writeAttribute("id", new StringBuffer(treeName).append(IntegerUtils.getString(index)).toString());
    outputMethod.writeAttribute("class", styleClass);
    outputMethod.writeAttribute("onclick", onclick);

    // Render what we are rendering
    stamp.render(context);
    outputMethod.endElement("span");
    outputMethod.endElement("td");
    outputMethod.endElement("tr");

    outputMethod.endElement("table");

    // If we are expanded, render our children
    if (nodeValue == _EXPANDABLE_OPEN)
    {
      // Get the children to render
      DataObjectList children = proxy.getChildren(context, node);
      if (children != null)
      {
        int count = children.getLength();
        if (count > 0)
        {
          // Append our "icon" to the list of those we are dealing with
          Boolean[] newIcons = _appendIcon(nodeIcons,
                                           (isLast) ? Boolean.FALSE :
                                                      Boolean.TRUE);
          // Now, render any children we may have
          // pathFromRoot is the index from the root of this tree
          // each node is ordered as follows:   1.2:2.1
          int length = pathFromRoot.length();
          StringBuffer pfr = new StringBuffer(length + 4);
          pfr.append(pathFromRoot);
          pfr.append(':');
          for (int i = 0; i < count; i++)
          {
            // Each child gets its own copy because _appendIcon may write into the array in place.
            // A shared array would leak one child's prefix cells into its siblings.
            Boolean[] icons = new Boolean[newIcons.length];
            System.arraycopy(newIcons, 0, icons, 0, newIcons.length);
            // Truncate back to "parent:" before each child, so paths read like "0:2:1" with one
            // segment per level.
            pfr.setLength(length + 1);
            pfr.append(IntegerUtils.getString(i));
            childCount += _renderNode(context,
                                      children.getItem(i), treeName, icon, stamp,
                                      proxy, index + 1 + childCount, new String(pfr), icons,
                                      isLeftToRight, false, (i == (count - 1)));
          }
        }
      }
    }
    // Return 1 for self and all of those who came before
    return 1 + childCount;
  }

  /**
   * Get the expand value.
   * @param context
   * @param node  Node to be rendered
   * @param proxy  Tree proxy
   * @param index Node index
   * @return the expand value of the node
   */
  private int _getExpandValue(RenderingContext context,
                              DataObject node,
                              TreeDataProxy proxy,
                              int index)
  {
    // What kind of expansion are we talking about?
    String expandable = proxy.getExpandable(context, node, index);
    int nodeValue = _NO_CHILDREN;
    // Any value other than "expanded" or "collapsed", including null, is treated as no children.
    if (expandable != null)
    {
      if ("expanded".equals(expandable))
      {
        nodeValue = _EXPANDABLE_OPEN;
      }
      else if ("collapsed".equals(expandable))
      {
        nodeValue = _EXPANDABLE_CLOSED;
      }
    }
    return nodeValue;
  }

  /**
   * Render expand cell.
   * @param context
   * @param isLeftToRight
   * @param isFirst
   * @param isLast
   * @param iconIndex
   * @param destination
   * @throws IOException
   */
  private void _renderExpandCell(
    RenderingContext context,
    boolean isLeftToRight,
    boolean isFirst,
    boolean isLast,
    int iconIndex,
    String destination)
    throws IOException
  {
    OutputMethod outputMethod = context.getOutputMethod();
    // Now, render the node's expand/colapse
    int direction = 0;
    String icon = null;
    if (isFirst)
    {
      // direction encodes position: 0 middle, 1 first, 2 last, 3 first and last. Only top-level
      // nodes can be first, because children always pass isFirst false.
      direction++;
    }
    if (isLast)
    {
      direction += 2;
    }
    // The uri to our icon
    if (isLeftToRight)
    {
      icon = _NODE_BACKGROUND[direction];
    }
    else
    {
      // LTR leaves direction as is and reads entries 0 to 3, otherwise entries 4 to 7 are used.
      // Index 3 and 7 are null, so a lone node that is both first and last gets no background
      // line.
      icon = _NODE_BACKGROUND[direction + _NODE_BACKGROUND_RTL_INCREMENT];
    }
    // Compute the row of our plus/minus image
    int iconTrack =
           ((direction % _NODE_DECORATION_ROWS) * _NODE_DECORATION_ROW_SIZE);

    switch (iconIndex)
    {
      case _NO_CHILDREN:
        iconTrack += _NODE_DECORATION_NO_CHILDREN_INCREMENT;
        break;
      case _EXPANDABLE_CLOSED:
        iconTrack += _NODE_DECORATION_CLOSED_INCREMENT;
        break;
      case _EXPANDABLE_OPEN:
        iconTrack += _NODE_DECORATION_OPEN_INCREMENT;
        break;
    }
    // Otherwise get the flipped icon
    if (!isLeftToRight)
    {
      iconTrack += _NODE_DECORATION_RTL_INCREMENT;
    }
    _renderIconCell(context, icon, _NODE_DECORATIONS[iconTrack],
                    _ICON_WIDTH, _ICON_HEIGHT, destination);
  }

  /**
   * Render an icon.
   */
  private void _renderIcon(
    RenderingContext context,
    String icon,
    String alt,
    String width,
    String height,
    boolean renderAsXHTML)
    throws IOException
  {
    // A null icon writes nothing, not even an empty img.
    if (icon != null)
    {
      OutputMethod outputMethod = context.getOutputMethod();
      outputMethod.startElement("img");

      // Write out the icon class
      outputMethod.writeAttribute("class", "OraTreeIcon");
      outputMethod.writeAttribute("width", width);
      outputMethod.writeAttribute("height", height);
      // Encode the image uri
      if (renderAsXHTML)
      {
        XhtmlLafRenderer.writeAbsoluteImageURI(context, "src", icon);
      }
      else
      {
        renderURIAttribute(context, "src", icon);
      }
      // A null alt is written as an empty string.
      outputMethod.writeAttribute("alt", (alt == null) ? _EMPTY_STRING : alt);
      outputMethod.writeAttribute("border", BaseLafConstants.ZERO);

      outputMethod.endElement("img");
    }
  }

  /**
   * Append the icon to the array of icons.
   * @param list List of Icons
   * @param toAppend Node to be appended to icons
   */
  private Boolean[] _appendIcon(Boolean[] list, Boolean toAppend)
  {
    Boolean[] results = list;
    int length = results.length;
    // If our last element is not null, grow the list
    if (list[(length - 1)] != null)
    {
      results =
        new Boolean[length + _DEFAULT_TREE_INCREMENT];
      System.arraycopy(list, 0, results, 0, length);
    }
    for (int i = 0; i < results.length; i++)
    {
      if (results[i] == null)
      {
        results[i] = toAppend;
        break;
      }
    }

    return results;
  }

  /**
   * Render previous icons.
   * This method can create icon cells if necessary
   */
  private void _prependIcons(RenderingContext context,
                             Boolean[] icons,
                             boolean isLeftToRight)
    throws IOException
  {
    for (Boolean icon: icons)
    {
      if (icon != null)
      {
        // Render the icon cell
        String lineBackground = null;
        // spacerIcon is passed as the icon argument, so every prefix cell shows t.gif. A TRUE entry
        // also gets the line image as background, a FALSE entry gets a blank cell.
        String spacerIcon = "t.gif";
        if (icon.booleanValue())
        {
          if (isLeftToRight)
          {
            lineBackground = _TLINE_GIF;
          }
          else
          {
            lineBackground = _TLINEF_GIF;
          }
        }
        _renderIconCell(context, lineBackground,
                        spacerIcon,
                        _ICON_WIDTH,
                        _ICON_HEIGHT,
                        null);
      }
    }
  }

  /**
   * Render  icon cell.
   * If no background is set, don't render the background
   * If no link is set, doen't render with the linke
   */
  private void _renderIconCell(
      RenderingContext context,
      String background,
      String icon,
      String width,
      String height,
      String link)
      throws IOException
  {
    OutputMethod outputMethod = context.getOutputMethod();
    outputMethod.startElement("td");
    outputMethod.writeAttribute("width", width);
    if (background != null)
    {
      // Example style: "background-image:url(" + absolute URI + ");".
      background = BaseLafRenderer.getAbsoluteImageURI(context, background);
      outputMethod.writeAttribute(
          "style", new StringBuffer().append(_BACKGROUND_IMAGE_URL).append(
            background).append(_END_FUNC).toString());
    }
    // The anchor wraps only the image, inside the cell.
    if (link != null)
    {
      outputMethod.startElement("a");
      renderEncodedURIAttribute(context, "href", link);
    }
    _renderIcon(context, icon, null, width, height, true);
    if (link != null)
    {
      outputMethod.endElement("a");
    }
    outputMethod.endElement("td");
  }

  /**
   * Create default icon for tree.
   */
  private static UINode _createIcon()
  {
    DataBoundValue expandable = new DataBoundValue("expandable");

    // ebv combines two comparisons of the node's "expandable" value, against "expanded" and
    // against "collapsed", with OR.
    BoundValue ebv = new OrBoundValue
          (new ComparisonBoundValue
            (ComparisonBoundValue.COMPARISON_EQUALS,
             expandable, "expanded"),
            new ComparisonBoundValue
            (ComparisonBoundValue.COMPARISON_EQUALS,
             expandable, "collapsed"));

    BoundValue uriBV =
      new BaseLafRenderer.AbsoluteImageURIBoundValue
      (_DEFAULT_ICON_NAME);

    uriBV = new IfBoundValue(ebv, uriBV, null);

    DataBoundValue uriAttr =
    new DataBoundValue("icon");
    // The source is built from the node's "icon" value, defaulted by the folder image that is
    // conditioned on ebv.
    uriBV = new DefaultingBoundValue(uriAttr, uriBV);

    // Finally create the actual node
    ImageBean image = new ImageBean();
    image.setSourceBinding(uriBV);
    image.setAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                            "OraTreeIcon");
    // Image size is fixed at 16 by 16 whatever the row height.
    image.setWidth("16");
    image.setHeight("16");
    // All done
    return image;
  }

  /**
   * Create Default stamp
   */
  private static UINode _createDefaultStamp()
  {
    LinkBean link = new LinkBean();
    link.setTextBinding(new DataBoundValue("text"));
    link.setDestinationBinding("destination");
    link.setAttributeValue(UIConstants.TARGET_FRAME_ATTR,
                           new DataBoundValue("targetFrame"));
    return link;
  }

  private static final String _BACKGROUND_IMAGE_URL = "background-image:url(";
  private static final String _COMMA_QUOTE      = ",'";
  private static final String _QUOTE_COMMA = "',";
  private static final String _RETURN_SELECT =
    "return select('";

  private static final String _QUOTE_END_FUNC     = "');";
  private static final String _END_FUNC     = ");";

  /**
   * Renders as select(name, index, nodeID). renderContent inserts the selected class name between
   * the start and end pieces.
   */
  private static final String _START_SELECT_SCRIPT =
    "function select(name,index, nodeID){ clearSelection(name);" +
    "var e =_getElementById(document,name+index);e.className = '";

  private static final String _END_SELECT_SCRIPT =
    "';setSelection(nodeID);return true;}";

  /**
   * renderContent inserts the total row count between this piece and _MID_CLEAR_SELECT_SCRIPT as
   * the loop bound.
   */
  private static final String _START_CLEAR_SELECT_SCRIPT =
    "function clearSelection(name){for (var i = 0; i < " ;

  private static final String _MID_CLEAR_SELECT_SCRIPT =
    ";i++){var e =_getElementById(document,name+i);e.className='";
  private static final String _END_CLEAR_SELECT_SCRIPT = "';}}";
  private static final String _TLINE_GIF           = "tline.gif";
  private static final String _TLINEF_GIF          = "tlinef.gif";
  private static final String _TLINER_GIF          = "tliner.gif";
  private static final String _TLINERF_GIF         = "tlinerf.gif";
  private static final String _DEFAULT_ICON_NAME    = "tfold.gif";
  private static final String _DEFAULT_NAME         = "tree";

  /**
   * Default stamp if no stamp is defined
   */
  private static UINode _DEFAULT_STAMP = _createDefaultStamp();
  /**
   * Default icon to be used if no icon
   */
  private static UINode _ICON = _createIcon();
  private static final String _EMPTY_STRING         = "";
  private static final String _ICON_WIDTH           = "16";
  private static final String _ICON_HEIGHT          = "22";
  private static final String _NODE_ICON_HEIGHT     = "16";
  private static final String _NODE_SPACER          = "6";

  // The values we use to determine if our nodes has expandable children.

  /**
   * No children.
   */
  private static final int _NO_CHILDREN       = 0;

  /**
   * Expandable closed.
   */
  private static final int _EXPANDABLE_CLOSED = 1;
  /**
   * Expandable open.
   */
  private static final int _EXPANDABLE_OPEN   = 2;


  /**
   * Initial number of prefix slots per top-level node.
   */
  private static final int _DEFAULT_TREE_DEPTH     = 10;
  /**
   * When we need an array of Booleans that needs to be grown, use this as the increment.
   */
  private static final int _DEFAULT_TREE_INCREMENT = 5;

  private static final Boolean _RENDER_SPACE = Boolean.TRUE;
  private static final Boolean _RENDER_LINE  = Boolean.FALSE;


  /**
   * Determine which icon to render for each node.
   */
  private static final String[] _NODE_DECORATIONS = {
    //  No children, top
    "tleaf.gif",
    //  Expandable children (closed) top
    "tplusa.gif",
    //  Expandable children (open) top
    "tminusa.gif",
    //  No children, top, RTL
    "tleaff.gif",
    //  Expandable children (closed) top, RTL
    "tplusaf.gif",
    //  Expandable children (open) top, RTL
    "tminusaf.gif",
    //  No children, inset
    "tleaf.gif",
    //  Expandable children (closed) inset
    "tplusr.gif",
    //  Expandable children (open) inset
    "tminusr.gif",
    //  No children, inset, RTL
    "tleaff.gif",
    //  Expandable children (closed) inset, RT
    "tplusrf.gif",
    //  Expandable children (open) inset, RTL
    "tminusrf.gif",
    //  No children, bottom
    "tleafb.gif",
    //  Expandable children (closed) bottom
    "tplusb.gif",
    //  Expandable children (open) bottom
    "tminusb.gif",
    //  No children, bottom, RTL
    "tleafbf.gif",
    //  Expandable children (closed) bottom, RTL
    "tplusbf.gif",
    //  Expandable children (open) bottom, RTL
    "tminusbf.gif",
  };

  /**
   * Background icon for each node.
   * Top, inset, bottom twice (LTF and RTL).  The last element is not background
   */
  private static final String[] _NODE_BACKGROUND = {
    _TLINE_GIF ,
    "tliner.gif",
    "tlineb.gif",
    null,
    _TLINEF_GIF,
    _TLINERF_GIF,
    "tlinebf.gif",
    null
  };

  /**
   * Start LTF in list properties for RTL version of gifs.
   */
  private static final int _NODE_BACKGROUND_RTL_INCREMENT       = 4;
  /**
   * Number of rows of node decorations.
   */
  private static final int _NODE_DECORATION_ROWS                = 3;
  /**
   * 3 types, closed, open, no children times 2 for LTF/RTL
   */
  private static final int _NODE_DECORATION_ROW_SIZE            = 6;
  /**
   * Offsets from top of loop.
   */
  private static final int _NODE_DECORATION_TOP_START           = 1;
  /**
   * Offsets from bottom of loop
   */
  private static final int _NODE_DECORATION_BOTTOM_INCREMENT    = 2;
  /**
   * Offsets within a decoration row: 0 leaf, 1 closed, 2 open. Adding 3 selects the second half of
   * the row.
   */
  private static final int _NODE_DECORATION_NO_CHILDREN_INCREMENT = 0;
  private static final int _NODE_DECORATION_CLOSED_INCREMENT    = 1;
  private static final int _NODE_DECORATION_OPEN_INCREMENT      = 2;
  private static final int _NODE_DECORATION_RTL_INCREMENT       = 3;

  static final String _STYLE_CLASS_KEY = "_styleClass";
}
