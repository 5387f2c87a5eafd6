package oracle.cabo.ui.composite;

import java.io.IOException;
import java.util.ArrayList;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RenderingContextProxy;
import oracle.cabo.ui.UINode;

/**
 * A Renderer that renders a node by rendering another UINode tree in
 * its place.  The tree is rendered in a composite context: a
 * RenderingContext whose parent context is the context of the node
 * being rendered.  Inside it, the node being rendered is the parent
 * context's ancestor node 0, which is how root attributes and root
 * children (RootAttributeBoundValue, RootAttributeMap, RootUINodeList,
 * ContextPoppingUINode, ...) reach it.
 */
public abstract class UINodeRenderer implements Renderer
{
  /**
   * Calls prerender(), then renders the node returned by
   * getRenderingUINode() in a composite context.  Nothing is rendered if
   * that node is null.
   */
  public void render(
    RenderingContext context,
    UINode           node) throws IOException
  {
    prerender(context, node);
    renderWithNode(context, node, getRenderingUINode(context, node));
  }

  /**
   * Renders renderingNode in node's place in a composite context; nothing
   * if renderingNode is null.
   */
  protected void renderWithNode(
    RenderingContext context,
    UINode           node,
    UINode           renderingNode) throws IOException
  {
    if (renderingNode != null)
      renderInCompositeContext(context, node, renderingNode);
  }

  /**
   * Renders compositeNode in a composite context whose parent is
   * <code>context</code>, in which <code>node</code> is the node being
   * rendered (ancestor node 0).
   * @param context the context of node
   * @param node the node whose rendering this is
   * @param compositeNode the tree to render in node's place
   */
  public static void renderInCompositeContext(
    RenderingContext context,
    UINode           node,
    UINode           compositeNode) throws IOException
  {
    RenderingContext compositeContext = new CompositeRenderingContext(context);

    compositeContext.pushChild(compositeNode, null, 0);
    compositeContext.pushRenderedChild(compositeNode);
    try
    {
      compositeNode.render(compositeContext);
    }
    finally
    {
      compositeContext.popRenderedChild();
      compositeContext.popChild();
    }
  }

  /**
   * Returns the UINode to render in place of node, or null to render
   * nothing.
   */
  protected abstract UINode getRenderingUINode(
    RenderingContext context,
    UINode           node);

  /**
   * Called before the rendering node is rendered, in node's context.
   * Does nothing by default.
   */
  protected void prerender(
    RenderingContext context,
    UINode           node) throws IOException
  {
  }

  /**
   * The composite context.  It keeps its own stack of logical ancestors
   * (the nodes of the composite tree), so getAncestorNode(0) is the
   * composite node being rendered, and getParentContext() is the context
   * of the node whose rendering this is.  Everything else, including the
   * stack of rendered nodes, the output, the properties and the data
   * objects, is the parent context's.
   */
  private static final class CompositeRenderingContext
    extends RenderingContextProxy
  {
    public CompositeRenderingContext(RenderingContext parentContext)
    {
      _parentContext = parentContext;
    }

    @Override
    protected RenderingContext getRenderingContext()
    {
      return _parentContext;
    }

    @Override
    public RenderingContext getParentContext()
    {
      return _parentContext;
    }

    @Override
    public void pushChild(
      UINode child,
      String childName,
      int    childIndex)
    {
      _ancestors.add(child);
    }

    @Override
    public void popChild()
    {
      _ancestors.remove(_ancestors.size() - 1);
    }

    /**
     * Ancestors of the composite tree only: the count reached through
     * this context ends at the composite tree's root.
     */
    @Override
    public UINode getAncestorNode(int index)
    {
      int position = _ancestors.size() - 1 - index;
      if ((index < 0) || (position < 0))
        return null;

      return (UINode) _ancestors.get(position);
    }

    @Override
    public int getAncestorNodeCount()
    {
      return _ancestors.size();
    }

    private final RenderingContext _parentContext;

    // The logical ancestors pushed in this context, root first
    private final ArrayList _ancestors = new ArrayList();
  }
}
