/*
 * Builds a lookup table from five binding element names to IntrospectionBeanDef entries, each
 * naming a binding class in the servlet bind package by its fully qualified class name.
 */
package oracle.cabo.data.jbo.xml.parse;

import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.share.xml.beans.BeanDef;
import oracle.cabo.share.xml.beans.IntrospectionBeanDef;

class BindingTypes implements JboServletConstants
{
 /**
  * Returns a new Hashtable on every call, but its values are the shared static definitions below.
  * The static fields are set during class initialization before this method runs, so Hashtable.put
  * never gets a null value.
  */
 static Dictionary createTypeMap()
 {
  Dictionary types = new Hashtable();
  types.put("parameter",    _PARAMETER_TYPE);
  types.put("parameterKey", _PARAMETER_KEY_TYPE);
  types.put("propertyKey",  _PROPERTY_KEY_TYPE);
  types.put("selectionKey", _SELECTION_KEY_TYPE);
  types.put("stringKey",    _STRING_KEY_TYPE);
  
  return types;
 }

 private static final BeanDef _PARAMETER_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.bind.ParameterBinding");
  
 private static final BeanDef _PARAMETER_KEY_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.bind.ParameterKeyBinding");

 private static final BeanDef _PROPERTY_KEY_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.bind.PropertyKeyBinding");

 private static final BeanDef _SELECTION_KEY_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.bind.SelectionKeyBinding");

 private static final BeanDef _STRING_KEY_TYPE =
   new IntrospectionBeanDef("oracle.cabo.data.jbo.servlet.bind.StringKeyBinding");
  
}
