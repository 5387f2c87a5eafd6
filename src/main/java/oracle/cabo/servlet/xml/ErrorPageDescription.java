package oracle.cabo.servlet.xml;

import java.io.IOException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.util.BajaHttpUtils;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * The description of a page whose file could not be parsed: it handles
 * no events, and renders as an HTTP 500 error that tells why.
 */
public class ErrorPageDescription implements PageDescription
{
  /**
   * @param exception the failure of the parse
   */
  public ErrorPageDescription(SAXException exception)
  {
    _exception = exception;
  }

  public EventHandler getEventHandler(BajaContext context)
  {
    return null;
  }

  public PageRenderer getPageRenderer(BajaContext context)
  {
    return _renderer;
  }

  public Object getProperty(String namespace, Object key)
  {
    return null;
  }

  // Sends the error, with the position of a SAXParseException
  private class Renderer implements PageRenderer
  {
    public void renderPage(BajaContext context, Page page)
      throws IOException
    {
      String message = _exception.getMessage();
      if (_exception instanceof SAXParseException)
      {
        SAXParseException e = (SAXParseException) _exception;
        message = "line " + e.getLineNumber() + ", column " +
                  e.getColumnNumber() + ": " + message;
        if (e.getSystemId() != null)
          message = e.getSystemId() + ", " + message;
      }

      BajaHttpUtils.sendHttpError(context,
                                  new SAXException("Failed to parse page \"" +
                                                   page.getName() + "\": " +
                                                   message));
    }
  }

  private final SAXException _exception;
  private final PageRenderer _renderer = new Renderer();
}
