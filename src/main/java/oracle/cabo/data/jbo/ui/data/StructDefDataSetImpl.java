package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.jbo.AttributeDef;
import oracle.jbo.StructureDef;

/**
 * DataSet of the attribute definitions of a structure definition (a view
 * object or a Struct), in index order; each item is an attribute
 * definition data object. As a data object it knows "structDef".
 */
class StructDefDataSetImpl implements DataSet, JboUIConstants
{
  /**
   * The binding is also read without a rendering context (getLength,
   * getItem), so it must not need one (a fixed value does not).
   */
  public StructDefDataSetImpl(BoundValue binding)
  {
    _binding = binding;
  }

  public Object selectValue(RenderingContext context, Object selector)
  {
    if ("structDef".equals(selector))
      return _binding.getValue(context);

    return null;
  }

  public int getLength()
  {
    AttributeDef[] attrDefs = _getAttributeDefs();
    return (attrDefs != null) ? attrDefs.length : 0;
  }

  /**
   * The item's "fullName" is the attribute's path from the struct in scope
   * when it is read.
   */
  public DataObject getItem(int index)
  {
    AttributeDef[] attrDefs = _getAttributeDefs();
    if (attrDefs == null)
      return null;

    AttributeDef attrDef = attrDefs[index];
    return new AttrDefDataObjectImpl(new FixedBoundValue(attrDef),
                                     new StructPathBoundValue(attrDef));
  }

  private AttributeDef[] _getAttributeDefs()
  {
    StructureDef structDef = (StructureDef)_binding.getValue(null);
    return (structDef != null) ? structDef.getAttributeDefs() : null;
  }

  /**
   * The nested attribute definitions of an attribute of the struct in
   * scope.
   */
  private static class StructPathBoundValue implements BoundValue
  {
    public StructPathBoundValue(AttributeDef attrDef)
    {
      _attrDef = attrDef;
    }

    public Object getValue(RenderingContext context)
    {
      AttributeDef[] nestedAttrDefs = (context != null) ?
        (AttributeDef[])context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                            "nestedAttrDefs") : null;
      return AttrDefDataObjectImpl.getStructPath(nestedAttrDefs, _attrDef);
    }

    private final AttributeDef _attrDef;
  }

  private final BoundValue _binding;
}
