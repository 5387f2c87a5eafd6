package oracle.cabo.style.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import oracle.cabo.style.Style;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleMap;

/**
 * A style sheet read from an .xss file, which answers its styles by name
 * and by class and writes the CSS a page links to.
 * <p>
 * The .xss format:
 * <pre>
 * &lt;styleSheet&gt;
 *   &lt;import name="blaf.xss"/&gt;
 *   &lt;style name="DefaultFont"&gt;font-family: Arial, sans-serif&lt;/style&gt;
 *   &lt;style selector=".OraBody" includes="DefaultFont"&gt;color: #000000&lt;/style&gt;
 * &lt;/styleSheet&gt;
 * </pre>
 * <ul>
 * <li>A <code>style</code> holds CSS properties as in a style attribute.
 *   It has a <code>name</code> (found by getStyleByName), a
 *   <code>selector</code> (written to the CSS; ".X" is found by
 *   getStyleByClass("X")), or both.</li>
 * <li><code>includes</code> lists, separated by spaces, named styles whose
 *   properties come first; the style's own properties override them.</li>
 * <li>A style whose name or selector was seen before adds its properties to
 *   the earlier one, overriding those it sets again.</li>
 * <li><code>import</code> reads another sheet first, found by name in the
 *   same directory, or else among the sheets shipped with the code
 *   (resources under oracle/cabo/style/sheets/); a sheet importing its own
 *   name gets the shipped sheet of that name.</li>
 * </ul>
 */
public class StyleSheetDocument implements StyleMap
{
  /**
   * Reads a style sheet.
   * @param name      the sheet's file name, such as "blaf.xss"
   * @param directory the directory to look in first, or null to read only
   *                  the sheets shipped with the code
   * @return the sheet, or null if there is no sheet of that name
   * @exception IOException if the sheet (or one it imports or includes)
   *            can't be read or is not well formed
   */
  public static StyleSheetDocument parse(
    String name,
    File   directory)
    throws IOException
  {
    StyleSheetDocument document = new StyleSheetDocument();
    if (!document._read(name, directory, new HashSet()))
      return null;

    document._resolve();
    return document;
  }

  /**
   * Returns the class resource path of a sheet shipped with the code.
   */
  public static String getResourcePath(String name)
  {
    return _SHEETS_DIRECTORY + name;
  }

  public Style getStyleByName(StyleContext context, String name)
  {
    Entry entry = (Entry)_byName.get(name);
    return (entry == null) ? null : entry.resolved;
  }

  public Style getStyleByClass(StyleContext context, String styleClass)
  {
    Entry entry = (Entry)_bySelector.get("." + styleClass);
    return (entry == null) ? null : entry.resolved;
  }

  /**
   * Writes the CSS of the sheet: one rule for each style with a selector,
   * in the order of the sheet.
   */
  public void writeCSS(Writer out) throws IOException
  {
    Iterator entries = _entries.iterator();
    while (entries.hasNext())
    {
      Entry entry = (Entry)entries.next();
      if (entry.selector == null)
        continue;

      String properties = entry.resolved.toInlineString();
      if (properties == null)
        continue;

      out.write(entry.selector);
      out.write(" {");
      out.write(properties);
      out.write("}\n");
    }
  }

  private StyleSheetDocument()
  {
  }

  /**
   * Reads a sheet into this document; returns false if there is none of
   * that name.
   */
  private boolean _read(
    String  name,
    File    directory,
    HashSet reading)
    throws IOException
  {
    // A sheet in the directory that imports its own name (to add to the
    // shipped sheet) gets the shipped one
    InputStream in = null;
    String source = null;
    if (directory != null)
    {
      File file = new File(directory, name);
      if (file.isFile() && !reading.contains(file.getPath()))
      {
        source = file.getPath();
        in = new FileInputStream(file);
      }
    }

    if (in == null)
    {
      source = getResourcePath(name);
      if (reading.contains(source))
        throw new IOException("Style sheet " + name + " imports itself");

      in = StyleSheetDocument.class.getResourceAsStream("/" + source);
      if (in == null)
        return false;
    }

    reading.add(source);

    try
    {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware(false);
      SAXParser parser = factory.newSAXParser();

      InputSource input = new InputSource(in);
      input.setSystemId(name);
      parser.parse(input, new Handler(name, directory, reading));
    }
    catch (ParserConfigurationException e)
    {
      throw new IOException(e.toString(), e);
    }
    catch (SAXException e)
    {
      // IOExceptions of imported sheets come wrapped
      Exception cause = e.getException();
      if (cause instanceof IOException)
        throw (IOException)cause;

      throw new IOException("Style sheet " + name + ": " + e.getMessage(), e);
    }
    finally
    {
      in.close();
      reading.remove(source);
    }

    return true;
  }

