package oracle.cabo.share.xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Builds an object tree from an XML document.  The root element is
 * parsed by the parser that the ParserManager's factory for the expected
 * type and the root's namespace gives; every other element by the parser
 * its parent's parser chooses (see {@link NodeParser}).
 * <p>
 * Namespace aliases registered with the ParserManager are applied to
 * element and attribute namespaces and to declared prefixes before any
 * parser sees them.  Non-fatal XML errors are logged and the parse goes
 * on; fatal ones are logged and thrown.
 */
public class TreeBuilder
{
  /**
   * @param manager the registry of parsers to use
   * @param expectedType the Java type the root element must produce
   */
  public TreeBuilder(
    ParserManager manager,
    Class         expectedType)
  {
    if (manager == null)
      throw new NullPointerException("No ParserManager");

    _manager = manager;
    _expectedType = expectedType;
  }

  /**
   * Parses a document.
   * @param provider the XMLProvider that reads the document
   * @param source the document
   * @param context the context to parse in; it must be a
   *   {@link ParseContextImpl} (or a subclass)
   * @return the object the root element's parser built, or null
   */
  public Object parse(
    XMLProvider  provider,
    InputSource  source,
    ParseContext context) throws IOException, SAXException
  {
    ParseContextImpl contextImpl = (ParseContextImpl) context;
    ParserManager oldManager = contextImpl.getParserManager();
    Locator oldLocator = contextImpl.getLocator();
    Object oldProvider = XMLUtils.__getXMLProvider(contextImpl);

    contextImpl.__setParserManager(_manager);
    XMLUtils.__setXMLProvider(contextImpl, provider);

    Handler handler = new Handler(contextImpl);
    try
    {
      provider.parse(source, handler, handler);
    }
    finally
    {
      // Put back what an enclosing parse in the same context had
      contextImpl.__setParserManager(oldManager);
      contextImpl.__setLocator(oldLocator);
      XMLUtils.__setXMLProvider(contextImpl, oldProvider);
    }

    return handler.getResult();
  }

  // One open element
  private static class Frame
  {
    public Frame(NodeParser parser, boolean sameParser, Map extensions)
    {
      this.parser = parser;
      this.sameParser = sameParser;
      this.extensions = extensions;
    }

    // The parser of the element's content
    public final NodeParser parser;
    // True if the parent's parser returned itself for this element
    public final boolean    sameParser;
    // ParserExtension -> (local name -> value), or null
    public final Map        extensions;
  }

  private class Handler extends DefaultHandler
  {
    public Handler(ParseContextImpl context)
    {
      _context = context;
      _frames = new ArrayList();
      _text = new StringBuffer();
    }

    public Object getResult()
    {
      return _result;
    }

    @Override
    public void setDocumentLocator(Locator locator)
    {
      _context.__setLocator(locator);
    }

    @Override
    public void startPrefixMapping(String prefix, String uri)
    {
      _context.__startPrefixMapping(prefix, _manager.resolveNamespaceAlias(uri));
    }

