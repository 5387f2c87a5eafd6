/*
 * Resolves a possibly dotted attribute name against the structure definition in the rendering
 * context and exposes the resolved definition to the enclosed nodes. init walks the name one
 * segment at a time, starting from the "structDef" and "nestedAttrDefs" already in scope, and
 * builds the attribute's path. It then pushes the last definition, the path and one shared data
 * object under private keys. cleanup pops the same three in reverse order, so each init needs a
 * matching cleanup on the same context. getDataObject hands out that shared object, which reads
 * the innermost pushed values on each call.
 */
package oracle.cabo.data.jbo.ui.data;

import java.sql.Types;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.jbo.AttributeDef;
import oracle.jbo.StructureDef;
import oracle.jbo.domain.Struct;

/**
 * Named object data provider for the definition of an attribute of the
 * current structure definition, with no row needed. A dotted name
 * ("Address.City") reaches into STRUCT attributes. It pushes "attrDef",
 * "nestedAttrDefs" (the attribute's path) and "attrDefData".
 */
public class AttrDefDataProvider
       extends BaseNamedObjectDataProvider
       implements JboUIConstants
{
  /**
   * A null name pushes nothing.
   */
  @Override
  public void init(RenderingContext context)
  {
    String name = getName(context);
    if (name == null)
      return;

    // An enclosing scope must supply "structDef", because the loop calls findAttributeDef on it
    // without a null check.
    StructureDef structDef = (StructureDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "structDef");
    AttributeDef[] nestedAttrDefs = (AttributeDef[])
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "nestedAttrDefs");

    // path stays null until the first segment is found; only that segment keeps the outer struct
    // prefix from getStructPath.
    AttributeDef[] path = null;
    int start = 0;
    while (true)
    {
      // Example: with no nested definitions in scope, "Address.City" first gives "Address", so
      // path is {Address}, structDef becomes Address's structure and start is 8. The next pass
      // finds no dot, takes "City" and gives {Address, City}.
      int dotIndex = name.indexOf('.', start);
      String attrName = (dotIndex != -1) ?
                        name.substring(start, dotIndex) : name.substring(start);

      // The segment must name an attribute of the current structure
      AttributeDef attrDef = structDef.findAttributeDef(attrName);
      if (attrDef == null)
        throw new IllegalArgumentException("No attribute " + attrName +
                                           " in " + name);

      // Later segments are plain appends, because their structure is the one just entered.
      path = (path == null) ?
        AttrDefDataObjectImpl.getStructPath(nestedAttrDefs, attrDef) :
        _append(path, attrDef);

      // Every segment before the last must be a STRUCT attribute, or _getStructureDef throws.
      if (dotIndex == -1)
        break;

      structDef = _getStructureDef(attrDef);
      start = dotIndex + 1;
    }

    // These are pushed in the order attrDef, nestedAttrDefs, attrDefData; cleanup pops them in the
    // reverse order.
    RenderingContextUtils.pushProperty(context,
                                       "http://xmlns.oracle.com/uix/bc4j",
                                       "attrDef",
                                       _ATTR_DEF_LOCAL_PROPERTY,
                                       path[path.length - 1]);
    RenderingContextUtils.pushProperty(context,
                                       "http://xmlns.oracle.com/uix/bc4j",
                                       "nestedAttrDefs",
                                       _NESTED_ATTR_DEFS_LOCAL_PROPERTY,
                                       path);
    RenderingContextUtils.pushProperty(context,
                                       "http://xmlns.oracle.com/uix/bc4j",
                                       "attrDefData",
                                       _ATTR_DEF_DATA_LOCAL_PROPERTY,
                                       _CURRENT_ATTR_DEF_DATA);
  }

  /**
   * Pops in the reverse of init's order; a null name pops nothing, as it
   * pushed nothing.
   */
  @Override
  public void cleanup(RenderingContext context)
  {
    // The name must evaluate as it did in init, so the pops here match the pushes made there.
    if (getName(context) == null)
      return;

    RenderingContextUtils.popProperty(context,
                                      "http://xmlns.oracle.com/uix/bc4j",
                                      "attrDefData",
                                      _ATTR_DEF_DATA_LOCAL_PROPERTY);
    RenderingContextUtils.popProperty(context,
                                      "http://xmlns.oracle.com/uix/bc4j",
                                      "nestedAttrDefs",
                                      _NESTED_ATTR_DEFS_LOCAL_PROPERTY);
    RenderingContextUtils.popProperty(context,
                                      "http://xmlns.oracle.com/uix/bc4j",
                                      "attrDef",
                                      _ATTR_DEF_LOCAL_PROPERTY);
  }

  /**
   * Gives the shared attribute definition data object for (bc4j, attrDef);
   * other names give null.
   */
  @Override
  public DataObject getDataObject(
    RenderingContext  context,
    String            namespace,
    String            localName)
  {
    if ("http://xmlns.oracle.com/uix/bc4j".equals(namespace) &&
        "attrDef".equals(localName))
      return _CURRENT_ATTR_DEF_DATA;

    return null;
  }

  private static AttributeDef[] _append(
    AttributeDef[] path,
    AttributeDef   attrDef)
  {
    // This builds a new array one element longer, so the array passed in is left unchanged.
    AttributeDef[] newPath = new AttributeDef[path.length + 1];
    System.arraycopy(path, 0, newPath, 0, path.length);
    newPath[path.length] = attrDef;
    return newPath;
  }

  /**
   * The structure of a STRUCT attribute, from a new instance of its Java
   * type.
   */
  private static StructureDef _getStructureDef(AttributeDef attrDef)
  {
    if (attrDef.getSQLType() != Types.STRUCT)
      throw new IllegalArgumentException("Attribute " + attrDef.getName() +
                                         " is not a struct");
    try
    {
      // The Java type needs an accessible no-argument constructor; the new instance is used only
      // to read its structure definition.
      return ((Struct)attrDef.getJavaType().newInstance()).getStructureDef();
    }
    catch (IllegalAccessException e)
    {
      // The checked reflection exceptions are rethrown unchecked, so init declares no exceptions.
      throw new UnhandledException(e);
    }
    catch (InstantiationException e)
    {
      throw new UnhandledException(e);
    }
  }

  /**
   * These three identity objects are keys that only this class holds, and they tie each pop to the
   * push that matches it.
   */
  private static final Object _ATTR_DEF_LOCAL_PROPERTY = new Object();
  private static final Object _ATTR_DEF_DATA_LOCAL_PROPERTY = new Object();
  private static final Object _NESTED_ATTR_DEFS_LOCAL_PROPERTY = new Object();

  /**
   * Reads the innermost pushed "attrDef" and "nestedAttrDefs" on each use.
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
