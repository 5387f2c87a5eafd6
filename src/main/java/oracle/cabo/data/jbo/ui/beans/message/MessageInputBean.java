/*
 * Builds a node whose local name is messageInput on top of this package's InlineMessageBean, so it
 * inherits attrName, and adds the shared read-only flag. The instance and static accessors convert
 * between a primitive boolean and the Boolean stored under UIConstants.READ_ONLY_ATTR.
 * BaseWebBean.resolveBoolean turns the stored object back into a boolean.
 */
package oracle.cabo.data.jbo.ui.beans.message;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;

public class MessageInputBean extends InlineMessageBean
{
  public MessageInputBean()
  {
    // Uses the parent's protected constructor, because only that constructor lets the node be
    // named messageInput.
    super(false, MESSAGE_INPUT_NAME);
  }

  public String getNamespaceURI()
  {
    return "http://xmlns.oracle.com/uix/bc4j";
  }


  public final boolean isReadOnly()
  {
    // The stored object is cast to Boolean, so a value of another type throws ClassCastException
    // before it can be resolved.
    Boolean b = (Boolean)getAttributeValue(UIConstants.READ_ONLY_ATTR);
    return BaseWebBean.resolveBoolean(b);
  }

  public final void setReadOnly(boolean readOnly)
  {
    // Converts the primitive to a Boolean object before storing it, since attribute values are
    // held as objects.
    setAttributeValue(UIConstants.READ_ONLY_ATTR, BooleanUtils.getBoolean(readOnly));
  }

  public static boolean isReadOnly(MutableUINode node)
  {
    Boolean b = (Boolean)node.getAttributeValue(null, UIConstants.READ_ONLY_ATTR);
    return BaseWebBean.resolveBoolean(b);
  }

  public static void setReadOnly(MutableUINode node, boolean value)
  {
    node.setAttributeValue(UIConstants.READ_ONLY_ATTR, BooleanUtils.getBoolean(value));
  }


  protected MessageInputBean(boolean bogusToken, String instanceName)
    {
      super(false, instanceName);
    }

  public static final String MESSAGE_INPUT_NAME = "messageInput";
}
