package oracle.cabo.ui.laf.browser;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.NodeRoleUtils;

/**
 * Baseline Location Avatar (BLAF) implementation of a link renderer.
 */
public class LinkRenderer extends oracle.cabo.ui.laf.xhtml.LinkRenderer
{
  // METHOD OVERRIDE
  protected String getInheritedStyleClass(RenderingContext context,
                                          UINode           node)
  {
    // Disabled links and links with their own style class
    // get no inherited style
    if (isDisabled(context, node) || (getStyleClass(context, node) != null))
      return null;

    // Return the style class for the structural parent of this node, if any.
    UINode parent = NodeRoleUtils.getStructuralAncestor(context);
    if (parent != null)
    {
      // The checks run in order and the first matching parent name wins. Any other structural
      // parent gives no inherited style.
      if (BaseLafRenderer.isEqualMarlinName(parent, "globalHeader"))
        return GlobalHeaderRenderer.__getStyleName(context, node);

      if (BaseLafRenderer.isEqualMarlinName(parent, "sideNav"))
        return SideNavRenderer.__getStyleName(context, node);

      if (BaseLafRenderer.isEqualMarlinName(parent, "footer"))
        return FooterRenderer.__getStyleName(context, node);
    }
    return null;
  }
}
