/*
 * Renders exactly one named child, chosen at render time by the node's childName attribute, and
 * reports the node as a state role.
 */
package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Renders the named child selected by the childName attribute.
 */
public class SwitcherRenderer
  extends BaseRenderer
  implements UIConstants, RoledRenderer
{
  public SwitcherRenderer()
  {
  }


  public NodeRole getNodeRole(RenderingContext context, UINode node)
  {
    return UIConstants.STATE_ROLE; 
  }

  protected void renderContent(RenderingContext context, UINode node)
  throws IOException
  {
    Object stateName = node.getAttributeValue(context, CHILD_NAME_ATTR);

    // With no childName value nothing renders, and a non-String value fails the cast with
    // ClassCastException.
    if (stateName != null)
    {
      renderNamedChild(context, node, (String) stateName);
    }
  }
}
