package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer of formParameter, which names a parameter the scripts of its
 * form set before submitting it. It writes nothing itself: the form ends
 * with an empty hidden field of that name (see
 * FormValueRenderer.addNeededValue).
 */
public class FormParameterRenderer extends XhtmlLafRenderer
{
  public void render(
    RenderingContext context,
    UINode           node) throws IOException
  {
    if (Boolean.FALSE.equals(node.getAttributeValue(context, RENDERED_ATTR)))
      return;

    FormValueRenderer.addNeededValue(context,
                                     getParentFormName(context, node),
                                     getTransformedName(context, node));
  }
}
