package oracle.cabo.ui.collection;

import java.util.Enumeration;

import oracle.cabo.ui.RenderingContext;

/**
 * Storage of String keys to Objects, where what is read may depend on the
 * RenderingContext; used for the named children of a node.
 */
public interface ContextMap
{
  /**
   * Returns the value for the key, or null if there is none.
   * @param context the RenderingContext; may be null
   */
  public Object get(RenderingContext context, String key);

  /**
   * Sets the value for the key; a null value removes the key.
   */
  public void set(String key, Object value);

  /**
   * Returns an Enumeration of the keys, or null if there are none.
   * @param context the RenderingContext; may be null
   */
  public Enumeration keys(RenderingContext context);
}
