// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.server;

import java.util.Vector;

import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;

/**
 * Currency and range over the rows of a row set. The current index is -1
 * before the first row and the row count after the last one.
 */
abstract class RowIteratorImpl implements RowSetIterator
{
  RowIteratorImpl(String name)
  {
    _name = name;
  }

  abstract RowSetImpl getRowSetImpl();

  public String getName()
  {
    return _name;
  }

  /**
   * This stub searches only the rows this row set already holds, unlike ADF, whose findByKey can
   * also query the database for a row not yet fetched.
   */
  public Row[] findByKey(Key key, int max)
  {
    Vector found = new Vector();
    if (key != null)
    {
      Vector rows = _rows();
      for (int i = 0; i < rows.size(); i++)
      {
        Row row = (Row)rows.elementAt(i);
        if (key.equals(row.getKey()))
        {
          found.addElement(row);
          if ((max > 0) && (found.size() >= max))
            break;
        }
      }
    }
    Row[] result = new Row[found.size()];
    found.copyInto(result);
    return result;
  }

  public Row createRow()
  {
    return getRowSetImpl().getCache().createRow();
  }

  public void insertRow(Row row)
  {
    RowSetImpl rowSet = getRowSetImpl();
    if (!(row instanceof RowImpl) || (((RowImpl)row).getCache() != rowSet.getCache()) ||
        (((RowImpl)row).getState() == RowImpl.REMOVED))
      throw new JboException("The row cannot be inserted into " + rowSet.getName());
    Vector rows = _rows();
    int index = rows.indexOf(row);
    if (index < 0)
    {
      index = ((_current >= 0) && (_current < rows.size())) ? _current : rows.size();
      rowSet.insertAt(index, (RowImpl)row);
    }
    _setCurrent(index);
  }

  public void setCurrentRow(Row row)
  {
    if (row == null)
    {
      _current = -1;
      return;
    }
    int index = _rows().indexOf(row);
    if (index >= 0)
      _setCurrent(index);
  }

  public Row getCurrentRow()
  {
    Vector rows = _rows();
    return ((_current >= 0) && (_current < rows.size())) ? (Row)rows.elementAt(_current) : null;
  }

  public Row first()
  {
    return _moveTo(0);
  }

  public Row next()
  {
    return _moveTo(Math.max(_current, -1) + 1);
  }

  public Row previous()
  {
    if (getRowSetImpl().isForwardOnly())
      throw new JboException("The row set " + getRowSetImpl().getName() + " is forward only");
    return _moveTo(Math.min(_current, _rows().size()) - 1);
  }

  public Row last()
  {
    return _moveTo(_rows().size() - 1);
  }

  public boolean hasNext()
  {
    return _current + 1 < _rows().size();
  }

  public boolean hasPrevious()
  {
    return Math.min(_current, _rows().size()) > 0;
  }

  public int getRangeSize()
  {
    return _rangeSize;
  }

  public void setRangeSize(int size)
  {
    _rangeSize = size;
    if (getCurrentRow() != null)
      _scrollTo(_current);
  }

  public int getRangeStart()
  {
    return _rangeStart;
  }

  public void setRangeStart(int start)
  {
    int count = _rows().size();
    _rangeStart = Math.max(0, Math.min(start, count - 1));
    if ((_current < _rangeStart) ||
        ((_rangeSize > 0) && (_current >= _rangeStart + _rangeSize)))
      _current = (_rangeStart < count) ? _rangeStart : -1;
  }

  public int getRowCount()
  {
    return _rows().size();
  }

  public int getRowCountInRange()
  {
    int count = _rows().size() - _rangeStart;
    if ((_rangeSize > 0) && (count > _rangeSize))
      count = _rangeSize;
    return Math.max(count, 0);
  }

  public boolean setCurrentRowAtRangeIndex(int index)
  {
    if ((index < 0) || (index >= getRowCountInRange()))
      return false;
    _current = _rangeStart + index;
    return true;
  }

  /**
   * Clears currency and moves the range to the start.
   */
  void resetCurrency()
  {
    _current = -1;
    _rangeStart = 0;
  }

  /**
   * Resets currency and the range size.
   */
  void resetIterator()
  {
    resetCurrency();
    _rangeSize = -1;
  }

  void rowInserted(int index)
  {
    if (_current >= index)
      _current++;
  }

  void rowRemoved(int index, int count)
  {
    if (_current > index)
      _current--;
    if (_current >= count)
      _current = count - 1;
    if (_rangeStart >= count)
      _rangeStart = Math.max(0, count - 1);
  }

  private Vector _rows()
  {
    return getRowSetImpl().getRows();
  }

  private Row _moveTo(int index)
  {
    int count = _rows().size();
    if (index < 0)
    {
      _current = -1;
      return null;
    }
    if (index >= count)
    {
      _current = count;
      return null;
    }
    _setCurrent(index);
    return getCurrentRow();
  }

  private void _setCurrent(int index)
  {
    _current = index;
    _scrollTo(index);
  }

  // Moves the range the least that brings the row at that index into it.
  private void _scrollTo(int index)
  {
    if (index < _rangeStart)
      _rangeStart = index;
    else if ((_rangeSize > 0) && (index >= _rangeStart + _rangeSize))
      _rangeStart = index - _rangeSize + 1;
  }

  private final String _name;
  private int _current = -1;
  private int _rangeStart = 0;
  private int _rangeSize = -1;
}
