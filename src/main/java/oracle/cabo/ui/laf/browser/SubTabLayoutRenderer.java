package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Renders a sub-tab layout: the "subTabs" child above the indexed children, then the same child
 * again below them. A sub-tab bar whose orientation is unset or "default" takes it from the
 * layout: "top" the first time, "bottom" the second.
 */
public class SubTabLayoutRenderer extends BlafRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    // The sub-tab bars and the children are written one after the other
    return null;
  }

  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    UINode subTabs = getNamedChild(context, node, "subTabs");

    _renderSubTabs(context, node, subTabs, "top");
    super.renderContent(context, node);
    _renderSubTabs(context, node, subTabs, "bottom");
  }

  // Renders the sub-tab bar with a default orientation, then puts back the one set before
  private void _renderSubTabs(
    RenderingContext context,
    UINode           node,
    UINode           subTabs,
    String           orientation) throws IOException
  {
    if (subTabs == null)
      return;

    Object oldOrientation = context.getProperty(UIConstants.MARLIN_NAMESPACE,
                                                SubTabBarRenderer.__ORIENTATION_KEY);
    context.setProperty(UIConstants.MARLIN_NAMESPACE,
                        SubTabBarRenderer.__ORIENTATION_KEY,
                        orientation);
    try
    {
      renderNamedChild(context, node, subTabs, "subTabs");
    }
    finally
    {
      context.setProperty(UIConstants.MARLIN_NAMESPACE,
                          SubTabBarRenderer.__ORIENTATION_KEY,
                          oldOrientation);
    }
  }
}
