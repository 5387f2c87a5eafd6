/*
 * Keeps an HGrid's expanded and collapsed layout as a flat preorder int list, turns it into a
 * compact digit-and-paren string that the page posts back, and answers the HGrid's rendering
 * questions from it. A constructor parses the posted state, the focus root index and an optional
 * "index,children" trigger into _internalRep. The getters map node indices relative to the focus
 * root onto that list by adding _focusRootIndex, and they walk the data tree alongside it to find
 * nodes and bread crumbs. An entry is 0 for a collapsed or childless node; otherwise it is the
 * number of entries its subtree spans, itself included, so a 0 still spans one slot. doPostRender
 * writes the state into a script that creates a per-HGrid JavaScript proxy, whose expand, focus
 * and expand/collapse-all calls post the state either as URL parameters or through a form submit.
 */
package oracle.cabo.ui.data.tree;

import java.io.IOException;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Vector;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.FormParameterBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.bind.EncodedParameterBoundValue;
import oracle.cabo.ui.io.OutputMethod;

/**
 *
 * An HGridDataProxy that stores its state in the client.
 * This implementation expects that the node's attributes will always be
 *  the same or in the same order.
 * The client state encoding uses ASCII characters to be representative
 * and is not very efficient.
 */
public class ClientStateHGridDataProxy
extends BaseTreeDataProxy
implements HGridDataProxy
{
  // some place for some data to live
  final static private DataObjectList _EMPTY_DATA_OBJECT_LIST
    = new DataObjectList()
    {
      public int getLength()
      {
        return 0;
      }

      public DataObject getItem(int i)
      {
        // Every index is out of range for this list, so every call throws.
        throw new NoSuchElementException("This is an empty list");
      }
    };

  /**
   * Create the data proxy with no internal state, which implies that this
   * is the initial view or the HGrid is not expanded or focused on a
   * sub-root.
   */
  public ClientStateHGridDataProxy()
  {
    // A null state makes the three-argument constructor ignore focusRoot, so the focus root is
    // index 0 and _internalRep stays empty until getExpandable builds it from the data.
    this(null, null, (String)null);
  }

  /**
   * Create the data proxy, with a client side representation of the
   * HGrid's expanded/collapsed nodes and the current root node. No node
   * is triggered.
   * @param hGridHTreeState the encoded hGrid HTree state
   * @param focusRoot The node that is to be used as the root where the
   *   HGrid focuses.
   */
  public ClientStateHGridDataProxy(
    String hGridHTreeState,
    String focusRoot)
  {
    this(hGridHTreeState, focusRoot, (String)null);
  }

  /**
   * Create the data proxy and expand or collapse everything below
   * the focus root.
   * @param hGridHTreeState the encoded hGrid HTree state
   * @param focusRoot The node that is to be used as the root where the
   *   HGrid focuses.
   * @param expandAll true to expand all nodes, false to collapse them
   */
  public ClientStateHGridDataProxy(
    String hGridHTreeState,
    String focusRoot,
    boolean expandAll)
  {
    this(hGridHTreeState, focusRoot, (String)null);
    // Setting this to 0 makes getExpandable rewrite the focus root's subtree when asked about
    // relative node 0; _isExpandAll chooses full expansion or full collapse.
    _expandAllIndex = 0;
    _isExpandAll = expandAll;
  }

  /**
   * Create the data proxy, with a client side representation of the
   * HGrid's expanded/collapsed nodes and the current root node.
   * @param hGridHTreeState the encoded hGrid HTree state
   * @param focusRoot The node that is to be used as the root where the
   *   HGrid focuses.
   * @param triggerNode The node that was triggered, in the format
   *   [nodeIndex,numberOfChildren]
   */
  public ClientStateHGridDataProxy(
    String hGridHTreeState,
    String focusRoot,
    String triggerNode)
  {
    // Without client state, focusRoot and triggerNode are both ignored.
    if (hGridHTreeState == null)
    {
      _focusRootIndex = 0;
    }
    else
    {
      try
      {
        _focusRootIndex = Integer.parseInt(focusRoot);
      }
      catch (NumberFormatException nfe)
      {
        throw new IllegalArgumentException("Cannot parse root:"+focusRoot);
      }
      _buildInternalRep(
        hGridHTreeState, 0, hGridHTreeState.length());

      if (triggerNode != null)
      {
        try
        {
          // triggerNode is split at its first comma into an absolute node index and a child count,
          // the same "index,children" form the script's _triggerNode builds; the toggle runs after
          // parsing so it edits the restored layout.
          int commaIndex = triggerNode.indexOf(',');
          _toggleNode(
            Integer.parseInt(triggerNode.substring(0, commaIndex)),
            Integer.parseInt(triggerNode.substring(commaIndex + 1)));
        }
        catch (NumberFormatException nfe)
        {
          throw new IllegalArgumentException("Cannot parse node:"+triggerNode);
        }
      }
    }

  }

  /**
   * Runs after the HGrid renders and emits the script that assigns this HGrid's JavaScript proxy
   * variable, passing the encoded state, the focus root index and the submit URL, plus the
   * enclosing form's name when the form-submitted attribute is Boolean.TRUE.
   */
  public void doPostRender(RenderingContext context,
                           UINode node) throws IOException
  {
    String destination = (String)node.getAttributeValue(context,
                                                        UIConstants.DESTINATION_ATTR);

    if (destination == null)
    {
      // fall back to the default URL
      destination = context.getURLEncoder().getDefaultURL();
    }

    // Ending the URL with '?' or '&' lets the script's _hGridEvent append its parameters directly,
    // so "page" becomes "page?" and "page?a=1" becomes "page?a=1&".
    destination += (destination.indexOf('?') < 0 ? '?' : '&');

    StringBuffer encodedState = new StringBuffer(20);

    // The whole layout is encoded, not only the focused subtree, so the posted state rebuilds the
    // same _internalRep; for example, [6,0,0,2,0,0] encodes as "(2(1)1)".
    _sGetEncodedState(
      _internalRep, 0, _internalRep.size(), encodedState);

    //default parent HGridProxy
    OutputMethod out = context.getOutputMethod();
    out.startElement("script");

    // The shared HGridProxy functions are written at most once per rendering context, ahead of the
    // constructor call that uses them.
    _renderHGridProxyJS(context);

    StringBuffer js = new StringBuffer(40);
    js.append(
      _getProxyVar(context)+" = new HGridProxy('"
      + _getSource(context)
      + "','"
      + encodedState
      + "',"
      + _focusRootIndex
      + ",'"
      + destination
      + "'");

    boolean writeFormName
      = Boolean.TRUE.equals(
        node.getAttributeValue(context, UIConstants.FORM_SUBMITTED_ATTR));

    if (writeFormName)
    {
      String formName = _sGetFormName(context, node);
      // With no enclosing form the formName argument is left off, so the script's formName is
      // undefined and _hGridEvent navigates by URL instead.
      if (formName != null)
      {
        js.append( ",'"+formName+"'" );
      }
    }

    js.append(");");
    out.writeText(js.toString());

    out.endElement("script");

    if (writeFormName)
    {
      // Renders hidden fields for event, source, state, root and node so that submitForm has
      // fields to fill; one static node tree serves every instance.
      _FORM_PARAMETERS.render(context);
    }
  }

  public String getFocusDestination(RenderingContext context,
                                    DataObject treeNodeData,
                                    int nodeIndex)
  {
    // nodeIndex is relative to the focus root; adding _focusRootIndex gives the absolute index the
    // script posts as the new root.
    return _getFocusDestination(context, nodeIndex + _focusRootIndex);
  }

  public String getExpandDestination(RenderingContext context,
                                     DataObject treeNode,
                                     int nodeIndex)
  {
    nodeIndex += _focusRootIndex;

    // The child count comes from the data, because a collapsed node has no child entries in
    // _internalRep; the constructor's _toggleNode needs it to insert that many entries.
    int childCount = getChildren(context, treeNode).getLength();

    return new StringBuffer().append("javascript:")
      .append(_getProxyVar(context))
      .append(".expandNode(").append(nodeIndex)
      .append(", ").append(childCount)
      .append(");").toString();
  }

  public String getCollapseDestination(RenderingContext context,
                                       DataObject treeNode,
                                       int nodeIndex)
  {
    // Collapse reuses the expand call because the server toggles whatever state the node has:
    // _toggleNode collapses when the entry is positive.
    return getExpandDestination(context, treeNode, nodeIndex);
  }

  /**
   * Returns "no" unless the data marks the node as expandable; otherwise it reads "expanded" or
   * "collapsed" from _internalRep at the absolute index, after running any pending expand-all or
   * collapse-all pass.
   */
  public String getExpandable(RenderingContext context,
                              DataObject node, int nodeIndex)
  {
    Object value =
      node.selectValue(context, "expandable");

    if ((value == null) || "no".equals(value))
    {
      return "no";
    }

    // With no posted state, the layout is built from the data's own "expandable" values, starting
    // at this node; only "expanded" nodes get child entries.
    if (_internalRep.size() == 0)
    {
      // build the layout if there isn't one already
      _buildInternalRep(context, node, _internalRep, false);
    }

    // Only the expand-all constructor sets _expandAllIndex to 0; the default -1 never equals a
    // non-negative node index.
    if (nodeIndex == _expandAllIndex)
    {
      // size is the slot count of the focus root's current subtree, where 0 means a single
      // collapsed slot.
      int size = _internalRep.get(_focusRootIndex);

      if (_isExpandAll)
      {
        // The replacement also includes the children of "collapsed" nodes, so every expandable
        // node below the focus root comes out expanded; for example, [3,0,0] may become
        // [5,2,0,0,0].
        IntArray intArray = new IntArray(10);
        _buildInternalRep(context, node, intArray, true);

        // A collapsed focus root still takes one slot, and that slot must be replaced too.
        if (size == 0)
          size = 1;

        _internalRep.replaceRange(
          _focusRootIndex, _focusRootIndex + size, intArray, 0, intArray.size());
      }
      else
      {
        // Collapsing clears the focus root's size and deletes its descendant entries; a root that
        // is already collapsed needs no change.
        if (size > 0)
        {
          _internalRep.set(_focusRootIndex, 0);
          _internalRep.removeRange(
            _focusRootIndex + 1, _focusRootIndex + size);
        }
      }

      // The spans of the focus root's ancestors include the changed subtree, so each is corrected
      // by the difference in size.
      _adjustParents(_focusRootIndex, size);
    }

    return _internalRep.get(nodeIndex + _focusRootIndex) > 0 ?
      "expanded" : "collapsed";
  }

  public DataObject getFocusRoot(RenderingContext context,
                                 DataObject tree)
  {
    // Walks from the tree root, at index 0, down to the absolute focus root index.
    return _getDataObject(context, 0, _focusRootIndex, tree);
  }

  public DataObject getTreeNode(RenderingContext context,
                                DataObject tree, int nodeNum)
  {
    // nodeNum is used as an absolute index into _internalRep, not offset by _focusRootIndex as in
    // the destination getters.
    return _getDataObject(context, 0, nodeNum, tree);
  }

  /**
   * Returns crumbs from the tree root down to the focus root, each linking to a focus on its own
   * absolute index. For example, with [6,0,0,2,0,0] and a focus root of 4, the crumbs are the root
   * (0), its third child (3) and that child's first child (4).
   */
  public DataObjectList getBreadCrumbs(RenderingContext context,
                                       DataObject tree)
  {
    Vector crumbs = new Vector(10);

    crumbs.add(new Crumb(context, tree, 0));

    if (_internalRep.size() > 0)
    {
      DataObject treeNodeData = tree;

      // i counts siblings in the data and j tracks the matching _internalRep index; the loop ends
      // once j passes the focus root, so the focus root is always the last crumb.
      for (int i = 0, j = 1, limit = _focusRootIndex
           ; j <= limit
           ;
           )
      {
        int count = _internalRep.get(j);

        if (count == 0)
          count = 1;

        // A child whose span reaches past limit contains the focus root, so the walk descends into
        // it; any other child is skipped by its span, with zeros counting as one.
        if ((count + j) > limit)
        {
          treeNodeData = getChildren(context, treeNodeData).getItem(i);
          i = 0;
          crumbs.add(new Crumb(context, treeNodeData, j++));
        }
        else
        {
          i++;
          j += count;
        }
      }
    }

    return new ListDataObjectList(crumbs);
  }

  public boolean isExpandAllEnabled(RenderingContext context,
                                    DataObject tree)
  {
    Object value =
      tree.selectValue(context, "expandAll");

    // Expand all is enabled unless the tree's "expandAll" value is exactly Boolean.FALSE; null or
    // any other value enables it.
    return ! Boolean.FALSE.equals(value);
  }

  public String getExpandAllDestination(RenderingContext context,
                                        DataObject tree)
  {
    // No node index is passed: the script sends an "expandAll" or "collapseAll" event, and the
    // server applies it to the focus root's subtree.
    return new StringBuffer().append("javascript:")
      .append(_getProxyVar(context))
      .append(".expandAll(true)")
      .toString();
  }

  public String getCollapseAllDestination(RenderingContext context,
                                          DataObject tree)
  {
    return new StringBuffer().append("javascript:")
      .append(_getProxyVar(context))
      .append(".expandAll(false)")
      .toString();
  }

  /**
   * Retrieves the node's children making sure that it is not null.
   */
  public DataObjectList getChildren(RenderingContext context,
                                    DataObject treeNode)
  {
    DataObjectList list = super.getChildren(context, treeNode);
    // Substituting a shared empty list lets the layout walks call getLength without null checks.
    return list == null ? _EMPTY_DATA_OBJECT_LIST: list;
  }

  private String _getFocusDestination(
    RenderingContext context, int nodeIndex)
  {
    // Used by focus links and bread crumbs; the script's focusNode sets its root to this absolute
    // index before posting a "focus" event.
    return new StringBuffer().append("javascript:")
      .append(_getProxyVar(context))
      .append(".focusNode(").append(nodeIndex).append(");")
      .toString();
  }

  /**
   * Flips one node between expanded and collapsed, then fixes every ancestor's span. Example:
   * toggling node 1 with 3 children in [6,0,0,2,0,0] gives [6,4,0,0,0,0,2,0,0], and _adjustParents
   * then raises the root to 9.
   */
  private void _toggleNode(int nodeNum, int numChildren)
  {
    int numLeaves = _internalRep.get(nodeNum);

    if (numLeaves > 0)
    { // collapse
      _internalRep.set(nodeNum, 0);

      // Collapse removes the whole descendant span, from nodeNum+1 up to nodeNum+numLeaves, not
      // only the direct children.
      if (numChildren > 0)
        _internalRep.removeRange(nodeNum + 1, nodeNum + numLeaves);
    }
    else
    { // expand
      // Expansion only knows the direct children, so each one is inserted as a collapsed 0 entry.
      _internalRep.set(nodeNum, 1 + numChildren);
      _internalRep.add(nodeNum + 1, 0, numChildren);
    }

    _adjustParents(nodeNum, numLeaves);
  }

  private void _renderHGridProxyJS(RenderingContext context) throws IOException
  {
    // A private identity key in the UIX namespace marks that the script has already been written
    // in this rendering context.
    Object doneKey =
      context.getProperty("http://xmlns.oracle.com/uix/ui", _HGRID_PROXY_KEY);

    if (doneKey == null)
    {
      context.setProperty("http://xmlns.oracle.com/uix/ui",
                      _HGRID_PROXY_KEY, Boolean.TRUE);
      // render the generic HGridProxy constructor function
      URLEncoder urlEncoder = context.getURLEncoder();
      // Parameter names pass through the context's URLEncoder, so the script posts them under
      // their encoded names.
      String sourceParam =
        urlEncoder.encodeParameter("source");

      String eventParam =
        urlEncoder.encodeParameter("event");

      String nodeParam =
        urlEncoder.encodeParameter("node");

      String rootParam =
        urlEncoder.encodeParameter("root");

      String stateParam =
        urlEncoder.encodeParameter("state");

      // _hGridEvent either navigates to submitURL with event, source, state, root and an optional
      // node appended, or, when the proxy has a form name, passes the same values as a map to
      // submitForm.
      String js = new StringBuffer()
        .append(
          " function HGridProxy(source, state, root, submitURL, formName) {"
          + "this.formName = formName;this.source = source;this.state = state;"
          + "this.root = root;this.submitURL = submitURL;}\n"
          + "HGridProxy.prototype.expandNode = _expandNode;"
          + "HGridProxy.prototype.focusNode = _focusNode;"
          + "HGridProxy.prototype.expandAll = _expandAll;"
          + "HGridProxy.prototype.hGridEvent = _hGridEvent;"
          + "HGridProxy.prototype.triggerNode = _triggerNode;\n"
          + "function _hGridEvent(event, node) "
          + "{var form = this.formName;"
          + "if (form == (void 0)) "
          + "{var url = this.submitURL + '")
        .append(eventParam).append("=' + event + '&").append(sourceParam)
        .append("=' + this.source + '&").append(stateParam)
        .append("=' + this.state + '&").append(rootParam).append("=' + this.root;")
        .append("if (node != (void 0)) {").append("url += '&").append(nodeParam)
        .append("=' + node;")
        .append("}")
        .append("document.location = url;")
        .append("} else {")
        .append("var params = {").append(eventParam).append(":event,")
        .append(sourceParam).append(":this.source,").append(stateParam).append(":this.state,")
        .append(rootParam).append(":this.root").append("};")
        .append("if (node != (void 0)) {").append("params.")
        .append(nodeParam).append("=node;")
        .append("}")
        .append("submitForm(form, false, params);")
        .append("}")
        .append("}").append("\n")
        .append("function _triggerNode(event, index, children) {")
        .append("var node = index + ',' + children;")
        .append("this.hGridEvent(event, node);")
        .append("}").append("\n")
        .append("function _expandNode(index, children) {")
        .append("this.triggerNode('").append("expand").append("',")
        .append("index, children);")
        .append("}").append("\n")
        .append("function _focusNode(index) {")
        .append("this.root = index;")
        .append("this.hGridEvent('").append("focus").append("', (void 0));")
        .append("}").append("\n")
        .append("function _expandAll(isExpand) {")
        .append("if (isExpand) ")
        .append("this.hGridEvent('").append("expandAll").append("');")
        .append("else this.hGridEvent('").append("collapseAll").append("');")
        .append("}").append("\n")
        .toString();

      context.getOutputMethod().writeText(js);
    }
  }

  // Start at index and look for the index of the element
  // terminator. Which is a '(' or ')'.

  private static int _sGetElementEnd(String str, int i)
  {
    // When no paren follows, str.length() is returned, so a trailing digit run such as "12" ends
    // at the end of the string.
    int limit = str.length();
    char c;

    for (; i < limit; i++)
    {
      c = str.charAt(i);

      if (c == '(' || c == ')')
        break;
    }

    return i;
  }

  /**
   * index must point just past an opening paren, since the count starts at 1. Returns the matching
   * ')', for example 6 for "(2(1)1)" starting at 1, and throws if the string ends first.
   */
  private static int _sGetClosingParenIndex(String str, int index)
  {
    int numParens = 1;
    int limit = str.length();

    for (; index < limit; index++)
    {
      char ch = str.charAt(index);
      if ('(' == ch)
      {
        numParens++;
      }
      else if (')' == ch)
      {
        if (--numParens == 0)
        {
          return index;
        }
      }
    }

    throw new IllegalStateException("mismatched parens");
  }

  /**
   * A bread crumb that exposes only "text" from the wrapped node and "destination" as a focus
   * script URL; any other key gives null. It is an inner class because the destination uses the
   * enclosing proxy's variable name.
   */
  private final class Crumb implements DataObject
  {
    private final DataObject _data;
    private final String _dest;

    public Crumb(
      RenderingContext context, DataObject treeNodeData, int index)
    {
      _data = treeNodeData;
      _dest = _getFocusDestination(context, index);
    }

    public Object selectValue(RenderingContext context, Object key)
    {
      if ("text".equals(key))
      {
        return _data.selectValue(context, "text");
      }

      if ("destination".equals(key))
      {
        return _dest;
      }

      return null;
    }
  }

  /**
   * Recursively descends from treeNode, whose entry is at index, to the node whose entry is at
   * nodeNum, skipping each child whose span ends before nodeNum. For [6,0,0,2,0,0] and nodeNum 4,
   * it steps over children at 1 and 2, enters the child at 3, then returns that child's first
   * child at 4.
   */
  private DataObject _getDataObject(
    RenderingContext context,
    int index,
    int nodeNum,
    DataObject treeNode)
  {
    if (index == nodeNum)
      return treeNode;

    DataObject result;
    index++;
    DataObjectList children = getChildren(context, treeNode);
    int childCount = children.getLength();

    for (int i = 0
         ; i < childCount
         ; i++)
    {
      // Zero entries still occupy one slot, so they count as 1 when stepping over a sibling's
      // span.
      int count = _internalRep.get(index);

      if (count == 0)
        count = 1;

      if ((count + index) > nodeNum)
      {
        result = _getDataObject(
          context,
          index, nodeNum,
          children.getItem(i));

        return result;
      }

      index += count;
    }

    // Reached when none of the children's spans reaches nodeNum.
    return null;
  }

  /**
   * The variable name is the source name followed by "HGrid", cached for this proxy's lifetime.
   */
  private String _getProxyVar(RenderingContext context)
  {
    if (_proxy == null)
    {
      _proxy = _getSource(context)+"HGrid";
    }

    return _proxy;
  }

  /**
   * Resolves and caches the HGrid's name or id, which both names the script variable and is posted
   * as the source parameter.
   */
  private Object _getSource(RenderingContext context)
  {
    if (_source == null)
    {
      UINode uiNode = context.getAncestorNode(0);
      // the nearest hGrid: its Expand All/Collapse All links ask from inside it
      for (int i = context.getAncestorNodeCount() - 1; i >= 0; i--)
      {
        // The loop counts down and overwrites, so the matching ancestor with the lowest index
        // wins; with no match, the node at ancestor index 0 is used.
        if ("hGrid".equals(context.getAncestorNode(i).getLocalName()))
        {
          uiNode = context.getAncestorNode(i);
        }
      }

      Object source =
        uiNode.getAttributeValue(context, UIConstants.NAME_ATTR);

      if (source == null)
      {
        source =
          uiNode.getAttributeValue(context, UIConstants.ID_ATTR);
      }

      // A missing name and id is logged, and the empty string is used so rendering can go on.
      if (source == null)
      {
        context.getErrorLog().logMessage("HGrid:Required attr NAME missing");
        source = "";
      }

      _source = source;
    }

    return _source;
  }

  /**
   * Both caches are filled on first use and never cleared.
   */
  private String _proxy = null;
  private Object _source;

  /**
   * Walks from index 0 down the chain of entries whose span covers parentIndex and adds the size
   * change to each; siblings that don't cover it are skipped by their span. oldSubtreeSize must be
   * the entry's value before the edit, and zeros on either side count as one slot.
   */
  private void _adjustParents(int parentIndex, int oldSubtreeSize)
  {
    int subtreeSize = _internalRep.get(parentIndex);

    if (subtreeSize == 0)
      subtreeSize = 1;

    if (oldSubtreeSize == 0)
      oldSubtreeSize = 1;

    int change = subtreeSize - oldSubtreeSize;

    if (change != 0)
    {
      for (int ancestorIndex = 0
           ; ancestorIndex < parentIndex
           ;
           )
      {
        int count = _internalRep.get(ancestorIndex);

        if (count == 0)
          count = 1;

        if ((count + ancestorIndex) > parentIndex)
        {
          // After an ancestor is updated, its first child at the next index is checked.
          _internalRep.set(ancestorIndex++, count + change);
        }
        else
        {
          ancestorIndex += count;
        }
      }
    }
  }

  /**
   * Appends the preorder layout of tree to intArray and returns its slot count. A node's slot is
   * reserved as 0 first and filled in afterward, and it only gets children when marked "expanded",
   * or "collapsed" when includeCollapsed is set.
   */
  private int _buildInternalRep(
    RenderingContext context, DataObject tree,
    IntArray intArray, boolean includeCollapsed)
  {
    int pos = intArray.add(0);
    int layoutSize = 1;

    Object expanded =
      tree.selectValue(context, "expandable");

    if ("expanded".equals(expanded) ||
        (includeCollapsed && "collapsed".equals(expanded)))
    {
      DataObjectList children = getChildren(context, tree);
      int childCount = children.getLength();

      for (int i = 0, childIndex = i
           ; i < childCount
           ; i++, childIndex++)
      {
        DataObject node = children.getItem(childIndex);
        layoutSize += _buildInternalRep(context, node, intArray, includeCollapsed);
      }

      // An expanded node with no children gets 1, which still reads as expanded.
      intArray.set(pos, layoutSize);
    }

    return layoutSize;
  }

  /**
   * Parses the encoded state between index and indexLimit into the
   * internal representation and returns the number of nodes it covers.
   */
  private int _buildInternalRep(
    String hGridHTreeState, final int index, final int indexLimit)
  {
    int nodesInSubtree = 0;
    int nextIndex = index;

    while (nextIndex < indexLimit)
    {
      final int elementEnd
        = _sGetElementEnd(hGridHTreeState, nextIndex);

      if (elementEnd == nextIndex)
      {
        // no more digits left
        if (hGridHTreeState.charAt(nextIndex) == '(')
        {
          // A -1 placeholder reserves the expanded node's slot before its children are appended
          // after it; it is overwritten below.
          int layoutEnd = _internalRep.add(-1);
          final int closingParenIndex =
            _sGetClosingParenIndex(hGridHTreeState, nextIndex + 1);

          // nodes in nested sub tree + tree root node
          int childTreeLayoutSize
            = _buildInternalRep(
              hGridHTreeState, nextIndex + 1,
              closingParenIndex) + 1;

          // Example: "(2(1)1)" produces [6,0,0,2,0,0]: the inner "(1)" gives 2, and the outer
          // group gives 5 nested entries plus itself.
          _internalRep.set(layoutEnd, childTreeLayoutSize);
          // Resuming at the closing paren lets the ')' branch step past it.
          nextIndex = closingParenIndex;
          nodesInSubtree += childTreeLayoutSize;
        }
        else
        {
          // ')'
          // recursion terminator
          nextIndex++;
        }
      }
      else
      {
        // A digit run N stands for N consecutive collapsed siblings, and each is appended as 0.
        int leaves
          = Integer.parseInt(hGridHTreeState.substring(nextIndex, elementEnd));

        _internalRep.add(_internalRep.size(), 0, leaves);
        nodesInSubtree += leaves;
        nextIndex = elementEnd;
      }
    }

    return nodesInSubtree;
  }

  /**
   * The inverse of the string parser: each run of 0 entries is written as its count, and each
   * positive entry becomes parentheses around the encoding of the entries it spans.
   */
  private static void _sGetEncodedState(
    IntArray list, int index, int indexLimit, StringBuffer expandedNodes)
  {
    int orphanedLeaves = 0; // the nodes that have not been written out yet

    for (int curr = index
         ; curr < indexLimit
         ;
         )
    {
      int layoutSize = list.get(curr);

      if (layoutSize > 0)
      {
        // write out the cached orphaned leaves
        if (orphanedLeaves > 0)
        {
          expandedNodes.append(orphanedLeaves);
          orphanedLeaves = 0;
        }

        expandedNodes.append('(');

        curr++;
        // The entry at curr-1 spans layoutSize slots including itself, so its descendants end at
        // curr + layoutSize - 1, where the outer walk resumes.
        int childTreeEnd = curr + layoutSize - 1;
        _sGetEncodedState(list, curr, childTreeEnd, expandedNodes);

        expandedNodes.append(')');
        curr = childTreeEnd;
      }
      else
      {
        orphanedLeaves++;
        curr++;
      }
    }

    // Trailing collapsed siblings are flushed here; an empty range writes nothing.
    if (orphanedLeaves > 0)
    {
      expandedNodes.append(orphanedLeaves);
      orphanedLeaves = 0;
    }

  }

  /**
   * Returns the name attribute of the nearest enclosing "form" node, or null if there is none.
   */
  private static String _sGetFormName(
    RenderingContext context, UINode startNode)
  {
    UINode formNode = NodeUtils.getAncestorByName(context, startNode, "form");

    if (formNode != null)
    {
      return (String)formNode.getAttributeValue(context, UIConstants.NAME_ATTR);
    }

    return null;
  }

  /**
   * Builds one flow layout holding form parameter fields for event, source, state, root and node,
   * the keys the script's params map sets before calling submitForm.
   */
  private static UINode _sCreateFormSubmissionParameters()
  {
    BaseMutableUINode parent = new FlowLayoutBean();

    FormParameterBean formParamNode = new FormParameterBean();

    formParamNode.setAttributeValue(
      UIConstants.NAME_ATTR,
      new EncodedParameterBoundValue(
        "event"));

    parent.addIndexedChild(formParamNode);

    formParamNode = new FormParameterBean();

    formParamNode.setAttributeValue(
      UIConstants.NAME_ATTR,
      new EncodedParameterBoundValue(
        "source"));

    parent.addIndexedChild(formParamNode);

    formParamNode = new FormParameterBean();

    formParamNode.setAttributeValue(
      UIConstants.NAME_ATTR,
      new EncodedParameterBoundValue(
        "state"));

    parent.addIndexedChild(formParamNode);

    formParamNode = new FormParameterBean();

    formParamNode.setAttributeValue(
      UIConstants.NAME_ATTR,
      new EncodedParameterBoundValue(
        "root"));

    parent.addIndexedChild(formParamNode);

    formParamNode = new FormParameterBean();

    formParamNode.setAttributeValue(
      UIConstants.NAME_ATTR,
      new EncodedParameterBoundValue(
        "node"));

    parent.addIndexedChild(formParamNode);

    return parent;
  }

  private static final Object _HGRID_PROXY_KEY = new Object();


  /**
   * Index 0 is the tree root; relative node indices from the HGrid are offset by _focusRootIndex
   * into this list.
   */
  private final IntArray _internalRep = new IntArray(10);

  private static final UINode _FORM_PARAMETERS = _sCreateFormSubmissionParameters();

  /**
   * Absolute index in _internalRep of the node the HGrid shows as its root.
   */
  private int _focusRootIndex;
  private int _expandAllIndex = -1;
  private boolean _isExpandAll;

  /**
   * The same string as the tree key read by isExpandAllEnabled and the script's expand-all event
   * name.
   */
  static public final String EXPAND_ALL_KEY = "expandAll";

  /**
   * A growable list of primitive ints with range insert, replace and remove.
   */
  private static final class IntArray
  {
    private int[] _array;
    private int _size = 0;

    public IntArray(int capacity)
    {
      _array = new int[capacity];
    }

    public int size()
    {
      return _size;
    }

    public void removeRange(int from, int to)
    {
      // Deleting is a replace with an empty range taken from this same list.
      replaceRange(from, to, this, 0, 0);
    }

    /**
     * Replaces entries [from,to) with list's entries [listFrom,listTo): the tail is first shifted
     * to its final place, then the new entries are copied in. Example: [3,0,0] with from 0, to 3
     * and [5,2,0,0,0] becomes [5,2,0,0,0].
     */
    public void replaceRange(int from, int to,
                             IntArray list, int listFrom, int listTo)
    {
      // from must index an existing entry, so an empty list can't be edited here; to may equal the
      // size.
      if (_size <= from)
        throw new IndexOutOfBoundsException(
          "fromIndex:"+from+" size:"+_size);

      if (_size < to)
        throw new IndexOutOfBoundsException(
          "toIndex:"+to+" size:"+_size);

      if (list._size <= listFrom)
        throw new IndexOutOfBoundsException(
          "startIndex:"+from+" size:"+list._size);

      if (list._size < listTo)
        throw new IndexOutOfBoundsException(
          "endIndex:"+to+" size:"+list._size);

      int deletedLength = to - from;
      int newLength = listTo - listFrom;
      int finalSize = _size + newLength - deletedLength;

      ensureCapacity(finalSize);

      System.arraycopy(_array, to,
                       _array, from + newLength,
                       _size - to);

      System.arraycopy(list._array, listFrom, _array, from, newLength);
      _size = finalSize;
    }

    public int get(int i)
    {
      // Only the upper bound is checked here; a negative index fails in the array access itself.
      if (i < _size)
      {
        return _array[i];
      }

      throw new IndexOutOfBoundsException(
        "index:"+i+" size:"+_size);
    }

    public void set(int i, int value)
    {
      if (_size > i)
        _array[i] = value;
      else
        throw new IndexOutOfBoundsException("index:"+i+" size:"+_size);
    }

    /**
     * Appends a value and returns its index, which lets callers reserve a slot and fill it in
     * later.
     */
    public int add(int value)
    {
      final int newSize = _size + 1;
      final int pos = _size;
      ensureCapacity(newSize);
      _array[pos] = value;
      _size = newSize;
      return pos;
    }


    /**
     * Inserts size copies of value at index and shifts later entries up; index may equal the size
     * to append, and a size of 0 changes nothing.
     */
    public void add(int index, int value, int size)
    {
      if (_size >= index)
      {
        final int finalSize = _size + size;
        ensureCapacity(finalSize);

        System.arraycopy(_array, index,
                         _array, index + size,
                         _size - index);

        Arrays.fill(_array, index, index + size, value);
        _size = finalSize;
      }
      else
      {
        throw new IndexOutOfBoundsException(
          "index:"+index+" size:"+_size);
      }
    }

    public void ensureCapacity(int minCapacity)
    {
      int currentLength = _array.length;

      if (currentLength < minCapacity)
      {
        int newLength = currentLength;

        // The capacity doubles until it reaches minCapacity, so for a need of 35 a length of 10
        // grows to 20 and then 40; only the used entries are copied.
        for (; newLength < minCapacity; newLength = newLength << 1);

        int[] newArray = new int[newLength];
        System.arraycopy(_array, 0, newArray, 0, _size);
        _array = newArray;
      }
    }

    /**
     * Shrinks the backing array to exactly the used length.
     */
    public void trimToSize()
    {
      if (_array.length > _size)
      {
        int[] newArray = new int[_size];
        System.arraycopy(_array, 0, newArray, 0, _size);
        _array = newArray;
      }
    }

    /**
     * Writes each value followed by a comma, for example "6,0,0,2,0,0,".
     */
    public String toString()
    {
      StringBuffer text = new StringBuffer(10);

      for (int i = 0
           ; i < _size
           ; i++)
      {
        text.append(_array[i])
          .append(',');
      }

      return text.toString();
    }
  }
}
