// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.server;

import java.util.Hashtable;
import java.util.Vector;

import oracle.jbo.JboException;

/**
 * The stored (committed) rows of every view definition, shared by all
 * modules in this JVM, as a database would be. A table starts with its
 * view definition's starting rows. All access holds LOCK.
 */
final class Store
{
  private Store()
  {
  }

  static final Object LOCK = new Object();

  static Table getTable(ViewDef def)
  {
    synchronized (LOCK)
    {
      Table table = (Table)_TABLES.get(def.getFullName());
      if (table == null)
      {
        table = new Table();
        Vector startRows = def.getStartRows();
        for (int i = 0; i < startRows.size(); i++)
          table.rows.addElement(new StoredRow(Values.copyAll((Object[])startRows.elementAt(i))));
        _TABLES.put(def.getFullName(), table);
      }
      return table;
    }
  }

  static StoredRow[] snapshot(Table table)
  {
    synchronized (LOCK)
    {
      StoredRow[] rows = new StoredRow[table.rows.size()];
      table.rows.copyInto(rows);
      return rows;
    }
  }

  static void lock(StoredRow row, TransactionImpl transaction)
  {
    synchronized (LOCK)
    {
      if ((row.lockHolder != null) && (row.lockHolder != transaction))
        throw new JboException("The row is locked by another transaction");
      row.lockHolder = transaction;
    }
  }

  static final class Table
  {
    final Vector rows = new Vector();
  }

  static final class StoredRow
  {
    StoredRow(Object[] values)
    {
      this.values = values;
    }

    // Replaced, never changed in place, so a reader holding the array sees one state.
    Object[] values;
    TransactionImpl lockHolder;
  }

  private static final Hashtable _TABLES = new Hashtable();
}
