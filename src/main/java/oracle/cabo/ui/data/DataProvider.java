package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * Supplies DataObjects by namespace and name. Providers are added to a
 * rendering context, which asks the most recently added one first.
 */
public interface DataProvider
{
  /**
   * Returns the DataObject with the given namespace and name, or null when
   * this provider has none.
   */
  public DataObject getDataObject(
    RenderingContext context,
    String           namespace,
    String           name);

  /**
   * Does any initialization needed before the children of the node the
   * provider was added on are rendered.
   */
  public void init(RenderingContext context);

  /**
   * Does any cleanup needed after the children of the node the provider was
   * added on have been rendered.
   */
  public void cleanup(RenderingContext context);
}
