package oracle.cabo.data.jbo.ui.data.bind;

/**
 * Gives the named property of the current application module, from the
 * "appModuleData" data object in the rendering context.
 */
public class AppModulePropertyBoundValue extends PropertyBoundValue
{
  public AppModulePropertyBoundValue()
  {
    super("appModuleData");
  }
}
