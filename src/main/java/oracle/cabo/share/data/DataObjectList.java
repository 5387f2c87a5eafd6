package oracle.cabo.share.data;

/**
 * The 1.0 list of data objects. The beans adapt it to the oracle.cabo.ui.data.DataObjectList
 * of rendering.
 */
public interface DataObjectList
{
  /**
   * Returns the number of items.
   */
  public int getLength();

  /**
   * Returns the item at index, from 0 to getLength() - 1.
   */
  public DataObject getItem(int index);
}
