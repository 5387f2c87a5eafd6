package oracle.cabo.ui.io;

import java.io.PrintWriter;

/**
 * Implemented by OutputMethods that can produce a copy of themselves
 * writing to another PrintWriter.
 */
public interface CloneWithPrintWriter
{
  /**
   * Returns true if cloneWithPrintWriter() may be called.
   */
  public boolean supportsCloneWithPrintWriter();

  /**
   * Returns a new OutputMethod of the same kind and settings that
   * writes to <code>out</code>.
   */
  public OutputMethod cloneWithPrintWriter(PrintWriter out);
}
