// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo;

/**
 * The rows of a view object's query. A row set is its own default iterator.
 */
public interface RowSet extends RowSetIterator
{
  public ViewObject getViewObject();

  /**
   * Drops the rows and named iterators, so the query runs again on next
   * use; a named row set is also removed from its view object.
   */
  public void closeRowSet();

  /**
   * Creates a named iterator; throws a JboException when the name is taken.
   */
  public RowSetIterator createRowSetIterator(String name);

  /**
   * Returns the named iterator or null; a null name returns this row set.
   */
  public RowSetIterator findRowSetIterator(String name);

  /**
   * A forward-only row set refuses previous().
   */
  public void setForwardOnly(boolean forwardOnly);

  public boolean isExecuted();

  public long getEstimatedRowCount();

  /**
   * Runs the query: the stored rows and the rows inserted in this
   * transaction, less the removed ones, filtered by the view criteria and
   * sorted by the order-by clause. Currency is cleared.
   */
  public void executeQuery();
}
