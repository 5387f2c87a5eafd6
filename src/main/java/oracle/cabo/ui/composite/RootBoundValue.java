package oracle.cabo.ui.composite;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that, in a composite context, returns the root node
 * itself (the node whose rendering the composite tree is).  Outside a
 * composite context it returns null.
 */
public class RootBoundValue implements BoundValue
{
  /**
   * Returns the shared instance.
   */
  public static RootBoundValue getBoundValue()
  {
    return _sInstance;
  }

  public Object getValue(RenderingContext context)
  {
    RenderingContext parentContext = context.getParentContext();
    if (parentContext == null)
      return null;

    return parentContext.getAncestorNode(0);
  }

  private RootBoundValue()
  {
  }

  private static final RootBoundValue _sInstance = new RootBoundValue();
}
