package oracle.cabo.data.jbo.ui.data;

import java.sql.Types;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.jbo.AttributeDef;

/**
 * Implementation of a data object that reads an attribute definition.
 * "fullName" is the dotted path of the nested definitions (e.g.
 * "Address.City"), the same text the setAttribute event handler uses as
 * its parameter name and message key.
 */
class AttrDefDataObjectImpl implements DataObject, JboUIConstants
{
  public AttrDefDataObjectImpl(
    BoundValue attrDefValue,
    BoundValue nestedAttrDefsValue)
  {
    _attrDefBinding = attrDefValue;
    _nestedAttrDefsBinding = nestedAttrDefsValue;
  }

  /**
   * Every selector yields null without a definition. Unknown selectors
   * also give null.
   */
  public Object selectValue(RenderingContext context, Object selector)
  {
    AttributeDef attrDef = (AttributeDef)_attrDefBinding.getValue(context);
    if (attrDef == null)
      return null;

    if ("attrDef".equals(selector))
      return attrDef;
    if ("name".equals(selector))
      return attrDef.getName();
    if ("fullName".equals(selector))
    {
      AttributeDef[] nestedAttrDefs = (AttributeDef[])
        _nestedAttrDefsBinding.getValue(context);
      if ((nestedAttrDefs == null) || (nestedAttrDefs.length == 0))
        return attrDef.getName();
      return getFullName(nestedAttrDefs);
    }
    if ("columnName".equals(selector))
      return attrDef.getColumnName();
    if ("columnNameForQuery".equals(selector))
      return attrDef.getColumnNameForQuery();
    if ("javaType".equals(selector))
    {
      Class javaType = attrDef.getJavaType();
      return (javaType != null) ? javaType.getName() : null;
    }
    if ("sqlType".equals(selector))
      return getSQLTypeName(attrDef.getSQLType());
    if ("mandatory".equals(selector))
      return BooleanUtils.getBoolean(attrDef.isMandatory());
    if ("primaryKey".equals(selector))
      return BooleanUtils.getBoolean(attrDef.isPrimaryKey());
    if ("precision".equals(selector))
      return IntegerUtils.getInteger(attrDef.getPrecision());
    if ("scale".equals(selector))
      return IntegerUtils.getInteger(attrDef.getScale());

    return null;
  }

  /**
   * Joins the names with dots, e.g. {Address, City} gives "Address.City".
   */
  static String getFullName(AttributeDef[] attrDefs)
  {
    StringBuffer buffer = new StringBuffer(32);
    for (int i = 0; i < attrDefs.length; i++)
    {
      if (i > 0)
        buffer.append('.');
      buffer.append(attrDefs[i].getName());
    }

    return buffer.toString();
  }

  /**
   * Returns the path of an attribute of the innermost struct: the nested
   * definitions up to and including the last STRUCT one (the struct whose
   * attributes are in scope), followed by the attribute. Scalar attributes
   * at the end of the nested definitions are not part of the path, so
   * inside the scope of "Dname" the attribute "Loc" is still "Loc".
   */
  static AttributeDef[] getStructPath(
    AttributeDef[] nestedAttrDefs,
    AttributeDef   attrDef)
  {
    int prefixLength = 0;
    if (nestedAttrDefs != null)
    {
      for (int i = nestedAttrDefs.length - 1; i >= 0; i--)
      {
        if (nestedAttrDefs[i].getSQLType() == Types.STRUCT)
        {
          prefixLength = i + 1;
          break;
        }
      }
    }

    AttributeDef[] path = new AttributeDef[prefixLength + 1];
    if (prefixLength > 0)
      System.arraycopy(nestedAttrDefs, 0, path, 0, prefixLength);
    path[prefixLength] = attrDef;
    return path;
  }

  /**
   * Returns the name (a JboUIConstants SQL_TYPE_ value) of a java.sql.Types
   * code; unknown codes give "other".
   */
  static String getSQLTypeName(int sqlType)
  {
    switch (sqlType)
    {
      case Types.ARRAY:         return SQL_TYPE_ARRAY;
      case Types.BIGINT:        return SQL_TYPE_BIGINT;
      case Types.BINARY:        return SQL_TYPE_BINARY;
      case Types.BIT:           return SQL_TYPE_BIT;
      case Types.BLOB:          return SQL_TYPE_BLOB;
      case Types.CHAR:          return SQL_TYPE_CHAR;
      case Types.CLOB:          return SQL_TYPE_CLOB;
      case Types.DATE:          return SQL_TYPE_DATE;
      case Types.DECIMAL:       return SQL_TYPE_DECIMAL;
      case Types.DISTINCT:      return SQL_TYPE_DISTINCT;
      case Types.DOUBLE:        return SQL_TYPE_DOUBLE;
      case Types.FLOAT:         return SQL_TYPE_FLOAT;
      case Types.INTEGER:       return SQL_TYPE_INTEGER;
      case Types.JAVA_OBJECT:   return SQL_TYPE_JAVA_OBJECT;
      case Types.LONGVARBINARY: return SQL_TYPE_LONGVARBINARY;
      case Types.LONGVARCHAR:   return SQL_TYPE_LONGVARCHAR;
      case Types.NULL:          return SQL_TYPE_NULL;
      case Types.NUMERIC:       return SQL_TYPE_NUMERIC;
      case Types.REAL:          return SQL_TYPE_REAL;
      case Types.REF:           return SQL_TYPE_REF;
      case Types.SMALLINT:      return SQL_TYPE_SMALLINT;
      case Types.STRUCT:        return SQL_TYPE_STRUCT;
      case Types.TIME:          return SQL_TYPE_TIME;
      case Types.TIMESTAMP:     return SQL_TYPE_TIMESTAMP;
      case Types.TINYINT:       return SQL_TYPE_TINYINT;
      case Types.VARBINARY:     return SQL_TYPE_VARBINARY;
      case Types.VARCHAR:       return SQL_TYPE_VARCHAR;
      default:                  return SQL_TYPE_OTHER;
    }
  }

  private final BoundValue _attrDefBinding;
  private final BoundValue _nestedAttrDefsBinding;
}
