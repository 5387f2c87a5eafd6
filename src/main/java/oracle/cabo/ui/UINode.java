package oracle.cabo.ui;

import java.io.IOException;
import java.util.Enumeration;

/**
 * A node of a user interface tree. A node has a namespace and a local
 * name, which together select the Renderer that draws it; attributes,
 * keyed by AttributeKey; indexed children; and named children. Every
 * accessor takes the RenderingContext it is asked in, which may be null
 * outside rendering.
 */
public interface UINode
{
  /**
   * Returns the namespace of the node.
   */
  public String getNamespaceURI();

  /**
   * Returns the local name of the node, or null for nodes such as text
   * that have none.
   */
  public String getLocalName();

  /**
   * Returns the ID given to the node in its document, or null.
   */
  public String getNodeID();

  /**
   * Returns the role the node plays in the tree; never null.
   */
  public NodeRole getNodeRole(RenderingContext context);

  /**
   * Renders the node.
   */
  public void render(RenderingContext context) throws IOException;

  /**
   * Renders this node's content as the node <code>node</code>: the
   * renderer of this node is given <code>node</code>, so a node wrapping
   * this one can render through it with its own attributes and children.
   */
  public void render(RenderingContext context, UINode node) throws IOException;

  /**
   * Returns the value of an attribute; a BoundValue stored as the
   * attribute is evaluated in the context.
   */
  public Object getAttributeValue(RenderingContext context, AttributeKey key);

  /**
   * Returns the attribute as it is stored, without evaluating a BoundValue.
   */
  public Object getRawAttributeValue(RenderingContext context, AttributeKey key);

  /**
   * Returns an Enumeration of the AttributeKeys set on the node.
   */
  public Enumeration getAttributeNames(RenderingContext context);

  /**
   * Returns an Enumeration of the names of the named children.
   */
  public Enumeration getChildNames(RenderingContext context);

  /**
   * Returns the number of indexed children.
   */
  public int getIndexedChildCount(RenderingContext context);

  /**
   * Returns the indexed child at index.
   */
  public UINode getIndexedChild(RenderingContext context, int index);

  /**
   * Returns the named child called name, or null.
   */
  public UINode getNamedChild(RenderingContext context, String name);
}
