/*
 * Builds a lookup table from eight data provider element names to UIBeanDef entries for the
 * provider classes in the ui data package, such as 'viewObject' for ViewObjectDataProvider.
 */
package oracle.cabo.data.jbo.xml.parse;

import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.share.xml.beans.BeanDef;
import oracle.cabo.ui.xml.parse.UIBeanDef;

/**
 * TypeMap for the dataProviders.
 */
class DataProviderTypes implements JboUIConstants
{
 /**
  * Returns a new Hashtable per call holding the shared static definitions. Keys are distinct, so
  * no entry replaces another.
  */
 static Dictionary createTypeMap()
 {
  Dictionary types = new Hashtable();
  types.put("appModule", _APP_MODULE_TYPE);
  types.put("attr", _ATTR_TYPE);
  types.put("attrDef", _ATTR_DEF_TYPE);
  types.put("rootAppModule", _ROOT_APP_MODULE_TYPE);
  types.put("rowSet", _ROW_SET_TYPE);
  types.put("rowSetIterator", _ROW_SET_ITERATOR_TYPE);
  types.put("row", _ROW_TYPE);
  types.put("viewObject", _VIEW_OBJECT_TYPE);
  
  return types;
 }

 private static final BeanDef _ATTR_TYPE = 
  new UIBeanDef("oracle.cabo.data.jbo.ui.data.AttrDataProvider");
 private static final BeanDef _ATTR_DEF_TYPE = 
  new UIBeanDef("oracle.cabo.data.jbo.ui.data.AttrDefDataProvider");
 private static final BeanDef _APP_MODULE_TYPE =
  new UIBeanDef("oracle.cabo.data.jbo.ui.data.AppModuleDataProvider");
 private static final BeanDef _ROOT_APP_MODULE_TYPE =
   new UIBeanDef("oracle.cabo.data.jbo.ui.data.RootAppModuleDataProvider");

 private static final BeanDef _ROW_SET_TYPE =
   new UIBeanDef("oracle.cabo.data.jbo.ui.data.RowSetDataProvider");

 private static final BeanDef _ROW_SET_ITERATOR_TYPE =
  new UIBeanDef("oracle.cabo.data.jbo.ui.data.RowSetIteratorDataProvider");

 private static final BeanDef _ROW_TYPE = 
  new UIBeanDef("oracle.cabo.data.jbo.ui.data.RowDataProvider");

 /**
  * The class named here is the provider that pushes the view object properties into the rendering
  * context during init.
  */
 private static final BeanDef _VIEW_OBJECT_TYPE =
  new UIBeanDef("oracle.cabo.data.jbo.ui.data.ViewObjectDataProvider");
}
