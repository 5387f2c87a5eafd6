/*
 * Renders a stackLayout that reports itself as not a visible node and returns null for both of its
 * element names. It separates neighbouring children by writing an empty SimpleResultDummyElement
 * through the context's output method.
 */
package oracle.cabo.ui.laf.simpleResult;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renderer for stackLayout
 *
 */
public class StackLayoutRenderer extends SimpleResultLafRenderer
{
  @Override
  protected Object getLegalChildrenHash(RenderingContext context,
                                        UINode node)
  {
    return SimpleResultLafRenderer.NOT_A_VISIBLE_NODE;
  }

  @Override
  protected void renderBetweenIndexedChildren(RenderingContext context,
                                              UINode stackLayout,
                                              int childNumber
                                              ) throws IOException
  {
    // The start and end tags are written back to back, so each separator is an empty element with
    // no content or attributes.
    OutputMethod out = context.getOutputMethod();

    // Output a dummy element between stacked children
    out.startElement("SimpleResultDummyElement");
    out.endElement("SimpleResultDummyElement");
  }

  @Override
  protected String getElementName(
    RenderingContext arc, UINode node)
  {
    return _THIS_SIMPLE_ELEMENT;
  }

  @Override
  protected String getSimpleElementName(
    RenderingContext arc, UINode node)
  {
    return _THIS_SIMPLE_ELEMENT;
  }

  /**
   * Both name getters return this null, so the element name and the simple element name always
   * agree.
   */
  private static final String _THIS_SIMPLE_ELEMENT =
                                        null;
}
