package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.UINode;

/**
 * A ParserFactory for the UINode elements of one namespace: each element
 * is parsed as its UINodeType says, by the type's own parser or by a
 * {@link UINodeParser}.
 */
public abstract class AbstractUINodeParserFactory implements ParserFactory
{
  /**
   * @param namespaceURI the namespace of the elements
   */
  public AbstractUINodeParserFactory(String namespaceURI)
  {
    _namespace = namespaceURI;
  }

  /**
   * Returns the UINodeType of an element as the UINode factory registered
   * for its namespace in the context's ParserManager gives it, or null.
   */
  public static UINodeType getUINodeType(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    ParserManager manager = context.getParserManager();
    if (manager == null)
      return null;

    Object factory = manager.getFactory(UINode.class, namespaceURI);
    if (!(factory instanceof AbstractUINodeParserFactory))
      return null;

    return ((AbstractUINodeParserFactory) factory).getUINodeTypeImpl(
                                                     context,
                                                     namespaceURI,
                                                     localName);
  }

  /**
   * Registers this factory for UINodes of its namespace.
   */
  public void registerSelf(ParserManager manager)
  {
    manager.registerFactory(UINode.class, _namespace, this);
  }

  /**
   * Returns the parser of an element, or null if the element has no
   * UINodeType.
   */
  public NodeParser getParser(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    UINodeType type = getUINodeTypeImpl(context, namespaceURI, localName);
    if (type == null)
      return null;

    NodeParser parser = type.getCustomNodeParser(context,
                                                 namespaceURI,
                                                 localName);
    if (parser != null)
      return parser;

    return new UINodeParser(type);
  }

  /**
   * Returns the UINodeType of an element, or null if it is unknown.
   */
  protected abstract UINodeType getUINodeTypeImpl(
    ParseContext context,
    String       namespaceURI,
    String       localName);

  private final String _namespace;
}
