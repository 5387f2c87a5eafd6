// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.bali.share.collection;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Enumerates all the elements of a first Enumeration, then all those of a
 * second. Either may be null, which counts as empty.
 */
public class CompoundEnumeration implements Enumeration
{
  public CompoundEnumeration(Enumeration first, Enumeration second)
  {
    _first = first;
    _second = second;
  }

  /**
   * Returns an Enumeration over the elements of first then second: the other
   * one alone if either is null, and null if both are.
   */
  public static Enumeration createEnumeration(
    Enumeration first,
    Enumeration second)
  {
    if (first == null)
      return second;

    if (second == null)
      return first;

    return new CompoundEnumeration(first, second);
  }

  public boolean hasMoreElements()
  {
    if ((_first != null) && _first.hasMoreElements())
      return true;

    return (_second != null) && _second.hasMoreElements();
  }

  public Object nextElement()
  {
    if ((_first != null) && _first.hasMoreElements())
      return _first.nextElement();

    if (_second == null)
      throw new NoSuchElementException();

    return _second.nextElement();
  }

  private final Enumeration _first;
  private final Enumeration _second;
}
