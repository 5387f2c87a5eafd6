package oracle.cabo.ui.data.tree;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * A TreeDataProxy for an HGrid, which also shows a focus root (the node
 * whose subtree is shown), the bread crumbs up to it, and expand-all.
 */
public interface HGridDataProxy extends TreeDataProxy
{
  /**
   * Returns the destination that makes a node the focus root.
   * @param nodeIndex the index of the node in the rendered grid
   */
  public String getFocusDestination(
    RenderingContext context,
    DataObject       node,
    int              nodeIndex);

  /**
   * Returns the node of <code>tree</code> that is the focus root.
   */
  public DataObject getFocusRoot(
    RenderingContext context,
    DataObject       tree);

  /**
   * Returns the node of <code>tree</code> with the given index.
   */
  public DataObject getTreeNode(
    RenderingContext context,
    DataObject       tree,
    int              nodeIndex);

  /**
   * Returns the path from the root of <code>tree</code> to the focus root,
   * one DataObject per crumb.
   */
  public DataObjectList getBreadCrumbs(
    RenderingContext context,
    DataObject       tree);

  /**
   * Returns whether expand-all is offered.
   */
  public boolean isExpandAllEnabled(
    RenderingContext context,
    DataObject       tree);

  /**
   * Returns the destination that expands every node under the focus root.
   */
  public String getExpandAllDestination(
    RenderingContext context,
    DataObject       tree);

  /**
   * Returns the destination that collapses every node under the focus root.
   */
  public String getCollapseAllDestination(
    RenderingContext context,
    DataObject       tree);
}
