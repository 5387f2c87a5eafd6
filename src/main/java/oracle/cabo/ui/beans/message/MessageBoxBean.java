package oracle.cabo.ui.beans.message;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean creating an message
 *
 * <p>
 *
 * This bean displays instructions or information messages on a window. 
 * 
 * <p>
 *
 * This bean has the following properties:
 *
 * <ul>
 *  <li><code>messageType</code>: the type of the message to be rendered.</li>
 *  <li><code>message</code>: the message to be rendered.</li>
 *  <li><code>text</code>: the text of the message box.</li>
 *  <li><code>automatic</code>: whether the message box is automatic.</li>
 *  <li><code>dataName</code>: the data name.</li>
 *  <li><code>dataNamespace</code>: the data namespace.</li>
 * </ul>
 */
public class MessageBoxBean extends MarlinBean
{
  /**
   * gets the messagebox messageType
   */
  public static String getMessageType(MutableUINode ui)
  {
    // The type is read with no fallback, unlike InlineMessageBean.getMessageType, which passes
    // "none".
    return (String)ui.getAttributeValue(null, MESSAGE_TYPE_ATTR);
  }
  
  /**
   * sets the messagebox messageType
   */
  public static void setMessageType(MutableUINode ui, String messageType)
  {
    ui.setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
  }

  /**
   * gets the messagebox message
   */
  public static String getMessage(MutableUINode ui)
  {
    return (String)ui.getAttributeValue(null, MESSAGE_ATTR);
  }
  
  /**
   * sets the messagebox message
   */
  public static void setMessage(MutableUINode ui, String message)
  {
    ui.setAttributeValue(MESSAGE_ATTR, message);
  }
  
   /**
   * gets the messagebox text
   */
  public static String getText(MutableUINode ui)
  {
    return (String)ui.getAttributeValue(null, TEXT_ATTR);
  }
  
  /**
   * sets the messagebox text
   */
  public static void setText(MutableUINode ui, String text)
  {
    ui.setAttributeValue(TEXT_ATTR, text);
  }

  /**
   * gets the messagebox automaticity
   */
  public static boolean isAutomatic(MutableUINode ui)
  {
    // The attribute is cast to Boolean. setAutomatic stores a Boolean through
    // BooleanUtils.getBoolean, and any other stored type makes the cast fail.
    return resolveBoolean((Boolean)ui.getAttributeValue(
      null, AUTOMATIC_ATTR));
  }
  
  /**
   * sets the messagebox automaticity
   */
  public static void setAutomatic(MutableUINode ui, boolean automatic)
  {
    // The value is stored as a Boolean object because isAutomatic casts to Boolean.
    ui.setAttributeValue(AUTOMATIC_ATTR, 
      BooleanUtils.getBoolean(automatic));
  }

  /*
   * gets the messagebox dataName
   */
  public static String getDataName(MutableUINode ui)
  {
    // This is read with no rendering context. The cast fails on a non-String value.
    return (String)ui.getAttributeValue(null,DATA_NAME_ATTR);
  }
  
  /**
   * sets the messagebox dataName
   */
  public static void setDataName(MutableUINode ui,String dataName)
  {
    ui.setAttributeValue(DATA_NAME_ATTR,dataName);
  }

  /*
   * gets the messagebox dataNamespace
   */
  public static String getDataNamespace(MutableUINode ui)
  {
    return (String)ui.getAttributeValue(null,DATA_NAMESPACE_ATTR);
  }
  
  /**
   * sets the messagebox dataNamespace
   */
  public static void setDataNamespace(MutableUINode ui,String dataNamespace)
  {
    ui.setAttributeValue(DATA_NAMESPACE_ATTR,dataNamespace);
  }
    
  /**
   * Create an empty messagebox.
   */
  public MessageBoxBean()
  {
    // "messageBox" is the name handed to MarlinBean. A subclass chooses another name through the
    // protected constructor.
    super("messageBox");
  }

  /**
   * Create a messagebox with the given messageType and message
   * 
   * @param messageType The messageType of this messageBox.
   * @param message The actual message inside the messageBox
   */
  public MessageBoxBean(String messageType, String message)
  {
    this();
    
    // this() has run first. The two attributes are independent, so their order does not matter.
    setMessageType(messageType);
    setMessage(message);
  }

  /**
   * Creates a messageBox
   * 
   * @param automatic whether the messagebox is automatic
   */
  public MessageBoxBean(boolean automatic)
  {
    this();

    // Only automatic is set here. messageType and message stay unset.
    setAutomatic(automatic);
  }

  
 /**
  * gets the messagebox messageType
  */
  public final String getMessageType()
  {
    return (String)getAttributeValue(MESSAGE_TYPE_ATTR);
  }
  
  /**
   * sets the messagebox messageType
   */
  public final void setMessageType(String messageType)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
  }

  /**
   * gets the messagebox message
   */
  public final String getMessage()
  {
    return (String)getAttributeValue(MESSAGE_ATTR);
  }
  
  /**
   * sets the messagebox message
   */
  public final void setMessage(String message)
  {
    setAttributeValue(MESSAGE_ATTR, message);
  }


  /**
   * gets the messagebox text
   */
  public final String getText()
  {
    return (String)getAttributeValue(TEXT_ATTR);
  }
  
  /**
   * sets the messagebox text
   */
  public final void setText(String text)
  {
    setAttributeValue(TEXT_ATTR, text);
  }
  
  /**
   * gets the messagebox automaticity
   */
  public final boolean isAutomatic()
  {
    return resolveBoolean((Boolean)getAttributeValue(AUTOMATIC_ATTR));
  }
  
  /**
   * sets the messagebox automaticity
   */
  public final void setAutomatic(boolean automatic)
  {
    setAttributeValue(AUTOMATIC_ATTR, 
      BooleanUtils.getBoolean(automatic));
  }

  /**
   * gets the messagebox dataName  
   */
  public final String getDataName()              
  {
    return (String)getAttributeValue(DATA_NAME_ATTR);
  }

  /**
   * sets the messagebox dataName 
   */
  public final void setDataName(String dataName)   
  {
    setAttributeValue(DATA_NAME_ATTR,dataName);
  }

  /** 
   * gets the messagebox dataNamespace
   */
  public final String getDataNamespace()         
  {
    return (String)getAttributeValue(DATA_NAMESPACE_ATTR);
  }

  /**
   * sets the messagebox dataNamespace
   */
  public final void setDataNamespace (String dataNamespace)
  {
    setAttributeValue(DATA_NAMESPACE_ATTR,dataNamespace);
  }

 
    /**
    * <CODE>MessageBoxBean</CODE> constructor.
    */
  protected MessageBoxBean(boolean unused, String name)
  {
    // The boolean is never read. It keeps this signature apart from MessageBoxBean(boolean
    // automatic). Only the name reaches MarlinBean.
    super(name);
  }
  
}
