package oracle.cabo.ui.collection;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A read-only UINodeList made of the nodes of one list followed by the
 * nodes of another. Both lists are read each time, so the compound list
 * follows any change to them; every mutator throws
 * UnsupportedOperationException.
 */
public class UnmodifiableCompoundNodeList implements UINodeList
{
  /**
   * @param first the list whose nodes come first
   * @param second the list whose nodes follow
   */
  public UnmodifiableCompoundNodeList(
    UINodeList first,
    UINodeList second)
  {
    if ((first == null) || (second == null))
      throw new IllegalArgumentException();

    _first = first;
    _second = second;
  }

  public int size(RenderingContext context)
  {
    return _first.size(context) + _second.size(context);
  }

  public UINode getUINode(RenderingContext context, int index)
  {
    if (index < 0)
      throw new IndexOutOfBoundsException();

    int firstSize = _first.size(context);

    if (index < firstSize)
      return _first.getUINode(context, index);
    else
      return _second.getUINode(context, index - firstSize);
  }

  public UINode setUINode(int index, UINode node)
  {
    throw new UnsupportedOperationException();
  }

  public void addUINode(int index, UINode node)
  {
    throw new UnsupportedOperationException();
  }

  public void addUINode(UINode node)
  {
    throw new UnsupportedOperationException();
  }

  public UINode removeUINode(int index)
  {
    throw new UnsupportedOperationException();
  }

  public void clearUINodes()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * The list cannot be changed, so it is its own copy.
   */
  public Object clone()
  {
    return this;
  }

  private final UINodeList _first;
  private final UINodeList _second;
}
