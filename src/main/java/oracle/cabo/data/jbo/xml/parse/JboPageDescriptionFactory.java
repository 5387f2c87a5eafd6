package oracle.cabo.data.jbo.xml.parse;

import oracle.cabo.data.jbo.JboConstants;
import oracle.cabo.data.jbo.def.RootAppModuleRegistryDef;
import oracle.cabo.data.jbo.servlet.JboPageDescription;
import oracle.cabo.servlet.ServletConstants;
import oracle.cabo.servlet.ui.UINodePageDescription;
import oracle.cabo.servlet.xml.parse.PageDescriptionFactory;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Takes the place of the controller's PageDescriptionFactory for
 * <code>&lt;page&gt;</code> so that a page may declare its root application
 * modules: a <code>&lt;bc4j:registryDef&gt;</code> child of
 * <code>&lt;page&gt;</code> is parsed into a RootAppModuleRegistryDef, and
 * the page description is then wrapped in a JboPageDescription, which
 * gives the definition as its (bc4j, "registryDef") property and puts the
 * registry on the rendering context.  Everything else is parsed by the
 * controller's own page parser; a page without registryDef is unchanged.
 */
class JboPageDescriptionFactory implements ParserFactory, JboConstants
{
  /**
   * Registers this factory for page descriptions in the controller
   * namespace, replacing the controller's factory.
   */
  void registerSelf(ParserManager manager)
  {
    manager.registerFactory(UINodePageDescription.class,
                            ServletConstants.BAJA_NAMESPACE,
                            this);
  }

  public NodeParser getParser(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    NodeParser parser = _controllerFactory.getParser(context, namespaceURI, localName);
    if (parser == null)
      return null;

    return new PageParser(parser);
  }

  // Hands everything to the controller's page parser but the registryDef
  private static class PageParser implements NodeParser
  {
    public PageParser(NodeParser parser)
    {
      _parser = parser;
    }

    public void startElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs) throws SAXParseException
    {
      _parser.startElement(context, namespaceURI, localName, attrs);
    }

    public NodeParser startChildElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs) throws SAXParseException
    {
      if (_depth == 0 &&
          BC4J_NAMESPACE.equals(namespaceURI) &&
          REGISTRY_DEF_NAME.equals(localName))
      {
        return context.getParser(RootAppModuleRegistryDef.class,
                                 namespaceURI, localName);
      }

      NodeParser parser = _parser.startChildElement(context, namespaceURI,
                                                    localName, attrs);
      // The controller's parser keeps the sections of <page> to itself
      if (parser == _parser)
      {
        _depth++;
        return this;
      }
      return parser;
    }

    public void endChildElement(
      ParseContext context,
      String       namespaceURI,
      String       localName) throws SAXParseException
    {
      _depth--;
      _parser.endChildElement(context, namespaceURI, localName);
    }

    public void addCompletedChild(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Object       child) throws SAXParseException
    {
      if (child instanceof RootAppModuleRegistryDef)
        _registryDef = (RootAppModuleRegistryDef) child;
      else
        _parser.addCompletedChild(context, namespaceURI, localName, child);
    }

    public void addText(
      ParseContext context,
      char[]       text,
      int          start,
      int          length) throws SAXParseException
    {
      _parser.addText(context, text, start, length);
    }

    public void addWhitespace(
      ParseContext context,
      char[]       text,
      int          start,
      int          length) throws SAXParseException
    {
      _parser.addWhitespace(context, text, start, length);
    }

    public Object endElement(
      ParseContext context,
      String       namespaceURI,
      String       localName) throws SAXParseException
    {
      Object description = _parser.endElement(context, namespaceURI, localName);
      if ((_registryDef != null) && (description instanceof UINodePageDescription))
        return new JboPageDescription((UINodePageDescription) description,
                                      _registryDef);
      return description;
    }

    private final NodeParser         _parser;
    // The depth inside the sections of <page> (content, head, handlers)
    private int                      _depth;
    private RootAppModuleRegistryDef _registryDef;
  }

  private final PageDescriptionFactory _controllerFactory = new PageDescriptionFactory();
}
