// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.bali.share.util;

/**
 * Boxes ints and turns them into Strings.
 */
public final class IntegerUtils
{
  /**
   * Returns an Integer for the value; small values share cached instances.
   */
  public static Integer getInteger(int value)
  {
    return Integer.valueOf(value);
  }

  /**
   * Returns the decimal String for the value.
   */
  public static String getString(int value)
  {
    return Integer.toString(value);
  }

  /**
   * Returns the decimal String for the Integer.
   */
  public static String getString(Integer value)
  {
    return getString(value.intValue());
  }

  private IntegerUtils()
  {
  }
}
