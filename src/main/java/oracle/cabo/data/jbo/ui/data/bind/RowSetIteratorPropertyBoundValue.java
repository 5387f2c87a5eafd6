package oracle.cabo.data.jbo.ui.data.bind;

/**
 * Gives the named property of the current row set iterator, from the
 * "rowSetIteratorData" data object in the rendering context.
 */
public class RowSetIteratorPropertyBoundValue extends PropertyBoundValue
{
  public RowSetIteratorPropertyBoundValue()
  {
    super("rowSetIteratorData");
  }
}
