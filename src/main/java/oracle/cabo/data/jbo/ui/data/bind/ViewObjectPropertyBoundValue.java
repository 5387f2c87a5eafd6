package oracle.cabo.data.jbo.ui.data.bind;

/**
 * Gives the named property of the current view object, from the
 * "viewObjectData" data object in the rendering context.
 */
public class ViewObjectPropertyBoundValue extends PropertyBoundValue
{
  public ViewObjectPropertyBoundValue()
  {
    super("viewObjectData");
  }
}
