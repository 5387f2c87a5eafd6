package oracle.cabo.ui.composite;

import java.util.ArrayList;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.ArrayUINodeList;
import oracle.cabo.ui.collection.UINodeList;

/**
 * A UINodeList that mixes a node's own children with whole UINodeLists
 * inserted among them (for example, the root's children, inserted where
 * a template's content says &lt;rootChild name="contents"/&gt;).  The
 * inserted lists are read when rendering, so their sizes count then.
 * <p>
 * Since an inserted list's size is only known in a RenderingContext, the
 * index-based mutators (addUINode(int,UINode), removeUINode, setUINode)
 * count the node's own children only.
 */
public class InsertedUINodeList implements UINodeList
{
  /**
   * Inserts list into node's indexed children, after the children it has
   * so far.  Children added to node later follow the inserted list.
   */
  public static void addNodeList(
    BaseMutableUINode node,
    UINodeList        list)
  {
    UINodeList current = node.getIndexedNodeList();
    InsertedUINodeList inserted;

    if (current instanceof InsertedUINodeList)
    {
      inserted = (InsertedUINodeList) current;
    }
    else
    {
      inserted = new InsertedUINodeList();
      // The existing children of a plain list are copied in as the node's own children; a list
      // that needs a RenderingContext (childData, includes) is kept whole
      if (current instanceof ArrayUINodeList)
      {
        int count = current.size(null);
        for (int i = 0; i < count; i++)
          inserted._entries.add(current.getUINode(null, i));
      }
      else if (current != null)
        inserted._entries.add(new Inserted(current));

      node.setIndexedNodeList(inserted);
    }

    inserted._entries.add(new Inserted(list));
  }

  public int size(RenderingContext context)
  {
    int size = 0;
    int count = _entries.size();
    for (int i = 0; i < count; i++)
    {
      Object entry = _entries.get(i);
      if (entry instanceof Inserted)
        size += ((Inserted) entry)._list.size(context);
      else
        size++;
    }

    return size;
  }

  public UINode getUINode(RenderingContext context, int index)
  {
    if (index < 0)
      throw new IndexOutOfBoundsException();

    int count = _entries.size();
    for (int i = 0; i < count; i++)
    {
      Object entry = _entries.get(i);
      if (entry instanceof Inserted)
      {
        UINodeList list = ((Inserted) entry)._list;
        int listSize = list.size(context);
        if (index < listSize)
          return list.getUINode(context, index);

        index -= listSize;
      }
      else
      {
        if (index == 0)
          return (UINode) entry;

        index--;
      }
    }

    throw new IndexOutOfBoundsException();
  }

  public void addUINode(UINode node)
  {
    _entries.add(node);
  }

  /**
   * Inserts before the node's own child at index (or after the last one).
   */
  public void addUINode(int index, UINode node)
  {
    int count = _getOwnChildCount();
    if ((index < 0) || (index > count))
      throw new IndexOutOfBoundsException();

    if (index == count)
      _entries.add(node);
    else
      _entries.add(_getEntryIndex(index), node);
  }

  public UINode removeUINode(int index)
  {
    return (UINode) _entries.remove(_getEntryIndex(index));
  }

  public UINode setUINode(int index, UINode node)
  {
    return (UINode) _entries.set(_getEntryIndex(index), node);
  }

  /**
   * Removes every child, inserted lists included.
   */
  public void clearUINodes()
  {
    _entries.clear();
  }

  /**
   * The copy has its own entries; the inserted lists are cloned too.
   */
  public Object clone()
  {
    InsertedUINodeList copy = new InsertedUINodeList();
    int count = _entries.size();
    for (int i = 0; i < count; i++)
    {
      Object entry = _entries.get(i);
      if (entry instanceof Inserted)
        entry = new Inserted((UINodeList) ((Inserted) entry)._list.clone());

      copy._entries.add(entry);
    }

    return copy;
  }

  // Returns the number of the node's own children (inserted lists not counted)
  private int _getOwnChildCount()
  {
    int ownCount = 0;
    int count = _entries.size();
    for (int i = 0; i < count; i++)
    {
      if (!(_entries.get(i) instanceof Inserted))
        ownCount++;
    }

    return ownCount;
  }

  // Returns the position in _entries of the node's own child at index
  private int _getEntryIndex(int index)
  {
    if (index >= 0)
    {
      int count = _entries.size();
      for (int i = 0; i < count; i++)
      {
        if (!(_entries.get(i) instanceof Inserted))
        {
          if (index == 0)
            return i;

          index--;
        }
      }
    }

    throw new IndexOutOfBoundsException();
  }

  /**
   * Marks an inserted list among the entries (a UINodeList could also be
   * a UINode).
   */
  private static final class Inserted
  {
    public Inserted(UINodeList list)
    {
      _list = list;
    }

    private final UINodeList _list;
  }

  // The node's own children (UINodes) and the inserted lists, in order
  private final ArrayList _entries = new ArrayList();
}
