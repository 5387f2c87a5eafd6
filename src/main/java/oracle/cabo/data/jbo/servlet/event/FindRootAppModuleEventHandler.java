package oracle.cabo.data.jbo.servlet.event;

import oracle.bali.share.Assert;
import oracle.cabo.data.jbo.RootAppModuleRegistry;
import oracle.cabo.data.jbo.def.RootAppModuleDef;
import oracle.cabo.data.jbo.def.RootAppModuleRegistryDef;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.ApplicationModule;

/**
 * PageEvent handler for finding a root ApplicationModule of the page's
 * registry.  The module is taken into use through the registry (from its
 * pool, by the session cookie) and pushed, with its definition, as the
 * "appModule" and "appModuleDef" properties while the child handlers run.
 */
public class FindRootAppModuleEventHandler extends ChainingEventHandler
  implements JboServletConstants
{
  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }

  protected EventResult handleEventImpl(
    BajaContext context,
    Page        page,
    PageEvent   event
    ) throws Throwable
  {
    RootAppModuleRegistry registry = (RootAppModuleRegistry)
      context.getProperty(BC4J_NAMESPACE, REGISTRY_PROPERTY);
    RootAppModuleRegistryDef registryDef = (RootAppModuleRegistryDef)
      context.getProperty(BC4J_NAMESPACE, REGISTRY_DEF_PROPERTY);

    RootAppModuleDef def = registryDef.findRootAppModuleDef(_name);
    Assert.assertion(def != null, "No root application module definition: " + _name);

    ApplicationModule appModule = registry.useRootAppModule(context, _name);

    assertDefFullName(def.getDefFullName(), appModule);

    return handleEventWith(context, page, event,
      new Object[] { APP_MODULE_DEF_PROPERTY, APP_MODULE_PROPERTY },
      new Object[] { def, appModule });
  }

  private String _name;
}
