package oracle.cabo.ui.laf.base;

import java.io.IOException;
import java.util.Enumeration;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.path.Path;

/**
 * Walks the descendants of a node with a TreeWalker.
 * <p>
 * The descendants are visited depth first, each node before its
 * children: first the indexed children in order, then the named
 * children. The node the walk starts from is not visited itself. Each
 * node is visited with its Path from that node, and pushed on the
 * context's ancestor stack while it and its children are walked. The
 * child of a "contextPopping" node (a composite's stand-in for a child of
 * the composite's root) belongs to the parent context, so it is walked
 * in that context, as it is rendered there.
 */
public class TreeWalkerUtils
{
  /**
   * Walks the descendants of node, starting with a null state.
   * @return the state returned by the last node visited
   */
  public static Object walkTree(
    RenderingContext context,
    UINode           node,
    TreeWalker       walker) throws IOException
  {
    return walkTree(context, node, walker, null);
  }

  /**
   * Walks the descendants of node, rendered or not.
   * @param initialState the state passed to the first node visited
   * @return the state returned by the last node visited
   */
  public static Object walkTree(
    RenderingContext context,
    UINode           node,
    TreeWalker       walker,
    Object           initialState) throws IOException
  {
    return walkTree(context, node, walker, initialState, false);
  }

  /**
   * Walks the descendants of node.
   * @param initialState the state passed to the first node visited
   * @param skipUnrendered if true, a node whose RENDERED_ATTR is
   *   Boolean.FALSE is not visited, nor are its descendants
   * @return the state returned by the last node visited
   */
  public static Object walkTree(
    RenderingContext context,
    UINode           node,
    TreeWalker       walker,
    Object           initialState,
    boolean          skipUnrendered) throws IOException
  {
    if ((node == null) || (walker == null))
      return initialState;

    return _walkChildren(context, node, walker, initialState,
                         new Path(), skipUnrendered);
  }

  // Walks the children of node, whose path is parentPath
  private static Object _walkChildren(
    RenderingContext context,
    UINode           node,
    TreeWalker       walker,
    Object           state,
    Path             parentPath,
    boolean          skipUnrendered) throws IOException
  {
    RenderingContext childContext = context;
    if (_isContextPopping(node) && (context.getParentContext() != null))
      childContext = context.getParentContext();

    int count = node.getIndexedChildCount(context);
    for (int i = 0; i < count; i++)
    {
      UINode child = node.getIndexedChild(context, i);
      if (child != null)
        state = _walkNode(childContext, child, null, i, walker, state,
                          new Path(parentPath, i), skipUnrendered);
    }

    Enumeration names = node.getChildNames(context);
    if (names != null)
    {
      while (names.hasMoreElements())
      {
        String name = (String)names.nextElement();
        UINode child = node.getNamedChild(context, name);
        if (child != null)
          state = _walkNode(childContext, child, name, -1, walker, state,
                            new Path(parentPath, name), skipUnrendered);
      }
    }

    return state;
  }

  // Visits one node, then its children if the walker wants them
  private static Object _walkNode(
    RenderingContext context,
    UINode           node,
    String           name,
    int              index,
    TreeWalker       walker,
    Object           state,
    Path             path,
    boolean          skipUnrendered) throws IOException
  {
    context.pushChild(node, name, index);
    try
    {
      if (skipUnrendered &&
          Boolean.FALSE.equals(
            node.getAttributeValue(context, UIConstants.RENDERED_ATTR)))
        return state;

      state = walker.walkNode(context, node, state, path);

      if (walker.walkChildren(context, node, state, path))
        state = _walkChildren(context, node, walker, state, path,
                              skipUnrendered);

      return state;
    }
    finally
    {
      context.popChild();
    }
  }

  private static boolean _isContextPopping(UINode node)
  {
    return "contextPopping".equals(node.getLocalName()) &&
           UIConstants.MARLIN_NAMESPACE.equals(node.getNamespaceURI());
  }

  private TreeWalkerUtils()
  {
  }
}
