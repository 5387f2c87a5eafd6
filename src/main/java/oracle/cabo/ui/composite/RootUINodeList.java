package oracle.cabo.ui.composite;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.UINodeList;

/**
 * An unmodifiable UINodeList that, in a composite context, holds the
 * indexed children of the root node (the node whose rendering the
 * composite tree is).  Each child is returned wrapped in a
 * ContextPoppingUINode, so it is rendered in the root's own context.
 * Outside a composite context the list is empty.
 */
public class RootUINodeList implements UINodeList
{
  /**
   * Returns the shared instance.
   */
  public static UINodeList getNodeList()
  {
    return _sInstance;
  }

  public int size(RenderingContext context)
  {
    if (context == null)
      return 0;

    RenderingContext parentContext = context.getParentContext();
    if (parentContext == null)
      return 0;

    UINode root = parentContext.getAncestorNode(0);
    if (root == null)
      return 0;

    return root.getIndexedChildCount(parentContext);
  }

  public UINode getUINode(RenderingContext context, int index)
  {
    if ((index < 0) || (index >= size(context)))
      throw new IndexOutOfBoundsException();

    return ContextPoppingUINode.__getUINode(index);
  }

  public void addUINode(UINode node)
  {
    throw new UnsupportedOperationException();
  }

  public void addUINode(int index, UINode node)
  {
    throw new UnsupportedOperationException();
  }

  public UINode removeUINode(int index)
  {
    throw new UnsupportedOperationException();
  }

  public UINode setUINode(int index, UINode node)
  {
    throw new UnsupportedOperationException();
  }

  public void clearUINodes()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * The list has no state, so it is its own clone.
   */
  public Object clone()
  {
    return this;
  }

  private RootUINodeList()
  {
  }

  private static final RootUINodeList _sInstance = new RootUINodeList();
}
