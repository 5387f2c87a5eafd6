/*
 * Builds a node whose local name is attrDefScope in the bc4j namespace, carrying one name
 * attribute under UIConstants.NAME_ATTR. Instance accessors read and write that attribute on this
 * node. The static accessors apply the same key to any MutableUINode.
 */
package oracle.cabo.data.jbo.ui.beans.scope;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;

public class AttrDefScopeBean extends BaseMutableUINode
{
  public AttrDefScopeBean()
  {
    // Uses the same namespace string that getNamespaceURI reports.
    super("http://xmlns.oracle.com/uix/bc4j", ATTR_DEF_SCOPE_NAME );
  }

  public String getNamespaceURI()
  {
    return "http://xmlns.oracle.com/uix/bc4j";
  }

  public final String getName()
  {
    return (String) getAttributeValue(UIConstants.NAME_ATTR);
  }

  public final void setName(String name)
  {
    setAttributeValue(UIConstants.NAME_ATTR, name);
  }

  public static String getName(MutableUINode node)
  {
    // Casting to String makes a value of any other type throw ClassCastException.
    return (String)node.getAttributeValue(null, UIConstants.NAME_ATTR);
  }

  public static void setName(MutableUINode node, String name)
  {
    node.setAttributeValue(UIConstants.NAME_ATTR, name);
  }

  /**
   * Takes a subclass's local name but creates the node in the ui namespace string rather than the
   * bc4j one.
   */
  protected AttrDefScopeBean(boolean bogusToken, String instanceName)
    {
      super("http://xmlns.oracle.com/uix/ui", instanceName);
    }

  public static final String ATTR_DEF_SCOPE_NAME = "attrDefScope";



}
