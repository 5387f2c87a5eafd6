package oracle.cabo.ui;

import java.util.Hashtable;

/**
 * Maps each namespace to the RendererFactory of its Renderers, so that a
 * node's namespace and local name find its Renderer.
 */
public class RendererManager
{
  /**
   * Creates a RendererManager with no factories.
   */
  public RendererManager()
  {
  }

  /**
   * Returns the Renderer for a namespace and local name, or null if no
   * factory is registered for the namespace or it has no such Renderer.
   */
  public Renderer getRenderer(String namespaceURI, String localName)
  {
    RendererFactory factory = getFactory(namespaceURI);

    if (factory == null)
      return null;

    return factory.getRenderer(localName);
  }

  /**
   * Returns the RendererFactory registered for a namespace, or null.
   */
  public RendererFactory getFactory(String namespaceURI)
  {
    if (namespaceURI == null)
      return null;

    return (RendererFactory)_factories.get(namespaceURI);
  }

  /**
   * Registers the RendererFactory of a namespace, replacing any earlier
   * one; a null factory removes the registration.
   */
  public void registerFactory(String namespaceURI, RendererFactory factory)
  {
    if (namespaceURI == null)
      throw new NullPointerException();

    if (factory == null)
      unregisterFactory(namespaceURI);
    else
      _factories.put(namespaceURI, factory);
  }

  /**
   * Removes the RendererFactory of a namespace.
   */
  public void unregisterFactory(String namespaceURI)
  {
    if (namespaceURI != null)
      _factories.remove(namespaceURI);
  }

  private final Hashtable _factories = new Hashtable(11);
}
