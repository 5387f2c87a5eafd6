package oracle.cabo.servlet.xml;

import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.ui.BaseUIPageBroker;
import oracle.cabo.servlet.util.ConfigUtils;
import oracle.cabo.share.error.ServletErrorLog;
import oracle.cabo.share.io.DefaultNameResolver;
import oracle.cabo.share.io.ServletNameResolver;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.XMLProvider;
import oracle.cabo.ui.UIExtension;
import oracle.cabo.ui.composite.TemplateLibrary;
import oracle.cabo.ui.composite.TemplateUIExtension;

/**
 * Page broker that dispatches to pages in XML format.
 * <p>
 * <b>Configuring</b> <p>
 * The following initialization parameters allow you to configure the
 * behavior of the broker.
 *
 * <table>
 * <tr><td><b>Key</b></td>               <td><b>Value</b></td>                 <td><b>Effect</b></td></tr>
 * <tr><td>CheckModified</td>            <td>boolean (def: true)</td>           <td>Whether to recheck files for changes</td></tr>
 * <tr><td>DisplayParseErrors</td>       <td>boolean (def: false)</td>          <td>Whether to report all parse errors</td></tr>
 * <tr><td>UIXPath</td>                  <td>path name (def: null)</td>         <td>File system path where content files reside</td></tr>
 * <tr><td>TemplateLibraries</td>        <td>(def: null)</td>                   <td>Comma-separated template libraries to load</td></tr>
 * <tr><td>XMLProvider</td>              <td>(def: oracle.cabo.share.xml.OracleXMLProvider)</td> <td>XML provider class name</td></tr>
 * </table>
 *
 */
public class UIXPageBroker extends BaseUIPageBroker
{
  /**
   * Gets the UIX path.
   */
  public String getUIXPath()
  {
    return _uixPath;
  }
  
  /**
   * Sets the UIX path.
   */
  public void setUIXPath(String uixPath)
  {
    _uixPath = uixPath;
  }
  
  /**
   * Initializes the servlet.
   */
  public void init(
    Servlet servlet,
    ServletConfig config) throws ServletException
  {
    super.init(servlet, config);

    // All parameter names are matched ignoring case.
    String xmlProviderName = ConfigUtils.getInitParameterIgnoreCase(config, _XML_PROVIDER_KEY);

    if(xmlProviderName == null)
    {
      xmlProviderName = _DEFAULT_XML_PROVIDER;
    }

    try
    {
      // The class needs a public no-argument constructor and must implement XMLProvider. Any
      // failure, including a failed cast, aborts init with a ServletException that carries only
      // e.toString().
      _provider = (XMLProvider)
        ClassLoaderUtils.loadClass(xmlProviderName).newInstance();
    }
    catch(Exception e)
    {
      // log it!
      config.getServletContext().log("Couldn't create provider: " +
                                     xmlProviderName);
      throw new ServletException(e.toString());
    }

    // An invalid value is logged and the default is used, true here and false below.
    _checkModified =
      ConfigUtils.getBooleanInitParameter(config, _CHECK_MODIFIED_KEY, true);
    
    _displayParseErrors =
      ConfigUtils.getBooleanInitParameter(config, _DISPLAY_PARSE_ERRORS_KEY, false);

    //
    // If no UIX path was set, take it from the servlet config parameter.
    //
    if (getUIXPath() == null)
      setUIXPath(ConfigUtils.getInitParameterIgnoreCase(config, _UIX_PATH_KEY));

    //
    // If there are any template libraries specified, load them up
    //
    
    String lib = ConfigUtils.getInitParameterIgnoreCase(config, _TEMPLATE_LIBRARIES_KEY);
    // Tokens are split on commas and empty tokens are dropped, so "a.uit,,b.uit" loads two
    // libraries. Spaces are not trimmed.
    if (lib != null)
    {
      StringTokenizer st = new StringTokenizer(lib, _TEMPLATE_LIBRARIES_SEPARATOR, false);
      // Creates the shared manager now. The TemplateUIExtension registered below is then added to
      // it by registerUIExtension.
      ParserManager mgr = getDefaultParserManager();
      ServletErrorLog errorLog = new ServletErrorLog(config.getServletContext());
      DefaultNameResolver resolver = null;
      // Library names resolve against the UIX path directory when one is set, otherwise through
      // the servlet context.
      String uixPath = getUIXPath();
      
      //
      // Create a name resolver for these libraries
      //
      if (uixPath == null)
        resolver = new ServletNameResolver(null, config.getServletContext());
      else
        resolver =
          new DefaultNameResolver(new File(uixPath), null);
        
      //
      // Create an array of libraries
      //
      ArrayList libraries = new ArrayList();
      while (st.hasMoreTokens())
      {
        libraries.add(st.nextToken());
      }
      TemplateLibrary[] libs =
        new TemplateLibrary[libraries.size()];
      for (int i=0; i < libraries.size(); i++)
      {
        String curLib = (String)libraries.get(i);
        libs[i] =
          new TemplateLibrary(resolver, curLib, mgr, _provider, errorLog);
      }
      
      //
      // Register them
      //
      registerUIExtension(new TemplateUIExtension(libs));
    }
  }

