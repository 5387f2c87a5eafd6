package oracle.cabo.share.xml;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.ContentHandler;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * The default XMLProvider: parses with the JDK's SAX parser, namespace
 * aware and not validating.
 */
public class OracleXMLProvider implements XMLProvider
{
  public OracleXMLProvider()
  {
    _factory = SAXParserFactory.newInstance();
    _factory.setNamespaceAware(true);
    _factory.setValidating(false);
  }

  public void parse(
    InputSource    source,
    ContentHandler handler,
    ErrorHandler   errorHandler) throws IOException, SAXException
  {
    XMLReader reader;
    try
    {
      // A SAXParserFactory is not safe for concurrent use; the parsers it
      // makes are used by one thread each.
      synchronized (_factory)
      {
        reader = _factory.newSAXParser().getXMLReader();
      }
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }

    reader.setContentHandler(handler);
    reader.setErrorHandler(errorHandler);
    reader.parse(source);
  }

  private final SAXParserFactory _factory;
}
