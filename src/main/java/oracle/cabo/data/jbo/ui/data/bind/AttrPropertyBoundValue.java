package oracle.cabo.data.jbo.ui.data.bind;

/**
 * Gives the named property of the current attribute (value, updateable, order), from the
 * "attrData" data object in the rendering context.
 */
public class AttrPropertyBoundValue extends PropertyBoundValue
{
  public AttrPropertyBoundValue()
  {
    super("attrData");
  }
}
