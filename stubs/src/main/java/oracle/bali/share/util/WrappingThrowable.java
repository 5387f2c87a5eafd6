// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.bali.share.util;

/**
 * A Throwable that wraps another one.
 */
public interface WrappingThrowable
{
  /**
   * Returns the wrapped Throwable, or null if there is none.
   */
  public Throwable getRootCause();
}
