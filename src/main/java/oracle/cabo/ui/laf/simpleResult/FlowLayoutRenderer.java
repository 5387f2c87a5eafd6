/*
 * Renders a flowLayout that writes nothing between its children, reports itself as not a visible
 * node, and returns null for both its element name and its simple element name.
 */
package oracle.cabo.ui.laf.simpleResult;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for flowLayout
 *
 */
public class FlowLayoutRenderer extends SimpleResultLafRenderer
{
  protected Object getLegalChildrenHash(RenderingContext context,
                                        UINode node)
  {
    // The shared NOT_A_VISIBLE_NODE marker is returned instead of a legal-children hash, unlike
    // LinkRenderer, which builds one.
    return SimpleResultLafRenderer.NOT_A_VISIBLE_NODE;
  }

  @Override
  protected void renderBetweenIndexedChildren(RenderingContext arc,
                                              UINode flowLayout,
                                              int childNumber
                                              ) throws IOException
  {
    // Nothing is rendered between children

  }

  @Override
  protected String getElementName(
    RenderingContext arc, UINode node)
  {
    return _THIS_SIMPLE_ELEMENT;
  }

  protected String getSimpleElementName(
    RenderingContext arc, UINode node)
  {
    return _THIS_SIMPLE_ELEMENT;
  }

  /**
   * Both name getters return this same null value, which keeps the two names in step.
   */
  private static final String _THIS_SIMPLE_ELEMENT =
                                 null;
}
