package oracle.cabo.data.jbo.servlet.event;

import oracle.bali.share.Assert;
import oracle.cabo.data.jbo.def.RowSetDef;
import oracle.cabo.data.jbo.def.ViewObjectDef;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;

/**
 * PageEvent handler for finding (and, if its definition allows, creating) a
 * RowSet of the view object in context; with no name, the view object's own
 * default row set.  While the child handlers run it is pushed as "rowSet",
 * with its definition as "rowSetDef".
 */
public class FindRowSetEventHandler extends ChainingEventHandler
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
    ViewObjectDef viewObjectDef = (ViewObjectDef)
      context.getProperty(BC4J_NAMESPACE, VIEW_OBJECT_DEF_PROPERTY);
    ViewObject viewObject = (ViewObject)
      context.getProperty(BC4J_NAMESPACE, VIEW_OBJECT_PROPERTY);

    RowSetDef def = viewObjectDef.findRowSetDef(_name);
    Assert.assertion(def != null, "No row set definition: " + _name);

    RowSet rowSet = viewObject.findRowSet(_name);
    if ((rowSet == null) && def.isAutoCreate())
      rowSet = viewObject.createRowSet(_name);
    Assert.assertion(rowSet != null, "No row set: " + _name);

    if (def.isForwardOnly())
      rowSet.setForwardOnly(true);

    return handleEventWith(context, page, event,
      new Object[] { ROW_SET_DEF_PROPERTY, ROW_SET_PROPERTY },
      new Object[] { def, rowSet });
  }

  private String _name;
}
