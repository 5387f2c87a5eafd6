/*
 * Column bean subclass that reports a fixed namespace and adds one string attribute, attrName. The
 * instance accessors read and write this bean's own attribute store, while the static accessors do
 * the same on any MutableUINode. Both use the one ATTR_NAME_ATTR key.
 */
package oracle.cabo.data.jbo.ui.beans.table;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;

public class ColumnBean extends oracle.cabo.ui.beans.table.ColumnBean
{

  public ColumnBean()
  {
  }



  public String getNamespaceURI()
  {
    return "http://xmlns.oracle.com/uix/bc4j";
  }

  ////////////////////////////////////////////////////////////////////////////
  //                       UIXColumn properties
  ////////////////////////////////////////////////////////////////////////////


  public final String getAttrName()
  {
    return (String) getAttributeValue(ATTR_NAME_ATTR);
  }

  public final void setAttrName(String attrName)
  {
    setAttributeValue(ATTR_NAME_ATTR, attrName);
  }

  /**
   * Passes null as the first argument of getAttributeValue, as the other static getters here do,
   * and casts the stored value back to a String.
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


  /**
   * One key, looked up by the name "attrName", serves both the instance and the static accessors.
   */
  static public final AttributeKey ATTR_NAME_ATTR =
                                      AttributeKey.getAttributeKey("attrName");



  protected ColumnBean(
    boolean     notDefaultConstructor,
    String      dummy)
  {
    super(false, dummy);
  }

}
