// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.server;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jbo.JboException;
import oracle.jbo.Key;

/**
 * The working rows of one view definition in one transaction: rows fetched
 * from the store (by stored row), rows created, and the row sets showing them.
 */
final class EntityCache
{
  EntityCache(TransactionImpl transaction, ViewDef def)
  {
    _transaction = transaction;
    _def = def;
    _table = Store.getTable(def);
  }

  ViewDef getDef()
  {
    return _def;
  }

  TransactionImpl getTransaction()
  {
    return _transaction;
  }

  /**
   * Returns the working rows of the stored rows not removed here, then the
   * new rows inserted into a row set.
   */
  Vector query()
  {
    Vector rows = new Vector();
    Store.StoredRow[] stored = Store.snapshot(_table);
    for (int i = 0; i < stored.length; i++)
    {
      RowImpl row = (RowImpl)_fetched.get(stored[i]);
      if (row == null)
      {
        row = new RowImpl(this, stored[i]);
        _fetched.put(stored[i], row);
      }
      if (row.getState() != RowImpl.REMOVED)
        rows.addElement(row);
    }
    for (int i = 0; i < _created.size(); i++)
    {
      RowImpl row = (RowImpl)_created.elementAt(i);
      if (row.isInserted())
        rows.addElement(row);
    }
    return rows;
  }

  RowImpl createRow()
  {
    RowImpl row = new RowImpl(this, null);
    _created.addElement(row);
    return row;
  }

  void removeRow(RowImpl row)
  {
    _created.removeElement(row);
    row.setState(RowImpl.REMOVED);
    for (int i = 0; i < _rowSets.size(); i++)
      ((RowSetImpl)_rowSets.elementAt(i)).rowRemoved(row);
  }

  void register(RowSetImpl rowSet)
  {
    _rowSets.addElement(rowSet);
  }

  void unregister(RowSetImpl rowSet)
  {
    _rowSets.removeElement(rowSet);
  }

  /**
   * Throws when a changed row is invalid or locked elsewhere, or a new key
   * is taken. The caller holds Store.LOCK.
   */
  void check()
  {
    HashSet keys = new HashSet();
    for (int i = 0; i < _table.rows.size(); i++)
    {
      Store.StoredRow stored = (Store.StoredRow)_table.rows.elementAt(i);
      RowImpl row = (RowImpl)_fetched.get(stored);
      if (row == null)
      {
        keys.add(key(stored.values));
        continue;
      }
      int state = row.getState();
      if (state != RowImpl.REMOVED)
        keys.add(row.getKey());
      if ((state == RowImpl.MODIFIED) || (state == RowImpl.REMOVED))
      {
        if ((stored.lockHolder != null) && (stored.lockHolder != _transaction))
          throw new JboException("A row of " + _def.getName() + " is locked by another transaction");
      }
      if (state == RowImpl.MODIFIED)
        row.validate();
    }
    for (int i = 0; i < _created.size(); i++)
    {
      RowImpl row = (RowImpl)_created.elementAt(i);
      if (row.getState() != RowImpl.NEW)
        continue;
      row.validate();
      if (!keys.add(row.getKey()))
        throw new JboException("Key " + row.getKey() + " already exists in " + _def.getName());
    }
  }

  /**
   * Stores the changes and releases this transaction's locks. The caller
   * holds Store.LOCK and has called check().
   */
  void post()
  {
    Vector fetched = new Vector(_fetched.values());
    for (int i = 0; i < fetched.size(); i++)
    {
      RowImpl row = (RowImpl)fetched.elementAt(i);
      if (row.getState() == RowImpl.MODIFIED)
      {
        row.getStored().values = Values.copyAll(row.getValues());
        row.setState(RowImpl.UNMODIFIED);
      }
      else if (row.getState() == RowImpl.REMOVED)
      {
        _table.rows.removeElement(row.getStored());
        _fetched.remove(row.getStored());
      }
    }
    Vector created = (Vector)_created.clone();
    for (int i = 0; i < created.size(); i++)
    {
      RowImpl row = (RowImpl)created.elementAt(i);
      if (row.getState() != RowImpl.NEW)
        continue;
      Store.StoredRow stored = new Store.StoredRow(Values.copyAll(row.getValues()));
      _table.rows.addElement(stored);
      row.setStored(stored);
      row.setState(RowImpl.UNMODIFIED);
      _created.removeElement(row);
      _fetched.put(stored, row);
    }
    _unlock();
  }

  /**
   * Drops every working row; the row sets query again on next use. The
   * caller holds Store.LOCK.
   */
  void discard()
  {
    for (Enumeration en = _fetched.elements(); en.hasMoreElements();)
      ((RowImpl)en.nextElement()).setState(RowImpl.REMOVED);
    for (int i = 0; i < _created.size(); i++)
      ((RowImpl)_created.elementAt(i)).setState(RowImpl.REMOVED);
    _fetched.clear();
    _created.removeAllElements();
    _unlock();
    for (int i = 0; i < _rowSets.size(); i++)
      ((RowSetImpl)_rowSets.elementAt(i)).reset();
  }

  private void _unlock()
  {
    for (int i = 0; i < _table.rows.size(); i++)
    {
      Store.StoredRow stored = (Store.StoredRow)_table.rows.elementAt(i);
      if (stored.lockHolder == _transaction)
        stored.lockHolder = null;
    }
  }

  /**
   * Returns the key of a row of this view definition with these values.
   */
  Key key(Object[] values)
  {
    int[] indexes = _def.getKeyIndexes();
    Object[] keyValues = new Object[indexes.length];
    for (int i = 0; i < indexes.length; i++)
      keyValues[i] = values[indexes[i]];
    return new Key(keyValues);
  }

  private final TransactionImpl _transaction;
  private final ViewDef _def;
  private final Store.Table _table;
  private final Hashtable _fetched = new Hashtable();
  private final Vector _created = new Vector();
  private final Vector _rowSets = new Vector();
}
