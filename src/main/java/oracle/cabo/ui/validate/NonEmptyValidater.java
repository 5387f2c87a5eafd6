package oracle.cabo.ui.validate;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A ClientValidater that requires a value to be entered.  It needs no
 * script library.
 */
public class NonEmptyValidater extends BaseClientValidater
{
  /**
   * Returns the shared instance.
   */
  public static NonEmptyValidater getNonEmptyValidater()
  {
    return _sInstance;
  }

  /**
   * Returns the look and feel's NONEMPTY_VALIDATION_FORMAT.
   */
  public String getValidationFormat(
    RenderingContext context,
    UINode           node)
  {
    return getLookAndFeelString(context, "NONEMPTY_VALIDATION_FORMAT");
  }

  protected NonEmptyValidater()
  {
  }

  protected String getHTMLValidation(RenderingContext context)
  {
    return "((%value%!=null)&&(%value%.length>0))";
  }

  private static final NonEmptyValidater _sInstance = new NonEmptyValidater();
}
