package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A Renderer that writes nothing, not even the node's children.
 */
public class NullRenderer implements Renderer
{
  /**
   * Returns the shared instance.
   */
  public static Renderer getInstance()
  {
    return _sInstance;
  }

  public NullRenderer()
  {
  }

  public void render(RenderingContext context, UINode node)
    throws IOException
  {
  }

  private static final Renderer _sInstance = new NullRenderer();
}
