package oracle.cabo.ui.beans.nav;

/**
 * A button: a link drawn as a button, with the same text, destination
 * and other properties as LinkBean.
 */
public class ButtonBean extends LinkBean
{
  public ButtonBean()
  {
    super(false, BUTTON_NAME);
  }

  /**
   * Convenience constructor for specifying the text and destination.
   */
  public ButtonBean(String text, String destination)
  {
    this();
    setText(text);
    setDestination(destination);
  }

  // Constructor for subclasses, which pass their type; the boolean
  // argument is ignored.
  protected ButtonBean(boolean unused, String type)
  {
    super(false, type);
  }

  private static final String BUTTON_NAME = "button";
}
