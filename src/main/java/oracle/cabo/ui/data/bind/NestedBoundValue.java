package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;

/**
 * BoundValue that can select a value from an nested DataObject using a key.
 *
 */
public class NestedBoundValue implements BoundValue
{
  /**
   * Create an BoundValue that returns the value selected in the
   * DataObject represented by the viewdata induced by
   * this DataBoundValue's binding context using <CODE>key</CODE>
   * to select the data.
   * @param key The key to select the nested value in the current DataObject
   */
  public NestedBoundValue(Object key)
  {
      // A null data object source means the current data object of the context is used.
      this(key, null);
  }

  /**
   * Create an BoundValue that returns the value selected in the
   * DataObject represented by <CODE>dataObject</CODE> using
   * <CODE>key</CODE> to select the data.  Generally this method will
   * only be used when a specific dataObject must be used, rather than
   * the one provided by the CurrentDataObject of a RenderingContext.
   *
   * @param key The key to select the nested value in the DataObject.
   * This key can be Boundvalue. That BoundValue will be evaluated against
   * the context this BoundValue is evaluated.
   * @param dataObjectValue The DataObject to select the value in.
   * This is a BoundValue itself returning a DataObject.
   * The BoundValue may be null in which case the DataObject is retrieved from the current context.
   * If this parameter is specified the DataObject provided by the current context will be ignored.
   */
  public NestedBoundValue(Object key, BoundValue dataObjectValue)
  {
      _boundDataObject = dataObjectValue;
      _key = key;
      // A key that is itself a BoundValue is evaluated on each call; any other key is used as is.
      _boundKey = key instanceof BoundValue ? (BoundValue)key : null;
  }

  public Object getValue(RenderingContext rc)
  {
      try
      {
          DataObject dataObject = _getDataObject(rc);
          if (dataObject == null)
              return null;
          // A null key returns the DataObject itself instead of selecting from it.
          if (_key == null)
              return dataObject;

          Object key = _getKey(rc);
          // A bound key that evaluates to null gives null without calling selectValue.
          if (key != null)
              return dataObject.selectValue(rc, key);
      }
      catch (RuntimeException e)
      {
          // Runtime exceptions, including a ClassCastException from a source that is not a
          // DataObject, are passed on; if the handler returns, null is returned.
          DataBoundValue.handleException(rc, e);
      }
      return null;
  }

  private Object _getKey(RenderingContext rc)
  {
      return (_boundKey == null)? _key : _boundKey.getValue(rc);
  }

  
  private DataObject _getDataObject(RenderingContext rc)
  {
      // The bound source must yield a DataObject or null.
      return (_boundDataObject == null)?
                 rc.getCurrentDataObject() : (DataObject)_boundDataObject.getValue(rc);
  }

  private final BoundValue _boundKey;

  private final BoundValue _boundDataObject;

  private final Object _key;
}
