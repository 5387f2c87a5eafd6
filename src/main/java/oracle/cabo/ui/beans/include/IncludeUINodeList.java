package oracle.cabo.ui.beans.include;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.ArrayUINodeList;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.collection.UINodeListProxy;

/**
 * A UINodeList that resolves includes: an include element in the list is
 * returned as its included node, overlaid with the include element's own
 * attributes and children (see IncludeNodeProxy). An include element
 * whose included node is null is returned as it is. The list itself holds
 * the include elements, so changes go to the list as usual.
 */
public class IncludeUINodeList extends UINodeListProxy
{
  /**
   * Creates an empty list.
   */
  public IncludeUINodeList()
  {
    this(null);
  }

  /**
   * Creates a list over the nodes of another list, which holds them and
   * takes the changes.
   * @param list the list to wrap; if null, an empty list is made
   */
  public IncludeUINodeList(UINodeList list)
  {
    _list = (list == null) ? new ArrayUINodeList() : list;
  }

  public UINode getUINode(RenderingContext context, int index)
  {
    UINode node = super.getUINode(context, index);

    if (isIncludeNode(node))
      return IncludeNodeProxy.getIncludeNodeProxy(context, node);

    return node;
  }

  /**
   * Returns a copy holding a copy of the wrapped list.
   */
  public Object clone()
  {
    IncludeUINodeList copy = (IncludeUINodeList)super.clone();
    copy._list = (UINodeList)_list.clone();
    return copy;
  }

  protected UINodeList getUINodeList(RenderingContext context)
  {
    return _list;
  }

  /**
   * Returns true for an include element: the element "include" of the UI
   * namespace.
   */
  static boolean isIncludeNode(Object node)
  {
    if (!(node instanceof UINode))
      return false;

    UINode uiNode = (UINode)node;
    return (UIConstants.MARLIN_NAMESPACE.equals(uiNode.getNamespaceURI()) &&
            _INCLUDE_NAME.equals(uiNode.getLocalName()));
  }

  private UINodeList _list;

  private static final String _INCLUDE_NAME = "include";
}
