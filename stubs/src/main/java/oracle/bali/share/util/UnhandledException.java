// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.bali.share.util;

/**
 * An unchecked exception that carries a Throwable which could not be handled
 * where it was caught.
 */
public class UnhandledException extends RuntimeException
  implements WrappingThrowable
{
  /**
   * Wraps the Throwable; its text becomes this exception's message.
   */
  public UnhandledException(Throwable rootCause)
  {
    super(rootCause);
    _rootCause = rootCause;
  }

  /**
   * Returns the wrapped Throwable.
   */
  public Throwable getRootCause()
  {
    return _rootCause;
  }

  private final Throwable _rootCause;
}
