package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * Displays a formatted text message.
 * Mutable properties:
 * <br><b>message</b>: The Message instance or String to be formatted and rendered
 */
public class MessageTextBean extends BaseMutableUINode
{
  /**
   * Creates a <code>MessageTextBean</code> with an
   * <code>http://xmlns.oracle.com/uix/ui</code> and
   * <code>messageText</code> local name.
   */
  public MessageTextBean()
  {
    // Every instance shares this namespace, and this constructor always uses the messageText local
    // name.
    super("http://xmlns.oracle.com/uix/ui", "messageText");
  }

  /**
   * Creates a <code>MessageTextBean</code> with an
   * <code>http://xmlns.oracle.com/uix/ui</code> qualified type and the
   * specified local name.
   */
  protected MessageTextBean(boolean unused, String elementName)
  {
    // Subclasses pick their own local name but stay in the same namespace as messageText.
    super("http://xmlns.oracle.com/uix/ui", elementName);
  }

  /**
   * Returns the <code>tip</code> property on this bean.
   */
  public final String getTip()
  {
     // The cast requires whatever is stored under TIP_ATTR to be a String or null; any other
     // object makes it throw ClassCastException.
     return (String)getAttributeValue(UIConstants.TIP_ATTR);
  }
  
  /**
   * Sets the <code>tip</code> property on this bean.
   */
  public final void setTip(String tip)
  {
    setAttributeValue(UIConstants.TIP_ATTR, tip);
  }


  /**
   * Returns the <code>message</code> property on this bean.
   */
  public final String getMessage()
  {
     // setMessage and every setMessageBinding overload write MESSAGE_ATTR, so the latest call
     // replaces the earlier value. This cast throws ClassCastException if the stored object is not
     // a String.
     return (String)getAttributeValue(UIConstants.MESSAGE_ATTR);
  }
  
  /**
   * Sets the <code>message</code> property on this bean.
   */
  public final void setMessage(String message)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, message);
  }

  /**
   * Sets the <code>messageBinding</code> property on this bean.
   */
  public final void setMessageBinding(BoundValue binding)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, binding);
  }

  /**
   * Sets the <code>messageBinding</code> property on this bean.
   */
  public final void setMessageBinding(Object value)
  {
    // The value is wrapped in a DataBoundValue rather than stored as it is, so the attribute holds
    // a binding object, unlike the plain String that setMessage stores.
    setAttributeValue(UIConstants.MESSAGE_ATTR, new DataBoundValue(value));
  }

  /**
   * Sets the <code>messageBinding</code> property on this bean.
   */
  public final void setMessageBinding(String namespace,
                                      String name,
                                      Object select)
  {
    // Namespace, name and select all go into one DataBoundValue, which replaces whatever
    // MESSAGE_ATTR held before.
    setAttributeValue(UIConstants.MESSAGE_ATTR,
               new DataBoundValue(namespace, name, select));
  }


  /**
   * Returns the <code>messageType</code> property on this bean.
   */
  public final String getMessageType()
  {
    // resolveObject is given "none" as the fallback for an unset messageType.
    return (String)BaseWebBean.resolveObject(
       getAttributeValue(UIConstants.MESSAGE_TYPE_ATTR), 
       "none");

  }
  
  /**
   * Sets the <code>messageType</code> property on this bean.
   */
  public final void setMessageType(String value)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, value);
  }

/**
   * Sets the <code>messageType</code> property on this bean.
   */
  public final void setMessageTypeBinding(BoundValue binding)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, binding);
  }

  /**
   * Sets the <code>messageType</code> property on this bean.
   */
  public final void setMessageTypeBinding(Object value)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, new DataBoundValue(value));
  }

  /**
   * Sets the <code>messageType</code> property on this bean.
   */
  public final void setMessageTypeBinding(String namespace,
                                      String name,
                                      Object select)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR,
               new DataBoundValue(namespace, name, select));
  }

  /**
   * Returns the <code>tip</code> property on the specified bean.
   */
  public static String getTip(MutableUINode bean)
  {
    // The static forms accept any MutableUINode, not only this class. Reads pass null as the first
    // argument of getAttributeValue, where the instance getters use the one-argument form.
    return (String)bean.getAttributeValue(null, UIConstants.TIP_ATTR);
  }
    
  /**
   * Sets the <code>tip</code> property on the specified bean.
   */
  public static void setTip(MutableUINode bean, String tip)
  {
    bean.setAttributeValue(UIConstants.TIP_ATTR, tip);
  }

  /**
   * Returns the <code>message</code> property on the specified bean.
   */
  public static String getMessage(MutableUINode bean)
  {
    return (String)bean.getAttributeValue(null, UIConstants.MESSAGE_ATTR);
  }
    
  /**
   * Sets the <code>message</code> property on the specified bean.
   */
  public static void setMessage(MutableUINode bean, String message)
  {
    bean.setAttributeValue(UIConstants.MESSAGE_ATTR, message);
  }

  /**
   * Sets the <code>messageBinding</code> property on the specified bean.
   */
  public static void setMessageBinding(MutableUINode bean, BoundValue v)
  {
    bean.setAttributeValue(UIConstants.MESSAGE_ATTR, v);
  }

  /**
   * Sets the <code>messageBinding</code> property on the specified bean.
   */
  public static void setMessageBinding(MutableUINode bean, Object value)
  {
    bean.setAttributeValue(UIConstants.MESSAGE_ATTR, new DataBoundValue(value));
  }

  /**
   * Sets the <code>messageBinding</code> property on the specified bean.
   */
  public static void setMessageBinding(MutableUINode bean,
                                String namespace,
                                String name,    
                                Object select)
  {
    bean.setAttributeValue(UIConstants.MESSAGE_ATTR,
                    new DataBoundValue(namespace, name, select));
  }


  /**
   * Returns the <code>messageType</code> property on the specified bean.
   */
  public static String getMessageType(MutableUINode bean)
  {
    // This uses the same "none" fallback as the instance getter, so both paths agree when no type
    // was set.
    return (String)BaseWebBean.resolveObject(
      bean.getAttributeValue(null, UIConstants.MESSAGE_TYPE_ATTR),
      "none");
  }
  
  /**
   * Sets the <code>messageType</code> property on the specified bean.
   */
  public static void setMessageType(MutableUINode bean, String value)
  {
    bean.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, value);
  }

  /**
   * Sets the <code>messageType</code> property on the specified bean.
   */
  public static void setMessageTypeBinding(
          MutableUINode bean, BoundValue v)
  {
    bean.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, v);
  }

  /**
   * Sets the <code>messageTypeBinding</code> property on the specified bean.
   */
  public static void setMessageTypeBinding(MutableUINode bean, Object value)
  {
    bean.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, 
        new DataBoundValue(value));
  }

  /**
   * Sets the <code>messageTypeBinding</code> property on the specified bean.
   */
  public static void setMessageTypeBinding(MutableUINode bean,
                                String namespace,
                                String name,    
                                Object select)
  {
    bean.setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR,
                    new DataBoundValue(namespace, name, select));
  }


}
