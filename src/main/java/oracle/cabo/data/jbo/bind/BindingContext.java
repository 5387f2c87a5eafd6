package oracle.cabo.data.jbo.bind;

/**
 * The properties a Binding reads, whatever holds them (the BajaContext
 * while events are handled, the RenderingContext while a page renders).
 */
public abstract class BindingContext
{
  public BindingContext()
  {
  }

  /**
   * Returns the property of that namespace and key, or null.
   */
  public abstract Object getProperty(String namespace, Object key);
}
