package oracle.cabo.ui.data;

/**
 * The naming scheme that flattens the rows of a table into single form
 * field names: a value <code>name</code> of row <code>row</code> in table
 * <code>t</code> is sent as <code>t:row:name</code>, a table-wide value as
 * <code>t:name</code>, and the row count as <code>t:length</code>.
 */
public final class FlattenedDataSet
{
  /**
   * Returns the flattened name of a table-wide value, e.g. "t:selectMode".
   */
  public static String getFlattenedName(String tableName, String name)
  {
    return tableName + _SEPARATOR + name;
  }

  /**
   * Returns the flattened name of a value of one row, e.g. "t:3:ename".
   */
  public static String getFlattenedName(
    String tableName,
    int    row,
    String name)
  {
    return tableName + _SEPARATOR + row + _SEPARATOR + name;
  }

  /**
   * Returns the name under which the row count of the table is sent, e.g.
   * "t:length".
   */
  public static String getLengthKey(String tableName)
  {
    return tableName + _SEPARATOR + _LENGTH;
  }

  private FlattenedDataSet()
  {
  }

  private static final char   _SEPARATOR = ':';
  private static final String _LENGTH    = "length";
}
