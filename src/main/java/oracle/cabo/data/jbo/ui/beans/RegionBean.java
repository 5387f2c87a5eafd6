/*
 * Defines a stack-layout node that adds two named children, a key and an attribute stamp, plus a
 * boolean automatic attribute, and reports one fixed namespace URI. Each property has an instance
 * accessor and a static twin that takes any MutableUINode. Both forms use the same child names and
 * attribute key, so a value written through one is read back through the other.
 */
package oracle.cabo.data.jbo.ui.beans;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;

public class RegionBean extends StackLayoutBean
{
  public static final String REGION_NAME = "region";
  /**
   * Child names shared by the instance and static key and stamp accessors. Renaming either string
   * leaves children already stored under the old name unreachable through these methods.
   */
  public static final String KEY_CHILD = "key";
  public static final String ATTR_STAMP_CHILD  = "attrStamp";

  /**
   * Constructor.
   */
  public RegionBean()
  {
    super(false, REGION_NAME);
  }

  /**
   * Returns a constant URI whatever namespace argument reached the superclass constructor.
   */
  public String getNamespaceURI()
  {
    return("http://xmlns.oracle.com/uix/bc4j");
  }

  public final UINode getKey()
  {
    return(getNamedChild(null, KEY_CHILD));
  }

  public final void setKey(UINode key)
  {
    setNamedChild(KEY_CHILD, key);
  }

  public final UINode getAttrStamp()
  {
    return(getNamedChild(null, ATTR_STAMP_CHILD));
  }

  public final void setAttrStamp(UINode uiNode)
  {
    setNamedChild(ATTR_STAMP_CHILD, uiNode);
  }

  public final boolean isAutomatic()
  {
    // The stored value is cast to Boolean, so a non-Boolean under AUTOMATIC_ATTR throws
    // ClassCastException. resolveBoolean then turns the boxed, possibly unset value into a
    // primitive.
    return BaseWebBean.resolveBoolean((Boolean)getAttributeValue(
      UIConstants.AUTOMATIC_ATTR));
  }

  public final void setAutomatic(boolean automatic)
  {
    setAttributeValue(UIConstants.AUTOMATIC_ATTR,
                      BooleanUtils.getBoolean(automatic));
  }

  public static UINode getKey(MutableUINode node)
  {
    return(node.getNamedChild(null, KEY_CHILD));
  }

  public static void setKey(MutableUINode node, UINode keyNode)
  {
    node.setNamedChild(KEY_CHILD, keyNode);
  }

  public static UINode getAttrStamp(MutableUINode node)
  {
    return(node.getNamedChild(null, ATTR_STAMP_CHILD));
  }

  public static void setAttrStamp(MutableUINode node, UINode child)
  {
    node.setNamedChild(ATTR_STAMP_CHILD, child);
  }

  /**
   * Works on any MutableUINode, not only RegionBean instances, with the same Boolean cast as the
   * instance form.
   */
  public static boolean isAutomatic(MutableUINode node)
  {
    return BaseWebBean.resolveBoolean((Boolean)node.getAttributeValue(null,
                          UIConstants.AUTOMATIC_ATTR));
  }

  public static void setAutomatic(MutableUINode node, boolean automatic)
  {
    node.setAttributeValue(UIConstants.AUTOMATIC_ATTR,
                           BooleanUtils.getBoolean(automatic));
  }

  protected RegionBean(boolean isURMode, String namespaceURI)
  {
    super(false, namespaceURI);
  }
}
