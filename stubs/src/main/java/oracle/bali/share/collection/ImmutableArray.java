// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.bali.share.collection;

/**
 * A read-only list of Objects, holding its own copy of the array it is made
 * from.
 */
public class ImmutableArray
{
  /**
   * Creates an ImmutableArray holding a copy of the elements.
   */
  public ImmutableArray(Object[] elements)
  {
    _elements = elements.clone();
  }

  /**
   * Returns the number of elements.
   */
  public int size()
  {
    return _elements.length;
  }

  /**
   * Returns the element at the index.
   */
  public Object get(int index)
  {
    return _elements[index];
  }

  private final Object[] _elements;
}
