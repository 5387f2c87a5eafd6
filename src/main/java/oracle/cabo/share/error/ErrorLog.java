package oracle.cabo.share.error;

/**
 * Receives messages and errors. Each entry has a verbosity level: lower numbers are more
 * important (0 for errors, 1 for warnings and messages, 2 and above for detail), and a log
 * keeps only the entries at or below its verbosity level.
 */
public interface ErrorLog
{
  /**
   * Returns the current verbosity level.
   */
  public int getVerbosityLevel();

  /**
   * Sets the verbosity level; entries above it are dropped.
   */
  public void setVerbosityLevel(int level);

  /**
   * Returns true if an error (a Throwable) has been logged.
   */
  public boolean isErrorPresent();

  /**
   * Returns the errors logged so far, or null if there are none.
   */
  public Throwable[] getLoggedErrors();

  /**
   * Logs a message at level 1.
   */
  public void logMessage(String message);

  /**
   * Logs an error, at level 0, or at a detail level for ignorable client errors.
   */
  public void logError(Throwable error);

  /**
   * Logs a message and an error, either of which may be null, at a verbosity level.
   */
  public void log(String message, Throwable error, int verbosity);

  /**
   * Returns true if an entry at this verbosity level would be kept.
   */
  public boolean matchesVerbosity(int verbosity);
}
