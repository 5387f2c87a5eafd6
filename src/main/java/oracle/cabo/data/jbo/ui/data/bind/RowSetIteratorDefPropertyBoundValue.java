package oracle.cabo.data.jbo.ui.data.bind;

/**
 * Gives the named property of the current row set iterator definition, from the
 * "rowSetIteratorDefData" data object in the rendering context.
 */
public class RowSetIteratorDefPropertyBoundValue extends PropertyBoundValue
{
  public RowSetIteratorDefPropertyBoundValue()
  {
    super("rowSetIteratorDefData");
  }
}
