package oracle.cabo.ui.composite;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Map;

import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.io.CachingNameResolver;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.ParseContextImpl;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.XMLProvider;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.xml.UINodeUtils;

/**
 * A library of Template objects.  A TemplateLibrary
 * often corresponds to a single ".uix" file, although
 * this is not strictly required.  The primary purpose
 * of a TemplateLibrary is to allow a Template-parsing
 * routine for a group of related Templates.
 *
 */
public class TemplateLibrary
{
  /**
   * Creates a new TemplateLibrary backed by a resource at the
   * given name.
   * @param resolver a NameResolver for resolving names into URLs
   * @param name the name of a UIX config file with one or more <template>
   *   elements
   * @param parserManager the UINode ParserManager.  This should be
   *   ready to parse anything.  If null, this will create an
   *   appropriate instance.
   * @param xmlProvider the XMLProvider to use when reading XML data
   * @param log the target for all error messages
   */
  public TemplateLibrary(
    NameResolver    resolver,
    String          name,
    ParserManager   parserManager,
    XMLProvider     xmlProvider,
    ErrorLog        log)
  {
    // The resolver and name are required. The log and parser manager fall back to defaults.
    if (resolver == null)
      throw new NullPointerException();
    if (name == null)
      throw new NullPointerException();
    if (log== null)
      log = new BaseErrorLog();

    _log = log;
    _provider = xmlProvider;
    _name = name;
    _resolver = resolver;
    // One default manager is shared by every library built without its own.
    if (parserManager == null)
      parserManager = _getDefaultManager();
    _manager = parserManager;
  }

  /**
   * Returns the namespace URIs represented by this library (that is,
   * the namespace URIs of the templates contained in this library).
   * This loads the templates if they have not been loaded yet.
   * @return the namespace URIs represented by this library
   */
  public String[] getNamespaceURIs()
  {
    getTemplates();
    // getTemplates sets _namespaces on success and on failure, so it is non-null here. The clone
    // keeps callers from altering the cached array.
    return _namespaces.clone();
  }
  
  /**
   * Sets up renderers for all of the templates that are represented
   * in this library's .uix file.
   * @param rendererFactory  a RendererFactory to register the
   *   new renderers with.  Templates whose namespaces are different
   *   than the given namespace will be ignored.  If this
   *   is null, create a RendererFactoryImpl.
   * @param namespace the namespace to which the renderer mappings
   *   should be assigned.
   */
  @SuppressWarnings("unchecked")
  public RendererFactoryImpl getRenderers(
    RendererFactoryImpl rendererFactory,
    String     namespace)
  {
    Template[] templates = getTemplates();
    for (int i = 0; i < templates.length; i++)
    {
      Template template = templates[i];
      // Skip this template if it doesn't match our namespace
      if (!template.getNamespaceURI().equals(namespace))
        continue;
      // Created lazily, so null is returned when no template matches the namespace and no factory
      // was passed in.
      if (rendererFactory == null)
        rendererFactory = new RendererFactoryImpl();
      rendererFactory.registerRenderer(template.getLocalName(),
                                       new Impl(template));
    }
    
    return rendererFactory;
  }

  /**
   * Returns the UINodeTypes for all of the templates that are represented
   * in this library's .uix file.
   * @param map a Dictionary to append the new UINodeTypes to.  Templates
   *   whose namespaces are different than the given namespace will be
   *   ignored.  If this is null, create a Dictionary.
   * @param namespace the namespace to which the UINodeTypes should be assigned.
   */
  public Dictionary getUINodeTypes(
    Dictionary     map,
    String         namespace)
  {
    Template[] templates = getTemplates();
    for (int i = 0; i < templates.length; i++)
    {
      Template template = templates[i];
      // Skip this template if it doesn't match our namespace
      if (!template.getNamespaceURI().equals(namespace))
        continue;
      // Sized to the total template count, not to the number of matches.
      if (map == null)
        map = new Hashtable(templates.length);
      
      map.put(template.getLocalName(), template.getUINodeType());
    }

    return map;
  }

  /**
   * Returns the Templates represented by this library.
   */
  public synchronized Template[] getTemplates()
  {
    // Loaded only once. A failed load is cached as empty arrays, so a bad file is not reparsed and
    // its error is logged once.
    if (_templates == null)
    {
      // This cache lives only for this parse, so resolved names are reused within one load but not
      // across libraries.
      Map cache = new Hashtable(15);
      NameResolver resolver =
        new CachingNameResolver(_resolver, cache, false);

      try
      {
        // The parser is asked for a Template result. The class is looked up once and kept in a
        // static field.
        Object o = XMLUtils.parseSource(new ParseContextImpl(_log),
                                        _provider, _manager, resolver,
                                        _name, 
                                        (templateClass == null ?
           (templateClass = loadClass("oracle.cabo.ui.composite.Template")) : templateClass));
        // A file may yield one Template or an array of them. Any other result counts as a parse
        // failure.
        if (o instanceof Template)
          _templates = new Template[] { (Template) o };
        else if (o instanceof Template[])
          _templates = (Template[]) o;
        else
          throw new FileNotFoundException(
             "Couldn't parse " + _name);

        // Record namespaces
        _namespaces = _getNamespaces(_templates);
      }
      catch (Exception e)
      {
        // Any exception, including the one thrown above, is logged and leaves the library empty.
        _log.logError(e);
        _templates = new Template[0];
        _namespaces = new String[0];
      }
    }

    return _templates;
  }

  /**
   * Synchronized on the class so concurrent constructors create only one default manager.
   */
  private static synchronized ParserManager _getDefaultManager()
  {
    if (_sDefaultManager == null)
      _sDefaultManager = UINodeUtils.createDefaultManager();
    return _sDefaultManager;
  }

  /**
   * Keeps the first-seen order and drops duplicates. For example, namespaces [a, b, a] give [a,
   * b].
   */
  private static String[] _getNamespaces(Template[] templates)
  {
    ArrayList list = new ArrayList();

    for (int i = 0; i < templates.length; i++)
    {
      String namespace = templates[i].getNamespaceURI();
      if (!list.contains(namespace))
        list.add(namespace);
    }

    // Return the final list
    return (String[]) list.toArray(new String[list.size()]);

  }

  /**
   * Always renders the one template it was built with, whatever the context.
   */
  private static class Impl extends TemplateRenderer
  {
    public Impl(Template template)
    {
      _template = template;
    }

    @Override
    protected Template getTemplate(RenderingContext context)
    {
      return _template;
    }

    private final Template _template;
  }
  
  private static ParserManager _sDefaultManager;
  private        Template[]    _templates;
  private        String[]      _namespaces;
  private final  String        _name;
  private final  NameResolver  _resolver;
  private final  ParserManager _manager;
  private final  XMLProvider   _provider;
  private final  ErrorLog      _log;

  static Class templateClass;

  /**
   * Turns a missing class into the unchecked NoClassDefFoundError.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
  }
}
