package oracle.cabo.ui;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;

import oracle.cabo.ui.data.BoundValue;

/**
 * A UINode with a namespace and a local name, no children, and attribute
 * values given by getAttributeValueImpl (none by default). Its Renderer
 * is the one the RenderingContext's RendererManager has for its namespace
 * and local name.
 */
public class BaseUINode implements UINode
{
  /**
   * Creates a node.
   */
  public BaseUINode(String namespaceURI, String localName)
  {
    _namespaceURI = namespaceURI;
    _localName = localName;
  }

  public String getNamespaceURI()
  {
    return _namespaceURI;
  }

  public String getLocalName()
  {
    return _localName;
  }

  /**
   * Returns null: a BaseUINode has no node ID.
   */
  public String getNodeID()
  {
    return null;
  }

  /**
   * Returns the role given by the node's Renderer if it is a
   * RoledRenderer, else STRUCTURAL_ROLE.
   */
  public NodeRole getNodeRole(RenderingContext context)
  {
    if (context != null)
    {
      Renderer renderer = getRenderer(context);
      if (renderer instanceof RoledRenderer)
      {
        NodeRole role = ((RoledRenderer)renderer).getNodeRole(context, this);
        if (role != null)
          return role;
      }
    }

    return UIConstants.STRUCTURAL_ROLE;
  }

  public void render(RenderingContext context) throws IOException
  {
    render(context, this);
  }

  /**
   * Renders node with this node's Renderer. While the Renderer runs, node
   * is ancestor 0 and rendered ancestor 0: it is pushed on each stack
   * where the caller has not already pushed it (a Renderer pushes a child
   * with pushChild, and may push it with pushRenderedChild too, before
   * rendering it). With no Renderer, an error is logged and nothing is
   * written.
   */
  public void render(RenderingContext context, UINode node) throws IOException
  {
    Renderer renderer = getRenderer(context);
    if (renderer == null)
    {
      context.getErrorLog().logMessage("No renderer for the node " +
                                       getNamespaceURI() + ":" +
                                       getLocalName());
      return;
    }

    boolean pushAncestor = (context.getAncestorNode(0) != node);
    boolean pushRendered = ((context.getRenderedAncestorNodeCount() == 0) ||
                            (context.getRenderedAncestorNode(0) != node));

    if (pushAncestor)
      context.pushChild(node, null, -1);
    if (pushRendered)
      context.pushRenderedChild(node);

    try
    {
      renderer.render(context, node);
    }
    finally
    {
      // The ancestor stack is popped first, so that when the root is done
      // the data providers added before rendering are cleaned up
      if (pushAncestor)
        context.popChild();
      if (pushRendered)
        context.popRenderedChild();
    }
  }

  /**
   * Returns the value of an attribute, evaluating a BoundValue in the
   * context.
   */
  public Object getAttributeValue(RenderingContext context, AttributeKey key)
  {
    Object value = getAttributeValueImpl(context, key, false);

    if (value instanceof BoundValue)
      value = ((BoundValue)value).getValue(context);

    return value;
  }

  /**
   * Returns the value of an attribute as it is, a BoundValue unevaluated.
   */
  public Object getRawAttributeValue(RenderingContext context, AttributeKey key)
  {
    return getAttributeValueImpl(context, key, true);
  }

  /**
   * Returns an empty Enumeration: the attributes of a BaseUINode are
   * computed, not stored.
   */
  public Enumeration getAttributeNames(RenderingContext context)
  {
    return Collections.emptyEnumeration();
  }

  public Enumeration getChildNames(RenderingContext context)
  {
    return Collections.emptyEnumeration();
  }

  public int getIndexedChildCount(RenderingContext context)
  {
    return 0;
  }

  public UINode getIndexedChild(RenderingContext context, int index)
  {
    throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
  }

  public UINode getNamedChild(RenderingContext context, String name)
  {
    return null;
  }

  /**
   * Returns the value of an attribute; null by default. Subclasses return
   * stored or computed values; a BoundValue returned here is evaluated by
   * getAttributeValue.
   * @param raw true when the value is asked for by getRawAttributeValue,
   *            so only the value held for the key is wanted
   */
  protected Object getAttributeValueImpl(
    RenderingContext context,
    AttributeKey     key,
    boolean          raw)
  {
    return null;
  }

  /**
   * Returns the Renderer of this node from the context's RendererManager,
   * or null.
   */
  protected Renderer getRenderer(RenderingContext context)
  {
    RendererManager manager = context.getRendererManager();
    if (manager == null)
      return null;

    return manager.getRenderer(getNamespaceURI(), getLocalName());
  }

  private final String _namespaceURI;
  private final String _localName;
}
