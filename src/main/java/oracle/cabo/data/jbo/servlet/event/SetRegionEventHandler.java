package oracle.cabo.data.jbo.servlet.event;

import java.sql.Types;

import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.AttributeDef;
import oracle.jbo.StructureDef;

/**
 * Sets the attributes of a region: the attribute list in context (the
 * "attrList" property, a Row or a Struct) described by the "structDef"
 * property.
 * <p>
 * When automatic, every attribute of the structDef is set from the request
 * parameter named by its dotted path (as SetAttributeEventHandler does),
 * skipping scalar attributes whose parameter was not sent; then the child
 * handlers run.  Otherwise only the child handlers run.
 */
public class SetRegionEventHandler extends ChainingEventHandler
  implements JboServletConstants
{
  public SetRegionEventHandler()
  {
  }

  /**
   * Returns whether every attribute of the region is set.
   */
  public boolean getAutomatic()
  {
    return _automatic;
  }

  /**
   * Sets whether every attribute of the region is set.
   */
  public void setAutomatic(boolean automatic)
  {
    _automatic = automatic;
  }

  /**
   * Sets the binding giving the automatic flag; a non-null Boolean from it
   * wins over the fixed flag.
   */
  public void setAutomaticBinding(Binding binding)
  {
    _automaticBinding = binding;
  }

  protected EventResult handleEventImpl(
    BajaContext context,
    Page        page,
    PageEvent   event
    ) throws Throwable
  {
    BindingContext bctx = (BindingContext)
      context.getProperty(BC4J_NAMESPACE, BindingContext.class);

    if (_isAutomatic(bctx))
    {
      StructureDef structDef = (StructureDef)
        context.getProperty(BC4J_NAMESPACE, STRUCT_DEF_PROPERTY);
      AttributeDef[] attrDefs = structDef.getAttributeDefs();
      String prefix = _getPathPrefix(context);

      for (int i = 0; i < attrDefs.length; i++)
      {
        String name = attrDefs[i].getName();
        // Scalars not sent with the request are left alone; structs always
        // run, their own attributes are checked one by one.
        if ((attrDefs[i].getSQLType() != Types.STRUCT) &&
            (event.getParameter(prefix + name) == null))
          continue;

        SetAttributeEventHandler handler = new SetAttributeEventHandler();
        handler.setName(name);
        handler.setAutomatic(true);
        handler.handleEvent(context, page, event);
      }
    }

    return super.handleEventImpl(context, page, event);
  }

  private boolean _isAutomatic(BindingContext bctx)
  {
    if (_automaticBinding != null)
    {
      Boolean b = (Boolean) _automaticBinding.getValue(bctx);
      if (b != null)
        return b.booleanValue();
    }

    return _automatic;
  }

  // The dotted path of the struct being set, with a trailing dot, or "" at
  // the top level (e.g. "Address." inside the struct attribute Address)
  private static String _getPathPrefix(BajaContext context)
  {
    AttributeDef[] nested = (AttributeDef[])
      context.getProperty(BC4J_NAMESPACE, NESTED_ATTR_DEFS_PROPERTY);
    if (nested == null)
      return "";

    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < nested.length; i++)
      buffer.append(nested[i].getName()).append('.');
    return buffer.toString();
  }

  private boolean _automatic;
  private Binding _automaticBinding;
}
