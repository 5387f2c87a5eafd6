/*
 * Extends the base styled-text bean with one string attribute stored under the key "attrName", and
 * reports a fixed namespace URI. An instance getter and setter act on this bean; a static pair
 * applies the same key to any MutableUINode.
 */
package oracle.cabo.data.jbo.ui.beans;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;

public class StyledTextBean extends oracle.cabo.ui.beans.StyledTextBean
{
  public static final AttributeKey ATTR_NAME_ATTR =
      AttributeKey.getAttributeKey("attrName");

  /**
   * Constructor.
   */
  public StyledTextBean()
  {
  }

  public String getNamespaceURI()
  {
    return("http://xmlns.oracle.com/uix/bc4j");
  }

  public final String getAttrName()
  {
    return (String)getAttributeValue(ATTR_NAME_ATTR);
  }

  public final void setAttrName(String groupMessageName)
  {
    setAttributeValue(ATTR_NAME_ATTR, groupMessageName);
  }

  public static String getAttrName(MutableUINode node)
  {
    // The String cast throws ClassCastException if a value of another type was stored under
    // ATTR_NAME_ATTR.
    return (String)node.getAttributeValue(null, ATTR_NAME_ATTR);
  }

  public static void setAttrName(MutableUINode node, String groupMessageName)
  {
    node.setAttributeValue(ATTR_NAME_ATTR, groupMessageName);
  }


  protected StyledTextBean(boolean isURMode, String namespaceURI)
  {
    super(false, namespaceURI);
  }
}
