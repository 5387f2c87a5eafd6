/*
 * Binds a component to one attribute, or to a dotted path through struct attributes, by pushing
 * rendering context properties per name segment in init and popping them in cleanup. init pushes a
 * fresh depth counter and calls _init, which resolves one segment, pushes its def, type marker,
 * data objects and nested-def array, and recurses on the rest of the name. Each struct segment
 * also pushes the struct as the new attribute list and its structure def, so the next segment is
 * looked up inside it. cleanup has _cleanup pop one segment per counted level, innermost first,
 * and then pops the counter.
 */
package oracle.cabo.data.jbo.ui.data;

import java.sql.Types;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.StructureDef;
import oracle.jbo.domain.Array;
import oracle.jbo.domain.Struct;

/**
 * Named object data provider for components which are bound to
 * attributes in a View Object Row.
 */
public class AttrDataProvider
       extends BaseNamedObjectDataProvider
       implements JboUIConstants
{
  /**
   * A null name pushes nothing, and cleanup makes the same null test, so the two calls stay
   * paired.
   */
  public void init(RenderingContext context)
  {
    String name = getName(context);
    if (name != null)
    {
      // A fresh one-element counter is pushed for this component, so a nested provider keeps its
      // own count, and popping it in cleanup restores the outer counter.
      RenderingContextUtils.pushProperty(context,
                                         "http://xmlns.oracle.com/uix/bc4j",
                                         _NAME_DEPTH_PROPERTY,
                                         _NAME_DEPTH_LOCAL_PROPERTY,
                                         new int[1]);
      _init(context, name);
    }
  }

  public void cleanup(RenderingContext context)
  {
    // The name cannot change during component rendering
    String name = getName(context);
    if (name != null)
    {
      int[] depth = (int[]) context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                                _NAME_DEPTH_PROPERTY);
      // depth[0] equals the number of name segments _init handled, for example 3 for "a.b.c".
      if ((depth != null) && (depth[0] > 0))
      {
        // Unwind every nested level pushed by _init
        _cleanup(context);
      }

      // The counter is popped last, after _cleanup has finished reading it.
      RenderingContextUtils.popProperty(context,
                                        "http://xmlns.oracle.com/uix/bc4j",
                                        _NAME_DEPTH_PROPERTY,
                                        _NAME_DEPTH_LOCAL_PROPERTY);
    }
  }

  /**
   * Only two local names in this namespace are served, and any other namespace or name gives null.
   * The objects returned are the shared static instances, the same ones _init pushes.
   */
  public DataObject getDataObject(
    RenderingContext  context, 
    String            namespace,
    String            localName)
  {
    if ("http://xmlns.oracle.com/uix/bc4j".equals(namespace))
    {
      if ("attrDef".equals(localName))
      {
        return _CURRENT_ATTR_DEF_DATA;
      }
      else if ("attr".equals(localName))
      {
        return _CURRENT_ATTR_DATA;
      }
    }

    return null;
  }

  /**
   * Handles one name segment per call. For "addr.city", "addr" is found in the current structDef,
   * and if it is a struct it is pushed, so the recursive call finds "city" inside it. A non-struct
   * segment leaves structDef unchanged, so a following segment is looked up in the same structure.
   */
  private void _init(RenderingContext context,
                     String name)
  {
    // Keep track of how deep our name stack is
    int[] depth = (int[]) context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                              _NAME_DEPTH_PROPERTY);
    // Counts segments, so that _cleanup knows how many levels to pop.
    depth[0]++;

    // Dotted names are handled one segment per recursion level
    int dotIndex = name.indexOf('.');
    // Only the text before the first dot is resolved here, and the rest goes to the recursive call
    // at the end.
    String attrName = (dotIndex != -1) ?
                      name.substring(0, dotIndex) : name;

    // Use the current struct def to find the attr def.
    AttributeDef attrDef = ((StructureDef)
                            context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                                "structDef")).findAttributeDef(attrName);

    // The list is whatever was last pushed under attrList, and _pushStruct replaces it for nested
    // segments.
    AttributeList list = (AttributeList)
                         context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                             "attrList");
    Object attrType;

    // The SQL type picks the marker pushed below, and _cleanup reads the marker back to decide
    // whether struct properties must be popped.
    switch (attrDef.getSQLType())
    {
      case Types.STRUCT :
      {
        _pushStruct(context, list, attrDef);
        attrType = _ATTR_TYPE_STRUCT;

        break;
      }
      case Types.ARRAY :
      {
        _pushArray(context, list, attrDef);
        attrType = _ATTR_TYPE_ARRAY;

        break;
      }
      default :
        attrType = _ATTR_TYPE_OTHER;

        break;
    }

    // The marker is one of three identity objects, compared with == in _cleanup.
    RenderingContextUtils.pushProperty(context,
                                       "http://xmlns.oracle.com/uix/bc4j",
                                       _ATTR_TYPE_PROPERTY,
                                       _ATTR_TYPE_LOCAL_PROPERTY,
                                       attrType);

    RenderingContextUtils.pushProperty(context,
                                       "http://xmlns.oracle.com/uix/bc4j",
                                       "attrDef",
                                       _ATTR_DEF_LOCAL_PROPERTY,
                                       attrDef);

    RenderingContextUtils.pushProperty(context,
                                       "http://xmlns.oracle.com/uix/bc4j",
                                       "attrDefData",
                                       _ATTR_DEF_DATA_LOCAL_PROPERTY,
                                       _CURRENT_ATTR_DEF_DATA);

    RenderingContextUtils.pushProperty(context,
                                       "http://xmlns.oracle.com/uix/bc4j",
                                       "attrData",
                                       _ATTR_DATA_LOCAL_PROPERTY,
                                       _CURRENT_ATTR_DATA);

    // Pushed last, so _cleanup pops it first.
    _pushNestedAttrDef(context, attrDef);

    // Recursing after all pushes puts inner segments above outer ones in every property stack,
    // matching the innermost-first pops.
    if (dotIndex >= 0)
      _init(context, name.substring(dotIndex + 1));
  }

  /**
   * Pops in the reverse of the order _init pushes, one segment per call, and recurses until the
   * counter reaches zero.
   */
  private void _cleanup(RenderingContext context)
  {
    _popNestedAttrDef(context);
    RenderingContextUtils.popProperty(context,
                                      "http://xmlns.oracle.com/uix/bc4j",
                                      "attrData",
                                      _ATTR_DATA_LOCAL_PROPERTY);
    RenderingContextUtils.popProperty(context,
                                      "http://xmlns.oracle.com/uix/bc4j",
                                      "attrDefData",
                                      _ATTR_DEF_DATA_LOCAL_PROPERTY);
    RenderingContextUtils.popProperty(context,
                                      "http://xmlns.oracle.com/uix/bc4j",
                                      "attrDef",
                                      _ATTR_DEF_LOCAL_PROPERTY);

    // The marker must be read before it is popped, because popping restores the outer segment's
    // marker.
    Object attrType = context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                          _ATTR_TYPE_PROPERTY);

    RenderingContextUtils.popProperty(context,
                                      "http://xmlns.oracle.com/uix/bc4j",
                                      _ATTR_TYPE_PROPERTY,
                                      _ATTR_TYPE_LOCAL_PROPERTY);

    if (attrType == _ATTR_TYPE_STRUCT)
      _popStruct(context);
    else if (attrType == _ATTR_TYPE_ARRAY)
      _popArray(context);

    // Inform the depth tracker that we've emerged
    int[] depth = (int[]) context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                              _NAME_DEPTH_PROPERTY);
    // Recursion stops at zero, leaving the counter at zero for cleanup to pop.
    depth[0]--;

    // Possibly cleanup some more
    if (depth[0] > 0)
      _cleanup(context);
  }

  /**
   * Makes the struct attribute the new attrList and its structure def the new structDef, so the
   * next name segment resolves inside it. When the list holds no struct, a new instance of the
   * attribute's Java type is made with its no-argument constructor so that a structure def is
   * still available.
   */
  private void _pushStruct(RenderingContext context,
                           AttributeList attrList,
                           AttributeDef attrDef)
  {
    Struct struct = (Struct) attrList.getAttribute(attrDef.getIndex());

    if (struct == null)
    {
      Class k = attrDef.getJavaType();
      try
      {
        // Reflective failures are rethrown unchecked, wrapped in UnhandledException.
        struct = (Struct) k.newInstance();
      }
      catch (IllegalAccessException e)
      {
        throw new UnhandledException(e);
      }
      catch (InstantiationException e)
      {
        throw new UnhandledException(e);
      }
    }

    StructureDef structDef = struct.getStructureDef();

    // Pushed in the order attrList, structDef, structDefData, and _popStruct pops them in reverse.
    RenderingContextUtils.pushProperty(context,
                                       "http://xmlns.oracle.com/uix/bc4j",
                                       "attrList",
                                       _ATTR_LIST_LOCAL_PROPERTY,
                                       struct);

    RenderingContextUtils.pushProperty(context,
                                       "http://xmlns.oracle.com/uix/bc4j",
                                       "structDef",
                                       _STRUCT_DEF_LOCAL_PROPERTY,
                                       structDef);

    // Also push the struct def data
    StructDefDataSetImpl dataSetImpl = 
      new StructDefDataSetImpl(new FixedBoundValue(structDef));
      
    RenderingContextUtils.pushProperty(context,
                                       "http://xmlns.oracle.com/uix/bc4j",
                                       "structDefData",
                                       _STRUCT_DEF_DATA_LOCAL_PROPERTY,
                                       dataSetImpl);
  }

  private void _pushArray(RenderingContext context,
                          AttributeList attrList,
                          AttributeDef attrDef)
  {
    Array array = (Array) attrList.getAttribute(attrDef.getIndex());
  }

  /**
   * Builds a new array one longer than the current one, with attrDef appended, so [a] becomes [a,
   * b]. The outer array is not changed, so popping restores it exactly. With no current array the
   * result holds only attrDef.
   */
  private void _pushNestedAttrDef(RenderingContext context,
                                  AttributeDef attrDef)
  {

    AttributeDef[] nestedAttrDefs =
      (AttributeDef[]) context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                           "nestedAttrDefs");

    int previousLength = (nestedAttrDefs != null) ? nestedAttrDefs.length : 0;

    AttributeDef[] newNestedAttrDefs =
      new AttributeDef[previousLength + 1];

    if (nestedAttrDefs != null)
    {
      System.arraycopy(nestedAttrDefs,
                       0,
                       newNestedAttrDefs,
                       0,
                       previousLength);
    }

    newNestedAttrDefs[previousLength] = attrDef;

    RenderingContextUtils.pushProperty(context,
                                       "http://xmlns.oracle.com/uix/bc4j",
                                       "nestedAttrDefs",
                                       _NESTED_ATTR_DEFS_LOCAL_PROPERTY,
                                       newNestedAttrDefs);
  }

  private void _popNestedAttrDef(RenderingContext context)
  {
    RenderingContextUtils.popProperty(context,
                                      "http://xmlns.oracle.com/uix/bc4j",
                                      "nestedAttrDefs",
                                      _NESTED_ATTR_DEFS_LOCAL_PROPERTY);
  }

  private void _popArray(RenderingContext context)
  {
  }

  private void _popStruct(RenderingContext context)
  {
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
                                      "attrList",
                                      _ATTR_LIST_LOCAL_PROPERTY);
  }

  /////////////////////////
  // Constants: Local Property Tokens
  /////////////////////////

  private static final Object _ATTR_DATA_LOCAL_PROPERTY =
    new Object();
  /**
   * Each pushed property has its own local token, under which the saved outer value is kept until
   * the matching pop.
   */
  private static final Object _ATTR_DEF_LOCAL_PROPERTY =
    new Object();
  private static final Object _ATTR_DEF_DATA_LOCAL_PROPERTY =
    new Object();
  private static final Object _ATTR_LIST_LOCAL_PROPERTY =
    new Object();
  private static final Object _NESTED_ATTR_DEFS_LOCAL_PROPERTY =
    new Object();
  private static final Object _STRUCT_DEF_LOCAL_PROPERTY =
    new Object();
  private static final Object _STRUCT_DEF_DATA_LOCAL_PROPERTY =
    new Object();
  /**
   * Key under which the current segment's type marker is kept.
   */
  private static final Object _ATTR_TYPE_PROPERTY =
    new Object();
  private static final Object _ATTR_TYPE_LOCAL_PROPERTY =
    new Object();
  /**
   * Type markers, compared by identity in _cleanup.
   */
  private static final Object _ATTR_TYPE_STRUCT =
    new Object();
  private static final Object _ATTR_TYPE_ARRAY =
    new Object();
  private static final Object _ATTR_TYPE_OTHER =
    new Object();
  /**
   * Key for the per-component int[1] depth counter pushed by init.
   */
  private static final Object _NAME_DEPTH_PROPERTY =
    new Object();
  private static final Object _NAME_DEPTH_LOCAL_PROPERTY =
    new Object();

  /////////////////////////
  // Cached Data Objects
  /////////////////////////

  private static final DataObject _CURRENT_ATTR_DATA =
    new AttrDataObjectImpl(
            new ContextPropertyBoundValue(
                    "http://xmlns.oracle.com/uix/bc4j", 
                    "rowSet"),
            new ContextPropertyBoundValue(
                    "http://xmlns.oracle.com/uix/bc4j", 
                    "row"),
            new ContextPropertyBoundValue(
                    "http://xmlns.oracle.com/uix/bc4j", 
                    "nestedAttrDefs"),
            new ContextPropertyBoundValue(
                    "http://xmlns.oracle.com/uix/bc4j", 
                    "attrList"),
            new ContextPropertyBoundValue(
                    "http://xmlns.oracle.com/uix/bc4j", 
                    "attrDef"));
            
  /**
   * One instance serves every scope, because it holds bindings to the attrDef and nestedAttrDefs
   * context properties rather than fixed values.
   */
  private static final DataObject _CURRENT_ATTR_DEF_DATA =
    new AttrDefDataObjectImpl(
            new ContextPropertyBoundValue(
                    "http://xmlns.oracle.com/uix/bc4j", 
                    "attrDef"),
            new ContextPropertyBoundValue(
                    "http://xmlns.oracle.com/uix/bc4j", 
                    "nestedAttrDefs"));
}
