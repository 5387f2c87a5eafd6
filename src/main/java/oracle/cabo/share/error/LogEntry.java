package oracle.cabo.share.error;

/**
 * One entry recorded by a RecordingErrorLog: a message and an error (either may be null) and
 * the verbosity level they were logged at.
 */
public class LogEntry
{
  public LogEntry(String message, Throwable throwable, int level)
  {
    _message = message;
    _throwable = throwable;
    _level = level;
  }

  /**
   * Returns the message, or null if only an error was logged.
   */
  public String getMessage()
  {
    return _message;
  }

  /**
   * Returns the error, or null if only a message was logged.
   */
  public Throwable getThrowable()
  {
    return _throwable;
  }

  /**
   * Returns the verbosity level; lower is more important.
   */
  public int getLevel()
  {
    return _level;
  }

  public String toString()
  {
    return "LogEntry[" + _level + "," + _message + "," + _throwable + "]";
  }

  private final String    _message;
  private final Throwable _throwable;
  private final int       _level;
}
