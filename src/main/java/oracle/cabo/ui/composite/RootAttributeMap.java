package oracle.cabo.ui.composite;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.AttributeMap;
import oracle.cabo.ui.collection.UINodeAttributeMap;

/**
 * An AttributeMap that, in a composite context, holds the attributes of
 * the root node (the node whose rendering the composite tree is), read
 * in that node's own context.  Setting attributes through it does
 * nothing, since there is no root node outside rendering.
 */
public class RootAttributeMap extends UINodeAttributeMap
{
  /**
   * Returns the shared instance.
   */
  public static AttributeMap getAttributeMap()
  {
    return _sInstance;
  }

  protected UINode getUINode(RenderingContext context)
  {
    if (context == null)
      return null;

    RenderingContext parentContext = context.getParentContext();
    if (parentContext == null)
      return null;

    return parentContext.getAncestorNode(0);
  }

  protected RenderingContext getRenderingContext(RenderingContext context)
  {
    return (context == null) ? null : context.getParentContext();
  }

  private RootAttributeMap()
  {
  }

  private static final RootAttributeMap _sInstance = new RootAttributeMap();
}
