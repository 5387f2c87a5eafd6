package oracle.cabo.ui;

import java.io.IOException;
import java.util.Enumeration;

/**
 * A UINode that passes every call on to another UINode, given by
 * getUINode. Subclasses override the calls they answer themselves.
 * Rendering goes through the wrapped node with the proxy as the node
 * rendered, so the Renderer sees the proxy's answers.
 */
public abstract class UINodeProxy implements UINode
{
  public UINodeProxy()
  {
  }

  /**
   * Returns the UINode that calls are passed to.
   */
  protected abstract UINode getUINode();

  /**
   * Returns the RenderingContext to pass to the wrapped node; the one
   * given by default.
   */
  protected RenderingContext getRenderingContext(RenderingContext context)
  {
    return context;
  }

  public String getNamespaceURI()
  {
    return getUINode().getNamespaceURI();
  }

  public String getLocalName()
  {
    return getUINode().getLocalName();
  }

  public String getNodeID()
  {
    return getUINode().getNodeID();
  }

  public NodeRole getNodeRole(RenderingContext context)
  {
    return getUINode().getNodeRole(getRenderingContext(context));
  }

  /**
   * Renders the wrapped node as this proxy.
   */
  public void render(RenderingContext context) throws IOException
  {
    getUINode().render(getRenderingContext(context), this);
  }

  public void render(RenderingContext context, UINode node) throws IOException
  {
    getUINode().render(getRenderingContext(context), node);
  }

  public Object getAttributeValue(RenderingContext context, AttributeKey key)
  {
    return getUINode().getAttributeValue(getRenderingContext(context), key);
  }

  public Object getRawAttributeValue(RenderingContext context, AttributeKey key)
  {
    return getUINode().getRawAttributeValue(getRenderingContext(context), key);
  }

  public Enumeration getAttributeNames(RenderingContext context)
  {
    return getUINode().getAttributeNames(getRenderingContext(context));
  }

  public Enumeration getChildNames(RenderingContext context)
  {
    return getUINode().getChildNames(getRenderingContext(context));
  }

  public int getIndexedChildCount(RenderingContext context)
  {
    return getUINode().getIndexedChildCount(getRenderingContext(context));
  }

  public UINode getIndexedChild(RenderingContext context, int index)
  {
    return getUINode().getIndexedChild(getRenderingContext(context), index);
  }

  public UINode getNamedChild(RenderingContext context, String name)
  {
    return getUINode().getNamedChild(getRenderingContext(context), name);
  }
}
