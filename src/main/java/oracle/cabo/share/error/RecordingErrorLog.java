package oracle.cabo.share.error;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * An ErrorLog that records every entry logged through it, whatever the verbosity, and passes
 * each one on to the ErrorLog it wraps.
 */
public class RecordingErrorLog implements ErrorLog
{
  /**
   * @param errorLog the log that entries are passed on to; a BaseErrorLog if null
   */
  public RecordingErrorLog(ErrorLog errorLog)
  {
    if (errorLog == null)
      errorLog = new BaseErrorLog();

    _errorLog = errorLog;
  }

  /**
   * Returns the wrapped log.
   */
  public ErrorLog getErrorLog()
  {
    return _errorLog;
  }

  /**
   * Returns the most important (lowest) level recorded, or Integer.MAX_VALUE if nothing has
   * been recorded.
   */
  public synchronized int getHighestLevel()
  {
    return _highestLevel;
  }

  /**
   * Returns the recorded entries in the order they were logged.
   */
  public synchronized LogEntry[] getLogEntries()
  {
    return (LogEntry[])_entries.toArray(new LogEntry[_entries.size()]);
  }

  public int getVerbosityLevel()
  {
    return _errorLog.getVerbosityLevel();
  }

  public void setVerbosityLevel(int level)
  {
    _errorLog.setVerbosityLevel(level);
  }

  /**
   * Returns true if an error has been recorded here.
   */
  public synchronized boolean isErrorPresent()
  {
    return _errorCount > 0;
  }

  /**
   * Returns the errors recorded here, or null if there are none.
   */
  public synchronized Throwable[] getLoggedErrors()
  {
    if (_errorCount == 0)
      return null;

    Throwable[] errors = new Throwable[_errorCount];
    int count = 0;
    for (int i = 0; i < _entries.size(); i++)
    {
      Throwable t = ((LogEntry)_entries.get(i)).getThrowable();
      if (t != null)
        errors[count++] = t;
    }

    return errors;
  }

  public void logMessage(String message)
  {
    log(message, null, 1);
  }

  public void logError(Throwable error)
  {
    log(null, error, BaseErrorLog.canIgnore(error) ? 3 : 0);
  }

  /**
   * Records the entry, then passes it on to the wrapped log.
   */
  public void log(String message, Throwable error, int verbosity)
  {
    Throwable recorded = error;
    if (recorded instanceof InvocationTargetException)
      recorded = ((InvocationTargetException)recorded).getTargetException();

    synchronized (this)
    {
      _entries.add(new LogEntry(message, recorded, verbosity));
      if (verbosity < _highestLevel)
        _highestLevel = verbosity;
      if (recorded != null)
        _errorCount++;
    }

    _errorLog.log(message, error, verbosity);
  }

  public boolean matchesVerbosity(int verbosity)
  {
    return _errorLog.matchesVerbosity(verbosity);
  }

  private final ErrorLog  _errorLog;
  private final ArrayList _entries = new ArrayList();
  private int             _highestLevel = Integer.MAX_VALUE;
  private int             _errorCount;
}
