package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * Reads a table's selection out of data. A single selection is the
 * "selectedIndex" value of a data object, as the singleSelection's
 * selectedIndex attribute is bound to it; a multiple selection is the set
 * of rows of the table data whose "selected" value is true, as each row's
 * multipleSelection checkbox is bound to it. The keys are the names of
 * those attributes.
 */
class SelectionUtils
{
  /**
   * Returns the index held under "selectedIndex" in the data object, or -1
   * if there is none. The value may be a Number or its String form.
   */
  public static int getSelectedIndex(DataObject object)
  {
    if (object == null)
      return -1;

    Object value = object.selectValue(null, _SELECTED_INDEX_KEY);
    if (value == null)
      return -1;

    if (value instanceof Number)
      return ((Number)value).intValue();

    return Integer.parseInt(value.toString().trim());
  }

  /**
   * Returns, in order, the indices of the rows whose "selected" value is
   * Boolean.TRUE; an empty array if there are none.
   */
  public static int[] getSelectedIndices(DataObjectList table)
  {
    if (table == null)
      return new int[0];

    int length = table.getLength();
    int[] selected = new int[length];
    int count = 0;

    for (int i = 0; i < length; i++)
    {
      DataObject row = table.getItem(i);
      if ((row != null) &&
          Boolean.TRUE.equals(row.selectValue(null, _SELECTED_KEY)))
        selected[count++] = i;
    }

    int[] result = new int[count];
    System.arraycopy(selected, 0, result, 0, count);
    return result;
  }

  private SelectionUtils()
  {
  }

  private static final String _SELECTED_INDEX_KEY =
    UIConstants.SELECTED_INDEX_ATTR.getAttributeName();
  private static final String _SELECTED_KEY =
    UIConstants.SELECTED_ATTR.getAttributeName();
}
