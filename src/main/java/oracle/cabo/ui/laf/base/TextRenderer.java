package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Renders the text attribute of a node
 */
public class TextRenderer
  extends BaseRenderer
{
  /**
   * Returns the shared TextRenderer instance.
   * @return the shared TextRenderer instance.
   */
  public static Renderer getRenderer()
  {
    // One stateless instance is shared by every caller.
    return _sInstance;
  }

  /**
   * Renders the text attribute of the node, then its children.
   * @param context The rendering context.
   * @param node The UINode.
   */
  protected void renderContent(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    renderText(context, node.getAttributeValue(context, UIConstants.TEXT_ATTR));
    // The text attribute is written before any children.
    super.renderContent(context, node);
  }

  /**
   * Writes the given text to the output method.
   * @param context The rendering context.
   * @param text The text; a char array or any object, or null.
   */
  public static void renderText(
    RenderingContext context,
    Object         text
    ) throws IOException
  {
    // Just bail if we've nothing to write
    if (text == null)
      return;
    // Array?  Just write out the characters directly
    if (text instanceof char[])
    {
      char[] chars = (char[])text;
      // A char array is written straight from the array without building a String.
      context.getOutputMethod().writeText(chars, 0 , chars.length);
    }
    else
    {
      // Any other object is written through its toString value.
      String textString = text.toString();
      context.getOutputMethod().writeText(textString);
    }
  }

  private static final Renderer _sInstance = new TextRenderer();
}
