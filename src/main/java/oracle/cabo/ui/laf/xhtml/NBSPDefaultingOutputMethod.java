package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.io.OutputMethod;

/**
 * A delegating output method class that buffers up the start element
 * output, but eliminates the startElement and endElement pair if the
 * element has no content. In this case, it writes "&nbsp;" instead.
 *
 * @see oracle.cabo.ui.laf.xhtml.BRDefaultingOutputMethod
 */
public class NBSPDefaultingOutputMethod extends BRDefaultingOutputMethod
{
  public NBSPDefaultingOutputMethod(OutputMethod output)
  {
    super(output);
  }

  /**
   * This is written in place of an empty element's start and end pair: a single U+00A0, the same
   * character as &nbsp;.
   */
  protected void writeDummyContent() throws IOException
  {
    writeText('\u00A0');
  }
}
