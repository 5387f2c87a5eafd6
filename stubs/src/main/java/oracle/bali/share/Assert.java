// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.bali.share;

/**
 * Checks conditions that must always hold.
 */
public final class Assert
{
  /**
   * Throws an AssertionError if the condition is false.
   */
  public static void assertion(boolean condition)
  {
    if (!condition)
      throw new AssertionError("Assertion failed");
  }

  /**
   * Throws an AssertionError carrying the message if the condition is false.
   */
  public static void assertion(boolean condition, String message)
  {
    if (!condition)
      throw new AssertionError(message);
  }

  private Assert()
  {
  }
}
