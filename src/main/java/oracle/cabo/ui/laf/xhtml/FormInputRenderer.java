package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * The base of the renderers of controls written as input elements: it
 * adds the (transformed) name and the disabled flag to the common
 * attributes.
 */
public abstract class FormInputRenderer extends FormElementRenderer
{
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderAttributes(context, node);
    renderNameAndDisabled(context, node);
  }
}
