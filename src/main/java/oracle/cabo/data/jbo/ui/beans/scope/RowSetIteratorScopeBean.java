/*
 * Builds a node whose local name is rowSetIteratorScope in the bc4j namespace and gives it a
 * single name attribute under UIConstants.NAME_ATTR. The instance accessors use this node, and the
 * static ones apply the same key to any MutableUINode.
 */
package oracle.cabo.data.jbo.ui.beans.scope;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;

public class RowSetIteratorScopeBean extends BaseMutableUINode
{
  public RowSetIteratorScopeBean()
  {
    // Uses the namespace string that getNamespaceURI also returns.
    super("http://xmlns.oracle.com/uix/bc4j", ROW_SET_ITERATOR_SCOPE_NAME );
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
    // The String cast throws ClassCastException if the stored name has another type.
    return (String)node.getAttributeValue(null, UIConstants.NAME_ATTR);
  }

  public static void setName(MutableUINode node, String name)
  {
    node.setAttributeValue(UIConstants.NAME_ATTR, name);
  }

  /**
   * Lets a subclass supply the local name; the node goes into the ui namespace string, unlike the
   * public constructor.
   */
  protected RowSetIteratorScopeBean(boolean bogusToken, String instanceName)
    {
      super("http://xmlns.oracle.com/uix/ui", instanceName);
    }

  public static final String ROW_SET_ITERATOR_SCOPE_NAME = "rowSetIteratorScope";


}
