package oracle.cabo.data.jbo.servlet.event;

import oracle.bali.share.Assert;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.def.RowDef;
import oracle.cabo.data.jbo.def.RowSetIteratorDef;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;

/**
 * PageEvent handler for finding a Row of the row set iterator in context.
 * With a name, the row is the one whose key the named row definition gives
 * (created if the definition allows and none is found; made current if the
 * definition uses currency).  Without one, it is the iterator's current row.
 * While the child handlers run the row is pushed as "row" and as "attrList".
 * Nothing runs when there is no row.
 */
public class FindRowEventHandler extends ChainingEventHandler
  implements JboServletConstants
{
  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }

  protected EventResult handleEventImpl(
    BajaContext context,
    Page        page,
    PageEvent   event
    ) throws Throwable
  {
    RowIterator iterator = (RowIterator)
      context.getProperty(BC4J_NAMESPACE, ROW_SET_ITERATOR_PROPERTY);

    Row row;
    if (_name != null)
    {
      RowSetIteratorDef iteratorDef = (RowSetIteratorDef)
        context.getProperty(BC4J_NAMESPACE, ROW_SET_ITERATOR_DEF_PROPERTY);
      RowDef rowDef = iteratorDef.findRowDef(_name);
      Assert.assertion(rowDef != null, "No row definition: " + _name);

      row = null;
      Key key = rowDef.getKey((BindingContext)
                  context.getProperty(BC4J_NAMESPACE, BindingContext.class));
      if (key != null)
      {
        Row[] rows = iterator.findByKey(key, 1);
        if ((rows != null) && (rows.length > 0))
          row = rows[0];
      }

      if ((row == null) && rowDef.isAutoCreate())
        row = iterator.createRow();

      if (rowDef.getUsesCurrency())
        iterator.setCurrentRow(row);
    }
    else
    {
      row = iterator.getCurrentRow();
    }

    if (row == null)
      return null;

    return handleEventWith(context, page, event,
      new Object[] { ROW_PROPERTY, ATTR_LIST_PROPERTY },
      new Object[] { row, row });
  }

  private String _name;
}
