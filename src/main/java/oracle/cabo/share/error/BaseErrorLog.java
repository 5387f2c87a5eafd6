package oracle.cabo.share.error;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.SocketException;
import java.util.Vector;

import oracle.bali.share.util.WrappingThrowable;

public class BaseErrorLog implements ErrorLog
{
  public int getVerbosityLevel()
  {
    return _verbosity;
  }

  public void setVerbosityLevel(int level)
  {
    _verbosity = level;
  }

  // returns true if log() has recorded a non-null Throwable argument
  public boolean isErrorPresent()
  {
    return (_errors != null);
  }

  /**
   *  Returns an array containing all errors logged so far
   *  via {@link #logError(Throwable)} or {@link #log(String, Throwable, int)}
   *  @return the array containing the logged errors, or <b>null</b> if no errors
   *     have been logged since creation.
   */
  public Throwable[] getLoggedErrors()
  {
    Vector v = _errors;
    if (v == null)
      return null;

    // A fresh array each call, so callers cannot change the recorded list through it.
    Throwable[] array = new Throwable[v.size()];
    v.copyInto(array);
    return array;
  }

  // logs the specified message.
  public void logMessage(String message)
  {
    log(message, null, 1);
  }

  // logs the specified exception; ignorable client issues get the detailed level.
  public final void logError(Throwable error)
  {
    // Ignorable client errors go out at level 3, so the default verbosity of 1 drops them; other
    // errors use 0 and pass every non-negative setting.
    if (canIgnore(error))
      log(null, error, 3);
    else
      log(null, error, 0);
  }

  // logs the specified message and exception.
  public void log(String message, Throwable error, int verbosity)
  {
    // Lower numbers are more important: a call is dropped unless its level is at or below the
    // current setting, and then the error is neither printed nor recorded.
    if (!matchesVerbosity(verbosity))
      return;

    if (message != null)
      outputText(message);

    if (error != null)
    {
      // Only one level of InvocationTargetException is unwrapped, so the target is what gets
      // recorded and printed.
      if (error instanceof InvocationTargetException)
        error = ((InvocationTargetException) error).getTargetException();
      // Keep a record of those errors which we are logging anyway.
      if (_errors == null)
      {
        // Created only when the first error passes the verbosity check, which is what
        // isErrorPresent() tests.
        _errors = new Vector(5); // 5 is just the initial number of Throwables reserved for the holder
      }

      // keep only the first _MAX_THROWABLE_COUNT throwables
      if (_errors.size() < _MAX_THROWABLE_COUNT)
        _errors.addElement(error);

      // Prints the error, then each root cause in turn while it is a WrappingThrowable with a
      // non-null root cause.
      for (; ;)
      {
        outputError(error);

        if (error instanceof WrappingThrowable)
        {
          error = ((WrappingThrowable) error).getRootCause();
          if (error != null)
          {
            outputText("Root cause:");
            continue;
          }
        }
        break;
      }
    }
  }
  
  public static boolean canIgnore(Throwable error)
  {
    // don't want stack traces for client issues
    if (error instanceof InterruptedIOException)
    {
      return true;
    }
    else if (error instanceof SocketException)
    {
      return true;
    }
    else if (error instanceof IOException)
    {
      String message = error.getMessage();
      // Only an exact "Broken pipe" message counts; other IOExceptions are not ignorable.
      if ("Broken pipe".equals(message))
      {
        return true;
      }
    }

    return false;
  }

  public boolean matchesVerbosity(int verbosity)
  {
    // With the default of 1, levels 0 and 1 are logged and 3 is not.
    return verbosity <= _verbosity;
  }


  /**
   * Outputs the plain text passed as a parameter on the server output
   * console. It may not be null.
   *
   * Currently uses System.err.
   *
   * @param text the plain text to be logged.
   */
  protected void outputText(String text)
  {
    System.err.println(text);
  }

  /**
   * Outputs the Throwable passed as a parameter to the server output
   * console. It may not be null.
   * BaseErrorLog uses <code>Throwable.printStackTrace()</code> for the purpose.
   *
   * @param throwable the throwable to print.
   */
  protected void outputError(Throwable throwable)
  {
    throwable.printStackTrace();
  }


  private Vector _errors;
  private int    _verbosity = 1; // default verbosity
  // protects ourselves against potential huge throwables lists
  private static final int _MAX_THROWABLE_COUNT = 10;
}
