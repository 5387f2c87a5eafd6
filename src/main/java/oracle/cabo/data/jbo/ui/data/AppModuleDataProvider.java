package oracle.cabo.data.jbo.ui.data;

import oracle.bali.share.Assert;
import oracle.cabo.data.jbo.def.AppModuleDef;
import oracle.cabo.data.jbo.def.NestedAppModuleDef;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.jbo.ApplicationModule;

/**
 * Named object data provider that exposes the current application module to nested components
 * through context properties in the bc4j namespace.
 */
public class AppModuleDataProvider
       extends BaseNamedObjectDataProvider
       implements JboUIConstants
{
  /**
   * Requires an enclosing scope to have set appModuleDef and appModule, and requires the def to
   * know this name; otherwise the first dereference fails.
   */
  public void init(RenderingContext context)
  {
    // Get the current app module def and app module.
    AppModuleDef appModuleDef = (AppModuleDef)
                                context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                                    "appModuleDef");
    ApplicationModule appModule = (ApplicationModule)
          context.getProperty("http://xmlns.oracle.com/uix/bc4j", "appModule");

    String name = getName(context);

    // find and use the application module def.
    // !! If we creating a new application module we MUST have
    // a def name.
    NestedAppModuleDef nestedAppModuleDef = 
               appModuleDef.findAppModuleDef(name);

    // If we must, create a new app module
    ApplicationModule nestedAppModule =
      (appModule == null) ? null : appModule.findApplicationModule(name);
    if ((nestedAppModule == null) && (appModule != null))
    {
      // A nested module is created only when none of that name exists yet and its def allows auto
      // creation.
      if (nestedAppModuleDef.isAutoCreate())
      {
        nestedAppModule = appModule.createApplicationModule(name,
                                                            nestedAppModuleDef.getDefFullName());
      }
    }

    // !! Check app module def name against current runtime def name???
    String defDefName = nestedAppModuleDef.getDefFullName();
    // A null def name or a missing nested module skips the check; otherwise the nested def and the
    // nested module must agree on the full name.
    Assert.assertion(defDefName == null  ||
                     nestedAppModule == null  ||
                     defDefName.equals(nestedAppModule.getDefFullName()),
                     "Inconsistent definition full name: " + defDefName);

    // The nested def and module are pushed, so that nested scopes see them; cleanup pops them to
    // restore what the enclosing scope had set. Cleanup must pop in the reverse of this order.
    RenderingContextUtils.pushProperty(context,
                                       "http://xmlns.oracle.com/uix/bc4j",
                                       "appModuleDef",
                                       _APP_MODULE_DEF_LOCAL_PROPERTY,
                                       nestedAppModuleDef);

    RenderingContextUtils.pushProperty(context,
                                       "http://xmlns.oracle.com/uix/bc4j",
                                       "appModule",
                                       _APP_MODULE_LOCAL_PROPERTY,
                                       nestedAppModule);

    RenderingContextUtils.pushProperty(context,
                                       "http://xmlns.oracle.com/uix/bc4j",
                                       "appModuleData",
                                       _APP_MODULE_DATA_LOCAL_PROPERTY,
                                       _CURRENT_APP_MODULE_DATA);
  }

  /**
   * Pops in the reverse order of init, with the same local tokens, so each saved outer value comes
   * back.
   */
  public void cleanup(RenderingContext context)
  {
    RenderingContextUtils.popProperty(context,
                                      "http://xmlns.oracle.com/uix/bc4j",
                                      "appModuleData",
                                      _APP_MODULE_DATA_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(context,
                                      "http://xmlns.oracle.com/uix/bc4j",
                                      "appModule",
                                      _APP_MODULE_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(context,
                                      "http://xmlns.oracle.com/uix/bc4j",
                                      "appModuleDef",
                                      _APP_MODULE_DEF_LOCAL_PROPERTY);
  }

  /**
   * Every namespace and name maps to one shared data object. It reads appModule from the context
   * on each access, so it follows the innermost pushed module.
   */
  public DataObject getDataObject(
    RenderingContext  context, 
    String            namespace, 
    String            localName)
  {
    return _CURRENT_APP_MODULE_DATA;
  }

  /////////////////////////
  // Constants: Local Property Tokens
  /////////////////////////

  private static final Object _APP_MODULE_LOCAL_PROPERTY = new Object();
  /**
   * Private tokens keep these saved-value slots apart from those of any other provider.
   */
  private static final Object _APP_MODULE_DATA_LOCAL_PROPERTY = new Object();
  private static final Object _APP_MODULE_DEF_LOCAL_PROPERTY = new Object();

  /////////////////////////
  // Cached Data Object
  /////////////////////////

  private static final DataObject _CURRENT_APP_MODULE_DATA =
                                         new AppModuleDataObjectImpl(
                                                     new ContextPropertyBoundValue(
                                                             "http://xmlns.oracle.com/uix/bc4j", 
                                                             "appModule"));
}
