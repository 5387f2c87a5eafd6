package oracle.cabo.servlet.xml.parse;

import oracle.cabo.servlet.ui.UINodePageDescription;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.UINode;

/**
 * Lets a page file have a UINode as its root element, with no
 * <code>&lt;page&gt;</code> around it: where a page description is
 * expected, an element of the UI or HTML namespace is parsed as a
 * UINode (the caller wraps it in a page description with no event
 * handlers, see PageDescriptionUtils).
 */
public class MarlinPageDescriptionFactory implements ParserFactory
{
  /**
   * Returns the factory for the UI namespace,
   * <code>http://xmlns.oracle.com/uix/ui</code>.
   */
  public static MarlinPageDescriptionFactory getMarlinFactory()
  {
    return _sMarlinFactory;
  }

  /**
   * Returns the factory for the HTML namespace,
   * <code>http://www.w3.org/TR/REC-html40</code>.
   */
  public static MarlinPageDescriptionFactory getHTMLFactory()
  {
    return _sHTMLFactory;
  }

  private MarlinPageDescriptionFactory(String namespace)
  {
    _namespace = namespace;
  }

  /**
   * Registers this factory for page descriptions in its namespace.
   */
  public void registerSelf(ParserManager manager)
  {
    manager.registerFactory(UINodePageDescription.class, _namespace, this);
  }

  /**
   * Returns the parser that the context has for a UINode element.
   */
  public NodeParser getParser(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    return context.getParser(UINode.class, namespaceURI, localName);
  }

  private final String _namespace;

  private static final MarlinPageDescriptionFactory _sMarlinFactory =
    new MarlinPageDescriptionFactory("http://xmlns.oracle.com/uix/ui");
  private static final MarlinPageDescriptionFactory _sHTMLFactory =
    new MarlinPageDescriptionFactory("http://www.w3.org/TR/REC-html40");
}
