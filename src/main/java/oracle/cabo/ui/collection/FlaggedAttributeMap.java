package oracle.cabo.ui.collection;

import java.util.Enumeration;

import oracle.bali.share.collection.ArrayEnumeration;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;

/**
 * A small AttributeMap kept in two arrays, with a word of flags (one bit
 * for each key index modulo 64) that answers most lookups of absent keys
 * without searching. It suits the handful of attributes a node usually
 * has. The RenderingContext is ignored.
 */
public class FlaggedAttributeMap implements AttributeMap
{
  /**
   * Creates an empty map.
   */
  public FlaggedAttributeMap()
  {
    this(_DEFAULT_SIZE);
  }

  /**
   * Creates an empty map with room for initialCapacity attributes.
   */
  public FlaggedAttributeMap(int initialCapacity)
  {
    if (initialCapacity < 0)
      initialCapacity = 0;

    _keys = new AttributeKey[initialCapacity];
    _values = new Object[initialCapacity];
  }

  public Object getAttribute(RenderingContext context, AttributeKey key)
  {
    if ((_flags & _getFlag(key)) == 0)
      return null;

    int i = _indexOf(key);
    return (i < 0) ? null : _values[i];
  }

  /**
   * Sets the attribute; a null value removes it.
   */
  public void setAttribute(AttributeKey key, Object value)
  {
    int i = ((_flags & _getFlag(key)) == 0) ? -1 : _indexOf(key);

    if (value == null)
    {
      if (i >= 0)
        _remove(i);
    }
    else if (i >= 0)
    {
      _values[i] = value;
    }
    else
    {
      if (_size == _keys.length)
        _grow();

      _keys[_size] = key;
      _values[_size] = value;
      _size++;
      _flags |= _getFlag(key);
    }
  }

  /**
   * Returns the keys, in the order they were first set.
   */
  public Enumeration keys(RenderingContext context)
  {
    AttributeKey[] keys = new AttributeKey[_size];
    System.arraycopy(_keys, 0, keys, 0, _size);
    return new ArrayEnumeration(keys);
  }

  private int _indexOf(AttributeKey key)
  {
    for (int i = 0; i < _size; i++)
    {
      // keys are interned
      if (_keys[i] == key)
        return i;
    }

    return -1;
  }

  private void _remove(int i)
  {
    _size--;
    System.arraycopy(_keys, i + 1, _keys, i, _size - i);
    System.arraycopy(_values, i + 1, _values, i, _size - i);
    _keys[_size] = null;
    _values[_size] = null;

    // rebuild the flags from the keys that are left
    long flags = 0;
    for (int j = 0; j < _size; j++)
      flags |= _getFlag(_keys[j]);

    _flags = flags;
  }

  private void _grow()
  {
    int newLength = (_keys.length * 2) + 1;

    AttributeKey[] keys = new AttributeKey[newLength];
    Object[] values = new Object[newLength];
    System.arraycopy(_keys, 0, keys, 0, _size);
    System.arraycopy(_values, 0, values, 0, _size);

    _keys = keys;
    _values = values;
  }

  private static long _getFlag(AttributeKey key)
  {
    return 1L << (key.getAttributeIndex() & 63);
  }

  private AttributeKey[] _keys;
  private Object[]       _values;
  private int            _size;
  private long           _flags;

  private static final int _DEFAULT_SIZE = 4;
}
