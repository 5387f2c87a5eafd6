/*
 * Table bean subclass that reports a fixed namespace and adds two named child stamps, columnStamp
 * and keyStamp, plus a boolean automatic attribute. Each property has an instance pair of
 * accessors working on this bean and a static pair working on any MutableUINode. Both pairs use
 * the same child names and attribute key, so a value set through one pair on a bean is read back
 * by the other.
 */
package oracle.cabo.data.jbo.ui.beans.table;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class TableBean extends oracle.cabo.ui.beans.table.TableBean
{

  public TableBean()
  {
  }



  /**
   * Overrides the inherited namespace with the same fixed string the other beans in this package
   * return.
   */
  public String getNamespaceURI()
  {
    return "http://xmlns.oracle.com/uix/bc4j";
  }



  public final UINode getColumnStamp()
  {
    return getNamedChild(null, COLUMN_STAMP_CHILD);
  }

  public final void setColumnStamp(UINode columnStamp)
  {
    setNamedChild(COLUMN_STAMP_CHILD, columnStamp);
  }

  public final UINode getKeyStamp()
  {
    return getNamedChild(null, KEY_STAMP_CHILD);
  }

  public final void setKeyStamp(UINode keyStamp)
  {
    setNamedChild(KEY_STAMP_CHILD, keyStamp);
  }

  public final boolean isAutomatic()
  {
    // The stored value is a Boolean object or unset, and resolveBoolean reduces it to a primitive.
    return BaseWebBean.resolveBoolean((Boolean)
                          getAttributeValue(UIConstants.AUTOMATIC_ATTR));
  }

  public final void setAutomatic(boolean automatic)
  {
    // The primitive is stored as a Boolean object, which is the type isAutomatic casts back to.
    setAttributeValue(UIConstants.AUTOMATIC_ATTR, 
                      BooleanUtils.getBoolean(automatic));
  }

  static public UINode getColumnStamp(MutableUINode bean)
  {
    return bean.getNamedChild(null, COLUMN_STAMP_CHILD);
  }

  static public void setColumnStamp(MutableUINode bean,
                                      UINode model)
  {
    bean.setNamedChild(COLUMN_STAMP_CHILD, model);
  }

  static public UINode getKeyStamp(MutableUINode bean)
  {
    return bean.getNamedChild(null, KEY_STAMP_CHILD);
  }

  static public void setKeyStamp(MutableUINode bean,
                                      UINode model)
  {
    bean.setNamedChild(KEY_STAMP_CHILD, model);
  }

  /**
   * Passes null as the first argument of getAttributeValue, like the other static getters, before
   * resolving the Boolean.
   */
  static public boolean isAutomatic(MutableUINode bean)
  {
    return BaseWebBean.resolveBoolean((Boolean)
                          bean.getAttributeValue(null,
                                                 UIConstants.AUTOMATIC_ATTR));
  }

  static public void setAutomatic(MutableUINode bean,
                                  boolean automatic)
  {
    bean.setAttributeValue(UIConstants.AUTOMATIC_ATTR, 
                           BooleanUtils.getBoolean(automatic));
  }

  /**
   * Child names shared by the instance and static stamp accessors, so both reach the same named
   * child.
   */
  static public final String COLUMN_STAMP_CHILD = "columnStamp";

  static public final String KEY_STAMP_CHILD    = "keyStamp";



  protected TableBean (
    boolean     notDefaultConstructor,
    String      dummy)

  {
    super(false,  dummy);
  }
}
