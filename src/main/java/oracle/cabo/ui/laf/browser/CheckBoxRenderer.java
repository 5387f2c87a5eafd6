package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders a check box of the browser look and feel: the xhtml check box,
 * its text in the style class of field text ("OraFieldText", or
 * "OraFieldTextDisabled" when it is disabled) unless it has a style class
 * of its own.
 */
public class CheckBoxRenderer
  extends oracle.cabo.ui.laf.xhtml.CheckBoxRenderer
{
  @Override
  protected String getStyleClass(
    RenderingContext context,
    UINode           node)
  {
    String styleClass = super.getStyleClass(context, node);
    if (styleClass == null)
      styleClass = isDisabled(context, node)
                     ? FIELD_TEXT_DISABLED_STYLE_CLASS
                     : FIELD_TEXT_STYLE_CLASS;

    return styleClass;
  }

  /**
   * The disabled text takes its style class from getStyleClass.
   */
  @Override
  protected void renderStyledText(
    RenderingContext context,
    UINode           node,
    boolean          checkDisabled) throws IOException
  {
    super.renderStyledText(context, node, false);
  }

  /**
   * The style class of the text of a disabled field.
   */
  static final String FIELD_TEXT_DISABLED_STYLE_CLASS = "OraFieldTextDisabled";
}
