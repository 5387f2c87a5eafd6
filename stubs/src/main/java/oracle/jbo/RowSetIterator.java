// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo;

/**
 * A named iterator over a row set, with currency and a range of its own.
 */
public interface RowSetIterator extends RowIterator
{
  public RowSet getRowSet();

  public String getName();

  /**
   * Removes a named iterator from its row set; the row set's own (default)
   * iterator is reset to no currency and the default range.
   */
  public void closeRowSetIterator();
}
