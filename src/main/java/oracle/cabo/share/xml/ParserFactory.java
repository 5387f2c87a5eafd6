package oracle.cabo.share.xml;

/**
 * Creates the NodeParsers for the elements of one namespace.  Factories
 * are registered with a {@link ParserManager} for a Java type and a
 * namespace.
 */
public interface ParserFactory
{
  /**
   * Returns a parser for an element, or null if the element is not known.
   */
  public NodeParser getParser(
    ParseContext context,
    String       namespaceURI,
    String       localName);
}
