package oracle.cabo.share.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Parses one element into an object.  {@link TreeBuilder} calls:
 * <ul>
 * <li><code>startElement</code> for the element itself;
 * <li><code>startChildElement</code> for each child element.  The parser
 *   returns a different parser for the child (whose result comes back
 *   through <code>addCompletedChild</code>), itself (its own callbacks then
 *   receive the child's content, and <code>endChildElement</code> is called
 *   when the child ends), or null to ignore the child;
 * <li><code>addText</code> and <code>addWhitespace</code> for character
 *   data;
 * <li><code>endElement</code>, which returns the parsed object.
 * </ul>
 */
public interface NodeParser
{
  /**
   * Called when the element starts.
   */
  public void startElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   attrs) throws SAXParseException;

  /**
   * Called when the element ends.
   * @return the parsed object, which may be null
   */
  public Object endElement(
    ParseContext context,
    String       namespaceURI,
    String       localName) throws SAXParseException;

  /**
   * Called when a child element starts.
   * @return the parser for the child: this parser, another one, or null
   *   to ignore the child and its content
   */
  public NodeParser startChildElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   attrs) throws SAXParseException;

  /**
   * Called when a child element for which startChildElement returned this
   * parser ends.
   */
  public void endChildElement(
    ParseContext context,
    String       namespaceURI,
    String       localName) throws SAXParseException;

  /**
   * Called with the object another parser built for a child element
   * (null if that parser built nothing or the child was ignored).
   */
  public void addCompletedChild(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Object       child) throws SAXParseException;

  /**
   * Called with character data that is not all whitespace.
   */
  public void addText(
    ParseContext context,
    char[]       text,
    int          start,
    int          length) throws SAXParseException;

  /**
   * Called with character data that is all whitespace.
   */
  public void addWhitespace(
    ParseContext context,
    char[]       text,
    int          start,
    int          length) throws SAXParseException;
}
