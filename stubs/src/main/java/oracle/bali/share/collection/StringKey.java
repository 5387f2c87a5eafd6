// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.bali.share.collection;

/**
 * A key object named by a String. Each StringKey is equal only to itself,
 * so keys made for one purpose never clash with other keys, Strings
 * included, that have the same name.
 */
public class StringKey
{
  public StringKey(String name)
  {
    _name = name;
  }

  /**
   * Returns the key's name.
   */
  public String toString()
  {
    return _name;
  }

  private final String _name;
}
