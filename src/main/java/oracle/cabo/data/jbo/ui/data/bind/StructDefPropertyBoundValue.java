package oracle.cabo.data.jbo.ui.data.bind;

/**
 * Gives the named property of the current structure definition, from the
 * "structDefData" data object in the rendering context.
 */
public class StructDefPropertyBoundValue extends PropertyBoundValue
{
  public StructDefPropertyBoundValue()
  {
    super("structDefData");
  }
}
