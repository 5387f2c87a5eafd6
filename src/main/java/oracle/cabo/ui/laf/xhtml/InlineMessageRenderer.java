package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.message.MessagePromptBean;
import oracle.cabo.ui.beans.message.MessageTextBean;
import oracle.cabo.ui.collection.ArrayUINodeList;
import oracle.cabo.ui.collection.AttributeMap;
import oracle.cabo.ui.collection.FixedDelegatingAttributeMap;
import oracle.cabo.ui.collection.IndexedAttributeMap;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.collection.UnmodifiableCompoundNodeList;
import oracle.cabo.ui.composite.ContextPoppingUINode;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.RootAttributeMap;
import oracle.cabo.ui.composite.RootUINodeList;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.cabo.ui.data.bind.IfBoundValue;
import oracle.cabo.ui.data.bind.OrBoundValue;
import oracle.cabo.ui.data.bind.StringExistsBoundValue;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.NodeRoleUtils;
import oracle.cabo.ui.laf.base.TreeWalker;
import oracle.cabo.ui.laf.base.TreeWalkerUtils;
import oracle.cabo.ui.laf.xhtml.table.RenderStage;
import oracle.cabo.ui.path.Path;

/**
 * Renderer for inlineMessage
 */
public class InlineMessageRenderer extends UINodeRenderer
    implements UIConstants, XhtmlLafConstants, RoledRenderer
{
  /**
   * Creates an InlineMessageRenderer that renders the contents of
   * the tree rooted by contentRoot within a table cell.  
   */
  private InlineMessageRenderer(
    UINode contentRoot)
  {
    boolean disableWrapping;
    if (contentRoot == null)
    {
      _role = _COMPOSITE_INLINE_MESSAGE_ROLE;
      disableWrapping = false;
    } 
    else
    {
      _role = _COMPOSITE_INLINE_MESSAGE_ROLE;
      disableWrapping =  
          BaseLafRenderer.isEqualMarlinName(contentRoot, "styledText");

      // styledText, checkBox and radioButton skip the generated ID in render(). Only styledText
      // also changes the wrapping argument below.
      if (disableWrapping ||
          BaseLafRenderer.isEqualMarlinName(contentRoot, "checkBox") ||
          BaseLafRenderer.isEqualMarlinName(contentRoot, "radioButton")  ) 
      {
        _dontGenerateID = true;
      }
    }

    _isComposite = (contentRoot != null); 
    _contentsCell = _createContentsCell(contentRoot, disableWrapping);
    // The compact tree gets the raw content node, not _contentsCell, so the compact layout never
    // gets the cell's width, valign or wrapping.
    _compactTree = _createCompactTree(contentRoot);
  }

  /**
   * Creates an InlineMessageRenderer not attached to any actual input control.
   */
  public InlineMessageRenderer()
  {
    this((UINode)null);
  }

  /**
   * Creates a content node with the given local name and registers an
   * InlineMessageRenderer wrapping it for the specified node name.
   */
  static void __registerMarlinRenderer(
    RendererFactoryImpl factory, 
    String              nodeLocalName,
    String              promptID
    )
  {  
    UINode inputRoot = _createContentNode("http://xmlns.oracle.com/uix/ui", promptID);
    factory.registerRenderer(
      nodeLocalName,
      new InlineMessageRenderer(inputRoot));
  }

  /**
   * Sets the width on the designated cell
   */
  static void __setWidth(
        RenderingContext cxt,
        Object           value)
  {
    cxt.setProperty("http://xmlns.oracle.com/uix/ui", _CELL_WIDTH_KEY, value);
  }

  /**
   * Turns on  pass mode, where only the prompt is being rendered.
   */
  static void __setPassPrompt(RenderingContext cxt)
  {
    cxt.setProperty("http://xmlns.oracle.com/uix/ui", _INLINE_MESSAGING_PASS, _PASS_PROMPT_CELL);
  }
  /**
   * Turns on  pass mode, where only the contents are being rendered.
   */
  static void __setPassContents(RenderingContext cxt)
  {
    cxt.setProperty("http://xmlns.oracle.com/uix/ui", _INLINE_MESSAGING_PASS, _PASS_CONTENTS_CELL);
  }
  /**
   * Turns on  pass mode, where only the message field is being rendered.
   */
  static void __setPassMessageText(RenderingContext cxt)
  {
    cxt.setProperty("http://xmlns.oracle.com/uix/ui", _INLINE_MESSAGING_PASS, _PASS_MESSAGE_TEXT_CELL);
  }
  /**
   * Turns off pass mode
   */
  static void __clearProperties(RenderingContext cxt)
  {
    // Clears both the pass mode and the cell width, so neither leaks into later messages rendered
    // in the same context.
    cxt.setProperty("http://xmlns.oracle.com/uix/ui", _INLINE_MESSAGING_PASS, null);
    cxt.setProperty("http://xmlns.oracle.com/uix/ui", _CELL_WIDTH_KEY, null);
  }

  public NodeRole getNodeRole(RenderingContext cxt, UINode node)
  {
    return _COMPOSITE_INLINE_MESSAGE_ROLE;
  }

  @Override
  public void render(
    RenderingContext context, 
    UINode           node
    ) throws IOException
  {
    // The ID is pushed as a local property on this node so that ParentID can find it again through
    // getLocalProperty when the content node and prompt render below. It must be set before any
    // renderWithNode call. An ID already set locally is kept. Otherwise the node's own ID is used,
    // and a unique one is generated only when the content is not styledText, checkBox or
    // radioButton, so the pushed value can still be null.
    if (_isComposite)
    {
      // Push our ID down.
      Object id = context.getLocalProperty(
        0,
        ID_ATTR,
        null);
      
      if (id == null)
      {
        id = (String)node.getAttributeValue(context, ID_ATTR);
        if ((id == null)&&(!_dontGenerateID))
        {
          id = BaseLafUtils.generateUniqueID(context);
        }

        context.setLocalProperty(
          ID_ATTR,
          id);
      }
    }
    
    int messageType = _getMessageRenderingType(context);
    if (messageType == _TABLE_LAYOUT_MESSAGE)
    {
      renderWithNode(
        context,
        node,
        _getTableTree());
    }
    else if (messageType == _TWO_ROWS_MESSAGE)
    {
      // In two-row mode the first and second rows are emitted as sibling rows of the enclosing
      // tableLayout, in this order.
      renderWithNode(
        context,
        node,
        _getFirstRowTree());
      renderWithNode(
        context,
        node,
        _sSecondRowTree);
    }
    else if (messageType == _SINGLE_CELL_MESSAGE)
    {
      renderWithNode(
        context,
        node,
        _getSingleCellUINode(context));
    }
    else
    {
      // _TABLE_MESSAGE takes this path and renders the compact tree through getRenderingUINode.
      super.render(
        context, 
        node);
    }
  }

  @Override
  protected UINode getRenderingUINode(
    RenderingContext cxt,
    UINode           node
    )
  {
    return _getCompactTree();
  }

  //
  // Lazily creates our "table" tree
  //
  private synchronized UINode _getTableTree()
  {
    if (_tableTree == null)
    {
      BaseMutableUINode table = new TableLayoutBean();
      table.addIndexedChild(_getFirstRowTree());
      table.addIndexedChild(_sSecondRowTree);
      _tableTree = table;
    }

    return _tableTree;
  }

  //
  // Lazily creates our "first row" tree
  //
  private synchronized UINode _getFirstRowTree()
  {
    if (_firstRowTree == null)
    {
      _firstRowTree = _createFirstRowTree(_contentsCell);
    }

    return _firstRowTree;
  }

  //
  // Return our "compact" tree
  //
  private UINode _getCompactTree()
  {
    return _compactTree;
  }

  //
  // When the message is being rendered in a single cell,
  // the prompt, the field, or the message text could
  // be rendered 
  //
  private UINode _getSingleCellUINode(RenderingContext cxt)
  {
    Object pass = cxt.getProperty("http://xmlns.oracle.com/uix/ui", _INLINE_MESSAGING_PASS);
    if (pass == _PASS_PROMPT_CELL)
    {
      return _sPromptCell;
    }
    else if (pass == _PASS_CONTENTS_CELL)
    {
      return _contentsCell;
    }
    else if (pass == _PASS_MESSAGE_TEXT_CELL)
    {
      return _sMessageTextCell;
    }
    else
    {
      // Reached only for a pass value not set by one of the __setPass methods. renderWithNode then
      // gets a null node.
      return null;
    }
  }

  private static int _getMessageRenderingType(RenderingContext cxt)
  {
    // If we're rendering only one piece of the message, we were already pushed
    // into a single cell that needs to fit the piece.
    if (cxt.getProperty("http://xmlns.oracle.com/uix/ui", _INLINE_MESSAGING_PASS) != null)
    {
      return _SINGLE_CELL_MESSAGE;
    }

    boolean inTableCell = false;
    int renderedCount = cxt.getRenderedAncestorNodeCount();

    // Walk up the rendered ancestors.  Inside a table, we render compactly.
    // If we hit a tableLayout first, we render rows of its table when we're its
    // direct child, a whole table inside a cell.  If neither is found, render a whole table.
    for (int i = 1; i < renderedCount; ++i)
    {
      UINode node = cxt.getRenderedAncestorNode(i);
      if ("http://xmlns.oracle.com/uix/ui".equals(node.getNamespaceURI()))
      {
        String localName = node.getLocalName();

        if ("tableLayout".equals(localName))
        {
          // Hit a tableLayout - the rendering model depends upon whether or not
          // we were inside a cell or not
          return (inTableCell ? _TABLE_LAYOUT_MESSAGE : _TWO_ROWS_MESSAGE);
        }
        else if ("table".equals(localName))
        {
          return _TABLE_MESSAGE;
        }
      }
      // Any structural, non-composite ancestor found below the nearest tableLayout means we sit
      // inside one of its cells, so a table of our own is emitted.
      if (NodeRoleUtils.isStructuralButNotComposite(node.getNodeRole(cxt)))
      {
        inTableCell = true;
      }
    }

    return _TABLE_LAYOUT_MESSAGE;
  }

  //
  // Create a cell that will contain the contents, along with the option
  // "end" markup.
  //
  private static UINode _createContentsCell(
    UINode rootNode, 
    boolean disableWrapping)
  {
    CellFormatBean cell = new CellFormatBean();

    // Now, pass in the actual width, style class, and valign specified on 
    // the messageItem.  
    cell.setAttributeValue(UIConstants.WIDTH_ATTR, _sLocalWidthBoundValue);
    cell.setAttributeValue(UIConstants.V_ALIGN_ATTR, _sVAlignBoundValue);
    cell.setAttributeValue(UIConstants.STYLE_CLASS_ATTR, RootAttributeBoundValue.getBoundValue(UIConstants.CONTENT_STYLE_CLASS_ATTR));
      
    if (disableWrapping)
    {
      cell.setWrappingDisabled(true);
    }
    else
    {      
      BoundValue disableWrappingBV = BaseLafUtils.createIsRenderedBoundValue("end");
      cell.setAttributeValue(UIConstants.WRAPPING_DISABLED_ATTR, disableWrappingBV);
    }
      
    // The content tree is the child of the cell node, followed by "end".
    UINodeList children;
    // With no content node, the root's own children fill the cell, followed by "end".
    if (rootNode == null)
    {
      UINodeList endNode = new ArrayUINodeList(1);
      endNode.addUINode(ContextPoppingUINode.getUINode("end"));
      children =
        new UnmodifiableCompoundNodeList(
          RootUINodeList.getNodeList(),
          endNode);
    }
    else
    {
      children = new ArrayUINodeList(2);
      children.addUINode(rootNode);
      children.addUINode(ContextPoppingUINode.getUINode("end"));
    }

    cell.setIndexedNodeList(children);
    return cell;
  }

  //
  // Create the "first row" tree (the first row that has the prompt, field,
  // and gap).
  //
  private static UINode _createFirstRowTree(UINode contentsCell)
  {
    BaseMutableUINode firstRow = new RowLayoutBean();
    firstRow.addIndexedChild(_sPromptCell);
    firstRow.addIndexedChild(_sFieldGapCell);
    firstRow.addIndexedChild(contentsCell);
    return firstRow;
  }

  //
  // Create the "compact" tree (the one that shows the field and the text
  // field together and stacked together).  This tree is
  //  t:stack
  //   +- t:flow
  //   |   +- messagePrompt
  //   |   +- (field)
  //   |   +- end
  //   +- messageText
  private static UINode _createCompactTree(UINode contentsCell)
  {
    BaseMutableUINode stack = new StackLayoutBean();
    BaseMutableUINode flow = new FlowLayoutBean();

    // No content node: the flow holds the prompt, then the root's children, then "end", joined as
    // read-only compound lists.
    if (contentsCell == null)
    {
      // No content node: the root's children go between the prompt and "end".
      UINodeList managed = new ArrayUINodeList(1);
      managed.addUINode(_sMessagePromptNode);
      UINodeList endNode = new ArrayUINodeList(1);
      endNode.addUINode(ContextPoppingUINode.getUINode("end"));
      UINodeList list =
        new UnmodifiableCompoundNodeList(
          RootUINodeList.getNodeList(),
          endNode);
      list =
        new UnmodifiableCompoundNodeList(
          managed,
          list);

      flow.setIndexedNodeList(list);
    }
    else
    {
      flow.addIndexedChild(_sMessagePromptNode);
      flow.addIndexedChild(contentsCell);
      flow.addIndexedChild(ContextPoppingUINode.getUINode("end"));
    }
    
    stack.addIndexedChild(flow);
    stack.addIndexedChild(_sMessageTextNode);

    return stack;
  }

  private static UINode _createContentNode(
    String namespaceURI, 
    String localName)
  {
    BaseMutableUINode node = new BaseMutableUINode(namespaceURI, localName);
    node.setIndexedNodeList(RootUINodeList.getNodeList());
    // Root attributes pass through, except accessKey, which is forced to null here and bound on
    // the prompt instead. The ID and shortDesc also come from the overlay built in the static
    // block.
    node.setAttributeMap(_sContentsAttributeMap);
    return node;
  }

  private static MutableUINode _createMessageTextNode()
  {
    MessageTextBean result = new MessageTextBean();

    // Copy everything over from root.
    BaseLafUtils.setRootBoundValue(result, MESSAGE_ATTR);
    BaseLafUtils.setRootBoundValue(result, MESSAGE_TYPE_ATTR);
    BaseLafUtils.setRootBoundValue(result, TIP_ATTR);

    return result;
  }

  private static void _setRenderedIfAnyMessage(MutableUINode node)
  {
    OrBoundValue IfAnyValue = new OrBoundValue(
      new StringExistsBoundValue(RootAttributeBoundValue.getBoundValue(MESSAGE_ATTR)),
      new StringExistsBoundValue(RootAttributeBoundValue.getBoundValue(TIP_ATTR)));
    node.setAttributeValue(RENDERED_ATTR, IfAnyValue);
  }

  //
  // The short description of the content: the root's shortDesc, or the
  // prompt when nothing is set and a table is being rendered.
  //
  private static BoundValue _sCreateShortDescBV()
  {
    final RootAttributeBoundValue shortDescRootAttr =
      RootAttributeBoundValue.getBoundValue(SHORT_DESC_ATTR);
    final RootAttributeBoundValue promptRootAttr =
      RootAttributeBoundValue.getBoundValue(PROMPT_ATTR);

    return new BoundValue()
    {
      public Object getValue(RenderingContext cxt)
      {
        Object result = shortDescRootAttr.getValue(cxt);
        // The prompt stands in for a missing shortDesc only while a table render stage is present
        // in the context.
        if ((result == null) && (RenderStage.get(cxt, false) != null))
        {
          result = promptRootAttr.getValue(cxt);
        }
        return result;
      }
    };
  }

  private static class ParentID implements BoundValue, TreeWalker
  {

    public Object getValue(RenderingContext cxt)
    {
      RenderingContext parentContext = cxt.getParentContext();
      UINode parentNode = parentContext.getAncestorNode(0);

      // When an inlineMessage wraps another one, the labeled ID comes from its labeledNodeID, or
      // else from the first ID found by walking its tree. An IOException from the walk is ignored
      // and leaves the result null.
      if (BaseLafRenderer.isEqualMarlinName(parentNode, "inlineMessage"))
      {
        Object result = parentNode.getAttributeValue(parentContext, LABELED_NODE_ID_ATTR);
        if (result == null)
        {
          try
          {
              result = TreeWalkerUtils.walkTree(parentContext, parentNode, this, null);
          }
          catch (IOException ie)
          {

          }
        }
        return result;
      }
      else
      {
        int i = 1;
        // Precondition: parentNode must be one of cxt's rendered ancestors. The loop has no upper
        // bound and stops only when it finds it. Index 0 is skipped because that is the node now
        // being rendered.
        while (cxt.getRenderedAncestorNode(i) != parentNode)
        {
          ++i;
        }

        // This reads the ID that render() pushed as a local property on that ancestor.
        return cxt.getLocalProperty(i, ID_ATTR, null);
      }
    }

    // Implementation of the walkNode() method, part of the implementation of TreeWalker interface.
    public Object walkNode
          (
            RenderingContext context,
            UINode node,
            Object walkState,
            Path childPath
          )
    {
      // Once an ID is found it is carried through unchanged, so the first node in walk order wins.
      if (walkState != null)
        return walkState;

      return node.getAttributeValue(context, ID_ATTR);
    }

    public boolean walkChildren
      (
       RenderingContext  context,
       UINode            node,
       Object            walkState,
       Path              nodePath
       )
      {
        // Stop descending as soon as a result exists.
        return (walkState == null);
      }
  }

  private static class VAlign implements BoundValue, TreeWalker
  {
    public Object getValue(RenderingContext cxt)
    {
      RenderingContext parent = cxt.getParentContext();
      UINode parentNode = parent.getAncestorNode(0);

      // An explicit valign on the parent always wins. Computed alignment is only tried for nodes
      // in the UIX namespace.
      Object result = parentNode.getAttributeValue(parent, V_ALIGN_ATTR);
      if ((result == null)&&
          ("http://xmlns.oracle.com/uix/ui".equals(parentNode.getNamespaceURI())))
      {
        if ("inlineMessage".equals(parentNode.getLocalName()))
        {
          // If the parent is inlineMessage, then we're wrapping an inlineMessage.
          // Walk that node to see if there's "top" alignment anywhere
          try
          {
            result = TreeWalkerUtils.walkTree(parent, parentNode, this, null);
          }
          catch (IOException e)
          {
          }
        }
        else
        {
          // Otherwise, look for content types that require top alignment
          result = _getValue(parent, parentNode);
        }
      }
      return result;
    }

    private Object _getValue(RenderingContext parent, UINode node)
    {
      Object result = null;
      if ("http://xmlns.oracle.com/uix/ui".equals(node.getNamespaceURI()))
      {
        String localName = node.getLocalName();

        if ("list".equals(localName) ||
            "messageList".equals(localName))
        {
          result = "top";
        }
        else if ("textInput".equals(localName) ||
                 "messageTextInput".equals(localName))
        {
          // Multi-row text needs top alignment: rows 3 gives "top", while rows 1 or unset gives
          // null, which leaves the default.
          Integer rows = (Integer)node.getAttributeValue(parent, ROWS_ATTR);
          if ((rows != null) && (rows.intValue() > 1))
          {
            result = "top";
          }
        }
      }

      return result;
    }

    public Object walkNode(
                            RenderingContext cxt,
                            UINode           node, 
                            Object           walkState, 
                            Path             nodePath
                           )
    {
      if (walkState != null)
        return walkState;
      
      return _getValue(cxt, node);
    }

    public boolean walkChildren(
                                 RenderingContext cxt,
                                 UINode           node, 
                                 Object           walkState, 
                                 Path             nodePath
                                )
    {
      return (walkState == null);
    }
  }

  private UINode _contentsCell;
  private UINode _compactTree;
  private UINode _firstRowTree;
  private UINode _tableTree;

  private boolean _isComposite;
  private boolean _dontGenerateID;
  private NodeRole _role;

  private static final int _TWO_ROWS_MESSAGE = 0;
  private static final int _TABLE_MESSAGE = 1;
  private static final int _TABLE_LAYOUT_MESSAGE = 2;
  private static final int _SINGLE_CELL_MESSAGE = 3;

  // the width of the gap between the prompt and the field
  private static final String _BROWSER_PROMPT_FIELD_GAP = "12";

  private static final Object _CELL_WIDTH_KEY = "_imCWidth";
  private static final String _INLINE_MESSAGING_PASS = "imPass";

  // Marker objects for our rendering pass property, compared by identity
  private static final Object _PASS_PROMPT_CELL = 
    IntegerUtils.getInteger(1);
  private static final Object _PASS_CONTENTS_CELL = 
    IntegerUtils.getInteger(2);
  private static final Object _PASS_MESSAGE_TEXT_CELL = 
    IntegerUtils.getInteger(3);
  
  private static final BoundValue _sLocalWidthBoundValue =
    new ContextPropertyBoundValue(
    "http://xmlns.oracle.com/uix/ui", 
    _CELL_WIDTH_KEY);

  //  Vertical aligment variables, bound values, etc
  private static final BoundValue _sVAlignBoundValue = new VAlign();

  private static AttributeMap _sContentsAttributeMap;

  static
  {
    IndexedAttributeMap rootImage = new IndexedAttributeMap();
    // accessKey is dropped from the content node's view of the root, so only the prompt receives
    // it.
    rootImage.setAttribute(ACCESS_KEY_ATTR, FixedBoundValue.NULL_VALUE);
    rootImage.setAttribute(ID_ATTR, new ParentID());
    rootImage.setAttribute(SHORT_DESC_ATTR, _sCreateShortDescBV());

    AttributeMap rootMap = RootAttributeMap.getAttributeMap();
    _sContentsAttributeMap = new FixedDelegatingAttributeMap(rootImage, rootMap);

    BoundValue vAlign = _sVAlignBoundValue;

    //  The inlineMessage's prompt, bound to the root's attributes.
    MessagePromptBean messagePrompt = new MessagePromptBean();
    BaseLafUtils.setRootBoundValue(messagePrompt, MESSAGE_TYPE_ATTR);
    BaseLafUtils.setRootBoundValue(messagePrompt, PROMPT_ATTR);
    BaseLafUtils.setRootBoundValue(messagePrompt, LONG_DESC_URL_ATTR);
    BaseLafUtils.setRootBoundValue(messagePrompt, TARGET_FRAME_ATTR);
    BaseLafUtils.setRootBoundValue(messagePrompt, ANCHOR_ATTR);
    BaseLafUtils.setRootBoundValue(messagePrompt, REQUIRED_ATTR);
    BaseLafUtils.setRootBoundValue(messagePrompt, ACCESS_KEY_ATTR);
    // The prompt labels the content through the same ParentID lookup that gives the content node
    // its ID, so the two match.
    messagePrompt.setAttributeValue(LABELED_NODE_ID_ATTR, new ParentID());
    
    messagePrompt.setAttributeValue(V_ALIGN_ATTR, vAlign);

    _sMessagePromptNode = messagePrompt;
    CellFormatBean cell = new CellFormatBean();
    cell.setHAlign("end");
    cell.setWrappingDisabled(true);
    cell.setAttributeValue(V_ALIGN_ATTR, vAlign);
    // Shares the width binding with the contents cell.
    cell.setAttributeValue(WIDTH_ATTR, _sLocalWidthBoundValue);
    cell.addIndexedChild(messagePrompt);

    _sPromptCell = cell;

    SpacerBean spacer = new SpacerBean();
    spacer.setWidth(_BROWSER_PROMPT_FIELD_GAP);
    // The gap renders only when a prompt exists and GapRenderedBoundValue is true.
    spacer.setAttributeValue(
                             RENDERED_ATTR,
                             new IfBoundValue(
                                              new StringExistsBoundValue(RootAttributeBoundValue.getBoundValue(PROMPT_ATTR)),
                                              new GapRenderedBoundValue(),
                                              Boolean.FALSE
                                              )
                             );

    cell = new CellFormatBean();
    cell.addIndexedChild(spacer);
    
    _sFieldGapCell = cell;

    BaseMutableUINode spanRow = new RowLayoutBean();
    CellFormatBean firstSpan = new CellFormatBean();
    // Spans the prompt and gap columns of the first row, so the message text sits under the
    // contents cell: 2 spanned plus 1 equals the first row's 3 cells.
    firstSpan.setColumnSpan(2);
    spanRow.addIndexedChild(firstSpan);
    // This node is used only in the compact tree. A separate instance, created below, is shared by
    // the second row and the single message-text cell.
    MutableUINode staticText = _createMessageTextNode();
    _setRenderedIfAnyMessage(staticText);
    
    _sMessageTextNode = staticText;
    MutableUINode messageText = _createMessageTextNode();
    spanRow.addIndexedChild(messageText);
    // The whole second row is skipped unless a message or tip string exists.
    _setRenderedIfAnyMessage(spanRow);

    _sSecondRowTree = spanRow;

    cell = new CellFormatBean();
    cell.addIndexedChild(messageText);

    _sMessageTextCell = cell;
  
    // All instances report this one role, whatever the node; see getNodeRole.
    _COMPOSITE_INLINE_MESSAGE_ROLE = new NodeRole("inlineMessage",
      new NodeRole[] {INLINE_MESSAGE_ROLE, STRUCTURAL_ROLE, COMPOSITE_ROLE} );
  }

  private static final NodeRole _COMPOSITE_INLINE_MESSAGE_ROLE;

  private static UINode _sSecondRowTree;
  private static UINode _sPromptCell;
  private static UINode _sMessagePromptNode;
  private static UINode _sMessageTextNode;
  private static UINode _sMessageTextCell;
  private static UINode _sFieldGapCell;
  
  private static class GapRenderedBoundValue implements BoundValue
  {
    public Object getValue(RenderingContext context)
    {
      int agentType = context.getAgent().getAgentType();

      // The gap is only rendered for agent type 0
      return (Agent.AGENT_TYPE_BROWSER == agentType) ? Boolean.TRUE : Boolean.FALSE;
    }
  }
}
