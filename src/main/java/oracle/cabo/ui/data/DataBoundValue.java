package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * A BoundValue that selects a value from a DataObject: either the current
 * DataObject of the rendering context, or the DataObject that the context's
 * data providers give for a namespace and name.
 */
public class DataBoundValue implements BoundValue
{
  /**
   * Selects <code>select</code> from the current DataObject.
   * @param select the key to select; with null, the DataObject itself is
   *   the value
   */
  public DataBoundValue(Object select)
  {
    this(null, null, select);
  }

  /**
   * Selects <code>select</code> from the DataObject with the given
   * namespace and name. With a null name the current DataObject is used.
   * @param select the key to select; with null, the DataObject itself is
   *   the value
   */
  public DataBoundValue(String namespace, String name, Object select)
  {
    _namespace = namespace;
    _name = name;
    _select = select;
  }

  public Object getValue(RenderingContext context)
  {
    try
    {
      DataObject data = (_name == null)
                          ? context.getCurrentDataObject()
                          : context.getDataObject(_namespace, _name);
      if (data == null)
        return null;

      if (_select == null)
        return data;

      return data.selectValue(context, _select);
    }
    catch (RuntimeException e)
    {
      handleException(context, e);
    }

    return null;
  }

  /**
   * Handles a RuntimeException thrown while a data-bound value was read:
   * the exception is logged on the context's error log, and the caller
   * goes on with a null value.
   */
  public static void handleException(
    RenderingContext context,
    RuntimeException e)
  {
    context.getErrorLog().logError(e);
  }

  private final String _namespace;
  private final String _name;
  private final Object _select;
}
