package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * A DataSet over an array of DataObjects.
 */
public class ArrayDataSet implements DataSet
{
  /**
   * Creates a DataSet over the array. The array is used, not copied; its
   * entries may be null.
   */
  public ArrayDataSet(DataObject[] items)
  {
    if (items == null)
      throw new NullPointerException();

    _items = items;
  }

  public int getLength()
  {
    return _items.length;
  }

  public DataObject getItem(int index)
  {
    return _items[index];
  }

  /**
   * An array holds no values about itself, so every key gives null.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    return null;
  }

  private final DataObject[] _items;
}
