package oracle.cabo.share.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.XMLConstants;

import oracle.cabo.share.error.ErrorLog;

import org.xml.sax.Locator;

/**
 * The ParseContext that TreeBuilder parses with.  Subclasses may add
 * state of their own.
 */
public class ParseContextImpl implements ParseContext, Cloneable
{
  /**
   * Creates a context that logs to the given ErrorLog.
   */
  public ParseContextImpl(ErrorLog log)
  {
    _log = log;
    _properties = new HashMap();
    _prefixes = new ArrayList();
  }

  public ErrorLog getErrorLog()
  {
    return _log;
  }

  public ParserManager getParserManager()
  {
    return _manager;
  }

  public NodeParser getParser(
    Class  expectedType,
    String namespaceURI,
    String localName)
  {
    ParserManager manager = getParserManager();
    if ((manager == null) || (expectedType == null))
      return null;

    ParserFactory factory = manager.getFactory(expectedType, namespaceURI);
    if (factory == null)
      return null;

    return factory.getParser(this, namespaceURI, localName);
  }

  public String getNamespaceURI(String prefix)
  {
    if (prefix == null)
      prefix = "";

    // The innermost declaration wins
    for (int i = _prefixes.size() - 2; i >= 0; i -= 2)
    {
      if (prefix.equals(_prefixes.get(i)))
      {
        String uri = (String) _prefixes.get(i + 1);
        // An undeclaration (xmlns:p="") leaves the prefix unbound
        return "".equals(uri) ? null : uri;
      }
    }

    if (XMLConstants.XML_NS_PREFIX.equals(prefix))
      return XMLConstants.XML_NS_URI;

    return null;
  }

  public Object getProperty(String namespace, Object key)
  {
    Map byKey = (Map) _properties.get(namespace);
    if (byKey == null)
      return null;

    return byKey.get(key);
  }

  @SuppressWarnings("unchecked")
  public void setProperty(String namespace, Object key, Object value)
  {
    Map byKey = (Map) _properties.get(namespace);
    if (value == null)
    {
      if (byKey != null)
        byKey.remove(key);
      return;
    }

    if (byKey == null)
    {
      byKey = new HashMap();
      _properties.put(namespace, byKey);
    }

    byKey.put(key, value);
  }

  public Locator getLocator()
  {
    return _locator;
  }

  /**
   * Returns a copy with its own properties and namespace prefixes; the
   * ErrorLog and ParserManager are shared.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Object clone()
  {
    ParseContextImpl copy;
    try
    {
      copy = (ParseContextImpl) super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // Can't happen: this class is Cloneable
      throw new IllegalStateException(e.toString());
    }

    copy._properties = new HashMap();
    Iterator entries = _properties.entrySet().iterator();
    while (entries.hasNext())
    {
      Map.Entry entry = (Map.Entry) entries.next();
      copy._properties.put(entry.getKey(), new HashMap((Map) entry.getValue()));
    }

    copy._prefixes = new ArrayList(_prefixes);
    return copy;
  }

  //
  // Set by TreeBuilder while it parses
  //

  void __setParserManager(ParserManager manager)
  {
    _manager = manager;
  }

  void __setLocator(Locator locator)
  {
    _locator = locator;
  }

  @SuppressWarnings("unchecked")
  void __startPrefixMapping(String prefix, String uri)
  {
    _prefixes.add((prefix == null) ? "" : prefix);
    _prefixes.add(uri);
  }

  void __endPrefixMapping(String prefix)
  {
    if (prefix == null)
      prefix = "";

    for (int i = _prefixes.size() - 2; i >= 0; i -= 2)
    {
      if (prefix.equals(_prefixes.get(i)))
      {
        // Remove the URI, then the prefix
        _prefixes.remove(i + 1);
        _prefixes.remove(i);
        return;
      }
    }
  }

  private final ErrorLog _log;
  private ParserManager  _manager;
  private Locator        _locator;
  // namespace -> (key -> value)
  private HashMap        _properties;
  // prefix, URI, prefix, URI, ... in declaration order
  private ArrayList      _prefixes;
}
