package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.AttributeDef;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;

/**
 * Handler for sorting a particular attribute in any range's
 * RowIterator.
 * <p>
 * This handler requires a <code>"value"</code> request parameter
 * which holds the name of the attribute to sort by, and reads a
 * <code>"state"</code> request parameter which holds the current
 * sort state ("ascending" sorts descending, anything else ascending).
 */
public class SortEventHandler extends BaseEventHandler
  implements JboServletConstants
{
  /**
   * Stores the attribute name from the request in the BajaContext
   * and delegates to the shared attribute-finding handler.
   */
  protected EventResult handleEventImpl(
    BajaContext       context,
    Page              page,
    PageEvent         event
    ) throws Throwable
  {
    // ensure that this handler can be called from elsewhere, just
    // like the find attribute events.
    String attrName = event.getParameter("value");
    // Stored under a private key that SortAttrNameBinding reads back, so the shared find handler
    // picks this attribute by name.
    context.setProperty("http://xmlns.oracle.com/uix/bc4j", _SORT_ATTR_NAME_PROPERTY, attrName);

    // One static handler chain serves every request; per-request state lives only in the context.
    return _INSTANCE.handleEvent(context, page, event);
  }

  private static final Object _SORT_ATTR_NAME_PROPERTY = new Object();

  private static final EventHandler _createEventHandler()
  {
    FindAttributeEventHandler faeh = new FindAttributeEventHandler();

    faeh.setNameBinding(new SortAttrNameBinding());
    faeh.setHandlers(new EventHandler[] {new HandlerImpl()});

    return faeh;
  }

  /**
   * Declared after _SORT_ATTR_NAME_PROPERTY; the binding reads that key only at request time.
   */
  private static final EventHandler _INSTANCE = _createEventHandler();

  private static class HandlerImpl extends BaseEventHandler
  {
    protected EventResult handleEventImpl(
      BajaContext       context,
      Page              page,
      PageEvent         event
      ) throws Throwable
    {
      // Always returns null.
      EventResult result = null;
      RowSetIterator iter = (RowSetIterator)
        context.getProperty("http://xmlns.oracle.com/uix/bc4j", "rowSetIterator");

      AttributeDef[] attrPath = (AttributeDef[])
        context.getProperty("http://xmlns.oracle.com/uix/bc4j", "nestedAttrDefs");
      String sortState = event.getParameter("state");
      RowSet rs = iter.getRowSet();
      ViewObject vo = rs.getViewObject();
      StringBuffer where = new StringBuffer(128);

      // Joins query column names with dots and appends a direction, e.g. columns A and B give "A.B
      // ASC".
      for(int i=0; i < attrPath.length; i++)
      {
        if (i>0)
          where.append('.');

        where.append(attrPath[i].getColumnNameForQuery());
      }

      where.append(' ');

      // Toggles the order: a current state of "ascending" sorts DESC; null or any other value
      // sorts ASC.
      if ("ascending".equals(sortState))
        where.append("DESC");
      else
        where.append("ASC");

      // Construct the orderByClause for this RowSet

      vo.setOrderByClause(where.toString());
      // For a queried rowSet, we'll need to re-execute that rowSet.
      // To re-execute the query we'll need to close the rowSet.
      // If we close it, we will also need to close all of its
      // iterators, so lets remember the iterator belonging to this
      // rowset so that we do recreate it. This time the iterator
      // will have range size and range start set to defaults

      String oldRowSetName;
      // Names are captured before closing because they are needed to recreate the set and iterator
      // afterwards.
      String oldRowSetIterName;
      // When the row set is the view object itself, nothing is recreated; the same holds when the
      // iterator is the row set.
      if (rs != vo)
        oldRowSetName = rs.getName();
      else
        oldRowSetName = null;
      if (iter != rs)
        oldRowSetIterName = iter.getName();
      else
        oldRowSetIterName = null;

      // Close this RowSetIterator and RowSet
      iter.closeRowSetIterator();
      // The new order-by clause takes effect only after the row set is closed. The recreated
      // iterator starts with default range size and start.
      rs.closeRowSet();

      // If this is a queried RowSet, recreate it with the
      // specified current query criteria
      if (oldRowSetName != null)
        rs = vo.createRowSet(oldRowSetName);

      // Recreate the RowSetIterator with the original name
      if (oldRowSetIterName != null)
        rs.createRowSetIterator(oldRowSetIterName);

      return result;
    }
  }

  /*
   * NOTE: this should be changed for BC4J-independence.
   */
  private static class SortAttrNameBinding implements Binding
  {
    public Object getValue(BindingContext bctx)
    {
      return bctx.getProperty("http://xmlns.oracle.com/uix/bc4j", _SORT_ATTR_NAME_PROPERTY);
    }
  }
}
