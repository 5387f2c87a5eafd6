/*
 * A test-only root rendering context whose createOutputMethod returns an HTML output method
 * writing into an in-memory buffer; getOutput flushes that buffer and returns it as a string.
 */
package oracle.cabo.ui;

import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.ui.io.HTMLOutputMethod;
import oracle.cabo.ui.io.OutputMethod;

/** Test helper: a root rendering context that writes HTML into a string. */
public class TestRenderingContext extends RootRenderingContext
{
  public TestRenderingContext(ErrorLog log, RendererManager manager)
  {
    super(log, manager);
  }

  public String getOutput()
  {
    // Flushing first moves any text still held by the PrintWriter into the buffer.
    _out.flush();
    return _buffer.toString();
  }

  protected OutputMethod createOutputMethod()
  {
    return new HTMLOutputMethod(_out);
  }

  private final StringWriter _buffer = new StringWriter();
  private final PrintWriter _out = new PrintWriter(_buffer);
}
