package oracle.cabo.servlet;

import oracle.cabo.servlet.event.EventHandler;

/**
 * Describes a page: the handler of its events, its renderer and its
 * properties.
 */
public interface PageDescription
{
  /**
   * Returns the handler of the page's events, or null.
   */
  public EventHandler getEventHandler(BajaContext context);

  /**
   * Returns the renderer of the page, or null.
   */
  public PageRenderer getPageRenderer(BajaContext context);

  /**
   * Returns a property of the description, or null.
   * @param namespace the namespace of the property
   * @param key the key of the property
   */
  public Object getProperty(String namespace, Object key);
}
