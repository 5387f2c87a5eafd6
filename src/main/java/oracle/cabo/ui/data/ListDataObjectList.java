package oracle.cabo.ui.data;

import java.util.Vector;

/**
 * A DataObjectList kept in a growable list.
 */
public class ListDataObjectList implements DataObjectList
{
  public ListDataObjectList()
  {
    this(10);
  }

  /**
   * Creates an empty list with room for <code>initialCapacity</code> items.
   */
  public ListDataObjectList(int initialCapacity)
  {
    this(new Vector(initialCapacity));
  }

  /**
   * Creates a list over a Vector of DataObjects. The Vector is used, not
   * copied, so later changes to it show through the list.
   */
  public ListDataObjectList(Vector items)
  {
    if (items == null)
      throw new NullPointerException();

    _items = items;
  }

  /**
   * Appends a DataObject to the list.
   */
  public void addItem(DataObject item)
  {
    _items.addElement(item);
  }

  public int getLength()
  {
    return _items.size();
  }

  public DataObject getItem(int index)
  {
    return (DataObject)_items.elementAt(index);
  }

  private final Vector _items;
}
