package oracle.cabo.ui.laf.base;

import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Utilities for the roles of nodes (UINode.getNodeRole).
 * <p>
 * A node whose role is the state role (a dataScope or a switcher) only
 * sets up what its content is rendered with: structurally it stands for
 * the content it renders, so these utilities look through it.
 */
public class NodeRoleUtils
{
  /**
   * Returns the role a node plays in the structure of its parent: its own
   * role or, for a state node, the structural role of the child it
   * renders (the named child its CHILD_NAME_ATTR selects, else its first
   * rendered indexed child).
   * @return the role, or null if node is null or a state node renders no
   *   child
   */
  public static NodeRole getStructuralRole(
    RenderingContext context,
    UINode           node)
  {
    if (node == null)
      return null;

    NodeRole role = node.getNodeRole(context);
    if (!_isStateOnly(role))
      return role;

    String childName = null;
    int    childIndex = -1;
    UINode child = null;

    Object name = node.getAttributeValue(context, UIConstants.CHILD_NAME_ATTR);
    if (name instanceof String)
    {
      childName = (String)name;
      child = node.getNamedChild(context, childName);
    }
    else
    {
      int count = node.getIndexedChildCount(context);
      for (int i = 0; i < count; i++)
      {
        UINode indexedChild = node.getIndexedChild(context, i);
        if ((indexedChild != null) &&
            !Boolean.FALSE.equals(indexedChild.getAttributeValue(
                                    context, UIConstants.RENDERED_ATTR)))
        {
          child = indexedChild;
          childIndex = i;
          break;
        }
      }
    }

    if (child == null)
      return null;

    context.pushChild(child, childName, childIndex);
    try
    {
      return getStructuralRole(context, child);
    }
    finally
    {
      context.popChild();
    }
  }

  /**
   * Returns true if a role is structural but not composite.
   */
  public static boolean isStructuralButNotComposite(NodeRole role)
  {
    return (role != null) &&
           role.satisfiesRole(UIConstants.STRUCTURAL_ROLE) &&
           !role.satisfiesRole(UIConstants.COMPOSITE_ROLE);
  }

  /**
   * Returns the nearest ancestor of the current node (ancestor 0) that
   * has a place in the structure of the page: state nodes, and composite
   * nodes that are not structural, are skipped. The search goes on from a
   * composite's context into its parent context, starting with the
   * composite node itself.
   * @return the ancestor, or null if there is none
   */
  public static UINode getStructuralAncestor(RenderingContext context)
  {
    int start = 1;

    while (context != null)
    {
      int count = context.getAncestorNodeCount();
      for (int i = start; i < count; i++)
      {
        UINode ancestor = context.getAncestorNode(i);
        if (ancestor == null)
          continue;

        NodeRole role = ancestor.getNodeRole(context);
        if (_isStateOnly(role))
          continue;

        if (role.satisfiesRole(UIConstants.COMPOSITE_ROLE) &&
            !role.satisfiesRole(UIConstants.STRUCTURAL_ROLE))
          continue;

        return ancestor;
      }

      context = context.getParentContext();
      start = 0;
    }

    return null;
  }

  // True for the role of a node that only sets up state
  private static boolean _isStateOnly(NodeRole role)
  {
    return role.satisfiesRole(UIConstants.STATE_ROLE) &&
           !role.satisfiesRole(UIConstants.STRUCTURAL_ROLE);
  }

  private NodeRoleUtils()
  {
  }
}
