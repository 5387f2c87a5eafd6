package oracle.cabo.data.jbo.ui.data;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.DomainInterface;

/**
 * Data object for one attribute. Every binding is resolved from the rendering context on each
 * call, so one shared instance serves every row and nesting level.
 */
class AttrDataObjectImpl
  implements DataObject, JboUIConstants
{
  public AttrDataObjectImpl(
    BoundValue rowSetValue,
    BoundValue rowValue,
    BoundValue nestedAttrDefsValue,
    BoundValue attrListValue,
    BoundValue attrDefValue)
  {
    _rowSetBinding = rowSetValue;
    _rowBinding = rowValue;
    _nestedAttrDefsBinding = nestedAttrDefsValue;
    _attrListBinding = attrListValue;
    _attrDefBinding = attrDefValue;
  }

  /**
   * Recognises "value", "updateable" and "order"; any other key returns null, and so do "value"
   * and "updateable" where no row is bound. All five bindings are read first, whichever key is
   * asked for.
   */
  public Object selectValue(RenderingContext arg,
                            Object what)
  {
    RowSet rowSet = (RowSet) _rowSetBinding.getValue(arg);

    Row row = (Row) _rowBinding.getValue(arg);

    AttributeDef[] nestedAttrDefs = (AttributeDef[])
                                    _nestedAttrDefsBinding.getValue(arg);

    AttributeList attrList = (AttributeList)
                             _attrListBinding.getValue(arg);

    AttributeDef attrDef = (AttributeDef) _attrDefBinding.getValue(arg);

    if ("value".equals(what))
    {
      // A row scope with no row has no attribute list, and no value
      if (attrList == null)
        return null;

      int attributeIndex = attrDef.getIndex();
      Object value = attrList.getAttribute(attributeIndex);

      // Domain wrappers are unwrapped so callers see the underlying data, not the domain object.
      if (value instanceof DomainInterface)
        value = ((DomainInterface) value).getData();

      return value;
    }
    else if ("updateable".equals(what))
    {
      if (row == null)
        return null;

      // TODO: Need to traverse stack and check!
      int attributeIndex = nestedAttrDefs[0].getIndex();
      // Updateability is checked on the row with the index of the outermost attribute in the
      // nested chain.
      boolean updatable = row.isAttributeUpdateable(attributeIndex);

      return BooleanUtils.getBoolean(updatable);
    }
    else if ("order".equals(what))
    {
      ViewObject viewObject = rowSet.getViewObject();
      String columnNameInQueryWithPopupHint = attrDef.getColumnNameForQuery();

      String orderBy = viewObject.getOrderByClause();

      // The behavior isn't defined if an attribute is used twice
      // in the orderBy clause and has a different sort order.
      // we'll take the first.
      int startColumn = (orderBy != null) ?
                        orderBy.indexOf(columnNameInQueryWithPopupHint) : -1;

      // With no order by clause, or no occurrence of the column text in it, the attribute is
      // unsorted and null is returned. Only the first occurrence is examined.
      if (startColumn == -1)
        return null;

      int endColumn = startColumn + columnNameInQueryWithPopupHint.length();

      // look for ASC
      int asc = orderBy.indexOf("ASC", endColumn);
      int ascEnd = asc + "ASC".length();

      // Only spaces may separate the column from the keyword, and the keyword must end the clause
      // or be followed by a space or comma. Example: in "ENAME ASC, SAL DESC", ENAME gives ASC
      // (comma at index 9) and SAL gives DESC (clause ends at 19).
      if (asc != -1)
      {
        boolean ok = true;

        // ensure there is nothing but whitespace between them
        for (int i = endColumn; i < asc; i++)
        {
          if (orderBy.charAt(i) != ' ')
          {
            ok = false;

            break;
          }
        }

        if (ok)
        {
          // ensure the "ASC" is the end of a token
          ok = (ascEnd == orderBy.length()) ||
               ((orderBy.charAt(ascEnd) == ' ') ||
                (orderBy.charAt(ascEnd) == ','));
        }

        if (ok)
          return "ASC";
      }

      // look for DESC
      int desc = orderBy.indexOf("DESC", endColumn);
      int descEnd = desc + "DESC".length();

      if (desc != -1)
      {
        boolean ok = true;

        // ensure there is nothing but whitespace between them
        for (int i = endColumn; i < desc; i++)
        {
          if (orderBy.charAt(i) != ' ')
          {
            ok = false;

            break;
          }
        }

        if (ok)
        {
          // ensure the "DESC" is the end of a token
          ok = (descEnd == orderBy.length()) ||
               ((orderBy.charAt(descEnd) == ' ') ||
                (orderBy.charAt(descEnd) == ','));
        }

        if (ok)
          return "DESC";

        // A DESC that does not directly follow the column counts as ascending.
        return "ASC";
      }

      // if neither ASC or DESC is present, then it is
      // equivalent to ascending
      return "ASC";
    }

    return null;
  }

  private BoundValue _rowSetBinding;
  private BoundValue _rowBinding;
  private BoundValue _nestedAttrDefsBinding;
  private BoundValue _attrDefBinding;
  private BoundValue _attrListBinding;
}
