/*
 * Extends the base checkbox message bean with an attrName attribute that names which Row attribute
 * the checkbox is bound to. The instance getter and setter act on this bean, while the static pair
 * reads or writes the same key on any MutableUINode. Both pairs therefore stay in step.
 */
package oracle.cabo.data.jbo.ui.beans.message;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;

public class MessageCheckBoxBean extends oracle.cabo.ui.beans
  .message.MessageCheckBoxBean
{
  public MessageCheckBoxBean()
  {
  }

  /**
   * Reports the bc4j namespace string in place of the one the superclass would return.
   */
  public String getNamespaceURI()
  {
    return "http://xmlns.oracle.com/uix/bc4j";
  }


  public final String getAttrName()
  {
    return (String) getAttributeValue(ATTR_NAME_ATTR);
  }

  public final void setAttrName(String attrName)
  {
    setAttributeValue(ATTR_NAME_ATTR, attrName);
  }

  public static String getAttrName(MutableUINode node)
  {
    // Casts to String, so a non-String value stored under attrName throws ClassCastException.
    return (String)node.getAttributeValue(null, ATTR_NAME_ATTR);
  }

  public static void setAttrName(MutableUINode node, String value)
  {
    node.setAttributeValue(ATTR_NAME_ATTR, value);
  }


  /**
   * Forwards a caller-chosen local name to the superclass's protected constructor so that
   * subclasses can rename the node.
   */
  protected MessageCheckBoxBean(boolean bogusToken, String instanceName)
    {
      super(false, instanceName);
    }

  /**
   *  This attribute binds the input field in question's underlying
   *  Row data to a specific attribute from the Row's available
   *  attributes.
   */
  public static final AttributeKey ATTR_NAME_ATTR =
    AttributeKey.getAttributeKey("attrName");

}
