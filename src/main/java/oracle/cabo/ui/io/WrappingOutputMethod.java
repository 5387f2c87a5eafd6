package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A WrappingOutputMethod is simply an OutputMethod that wraps
 * another OutputMethod.  This is a useful side class for basing
 * off of, if you only need to override some of the OutputMethod
 * behavior.
 */
public abstract class WrappingOutputMethod implements OutputMethod, 
                                                      CloneWithPrintWriter 
{
  /**
   * A null outputMethod makes supportsCloneWithPrintWriter return false, but every forwarding
   * method then throws NullPointerException.
   */
  public WrappingOutputMethod(
      OutputMethod outputMethod)
  {
    _wrapped = outputMethod;
  }

  /* IMPLEMENTATION of OutputMethod.getContentType() */
  public String getContentType()
  {
    return _wrapped.getContentType();
  }
  
  /* IMPLEMENTATION of CloneWithPrintWriter.supportsCloneWithPrintWriter() */
  public boolean supportsCloneWithPrintWriter()
  {
    // Clone support depends on the wrapped method's support, so callers must check this before
    // calling cloneWithPrintWriter.
    return (_wrapped != null && 
            (_wrapped instanceof CloneWithPrintWriter) &&
            ((CloneWithPrintWriter)_wrapped).supportsCloneWithPrintWriter());
  }
  
  /* IMPLEMENTATION of CloneWithPrintWriter.cloneWithPrintWriter(PrintWriter) */
  public abstract OutputMethod cloneWithPrintWriter(
      PrintWriter out);
  
  /**
   * The cast is not checked, so this throws ClassCastException when the wrapped method does not
   * implement CloneWithPrintWriter. Subclasses call it from cloneWithPrintWriter and wrap the
   * result again.
   */
  protected final OutputMethod cloneWrappedOutputMethod(PrintWriter out)
  {
    return ((CloneWithPrintWriter)_wrapped).cloneWithPrintWriter(out);
  }
  
  /* IMPLEMENTATION of OutputMethod.startDocument() */
  public void startDocument()
    throws IOException
  {
    // Every method forwards unchanged. Subclasses override only what they check or alter, and they
    // call super so the output still happens.
    _wrapped.startDocument();
  }

  /* IMPLEMENTATION of OutputMethod.endDocument() */
  public void endDocument()
    throws IOException
  {
    _wrapped.endDocument();
  }

  /* IMPLEMENTATION of OutputMethod.flush() */
  public void flush()
    throws IOException
  {
    _wrapped.flush();
  }

  /* IMPLEMENTATION of OutputMethod.writeComment(String) */
  public void writeComment(String text)
    throws IOException
  {
    _wrapped.writeComment(text);
  }

  /* IMPLEMENTATION of OutputMethod.writeText(String) */
  public void writeText(String text)
    throws IOException
  {
    _wrapped.writeText(text);
  }

  /* IMPLEMENTATION of OutputMethod.writeText(char[], int, int) */
  public void writeText(char[] buffer, int offset, int length)
    throws IOException
  {
    _wrapped.writeText(buffer, offset, length);
  }
  
  /* IMPLEMENTATION of OutputMethod.writeText(char) */
  public void writeText(char c)
    throws IOException
  {
    _wrapped.writeText(c);
  }

  /* IMPLEMENTATION of OutputMethod.writeRawText(String) */
  public void writeRawText(String text)
    throws IOException
  {
    _wrapped.writeRawText(text);
  }

  /* IMPLEMENTATION of OutputMethod.writeRawText(char[], int, int) */
  public void writeRawText(char[] buffer, int offset, int length)
    throws IOException
  {
    _wrapped.writeRawText(buffer, offset, length);
  }
  
  /* IMPLEMENTATION of OutputMethod.writeRawText(char) */
  public void writeRawText(char c)
    throws IOException
  {
    _wrapped.writeRawText(c);
  }

  /* IMPLEMENTATION of OutputMethod.startElement(String) */
  public void startElement(String elementName)
    throws IOException
  {
    _wrapped.startElement(elementName);
  }

  /* IMPLEMENTATION of OutputMethod.endElement(String) */
  public void endElement(String elementName)
    throws IOException
  {
    _wrapped.endElement(elementName);
  }

  /* IMPLEMENTATION of OutputMethod.writeAttribute(String,Object) */
  public void writeAttribute(String attributeName, Object value)
    throws IOException
  {
    _wrapped.writeAttribute(attributeName, value);
  }

  /* IMPLEMENTATION of OutputMethod.writeAttribute(String,String,String) */
  public void writeAttribute(String attributeName, String prefix, String value)
    throws IOException
  {
    _wrapped.writeAttribute(attributeName, prefix, value);
  }
  
  /* IMPLEMENTATION of OutputMethod.writeURIAttribute(String,Object) */
  public void writeURIAttribute(String attributeName, Object value)
    throws IOException
  {
    _wrapped.writeURIAttribute(attributeName, value);
  }

  /**
   * This field is private, so subclasses reach the wrapped method only through these forwarding
   * calls and cloneWrappedOutputMethod.
   */
  private OutputMethod _wrapped;
}
