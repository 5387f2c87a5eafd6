/*
 * Subclasses the base check box bean to carry one extra string attribute under the key "attrName"
 * and to report a fixed namespace URI. The instance accessors work on this bean, and the static
 * accessors apply the same key to any MutableUINode, so both read and write one slot.
 */
package oracle.cabo.data.jbo.ui.beans.form;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;

/**
 * A CheckBoxBean with the additional notion of a ADF attr.
 */
public class CheckBoxBean extends oracle.cabo.ui.beans.form.CheckBoxBean
{
  /**
   * Each attrName bean in this package fetches its key with this same string, so renaming it here
   * alone would set this bean apart from the others.
   */
  public static final AttributeKey ATTR_NAME_ATTR =
    AttributeKey.getAttributeKey("attrName");

  /**
   * Constructor.
   */
  public CheckBoxBean()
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

  public final void setAttrName(String attrName)
  {
    setAttributeValue(ATTR_NAME_ATTR, attrName);
  }

  public static String getAttrName(MutableUINode node)
  {
    // Casting to String means a non-String value stored under this key raises ClassCastException.
    return (String)node.getAttributeValue(null, ATTR_NAME_ATTR);
  }

  public static void setAttrName(MutableUINode node, String attrName)
  {
    node.setAttributeValue(ATTR_NAME_ATTR, attrName);
  }


  protected CheckBoxBean(boolean isURMode, String namespaceURI)
  {
    super(false, namespaceURI);
  }
}
