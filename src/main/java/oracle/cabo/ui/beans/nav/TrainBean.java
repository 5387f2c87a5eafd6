package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;

/**
 * A train: a container of links forming a sequence of steps.
 */

public class TrainBean extends LinkContainerBean
{

  /**
   * Creates a new TrainBean.
   */
  public TrainBean()
  {
    // Passes the "train" type through LinkContainerBean's type-passing constructor.
    super(false,"train");
  }


  /**
   * Returns the selected index, or -1 if none is set.
   */
  public final int getSelectedIndex()
  {
    // An unset index reads as -1, meaning no step is selected.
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
    // No bounds check against the number of steps.
    setAttributeValue(SELECTED_INDEX_ATTR, IntegerUtils.getInteger(value));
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
  protected TrainBean(boolean unused,String type)
  {
    // The boolean is ignored. The subclass type replaces "train".
    super(false,type);
  }

}
