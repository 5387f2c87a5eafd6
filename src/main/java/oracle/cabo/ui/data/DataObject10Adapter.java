package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * Adapts a 1.0 data object (oracle.cabo.share.data.DataObject) to a
 * DataObject. Selected values that are 1.0 data objects or lists are
 * adapted too, so nested data (such as tree children) reads as ui data.
 */
public class DataObject10Adapter implements DataObject
{
  /**
   * Returns a DataObject reading <code>data</code>, or null for null.
   */
  public static DataObject adapt(oracle.cabo.share.data.DataObject data)
  {
    if (data == null)
      return null;

    if (data instanceof oracle.cabo.share.data.DataSet)
      return (DataObject)DataObjectList10Adapter.adapt(
                            (oracle.cabo.share.data.DataSet)data);

    return new DataObject10Adapter(data);
  }

  /**
   * Selects the value from the 1.0 data object, which takes no context.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    return adaptValue(_data.selectValue(select));
  }

  /**
   * Adapts a value selected from 1.0 data: a 1.0 list or data object is
   * adapted, anything else is returned as is.
   */
  static Object adaptValue(Object value)
  {
    if (value instanceof oracle.cabo.share.data.DataObjectList)
      return DataObjectList10Adapter.adapt(
               (oracle.cabo.share.data.DataObjectList)value);

    if (value instanceof oracle.cabo.share.data.DataObject)
      return adapt((oracle.cabo.share.data.DataObject)value);

    return value;
  }

  private DataObject10Adapter(oracle.cabo.share.data.DataObject data)
  {
    _data = data;
  }

  private final oracle.cabo.share.data.DataObject _data;
}
