package oracle.cabo.data.jbo.ui.data.bind;

/**
 * Gives the named property of the current row (row, key), from the
 * "rowData" data object in the rendering context.
 */
public class RowPropertyBoundValue extends PropertyBoundValue
{
  public RowPropertyBoundValue()
  {
    super("rowData");
  }
}
