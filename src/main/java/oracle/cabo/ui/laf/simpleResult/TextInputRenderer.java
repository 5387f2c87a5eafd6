package oracle.cabo.ui.laf.simpleResult;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for textInput: writes the field's value (TEXT_ATTR) in a
 * SimpleText, or as plain text where no SimpleText is allowed. The value
 * of a secret (password) field is not written.
 */
public class TextInputRenderer extends SimpleTextElementRenderer
{
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    if (!Boolean.TRUE.equals(node.getAttributeValue(context, SECRET_ATTR)))
      renderText(context, node.getAttributeValue(context, TEXT_ATTR));
  }
}
