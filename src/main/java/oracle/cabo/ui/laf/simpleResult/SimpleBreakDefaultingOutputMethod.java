package oracle.cabo.ui.laf.simpleResult;

import java.io.IOException;
import java.io.PrintWriter;

import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.io.WrappingOutputMethod;

/**
 * OutputMethod implementation for Simple Device output.  This wraps
 * any OutputMethod in order to automatically ensure that SimpleBreaks are
 * inserted all needed locations.
 *
 * <p>Specifically, SimpleBreaks will be written out immediately before
 * any ending SimpleRow or SimpleCol if no contentElements
 * have been written out since the startElement for the SimpleRow
 * or SimpleCol.
 *
 */
public class SimpleBreakDefaultingOutputMethod
  extends WrappingOutputMethod
  implements SimpleResultLafConstants
{
  /**
   * Create an SimpleBreakDefaultingOutputMethod which writes out to the
   * provided OutputMethod.
   */
  public SimpleBreakDefaultingOutputMethod(OutputMethod method)
  {
    super(method);
  }



  @Override
  public void writeText(String text) throws IOException
  {
    // A null or empty string does not count as content.
    if (!_contentWritten)
    {
      if ((text != null) && (text.length() > 0))
        _contentWritten = true;
    }

    super.writeText(text);
  }


  @Override
  public void writeText(char[] buffer, int start, int length)
    throws IOException
  {
    if (!_contentWritten)
    {
      // A single whitespace character does not count as content. Any longer run does, even if it
      // is all blanks; for example, length 2 of "  " sets the flag.
      if (length > 1 ||
          (length == 1 && !Character.isWhitespace(buffer[start])))
        _contentWritten = true;
    }

    super.writeText(buffer, start, length);
  }

  @Override
  public void writeText(char c)
    throws IOException
  {
    // A single char always counts as content, whitespace included.
    _contentWritten = true;

    super.writeText(c);
  }

  @Override
  public void writeRawText(String text) throws IOException
  {
    if (!_contentWritten)
    {
      if ((text != null) && (text.length() > 0))
        _contentWritten = true;
    }

    super.writeRawText(text);
  }


  @Override
  public void writeRawText(char[] buffer, int start, int length)
    throws IOException
  {
    if (!_contentWritten)
    {
      if (length > 1 ||
          (length == 1 && !Character.isWhitespace(buffer[start])))
        _contentWritten = true;
    }

    super.writeRawText(buffer, start, length);
  }

  @Override
  public void writeRawText(char c)
    throws IOException
  {
    _contentWritten = true;

    super.writeRawText(c);
  }


  @Override
  public void startElement(String name) throws IOException
  {
    // If we're starting a row or a cell, make sure a content element
    // gets written
    if ("SimpleRow".equals(name) ||
        "SimpleCol".equals(name))
    {
      _inTableCell = true;
      // A new row or cell resets tracking. Any other element counts as content for the enclosing
      // cell.
      _contentWritten = false;
    }
    else
      _contentWritten = true;

    super.startElement(name);
  }


  @Override
  public void endElement(String name) throws IOException
  {
    // Lock _contentWritten as true when ending a cell.  We're in a table
    // cell without content if _inTableCell is set (indicating we haven't
    // reached a startElement for a contentElement) and _contentWritten is
    // false (indicating we haven't reached any writeText or startElement
    // for a contentElement)
    if (_inTableCell && !_contentWritten &&
        ("SimpleRow".equals(name) ||
         "SimpleCol".equals(name)))
    {
      // Clearing _inTableCell means an enclosing end tag gets no second break. For example,
      // <SimpleRow><SimpleCol></SimpleCol></SimpleRow> gets one SimpleBreak, before </SimpleCol>
      // only.
      _inTableCell = false;
      _contentWritten = true;
      // The filler goes out before the closing tag, so it lands inside the empty row or cell.
      writeDummyContent();
    }

    super.endElement(name);
  }


  public OutputMethod cloneWithPrintWriter(PrintWriter out)
  {

    // Marks this wrapper as having content, so the currently open cell gets no filler break when
    // it ends.
    _contentWritten = true;

    return cloneWrappedOutputMethod(out);
  }

  protected void writeDummyContent() throws IOException
  {
    // Calls super directly so this class's startElement and endElement do not reset or re-check
    // the flags. Subclasses may override this to change the filler.
    super.startElement("SimpleBreak");
    super.endElement("SimpleBreak");
  }


  private boolean _inTableCell;    // True if we're inside a table cell
  private boolean _contentWritten; // True if a content element or writeText
}
