/*
 * Builds a node in a fixed XML namespace, named "subTabLayout", that holds a single named child
 * for its sub-tabs. The class extends BaseMutableUINode directly, so it passes the namespace
 * itself. An instance accessor pair and a static pair for any MutableUINode share the same child
 * key.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;

public class SubTabLayoutBean extends BaseMutableUINode
{
  public SubTabLayoutBean()
  {
    // The namespace and the local name are both given here; subclasses keep the namespace and
    // change only the name.
    super(UIX_NAMESPACE, SUB_TAB_LAYOUT_NAME);
  }

  /*
   *  Constructor for subclasses
   */
  protected SubTabLayoutBean(
    boolean     flag,
    String      name)
  {
    super(UIX_NAMESPACE, name);
  }


  public final UINode getSubTabs()
  {
    return getNamedChild(null, SUB_TABS_CHILD);
  }

  public final void setSubTabs(
    UINode     node)
  {
    setNamedChild(SUB_TABS_CHILD, node);
  }


  public static UINode getSubTabs(
    MutableUINode     node)
  {
    return node.getNamedChild(null, SUB_TABS_CHILD);
  }

  public static void setSubTabs(
    MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(SUB_TABS_CHILD, node);
  }


  private static final String SUB_TABS_CHILD = "subTabs";

  /**
   * Namespace string passed to the superclass by both constructors.
   */
  private static final String UIX_NAMESPACE = "http://xmlns.oracle.com/uix/ui";

  private static final String SUB_TAB_LAYOUT_NAME = "subTabLayout";

}
