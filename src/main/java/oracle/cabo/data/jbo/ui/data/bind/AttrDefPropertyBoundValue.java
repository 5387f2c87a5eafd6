package oracle.cabo.data.jbo.ui.data.bind;

/**
 * Gives the named property of the current attribute definition, from the
 * "attrDefData" data object in the rendering context.
 */
public class AttrDefPropertyBoundValue extends PropertyBoundValue
{
  public AttrDefPropertyBoundValue()
  {
    super("attrDefData");
  }
}
