package oracle.cabo.ui.collection;

import java.util.Enumeration;
import java.util.Vector;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;

/**
 * An AttributeMap kept in an array indexed by each key's attribute index,
 * so lookups take constant time. It suits maps that are read often, such
 * as the shared attribute overlays of composite renderers. The
 * RenderingContext is ignored.
 */
public class IndexedAttributeMap implements AttributeMap
{
  /**
   * Creates an empty map.
   */
  public IndexedAttributeMap()
  {
    _values = new Object[0];
  }

  public Object getAttribute(RenderingContext context, AttributeKey key)
  {
    int index = key.getAttributeIndex();
    return (index < _values.length) ? _values[index] : null;
  }

  /**
   * Sets the attribute; a null value removes it.
   */
  public void setAttribute(AttributeKey key, Object value)
  {
    int index = key.getAttributeIndex();

    if (index >= _values.length)
    {
      // nothing to remove
      if (value == null)
        return;

      Object[] values = new Object[index + 1];
      System.arraycopy(_values, 0, values, 0, _values.length);
      _values = values;
    }

    Object old = _values[index];
    _values[index] = value;

    if ((old == null) && (value != null))
      _keys.addElement(key);
    else if ((old != null) && (value == null))
      _keys.removeElement(key);
  }

  /**
   * Returns the keys, in the order they were first set.
   */
  public Enumeration keys(RenderingContext context)
  {
    return ((Vector)_keys.clone()).elements();
  }

  private Object[] _values;
  private final Vector _keys = new Vector();
}
