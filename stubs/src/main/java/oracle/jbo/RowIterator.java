// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo;

/**
 * Currency and a range over the rows of a row set. Each call that reads
 * rows first runs the row set's query if it has not run.
 */
public interface RowIterator
{
  /**
   * Returns up to max rows (all when max is not positive) whose key equals
   * the given one; a null key finds nothing.
   */
  public Row[] findByKey(Key key, int max);

  /**
   * Creates a new row in the transaction, not yet in any row set; it is
   * stored on commit once an attribute has been set.
   */
  public Row createRow();

  /**
   * Inserts the row at the current row (at the end when there is none) and
   * makes it current.
   */
  public void insertRow(Row row);

  /**
   * Makes the row current; null clears currency, and a row not in the row
   * set leaves currency as it is.
   */
  public void setCurrentRow(Row row);

  public Row getCurrentRow();

  public Row first();

  /**
   * Moves to the next row; past the last one returns null.
   */
  public Row next();

  /**
   * Moves to the previous row; before the first one returns null. Throws a
   * JboException on a forward-only row set.
   */
  public Row previous();

  public Row last();

  public boolean hasNext();

  public boolean hasPrevious();

  /**
   * Returns the range size; -1 (the default) means all rows from the range start.
   */
  public int getRangeSize();

  /**
   * Sets the range size; the range start moves if the current row would
   * fall outside the range.
   */
  public void setRangeSize(int size);

  public int getRangeStart();

  /**
   * Moves the range; a current row outside it moves to the range start.
   */
  public void setRangeStart(int start);

  public int getRowCount();

  public int getRowCountInRange();

  /**
   * Makes the row at that index within the range current; false when there is none.
   */
  public boolean setCurrentRowAtRangeIndex(int index);
}
