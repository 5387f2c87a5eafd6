package oracle.cabo.ui.collection;

import java.util.Enumeration;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * AttributeMap that delegates the job of finding the underlying
 * UINode to a protected function.
 */
public abstract class UINodeAttributeMap
  implements AttributeMap
{
  /**
   * Return the UINode that is actually used.  This is computed locally,
   * so takes whatever inputs are needed to find the target.
   */
  protected abstract UINode getUINode(RenderingContext context);

  //
  // PROTECTED METHODS
  //

  /**
   * Return the rendering context to hand to the UINode.
   * <p>
   * @param context the RenderingContext as handed to us
   * @return the RenderingContext to use to deliver to the UINode being
   *   returned by getUINode.
   */
  protected RenderingContext getRenderingContext(RenderingContext context)
  {
    return context;
  }

  //
  // PUBLIC RENDERING CONTEXT METHODS
  //

  /**
   * Get the specified AttributeKey's value in an optional Context.
   * <p>
   * @param key the key of the attribute value to be returned
   * @param context the RenderingContext to use to evaluate a remote
   *   attribute value
   */
  public Object getAttribute(RenderingContext context, AttributeKey key)
  {
    UINode node = getUINode(context);
    // The node is found with the caller's context, but the attribute is read with the context from
    // getRenderingContext, which subclasses may replace.
    RenderingContext actualContext = getRenderingContext(context);

    if (node != null)
      return node.getAttributeValue(actualContext, key);
    else
      return null;
  }

  /**
   * Set the specified AttributeKey to the specified value, if the
   * UINode is mutable.
   * <p>
   * @param key the key of the attribute to set.
   * @param value the value to set
   */
  public void setAttribute(AttributeKey key, Object value)
  {
    // No context is available when setting, so getUINode must accept a null context.
    UINode node = getUINode(null);

    // A node that is null or not mutable makes this a silent no-op.
    if (node instanceof MutableUINode)
      ((MutableUINode)node).setAttributeValue(key, value);
  }

  /**
   * Get the keys available in the specified Context.
   */
  public Enumeration keys(RenderingContext context)
  {
    UINode node = getUINode(context);

    // Returns null, not an empty Enumeration, when no node is found.
    if (node != null)
      return node.getAttributeNames(getRenderingContext(context));
    else
      return null;
  }
}
