// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo;

/**
 * A query over a view definition: its own default row set, and the
 * structure of its rows.
 */
public interface ViewObject extends RowSet, StructureDef, ComponentObject
{
  /**
   * Returns the named row set or null; a null name returns this view object.
   */
  public RowSet findRowSet(String name);

  /**
   * Creates a named row set; throws a JboException when the name is taken.
   */
  public RowSet createRowSet(String name);

  public ViewCriteria createViewCriteria();

  /**
   * Filters the query by the criteria (null removes the filter) and runs it again.
   */
  public void applyViewCriteria(ViewCriteria criteria);

  /**
   * Sets the sort order used when the query next runs: comma-separated
   * terms "COLUMN [ASC|DESC]", where COLUMN is an attribute's query column
   * name (or its name), and "A.B" reaches into a Struct attribute.
   */
  public void setOrderByClause(String orderBy);

  public String getOrderByClause();
}
