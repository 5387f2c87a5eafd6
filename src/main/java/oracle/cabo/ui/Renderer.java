package oracle.cabo.ui;

import java.io.IOException;

/**
 * Draws a UINode to the output of a RenderingContext.
 */
public interface Renderer
{
  /**
   * Renders the node.
   */
  public void render(RenderingContext context, UINode node) throws IOException;
}