  /**
   * Returns the XMLProvider when it is requested, otherwise defers to
   * the superclass.
   */
  public Object getService(BajaContext bcx, Class clazz, Object name)
  {
    // Only an exact match on the XMLProvider class returns _provider; any other class, including a
    // subtype, goes to the superclass. Before init, _provider is null.
    if ((xmlProviderClass == null
           ? (xmlProviderClass = classForName("oracle.cabo.share.xml.XMLProvider"))
           : xmlProviderClass) == clazz)
      return _provider;

    return super.getService(bcx, clazz, name);
  }

  /**
   * Adds a UI extension to this UIPageBroker.
   * @param ext UIExtension to add.
   */
  public void registerUIExtension(UIExtension ext)
  {
    super.registerUIExtension(ext);

    // Synchronizes with getDefaultParserManager. Extensions added before the manager exists are
    // picked up by its loop; later ones are registered here.
    synchronized(this)
    {
      // Register the extension against the parser manager,
      // if it was already created.
      if (_parserManager != null)
        ext.registerSelf(_parserManager);
    }
  }

  /**
   * Gets the default UINode parser manager.
   */
  protected synchronized ParserManager getDefaultParserManager()
  {
    // Built once, holding every extension registered up to this call.
    if (_parserManager == null)
    {
      ParserManager manager = PageDescriptionUtils.createDefaultManager();

      // Let each registered extension add its parsers.
      UIExtension[] extensions = getUIExtensions();
      for (int i=0; i < extensions.length; i++)
      {
        extensions[i].registerSelf(manager);
      }

      _parserManager = manager;
    }

    return _parserManager;
  }

  /**
   * Returns the PageDescriptionCache to use for the specified page.
   * @param page page to create a cache for.
   * @param bcx BajaContext to execute in.
   * @return Return a PageDescriptionCache for the page.
   */
  protected synchronized PageDescriptionCache getPageDescriptionCache(
    BajaContext bcx,
    Page page
    )
  {
    // If not using a page description cache, create a default cache.
    if (_descriptionCache == null)
    {
      // Built once with the settings read in init; changing the UIX path afterwards does not
      // affect this cache.
      ParserManager pManager = getDefaultParserManager();
      _descriptionCache = new DefaultPageDescriptionCache(pManager,
                                             getUIXPath(),
                                             _checkModified,
                                             _displayParseErrors);
    }
    return _descriptionCache;
  }

  /**
   * Gets the the PageDescription for the page.
   * @param page page to get an description for.
   * @param bcx context to run in.
   * @return the page description, or null if there were parse errors.
   */
  protected PageDescription getPageDescription(BajaContext bcx, Page page)
  {
    PageDescription pd = null;

    // let super search the preloaded PageDescription instances
    pd = super.getPageDescription(bcx, page);

    // Preloaded descriptions take precedence over a UIX file with the same page name.
    if (pd == null)
    {
      // search if it has a UIX file that matches the page's name
      PageDescriptionCache descriptionCache = getPageDescriptionCache(bcx, page);
      pd = descriptionCache.getPageDescription(bcx, page);
    }

    return pd;
  }

  // -------------- private member data ------------------------
  private PageDescriptionCache _descriptionCache;

  // Parser manager shared by the template libraries and the controller pages.
  private ParserManager _parserManager;

  // XML provider created in init()
  private XMLProvider    _provider;


  // ----- config params -----
  private String         _uixPath;
  /**
   * Read in init; defaults to true when the parameter is missing or invalid.
   */
  private boolean        _checkModified;
  private boolean        _displayParseErrors;

  // ----- string constants -----
  private static final String _UIX_PATH_KEY =
    "oracle.cabo.servlet.xml.UIXPath";

  private static final String _XML_PROVIDER_KEY =
    "oracle.cabo.servlet.xml.XMLProvider";

  private static final String _CHECK_MODIFIED_KEY =
    "oracle.cabo.servlet.xml.CheckModified";

  private static final String _DISPLAY_PARSE_ERRORS_KEY =
    "oracle.cabo.servlet.xml.DisplayParseErrors";

  private static final String _TEMPLATE_LIBRARIES_KEY =
    "oracle.cabo.servlet.xml.TemplateLibraries";

  /**
   * Separator for the TemplateLibraries value; empty entries are skipped.
   */
  private static final String _TEMPLATE_LIBRARIES_SEPARATOR = ",";

  private static final String _DEFAULT_XML_PROVIDER =
    "oracle.cabo.share.xml.OracleXMLProvider";

  // Lazy class loading
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Resolved on the first getService call and reused afterwards.
   */
  static private Class xmlProviderClass;
}
