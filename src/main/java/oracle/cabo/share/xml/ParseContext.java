package oracle.cabo.share.xml;

import oracle.cabo.share.error.ErrorLog;

import org.xml.sax.Locator;

/**
 * The state shared by all NodeParsers during one parse: the error log,
 * the ParserManager, the namespace prefixes in scope, the position in the
 * document and a map of properties, each keyed by a namespace and a key.
 * <p>
 * TreeBuilder drives a parse through a {@link ParseContextImpl}; other
 * contexts should extend that class.
 */
public interface ParseContext
{
  /**
   * Returns the log that parse errors and warnings are written to.
   */
  public ErrorLog getErrorLog();

  /**
   * Returns the ParserManager of the current parse, or null outside a parse.
   */
  public ParserManager getParserManager();

  /**
   * Returns a NodeParser for an element that must produce an object of
   * the expected type, or null if no ParserFactory is registered for that
   * type and namespace.
   */
  public NodeParser getParser(
    Class  expectedType,
    String namespaceURI,
    String localName);

  /**
   * Returns the namespace URI bound to a prefix at the current point of
   * the document, or null if the prefix is not declared.
   */
  public String getNamespaceURI(String prefix);

  /**
   * Returns a property, or null if it is not set.
   */
  public Object getProperty(String namespace, Object key);

  /**
   * Sets a property; a null value removes it.
   */
  public void setProperty(String namespace, Object key, Object value);

  /**
   * Returns the position in the document being parsed, or null.
   */
  public Locator getLocator();
}
