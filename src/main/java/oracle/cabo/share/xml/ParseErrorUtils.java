package oracle.cabo.share.xml;

import oracle.cabo.share.error.ErrorLog;

import org.xml.sax.Locator;

/**
 * Formats and logs parse errors with their position in the document.
 * Verbosity levels are those of ErrorLog: 0 for errors, 1 for warnings.
 */
public class ParseErrorUtils
{
  /**
   * Returns the message prefixed with the current position of the parse,
   * e.g. <code>page.uix, line 12, column 5: message</code>.
   */
  public static String getErrorMessage(
    ParseContext context,
    String       message)
  {
    Locator locator = (context == null) ? null : context.getLocator();
    if (locator == null)
      return message;

    return __getErrorMessage(locator.getSystemId(),
                             locator.getLineNumber(),
                             locator.getColumnNumber(),
                             message);
  }

  /**
   * Logs a message with the current position of the parse.
   * @param token the text at fault, quoted after the message; may be null
   * @param verbosity the ErrorLog level: 0 for an error, 1 for a warning
   */
  public static void log(
    ParseContext context,
    String       message,
    String       token,
    int          verbosity)
  {
    ErrorLog log = context.getErrorLog();
    if (!log.matchesVerbosity(verbosity))
      return;

    if (token != null)
      message = message + ": \"" + token + "\"";

    log.log(getErrorMessage(context, message), null, verbosity);
  }

  // Formats a message with a position; unknown parts (null, or a number
  // below 1) are left out
  static String __getErrorMessage(
    String systemId,
    int    line,
    int    column,
    String message)
  {
    StringBuffer buffer = new StringBuffer();
    if (systemId != null)
      buffer.append(systemId);

    if (line > 0)
    {
      if (buffer.length() > 0)
        buffer.append(", ");
      buffer.append("line ").append(line);
      if (column > 0)
        buffer.append(", column ").append(column);
    }

    if (buffer.length() == 0)
      return message;

    buffer.append(": ").append(message);
    return buffer.toString();
  }

  private ParseErrorUtils()
  {
  }
}
