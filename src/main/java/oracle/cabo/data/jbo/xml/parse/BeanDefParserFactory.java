package oracle.cabo.data.jbo.xml.parse;

import java.util.Dictionary;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.beans.BeanDef;

/**
 * A ParserFactory for the elements of one namespace that are parsed into
 * beans: a type map (element name to BeanDef, such as the ones of
 * EventHandlerTypes or BindingTypes) says which bean each element makes.
 */
class BeanDefParserFactory implements ParserFactory
{
  /**
   * @param types the type map, from local name to BeanDef
   */
  BeanDefParserFactory(Dictionary types)
  {
    _types = types;
  }

  /**
   * Registers this factory for elements of a namespace that must produce
   * objects of the expected type.
   */
  void registerSelf(ParserManager manager, Class expectedType, String namespace)
  {
    manager.registerFactory(expectedType, namespace, this);
  }

  /**
   * Returns the parser of the element's BeanDef, or null if the element is
   * not in the type map.
   */
  public NodeParser getParser(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    BeanDef def = (BeanDef) _types.get(localName);
    if (def == null)
      return null;

    return def.getParser(context, namespaceURI, localName);
  }

  private final Dictionary _types;
}
