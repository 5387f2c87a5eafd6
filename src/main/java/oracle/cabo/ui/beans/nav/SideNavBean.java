package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

/**
 * A navigation side-bar.
 * The side-bar can have a filter control at the top and 
 * a list of link containers.
 */
public class SideNavBean extends LinkContainerBean
{
  /**
   * Constructs a side navigation bar.
   */
  public SideNavBean()
  {
    // Uses LinkContainerBean's type-passing constructor so this bean gets the "sideNav" type.
    super(false,"sideNav");
  }

  /**
   * The filter.  The filter should be a control that filters the List
   * of links.
   */
  public final UINode getFilter()
  {
    // The filter is stored as a named child, not an attribute. The instance and static accessors
    // must use the same "filter" name. Returns null when no filter is set.
    return getNamedChild(null, "filter");
  }

  /**
   * The filter.  The filter should be a control that filters the List
   * of links.
   *
   * @see #getFilter
   */
  public final void setFilter(UINode filter)
  {
    setNamedChild("filter", filter);
  }

  /**
   * Returns the selected index, or -1 if none is set.
   */
  public final int getSelectedIndex()
  {
    // The explicit -1 default means an unset index reads as "no selection", not as the first link.
    return BaseWebBean.resolveInteger(
      (Integer) getAttributeValue(SELECTED_INDEX_ATTR),
      -1);
  }

  /**
   * Sets the selected index.
   *
   * @see #getSelectedIndex
   */
  public final void setSelectedIndex(int value)
  {
    // No bounds check, so any int, including one past the last link, is stored as given.
    setAttributeValue(SELECTED_INDEX_ATTR, IntegerUtils.getInteger(value));
  }

  /**
   * The filter.  The filter should be a control that filters the List
   * of links.
   */
  public static UINode getFilter(MutableUINode node)
  {
    return node.getNamedChild(null, "filter");
  }

  /**
   * The filter.  The filter should be a control that filters the List
   * of links.
   *
   * @see #getFilter
   */
  public static void setFilter(MutableUINode node, UINode filter)
  {
    node.setNamedChild("filter", filter);
  }

  /**
   * Returns the selected index, or -1 if none is set.
   */
  public static int getSelectedIndex(MutableUINode node)
  {
    // Same -1 default as the instance getter.
    return BaseWebBean.resolveInteger(
      (Integer) node.getAttributeValue(null, SELECTED_INDEX_ATTR),
      -1);
  }

  /**
   * Sets the selected index.
   *
   * @see #getSelectedIndex
   */
  public static void setSelectedIndex(MutableUINode node, int value)
  {
    node.setAttributeValue(SELECTED_INDEX_ATTR,
                                           IntegerUtils.getInteger(value));
  }

  /**
   * Constructor used by subclass; the subclass passes its own type.
   */
  protected SideNavBean(boolean unused,String type)
  {
    // The boolean is ignored. The subclass type replaces "sideNav".
    super(false,type);
  }
}
