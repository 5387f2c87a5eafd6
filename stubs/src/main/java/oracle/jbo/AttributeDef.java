// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo;

/**
 * The definition of one attribute.
 */
public interface AttributeDef
{
  public String getName();

  public int getIndex();

  /**
   * Returns the java.sql.Types code.
   */
  public int getSQLType();

  public Class getJavaType();

  public boolean isMandatory();

  public boolean isPrimaryKey();

  public String getColumnName();

  /**
   * Returns the column name used in order-by clauses.
   */
  public String getColumnNameForQuery();

  public int getPrecision();

  public int getScale();
}
