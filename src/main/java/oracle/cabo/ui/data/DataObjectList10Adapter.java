package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * Adapts a 1.0 list of data objects (oracle.cabo.share.data.DataObjectList)
 * to a DataObjectList; its items are adapted with DataObject10Adapter. A
 * 1.0 data set gives a DataSet.
 */
public class DataObjectList10Adapter implements DataObjectList
{
  /**
   * Returns a DataObjectList reading <code>list</code>, or null for null.
   */
  public static DataObjectList adapt(
    oracle.cabo.share.data.DataObjectList list)
  {
    if (list == null)
      return null;

    if (list instanceof oracle.cabo.share.data.DataSet)
      return new SetAdapter((oracle.cabo.share.data.DataSet)list);

    return new DataObjectList10Adapter(list);
  }

  public int getLength()
  {
    return _list.getLength();
  }

  public DataObject getItem(int index)
  {
    return DataObject10Adapter.adapt(_list.getItem(index));
  }

  private DataObjectList10Adapter(oracle.cabo.share.data.DataObjectList list)
  {
    _list = list;
  }

  /**
   * Adapts a 1.0 data set: a list whose values about the whole set are
   * selected from it as well.
   */
  private static final class SetAdapter extends DataObjectList10Adapter
    implements DataSet
  {
    SetAdapter(oracle.cabo.share.data.DataSet set)
    {
      super(set);
      _set = set;
    }

    public Object selectValue(RenderingContext context, Object select)
    {
      return DataObject10Adapter.adaptValue(_set.selectValue(select));
    }

    private final oracle.cabo.share.data.DataSet _set;
  }

  private final oracle.cabo.share.data.DataObjectList _list;
}
