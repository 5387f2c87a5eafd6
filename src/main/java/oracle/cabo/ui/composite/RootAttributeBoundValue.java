package oracle.cabo.ui.composite;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that, in a composite context, returns an attribute of the
 * root node (the node whose rendering the composite tree is), read in
 * that node's own context.  Outside a composite context it returns null.
 */
public class RootAttributeBoundValue implements BoundValue
{
  /**
   * Returns a RootAttributeBoundValue for the key.
   */
  public static RootAttributeBoundValue getBoundValue(AttributeKey key)
  {
    return new RootAttributeBoundValue(key);
  }

  public RootAttributeBoundValue(AttributeKey key)
  {
    if (key == null)
      throw new IllegalArgumentException();

    _key = key;
  }

  public Object getValue(RenderingContext context)
  {
    return __getRootAttribute(context, _key);
  }

  /**
   * Returns the root node's value for key, or null when there is no
   * parent context or no root node.
   */
  static Object __getRootAttribute(
    RenderingContext context,
    AttributeKey     key)
  {
    RenderingContext parentContext = context.getParentContext();
    if (parentContext == null)
      return null;

    UINode root = parentContext.getAncestorNode(0);
    if (root == null)
      return null;

    return root.getAttributeValue(parentContext, key);
  }

  private final AttributeKey _key;
}
