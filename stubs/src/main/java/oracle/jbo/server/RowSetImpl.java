// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.server;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jbo.JboException;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;

/**
 * A row set of a view object; it is its own default iterator.
 */
class RowSetImpl extends RowIteratorImpl implements RowSet
{
  RowSetImpl(ViewObjectImpl viewObject, String name, EntityCache cache)
  {
    super(name);
    _viewObject = viewObject;
    _cache = cache;
    cache.register(this);
  }

  /**
   * Returns the owning view object; the view object returns itself.
   */
  ViewObjectImpl getViewObjectImpl()
  {
    return _viewObject;
  }

  RowSetImpl getRowSetImpl()
  {
    return this;
  }

  EntityCache getCache()
  {
    return _cache;
  }

  /**
   * Returns the rows, running the query first if it has not run.
   */
  Vector getRows()
  {
    if (!_executed)
      executeQuery();
    return _rows;
  }

  public RowSet getRowSet()
  {
    return this;
  }

  public ViewObject getViewObject()
  {
    return getViewObjectImpl();
  }

  public void closeRowSetIterator()
  {
    resetIterator();
  }

  public void closeRowSet()
  {
    _iterators.clear();
    _rows = new Vector();
    _executed = false;
    resetCurrency();
    if (getViewObjectImpl() != this)
    {
      getViewObjectImpl().removeRowSet(this);
      _cache.unregister(this);
    }
  }

  public RowSetIterator createRowSetIterator(String name)
  {
    // A null name throws in this stub. In ADF Business Components, createRowSetIterator(null) is
    // allowed and gives an iterator with a generated name.
    if ((name == null) || _iterators.containsKey(name))
      throw new JboException("Cannot create the row set iterator " + name);
    RowSetIteratorImpl iterator = new RowSetIteratorImpl(this, name);
    _iterators.put(name, iterator);
    return iterator;
  }

  public RowSetIterator findRowSetIterator(String name)
  {
    return (name == null) ? this : (RowSetIterator)_iterators.get(name);
  }

  public void setForwardOnly(boolean forwardOnly)
  {
    _forwardOnly = forwardOnly;
  }

  boolean isForwardOnly()
  {
    return _forwardOnly;
  }

  public boolean isExecuted()
  {
    return _executed;
  }

  public long getEstimatedRowCount()
  {
    return getRows().size();
  }

  public void executeQuery()
  {
    _rows = getViewObjectImpl().query(_cache);
    _executed = true;
    resetCurrency();
    for (Enumeration en = _iterators.elements(); en.hasMoreElements();)
      ((RowIteratorImpl)en.nextElement()).resetCurrency();
  }

  void insertAt(int index, RowImpl row)
  {
    _rows.insertElementAt(row, index);
    row.setInserted();
    rowInserted(index);
    for (Enumeration en = _iterators.elements(); en.hasMoreElements();)
      ((RowIteratorImpl)en.nextElement()).rowInserted(index);
  }

  void rowRemoved(RowImpl row)
  {
    int index = _rows.indexOf(row);
    if (index < 0)
      return;
    _rows.removeElementAt(index);
    rowRemoved(index, _rows.size());
    for (Enumeration en = _iterators.elements(); en.hasMoreElements();)
      ((RowIteratorImpl)en.nextElement()).rowRemoved(index, _rows.size());
  }

  void removeIterator(RowSetIteratorImpl iterator)
  {
    _iterators.remove(iterator.getName());
  }

  /**
   * Drops the rows so the query runs again on next use; used by rollback.
   */
  void reset()
  {
    _rows = new Vector();
    _executed = false;
    resetCurrency();
    for (Enumeration en = _iterators.elements(); en.hasMoreElements();)
      ((RowIteratorImpl)en.nextElement()).resetCurrency();
  }

  private final ViewObjectImpl _viewObject;
  private final EntityCache _cache;
  private final Hashtable _iterators = new Hashtable();
  private Vector _rows = new Vector();
  private boolean _executed;
  private boolean _forwardOnly;
}
