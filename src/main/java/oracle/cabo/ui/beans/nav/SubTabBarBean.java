package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;

/**
 * A subtab bar.  This is a secondary tab bar.
 *
 * @see TabBarBean
 */

public class SubTabBarBean extends LinkContainerBean
{

  /**
   * Creates a new SubTabBarBean.
   */
  public SubTabBarBean()
  {
    // Passes the "subTabBar" type through LinkContainerBean's type-passing constructor.
    super(false,"subTabBar");
  }


  /**
   * Returns the selected index, or -1 if none is set.
   */
  public final int getSelectedIndex()
  {
    // An unset index reads as -1, meaning nothing is selected.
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
    // No bounds check against the number of links.
    setAttributeValue(SELECTED_INDEX_ATTR, IntegerUtils.getInteger(value));
  }

  /**
   * Returns the orientation.
   */
  public final String getOrientation()
  {
    // Free-form string with no check of allowed values. Returns null when unset.
    return (String) getAttributeValue(ORIENTATION_ATTR);
  }

  /**
   * Sets the orientation.
   */
  public final void setOrientation(String orientation)
  {
    setAttributeValue(ORIENTATION_ATTR, orientation);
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
   * Returns the orientation.
   */
  public static String getOrientation(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, ORIENTATION_ATTR);
  }

  /**
   * Sets the orientation.
   */
  public static void setOrientation(MutableUINode node, String orientation)
  {
    node.setAttributeValue(ORIENTATION_ATTR, orientation);
  }

  /**
   * Constructor used by subclass; the subclass passes its own type.
   */
  protected SubTabBarBean(boolean unused,String type)
  {
    // The boolean is ignored. The subclass type replaces "subTabBar".
    super(false,type);
  }

}
