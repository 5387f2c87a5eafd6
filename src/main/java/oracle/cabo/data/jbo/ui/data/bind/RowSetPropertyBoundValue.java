package oracle.cabo.data.jbo.ui.data.bind;

/**
 * Gives the named property of the current row set, from the
 * "rowSetData" data object in the rendering context.
 */
public class RowSetPropertyBoundValue extends PropertyBoundValue
{
  public RowSetPropertyBoundValue()
  {
    super("rowSetData");
  }
}
