package oracle.cabo.ui.composite;

import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * The Renderer for Templates.
 *
 */
abstract class TemplateRenderer extends UINodeRenderer
  implements RoledRenderer, UIConstants
{

  /**
   * Returns the Template for the fragment
   */
  protected abstract Template getTemplate(
    RenderingContext context);
    
    
  /**
   * @see oracle.cabo.ui.RoledRenderer#getNodeRole
   */
  public NodeRole getNodeRole(
    RenderingContext context,
    UINode node)
  {
    // Without a template this returns UNKNOWN_ROLE, not the template's unknown role.
    Template template = getTemplate(context);
    if (template == null)
      return UIConstants.UNKNOWN_ROLE;
    return template.getNodeRole(context);
  }

  /**
   * @see oracle.cabo.ui.composite.UINodeRenderer#prerender
   */
  protected void prerender(
    RenderingContext context,
    UINode node)
  {
    // Registers the RootAttributeDataObject provider on the context before the template's node is
    // rendered.
    context.addDataProvider(RootAttributeDataObject.getDataProvider());
  }


  /**
   * Returns the UINode of the Template, or null if there is no Template.
   */
  @Override
  protected UINode getRenderingUINode(
    RenderingContext context,
    UINode           node)
  {
    // getTemplate is asked again on every call, and the result is not kept.
    Template template = getTemplate(context);
    if (template == null)
      return null;

    return template.getUINode(context);
  }

  private Template _template;
}
