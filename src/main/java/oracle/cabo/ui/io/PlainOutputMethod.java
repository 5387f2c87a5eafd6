package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes plain text out to a PrintWriter
 */
public class PlainOutputMethod implements OutputMethod,
                                          CloneWithPrintWriter 
{

  /**
   * Comments, elements and attributes are dropped, so only text reaches out, and it is never
   * escaped.
   */
  public PlainOutputMethod(
    PrintWriter out
    )
  {
    _out = out;
  }

  /* IMPLEMENTATION of CloneWithPrintWriter.supportsCloneWithPrintWriter() */
  public boolean supportsCloneWithPrintWriter()
  {
    return true;
  }
  
  /* IMPLEMENTATION of CloneWithPrintWriter.cloneWithPrintWriter(PrintWriter) */
  public OutputMethod cloneWithPrintWriter(
      PrintWriter out)
  {
    // The writer is the only state, so a clone needs nothing but the new writer.
    return new PlainOutputMethod(out);
  }
  
  /* IMPLEMENTATION of OutputMethod.getContentType() */
  public String getContentType()
  {
    return "text/plain";
  }
  
  /* IMPLEMENTATION of OutputMethod.startDocument() */
  public void startDocument()
  {
    // This is a no-op
  }
    
  /* IMPLEMENTATION of OutputMethod.endDocument() */
  public void endDocument()
    throws IOException
  {
    // Only endDocument flushes the writer, because flush() below does nothing.
    _out.flush();
  }

  /* IMPLEMENTATION of OutputMethod.flush() */
  public void flush()
    throws IOException
  {
  
  }
  
  /* IMPLEMENTATION of OutputMethod.writeComment(String) */
  public void writeComment(
    String text
    )
    throws IOException
  {
    //don't write comments, this shall be pure text
  }
  
  /* IMPLEMENTATION of OutputMethod.writeText(String) */
  public void writeText(
    String text
    )
    throws IOException
  {
    // Text and raw text are handled the same here, since nothing is escaped.
    writeRawText(text);
  }
  
  /* IMPLEMENTATION of OutputMethod.writeText(char[],int,int) */
  public void writeText(
    char[] buffer, 
    int    off, 
    int    len
    )
    throws IOException
  {
    writeRawText(buffer, off, len);
  }

  /* IMPLEMENTATION of OutputMethod.writeText(char) */
  public void writeText(
    char c) throws IOException
  {
    writeRawText(c);
  }
    
  /* IMPLEMENTATION of OutputMethod.writeRawText(String) */
  public void writeRawText(
    String text
    )
    throws IOException
  {
    // All text output ends here or in the two overloads below.
    _out.write(text);
  }

  /* IMPLEMENTATION of OutputMethod.writeRawText(char[], int, int) */
  public void writeRawText(
    char[] buffer, 
    int    off, 
    int    len
    )
    throws IOException
  {
    _out.write(buffer, off, len);
  }

  /* IMPLEMENTATION of OutputMethod.writeRawText(char) */
  public void writeRawText(
    char c) throws IOException
  {
    _out.write(c);
  }
  
  /* IMPLEMENTATION of OutputMethod.startElement(String) */
  public void startElement(
    String elementName
    )
  {
    //ignore
  }
  
  /* IMPLEMENTATION of OutputMethod.endElement(String) */
  public void endElement(
    String elementName)
  {
    //ignore
  }
  
  /* IMPLEMENTATION of OutputMethod.writeAttribute(String,String,String) */
  public void writeAttribute(
    String attributeName, 
    String prefix,
    String value
    )
  {
    //don't write attributes
  }
  
  /* IMPLEMENTATION of OutputMethod.writeAttribute(String,Object) */
  public void writeAttribute(
    String attributeName, 
    Object value
    )
  {
    // We don't write attributes
  }
  
  /* IMPLEMENTATION of OutputMethod.writeURIAttribute(String,Object) */
  public void writeURIAttribute(
    String attributeName, 
    Object value
    )
    throws IOException
  {
    //don't write uri attributes
  }

  private PrintWriter _out;
}
