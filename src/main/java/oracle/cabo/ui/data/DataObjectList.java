package oracle.cabo.ui.data;

/**
 * An indexed list of DataObjects.
 */
public interface DataObjectList
{
  /**
   * Returns the number of DataObjects in the list.
   */
  public int getLength();

  /**
   * Returns the DataObject at <code>index</code>, from 0 to getLength() - 1.
   */
  public DataObject getItem(int index);
}
