package oracle.cabo.data.jbo.servlet.event;

import oracle.bali.share.Assert;
import oracle.cabo.data.jbo.def.RowSetDef;
import oracle.cabo.data.jbo.def.RowSetIteratorDef;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;

/**
 * PageEvent handler for finding (and, if its definition allows, creating) a
 * RowSetIterator of the row set in context; with no name, the row set
 * itself, its own default iterator.  While the child handlers run it is
 * pushed as "rowSetIterator", with its definition as "rowSetIteratorDef".
 */
public class FindRowSetIteratorEventHandler extends ChainingEventHandler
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
    RowSetDef rowSetDef = (RowSetDef)
      context.getProperty(BC4J_NAMESPACE, ROW_SET_DEF_PROPERTY);
    RowSet rowSet = (RowSet)
      context.getProperty(BC4J_NAMESPACE, ROW_SET_PROPERTY);

    RowSetIteratorDef def = rowSetDef.findRowSetIteratorDef(_name);
    Assert.assertion(def != null, "No row set iterator definition: " + _name);

    RowSetIterator iterator = rowSet.findRowSetIterator(_name);
    if ((iterator == null) && def.isAutoCreate())
      iterator = rowSet.createRowSetIterator(_name);
    Assert.assertion(iterator != null, "No row set iterator: " + _name);

    return handleEventWith(context, page, event,
      new Object[] { ROW_SET_ITERATOR_DEF_PROPERTY, ROW_SET_ITERATOR_PROPERTY },
      new Object[] { def, iterator });
  }

  private String _name;
}
