package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Stack;

import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.ErrorLog;

/**
 * An output method that will log invalid output
 * operations.
 */
public class DebugOutputMethod extends WrappingOutputMethod 
{
  /**
   * Problems are logged to a new BaseErrorLog.
   */
  public DebugOutputMethod(
      OutputMethod outputMethod)
  {
    this(outputMethod, new BaseErrorLog());
  }
    
  /**
   * Problems found are logged to errorLog, and every call is still passed on unchanged to
   * outputMethod.
   */
  public DebugOutputMethod(
      OutputMethod outputMethod,
      ErrorLog     errorLog)
  { 
    super(outputMethod);
    _log          = errorLog;
  }
  
  /* OVERRIDE of WrappingOutputMethod.cloneWithPrintWriter() */
  public OutputMethod cloneWithPrintWriter(
      PrintWriter out)
  {
    // The clone logs to this instance's log, and it starts with no open elements.
    return new DebugOutputMethod(cloneWrappedOutputMethod(out), _log);
  }

  public void endDocument() throws IOException
  {
    super.endDocument();

    if (!_elementStack.empty())
    {
      _log.logMessage("Elements not closed:");
      // Unclosed elements are logged innermost first.
      for (int i = _elementStack.size() - 1; i >= 0; i--)
      {
        _log.logMessage(_elementStack.elementAt(i).toString());
      }
    }
  }

  /* OVERRIDE of WrappingOutputMethod.writeComment(String) */
  public void writeComment(String text)
    throws IOException
  {
    // A null comment skips this check and is passed on.
    if ((text != null) && (text.indexOf("--") >= 0))
      _error("Comments cannot include \"--\"");

    _inElement  = false;
    super.writeComment(text);
  }

  /* OVERRIDE of WrappingOutputMethod.writeText(String) */
  public void writeText(String text)
    throws IOException
  {
    _inElement  = false;
    super.writeText(text);
  }

  /* OVERRIDE of WrappingOutputMethod.writeText(char[]) */
  public void writeText(char[] buffer,
                        int    offset,
                        int    length)
    throws IOException
  {
    _inElement  = false;
    super.writeText(buffer, offset, length);
  }    

  /* OVERRIDE of WrappingOutputMethod.writeText(char) */
  public void writeText(char c)
    throws IOException
  {
    _inElement  = false;
    super.writeText(c);
  }    

  /* OVERRIDE of WrappingOutputMethod.writeRawText(String) */
  public void writeRawText(String text)
    throws IOException
  {
    _inElement  = false;
    super.writeRawText(text);
  }

  /* OVERRIDE of WrappingOutputMethod.writeRawText(char[]) */
  public void writeRawText(char[] buffer,
                           int    offset,
                           int    length)
    throws IOException
  {
    _inElement  = false;
    super.writeRawText(buffer, offset, length);
  }

  /* OVERRIDE of WrappingOutputMethod.writeRawText(char) */
  public void writeRawText(char c)
    throws IOException
  {
    _inElement  = false;
    super.writeRawText(c);
  }
  
  /* OVERRIDE of WrappingOutputMethod.startElement(String) */
  public void startElement(
    String elementName
    )
    throws IOException
  {
    if ("form".equals(elementName))
    {
      // An open form at any depth counts, not just the direct parent.
      if (_elementStack.contains("form"))
        _error("Cannot nest form elements");
    }

    super.startElement(elementName);
    // Attributes are accepted from here until the next text, comment or end tag clears the flag.
    _inElement  = true;
    _elementStack.push(elementName);
  }
  
  /* OVERRIDE of WrappingOutputMethod.endElement(String) */
  public void endElement(
    String elementName
    )
    throws IOException
  {
    _inElement  = false;
    // At least one element must be open, because peek throws EmptyStackException on an empty
    // stack.
    Object element = _elementStack.peek();
    if (!elementName.equals(element))
    {
      _error("Ending " + elementName + " when " + element + " expected.");

      // Look to see if the element is lower in the stack
      for (int i = _elementStack.size() - 1; i >= 0; i--)
      {
        if (elementName.equals(_elementStack.elementAt(i)))
        {
          // Drops the match and everything opened after it. With [html, body, div] open, ending
          // "body" leaves [html]. If no match is found, the stack stays as it was.
          _elementStack.setSize(i);
          break;
        }
      }
    }
    else
    {
      _elementStack.pop();
    }

    // A mismatched end tag is only logged, and it still reaches the wrapped method.
    super.endElement(elementName);
  }

  /* OVERRIDE of WrappingOutputMethod.writeAttribute(String,Object) */
  public void writeAttribute(
    String attributeName, 
    Object value
    )
    throws IOException
  {
    if (!_inElement)
    {
      _error("Writing attribute outside of element");
    }
    
    if ("name".equals(attributeName))
    {
      // A "name" value must not contain spaces, and must not be
      // the literal "name" (someone set it incorrectly)
      if ((value != null) && (value.toString().indexOf(' ') >= 0))
        _error("Illegal character (space) in \"name\" attribute");
      else if ("name".equals(value))
        _error("\"name\" attribute incorrectly set to \"name\"");
    }
    
    super.writeAttribute(attributeName, value);
  }

  /* OVERRIDE of WrappingOutputMethod.writeAttribute(String,String,String) */
  public void writeAttribute(
    String attributeName, 
    String prefix,
    String value
    )
    throws IOException
  {
    if (!_inElement)
    {
      _error("Writing attribute outside of element");
    }
    
    super.writeAttribute(attributeName, prefix, value);
  }
  
  /* OVERRIDE of WrappingOutputMethod.writeURIAttribute(String,Object) */
  public void writeURIAttribute(
    String attributeName, 
    Object value)
    throws IOException
  {
    if (!_inElement)
    {
      _error("Writing attribute outside of element");
    }

    
    super.writeURIAttribute(attributeName, value);
  }


  
  /**
   * Every check in this class reports through here, so none of them stops the output.
   */
  private void _error(String msg)
  {
    // Log the problem as an exception rather than throwing it
    _log.log(null, new IllegalStateException(msg), 0);
  }

  private ErrorLog _log;
  private boolean  _inElement;
  /**
   * Names of the currently open elements, innermost on top, compared by equals.
   */
  private Stack    _elementStack = new Stack();
}
