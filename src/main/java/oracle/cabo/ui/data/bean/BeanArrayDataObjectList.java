package oracle.cabo.ui.data.bean;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * A <code>DataObjectList</code> that wraps an array of <code>Object</code>.
 */
public class BeanArrayDataObjectList implements DataObjectList
{
  /**
   * Create a <code>DataObjectList</code> from an array of <code>Object</code>.
   */
  public BeanArrayDataObjectList(Object[] array)
  {
    if (array == null)
      throw new NullPointerException();
    // The array is kept by reference, so later changes to it show through this list.
    _array = array;
  }

  /**
   * Returns the number of elements in the wrapped array.
   */
  public int getLength()
  {
    return _array.length;
  }

  /**
   * Returns a bean adapter for the element at the given index,
   * or null if no adapter could be created.
   */
  public DataObject getItem(int index)
  {
    // An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
    Object objValue = _array[index];
    DataObject dataObject;

    try
    {
      dataObject = BeanAdapterUtils.getAdapter(objValue);
    }
    catch (IllegalAccessException ex)
    {
      // Adapter failures give null rather than an exception.
      dataObject = null;
    }
    catch (InstantiationException ex2)
    {
      dataObject = null;
    }
    return dataObject;
  }
  
  private final Object[] _array;
}
