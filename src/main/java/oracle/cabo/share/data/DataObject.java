package oracle.cabo.share.data;

/**
 * The 1.0 data object: a value source that answers select expressions. The beans adapt it to
 * the oracle.cabo.ui.data.DataObject of rendering.
 */
public interface DataObject
{
  /**
   * Returns the value selected by select (usually a key or a name), or null.
   */
  public Object selectValue(Object select);
}
