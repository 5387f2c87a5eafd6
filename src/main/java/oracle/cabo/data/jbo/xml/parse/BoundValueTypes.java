/*
 * Builds a lookup table from twelve bound value element names to UIBeanDef entries for the classes
 * in the ui data bind package. Element names do not always echo the class name, for example
 * 'messageKey' maps to MessageKeyBoundValue.
 */
package oracle.cabo.data.jbo.xml.parse;

import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.share.xml.beans.BeanDef;
import oracle.cabo.ui.xml.parse.UIBeanDef;

/**
 * TypeMap for the data bindings.
 */
class BoundValueTypes implements JboUIConstants
{
 /**
  * Each call creates a fresh Hashtable, so callers can change their copy freely. The BeanDef
  * values inside it are shared static instances. Class initialization completes before this static
  * method can run, so no null value reaches Hashtable.put, which would reject it.
  */
 static Dictionary createTypeMap()
 {
  Dictionary types = new Hashtable();
  types.put("appModuleProperty", _APP_MODULE_PROPERTY_TYPE);
  types.put("attrProperty", _ATTR_PROPERTY_TYPE);
  types.put("attrDefProperty", _ATTR_DEF_PROPERTY_TYPE);
  types.put("messageKey", _MESSAGE_KEY_TYPE);
  types.put("rowProperty", _ROW_PROPERTY_TYPE);
  types.put("rowSetProperty", _ROW_SET_PROPERTY_TYPE);
  types.put("rowSetIteratorData", _ROW_SET_ITERATOR_DATA_TYPE);
  types.put("rowSetIteratorDefProperty", _ROW_SET_ITERATOR_DEF_PROPERTY_TYPE);
  types.put("rowSetIteratorProperty", _ROW_SET_ITERATOR_PROPERTY_TYPE);
  types.put("structDefProperty", _STRUCT_DEF_PROPERTY_TYPE);
  types.put("viewObjectProperty", _VIEW_OBJECT_PROPERTY_TYPE);
  types.put("validationData", _VALIDATION_DATA_TYPE);
  
  return types;
 }

 private static final BeanDef _ATTR_PROPERTY_TYPE =
   new UIBeanDef("oracle.cabo.data.jbo.ui.data.bind.AttrPropertyBoundValue");
  
 private static final BeanDef _ATTR_DEF_PROPERTY_TYPE =
   new UIBeanDef("oracle.cabo.data.jbo.ui.data.bind.AttrDefPropertyBoundValue");
 private static final BeanDef _ROW_PROPERTY_TYPE =
   new UIBeanDef("oracle.cabo.data.jbo.ui.data.bind.RowPropertyBoundValue");
  
 private static final BeanDef _ROW_SET_PROPERTY_TYPE =
   new UIBeanDef("oracle.cabo.data.jbo.ui.data.bind.RowSetPropertyBoundValue");

 private static final BeanDef _ROW_SET_ITERATOR_PROPERTY_TYPE =
   new UIBeanDef("oracle.cabo.data.jbo.ui.data.bind.RowSetIteratorPropertyBoundValue");

 private static final BeanDef _ROW_SET_ITERATOR_DEF_PROPERTY_TYPE =  
   new UIBeanDef("oracle.cabo.data.jbo.ui.data.bind.RowSetIteratorDefPropertyBoundValue");

 private static final BeanDef _STRUCT_DEF_PROPERTY_TYPE = 
   new UIBeanDef("oracle.cabo.data.jbo.ui.data.bind.StructDefPropertyBoundValue");

 private static final BeanDef _VIEW_OBJECT_PROPERTY_TYPE = 
   new UIBeanDef("oracle.cabo.data.jbo.ui.data.bind.ViewObjectPropertyBoundValue");

 private static final BeanDef _APP_MODULE_PROPERTY_TYPE = 
   new UIBeanDef("oracle.cabo.data.jbo.ui.data.bind.AppModulePropertyBoundValue");

 /**
  * The only entry in this table given a second argument, 'keyBinding', which matches the
  * setKeyBinding setter on ValidationDataBoundValue.
  */
 private static final BeanDef _VALIDATION_DATA_TYPE =
   new UIBeanDef("oracle.cabo.data.jbo.ui.data.bind.ValidationDataBoundValue", 
                 "keyBinding");

 /**
  * Maps 'rowSetIteratorData' to a bound value that returns the context property of the same name.
  */
 private static final BeanDef _ROW_SET_ITERATOR_DATA_TYPE =
   new UIBeanDef("oracle.cabo.data.jbo.ui.data.bind.RowSetIteratorDataBoundValue");

 private static final BeanDef _MESSAGE_KEY_TYPE =
   new UIBeanDef("oracle.cabo.data.jbo.ui.data.bind.MessageKeyBoundValue");

}
