package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.util.CaboHttpUtils;

/**
 * OutputMethod for dumping out XML.
 * This class is not safe to be used from multiple threads simultaneously.
 * It is up to the caller to call startDocument() and endDocument().
 */
public class XMLOutputMethod implements OutputMethod,
                                        CloneWithPrintWriter
{

  /**
   * Leaves the encoding null, so startDocument writes a declaration without an encoding.
   */
  public XMLOutputMethod(PrintWriter out)
  {
    _out = out;
  }

  public XMLOutputMethod(
    PrintWriter           out,
    String                encoding
    ) throws UnsupportedEncodingException
  {
    _out = out;
    _encoding = encoding;

    // Quickly validate our encoding
    CaboHttpUtils.validateEncoding(encoding);
  }

  /**
   * @return true
   */
  public boolean supportsCloneWithPrintWriter()
  {
    return true;
  }

  public OutputMethod cloneWithPrintWriter(PrintWriter out)
  {
    try
     {
      // The clone keeps the encoding but starts with no start tag pending.
      return new XMLOutputMethod(out, getEncoding());
    }
     catch (UnsupportedEncodingException uee)
    {
      // Previously, we validated this same encoding, so we will
      // never get here.
      throw new IllegalStateException();
    }

  }

  public String getContentType()
  {
    return _CONTENT_TYPE;
  }

  public String getEncoding()
  {
    return _encoding;
  }

  public void startDocument() throws IOException
  {
    // Always declares XML version 1.0.
    _out.print("<?xml version=\"1.0\"");

    if (_encoding != null)
    {
      _out.print(" encoding=\"");
      _out.print(_encoding);
      _out.print('\"');
    }

    _out.println("?>");
  }

  public void endDocument() throws IOException
  {
    _out.flush();
  }

  public void flush() throws IOException
  {
    // Nothing to do here; endDocument() flushes the writer.
  }

  public void writeComment(String comment) throws IOException
  {
    _closeStartIfNecessary();
    _out.write("<!-- ");
    _out.write(comment);
    _out.write(" -->");
  }

  public void writeText(String text) throws IOException
  {
    char[] chars = text.toCharArray();
    writeText(chars, 0, chars.length);
  }


  public void writeText(char[] source, int offset, int length) throws IOException
  {
    _closeStartIfNecessary();
    XMLEscapes.writeText(_out, source, offset, length);
  }

  public void writeText(char c) throws IOException
  {
    // Quicker than writing to 1-char string.
    _charHolder[0] = c;
    writeText(_charHolder, 0, 1);
  }

  public void writeRawText(String text) throws IOException
  {
    _closeStartIfNecessary();
    // Written as given, with no escaping.
    _out.write(text);
  }


  public void writeRawText(char[] source, int offset, int length) throws IOException
  {
    _closeStartIfNecessary();
    _out.write(source, offset, length);
  }

  public void writeRawText(char c) throws IOException
  {
    _closeStartIfNecessary();
    _out.write(c);
  }

  public void startElement(String name)
  {
    // Closes a parent's open start tag first, so this element lands inside its content.
    _closeStartIfNecessary();
    PrintWriter out = _out;
    out.write('<');
    out.write(name);
    _closeStart = true;
  }

  public void endElement(String name)
  {
    PrintWriter out = _out;

    if (_closeStart)
    {
      // No body, just close off the element, don't end it!
      out.write("/>");
      _closeStart = false;
    }

    else
    {
      out.write("</");
      out.write(name);
      out.write('>');
    }
  }

  /**
   * Must follow startElement before any content, because attribute writes never close the pending
   * start tag.
   */
  public void writeAttribute(String name, String namespace, String value) throws IOException
  {
    if (namespace == null)
    {
      writeAttribute(name, value);
      return;
    }
    if (value == null)
    {
      // With a null value, the namespace alone becomes the attribute value.
      writeAttribute(name, namespace);
      return;
    }

    // Namespace and value are joined with no separator, so namespace "a" and value "b" give
    // name="ab".
    PrintWriter out = _out;
    out.write(' ');
    out.write(name);
    out.write("=\"");

    XMLEscapes.writeAttribute(out, namespace.toCharArray());
    XMLEscapes.writeAttribute(out, value.toCharArray());

    out.write('\"');
  }

  /**
   * Write out a name/value pair
   */
  public void writeAttribute(
    String       name,
    Object       value
    ) throws IOException
  {
    // A null value writes nothing at all, not even the name.
    if (value == null)
      return;

    PrintWriter out = _out;
    if (value instanceof Boolean)
    {
      // Only true boolean attributes are written, as name="name".
      if (!Boolean.TRUE.equals(value))
        return;
      out.write(' ');
      out.write(name);
      out.write("=\"");
      out.write(name);
      out.write('\"');
    }

    else
    {
      out.write(' ');
      out.write(name);
      out.write("=\"");

      if (value instanceof char[])
      {
        XMLEscapes.writeAttribute(out, (char[]) value);
      }
      else if (value instanceof Integer)
      {
        // Use fast Integer -> String
        out.write(IntegerUtils.getString((Integer) value));
      }
      else
      {
        XMLEscapes.writeAttribute(out, value.toString().toCharArray());
      }

      out.write('\"');
    }
  }

  /**
   * Just passes to writeAttribute().
   */
  public void writeURIAttribute(
    String       name,
    Object       value
    ) throws IOException
  {
    writeAttribute(name, value);
  }

  /**
   * Returns the writer that output goes to.
   */
  protected final PrintWriter getPrintWriter()
  {
    // Writes made straight to this writer do not close a pending start tag.
    return _out;
  }


  private void _closeStartIfNecessary()
  {
    if (_closeStart)
    {
      _out.write('>');
      _closeStart = false;
    }
  }

  // A single character array for writeText(char), to reduce
  // the number of character arrays allocated.
  private char[]            _charHolder = new char[1];

  /**
   * True while a start tag lacks its closing '>', so attributes can still be added. Any content
   * closes it with '>'; endElement instead collapses it to '/>'.
   */
  private boolean           _closeStart;
  private String            _encoding;

  private PrintWriter       _out;

  private static final String _CONTENT_TYPE = "text/xml";
}
