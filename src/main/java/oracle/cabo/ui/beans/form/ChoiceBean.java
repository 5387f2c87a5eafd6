package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;

/**
 * 
 * Choice represents a single selection component.  It contains
 * a set of options, exactly one of which is selected at a time.
 * Choice is a focusable component, meaning that its data can
 * be submitted to the server via a form.
 * <p>
 * A Choice is shown either as a dropdown list or a group of
 * radio buttons, depending on the style paramter.
 * <p>
 * <p>Children: This node can contain children of type Option/>
 * 
 */
public class ChoiceBean extends OptionContainerBean
{
  /**
   * Default constructor.
   */
  public ChoiceBean()
  {
    // Option children and their selection handling come from OptionContainerBean. This class adds
    // only the "choice" tag and the required attribute.
    super(false, "choice");
  }



  /**
   * Convenience constructor to create Choice bean with a specific name.
   * 
   * @param name The name of the Choice.
   */
  public ChoiceBean(String name)
  {
    this();
    setName(name);
  }



  /**
   * Required is kept as a String, not a boolean, and is returned as stored.
   */
  public final String getRequired()
  {
    return (String) getAttributeValue(UIConstants.REQUIRED_ATTR);
  }



  public final void setRequired(String required)
  {
    // The string is stored as given, with no parsing or check of its content.
    setAttributeValue(UIConstants.REQUIRED_ATTR, required);
  }



  public static String getRequired(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.REQUIRED_ATTR);
  }



  public static void setRequired(MutableUINode node, String required)
  {
    node.setAttributeValue(UIConstants.REQUIRED_ATTR, required);
  }


  protected ChoiceBean(boolean baseConstructor, String tagName)
  {
    // The baseConstructor argument is ignored; false is always passed up with the subclass tag.
    super (false, tagName);
  }

}
