package oracle.cabo.ui.data.tree;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * The layer through which a tree reads its data, so that any data
 * structure can be shown as a tree: it gives each node's children, its
 * expansion state and destinations, and its selection.
 */
public interface TreeDataProxy
{
  /**
   * Returns the children of a node, or null when it has none.
   */
  public DataObjectList getChildren(
    RenderingContext context,
    DataObject       node);

  /**
   * Returns the expansion state of a node: "expanded", "collapsed", or
   * another value (such as null) for a node that cannot be expanded.
   * @param nodeIndex the index of the node in the rendered tree
   */
  public String getExpandable(
    RenderingContext context,
    DataObject       node,
    int              nodeIndex);

  /**
   * Returns the destination that expands a node.
   */
  public String getExpandDestination(
    RenderingContext context,
    DataObject       node,
    int              nodeIndex);

  /**
   * Returns the destination that collapses a node.
   */
  public String getCollapseDestination(
    RenderingContext context,
    DataObject       node,
    int              nodeIndex);

  /**
   * Returns whether nodes can be selected.
   */
  public boolean selectionEnabled(RenderingContext context);

  /**
   * Returns whether a node is selected.
   * @param nodeIDPath the path of the node in the tree
   */
  public boolean isSelected(
    RenderingContext context,
    DataObject       node,
    String           nodeIDPath);

  /**
   * Tells the proxy the name of the form the tree is rendered in.
   */
  public void setFormName(RenderingContext context, String formName);

  /**
   * Called after the tree has been rendered, so the proxy can write what it
   * needs (such as scripts) after it.
   */
  public void doPostRender(RenderingContext context, UINode nodeRendered)
    throws IOException;
}
