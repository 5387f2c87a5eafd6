package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;

/**
 * A LinkBean rendered under the "globalButton" key, adding source and icon attributes. Text and
 * destination come from LinkBean's final accessors and cannot be overridden here.
 */
public class GlobalButtonBean extends LinkBean
{
  public GlobalButtonBean()
  {
    // This goes through LinkBean's protected constructor, which ignores the boolean and hands
    // "globalButton" to MarlinBean. The "link" key set by LinkBean() is never used for this class.
    super(false, "globalButton");
  }
  
  /**
   * Convenience constructor for specifying the text, source,
   * and destination attributes
   */
  public GlobalButtonBean(String text, 
                          String source, 
                          String destination)
  {
    this();
    // setText and setDestination are inherited from LinkBean; only source is declared in this
    // class.
    setText(text);
    setSource(source);
    setDestination(destination);
  }

  public final  String getSource()
  {
    return (String)(getAttributeValue(UIConstants.SOURCE_ATTR));
  }

  public final  void setSource(String source)
  {
    setAttributeValue(UIConstants.SOURCE_ATTR, source);
  }
    
  public final String getIcon()
  {
    return (String)(getAttributeValue(UIConstants.ICON_ATTR));
  }

  public final void setIcon(String icon)
  {
    setAttributeValue(UIConstants.ICON_ATTR, icon);
  }

  // for XML peeking & poking

  // source
  public static String getSource(MutableUINode nodeInstance)
  {
    return (String)(nodeInstance.getAttributeValue(null,
                                                   UIConstants.SOURCE_ATTR));
  }

  public static void setSource(MutableUINode nodeInstance, String source)
  {
    nodeInstance.setAttributeValue(UIConstants.SOURCE_ATTR, source);
  }

  // icon
  public static String getIcon(MutableUINode nodeInstance)
  {
    return (String)(nodeInstance.getAttributeValue(null,
                                                   UIConstants.ICON_ATTR));
  }

  public static void setIcon(MutableUINode nodeInstance, String icon)
  {
    nodeInstance.setAttributeValue(UIConstants.ICON_ATTR, icon);
  }

  //////////////////////////////////////////////////////////////////////////
  // Class: GlobalButtonBean
  //  Handle subclassing definitions
  //////////////////////////////////////////////////////////////////////////
  
  // following constructor is used by subclasses
  // that provide their own descriptors
  // The first argument is italicized to indicate that it isn't actually used
  // for declaration, only to distinguish this constructor's signature from
  // that of a public constructor with similar arguments
  protected GlobalButtonBean(boolean __dummy__, String rendererKey)
  {
    // The same route applies: LinkBean drops the flag and passes rendererKey on to MarlinBean.
    super(false, rendererKey);
  }
    
}
