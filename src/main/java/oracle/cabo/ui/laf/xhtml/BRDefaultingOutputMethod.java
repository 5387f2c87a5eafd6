/*
 * Wraps an output method and tracks whether content has been written since the last "td" or "th"
 * start. When such a cell is closed with nothing written, it emits an empty "br" element just
 * before the end tag. Text counts as content when it is a non-empty String, a char array run
 * longer than one, a single non-whitespace char from an array, or any single char. Starting
 * "span", "div", "font", "i" or "b" does not count, while starting any other element does.
 */
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;
import java.io.PrintWriter;

import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.io.WrappingOutputMethod;

/**
 * Output method that writes dummy content into table cells
 * that would otherwise be left empty.
 */
public class BRDefaultingOutputMethod extends WrappingOutputMethod
  implements XhtmlLafConstants
{
  public BRDefaultingOutputMethod(OutputMethod out)
  {
    super(out);
  }

  @Override
  public void writeText(String text) throws IOException 
  {
    if(!_contentWritten && (text != null) && (text.length() > 0) )
      _contentWritten = true;

    super.writeText(text);
  }

  @Override
  public void writeText(char[] text, int start, int length) throws IOException
  {
    // For example, a run of length 1 holding ' ' does not count, but a run of two spaces does,
    // because any length above 1 is accepted.
    if ((!_contentWritten) && 
       ((length > 1) || 
        (length == 1 && (!Character.isWhitespace(text[start]))))) 
      _contentWritten = true;

    super.writeText(text, start, length);
  }

  @Override
  public void writeText(char text) throws IOException 
  {
    _contentWritten = true;
    super.writeText(text);
  }

  @Override
  public void writeRawText(String text) throws IOException
  {
    if (!_contentWritten && (text != null) && (text.length() > 0))
      _contentWritten = true;

    super.writeRawText(text);
  }

  @Override
  public void writeRawText(char[] text, int start, int length) 
    throws IOException
  {
    if ((!_contentWritten) && 
       ((length > 1) || 
       ((length == 1) && (!Character.isWhitespace(text[start])))))
      _contentWritten = true;

    super.writeRawText(text, start, length);
  }

  @Override
  public void writeRawText(char text) throws IOException 
  {
    _contentWritten = true;
    super.writeRawText(text);
  }

  @Override
  public void startElement(String name) throws IOException 
  {
    // Opening a cell resets the flag, so a nested cell starts its own empty check.
    if ("td".equals(name) || "th".equals(name))
    {
      _inTableCell = true;
      _contentWritten = false;
    }
    // These elements aren't enough to count as content.
    else if (!_contentWritten)
    {
      if ( ("span".equals(name)) || ("div".equals(name)) || 
           ("font".equals(name)) || ("i".equals(name)) || 
           ("b".equals(name))                  )
      {
        // Do nothing.  
      }
      else
        _contentWritten = true;
    }

    super.startElement(name);
  }

  @Override
  public void endElement(String name) throws IOException 
  {
    // When closing out the cell, write dummy content if no
    // content has been written into it.
    if (_inTableCell && !_contentWritten && 
        ("td".equals(name) || "th".equals(name)))
    {
      _inTableCell = false;
      _contentWritten = true;
      // writeDummyContent calls super directly, so the "br" start does not pass through this
      // class's own startElement tracking.
      writeDummyContent();
    }
    
    super.endElement(name);
  }

  public OutputMethod cloneWithPrintWriter(PrintWriter out)
  {
    // Content is treated as written once a clone is made
    _contentWritten = true;
    return cloneWrappedOutputMethod(out);
  }

  /**
   * Subclasses can override this to write a different filler; the default is an empty "br"
   * element.
   */
  protected void writeDummyContent() throws IOException
  {
    super.startElement("br");
    super.endElement("br");
  }

  private boolean _inTableCell;
  private boolean _contentWritten;
}
