package oracle.cabo.data.jbo.servlet.bind;

import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.ui.data.FlattenedDataSet;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;

/**
 * A Binding giving the Key of the row selected in a table: the table's
 * single selection sends the index of the row in the displayed range (as
 * <code>&lt;name&gt;:selected</code>, or <code>selected</code>), and the
 * row at that index of the row set iterator in the binding context (made
 * its current row) gives the key.  Null when nothing was selected.
 */
public class SelectionKeyBinding implements Binding
{
  public SelectionKeyBinding()
  {
  }

  /**
   * Returns the name of the table.
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Sets the name of the table.
   */
  public void setName(String name)
  {
    _name = name;
  }

  public Object getValue(BindingContext context)
  {
    PageEvent event = ServletBindingUtils.getPageEvent(context);
    if (event == null)
      return null;

    String index = null;
    if (_name != null)
      index = event.getParameter(FlattenedDataSet.getFlattenedName(_name, _SELECTED_PARAM));
    if (index == null)
      index = event.getParameter(_SELECTED_PARAM);
    if (index == null)
      return null;

    RowIterator iterator = (RowIterator)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "rowSetIterator");
    if ((iterator == null) ||
        !iterator.setCurrentRowAtRangeIndex(Integer.parseInt(index.trim())))
      return null;

    Row row = iterator.getCurrentRow();
    return (row == null) ? null : row.getKey();
  }

  private String _name;

  private static final String _SELECTED_PARAM = "selected";
}
