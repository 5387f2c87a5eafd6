package oracle.cabo.servlet.xml;

import java.io.IOException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.ui.DefaultUINodePageDescription;
import oracle.cabo.servlet.ui.UINodePageDescription;
import oracle.cabo.servlet.xml.parse.BajaParserExtension;
import oracle.cabo.servlet.xml.parse.EventHandlerFactory;
import oracle.cabo.servlet.xml.parse.MarlinPageDescriptionFactory;
import oracle.cabo.servlet.xml.parse.PageDescriptionFactory;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.TreeBuilder;
import oracle.cabo.share.xml.XMLProvider;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.xml.UINodeUtils;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Utility methods for creating PageDescription objects
 */
public class PageDescriptionUtils
{
  // Cached copy of the default parser manager
  private static ParserManager _sManager;

  /**
   * Creates a UINodePageDescription from a UIX file.
   * @param bcx context to run in
   * @param page the page.
   * @param resolver NameResolver used to resolve references
   * to external resources (includes, imports, etc).
   * @param provider provider for the page.
   * @exception IOException if an IO error occurs.
   */
  public static UINodePageDescription createPageDescription(BajaContext bcx,
                                                            Page page,
                                                            NameResolver resolver,
                                                            InputStreamProvider provider)
    throws IOException, SAXException
  {
    // Uses the shared default manager.
    return createPageDescription(bcx, page, resolver, provider, __getDefaultManager());
  }

  /**
   * Creates a UINodePageDescription from a UIX file.
   * @param bcx context to run in
   * @param page the page.
   * @param resolver NameResolver used to resolve references.
   * @param provider provider for the page.
   * @param manager the parser manager to parse with.
   * @exception IOException if an IO error occurs.
   */
  public static UINodePageDescription createPageDescription(BajaContext bcx,
                                                            Page page,
                                                            NameResolver resolver,
                                                            InputStreamProvider provider,
                                                            ParserManager manager)
    throws IOException, SAXException
  {
    // Parse errors go to the context's error log.
    ParseContext parseContext = new BajaParseContext(bcx,
                                                     page,
                                                     bcx.getErrorLog());

    // The XMLProvider is looked up as a context service; its Class is resolved once and cached.
    XMLProvider xmlProvider =
      (XMLProvider)bcx.getService(xmlProviderClass == null
                                    ? (xmlProviderClass =
                                         classForName("oracle.cabo.share.xml.XMLProvider"))
                                    : xmlProviderClass,
                                  null);

    // Checked before the input stream is opened, so failing here leaves nothing open.
    if (xmlProvider == null)
      throw new NullPointerException("No XMLProvider found");
    
    // This stream is closed in the finally below whether the parse succeeds or throws.
    InputSource inputSource = new InputSource(provider.openInputStream());
    // Parse error messages identify the file by the provider's display name.
    inputSource.setSystemId(provider.getDisplayName());

    // Includes and imports inside the file are resolved through this resolver.
    XMLUtils.setResolver(parseContext, resolver);

    try
    {
      return createPageDescription(parseContext, xmlProvider, inputSource, manager);
    }
    finally
    {
      inputSource.getByteStream().close();
    }

  }

  /**
   * Creates a UINodePageDescription from an XML InputSource and context.
   * @param parseContext ParseContext in which to parse.
   * @param xmlProvider XML provider used to parse.
   * @param inputSource input source.
   * @param manager the parser manager to parse with.
   */
  public static UINodePageDescription createPageDescription(ParseContext parseContext,
                                                            XMLProvider xmlProvider,
                                                            InputSource inputSource,
                                                            ParserManager manager)
    throws IOException, SAXException

  {
    // The tree builder is told to expect a UINodePageDescription root.
    TreeBuilder parser = new TreeBuilder(manager, uiNodePageDescriptionClass == null
                                                 ? (uiNodePageDescriptionClass =
                                                      classForName("oracle.cabo.servlet.ui.UINodePageDescription"))
                                                 : uiNodePageDescriptionClass);

    Object obj = parser.parse(xmlProvider, inputSource, parseContext);
    
    if (obj instanceof UINode)
    {
      // A bare UINode root is wrapped in a default page description.
      return new DefaultUINodePageDescription((UINode)obj);
    }

    // A null result is returned as null; a root of any other type throws ClassCastException.
    return (UINodePageDescription)obj;
  }

  /**
   * Creates a default ParserManager described by {@link
   * #__getDefaultManager}.  Unlike <code>__getDefaultManager</code>,
   * this is <em>always</em> a new instance, so it may be safely modifed
   */
  static public ParserManager createDefaultManager()
  {
    // Builds a fresh manager on every call. The UINode defaults come first, and the controller,
    // HTML and extension parsers are added on top.
    ParserManager manager = UINodeUtils.createDefaultManager();

    (new EventHandlerFactory()).registerSelf(manager);
    (new PageDescriptionFactory()).registerSelf(manager);

    (MarlinPageDescriptionFactory.getMarlinFactory()).registerSelf(manager);
    (MarlinPageDescriptionFactory.getHTMLFactory()).registerSelf(manager);

    (BajaParserExtension.sharedInstance()).registerSelf(manager);

    // map older controller namespaces onto the current one
    manager.registerNamespaceAlias("http://xmlns.oracle.com/uix/controller",
                                   "http://bali.us.oracle.com/cabo/baja");
    manager.registerNamespaceAlias("http://xmlns.oracle.com/uix/controller",
                                   "http://xmlns.oracle.com/cabo/baja");


    return manager;
  }

  /**
   * Returns a default ParserManager for use by the UIX
   * controller.  The default manager includes the following
   * extensions:
   * <UL>
   *  <LI> {@link oracle.cabo.ui.xml.UINodeUtils#createDefaultManager} --
   *       the default UINode extensions
   *  <LI> {@link oracle.cabo.servlet.xml.parse.EventHandlerFactory} --
   *       event handling
   * <LI> {@link oracle.cabo.servlet.xml.parse.PageDescriptionFactory} --
   *       handles the controller-specific markup
   * <LI> {@link oracle.cabo.servlet.xml.parse.MarlinPageDescriptionFactory} --
   *       handles HTML namespaces
   * <LI> {@link oracle.cabo.servlet.xml.parse.BajaParserExtension}
   *  <LI> namespace aliases for the older controller namespaces
   * </UL>
   *
   */
  static ParserManager __getDefaultManager()
  {
    // Built on first use and then reused by every caller that passes no manager.
    if (_sManager == null)
    {
      _sManager = createDefaultManager();
    }

    return _sManager;
  }

  private PageDescriptionUtils() // never instantiated
  {
  }

  // ----- Lazy class loading ---------------
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  static private Class xmlProviderClass;
  static private Class uiNodePageDescriptionClass;
}
