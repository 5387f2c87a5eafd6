package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.nav.ButtonBean;

/**
 * Represents a button with a standard reset behaviour.
 */

public class ResetButtonBean extends ButtonBean
{
  /**
   * Constructs a reset button without a text label or form name.
   */

  public ResetButtonBean()
  {
    // Fixes the type as "resetButton" through ButtonBean's protected constructor before any text
    // is set.
    super(false, "resetButton");
  }

  /**
   * Constructs a reset button with a text label.
   */

  public ResetButtonBean(String text)
  {
    // this() must run first so the type is in place. The text label is applied afterwards.
    this();
    setText(text);
  }

  /**
   * Constructs a reset button with a text label and form name to reset.
   *
   * @param formName The name of the form to reset.
   */

  public ResetButtonBean(String text, String formName)
  {
    this();
    setText(text);
    setFormName(formName);
  }

  /**
   * Returns the name of the form to be reset when the button
   * is clicked.
   */

  public final String getFormName()
  {
    // Null means no form name was set. The value must be a String or null.
    return (String) getAttributeValue(UIConstants.FORM_NAME_ATTR);
  }

  /**
   * Sets the name of the form to be reset when the button
   * is clicked.
   */

  public final void setFormName(String value)
  {
    setAttributeValue(UIConstants.FORM_NAME_ATTR, value);
  }
  
  /**
   * Static form of {@link oracle.cabo.ui.beans.form.ResetButtonBean#getFormName()}.
   */

  public static String getFormName(MutableUINode element)
  {
    return (String) element.getAttributeValue(null, UIConstants.FORM_NAME_ATTR);
  }

  /**
   * Static form of {@link oracle.cabo.ui.beans.form.ResetButtonBean#setFormName(String)}.
   */
  
  public static void setFormName(MutableUINode element, String value)
  {
    element.setAttributeValue(UIConstants.FORM_NAME_ATTR, value);
  }
  

  // Constructor for subclasses; the flag is ignored
  protected ResetButtonBean(boolean noName, String type)
  {
    // Forwards the caller's type and always passes false, whatever noName was.
    super(false, type);
  }
  


}
