package oracle.cabo.ui.beans.layout;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean for laying out a list as a bulleted list.
 *
 */
public class BulletedListBean extends MarlinBean
{
  public BulletedListBean()
  {
    super("bulletedList");
  }

  // <rows>
  /**
   * Returns the <code>rows</code> attribute value.
   */
  final public int getRows()
  {
    // Rows are stored boxed. An unset attribute reads as null, and resolveInteger decides the int
    // returned in that case.
    return BaseWebBean.resolveInteger((Integer)getAttributeValue(UIConstants.ROWS_ATTR));
  }

  /**
   * Sets the <code>rows</code> attribute's value.
   */
  final public void setRows(int value)
  {
    // The int is boxed through IntegerUtils so that getRows can cast it back to Integer.
    setAttributeValue(UIConstants.ROWS_ATTR, IntegerUtils.getInteger(value));
  }

  public static int getRows(MutableUINode node)
  {
    // Reads with a null RenderingContext and uses the same null handling as getRows().
    return BaseWebBean.resolveInteger((Integer)node.getAttributeValue(null, UIConstants.ROWS_ATTR));
  }

  public static void setRows(MutableUINode node, int value)
  {
    node.setAttributeValue(UIConstants.ROWS_ATTR, IntegerUtils.getInteger(value));
  }


  // Constructor for subclasses; the boolean argument is ignored.
  protected BulletedListBean(boolean unused, String name)
  {
    super(name);
  }

}
