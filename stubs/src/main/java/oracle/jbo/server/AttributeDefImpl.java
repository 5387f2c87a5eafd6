// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.server;

import oracle.jbo.AttributeDef;

/**
 * An attribute definition read from a definition file.
 */
final class AttributeDefImpl implements AttributeDef
{
  AttributeDefImpl(
    String  name,
    int     index,
    int     sqlType,
    Class   javaType,
    boolean primaryKey,
    boolean mandatory,
    String  columnName,
    int     precision,
    int     scale)
  {
    _name = name;
    _index = index;
    _sqlType = sqlType;
    _javaType = javaType;
    _primaryKey = primaryKey;
    _mandatory = mandatory;
    _columnName = columnName;
    _precision = precision;
    _scale = scale;
  }

  public String getName()
  {
    return _name;
  }

  public int getIndex()
  {
    return _index;
  }

  public int getSQLType()
  {
    return _sqlType;
  }

  public Class getJavaType()
  {
    return _javaType;
  }

  public boolean isMandatory()
  {
    return _mandatory;
  }

  public boolean isPrimaryKey()
  {
    return _primaryKey;
  }

  public String getColumnName()
  {
    return _columnName;
  }

  public String getColumnNameForQuery()
  {
    return _columnName;
  }

  public int getPrecision()
  {
    return _precision;
  }

  public int getScale()
  {
    return _scale;
  }

  public String toString()
  {
    return _name;
  }

  private final String  _name;
  private final int     _index;
  private final int     _sqlType;
  private final Class   _javaType;
  private final boolean _primaryKey;
  private final boolean _mandatory;
  private final String  _columnName;
  private final int     _precision;
  private final int     _scale;
}
