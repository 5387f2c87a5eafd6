/*
 * Resolves a named view object and its definition for one rendering pass and publishes them in the
 * RenderingContext under the bc4j namespace, together with data wrappers that other bindings read.
 * init reads the app module definition and instance from the context, finds or auto-creates the
 * instance, checks that the two full names agree, then pushes five properties. cleanup pops the
 * same five in reverse order, so each init must be matched by one cleanup on the same context.
 * getDataObject hands out one shared object that looks up 'viewObject' in the context whenever it
 * is used.
 */
package oracle.cabo.data.jbo.ui.data;

import oracle.bali.share.Assert;
import oracle.cabo.data.jbo.def.AppModuleDef;
import oracle.cabo.data.jbo.def.ViewObjectDef;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.jbo.ApplicationModule;
import oracle.jbo.ComponentObject;

/**
 * DataProvider that exposes the properties and methods of ViewObject.
 */

public class ViewObjectDataProvider 
  extends BaseNamedObjectDataProvider
  implements JboUIConstants
{
  /**
   * Expects 'appModuleDef' in the context and a view object definition for this provider's name,
   * since both are dereferenced without a null check. 'appModule' may be absent; then the view
   * object stays null, and null is pushed for both 'viewObject' and 'structDef'.
   */
  public void init(RenderingContext context)
  { 
    AppModuleDef appModuleDef =
      (AppModuleDef)context.getProperty("http://xmlns.oracle.com/uix/bc4j", 
                                        "appModuleDef");
    ApplicationModule appModule = 
      (ApplicationModule)context.getProperty("http://xmlns.oracle.com/uix/bc4j", 
                                             "appModule");

    String name = getName(context); 
    ViewObjectDef viewObjectDef = appModuleDef.findViewObjectDef(name);
    // With no app module there is nothing to search, so the instance is left null instead of
    // calling findViewObject.
    ComponentObject viewObject = (appModule == null) ? null : appModule.findViewObject(name);

    // An instance is created only when the lookup found none, an app module exists to create it
    // in, and the definition allows auto-creation. It is named after this provider and built from
    // the definition's full name.
    if (viewObject == null && appModule != null && viewObjectDef.isAutoCreate())
    {
      viewObject = appModule.createViewObject(name, viewObjectDef.getDefFullName());
    }

    String defFullName = viewObjectDef.getDefFullName();
    // A null definition name or a missing instance skips the check. Otherwise the found or created
    // instance must report the same full name as the definition.
    Assert.assertion((defFullName == null) || (viewObject == null) ||
                     defFullName.equals(viewObject.getDefFullName()),
                     "Inconsistent definition full name: " + defFullName);

    // Populate the rendering context with the 'viewObjectDef' name ...
    RenderingContextUtils.pushProperty(context, 
                                       "http://xmlns.oracle.com/uix/bc4j", 
                                       "viewObjectDef", 
                                       _VIEW_OBJECT_DEF_LOCAL_PROPERTY,
                                       viewObjectDef);

    // Populate the rendering context with the 'viewObject' name ...
    RenderingContextUtils.pushProperty(context, 
                                       "http://xmlns.oracle.com/uix/bc4j", 
                                       "viewObject", 
                                       _VIEW_OBJECT_LOCAL_PROPERTY,
                                       viewObject);

    // Populate context with current ViewObjectData ...
    RenderingContextUtils.pushProperty(context, 
                                       "http://xmlns.oracle.com/uix/bc4j", 
                                       "viewObjectData", 
                                       _VIEW_OBJECT_DATA_LOCAL_PROPERTY, 
                                       _CURRENT_VIEW_OBJECT_DATA);

                  
    // Push the current ViewObject as both the 'structDef' and 'structDefData'
    // names the context ...
    RenderingContextUtils.pushProperty(context, 
                                       "http://xmlns.oracle.com/uix/bc4j", 
                                       "structDef", 
                                       _STRUCT_DEF_LOCAL_PROPERTY,
                                       viewObject);

    // This wrapper holds the view object fixed at init time through a FixedBoundValue, unlike the
    // shared view object data, which reads the context each time it is used.
    StructDefDataSetImpl structDefData = 
      new StructDefDataSetImpl(new FixedBoundValue(viewObject));

    RenderingContextUtils.pushProperty(context, 
                                       "http://xmlns.oracle.com/uix/bc4j", 
                                       "structDefData", 
                                       _STRUCT_DEF_DATA_LOCAL_PROPERTY, 
                                       structDefData);
  }
                                              
  /**
   * Pops in exactly the reverse of init's push order, each with the same private key object used
   * for its push, so the pushes and pops stay nested.
   */
  public void cleanup(RenderingContext context)
  {
    // Clean up our context properties
    RenderingContextUtils.popProperty(context, 
                                      "http://xmlns.oracle.com/uix/bc4j", 
                                      "structDefData", 
                                      _STRUCT_DEF_DATA_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(context, 
                                      "http://xmlns.oracle.com/uix/bc4j", 
                                      "structDef", 
                                      _STRUCT_DEF_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(context, 
                                      "http://xmlns.oracle.com/uix/bc4j", 
                                      "viewObjectData", 
                                      _VIEW_OBJECT_DATA_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(context, 
                                      "http://xmlns.oracle.com/uix/bc4j", 
                                      "viewObject", 
                                      _VIEW_OBJECT_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(context, 
                                      "http://xmlns.oracle.com/uix/bc4j", 
                                      "viewObjectDef", 
                                      _VIEW_OBJECT_DEF_LOCAL_PROPERTY);
  }
  
  /**
   * Ignores the namespace and name, so every lookup gets the same shared object. That object
   * resolves 'viewObject' from the context at the moment it is used.
   */
  public DataObject getDataObject(RenderingContext context, 
                                  String           ns, 
                                  String           name)
  {
    return _CURRENT_VIEW_OBJECT_DATA;
  }

  /**
   * Identity-only key objects; init and cleanup pass the same key for a given property to
   * pushProperty and to the matching popProperty.
   */
  private static final Object _ATTR_DEF_DATA_LOCAL_PROPERTY = new Object();
  private static final Object _STRUCT_DEF_LOCAL_PROPERTY = new Object();
  private static final Object _STRUCT_DEF_DATA_LOCAL_PROPERTY = new Object();
  private static final Object _VIEW_OBJECT_LOCAL_PROPERTY = new Object();
  private static final Object _VIEW_OBJECT_DATA_LOCAL_PROPERTY = new Object();
  private static final Object _VIEW_OBJECT_DEF_LOCAL_PROPERTY = new Object();

  /**
   * Can be static and shared by all instances because it holds no view object itself and reads the
   * 'viewObject' property of the context it is given.
   */
  private static final DataObject _CURRENT_VIEW_OBJECT_DATA = 
        new ViewObjectDataObjectImpl(new ContextPropertyBoundValue(
                                        "http://xmlns.oracle.com/uix/bc4j", "viewObject"));
}
