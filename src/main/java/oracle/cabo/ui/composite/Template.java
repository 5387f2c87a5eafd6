package oracle.cabo.ui.composite;

import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.xml.parse.UINodeType;

/**
 * A Template defines a new kind of node, identified by a namespace and
 * a local name, whose rendering is the rendering of another UINode tree.
 * That tree is rendered in a composite context, where root attributes
 * and root children refer to the node that used the template.
 */
public interface Template
{
  /**
   * Returns the namespace of the nodes this template defines.
   */
  public String getNamespaceURI();

  /**
   * Returns the local name of the nodes this template defines.
   */
  public String getLocalName();

  /**
   * Returns the UINodeType used to parse nodes that use this template.
   */
  public UINodeType getUINodeType();

  /**
   * Returns the UINode tree rendered for nodes that use this template.
   */
  public UINode getUINode(RenderingContext context);

  /**
   * Returns the role of nodes that use this template.
   */
  public NodeRole getNodeRole(RenderingContext context);
}
