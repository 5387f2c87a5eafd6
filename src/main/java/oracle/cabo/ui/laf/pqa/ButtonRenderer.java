/*
 * Renders a button through the xhtml link renderer: the destination also gets a button attribute
 * set to true, the node never counts as empty, and a null label becomes the empty string.
 */
package oracle.cabo.ui.laf.pqa;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.xhtml.LinkRenderer;

/**
 * Renderer PQA buttons
 */
public class ButtonRenderer extends LinkRenderer
{
  @Override
  protected void renderDestination(
    RenderingContext context,
    UINode node,
    String url) throws IOException
  {
    super.renderDestination(context, node, url);

    renderAttribute(context, "button", Boolean.TRUE);
  }

  @Override
  protected boolean isEmpty(RenderingContext context, UINode node)
  {
      return false;
  }

  @Override
  protected String getText(RenderingContext context, UINode node)
  {
    String text = super.getText(context, node);

    // Falling back to the empty label means getText never returns null here.
    return (text != null) ? text : _EMPTY_LABEL;
  }


  static private final String _EMPTY_LABEL = "";

}
