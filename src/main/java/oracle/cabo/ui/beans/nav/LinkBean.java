package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * The base link bean, rendered under the "link" key. Destination and text each accept either a
 * plain String or a binding, written under the same attribute key, so a plain setter and a binding
 * setter for one property write the same slot. The String getters cast what getAttributeValue
 * returns. Reading a bound attribute therefore only works if a String comes back, otherwise
 * ClassCastException is thrown.
 */
public class LinkBean extends MarlinBean
{
  public LinkBean()
  {
    // Subclasses that call the protected constructor bypass this, so "link" applies only to plain
    // LinkBean instances.
    super("link");
  }
  
  /**
   * Convenience constructor for specifying the destination.
   */
  public LinkBean(String destination)
  {
    // pass in the destination
    this();
    // Only the destination is set; text stays unset until setText or a text binding is applied.
    setDestination(destination);
  }
  
  /**
   * Convenience constructor for specifying the text and destination.
   */
  public LinkBean(String text, String destination)
  {
    // pass in the text and destination
    this();
    setText(text);
    // Text and destination use different keys, so the order of these two calls does not matter.
    setDestination(destination);
  }
  
  public final String getDestination()
  {
    return (String)(getAttributeValue(UIConstants.DESTINATION_ATTR));
  }
  
  public final void setDestination(String destination)
  {
    setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
  }

  /**
   * Sets a data binding for the destination.  Use this when you need to
   * data bind the entire destination.
   */
  public final void setDestinationBinding(BoundValue value)
  {
    // This writes DESTINATION_ATTR, the same key as setDestination(String), so whichever is called
    // stores into one slot.
    setAttributeValue(UIConstants.DESTINATION_ATTR, value);
  }

  /**
   * For DataBoundValue, sets a data binding for this bean's destination
   */
  public final void  setDestinationBinding(Object source)
  {
    // A DataBoundValue built from source alone is stored as the destination.
    setAttributeValue(UIConstants.DESTINATION_ATTR, new DataBoundValue(source));
  }

  /**
   * For DataBoundValue, sets a data binding for this bean's destination
   */
  public final void setDestinationBinding(String namespace, 
                                          String name,
                                          Object select)
  {
    // namespace, name and select are passed unchanged to DataBoundValue; nothing here checks them.
    setAttributeValue(UIConstants.DESTINATION_ATTR, new DataBoundValue(namespace, name, select));
  }
  
  public final String getName()
  {
    return (String)(getAttributeValue(UIConstants.NAME_ATTR));
  }
  