  /**
   * Adds a style read from a sheet, merging it into an earlier one of the
   * same name or selector.
   */
  private void _addStyle(
    String   name,
    String   selector,
    String   includes,
    CSSStyle properties)
  {
    Entry entry = null;
    if (name != null)
      entry = (Entry)_byName.get(name);
    if ((entry == null) && (selector != null))
      entry = (Entry)_bySelector.get(selector);

    if (entry == null)
    {
      entry = new Entry();
      _entries.add(entry);
    }

    if ((name != null) && (entry.name == null))
    {
      entry.name = name;
      _byName.put(name, entry);
    }

    if ((selector != null) && (entry.selector == null))
    {
      entry.selector = selector;
      _bySelector.put(selector, entry);
    }

    if (includes != null)
    {
      StringTokenizer tokens = new StringTokenizer(includes);
      while (tokens.hasMoreTokens())
        entry.includes.add(tokens.nextToken());
    }

    entry.own.setProperties(properties);
  }

  /**
   * Works out the properties of every style, includes first.
   */
  private void _resolve() throws IOException
  {
    Iterator entries = _entries.iterator();
    while (entries.hasNext())
      _resolve((Entry)entries.next(), new HashSet());
  }

  private CSSStyle _resolve(
    Entry   entry,
    HashSet resolving)
    throws IOException
  {
    if (entry.resolved != null)
      return entry.resolved;

    if (!resolving.add(entry))
      throw new IOException("Style " + entry.name + " includes itself");

    CSSStyle resolved = new CSSStyle();
    Iterator includes = entry.includes.iterator();
    while (includes.hasNext())
    {
      String includeName = (String)includes.next();
      Entry include = (Entry)_byName.get(includeName);
      if (include == null)
      {
        throw new IOException("Style " + _describe(entry) +
                              " includes the unknown style " + includeName);
      }

      resolved.setProperties(_resolve(include, resolving));
    }

    resolved.setProperties(entry.own);
    entry.resolved = resolved;
    resolving.remove(entry);

    return resolved;
  }

  private static String _describe(Entry entry)
  {
    return (entry.name != null) ? entry.name : entry.selector;
  }

  /**
   * A style of the sheet.
   */
  private static class Entry
  {
    public String    name;
    public String    selector;
    public ArrayList includes = new ArrayList(3);
    public CSSStyle  own = new CSSStyle();
    public CSSStyle  resolved;
  }

  /**
   * Reads the elements of one sheet.
   */
  private class Handler extends DefaultHandler
  {
    public Handler(
      String  sheetName,
      File    directory,
      HashSet reading)
    {
      _sheetName = sheetName;
      _directory = directory;
      _reading = reading;
    }

    public void startElement(
      String     uri,
      String     localName,
      String     qName,
      Attributes attrs)
      throws SAXException
    {
      if ("styleSheet".equals(qName))
      {
        return;
      }
      else if ("import".equals(qName))
      {
        String name = attrs.getValue("name");
        try
        {
          if ((name == null) || !_read(name, _directory, _reading))
            throw new SAXException("Style sheet " + _sheetName +
                                   " imports the unknown sheet " + name);
        }
        catch (IOException e)
        {
          throw new SAXException(e);
        }
      }
      else if ("style".equals(qName))
      {
        _name = attrs.getValue("name");
        _selector = attrs.getValue("selector");
        _includes = attrs.getValue("includes");
        if ((_name == null) && (_selector == null))
          throw new SAXException("A style of " + _sheetName +
                                 " has neither name nor selector");

        _text = new StringBuffer();
      }
      else
      {
        throw new SAXException("Unknown element " + qName + " in " +
                               _sheetName);
      }
    }

    public void characters(char[] ch, int start, int length)
    {
      if (_text != null)
        _text.append(ch, start, length);
    }

    public void endElement(
      String uri,
      String localName,
      String qName)
    {
      if ("style".equals(qName))
      {
        _addStyle(_name, _selector, _includes,
                  new CSSStyle(_text.toString()));
        _text = null;
      }
    }

    private final String  _sheetName;
    private final File    _directory;
    private final HashSet _reading;

    private String        _name;
    private String        _selector;
    private String        _includes;
    private StringBuffer  _text;
  }

  private final ArrayList _entries = new ArrayList();
  private final HashMap   _byName = new HashMap();
  private final HashMap   _bySelector = new HashMap();

  private static final String _SHEETS_DIRECTORY = "oracle/cabo/style/sheets/";
}
