package oracle.cabo.ui.laf.browser;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders a radio button of a radio set in the browser look and feel: the
 * xhtml radio option, its text in the style class of field text
 * ("OraFieldText", or "OraFieldTextDisabled" when the set is disabled)
 * unless the set gives a style class.
 */
public class RadioOptionRenderer
  extends oracle.cabo.ui.laf.xhtml.RadioOptionRenderer
{
  @Override
  protected String getStyleClass(
    RenderingContext context,
    UINode           node)
  {
    String styleClass = super.getStyleClass(context, node);
    if (styleClass == null)
      styleClass = Boolean.TRUE.equals(getDisabled(context, node))
                     ? CheckBoxRenderer.FIELD_TEXT_DISABLED_STYLE_CLASS
                     : FIELD_TEXT_STYLE_CLASS;

    return styleClass;
  }
}
