// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.server;

import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.RowSet;
import oracle.jbo.StructureDef;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Struct;

/**
 * A view object: the query (criteria and order) over a view definition,
 * and its own default row set.
 */
final class ViewObjectImpl extends RowSetImpl implements ViewObject
{
  ViewObjectImpl(String name, ViewDef def, EntityCache cache)
  {
    super(null, name, cache);
    _def = def;
  }

  ViewObjectImpl getViewObjectImpl()
  {
    return this;
  }

  public String getDefFullName()
  {
    return _def.getFullName();
  }

  public AttributeDef findAttributeDef(String name)
  {
    return _def.findAttributeDef(name);
  }

  public AttributeDef[] getAttributeDefs()
  {
    return _def.getAttributeDefs();
  }

  public RowSet findRowSet(String name)
  {
    return (name == null) ? this : (RowSet)_rowSets.get(name);
  }

  public RowSet createRowSet(String name)
  {
    if ((name == null) || _rowSets.containsKey(name))
      throw new JboException("Cannot create the row set " + name);
    RowSetImpl rowSet = new RowSetImpl(this, name, getCache());
    _rowSets.put(name, rowSet);
    return rowSet;
  }

  public ViewCriteria createViewCriteria()
  {
    return new ViewCriteria(this);
  }

  public void applyViewCriteria(ViewCriteria criteria)
  {
    _criteria = criteria;
    // Runs the query right away, unlike ADF Business Components, where applyViewCriteria only sets
    // the criteria and executeQuery must be called afterwards.
    executeQuery();
  }

  public void setOrderByClause(String orderBy)
  {
    _orderBy = orderBy;
  }

  public String getOrderByClause()
  {
    return _orderBy;
  }

  void removeRowSet(RowSetImpl rowSet)
  {
    _rowSets.remove(rowSet.getName());
  }

  /**
   * Runs the query for a row set of this view object.
   */
  Vector query(EntityCache cache)
  {
    Vector rows = cache.query();
    if (_criteria != null)
    {
      Vector matching = new Vector();
      for (int i = 0; i < rows.size(); i++)
      {
        if (_criteria.matches((AttributeList)rows.elementAt(i)))
          matching.addElement(rows.elementAt(i));
      }
      rows = matching;
    }
    if ((_orderBy != null) && (_orderBy.trim().length() > 0))
      Collections.sort(rows, new OrderBy(this, _orderBy));
    return rows;
  }

  /**
   * Compares rows by the terms of an order-by clause.
   */
  private static final class OrderBy implements Comparator
  {
    /**
     * Accepts only comma-separated column or attribute names, each optionally dotted into Struct
     * attributes and followed by ASC or DESC, and sorts the rows in memory. ADF instead places the
     * clause in the SQL ORDER BY, so SQL expressions that would work there throw here.
     */
    OrderBy(StructureDef def, String clause)
    {
      _def = def;
      String[] terms = clause.split(",");
      _columns = new String[terms.length][];
      _descending = new boolean[terms.length];
      for (int i = 0; i < terms.length; i++)
      {
        String[] words = terms[i].trim().split("\\s+");
        boolean asc = (words.length == 2) && "ASC".equalsIgnoreCase(words[1]);
        _descending[i] = (words.length == 2) && "DESC".equalsIgnoreCase(words[1]);
        if ((words[0].length() == 0) || (words.length > 2) ||
            ((words.length == 2) && !asc && !_descending[i]))
          throw new JboException("Bad order-by clause: " + clause);
        _columns[i] = words[0].split("\\.");
        _findColumn(def, _columns[i][0]);
      }
    }

    public int compare(Object a, Object b)
    {
      for (int i = 0; i < _columns.length; i++)
      {
        int result = Values.compare(_value((AttributeList)a, _columns[i]),
                                    _value((AttributeList)b, _columns[i]));
        if (result != 0)
          return _descending[i] ? -result : result;
      }
      return 0;
    }

    private Object _value(AttributeList row, String[] columns)
    {
      StructureDef def = _def;
      Object value = row;
      for (int i = 0; i < columns.length; i++)
      {
        if (i > 0)
        {
          if (!(value instanceof Struct))
            throw new JboException("Column " + columns[i - 1] + " is not a struct");
          def = ((Struct)value).getStructureDef();
        }
        value = ((AttributeList)value).getAttribute(_findColumn(def, columns[i]).getIndex());
        if (value == null)
          return null;
      }
      return value;
    }

    // Matches the query column name, or else the attribute name, ignoring case.
    private static AttributeDef _findColumn(StructureDef def, String column)
    {
      AttributeDef[] attrDefs = def.getAttributeDefs();
      for (int i = 0; i < attrDefs.length; i++)
      {
        if (column.equalsIgnoreCase(attrDefs[i].getColumnNameForQuery()))
          return attrDefs[i];
      }
      for (int i = 0; i < attrDefs.length; i++)
      {
        if (column.equalsIgnoreCase(attrDefs[i].getName()))
          return attrDefs[i];
      }
      throw new JboException("Unknown column " + column + " in the order-by clause");
    }

    private final StructureDef _def;
    private final String[][] _columns;
    private final boolean[] _descending;
  }

  private final ViewDef _def;
  private final Hashtable _rowSets = new Hashtable();
  private ViewCriteria _criteria;
  private String _orderBy;
}
