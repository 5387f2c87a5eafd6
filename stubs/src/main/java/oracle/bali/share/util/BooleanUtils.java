// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.bali.share.util;

/**
 * Boxes booleans.
 */
public final class BooleanUtils
{
  /**
   * Returns Boolean.TRUE or Boolean.FALSE for the value.
   */
  public static Boolean getBoolean(boolean value)
  {
    return value ? Boolean.TRUE : Boolean.FALSE;
  }

  private BooleanUtils()
  {
  }
}