    @Override
    public void endPrefixMapping(String prefix)
    {
      _context.__endPrefixMapping(prefix);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void startElement(
      String     uri,
      String     localName,
      String     qName,
      Attributes attrs) throws SAXException
    {
      _flushText();

      String namespace = _manager.resolveNamespaceAlias(uri);
      attrs = _resolveAttributeAliases(attrs);

      NodeParser parser;
      boolean sameParser = false;
      int depth = _frames.size();
      if (depth == 0)
      {
        parser = _context.getParser(_expectedType, namespace, localName);
        if (parser == null)
        {
          ParseErrorUtils.log(_context,
                              "No parser is registered for the root element <" +
                              localName + "> in namespace \"" + namespace +
                              "\"",
                              null,
                              0);
        }
      }
      else
      {
        NodeParser parentParser = ((Frame) _frames.get(depth - 1)).parser;
        parser = parentParser.startChildElement(_context,
                                                namespace,
                                                localName,
                                                attrs);
        if (parser == null)
        {
          ParseErrorUtils.log(_context,
                              "Ignored unknown element <" + localName +
                              "> in namespace \"" + namespace + "\"",
                              null,
                              1);
        }
        else
        {
          sameParser = (parser == parentParser);
        }
      }

      if (parser == null)
        parser = BaseNodeParser.getIgnoreParser();

      Map extensions = null;
      if (!sameParser)
      {
        parser.startElement(_context, namespace, localName, attrs);
        extensions = _getExtensionAttributes(attrs);
      }

      _frames.add(new Frame(parser, sameParser, extensions));
    }

    @Override
    public void endElement(
      String uri,
      String localName,
      String qName) throws SAXException
    {
      _flushText();

      String namespace = _manager.resolveNamespaceAlias(uri);
      Frame frame = (Frame) _frames.remove(_frames.size() - 1);

      if (frame.sameParser)
      {
        frame.parser.endChildElement(_context, namespace, localName);
        return;
      }

      Object result = frame.parser.endElement(_context, namespace, localName);

      if (frame.extensions != null)
      {
        Iterator entries = frame.extensions.entrySet().iterator();
        while (entries.hasNext())
        {
          Map.Entry entry = (Map.Entry) entries.next();
          ParserExtension extension = (ParserExtension) entry.getKey();
          result = extension.elementEnded(_context,
                                          namespace,
                                          localName,
                                          result,
                                          (Map) entry.getValue());
        }
      }

      if (_frames.isEmpty())
      {
        _result = result;
      }
      else
      {
        NodeParser parentParser = ((Frame) _frames.get(_frames.size() - 1)).parser;
        parentParser.addCompletedChild(_context, namespace, localName, result);
      }
    }

    @Override
    public void characters(char[] ch, int start, int length)
    {
      // Character data may come in several pieces; it is handed on whole
      // when the next element starts or ends
      _text.append(ch, start, length);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length)
    {
      _text.append(ch, start, length);
    }

    @Override
    public void warning(SAXParseException e)
    {
      _logException(e, 1);
    }

    @Override
    public void error(SAXParseException e)
    {
      _logException(e, 0);
    }

    @Override
    public void fatalError(SAXParseException e) throws SAXException
    {
      _logException(e, 0);
      throw e;
    }

    private void _flushText() throws SAXParseException
    {
      int length = _text.length();
      if (length == 0)
        return;

      char[] text = new char[length];
      _text.getChars(0, length, text, 0);
      _text.setLength(0);

      // Text outside the root element can only be whitespace
      if (_frames.isEmpty())
        return;

      NodeParser parser = ((Frame) _frames.get(_frames.size() - 1)).parser;
      if (_isWhitespace(text))
        parser.addWhitespace(_context, text, 0, length);
      else
        parser.addText(_context, text, 0, length);
    }

    private void _logException(SAXParseException e, int verbosity)
    {
      String message = ParseErrorUtils.__getErrorMessage(e.getSystemId(),
                                                         e.getLineNumber(),
                                                         e.getColumnNumber(),
                                                         e.getMessage());
      _context.getErrorLog().log(message, null, verbosity);
    }

    // Returns the attributes with aliased namespaces replaced
    private Attributes _resolveAttributeAliases(Attributes attrs)
    {
      AttributesImpl resolved = null;
      int count = attrs.getLength();
      for (int i = 0; i < count; i++)
      {
        String uri = attrs.getURI(i);
        if ("".equals(uri))
          continue;

        String namespace = _manager.resolveNamespaceAlias(uri);
        if (!namespace.equals(uri))
        {
          if (resolved == null)
            resolved = new AttributesImpl(attrs);
          resolved.setURI(i, namespace);
        }
      }

      return (resolved == null) ? attrs : resolved;
    }

    // Collects the attributes handled by ParserExtensions, by extension
    @SuppressWarnings("unchecked")
    private Map _getExtensionAttributes(Attributes attrs)
    {
      Map extensions = null;
      int count = attrs.getLength();
      for (int i = 0; i < count; i++)
      {
        String uri = attrs.getURI(i);
        if ("".equals(uri))
          continue;

        ParserExtension extension = _manager.getExtension(uri);
        if (extension == null)
          continue;

        if (extensions == null)
          extensions = new LinkedHashMap();

        Map values = (Map) extensions.get(extension);
        if (values == null)
        {
          values = new HashMap();
          extensions.put(extension, values);
        }

        values.put(attrs.getLocalName(i), attrs.getValue(i));
      }

      return extensions;
    }

    private final ParseContextImpl _context;
    // Frames of the open elements, the innermost last
    private final ArrayList        _frames;
    private final StringBuffer     _text;
    private Object                 _result;
  }

  private static boolean _isWhitespace(char[] text)
  {
    for (int i = 0; i < text.length; i++)
    {
      if (!Character.isWhitespace(text[i]))
        return false;
    }

    return true;
  }

  private final ParserManager _manager;
  private final Class         _expectedType;
}
