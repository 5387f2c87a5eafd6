package oracle.cabo.ui.io;

import java.io.IOException;

/**
 * The interface renderers write their output through.  An OutputMethod
 * turns element, attribute and text calls into a concrete syntax
 * (HTML, XML, plain text), escaping as that syntax requires.
 * <p>
 * Attributes must be written directly after startElement(), before any
 * content of the element.
 */
public interface OutputMethod
{
  /**
   * Returns the MIME content type of the output, e.g. "text/html".
   */
  public String getContentType();

  /**
   * Called once before any other output.
   */
  public void startDocument() throws IOException;

  /**
   * Called once after all other output.
   */
  public void endDocument() throws IOException;

  /**
   * Flushes any buffered output.
   */
  public void flush() throws IOException;

  /**
   * Writes a comment.
   */
  public void writeComment(String text) throws IOException;

  /**
   * Writes text, escaping it as needed.
   */
  public void writeText(String text) throws IOException;

  /**
   * Writes a range of characters as text, escaping them as needed.
   */
  public void writeText(char[] buffer, int offset, int length)
    throws IOException;

  /**
   * Writes a single character as text, escaping it as needed.
   */
  public void writeText(char c) throws IOException;

  /**
   * Writes text without any escaping.
   */
  public void writeRawText(String text) throws IOException;

  /**
   * Writes a range of characters without any escaping.
   */
  public void writeRawText(char[] buffer, int offset, int length)
    throws IOException;

  /**
   * Writes a single character without any escaping.
   */
  public void writeRawText(char c) throws IOException;

  /**
   * Starts an element.
   */
  public void startElement(String elementName) throws IOException;

  /**
   * Ends an element.
   */
  public void endElement(String elementName) throws IOException;

  /**
   * Writes an attribute of the element just started.  A null value
   * writes nothing.
   */
  public void writeAttribute(String attributeName, Object value)
    throws IOException;

  /**
   * Writes an attribute whose value is the prefix followed by the value.
   */
  public void writeAttribute(
    String attributeName,
    String prefix,
    String value) throws IOException;

  /**
   * Writes an attribute whose value is a URI.
   */
  public void writeURIAttribute(String attributeName, Object value)
    throws IOException;
}
