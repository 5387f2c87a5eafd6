/*
 * Builds a standalone node, not a subclass of a form control, identified by a fixed namespace URI
 * and the local name "input". It carries four attributes: a name, an attribute name, a read-only
 * flag and an inline-message flag. Strings are stored as given. Booleans are boxed through
 * BooleanUtils on write, then cast back to Boolean and resolved by BaseWebBean.resolveBoolean on
 * read. Each accessor has a static twin for any MutableUINode that uses the same key, so a node
 * created elsewhere can be configured in the same way.
 */
package oracle.cabo.data.jbo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;

public class InputBean extends BaseMutableUINode
{
  public static final String INPUT_NAME = "input";

  public static final AttributeKey ATTR_NAME_ATTR =
    AttributeKey.getAttributeKey("attrName");

  /**
   * A key declared by this bean itself; the name and read-only attributes reuse the shared keys
   * from UIConstants instead.
   */
  public static final AttributeKey INLINE_MESSAGE_ATTR =
    AttributeKey.getAttributeKey("inlineMessage");

  /**
   * Constructor.
   */
  public InputBean()
  {
    // Unlike the sibling beans, which override getNamespaceURI, this one passes the namespace and
    // INPUT_NAME straight to the BaseMutableUINode constructor.
    super("http://xmlns.oracle.com/uix/bc4j", INPUT_NAME);
  }

  /**
   * Reads UIConstants.NAME_ATTR, a different key from ATTR_NAME_ATTR, so setName and setAttrName
   * never overwrite each other.
   */
  public final String getName()
  {
    return (String)getAttributeValue(UIConstants.NAME_ATTR);
  }

  public final void setName(String groupMessageName)
  {
    setAttributeValue(UIConstants.NAME_ATTR, groupMessageName);
  }

  public final String getAttrName()
  {
    return (String)getAttributeValue(ATTR_NAME_ATTR);
  }

  public final void setAttrName(String groupMessageName)
  {
    setAttributeValue(ATTR_NAME_ATTR, groupMessageName);
  }

  public final boolean isReadOnly()
  {
    return BaseWebBean.resolveBoolean((Boolean) getAttributeValue(
      UIConstants.READ_ONLY_ATTR));
  }

  public final void setReadOnly(boolean readOnly)
  {
    setAttributeValue(UIConstants.READ_ONLY_ATTR,
                      BooleanUtils.getBoolean(readOnly));
  }

  public final boolean isInlineMessage()
  {
    // A stored value that is not a Boolean makes the cast throw ClassCastException; the same holds
    // for isReadOnly and for both static boolean readers.
    return BaseWebBean.resolveBoolean((Boolean) getAttributeValue(INLINE_MESSAGE_ATTR));
  }

  public final void setInlineMessage(boolean inlineMessage)
  {
    setAttributeValue(INLINE_MESSAGE_ATTR,
                      BooleanUtils.getBoolean(inlineMessage));
  }

  /**
   * The static forms mirror the instance ones key for key, so a value set through either form on
   * the same node is visible to the other.
   */
  public static String getName(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, UIConstants.NAME_ATTR);
  }

  public static void setName(MutableUINode node, String groupMessageName)
  {
    node.setAttributeValue(UIConstants.NAME_ATTR, groupMessageName);
  }

  public static String getAttrName(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, ATTR_NAME_ATTR);
  }

  public static void setAttrName(MutableUINode node, String groupMessageName)
  {
    node.setAttributeValue(ATTR_NAME_ATTR, groupMessageName);
  }

  public static boolean isReadOnly(MutableUINode node)
  {
    return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue(
      null, UIConstants.READ_ONLY_ATTR));
  }

  public static void setReadOnly(MutableUINode node, boolean readOnly)
  {
    node.setAttributeValue(UIConstants.READ_ONLY_ATTR,
                           BooleanUtils.getBoolean(readOnly));
  }

  public static boolean isInlineMessage(MutableUINode node)
  {
    return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue(null, INLINE_MESSAGE_ATTR));
  }

  public static void setInlineMessage(MutableUINode node, boolean inlineMessage)
  {
    node.setAttributeValue(INLINE_MESSAGE_ATTR,
                           BooleanUtils.getBoolean(inlineMessage));
  }


  protected InputBean(boolean isURMode, String namespaceURI)
  {
    super("http://xmlns.oracle.com/uix/bc4j", namespaceURI);
  }
}
