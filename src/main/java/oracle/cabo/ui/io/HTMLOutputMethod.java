/*
 * Writes markup as HTML text to a PrintWriter, leaving each start tag open (no '>') so that
 * attributes written right after startElement land inside it. The _closeStart flag records that
 * open tag; every comment, text, raw text or new element write closes it first, while attribute
 * writers append to the writer directly and so must be called before any content. After a "script"
 * or "style" start tag, _dontEscape sends text out unescaped until the next endElement. URI
 * attributes are URL-encoded with the encoding given at construction, except values starting with
 * "javascript:", which are only attribute-escaped.
 */
package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.share.util.CaboHttpUtils;

/**
 * An OutputMethod that outputs HTML data.
 */
public class HTMLOutputMethod implements OutputMethod,
                                         CloneWithPrintWriter
{
  /**
   * Leaves the encoding null, so getEncoding returns null and URI attributes are URL-encoded with
   * a null encoding.
   */
  public HTMLOutputMethod(
    PrintWriter out
    )
  {
    _out = out;
  }
  
  public HTMLOutputMethod(
    PrintWriter out,
    String      encoding
    ) throws UnsupportedEncodingException
  {
    _out   = out;
    _encoding = encoding;
    
    // Make sure the encoding is valid
    CaboHttpUtils.validateEncoding(encoding);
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
    try
    {
      // The clone keeps the encoding but starts with fresh state: no open start tag and escaping
      // on.
      return new HTMLOutputMethod(out, getEncoding());
    }
    catch (UnsupportedEncodingException ue)
    {
      // this should never happen - we have already checked the 
      // encoding before
      throw new IllegalStateException();
    }
  }
  
  /* IMPLEMENTATION of OutputMethod.getContentType() */
  public String getContentType()
  {
    return "text/html";
  }

  /* IMPLEMENTATION of OutputMethod.getEncoding() */
  public String getEncoding()
  {
    return _encoding;
  }
    
  /* IMPLEMENTATION of OutputMethod.startDocument() */
  public void startDocument()
    throws IOException
  {
    // This is a no-op
  }
    
  /* IMPLEMENTATION of OutputMethod.endDocument() */
  public void endDocument()
    throws IOException
  {
    // Only endDocument flushes the writer; flush() below only closes an open start tag.
    _out.flush();
  }

  /* IMPLEMENTATION of OutputMethod.flush() */
  public void flush()
    throws IOException
  {
    // Output written straight to the writer next (an include) must follow a complete start tag
    _closeStartIfNecessary();
  }
  
  /* IMPLEMENTATION of OutputMethod.writeComment(String) */
  public void writeComment(
    String text
    )
    throws IOException
  {
    _closeStartIfNecessary();
    _out.write("<!-- ");
    _out.write(text);
    _out.write(" -->");
  }
  
  /* IMPLEMENTATION of OutputMethod.writeText(String) */
  public void writeText(
    String text
    )
    throws IOException
  {
    // Null text writes nothing and leaves an open start tag open.
    if (text != null)
    {
      // If we're not escaping, avoid battling out with the HTMLEscapes
      if (_dontEscape)
      {
        // Inside script or style the text is written raw; writeRawText closes the start tag
        // itself.
        writeRawText(text);
      }
      else
      {
        _closeStartIfNecessary();
        HTMLEscapes.writeText(_out, text);
      }
    }
  }
  
  /* IMPLEMENTATION of OutputMethod.writeText(char[],int,int) */
  public void writeText(
    char[] buffer, 
    int    off, 
    int    len
    )
    throws IOException
  {
    if (_dontEscape)
    {
      writeRawText(buffer, off, len);
    }
    else
    {
      _closeStartIfNecessary();
      HTMLEscapes.writeText(_out, buffer, off, len);
    }
  }

  /* IMPLEMENTATION of OutputMethod.writeText(char) */
  public void writeText(
    char c) throws IOException
  {
    if (_dontEscape)
    {
      writeRawText(c);
    }
    else
    {
      _closeStartIfNecessary();
      // One reused one-element buffer avoids allocating per character; the whole array is passed,
      // so it must stay exactly one long.
      _charHolder[0] = c;
      HTMLEscapes.writeText(_out, _charHolder);
    }
  }
    
  /* IMPLEMENTATION of OutputMethod.writeRawText(String) */
  public void writeRawText(
    String text
    )
    throws IOException
  {
    _closeStartIfNecessary();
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
    _closeStartIfNecessary();
    _out.write(buffer, off, len);
  }

  /* IMPLEMENTATION of OutputMethod.writeRawText(char) */
  public void writeRawText(
    char c) throws IOException
  {
    _closeStartIfNecessary();
    _out.write(c);
  }
  
  /* IMPLEMENTATION of OutputMethod.startElement(String) */
  public void startElement(
    String elementName
    )
  {
    // Closing the previous tag first makes nesting work: startElement("p") then startElement("b")
    // yields "<p><b".
    _closeStartIfNecessary();
    
    PrintWriter out = _out;
    out.write('<');
    out.write(elementName);
    _closeStart = true;

    // The first-character test skips the string compares for most names; it also means an empty
    // element name throws StringIndexOutOfBoundsException.
    if ((elementName.charAt(0) == 's') &&
        ("script".equals(elementName) ||
         "style".equals(elementName)))
    {
      // Stays set through any nested elements until the next endElement of any name.
      _dontEscape = true;
    }
  }
  
  /* IMPLEMENTATION of OutputMethod.endElement(String) */
  public void endElement(
    String elementName
    )
  {
    PrintWriter out = _out;
    _dontEscape = false;
    // The start tag is still open only if nothing was written inside the element. Examples: "br"
    // gives "<br>", "esi:include" gives "<esi:include/>", and "p" gives "<p></p>". If content was
    // written, even a listed empty name gets an end tag.
    if (_closeStart)
    {
      // Empty elements get no end tag; "esi:" elements are
      // closed in the XML syntax.
      boolean collapse = _isEmptyElement(elementName);
      if (collapse && elementName.startsWith("esi:"))
        out.write('/');
      out.write('>');
      _closeStart = false;      
      if (collapse)
        return;
    }
    out.write("</");
    out.write(elementName);
    out.write('>');
  }
  
  /* IMPLEMENTATION of OutputMethod.writeAttribute(String,String,String) */
  public void writeAttribute(
    String attributeName, 
    String prefix,
    String value
    )
    throws IOException
  {
    // With both parts present the value is the prefix followed by the value, each escaped: prefix
    // "#" and value "x" give ` href="#x"`.
    if (prefix == null)
    {
      writeAttribute(attributeName, value);
      return;
    }
    if (value == null)
    {
      // A null value falls back to writing the prefix alone as the value.
      writeAttribute(attributeName, prefix);
      return;
    }

    PrintWriter out = _out;
    out.write(' ');
    out.write(attributeName);
    out.write("=\"");
    HTMLEscapes.writeAttribute(out, prefix);
    HTMLEscapes.writeAttribute(out, value);
    out.write('\"');
  }
  
  /* IMPLEMENTATION of OutputMethod.writeAttribute(String,Object) */
  public void writeAttribute(
    String attributeName, 
    Object value
    )
    throws IOException
  {
    // Null values write nothing
    if (value == null)
      return;

    PrintWriter out = _out;

    Class valueClass = value.getClass();

    // Exact class comparisons are used. Boolean.TRUE writes a bare name such as ` checked`;
    // Boolean.FALSE writes nothing at all.
    if (valueClass == _sBooleanClass)
    {
      if (Boolean.TRUE.equals(value))
      {
        out.write(' ');
        out.write(attributeName);
      }
    }
    else
    {
      out.write(' ');
      out.write(attributeName);
      out.write("=\"");

      if (valueClass == _sCharArrayClass)
      {
        HTMLEscapes.writeAttribute(out, (char[]) value);
      }
      else if (valueClass == _sIntegerClass)
      {
        // Integer text is written without escaping because digits and a minus sign need none.
        out.write(IntegerUtils.getString((Integer) value));
      }
      else
      {
        HTMLEscapes.writeAttribute(out, value.toString());
      }

      out.write('\"');
    }
  }
  
  /* IMPLEMENTATION of OutputMethod.writeURIAttribute(String,Object) */
  public void writeURIAttribute(
    String attributeName, 
    Object value
    )
    throws IOException
  {
    if (value == null)
      return;

    PrintWriter out = _out;

    out.write(' ');
    out.write(attributeName);
    out.write("=\"");
    
    // arr[0] is read, so the array must not be empty.
    if (value instanceof String[])
    {      
      String[] arr = (String[])value;
      int length = arr.length;
      boolean firstQueryParam = true;
      // Only the first piece is tested for "javascript:"; if it matches, every piece is escaped
      // and none is URL-encoded.
      if(arr[0].startsWith("javascript:"))
      {
        //Script values are not URL-encoded, only written out
        //as escaped attributes.
          for(int i = 0; i< length; i++)
          {
            HTMLEscapes.writeAttribute(out, arr[i]);
          }
      }
      else
      {
        //write out the urls and parameters separately
        for (int i = 0; i < length; i++)
        {
          // Pieces are URL-encoded until one contains '?'. Every piece after it goes through
          // writeQueryParameters: {"a.jsp?", "x=1&y=2"} writes the first as a URL and the second
          // as parameters.
          if (firstQueryParam)
          {
            EncoderUtils.writeURL(out, arr[i], _encoding, false);
            if (arr[i].indexOf('?') >= 0)
              firstQueryParam = false;
          }
          else
          {
            EncoderUtils.writeQueryParameters(out, arr[i], _encoding, 0);
          }
        }
      }
    }
    else
    {
      String strVal = value.toString();
      if(strVal.startsWith("javascript:"))
      {
        //When the value starts with javascript: encode as attribute
        HTMLEscapes.writeAttribute(out, strVal);
      }
      else
      {
        //URLs are URL-encoded, not attribute-escaped
        EncoderUtils.writeURL(out, value.toString(), _encoding, false);
      }
    }
    out.write('\"');
  }


  /**
   * Appends the pending '>' at most once per start tag; it is shared by every content write and by
   * flush.
   */
  private void _closeStartIfNecessary()
  {
    if (_closeStart)
    {
      _out.write('>');
      _closeStart = false;
    };
  }

  /**
   * Lookup indexes a 256-slot table by the first character, so a name whose first character is
   * above 255 throws ArrayIndexOutOfBoundsException. Matching ignores case, so "BR" collapses like
   * "br".
   */
  private static boolean _isEmptyElement(String elementName)
  {
    String[] elements = _emptyElementArr[elementName.charAt(0)];
    if (elements == null)
      return false;
    int i = elements.length - 1;
    for (; i >= 0; i--)
    {
      if (elementName.equalsIgnoreCase(elements[i]))
        return true;
    }
    return false;
  }


  private String      _encoding;
  /**
   * True from startElement until the next content write, new element or endElement.
   */
  private boolean     _closeStart;
  private PrintWriter _out;

  private char[] _charHolder = new char[1];

  /**
   * Set only by startElement for script or style and cleared by every endElement.
   */
  private boolean _dontEscape;

  /**
   * Local static list of empty elements, indexed by first character.
   */
  private static String[][] _emptyElementArr = new String[256][];
  static private String[] _aNames = new String[1];
  static private String[] _bNames = new String[3];
  static private String[] _cNames = new String[1];
  static private String[] _eNames = new String[2];
  static private String[] _fNames = new String[1];
  static private String[] _hNames = new String[1];
  static private String[] _iNames = new String[3];
  static private String[] _lNames = new String[1];
  static private String[] _mNames = new String[1];
  static private String[] _pNames = new String[1];
  /**
   * Each per-letter array is fixed in size and registered under both the lower-case and the
   * upper-case letter. Adding an empty element means enlarging its letter's array, or creating one
   * and registering both cases.
   */
  static
  {
    _aNames[0] = "area";
    _emptyElementArr['a'] = _aNames;
    _emptyElementArr['A'] = _aNames;

    _bNames[0] = "br";
    _bNames[1] = "base";
    _bNames[2] = "basefont";
    _emptyElementArr['b'] = _bNames;
    _emptyElementArr['B'] = _bNames;

    _cNames[0] = "col";
    _emptyElementArr['c'] = _cNames;
    _emptyElementArr['C'] = _cNames;

    _eNames[0] = "esi:include";
    _eNames[1] = "esi:comment";
    _emptyElementArr['e'] = _eNames;
    _emptyElementArr['E'] = _eNames;

    _fNames[0] = "frame";
    _emptyElementArr['f'] = _fNames;
    _emptyElementArr['F'] = _fNames;

    _hNames[0] = "hr";
    _emptyElementArr['h'] = _hNames;
    _emptyElementArr['H'] = _hNames;

    _iNames[0] = "img";
    _iNames[1] = "input";
    _iNames[2] = "isindex";
    _emptyElementArr['i'] = _iNames;
    _emptyElementArr['I'] = _iNames;

    _lNames[0] = "link";
    _emptyElementArr['l'] = _lNames;
    _emptyElementArr['L'] = _lNames;

    _mNames[0] = "meta";
    _emptyElementArr['m'] = _mNames;
    _emptyElementArr['M'] = _mNames;

    _pNames[0] = "param";
    _emptyElementArr['p'] = _pNames;
    _emptyElementArr['P'] = _pNames;
  };

  private static final Class _sBooleanClass    = Boolean.class;
  private static final Class _sIntegerClass    = Integer.class;
  /**
   * Holds the class of char[] so that writeAttribute can compare value classes by identity.
   */
  private static final Class _sCharArrayClass = new char[0].getClass();
}
