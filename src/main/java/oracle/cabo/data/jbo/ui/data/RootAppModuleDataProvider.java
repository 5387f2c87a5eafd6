/*
 * Makes a named root application module available to rendering. init finds the module and its
 * definition under this provider's name, checks that their definition full names agree, and pushes
 * the definition, the module and a shared data object onto the rendering context. cleanup pops
 * those three properties in reverse order, so each init needs one matching cleanup on the same
 * context. getDataObject hands out one static data object that reads the "appModule" property when
 * it is queried, so it reflects whichever module is on the context at that moment.
 */
package oracle.cabo.data.jbo.ui.data;

import oracle.bali.share.Assert;
import oracle.cabo.data.jbo.RootAppModuleRegistry;
import oracle.cabo.data.jbo.def.AppModuleDef;
import oracle.cabo.data.jbo.def.RootAppModuleRegistryDef;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.jbo.ComponentObject;

/**
 * Data provider for a named root application module.
 */
public class RootAppModuleDataProvider extends BaseNamedObjectDataProvider implements JboUIConstants
{
  @Override
  public void init(RenderingContext context)
  {
    // Get the registry and the registry definition
    RootAppModuleRegistry registry = (RootAppModuleRegistry)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "registry");
    RootAppModuleRegistryDef registryDef = (RootAppModuleRegistryDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "registryDef");

    // Find the root appModule definition
    String name = getName(context);
    AppModuleDef def = registryDef.findRootAppModuleDef(name);

    // Find the root appModule
    ComponentObject appModule = registry.findRootAppModule(name);

    // Sanity check the full name
    String fullName = def.getDefFullName();
    // A definition with no full name skips the comparison; otherwise the found module must report
    // the same definition full name, and a mismatch fails the assertion with that name.
    Assert.assertion((fullName == null) || fullName.equals(appModule.getDefFullName()),
                       "Inconsistent definition full name: " + fullName);

    // Push properties
    RenderingContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "appModuleDef",
                                       _APP_MODULE_DEF_LOCAL_PROPERTY, def);
    // The data object pushed next reads this "appModule" property lazily, so the two must be on
    // the context together.
    RenderingContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "appModule",
                                       _APP_MODULE_LOCAL_PROPERTY, appModule);
    RenderingContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "appModuleData",
                                       _APP_MODULE_DATA_LOCAL_PROPERTY, _CURRENT_APP_MODULE_DATA);
  }

  /**
   * Pops run in reverse of the pushes in init, each with the same private key its push used.
   */
  @Override
  public void cleanup(RenderingContext context)
  {
    // pop the locally pushed properties
    RenderingContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "appModuleData",
                                      _APP_MODULE_DATA_LOCAL_PROPERTY);
    RenderingContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "appModule",
                                      _APP_MODULE_LOCAL_PROPERTY);
    RenderingContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "appModuleDef",
                                      _APP_MODULE_DEF_LOCAL_PROPERTY);
  }

  /**
   * The namespace and name are not consulted.
   */
  @Override
  public DataObject getDataObject(RenderingContext context,
                                  String namespace,
                                  String name)
  {
    // returns the singleton data object for the app module
    return _CURRENT_APP_MODULE_DATA;
  }

  /**
   * Private identity objects serve as keys that pair each push in init with its pop in cleanup.
   */
  private static final Object _APP_MODULE_LOCAL_PROPERTY = new Object();
  private static final Object _APP_MODULE_DATA_LOCAL_PROPERTY = new Object();
  private static final Object _APP_MODULE_DEF_LOCAL_PROPERTY = new Object();

  private static final DataObject _CURRENT_APP_MODULE_DATA = 
    new AppModuleDataObjectImpl(new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/bc4j",
                                                              "appModule"));
}
