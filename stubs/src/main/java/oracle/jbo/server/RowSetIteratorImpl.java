// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.server;

import oracle.jbo.RowSet;

/**
 * A named iterator of a row set.
 */
final class RowSetIteratorImpl extends RowIteratorImpl
{
  RowSetIteratorImpl(RowSetImpl rowSet, String name)
  {
    super(name);
    _rowSet = rowSet;
  }

  RowSetImpl getRowSetImpl()
  {
    return _rowSet;
  }

  public RowSet getRowSet()
  {
    return _rowSet;
  }

  public void closeRowSetIterator()
  {
    _rowSet.removeIterator(this);
    resetIterator();
  }

  private final RowSetImpl _rowSet;
}
