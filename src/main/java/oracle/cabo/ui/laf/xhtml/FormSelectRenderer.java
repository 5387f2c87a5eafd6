package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * The base of the renderers of controls written as select elements, whose
 * options are their indexed children. A read-only select shows the text
 * of its selected options (see OptionRenderer).
 */
public abstract class FormSelectRenderer extends OptionContainerRenderer
{
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return renderAsElement(context, node) ? "select" : null;
  }

  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderAttributes(context, node);
    renderNameAndDisabled(context, node);

    if (Boolean.TRUE.equals(isMultipleSelection(context, node)))
      renderAttribute(context, "multiple", Boolean.TRUE);

    renderAttribute(context, node, "size", SIZE_ATTR);
  }

  /**
   * Returns the node's style class, "OraFieldText" if it has none.
   */
  protected String getStyleClass(
    RenderingContext context,
    UINode           node)
  {
    String styleClass = super.getStyleClass(context, node);
    return (styleClass == null) ? FIELD_TEXT_STYLE_CLASS : styleClass;
  }
}
