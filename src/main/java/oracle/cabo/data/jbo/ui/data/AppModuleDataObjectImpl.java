package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.jbo.ApplicationModule;

/**
 * Implementation of a data object that reads an application module.
 */
class AppModuleDataObjectImpl implements DataObject, JboUIConstants
{
  public AppModuleDataObjectImpl(BoundValue binding)
  {
    _binding = binding;
  }

  /**
   * Knows "appModule", "name" and "transaction"; every selector yields null
   * without a module.
   */
  public Object selectValue(RenderingContext context, Object selector)
  {
    ApplicationModule appModule = (ApplicationModule)_binding.getValue(context);
    if (appModule == null)
      return null;

    if ("appModule".equals(selector))
      return appModule;
    if ("name".equals(selector))
      return appModule.getName();
    if ("transaction".equals(selector))
      return appModule.getTransaction();

    return null;
  }

  private final BoundValue _binding;
}
