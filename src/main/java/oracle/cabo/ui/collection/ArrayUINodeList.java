/*
 * Keeps an ordered node list in a growable array whose first _size slots are in use; inserts and
 * removals shift later slots with System.arraycopy, and vacated slots are set to null.
 */
package oracle.cabo.ui.collection;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A UINodeList kept in an array. The RenderingContext is ignored.
 */
public class ArrayUINodeList implements UINodeList
{
  /**
   * Creates an empty list.
   */
  public ArrayUINodeList()
  {
    this(_DEFAULT_SIZE);
  }

  /**
   * Creates an empty list with room for initialCapacity nodes.
   */
  public ArrayUINodeList(int initialCapacity)
  {
    // A negative capacity becomes zero; the first insert still grows the array, since zero times
    // two plus one is one.
    if (initialCapacity < 0)
      initialCapacity = 0;

    _nodes = new UINode[initialCapacity];
  }

  public int size(RenderingContext context)
  {
    return _size;
  }

  public UINode getUINode(RenderingContext context, int index)
  {
    _checkIndex(index, _size);
    return _nodes[index];
  }

  public UINode setUINode(int index, UINode node)
  {
    _checkIndex(index, _size);

    UINode old = _nodes[index];
    _nodes[index] = node;
    return old;
  }

  public void addUINode(int index, UINode node)
  {
    // inserting at _size appends
    _checkIndex(index, _size + 1);

    _ensureCapacity(_size + 1);

    // Moves the nodes from index up one slot; appending at _size moves none.
    System.arraycopy(_nodes, index, _nodes, index + 1, _size - index);
    _nodes[index] = node;
    _size++;
  }

  public void addUINode(UINode node)
  {
    addUINode(_size, node);
  }

  public UINode removeUINode(int index)
  {
    _checkIndex(index, _size);

    UINode old = _nodes[index];

    // Size drops first so _size - index counts the nodes after the removed one: size 5, index 1
    // gives size 4, three nodes move down, slot 4 nulled.
    _size--;
    System.arraycopy(_nodes, index + 1, _nodes, index, _size - index);
    _nodes[_size] = null;

    return old;
  }

  public void clearUINodes()
  {
    for (int i = 0; i < _size; i++)
      _nodes[i] = null;

    _size = 0;
  }

  public Object clone()
  {
    try
    {
      ArrayUINodeList list = (ArrayUINodeList)super.clone();
      // The copy gets its own array, so its changes leave this list alone; the nodes are shared.
      list._nodes = _nodes.clone();
      return list;
    }
    catch (CloneNotSupportedException e)
    {
      // UINodeList is Cloneable
      throw new IllegalStateException(e.toString());
    }
  }

  private void _ensureCapacity(int capacity)
  {
    if (capacity > _nodes.length)
    {
      // A full array of length 4 needing 5 slots grows to 9.
      int newLength = Math.max(capacity, (_nodes.length * 2) + 1);
      UINode[] nodes = new UINode[newLength];
      System.arraycopy(_nodes, 0, nodes, 0, _size);
      _nodes = nodes;
    }
  }

  private static void _checkIndex(int index, int limit)
  {
    if ((index < 0) || (index >= limit))
      throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + limit);
  }

  private UINode[] _nodes;
  private int      _size;

  private static final int _DEFAULT_SIZE = 4;
}
