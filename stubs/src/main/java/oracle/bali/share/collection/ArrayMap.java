// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.bali.share.collection;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * A Dictionary kept in one array of alternating keys and values. It suits
 * small maps, and enumerates its entries in the order they were first put.
 * As with any Dictionary, neither keys nor values may be null.
 */
public class ArrayMap extends Dictionary implements Cloneable
{
  /**
   * Creates an empty ArrayMap.
   */
  public ArrayMap()
  {
    this(_DEFAULT_SIZE);
  }

  /**
   * Creates an empty ArrayMap with room for size entries.
   */
  public ArrayMap(int size)
  {
    _array = new Object[size * 2];
  }

  /**
   * Creates an ArrayMap holding the entries of the Dictionary, in the order
   * its keys() gives them.
   */
  public ArrayMap(Dictionary dictionary)
  {
    this(dictionary.size());

    Enumeration keys = dictionary.keys();
    while (keys.hasMoreElements())
    {
      Object key = keys.nextElement();
      put(key, dictionary.get(key));
    }
  }

  public int size()
  {
    return _size;
  }

  public boolean isEmpty()
  {
    return _size == 0;
  }

  /**
   * Returns the keys in insertion order.
   */
  public Enumeration keys()
  {
    return new ArrayMapEnumeration(0);
  }

  /**
   * Returns the values in the insertion order of their keys.
   */
  public Enumeration elements()
  {
    return new ArrayMapEnumeration(1);
  }

  public Object get(Object key)
  {
    int index = _indexOf(key);
    return (index < 0) ? null : _array[index + 1];
  }

  /**
   * Sets the value for the key. A new key goes after all the others; an
   * existing key keeps its place.
   * @return the key's previous value, or null if it had none
   */
  public Object put(Object key, Object value)
  {
    if ((key == null) || (value == null))
      throw new NullPointerException();

    int index = _indexOf(key);
    if (index >= 0)
    {
      Object oldValue = _array[index + 1];
      _array[index + 1] = value;
      return oldValue;
    }

    int needed = (_size + 1) * 2;
    if (needed > _array.length)
    {
      Object[] newArray = new Object[Math.max(needed, _array.length * 2)];
      System.arraycopy(_array, 0, newArray, 0, _size * 2);
      _array = newArray;
    }

    _array[_size * 2] = key;
    _array[_size * 2 + 1] = value;
    _size++;

    return null;
  }

  /**
   * Removes the key and its value; the entries after it keep their order.
   * @return the key's value, or null if it had none
   */
  public Object remove(Object key)
  {
    int index = _indexOf(key);
    if (index < 0)
      return null;

    Object oldValue = _array[index + 1];
    int end = _size * 2;
    System.arraycopy(_array, index + 2, _array, index, end - index - 2);
    _array[end - 2] = null;
    _array[end - 1] = null;
    _size--;

    return oldValue;
  }

  /**
   * Returns a copy holding the same keys and values in the same order.
   */
  public Object clone()
  {
    try
    {
      ArrayMap map = (ArrayMap) super.clone();
      map._array = _array.clone();
      return map;
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError();
    }
  }

  /**
   * An ArrayMap equals any Dictionary with the same keys mapped to equal
   * values, whatever the order.
   */
  public boolean equals(Object o)
  {
    if (o == this)
      return true;

    if (!(o instanceof Dictionary))
      return false;

    Dictionary other = (Dictionary) o;
    if (other.size() != _size)
      return false;

    for (int i = 0; i < _size * 2; i += 2)
    {
      if (!_array[i + 1].equals(other.get(_array[i])))
        return false;
    }

    return true;
  }

  /**
   * Sums the hash of each entry (key hash XOR value hash), so equal maps
   * hash alike whatever their order.
   */
  public int hashCode()
  {
    int hashCode = 0;
    for (int i = 0; i < _size * 2; i += 2)
    {
      hashCode += _array[i].hashCode() ^ _array[i + 1].hashCode();
    }

    return hashCode;
  }

  // Returns the array index of the key, or -1 if it isn't there
  private int _indexOf(Object key)
  {
    for (int i = 0; i < _size * 2; i += 2)
    {
      Object current = _array[i];
      if ((current == key) || current.equals(key))
        return i;
    }

    return -1;
  }

  // Enumerates the keys (offset 0) or the values (offset 1)
  private class ArrayMapEnumeration implements Enumeration
  {
    public ArrayMapEnumeration(int offset)
    {
      _index = offset;
    }

    public boolean hasMoreElements()
    {
      return _index < _size * 2;
    }

    public Object nextElement()
    {
      if (_index >= _size * 2)
        throw new NoSuchElementException();

      Object element = _array[_index];
      _index += 2;
      return element;
    }

    private int _index;
  }

  private static final int _DEFAULT_SIZE = 4;

  private Object[] _array;
  private int _size;
}
