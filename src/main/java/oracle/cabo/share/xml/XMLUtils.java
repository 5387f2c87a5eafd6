package oracle.cabo.share.xml;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Helpers for parsing documents that refer to other documents.
 */
public class XMLUtils
{
  /**
   * Sets the NameResolver that names of other documents (includes,
   * templates, imports) are resolved against.
   */
  public static void setResolver(
    ParseContext context,
    NameResolver resolver)
  {
    context.setProperty(_PROPERTY_NAMESPACE, _RESOLVER_KEY, resolver);
  }

  /**
   * Returns the NameResolver set with {@link #setResolver}, or null.
   */
  public static NameResolver getResolver(ParseContext context)
  {
    return (NameResolver) context.getProperty(_PROPERTY_NAMESPACE, _RESOLVER_KEY);
  }

  /**
   * Parses the document a name resolves to.  Names inside that document
   * resolve relative to it: the context's resolver is set to
   * <code>resolver.getResolver(sourceName)</code>.
   * @param context the context to parse in (a {@link ParseContextImpl})
   * @param provider the XMLProvider that reads the document
   * @param manager the registry of parsers
   * @param resolver the resolver the name is resolved against
   * @param sourceName the name of the document
   * @param expectedType the Java type the root element must produce
   * @return the parsed object, or null
   */
  public static Object parseSource(
    ParseContext  context,
    XMLProvider   provider,
    ParserManager manager,
    NameResolver  resolver,
    String        sourceName,
    Class         expectedType) throws IOException, SAXException
  {
    InputStreamProvider streamProvider = resolver.getProvider(sourceName);
    if (streamProvider == null)
      throw new FileNotFoundException(sourceName);

    InputStream stream = streamProvider.openInputStream();
    try
    {
      InputSource source = new InputSource(stream);
      source.setSystemId(streamProvider.getDisplayName());

      setResolver(context, resolver.getResolver(sourceName));

      TreeBuilder builder = new TreeBuilder(manager, expectedType);
      return builder.parse(provider, source, context);
    }
    finally
    {
      stream.close();
    }
  }

  /**
   * Parses another document from inside a parse: the name is resolved
   * against the context's resolver, and the document is read with the
   * same XMLProvider and ParserManager, in a copy of the context.
   * @param expectedType the Java type the document's root element must
   *   produce
   * @return the parsed object, or null
   */
  public static Object parseInclude(
    ParseContext context,
    String       sourceName,
    Class        expectedType) throws IOException, SAXException
  {
    NameResolver resolver = getResolver(context);
    if (resolver == null)
      throw new FileNotFoundException("No NameResolver to find " + sourceName);

    ParseContext copy = (ParseContext) ((ParseContextImpl) context).clone();
    return parseSource(copy,
                       __getXMLProvider(context),
                       context.getParserManager(),
                       resolver,
                       sourceName,
                       expectedType);
  }

  // The XMLProvider of the parse in progress, set by TreeBuilder
  static XMLProvider __getXMLProvider(ParseContext context)
  {
    return (XMLProvider) context.getProperty(_PROPERTY_NAMESPACE,
                                             _PROVIDER_KEY);
  }

  static void __setXMLProvider(ParseContext context, Object provider)
  {
    context.setProperty(_PROPERTY_NAMESPACE, _PROVIDER_KEY, provider);
  }

  private XMLUtils()
  {
  }

  private static final String _PROPERTY_NAMESPACE =
    "http://xmlns.oracle.com/uix/ui";

  // Private keys, so no other code can collide with them
  private static final Object _RESOLVER_KEY = new Object();
  private static final Object _PROVIDER_KEY = new Object();
}
