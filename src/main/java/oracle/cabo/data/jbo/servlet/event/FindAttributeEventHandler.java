package oracle.cabo.data.jbo.servlet.event;

import java.sql.Types;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.StructureDef;
import oracle.jbo.domain.Struct;

/**
 * PageEvent handler for locating an attribute in a
 * BajaContext, possibly in a struct.
 */
public class FindAttributeEventHandler extends ChainingEventHandler
  implements JboServletConstants
{
  /**
   * Retrieves the name of the attribute being located.
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Sets the name of the attribute being located.
   */
  public void setName(
    String name)
  {
    _name = name;
  }

  /**
   * Sets the Binding which retrieves the attribute name.
   */
  public void setNameBinding(
    Binding binding)
  {
    _nameBinding = binding;
  }

  /**
   * Pushes a fresh depth counter only when a name resolves. posthandle() must resolve the same
   * non-null name, or the counter is never popped.
   */
  protected void
  prehandle(
    BajaContext context,
    Page        page,
    PageEvent   event) throws Throwable
  {
    // The BindingContext class is resolved once and cached in a static field.
    Object bindingContext =
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", 
                          (bindingContextClass == null) ? (bindingContextClass =
                          classForName("oracle.cabo.data.jbo.bind.BindingContext")) : bindingContextClass
                          );
    String name = getName((BindingContext)bindingContext);
    if (name != null)
    {
      // The counter is a one-element array, so recursive levels can bump it in place instead of
      // pushing a new property per level.
      BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                    _NAME_DEPTH_PROPERTY, new int[1]);
      prehandleNested(context, page, event, name);
    }
  }

  protected void posthandle(
    BajaContext context,
    Page        page,
    PageEvent   event
    ) throws Throwable
  {
    // If we put down the name depth, then we should go ahead and try
    // to pop it up
    Object bindingContext =
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", 
                          (bindingContextClass == null) ? (bindingContextClass =
                          classForName("oracle.cabo.data.jbo.bind.BindingContext")) : bindingContextClass
                          );
    String name = getName((BindingContext)bindingContext);
    if (name != null)
    {
      // Depth is 0 when prehandleNested() did not complete even one level. Only the counter is
      // popped then.
      int[] depth = (int[])
        context.getProperty("http://xmlns.oracle.com/uix/bc4j", _NAME_DEPTH_PROPERTY);
      if (depth != null && depth[0] > 0)
        posthandleNested(context, page, event);
      
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                   _NAME_DEPTH_PROPERTY);
     }
  }

  /**
   * Splits a dotted name and handles one segment per level, each relative to the struct pushed by
   * the previous one. For "a.b.c" three levels are pushed, so depth ends at 3.
   */
  protected void prehandleNested(
    BajaContext context,
    Page        page,
    PageEvent   event,
    String      name
    ) throws Throwable
  {
    ((int[]) context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                 _NAME_DEPTH_PROPERTY))[0]++;
    
    // Actually handle the (top level) name in the name
    int separator = name.indexOf('.');
    String topName;
    if (separator != -1)
      topName = name.substring(0, separator);
    else
      topName = name;
    
    // The top segment must be pushed first, because its struct becomes the structDef and attrList
    // that the next segment is resolved against.
    prehandleImpl(context, page, event, topName);
    if (separator >= 0)
    {
      // Recurse with remaining name
      prehandleNested(context, page, event, name.substring(separator + 1));
    }    
    // NOTE: 'posthandle' continues in posthandleNested()
  }
  
  /**
   * Undoes one level per call, innermost first, until the depth counter reaches 0. For "a.b.c" it
   * runs three times.
   */
  protected void posthandleNested(
    BajaContext context,
    Page        page,
    PageEvent   event
    ) throws Throwable
  {
    AttributeDef attrDef = (AttributeDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrDef");
    
    int[] depth = ((int[]) context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                               _NAME_DEPTH_PROPERTY));
    // Decrement before undoing, so the recursion test below sees the levels still left.
    depth[0]--;
      
    posthandleImpl(context, page, event);

    if (depth[0] > 0)
      posthandleNested(context, page, event);
  }

  /**
   * Finds the attribute associated with the name,
   * relative to the structDef and attribute list
   * which are currently in context.
   */
  protected void prehandleImpl(
    BajaContext context,
    Page        page,
    PageEvent   event,
    String      name) throws Throwable
  {
    // Both structDef and attrList must already be in context. attrList may be null.
    StructureDef structDef = (StructureDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "structDef");
    AttributeList attrList =
      (AttributeList) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrList");

    // The order of pushes is attrDef, nestedAttrDefs, then struct or array state, then attribute
    // type. posthandleImpl() pops them in reverse.
    AttributeDef attrDef = structDef.findAttributeDef(name);
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                  "attrDef", attrDef);
    _pushNestedAttrDef(context, attrDef);
    
    // Retrieve the "current" value and "push" it on the context.
    int sqlType = attrDef.getSQLType();
    Object attrType;
    // Only STRUCT changes the context that nested names resolve against.
    switch (sqlType)
    {
      case Types.STRUCT:
        _pushStruct(context, attrList, attrDef);
        attrType = _ATTR_TYPE_STRUCT;
        break;
      case Types.ARRAY:
        _pushArray(context, attrList, attrDef);
        attrType = _ATTR_TYPE_ARRAY;
        break;
      default:
        attrType = _ATTR_TYPE_OTHER;
        break;
    }
    // The type marker tells posthandleImpl() which extra properties to pop.
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                  _ATTR_TYPE_PROPERTY, attrType);
    // NOTE: posthandle() continues in posthandleImpl()
  }

  /**
   * Undoes the effects of prehandleImpl().
   */
  protected void posthandleImpl(
    BajaContext context,
    Page        page,
    PageEvent   event) throws Throwable
  {
    // Must run at the same level as the matching prehandleImpl(), so the type marker on top
    // belongs to this attribute.
    AttributeDef attrDef = (AttributeDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrDef");

    // Pop up the appropriate structure context,
    // if we "pushed" one before.  This is a bit
    // awkward, since we could have multiple
    // push/pops within a scope.  But we should have
    // a consistency check in any case, and in
    // practice it should be okay.
    Object attrType = context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                          _ATTR_TYPE_PROPERTY);
    // The markers are compared by identity, so only the private constants match.
    if (attrType == _ATTR_TYPE_STRUCT)
      _popStruct(context);
    else if (attrType == _ATTR_TYPE_ARRAY)
      _popArray(context);
    
    BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                 _ATTR_TYPE_PROPERTY);
    
    _popNestedAttrDef(context);
    BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "attrDef");
  }

  /**
   * A non-null bound name takes precedence over the fixed name. Null means no name, and
   * prehandle() then does nothing.
   */
  protected String getName(
    BindingContext context
    )
  {
    String name = null;
    if (_nameBinding != null)
      name = (String) _nameBinding.getValue(context);
    if (name == null)
      name = _name;
    return name;
  }

  private void _pushStruct(
    BajaContext context,
    AttributeList attrList,
    AttributeDef attrDef
    )
  {
    // A null attribute list, or a null attribute value, falls back to an empty struct of the
    // attribute's Java type.
    Struct struct = attrList != null ?
      (Struct) attrList.getAttribute(attrDef.getIndex()) : null;
    if (struct == null)
    {
      Class javaType = attrDef.getJavaType();
      try
      {
        // This needs an accessible no-argument constructor. Failures are wrapped in
        // UnhandledException.
        struct = (Struct) javaType.newInstance();
      }
      catch (IllegalAccessException ae)
      {
        throw new UnhandledException(ae);
      }
      catch (InstantiationException ie)
      {
        throw new UnhandledException(ie);
      }
    }
    StructureDef structDef = struct.getStructureDef();
    // The struct becomes the attribute list for the next nested segment, and its definition
    // becomes the structDef.
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                  "attrList", struct);
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                  "structDef", structDef);    
  }

  private void _pushArray(
    BajaContext context,
    AttributeList attrList,
    AttributeDef attrDef
    ) 
  {
    // We don't deal with arrays yet
  }
  
  /**
   * Pops in the reverse order of _pushStruct().
   */
  private void _popStruct(
    BajaContext context
    )
  {
    BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "structDef");
    BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "attrList");
  }
  
  private void _popArray(
    BajaContext context
    )
  {
  }

  // We "push" (and "pop") a stack of nested attrDefs, where the
  // last element is the current "attrDef".  Whenever an attrDef
  // is pushed, the nested defs must be pushed as well.
  private void _pushNestedAttrDef(BajaContext context, AttributeDef attrDef)
  {
    // Builds a new array rather than changing the one in context, so popping restores the outer
    // level's array. Pushing b onto [a] gives [a, b].
    AttributeDef[] nestedAttrDefs =
      (AttributeDef[]) context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                           "nestedAttrDefs");
    int len = nestedAttrDefs != null ?
      nestedAttrDefs.length : 0;
    AttributeDef[] newNestedAttrDefs = new AttributeDef[len+1];
    if (nestedAttrDefs != null)
      System.arraycopy(nestedAttrDefs, 0, newNestedAttrDefs, 0, len);
    newNestedAttrDefs[len] = attrDef;
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                  "nestedAttrDefs",
                                  newNestedAttrDefs);
  }
  
  private void _popNestedAttrDef(BajaContext context)
  {
    BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                 "nestedAttrDefs");
  }

  /**
   * A missing class surfaces as NoClassDefFoundError rather than a checked exception.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Property keys are private Object instances, so they cannot collide with string keys.
   */
  private static final Object _ATTR_TYPE_PROPERTY = new Object();
  private static final Object _ATTR_TYPE_LOCAL_PROPERTY = new Object();

  // The attribute we've located is a struct.
  private static final Object _ATTR_TYPE_STRUCT = new Object();
  // The attribute we've located is an array.
  private static final Object _ATTR_TYPE_ARRAY = new Object();
  // None of the above
  private static final Object _ATTR_TYPE_OTHER = new Object();

  // Key for the counter of nested names currently handled.
  private static final Object _NAME_DEPTH_PROPERTY = new Object();
  private static final Object _NAME_DEPTH_LOCAL_PROPERTY = new Object();

  private String _name;
  private Binding _nameBinding;
  static Class bindingContextClass;
}
