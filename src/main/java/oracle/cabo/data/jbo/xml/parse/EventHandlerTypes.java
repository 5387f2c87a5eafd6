/*
 * Builds a lookup table from twenty-seven event handler element names to IntrospectionBeanDef
 * entries for the classes in the servlet event package. Fifteen definitions pass a second string
 * argument: thirteen pass 'handlers', 'findByExample' passes 'criteriaRows', and 'setPageProperty'
 * passes 'valueBinding'. The other twelve name only the class. The fields are declared in a
 * different order from the puts, which has no effect because lookup is by key.
 */
package oracle.cabo.data.jbo.xml.parse;

import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.share.xml.beans.BeanDef;
import oracle.cabo.share.xml.beans.IntrospectionBeanDef;

/**
 * TypeMap for the EventHandlers.
 */
class EventHandlerTypes implements JboServletConstants
{
 /**
  * Creates a fresh Hashtable on each call but reuses the static definitions. Class initialization
  * has set every field before this static method runs, so Hashtable.put never receives a null
  * value.
  */
 static Dictionary createTypeMap()
 {
  Dictionary types = new Hashtable();
  types.put("applyParameter", _APPLY_PARAMETER_TYPE);
  types.put("chaining", _CHAINING_TYPE);
  types.put("commit", _COMMIT_TYPE);
  types.put("createRow", _CREATE_ROW_TYPE);
  types.put("executeQuery", _EXECUTE_QUERY_TYPE);
  types.put("findAppModule", _FIND_APP_MODULE_TYPE);
  types.put("findAttrDef", _FIND_ATTR_DEF_TYPE);
  types.put("findAttribute", _FIND_ATTRIBUTE_TYPE);
  types.put("findByExample", _FIND_BY_EXAMPLE_TYPE);
  types.put("findRootAppModule", _FIND_ROOT_APP_MODULE_TYPE);
  types.put("findRow", _FIND_ROW_TYPE);
  types.put("findRowByKey", _FIND_ROW_BY_KEY_TYPE);
  types.put("findRowSet", _FIND_ROW_SET_TYPE);
  types.put("findRowSetIterator", _FIND_ROW_SET_ITERATOR_TYPE);
  types.put("findViewObject", _FIND_VIEW_OBJECT_TYPE);
  types.put("first", _FIRST_TYPE);
  types.put("goto", _GOTO_TYPE);
  types.put("insertRow", _INSERT_ROW_TYPE);
  types.put("last", _LAST_TYPE);
  types.put("next", _NEXT_TYPE);
  types.put("previous", _PREVIOUS_TYPE);
  types.put("removeRow", _REMOVE_ROW_TYPE);
  types.put("rollback", _ROLLBACK_TYPE);
  types.put("setAttribute", _SET_ATTRIBUTE_TYPE);
  types.put("setPageProperty", _SET_PAGE_PROPERTY_TYPE);
  types.put("setRegion", _SET_REGION_TYPE);
  types.put("sort", _SORT_TYPE);
  
  return types;
 }

 /**
  * Among the definitions given only a class name, alongside commit, executeQuery, the row
  * navigation handlers, insertRow, removeRow, rollback and sort.
  */
 private static final BeanDef _APPLY_PARAMETER_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.ApplyParameterEventHandler");

 /**
  * 'chaining' passes 'handlers', the same second argument as createRow, the find handlers,
  * setAttribute and setRegion.
  */
 private static final BeanDef _CHAINING_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.ChainingEventHandler", 
                            "handlers");

 private static final BeanDef _COMMIT_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.CommitEventHandler");

 private static final BeanDef _CREATE_ROW_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.CreateRowEventHandler", 
                            "handlers");

 private static final BeanDef _EXECUTE_QUERY_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.ExecuteQueryEventHandler");

 private static final BeanDef _FIND_ROOT_APP_MODULE_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.FindRootAppModuleEventHandler", 
                            "handlers");

 private static final BeanDef _FIND_APP_MODULE_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.FindAppModuleEventHandler", 
                            "handlers");

 private static final BeanDef _FIND_ATTR_DEF_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.FindAttrDefEventHandler", 
                            "handlers");

 private static final BeanDef _FIND_ATTRIBUTE_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.FindAttributeEventHandler", 
                            "handlers");

 /**
  * 'findByExample' is the only definition whose second argument is 'criteriaRows'.
  */
 private static final BeanDef _FIND_BY_EXAMPLE_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.FindByExampleEventHandler", 
                            "criteriaRows");

 private static final BeanDef _FIND_ROW_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.FindRowEventHandler", 
                            "handlers");

 /**
  * Like findRow, findRowByKey passes 'handlers': its children are the handlers that see the row.
  */
 private static final BeanDef _FIND_ROW_BY_KEY_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.FindRowByKeyEventHandler", 
                            "handlers");

 private static final BeanDef _FIND_ROW_SET_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.FindRowSetEventHandler", 
                            "handlers");

 private static final BeanDef _FIND_ROW_SET_ITERATOR_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.FindRowSetIteratorEventHandler", 
                            "handlers");

 private static final BeanDef _FIND_VIEW_OBJECT_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.FindViewObjectEventHandler", 
                            "handlers");

 /**
  * The navigation handlers first, goto, last, next and previous are defined with the class name
  * alone.
  */
 private static final BeanDef _FIRST_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.FirstEventHandler");
                            
 private static final BeanDef _GOTO_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.GotoEventHandler");
                            
 private static final BeanDef _INSERT_ROW_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.InsertRowEventHandler");

 private static final BeanDef _LAST_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.LastEventHandler");

 private static final BeanDef _NEXT_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.NextEventHandler");

 private static final BeanDef _PREVIOUS_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.PreviousEventHandler");

 private static final BeanDef _REMOVE_ROW_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.RemoveRowEventHandler");

 private static final BeanDef _ROLLBACK_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.RollbackEventHandler");

 private static final BeanDef _SET_ATTRIBUTE_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.SetAttributeEventHandler", 
                            "handlers");

 /**
  * 'setPageProperty' is the only definition whose second argument is 'valueBinding'.
  */
 private static final BeanDef _SET_PAGE_PROPERTY_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.SetPagePropertyEventHandler", 
                            "valueBinding");

 private static final BeanDef _SET_REGION_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.SetRegionEventHandler", 
                            "handlers");

 /**
  * 'sort' is registered last in the table and takes no second argument.
  */
 private static final BeanDef _SORT_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.event.SortEventHandler");
}
