/*
 * Looks up the view object named by _name in the application module in context, along with its
 * definition. When the module has no such object and the definition allows auto-creation, it is
 * created from the definition's full name. Either path then goes through assertDefFullName. Then
 * it runs the chained child handlers with the definition and view object pushed as properties.
 */
package oracle.cabo.data.jbo.servlet.event;

import oracle.bali.share.Assert;
import oracle.cabo.data.jbo.def.AppModuleDef;
import oracle.cabo.data.jbo.def.ViewObjectDef;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.ApplicationModule;
import oracle.jbo.ViewObject;

/**
 * PageEvent handler for finding (and, if its definition allows, creating) a
 * ViewObject of the application module in context.  While the child
 * handlers run it is pushed as "viewObject" and as "structDef", with its
 * definition as "viewObjectDef".
 */
public class FindViewObjectEventHandler extends ChainingEventHandler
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
    AppModuleDef appModuleDef = (AppModuleDef)
      context.getProperty(BC4J_NAMESPACE, APP_MODULE_DEF_PROPERTY);
    ApplicationModule appModule = (ApplicationModule)
      context.getProperty(BC4J_NAMESPACE, APP_MODULE_PROPERTY);

    // The definition is looked up first, so an unknown name fails this assertion before the module
    // is queried or changed.
    ViewObjectDef def = appModuleDef.findViewObjectDef(_name);
    Assert.assertion(def != null, "No view object definition: " + _name);

    ViewObject viewObject = appModule.findViewObject(_name);
    // Creation happens only when the lookup found nothing; an existing view object is reused as
    // is.
    if ((viewObject == null) && def.isAutoCreate())
      viewObject = appModule.createViewObject(_name, def.getDefFullName());
    Assert.assertion(viewObject != null, "No view object: " + _name);

    assertDefFullName(def.getDefFullName(), viewObject);

    // The same view object is pushed twice, since SetRegionEventHandler reads the "structDef"
    // property as a StructureDef describing the attributes.
    return handleEventWith(context, page, event,
      new Object[] { VIEW_OBJECT_DEF_PROPERTY, VIEW_OBJECT_PROPERTY,
                     STRUCT_DEF_PROPERTY },
      new Object[] { def, viewObject, viewObject });
  }

  private String _name;
}
