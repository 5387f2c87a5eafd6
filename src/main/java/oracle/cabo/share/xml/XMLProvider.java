package oracle.cabo.share.xml;

import java.io.IOException;

import org.xml.sax.ContentHandler;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Runs a namespace-aware SAX parse.  Implementations are created by class
 * name, so they need a public no-argument constructor.
 */
public interface XMLProvider
{
  /**
   * Parses a document, reporting its content to <code>handler</code> and
   * its errors to <code>errorHandler</code>.  Namespace declarations are
   * reported as prefix mappings, not as attributes.
   */
  public void parse(
    InputSource    source,
    ContentHandler handler,
    ErrorHandler   errorHandler) throws IOException, SAXException;
}
