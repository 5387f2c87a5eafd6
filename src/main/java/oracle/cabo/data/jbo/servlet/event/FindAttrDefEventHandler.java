package oracle.cabo.data.jbo.servlet.event;

import java.sql.Types;

import oracle.bali.share.Assert;
import oracle.bali.share.util.UnhandledException;
import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.AttributeDef;
import oracle.jbo.StructureDef;
import oracle.jbo.domain.Struct;

/**
 * PageEvent handler for finding an attribute definition of the structDef in
 * context, with no attribute value.  A dotted name ("Address.City") goes
 * through the definitions of the struct attributes on its way.  While the
 * child handlers run the definition is pushed as "attrDef", and the path of
 * definitions (appended to any path already in context) as
 * "nestedAttrDefs".
 */
public class FindAttrDefEventHandler extends ChainingEventHandler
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

  /**
   * Sets the Binding which gives the name; a non-null name from it wins
   * over the fixed name.
   */
  public void setNameBinding(Binding binding)
  {
    _nameBinding = binding;
  }

  protected EventResult handleEventImpl(
    BajaContext context,
    Page        page,
    PageEvent   event
    ) throws Throwable
  {
    String name = null;
    if (_nameBinding != null)
      name = (String) _nameBinding.getValue((BindingContext)
               context.getProperty(BC4J_NAMESPACE, BindingContext.class));
    if (name == null)
      name = _name;

    StructureDef structDef = (StructureDef)
      context.getProperty(BC4J_NAMESPACE, STRUCT_DEF_PROPERTY);
    AttributeDef[] nested = (AttributeDef[])
      context.getProperty(BC4J_NAMESPACE, NESTED_ATTR_DEFS_PROPERTY);
    String[] segments = name.split("\\.");

    int length = (nested != null) ? nested.length : 0;
    AttributeDef[] path = new AttributeDef[length + segments.length];
    if (nested != null)
      System.arraycopy(nested, 0, path, 0, length);

    AttributeDef attrDef = null;
    for (int i = 0; i < segments.length; i++)
    {
      if (i > 0)
        structDef = _getStructDef(attrDef);
      attrDef = structDef.findAttributeDef(segments[i]);
      Assert.assertion(attrDef != null, "No attribute definition: " + name);
      path[length + i] = attrDef;
    }

    return handleEventWith(context, page, event,
      new Object[] { ATTR_DEF_PROPERTY, NESTED_ATTR_DEFS_PROPERTY },
      new Object[] { attrDef, path });
  }

  // The definition of a struct attribute's type, from an empty instance of
  // its Java type (as FindAttributeEventHandler does for a null struct)
  private static StructureDef _getStructDef(AttributeDef attrDef)
  {
    Assert.assertion(attrDef.getSQLType() == Types.STRUCT,
                     "Not a struct attribute: " + attrDef.getName());
    try
    {
      return ((Struct) attrDef.getJavaType().newInstance()).getStructureDef();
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

  private String _name;
  private Binding _nameBinding;
}
