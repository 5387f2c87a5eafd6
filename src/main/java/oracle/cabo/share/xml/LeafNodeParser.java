package oracle.cabo.share.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * A NodeParser for elements whose object is built from their attributes
 * alone; child elements are ignored, with a warning.
 */
public abstract class LeafNodeParser extends BaseNodeParser
{
  protected LeafNodeParser()
  {
  }

  @Override
  public void startElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   attrs) throws SAXParseException
  {
    _value = getNodeValue(context, namespaceURI, localName, attrs);
  }

  @Override
  public Object endElement(
    ParseContext context,
    String       namespaceURI,
    String       localName) throws SAXParseException
  {
    return _value;
  }

  /**
   * Builds the element's object from its attributes.
   * @return the object, or null
   */
  protected abstract Object getNodeValue(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   attrs) throws SAXParseException;

  private Object _value;
}
