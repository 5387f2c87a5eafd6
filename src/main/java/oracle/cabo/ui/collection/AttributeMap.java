package oracle.cabo.ui.collection;

import java.util.Enumeration;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;

/**
 * Storage of AttributeKey to Object
 */
public interface AttributeMap {

  /**
   * Get an attribute value
   * <p>
   * @param context the RenderingContext to use to evaluate a remote
   *   attribute value
   * @param key the key of the attribute value to be returned
   * @return the value for the attribute in this RenderingContext
   */
  public Object getAttribute(RenderingContext context, AttributeKey key);

  /**
   * Set an attribute to the specified value.
   *<p>
   * @param key the key of the attribute to set.
   * @param value the value to set
   */
  public void setAttribute(AttributeKey key, Object value);

  /**
   * Get Enumeration of all containing AttributeKeys.
   *<p>
   * @param context the RenderingContext to use to get the list
   */
  public Enumeration keys(RenderingContext context);
}
