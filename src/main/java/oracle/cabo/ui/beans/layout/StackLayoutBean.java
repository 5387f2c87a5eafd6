package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * Lays its indexed children out one above the other. The optional
 * <code>separator</code> named child is rendered between each pair of
 * children.
 */
public class StackLayoutBean extends MarlinBean
{
  public StackLayoutBean()
  {
    super(STACK_LAYOUT_NAME);
  }

  /**
   * Returns the <code>separator</code> named child.
   */
  public final UINode getSeparator()
  {
    return getNamedChild(null, SEPARATOR_CHILD);
  }

  /**
   * Sets the <code>separator</code> named child, rendered between each
   * pair of indexed children.
   */
  public final void setSeparator(UINode separator)
  {
    setNamedChild(SEPARATOR_CHILD, separator);
  }

  public static UINode getSeparator(MutableUINode node)
  {
    return node.getNamedChild(null, SEPARATOR_CHILD);
  }

  public static void setSeparator(MutableUINode node, UINode separator)
  {
    node.setNamedChild(SEPARATOR_CHILD, separator);
  }

  // Constructor for subclasses; the boolean argument is ignored.
  protected StackLayoutBean(boolean unused, String name)
  {
    super(name);
  }

  private static final String STACK_LAYOUT_NAME = "stackLayout";
  private static final String SEPARATOR_CHILD = "separator";
}
