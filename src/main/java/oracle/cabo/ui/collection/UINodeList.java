package oracle.cabo.ui.collection;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * An ordered list of UINodes, such as the indexed children of a node.
 * The size and the nodes may depend on the RenderingContext.
 */
public interface UINodeList extends Cloneable
{
  /**
   * Returns the number of nodes in the list.
   * @param context the RenderingContext; may be null
   */
  public int size(RenderingContext context);

  /**
   * Returns the node at the index.
   * @param context the RenderingContext; may be null
   * @param index the index of the node
   * @throws IndexOutOfBoundsException if the index is not in the list
   */
  public UINode getUINode(RenderingContext context, int index);

  /**
   * Replaces the node at the index, and returns the node it replaced.
   */
  public UINode setUINode(int index, UINode node);

  /**
   * Inserts a node at the index, moving the later nodes up by one.
   */
  public void addUINode(int index, UINode node);

  /**
   * Appends a node to the end of the list.
   */
  public void addUINode(UINode node);

  /**
   * Removes the node at the index and returns it.
   */
  public UINode removeUINode(int index);

  /**
   * Removes every node from the list.
   */
  public void clearUINodes();

  /**
   * Returns a copy of the list; changing the copy leaves this list alone.
   */
  public Object clone();
}
