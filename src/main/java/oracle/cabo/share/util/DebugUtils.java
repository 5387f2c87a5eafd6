package oracle.cabo.share.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Helpers for debugging output.
 */
public class DebugUtils
{
  /**
   * Returns the stack trace of the Throwable (with its causes) as printStackTrace writes it.
   */
  public static String getStackTraceAsString(Throwable t)
  {
    StringWriter out = new StringWriter();
    PrintWriter writer = new PrintWriter(out);
    t.printStackTrace(writer);
    writer.flush();
    return out.toString();
  }

  private DebugUtils()
  {
  }
}
