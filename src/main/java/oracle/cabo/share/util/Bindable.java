package oracle.cabo.share.util;

/**
 * A value that is told when it is stored in a BindableNamespaceMap and when it is taken out
 * of it (replaced, or all values unbound when the map's owner ends).
 */
public interface Bindable
{
  /**
   * Returns the value that the map gives out for this entry.
   */
  public Object getValue();

  /**
   * Called when the value is stored in the map.
   */
  public void bindValue();

  /**
   * Called when the value is taken out of the map.
   */
  public void unbindValue();
}
