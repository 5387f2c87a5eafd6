package oracle.cabo.ui.io;

import java.io.IOException;

/**
 * An OutputMethod that does nothing.
 */
public class NullOutputMethod implements OutputMethod
{
  /**
   * This class discards all output but still reports a content type, so contentType must not be
   * null. It does not implement CloneWithPrintWriter, so a WrappingOutputMethod around it reports
   * no clone support.
   */
  public NullOutputMethod(
    String contentType
    )
  {
    if (contentType == null)
      throw new IllegalArgumentException();
    _contentType = contentType;
  }
  
  public NullOutputMethod(
    OutputMethod outputMethod
    )
  {
    // Only the content type is copied. outputMethod itself is not kept, and it must not be null.
    this(outputMethod.getContentType());
  }
  
  /* IMPLEMENTATION of OutputMethod.getContentType() */
  public String getContentType()
  {
    return _contentType;
  }

  /* IMPLEMENTATION of OutputMethod.startDocument() */
  public void startDocument()
    throws IOException
  {
  }

  /* IMPLEMENTATION of OutputMethod.endDocument() */
  public void endDocument()
    throws IOException
  {
  }

  /* IMPLEMENTATION of OutputMethod.flush() */
  public void flush()
    throws IOException
  {
  }

  /* IMPLEMENTATION of OutputMethod.writeComment(String) */
  public void writeComment(String text)
    throws IOException
  {
  }
  
  /* IMPLEMENTATION of OutputMethod.writeText(String) */
  public void writeText(
    String text)
    throws IOException
  {
  }

  /* IMPLEMENTATION of OutputMethod.writeText(char[],int,int) */
  public void writeText(
    char[] buffer,
    int    offset,
    int    length)
    throws IOException
  {
  }

  /* IMPLEMENTATION of OutputMethod.writeText(char) */
  public void writeText(char c)
    throws IOException
  {
  }
  
  /* IMPLEMENTATION of OutputMethod.writeRawText(String) */
  public void writeRawText(
    String text)
    throws IOException
  {
  }

  /* IMPLEMENTATION of OutputMethod.writeRawText(char[],int,int) */
  public void writeRawText(
    char[] buffer,
    int    offset,
    int    length)
    throws IOException
  {
  }

  /* IMPLEMENTATION of OutputMethod.writeRawText(char) */
  public void writeRawText(char c)
    throws IOException
  {
  }
  
  /* IMPLEMENTATION of OutputMethod.startElement(String) */
  public void startElement(
    String elementName)
    throws IOException
  {
  }
  
  /* IMPLEMENTATION of OutputMethod.endElement(String) */
  public void endElement(
    String elementName)
    throws IOException
  {
  }

  /* IMPLEMENTATION of OutputMethod.writeAttribute(String,Object) */
  public void writeAttribute(
    String attributeName,
    Object value)
    throws IOException
  {
  }

  /* IMPLEMENTATION of OutputMethod.writeAttribute(String,String,String) */
  public void writeAttribute(
    String attributeName, 
    String prefix,
    String value)
    throws IOException
  {
  }
  
  /* IMPLEMENTATION of OutputMethod.writeURIAttribute(String,Object) */
  public void writeURIAttribute(
    String attributeName,
    Object value)
    throws IOException
  {
  }


  private String _contentType;
}
