package oracle.cabo.ui.laf.phoneHtml;

import java.io.IOException;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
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
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.cabo.ui.data.bind.OrBoundValue;
import oracle.cabo.ui.data.bind.StringExistsBoundValue;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.xhtml.XhtmlLafConstants;

/**
 * Renders an inlineMessage, and the message* elements that pair a prompt
 * with a control, for the narrow screen of a phone: the parts are stacked
 * rather than laid out in table cells.
 * <pre>
 *   stackLayout
 *     messagePrompt        (the prompt, labelling the control)
 *     flowLayout
 *       (control)          (the paired control, or the node's children)
 *       end                (the "end" named child)
 *     messageText          (the message or tip, when there is one)
 * </pre>
 * The control gets the node's attributes, less its access key, which goes
 * to the prompt, and the node's id; where the node has none, an id is
 * generated so that the prompt can label the control.
 */
public class InlineMessageRenderer extends UINodeRenderer
  implements UIConstants, XhtmlLafConstants, RoledRenderer
{
  /**
   * Creates an InlineMessageRenderer for the inlineMessage itself, whose
   * children take the place of the control.
   */
  public InlineMessageRenderer()
  {
    this((UINode)null);
  }

  private InlineMessageRenderer(UINode content)
  {
    // Text, check boxes and radio buttons carry their own label, so they
    // need no generated id
    _generatesID = (content != null) &&
                   !BaseLafRenderer.isEqualMarlinName(content, "styledText") &&
                   !BaseLafRenderer.isEqualMarlinName(content, "checkBox") &&
                   !BaseLafRenderer.isEqualMarlinName(content, "radioButton");
    _tree = _createTree(content);
  }

  /**
   * Registers, for nodeLocalName, an InlineMessageRenderer pairing the
   * prompt with a control of the UI namespace called contentLocalName.
   */
  static void __registerMarlinRenderer(
    RendererFactoryImpl factory,
    String              nodeLocalName,
    String              contentLocalName)
  {
    BaseMutableUINode content =
      new BaseMutableUINode(MARLIN_NAMESPACE, contentLocalName);
    content.setIndexedNodeList(RootUINodeList.getNodeList());
    content.setAttributeMap(_sContentAttributeMap);

    factory.registerRenderer(nodeLocalName, new InlineMessageRenderer(content));
  }

  public NodeRole getNodeRole(
    RenderingContext context,
    UINode           node)
  {
    return _ROLE;
  }

  @Override
  public void render(
    RenderingContext context,
    UINode           node) throws IOException
  {
    // The id of the control, read back by _ID while the tree renders
    Object id = node.getAttributeValue(context, ID_ATTR);
    if ((id == null) && _generatesID)
      id = BaseLafUtils.generateUniqueID(context);

    context.setLocalProperty(ID_ATTR, id);

    super.render(context, node);
  }

  @Override
  protected UINode getRenderingUINode(
    RenderingContext context,
    UINode           node)
  {
    return _tree;
  }

  // Builds the stack of the prompt, the control and the message text
  private static UINode _createTree(UINode content)
  {
    FlowLayoutBean flow = new FlowLayoutBean();
    UINode end = ContextPoppingUINode.getUINode("end");

    if (content == null)
    {
      // The node's own children, then "end"
      UINodeList endList = new ArrayUINodeList(1);
      endList.addUINode(end);
      flow.setIndexedNodeList(
        new UnmodifiableCompoundNodeList(RootUINodeList.getNodeList(),
                                         endList));
    }
    else
    {
      flow.addIndexedChild(content);
      flow.addIndexedChild(end);
    }

    StackLayoutBean stack = new StackLayoutBean();
    stack.addIndexedChild(_sPrompt);
    stack.addIndexedChild(flow);
    stack.addIndexedChild(_sMessageText);

    return stack;
  }

  /**
   * The id of the control: the local property that render() sets on the
   * inlineMessage node.
   */
  private static class _ID implements BoundValue
  {
    public Object getValue(RenderingContext context)
    {
      UINode messageNode = context.getParentContext().getAncestorNode(0);

      int count = context.getRenderedAncestorNodeCount();
      for (int i = 1; i < count; i++)
      {
        if (context.getRenderedAncestorNode(i) == messageNode)
          return context.getLocalProperty(i, ID_ATTR, null);
      }

      return null;
    }
  }

  private final UINode  _tree;
  private final boolean _generatesID;

  private static final NodeRole _ROLE =
    new NodeRole("inlineMessage",
                 new NodeRole[]{INLINE_MESSAGE_ROLE,
                                STRUCTURAL_ROLE,
                                COMPOSITE_ROLE});

  // The attributes of the control: the node's, with its id and no access
  // key
  private static final AttributeMap _sContentAttributeMap;

  private static final UINode _sPrompt;
  private static final UINode _sMessageText;

  static
  {
    BoundValue id = new _ID();

    IndexedAttributeMap contentAttributes = new IndexedAttributeMap();
    contentAttributes.setAttribute(ACCESS_KEY_ATTR, FixedBoundValue.NULL_VALUE);
    contentAttributes.setAttribute(ID_ATTR, id);
    _sContentAttributeMap =
      new FixedDelegatingAttributeMap(contentAttributes,
                                      RootAttributeMap.getAttributeMap());

    MutableUINode prompt = new MessagePromptBean();
    BaseLafUtils.setRootBoundValue(prompt, MESSAGE_TYPE_ATTR);
    BaseLafUtils.setRootBoundValue(prompt, PROMPT_ATTR);
    BaseLafUtils.setRootBoundValue(prompt, LONG_DESC_URL_ATTR);
    BaseLafUtils.setRootBoundValue(prompt, TARGET_FRAME_ATTR);
    BaseLafUtils.setRootBoundValue(prompt, ANCHOR_ATTR);
    BaseLafUtils.setRootBoundValue(prompt, REQUIRED_ATTR);
    BaseLafUtils.setRootBoundValue(prompt, ACCESS_KEY_ATTR);
    prompt.setAttributeValue(LABELED_NODE_ID_ATTR, id);
    prompt.setAttributeValue(
      RENDERED_ATTR,
      new StringExistsBoundValue(
        RootAttributeBoundValue.getBoundValue(PROMPT_ATTR)));
    _sPrompt = prompt;

    MutableUINode messageText = new MessageTextBean();
    BaseLafUtils.setRootBoundValue(messageText, MESSAGE_ATTR);
    BaseLafUtils.setRootBoundValue(messageText, MESSAGE_TYPE_ATTR);
    BaseLafUtils.setRootBoundValue(messageText, TIP_ATTR);
    messageText.setAttributeValue(
      RENDERED_ATTR,
      new OrBoundValue(
        new StringExistsBoundValue(
          RootAttributeBoundValue.getBoundValue(MESSAGE_ATTR)),
        new StringExistsBoundValue(
          RootAttributeBoundValue.getBoundValue(TIP_ATTR))));
    _sMessageText = messageText;
  }
}
