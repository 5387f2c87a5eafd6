package oracle.cabo.data.jbo.servlet.event;

import oracle.bali.share.Assert;
import oracle.cabo.data.jbo.def.AppModuleDef;
import oracle.cabo.data.jbo.def.NestedAppModuleDef;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.ApplicationModule;

/**
 * PageEvent handler for finding (and locating) an ApplicationModule.
 */
public class FindAppModuleEventHandler extends ChainingEventHandler 
{
  public String getName()
  {
    return _name;
  }
  
  public void setName(
    String name)
  {
    _name = name;
  }
  
  /**
   * Looks up the nested module called _name under the module currently in context and exposes it
   * to the chained handlers. The current module and its definition are restored before returning.
   */
  protected EventResult 
  handleEventImpl(
    BajaContext context,
    Page        page,
    PageEvent   event
    ) throws Throwable
  {
    AppModuleDef appModuleDef = (AppModuleDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "appModuleDef");
    ApplicationModule appModule = (ApplicationModule)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "appModule");

    // Both the nested definition and the nested module are looked up by the same _name.
    NestedAppModuleDef nestedDef = appModuleDef.findAppModuleDef(_name);
    ApplicationModule module = appModule.findApplicationModule(_name);

    // Create the nested module if it doesn't exist yet and its
    // definition allows auto-creation
    if (module == null && nestedDef.isAutoCreate())
    {
      String defFullName = nestedDef.getDefFullName();
      // module can still be null when the definition does not auto-create; it is then pushed as
      // null.
      module = appModule.createApplicationModule(_name, defFullName);
    }

    // A null definition name or a missing module skips the consistency check of the nested
    // definition against the nested module (the enclosing scope checked the parent).
    String defFullName = nestedDef.getDefFullName();
    Assert.assertion((defFullName == null) || (module == null) ||
      (defFullName.equals(module.getDefFullName()))
      ,"Inconsistent definition full name: " + defFullName);

    // These are pushed in the order definition, then module. The pops after the chain run in
    // reverse order.
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j",
      "appModuleDef", nestedDef);
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j",
      "appModule", module);

    // The chain sees the nested module as "appModule" only during this call.
    try
    {
      return super.handleEventImpl(context, page, event);
    }
    finally
    {
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j",
        "appModule");
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j",
        "appModuleDef");
    }
  }

  private String _name;
}
