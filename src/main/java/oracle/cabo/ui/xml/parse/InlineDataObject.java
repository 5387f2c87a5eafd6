package oracle.cabo.ui.xml.parse;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataSet;

/**
 * A DataObject written in a document: its attributes are its values (a
 * bound value is evaluated when selected), and its child elements,
 * grouped by name, are DataSets: lists of DataObjects that select like
 * their first item.
 */
class InlineDataObject implements DataObject
{
  public InlineDataObject()
  {
    _values = new HashMap(13);
  }

  @SuppressWarnings("unchecked")
  public void put(String key, Object value)
  {
    _values.put(key, value);
  }

  /**
   * Returns the value stored under a key, unevaluated.
   */
  public Object get(String key)
  {
    return _values.get(key);
  }

  /**
   * Adds a child DataObject to the list of those of the same name.
   */
  @SuppressWarnings("unchecked")
  public void addChild(String name, DataObject child)
  {
    Object list = _values.get(name);
    if (!(list instanceof Children))
    {
      list = new Children();
      _values.put(name, list);
    }

    ((Children) list).add(child);
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    if (select == null)
      return null;

    Object value = _values.get(select.toString());
    if (value instanceof BoundValue)
      value = ((BoundValue) value).getValue(context);

    return value;
  }

  /**
   * The child DataObjects of one name.
   */
  static final class Children implements DataSet
  {
    @SuppressWarnings("unchecked")
    public void add(DataObject child)
    {
      _items.add(child);
    }

    public int getLength()
    {
      return _items.size();
    }

    public DataObject getItem(int index)
    {
      return (DataObject) _items.get(index);
    }

    /**
     * Selects from the first item.
     */
    public Object selectValue(RenderingContext context, Object select)
    {
      if (_items.isEmpty())
        return null;

      return getItem(0).selectValue(context, select);
    }

    private final ArrayList _items = new ArrayList();
  }

  // key (String) -> value, BoundValue or Children
  private final HashMap _values;
}