  public final void setName(String name)
  {
    setAttributeValue(UIConstants.NAME_ATTR, name);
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
 * Sets a data binding for the text.  Use this when you need to
 * data bind the entire text.
 */
public final void setTextBinding(BoundValue value)
{
  // This writes TEXT_ATTR, the same key setText uses, so a binding and a plain text occupy one
  // slot.
  setAttributeValue(UIConstants.TEXT_ATTR, value);
}

/**
 * For DataBoundValue, sets a data binding for this bean's text
 */
public final void  setTextBinding(Object source)
{
  setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(source));
}

/**
 * For DataBoundValue, sets a data binding for this bean's text
 */
public final void setTextBinding(String namespace, 
                                 String name,
                                 Object select)
{
  setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(namespace, name, select));
}

  /**
   * targetFrame
   */
  public final  String getTargetFrame()
  {
    return (String)(getAttributeValue(UIConstants.TARGET_FRAME_ATTR));
  } 

  public final void setTargetFrame(String targetFrame)
  {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR,
                      targetFrame);
  }
  
  /**
   * longDesc
   */
  public final String getLongDesc()
  {
    return (String)(getAttributeValue(UIConstants.LONG_DESC_ATTR));
  }

  public final void setLongDesc(String longDesc)
  {
    setAttributeValue(UIConstants.LONG_DESC_ATTR,
                      longDesc);
  }

  /**
   * selected
   */
  public final  boolean isSelected()
  {
    // Only a Boolean or null may sit under SELECTED_ATTR, or the cast throws ClassCastException
    // before resolveBoolean runs.
    return BaseWebBean.resolveBoolean((Boolean)(getAttributeValue(UIConstants.SELECTED_ATTR)));
  }

  public final void setSelected(boolean selected)
  {
    // Boxed through BooleanUtils so the stored value always matches the Boolean cast in
    // isSelected.
    setAttributeValue(UIConstants.SELECTED_ATTR,
                      BooleanUtils.getBoolean(selected));
  }

  /**
   * disabled
   */
  public final  boolean isDisabled()
  {
    return BaseWebBean.resolveBoolean((Boolean)(getAttributeValue(UIConstants.DISABLED_ATTR)));
  }

  public final void setDisabled(boolean disabled)
  {
    setAttributeValue(UIConstants.DISABLED_ATTR,
                      BooleanUtils.getBoolean(disabled));
  }

  /**
   * accessKey
   */
  public final  char getAccessKey()
  {
    // The cast requires a Character under ACCESS_KEY_ATTR. setAccessKey always stores one, but any
    // other writer of this key must do the same.
    return BaseWebBean.resolveCharacter((Character)(getAttributeValue(UIConstants.ACCESS_KEY_ATTR)));
  }

  public final void setAccessKey(char accessKey)
  {
    // The char is boxed as a Character; new creates a fresh object on every call.
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character(accessKey));
  }

  /**
   * onFocus
   */
  public final  String getOnFocus()
  {
    return (String)(getAttributeValue(UIConstants.ON_FOCUS_ATTR));
  }

  public final void setOnFocus(String onFocus)
  {
    setAttributeValue(UIConstants.ON_FOCUS_ATTR, onFocus);
  }

  /**
   * onBlur
   */
  public final  String getOnBlur()
  {
    return (String)(getAttributeValue(UIConstants.ON_BLUR_ATTR));
  }

  public final void setOnBlur(String onBlur)
  {
    setAttributeValue(UIConstants.ON_BLUR_ATTR, onBlur);
  }

  // for XML peeking & poking

  // destinition
  public static String getDestination(MutableUINode nodeInstance)
  {
    // The static accessors work on any MutableUINode and must use the same keys as the instance
    // methods, so nodes edited either way stay readable by both.
    return (String)(nodeInstance.getAttributeValue(null,
                                                   UIConstants.DESTINATION_ATTR));
  }
  
  static public void setDestination(MutableUINode nodeInstance, String destination)
  {
    nodeInstance.setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
  }
  
  /**
   * Sets a data binding for the destination.  Use this when you need to
   * data bind the entire destination.
   */
  static public void setDestinationBinding(MutableUINode nodeInstance, BoundValue value)
  {
    // Same slot as setDestination(MutableUINode, String); a binding and a plain destination
    // replace each other's key.
    nodeInstance.setAttributeValue(UIConstants.DESTINATION_ATTR, value);
  }
  
  /**
   * For DataBoundValue, sets a data binding for this bean's destination
   */
  static public void  setDestinationBinding(MutableUINode nodeInstance, Object source)
  {
    nodeInstance.setAttributeValue(UIConstants.DESTINATION_ATTR, new DataBoundValue(source));
  }
  
  /**
   * For DataBoundValue, sets a data binding for this bean's destination
   */
  static public void setDestinationBinding(MutableUINode nodeInstance,
                                           String namespace, 
                                           String name,
                                           Object select)
  {
    nodeInstance.setAttributeValue(UIConstants.DESTINATION_ATTR, new DataBoundValue(namespace, name, select));
  }
  
  // name
  static public String getName(MutableUINode nodeInstance)
  {
    return (String)(nodeInstance.getAttributeValue(null, UIConstants.NAME_ATTR));
  }
  
  static public void setName(MutableUINode nodeInstance, String name)
  {
    nodeInstance.setAttributeValue(UIConstants.NAME_ATTR, name);
  }
    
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
    
  /**
   * Sets a data binding for the text.  Use this when you need to
   * data bind the entire text.
   */
  static public void setTextBinding(MutableUINode nodeInstance,
                                    BoundValue value)
  {
    // Same TEXT_ATTR slot as the plain static setText.
    nodeInstance.setAttributeValue(UIConstants.TEXT_ATTR, value);
  }
  
  /**
   * For DataBoundValue, sets a data binding for this bean's text
   */
  static public void setTextBinding(MutableUINode nodeInstance,
                                    Object source)
  {
    nodeInstance.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(source));
  }

  /**
   * For DataBoundValue, sets a data binding for this bean's text
   */
  static public void setTextBinding(MutableUINode nodeInstance,
                                    String namespace, 
                                    String name, 
                                    Object select)
  {
    nodeInstance.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(namespace, name, select));
  }

  // targetFrame
  static public String getTargetFrame(MutableUINode nodeInstance)
  {
    return (String)(nodeInstance.getAttributeValue(null,
                                                   UIConstants.TARGET_FRAME_ATTR));
  } 

  static public void setTargetFrame(MutableUINode nodeInstance, String targetFrame)
  {
    nodeInstance.setAttributeValue(UIConstants.TARGET_FRAME_ATTR, targetFrame);
  }
  
  // longDesc
  static public String getLongDesc(MutableUINode nodeInstance)
  {
    return (String)(nodeInstance.getAttributeValue(null,
                                                   UIConstants.LONG_DESC_ATTR));
  }

  static public void setLongDesc(MutableUINode nodeInstance, String longDesc)
  {
    nodeInstance.setAttributeValue(UIConstants.LONG_DESC_ATTR, longDesc);
  }

  // selected
  static public  boolean isSelected(MutableUINode nodeInstance)
  {
    return BaseWebBean.resolveBoolean((Boolean)(nodeInstance.getAttributeValue(null,
                                                                   UIConstants.SELECTED_ATTR)));
  }

  static public void setSelected(MutableUINode nodeInstance, boolean selected)
  {
    nodeInstance.setAttributeValue(UIConstants.SELECTED_ATTR,
                                   BooleanUtils.getBoolean(selected));
  }

  // disabled
  static public  boolean isDisabled(MutableUINode nodeInstance)
  {
    return BaseWebBean.resolveBoolean((Boolean)(nodeInstance.getAttributeValue(null,
                                                                   UIConstants.DISABLED_ATTR)));
  }

  static public void setDisabled(MutableUINode nodeInstance, boolean disabled)
  {
    nodeInstance.setAttributeValue(UIConstants.DISABLED_ATTR,
                                   BooleanUtils.getBoolean(disabled));
  }

  // accessKey
  static public  char getAccessKey(MutableUINode nodeInstance)
  {
    // As in the instance form, only a Character may be stored under ACCESS_KEY_ATTR for this cast
    // to succeed.
    return BaseWebBean.resolveCharacter((Character)(nodeInstance.getAttributeValue(null,
                                                                       UIConstants.ACCESS_KEY_ATTR)));
  }

  static public void setAccessKey(MutableUINode nodeInstance, char accessKey)
  {
    nodeInstance.setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character(accessKey));
  }

  // onFocus
  static public  String getOnFocus(MutableUINode nodeInstance)
  {
    return (String)(nodeInstance.getAttributeValue(null,
                                                   UIConstants.ON_FOCUS_ATTR));
  }

  static public void setOnFocus(MutableUINode nodeInstance, String onFocus)
  {
    nodeInstance.setAttributeValue(UIConstants.ON_FOCUS_ATTR, onFocus);
  }

  // onBlur
  static public  String getOnBlur(MutableUINode nodeInstance)
  {
    return (String)(nodeInstance.getAttributeValue(null,
                                                   UIConstants.ON_BLUR_ATTR));
  }

  static public void setOnBlur(MutableUINode nodeInstance, String onBlur)
  {
    nodeInstance.setAttributeValue(UIConstants.ON_BLUR_ATTR, onBlur);
  }

  //////////////////////////////////////////////////////////////////////////
  // Class: LinkBean
  //  Handle subclassing definitions
  //////////////////////////////////////////////////////////////////////////
  
  // following constructor is used by subclasses
  // that provide their own descriptors
  // The first argument is italicized to indicate that it isn't actually used
  // for declaration, only to distinguish this constructor's signature from
  // that of a public constructor with similar arguments
  protected LinkBean(boolean __dummy__, String rendererKey)
  {
    // MarlinBean takes only a key, so __dummy__ is discarded. Subclasses such as GlobalButtonBean
    // reach MarlinBean through this constructor with their own key.
    super(rendererKey);
  }
    
}
