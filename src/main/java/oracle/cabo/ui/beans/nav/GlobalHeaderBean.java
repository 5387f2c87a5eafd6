package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;

/**
 * A link container with its own text attribute and a selected index. Both are stored as
 * attributes, so the instance and static accessors must use the same keys.
 */
public class GlobalHeaderBean extends LinkContainerBean
{
  public GlobalHeaderBean()
  {
    super(false, "globalHeader");
  }
  
  /**
   * Convenience constructor for specifying the text attribute.
   */
  public GlobalHeaderBean(String text)
  {
    this();
    setText(text);
  }
  
  /**
   * text
   */
  public final  String getText()
  {
    return (String)(getAttributeValue(UIConstants.TEXT_ATTR));
  }

  public final void setText(String text)
  {
    setAttributeValue(UIConstants.TEXT_ATTR,
                      text);
  }

  /**
   * selectedIndex
   */
  public final int getSelectedIndex()
  {
    // -1 is supplied as the default for resolveInteger. setSelectedIndex takes any int, including
    // -1 or other negatives, with no range check, so a stored -1 reads the same as the default.
    return BaseWebBean.resolveInteger((Integer)getAttributeValue(UIConstants.SELECTED_INDEX_ATTR), -1);
  }

  public final void setSelectedIndex(int index)
  {
    // Boxed through IntegerUtils so the attribute holds an Integer, which the (Integer) cast in
    // both getters requires.
    setAttributeValue(UIConstants.SELECTED_INDEX_ATTR,
                      IntegerUtils.getInteger(index));
  }

  // for XML peeking & poking

  // text
  public static String getText(MutableUINode nodeInstance)
  {
    return (String)(nodeInstance.getAttributeValue(null,
                                                   UIConstants.TEXT_ATTR));
  }

  public static void setText(MutableUINode nodeInstance, String text)
  {
    nodeInstance.setAttributeValue(UIConstants.TEXT_ATTR,
                                   text);
  }

  // selectedIndex
  public static int getSelectedIndex(MutableUINode nodeInstance)
  {
    // This must keep the same -1 default as the instance getter, or a node read statically and
    // through a bean would disagree.
    return BaseWebBean.resolveInteger((Integer)nodeInstance.getAttributeValue(null, UIConstants.SELECTED_INDEX_ATTR), -1);
  }

  public static void setSelectedIndex(MutableUINode nodeInstance, int index)
  {
    nodeInstance.setAttributeValue(UIConstants.SELECTED_INDEX_ATTR,
                                   IntegerUtils.getInteger(index));
  }

  //////////////////////////////////////////////////////////////////////////
  // Class: GlobalHeaderBean
  //  Handle subclassing definitions
  //////////////////////////////////////////////////////////////////////////
  
  // following constructor is used by subclasses
  // that provide their own descriptors
  // The first argument is italicized to indicate that it isn't actually used
  // for declaration, only to distinguish this constructor's signature from
  // that of a public constructor with similar arguments
  protected GlobalHeaderBean(boolean __dummy__, String rendererKey)
  {
    // False is forwarded instead of __dummy__; only rendererKey reaches LinkContainerBean.
    super(false, rendererKey);
  }
    
}
