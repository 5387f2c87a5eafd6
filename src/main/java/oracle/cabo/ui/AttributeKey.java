package oracle.cabo.ui;

import java.util.Hashtable;

/**
 * The key of a UINode attribute. Keys are interned by name, so there is
 * one AttributeKey per attribute name and keys may be compared with
 * <code>==</code>. Each key also gets a small index, in the order the
 * keys were first created, which attribute maps may use for fast lookup.
 */
public final class AttributeKey
{
  /**
   * Returns the one AttributeKey for the attribute name, creating it
   * the first time the name is asked for.
   * @param attrName the name of the attribute (its XML attribute name)
   */
  public static AttributeKey getAttributeKey(String attrName)
  {
    synchronized (_sKeys)
    {
      AttributeKey key = (AttributeKey)_sKeys.get(attrName);

      if (key == null)
      {
        key = new AttributeKey(attrName, _sKeyCount++);
        _sKeys.put(attrName, key);
      }

      return key;
    }
  }

  /**
   * Returns the name of the attribute.
   */
  public String getAttributeName()
  {
    return _name;
  }

  /**
   * Returns the index of this key: a number from 0 up, unique to the key.
   */
  public int getAttributeIndex()
  {
    return _index;
  }

  public String toString()
  {
    return _name;
  }

  private AttributeKey(String name, int index)
  {
    _name = name;
    _index = index;
  }

  private final String _name;
  private final int    _index;

  private static final Hashtable _sKeys = new Hashtable(257);
  private static int _sKeyCount = 0;
}
