package oracle.cabo.ui.path;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * The way from one UINode down to another, as a list of steps, one per
 * level: each step is either the index of an indexed child or the name of
 * a named child.
 * <p>
 * Paths are immutable. A path is made by adding one step to a shorter
 * path, starting from the empty path, so a walk down a tree can make the
 * path of each child from the path of its parent.
 * <p>
 * The accessors take the number of a step: 0 is the first step from the
 * starting node, and a negative number counts back from the last step,
 * so -1 is the step that reaches the node the path ends at. A number
 * outside the path names no step: it has no index (-1) and no name.
 */
public class Path
{
  /**
   * Creates the empty path, which leads from a node to itself.
   */
  public Path()
  {
    _parent = null;
    _index = -1;
    _name = null;
    _count = 0;
  }

  /**
   * Creates the path that follows parentPath and then goes down to the
   * indexed child at index.
   */
  public Path(Path parentPath, int index)
  {
    this(parentPath, index, null);
  }

  /**
   * Creates the path that follows parentPath and then goes down to the
   * named child called name.
   */
  public Path(Path parentPath, String name)
  {
    this(parentPath, -1, name);

    if (name == null)
      throw new IllegalArgumentException();
  }

  private Path(Path parentPath, int index, String name)
  {
    if (parentPath == null)
      parentPath = new Path();

    _parent = parentPath;
    _index = index;
    _name = name;
    _count = parentPath._count + 1;
  }

  /**
   * Returns the child index of a step, or -1 if the step goes to a named
   * child.
   * @param element the number of the step; negative counts from the end
   */
  public int getElementIndex(int element)
  {
    Path step = _getStep(element);
    return (step == null) ? -1 : step._index;
  }

  /**
   * Returns the child name of a step, or null if the step goes to an
   * indexed child.
   * @param element the number of the step; negative counts from the end
   */
  public String getElementName(int element)
  {
    Path step = _getStep(element);
    return (step == null) ? null : step._name;
  }

  /**
   * Returns true if a step goes to a named child.
   * @param element the number of the step; negative counts from the end
   */
  public boolean isElementNamed(int element)
  {
    return (getElementName(element) != null);
  }

  /**
   * Follows the path down from a node.
   * @param context the RenderingContext to get the children with
   * @param from the node the path starts at
   * @return the node the path leads to, or null if some step has no child
   */
  public UINode followPath(RenderingContext context, UINode from)
  {
    UINode node = from;

    for (int i = 0; (i < _count) && (node != null); i++)
    {
      Path step = _getStep(i);

      if (step._name != null)
      {
        node = node.getNamedChild(context, step._name);
      }
      else
      {
        int index = step._index;

        if ((index < 0) || (index >= node.getIndexedChildCount(context)))
          return null;

        node = node.getIndexedChild(context, index);
      }
    }

    return node;
  }

  /**
   * Returns the steps, such as "[0, 'copyright', 2]".
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer("[");

    for (int i = 0; i < _count; i++)
    {
      if (i > 0)
        buffer.append(", ");

      Path step = _getStep(i);
      if (step._name != null)
        buffer.append('\'').append(step._name).append('\'');
      else
        buffer.append(step._index);
    }

    return buffer.append(']').toString();
  }

  // Returns the path that ends with the step numbered element, or null
  // if there is no such step
  private Path _getStep(int element)
  {
    int position = (element < 0) ? (_count + element) : element;

    if ((position < 0) || (position >= _count))
      return null;

    Path step = this;
    for (int i = _count - 1; i > position; i--)
      step = step._parent;

    return step;
  }

  private final Path   _parent;
  private final int    _index;
  private final String _name;
  private final int    _count;
}
