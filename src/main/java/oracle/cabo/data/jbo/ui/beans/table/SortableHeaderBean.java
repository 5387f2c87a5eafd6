/*
 * Sortable header bean subclass that reports a fixed namespace and adds a string attrName
 * attribute. Instance accessors use this bean's store and static ones take any MutableUINode, both
 * through the shared ATTR_NAME_ATTR key.
 */
package oracle.cabo.data.jbo.ui.beans.table;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;

public class SortableHeaderBean extends oracle.cabo.ui.beans.table.SortableHeaderBean
{

  public SortableHeaderBean()
  {
  }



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

  /**
   * Passes null as the first argument of getAttributeValue and casts the stored value to a String.
   */
  public static String getAttrName(MutableUINode bean)
  {
    return (String) bean.getAttributeValue(null,
                                           ATTR_NAME_ATTR);
  }

  public static void setAttrName(
    MutableUINode bean,
    String   attrName)
  {
    bean.setAttributeValue(ATTR_NAME_ATTR, attrName);
  }


  static public final AttributeKey ATTR_NAME_ATTR =
                                      AttributeKey.getAttributeKey("attrName");



  protected SortableHeaderBean(
    boolean     notDefaultConstructor,
    String      dummy)
  {
    super(false, dummy);
  }


}
