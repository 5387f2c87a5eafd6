package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;

/**
 * PageEvent handler for finding (and locating) a Row.
 * Sets the row, as well as the attribute list, into
 * the BajaContext.
 */
public class FindRowByKeyEventHandler extends ChainingEventHandler
  implements JboServletConstants
{
  public void setKey(
    Key key)
  {
    _key = key;
  }

  public void setKeyBinding(
    Binding binding
    )
  {
    _keyBinding = binding;
  }
  
  /**
   * Pushes the found row as both "row" and "attrList" for the chained handlers. Without a rowSet
   * in context, neither the pushes nor the chain run, and null is returned.
   */
  protected EventResult 
  handleEventImpl(
    BajaContext context,
    Page        page,
    PageEvent   event
    ) throws Throwable
  {
    EventResult result = null;
    RowIterator rowSet = (RowSet)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "rowSet");
    // If the RowSet isn't available, we're kind of screwed.
    // If a ViewObject has been pushed onto the BajaContext,
    // then we might use it to work around the missing RowSet.
    // But it's better to just not do anything.
    if (rowSet != null)
    {
      // At most one row is requested for the key.
      Row[] rows = rowSet.findByKey(getKey(context), 1);
      // If no row matches, a new row is created in the row set and used in its place.
      Row row = ((rows != null) && (rows.length > 0)) ?
        rows[0] : rowSet.createRow();
      BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                    "row", row);
      // XXX: filling the attribute list with the row makes it
      // impossible to tell (in the data binding) whether a "null"
      // value came from the underlying attribute or from the
      // lack of an attribute list.
      BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                    "attrList", row);

      // The pushed row is visible only during the chained call. The pops below run in reverse push
      // order.
      try
      {
        result = super.handleEventImpl(context, page, event);
      }
      finally
      {
        BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                     "attrList");
        BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                     "row");
      }
    }
    
    return result;
  }

  /**
   * Returns the key of the row to find.
   */
  protected Key getKey(
    BajaContext context
    )
  {
    // Give precedence to the bound value, falling back
    // to the explicitly set key.
    BindingContext bindingContext = (BindingContext)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", 
                          (bindingContextClass == null) ? (bindingContextClass =
                          classForName("oracle.cabo.data.jbo.bind.BindingContext")) : bindingContextClass
                          );
    // A non-null bound key wins over the fixed key. If both are null, null is passed to
    // findByKey().
    Key key = null;
    if (_keyBinding != null)
      key = (Key) _keyBinding.getValue(bindingContext);
    if (key == null)
      key = _key;
    return key;
  }

  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  private Key _key;
  private Binding _keyBinding;
  static Class bindingContextClass;
}
