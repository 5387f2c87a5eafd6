package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;

/**
 * A link container rendered under the "breadCrumbs" key; its only attribute of its own is
 * orientation.
 */
public class BreadCrumbsBean extends LinkContainerBean
{
  public BreadCrumbsBean()
  {
    super(false, "breadCrumbs");
  }

  // orientation
  public final String getOrientation()
  {
    return (String)(getAttributeValue(UIConstants.ORIENTATION_ATTR));
  }
  
  public final void setOrientation(String orientation)
  {
    // The string is stored as given; no check against a fixed set of orientations happens here.
    setAttributeValue(UIConstants.ORIENTATION_ATTR, orientation);
  }

  // for XML peeking & poking

  // orientation
  public static String getOrientation(MutableUINode nodeInstance)
  {
    return (String)(nodeInstance.getAttributeValue(null,
                                                   UIConstants.ORIENTATION_ATTR));
  }
      
  public static void setOrientation(MutableUINode nodeInstance, String orientation)
  {
    nodeInstance.setAttributeValue(UIConstants.ORIENTATION_ATTR, orientation);
  }

  //////////////////////////////////////////////////////////////////////////
  // Class: BreadCrumbsBean
  //  Handle subclassing definitions
  //////////////////////////////////////////////////////////////////////////
  
  // following constructor is used by subclasses
  // that provide their own descriptors
  // The first argument is italicized to indicate that it isn't actually used
  // for declaration, only to distinguish this constructor's signature from
  // that of a public constructor with similar arguments
  protected BreadCrumbsBean(boolean __dummy__, String rendererKey)
  {
    // The dummy flag is dropped and false is forwarded; only rendererKey reaches
    // LinkContainerBean.
    super(false, rendererKey);
  }
    
}
