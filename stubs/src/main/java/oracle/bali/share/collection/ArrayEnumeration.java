// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.bali.share.collection;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Enumerates the elements of an array in order.
 */
public class ArrayEnumeration implements Enumeration
{
  public ArrayEnumeration(Object[] array)
  {
    _array = array;
  }

  public boolean hasMoreElements()
  {
    return _index < _array.length;
  }

  public Object nextElement()
  {
    if (_index >= _array.length)
      throw new NoSuchElementException();

    return _array[_index++];
  }

  private final Object[] _array;
  private int _index;
}
