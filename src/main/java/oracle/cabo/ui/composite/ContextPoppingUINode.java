package oracle.cabo.ui.composite;

import java.io.IOException;

import oracle.cabo.ui.BaseUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A node that stands, inside a composite tree, for a child of the root
 * node (the node whose rendering the composite tree is).  Rendering it
 * "pops" out of the composite context: the root's child is rendered in
 * the parent context, where it really is a child of the root.  Its one
 * indexed child is that root child.  It has no attributes of its own.
 * <p>
 * Its namespace is the UIX namespace and its local name is
 * "contextPopping", which is how other code recognizes it.
 */
public class ContextPoppingUINode extends BaseUINode
{
  /**
   * Returns a node standing for the root's named child.
   */
  public static UINode getUINode(String childName)
  {
    if (childName == null)
      throw new IllegalArgumentException();

    return new ContextPoppingUINode(childName, -1);
  }

  /**
   * Returns a node standing for the root's indexed child.
   */
  static UINode __getUINode(int childIndex)
  {
    return new ContextPoppingUINode(null, childIndex);
  }

  /**
   * Returns 1 when the root's child exists, 0 otherwise.
   */
  public int getIndexedChildCount(RenderingContext context)
  {
    return (_getChild(context) != null) ? 1 : 0;
  }

  /**
   * Index 0 is the root's child, which belongs to the parent context.
   */
  public UINode getIndexedChild(RenderingContext context, int childIndex)
  {
    if (childIndex != 0)
      throw new IndexOutOfBoundsException();

    return _getChild(context);
  }

  /**
   * Renders the root's child in the parent context.
   */
  public void render(RenderingContext context) throws IOException
  {
    UINode child = _getChild(context);
    if (child == null)
      return;

    RenderingContext parentContext = context.getParentContext();
    parentContext.pushChild(child, _childName, _childIndex);
    parentContext.pushRenderedChild(child);
    try
    {
      child.render(parentContext);
    }
    finally
    {
      parentContext.popRenderedChild();
      parentContext.popChild();
    }
  }

  private ContextPoppingUINode(String childName, int childIndex)
  {
    super("http://xmlns.oracle.com/uix/ui", "contextPopping");
    _childName = childName;
    _childIndex = childIndex;
  }

  /**
   * Returns the root's child, or null if there is none (or no composite
   * context).
   */
  private UINode _getChild(RenderingContext context)
  {
    RenderingContext parentContext = context.getParentContext();
    if (parentContext == null)
      return null;

    UINode root = parentContext.getAncestorNode(0);
    if (root == null)
      return null;

    if (_childName != null)
      return root.getNamedChild(parentContext, _childName);

    if (_childIndex >= root.getIndexedChildCount(parentContext))
      return null;

    return root.getIndexedChild(parentContext, _childIndex);
  }

  private final String _childName;
  private final int    _childIndex;
}
