package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.path.Path;

/**
 * Visits the nodes of a tree for TreeWalkerUtils.walkTree, carrying a
 * state from each node to the next one visited.
 * @see TreeWalkerUtils
 */
public interface TreeWalker
{
  /**
   * Visits a node.
   * @param context the context, with the node pushed as ancestor 0
   * @param node the node
   * @param state the state returned by the node visited before (the
   *   initial state for the first node)
   * @param path the path from the root of the walk to the node
   * @return the state to pass on to the next node visited
   */
  public Object walkNode(
    RenderingContext context,
    UINode           node,
    Object           state,
    Path             path) throws IOException;

  /**
   * Returns true if the children of a node just visited are to be walked.
   * @param state the state walkNode returned for the node
   */
  public boolean walkChildren(
    RenderingContext context,
    UINode           node,
    Object           state,
    Path             path) throws IOException;
}
