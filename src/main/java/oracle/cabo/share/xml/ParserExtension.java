package oracle.cabo.share.xml;

import java.util.Map;

import org.xml.sax.SAXParseException;

/**
 * Handles attributes of one namespace that appear on elements of other
 * namespaces.  Extensions are registered with
 * {@link ParserManager#registerExtension}.
 */
public interface ParserExtension
{
  /**
   * Called after an element carrying attributes in the extension's
   * namespace has been parsed.
   * @param parsed the object the element's parser built (may be null)
   * @param attributes the element's attributes in the extension's
   *   namespace, from local name to value
   * @return the object to use in place of <code>parsed</code>
   */
  public Object elementEnded(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Object       parsed,
    Map          attributes) throws SAXParseException;
}
