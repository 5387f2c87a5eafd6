/*
 * Holds a template's namespace, local name, UINode, node type and the name of a base renderer, all
 * fixed at construction, and returns them unchanged from its getters. getNodeRole finds the
 * renderer registered under the base namespace and local name through the context's
 * RendererManager. If that renderer is a RoledRenderer, it asks it for a role for the stored node.
 * It then makes sure the role it returns satisfies the composite role.
 */
package oracle.cabo.ui.composite;

import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.xml.parse.UINodeType;

/**
 * Implementation of a trivial Template.
 *
 */
public class TemplateImpl implements Template
{
  public TemplateImpl(
    String   namespace,
    String   localName,
    UINode   node,
    UINodeType nodeType,
    String   baseNamespace,
    String   baseLocalName)
  {
    _namespace = namespace;
    _localName = localName;
    _node = node;
    _nodeType = nodeType;
    _baseNamespace = baseNamespace;
    _baseLocalName = baseLocalName;
  }

  public String getNamespaceURI(){
    return _namespace;
  }

  public String getLocalName(){
    return _localName;
  }
  
  public UINodeType getUINodeType(){
    return _nodeType;
  }
  
  /**
   * The context is ignored, so every rendering gets the same stored node.
   */
  public UINode getUINode(RenderingContext context){
    return _node;
  }
  
  public NodeRole getNodeRole(RenderingContext context){
    NodeRole baseRole = null;
    // With a null context or no base local name, no renderer lookup happens and the fallback role
    // below is returned.
    if (context != null && _baseLocalName != null)
    {
      RendererManager rendererManager = context.getRendererManager();
      Renderer renderer = rendererManager.getRenderer(
                                            _baseNamespace, _baseLocalName);

      // if the renderer supports RoledRenderer then use the returned value
      if (renderer instanceof RoledRenderer)
      {
        RoledRenderer roledRenderer = (RoledRenderer)renderer;
        // The role is asked for the template's own UINode, not for the node being rendered.
        baseRole = roledRenderer.getNodeRole(context, _node);
      }
    }
    
    // A role that already satisfies COMPOSITE_ROLE is returned as is; otherwise a new role named
    // after this template's local name is built from the base role and COMPOSITE_ROLE.
    if (baseRole == null)
    {
      // No base role could be found; use the unknown template role
      baseRole = _UNKNOWN_TEMPLATE_ROLE;
    }
    else if (!baseRole.satisfiesRole(UIConstants.COMPOSITE_ROLE))
    {
      // Derive a role that satisfies both the base role and
      // the composite role
      baseRole = new NodeRole(_localName,
                              new NodeRole[]{baseRole, UIConstants.COMPOSITE_ROLE});
    }

    return baseRole;
  }
  
  /**
   * Shared fallback built from COMPOSITE_ROLE and UNKNOWN_ROLE, returned whenever no base renderer
   * supplies a role.
   */
  static final NodeRole _UNKNOWN_TEMPLATE_ROLE =
                               new NodeRole("unknownTemplate",
                                            new NodeRole[]
                                            {
                                              UIConstants.COMPOSITE_ROLE,
                                              UIConstants.UNKNOWN_ROLE
                                            });
  
  private  final String       _namespace;
  private  final String       _localName;
  private  final UINode       _node;
  private  final UINodeType   _nodeType;
  private  final String _baseNamespace;
  private  final String _baseLocalName;
}
