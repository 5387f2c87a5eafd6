package oracle.cabo.share.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * A NodeParser that does nothing: it builds no object, ignores child
 * elements and whitespace, and warns about text.  Subclasses override
 * the callbacks they need.
 */
public abstract class BaseNodeParser implements NodeParser
{
  /**
   * Returns a parser that ignores an element and everything inside it.
   */
  public static NodeParser getIgnoreParser()
  {
    return _IGNORE_PARSER;
  }

  protected BaseNodeParser()
  {
  }

  public void startElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   attrs) throws SAXParseException
  {
  }

  public Object endElement(
    ParseContext context,
    String       namespaceURI,
    String       localName) throws SAXParseException
  {
    return null;
  }

  /**
   * Returns null: child elements are ignored, with a warning.
   */
  public NodeParser startChildElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   attrs) throws SAXParseException
  {
    return null;
  }

  public void endChildElement(
    ParseContext context,
    String       namespaceURI,
    String       localName) throws SAXParseException
  {
  }

  public void addCompletedChild(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Object       child) throws SAXParseException
  {
  }

  public void addText(
    ParseContext context,
    char[]       text,
    int          start,
    int          length) throws SAXParseException
  {
    logWarning(context, "Ignored text");
  }

  public void addWhitespace(
    ParseContext context,
    char[]       text,
    int          start,
    int          length) throws SAXParseException
  {
  }

  /**
   * Logs a warning with the current position of the parse.
   */
  protected void logWarning(
    ParseContext context,
    String       message)
  {
    ParseErrorUtils.log(context, message, null, 1);
  }

  /**
   * Logs an error, and the exception behind it, with the current position
   * of the parse.
   * @param message the message; if null, the exception's text is used
   * @param error the exception; may be null
   */
  protected void logError(
    ParseContext context,
    String       message,
    Throwable    error)
  {
    if (message == null)
      message = (error == null) ? "Error" : error.toString();

    context.getErrorLog().log(ParseErrorUtils.getErrorMessage(context, message),
                              error,
                              0);
  }

  /**
   * Returns the value of an attribute in no namespace, logging an error
   * if it is missing.
   * @return the value, or null if it is missing
   */
  protected String getRequiredAttribute(
    ParseContext context,
    Attributes   attrs,
    String       name)
  {
    String value = attrs.getValue(name);
    if (value == null)
      ParseErrorUtils.log(context, "Required attribute is missing", name, 0);

    return value;
  }

  /**
   * Ignores the element, its text and its children: every child element
   * is handed back to this parser.
   */
  private static class IgnoreParser extends BaseNodeParser
  {
    @Override
    public NodeParser startChildElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      return this;
    }

    @Override
    public void addText(
      ParseContext context,
      char[]       text,
      int          start,
      int          length)
    {
    }
  }

  private static final NodeParser _IGNORE_PARSER = new IgnoreParser();
}
