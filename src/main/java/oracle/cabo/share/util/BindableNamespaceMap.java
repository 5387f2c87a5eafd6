package oracle.cabo.share.util;

/**
 * A NamespaceMap that tells the Bindable values stored in it when they are bound and unbound,
 * and gives out a Bindable's getValue() in its place.
 */
public class BindableNamespaceMap extends NamespaceMap
{
  public BindableNamespaceMap()
  {
    super();
  }

  /**
   * @param initialCapacity the number of entries expected
   */
  public BindableNamespaceMap(int initialCapacity)
  {
    super(initialCapacity);
  }

  /**
   * Returns the value under the namespace and key; for a Bindable, its getValue().
   */
  public Object get(String namespace, Object key)
  {
    Object value = super.get(namespace, key);
    if (value instanceof Bindable)
      return ((Bindable)value).getValue();

    return value;
  }

  /**
   * Stores a value, binding it if it is a Bindable, and unbinds the Bindable it replaces.
   * @return the value stored there before, or null
   */
  public Object put(String namespace, Object key, Object value)
  {
    Object old = super.put(namespace, key, value);

    if (old != value)
    {
      if (old instanceof Bindable)
        ((Bindable)old).unbindValue();
      if (value instanceof Bindable)
        ((Bindable)value).bindValue();
    }

    return old;
  }

  /**
   * Removes every entry, unbinding the Bindable ones.
   */
  public void unbindAll()
  {
    Object[] values = removeAll();
    for (int i = 0; i < values.length; i++)
    {
      if (values[i] instanceof Bindable)
        ((Bindable)values[i]).unbindValue();
    }
  }
}
