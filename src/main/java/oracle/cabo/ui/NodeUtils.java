package oracle.cabo.ui;

import oracle.bali.share.nls.StringUtils;

/**
 * Utilities for finding nodes and attributes in a tree, and for filling
 * in mutable nodes.
 */
public class NodeUtils
{
  /**
   * Returns the nearest rendered ancestor of startNode whose local name is
   * localName, or null. The search starts above startNode if startNode is
   * a rendered ancestor, else at the node being rendered.
   */
  public static UINode getAncestorByName(
    RenderingContext context,
    UINode           startNode,
    String           localName)
  {
    int count = context.getRenderedAncestorNodeCount();

    int start = 0;
    for (int i = 0; i < count; i++)
    {
      if (context.getRenderedAncestorNode(i) == startNode)
      {
        start = i + 1;
        break;
      }
    }

    for (int i = start; i < count; i++)
    {
      UINode node = context.getRenderedAncestorNode(i);
      if (localName.equals(node.getLocalName()))
        return node;
    }

    return null;
  }

  /**
   * Returns true if node is being rendered: it is one of the rendered
   * ancestors.
   */
  public static boolean isRenderedAncestor(
    RenderingContext context,
    UINode           node)
  {
    int count = context.getRenderedAncestorNodeCount();
    for (int i = 0; i < count; i++)
    {
      if (context.getRenderedAncestorNode(i) == node)
        return true;
    }

    return false;
  }

  /**
   * Returns the root of the ancestor stack of the context: the node the
   * rendering in this context started from.
   */
  public static UINode getStackRootUINode(RenderingContext context)
  {
    int count = context.getAncestorNodeCount();
    if (count == 0)
      return null;

    return context.getAncestorNode(count - 1);
  }

  /**
   * Returns the root of the whole tree being rendered: the root of the
   * ancestor stack of the outermost parent context.
   */
  public static UINode getRootUINode(RenderingContext context)
  {
    RenderingContext parent = context.getParentContext();
    while (parent != null)
    {
      context = parent;
      parent = context.getParentContext();
    }

    return getStackRootUINode(context);
  }

  /**
   * Returns the value of an attribute on node or, if it is not set there,
   * on the first of node's descendants that has it, visiting the indexed
   * children in order, each before its own children.
   */
  public static Object getPreorderDescendentAttributeValue(
    RenderingContext context,
    UINode           node,
    AttributeKey     key)
  {
    Object value = node.getAttributeValue(context, key);
    if (value != null)
      return value;

    int count = node.getIndexedChildCount(context);
    for (int i = 0; i < count; i++)
    {
      UINode child = node.getIndexedChild(context, i);
      if (child == null)
        continue;

      context.pushChild(child, null, i);
      try
      {
        value = getPreorderDescendentAttributeValue(context, child, key);
      }
      finally
      {
        context.popChild();
      }

      if (value != null)
        return value;
    }

    return null;
  }

  /**
   * Sets a text attribute from text holding an access key marked with an
   * underscore: textKey gets the text without the mark, and ACCESS_KEY_ATTR
   * the marked character, if there is one. "_Save" gives "Save" and 'S'.
   */
  public static void setTextAndAccessKey(
    MutableUINode node,
    String        text,
    AttributeKey  textKey)
  {
    node.setAttributeValue(textKey, StringUtils.stripMnemonic(text));

    int mnemonicIndex = StringUtils.getMnemonicIndex(text);
    if (mnemonicIndex >= 0)
      node.setAttributeValue(UIConstants.ACCESS_KEY_ATTR,
                             Character.valueOf(text.charAt(mnemonicIndex + 1)));
  }

  /**
   * Adds the nodes, in order, as indexed children of parent.
   */
  public static void addIndexedChildren(MutableUINode parent, UINode[] nodes)
  {
    for (int i = 0; i < nodes.length; i++)
      parent.addIndexedChild(nodes[i]);
  }

  private NodeUtils()
  {
  }
}
