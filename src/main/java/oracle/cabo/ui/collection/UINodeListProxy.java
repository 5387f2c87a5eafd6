package oracle.cabo.ui.collection;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A UINodeList that passes every call on to the UINodeList returned by
 * getUINodeList(). The mutators, which take no RenderingContext, work on
 * the list returned for a null context.
 */
public abstract class UINodeListProxy implements UINodeList
{
  /**
   * Returns the list to pass calls on to.
   * @param context the RenderingContext; null for the mutators
   */
  protected abstract UINodeList getUINodeList(RenderingContext context);

  public int size(RenderingContext context)
  {
    UINodeList list = getUINodeList(context);
    return (list == null) ? 0 : list.size(context);
  }

  public UINode getUINode(RenderingContext context, int index)
  {
    UINodeList list = getUINodeList(context);

    if (list == null)
      throw new IndexOutOfBoundsException();

    return list.getUINode(context, index);
  }

  public UINode setUINode(int index, UINode node)
  {
    return _getMutableList().setUINode(index, node);
  }

  public void addUINode(int index, UINode node)
  {
    _getMutableList().addUINode(index, node);
  }

  public void addUINode(UINode node)
  {
    _getMutableList().addUINode(node);
  }

  public UINode removeUINode(int index)
  {
    return _getMutableList().removeUINode(index);
  }

  public void clearUINodes()
  {
    UINodeList list = getUINodeList(null);
    if (list != null)
      list.clearUINodes();
  }

  /**
   * Returns a shallow copy of this proxy; subclasses copy the lists they
   * hold.
   */
  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // UINodeList is Cloneable
      throw new IllegalStateException(e.toString());
    }
  }

  private UINodeList _getMutableList()
  {
    UINodeList list = getUINodeList(null);

    if (list == null)
      throw new UnsupportedOperationException();

    return list;
  }
}
