package oracle.cabo.servlet.ui;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.servlet.AbstractPageBroker;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.util.ConfigUtils;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.ui.UIExtension;
import oracle.cabo.ui.laf.LookAndFeelManager;

/**
 * Page broker that adds the Configuration and UIFactory services on top of the base broker.
 */
public class BaseUIPageBroker
  extends AbstractPageBroker
{
  // public methods

  public UIFactory getUIFactory()
  {
    // A null factory falls back to the shared default, so setUIFactory(null) restores it.
    UIFactory factory = _uiFactory;

    if (factory == null)
    {
      factory = DefaultUIFactory.sharedInstance();
    }

    return factory;
  }

  public void setUIFactory(UIFactory uiFactory)
  {
    _uiFactory = uiFactory;
  }

  /**
   * Registers an extension implementation with this PageBroker.
   */
  public void registerUIExtension(UIExtension extension)
  {
    // Dropping the cached configuration makes the next lookup rebuild it with this extension in
    // the look-and-feel manager. Each rebuild registers a new configuration under a new name.
    _extensions.add(extension);

    // Lazy initialization will make sure the next call to getConfiguration
    // will return the correct object
    _configuration = null;
  }

  /**
   * Returns the requested service object.
   *
   * @param context   the context for which this service is requested.
   * @param interfaceType the interface type of the requested service.
   * @param blocky    context-specific data that helps specify
   *                  which service is required.
   *
   * @return the service object for the specified blocky
   *         and the specified interface type.
   */
  public Object getService(BajaContext context, Class interfaceType, Object blocky)
  {
    // Classes are compared by identity, so only the exact interface matches. For Configuration the
    // key must be a Page or null, otherwise the cast throws.
    if ((configurationClass == null ? (configurationClass = classForName("oracle.cabo.share.config.Configuration")) : configurationClass) == interfaceType)
      return getConfiguration(context, (Page)blocky);

    if ((uiFactoryClass == null ? (uiFactoryClass = classForName("oracle.cabo.servlet.ui.UIFactory")) : uiFactoryClass) == interfaceType)
      return getUIFactory();

    return super.getService(context, interfaceType, blocky);
  }

  public void init(Servlet servlet, ServletConfig config) throws ServletException
  {
    super.init(servlet, config);
    
     // get the ui extension specifications from the config. 
    String extensionsValue = ConfigUtils.getInitParameterIgnoreCase(config,_UI_EXTENSIONS_KEY);
    // Without the init parameter no extensions are loaded.
    if (extensionsValue == null) return;
    
    // extract them from the string value. 
    StringTokenizer st = new StringTokenizer(extensionsValue, _EXTENSION_SEPARATOR, false);
    // StringTokenizer skips empty tokens but does not trim, so class names must not have spaces
    // around the commas.
    while (st.hasMoreTokens()) 
    {
       String className = st.nextToken();
       try 
       {
          // use the class loader utils so we can get it from any 
          // class loader in their Web app.
          Class theClass = ClassLoaderUtils.loadClass(className);
          // Needs an accessible no-arg constructor. A failing or wrongly typed class is logged and
          // skipped, and the remaining names are still loaded.
          UIExtension extension = (UIExtension)theClass.newInstance();
          registerUIExtension(extension);
       } 
       catch (Exception e) 
       {
           // if there's an error log it. 
           ServletContext servletContext = config.getServletContext();
           servletContext.log("Could not create extension: " + className);
           servletContext.log(e.toString());
       }
    }
  }
  
  /********************************************************************************************************************
   * Internal Methods
   ********************************************************************************************************************/   

  
  protected UIExtension [] getUIExtensions()
  {
    // Returns a copy, so callers cannot alter the registered list.
    UIExtension [] extensions = new UIExtension[_extensions.size()];
    _extensions.toArray(extensions);
    return extensions;
  }

  // Internals--------------------------------------------------------
  protected synchronized Configuration getConfiguration(BajaContext context, Page page)
  {
    // Built lazily under the broker's lock, so concurrent first requests share one instance.
    if (_configuration == null)
    {
      _configuration = createDefaultConfiguration();
    }
    return _configuration;
  }

  /**
   * Creates the default Configuration for BaseUIPageBroker.  This is the
   * configuration object returned by getService(Configuration.class, ...) on
   * this PageBroker.
   */
  protected ConfigurationImpl createDefaultConfiguration()
  {
    // need to register this thing
    String cfgName = _getNextConfigurationName();

    // Each configuration gets a distinct name, for example "BaseUIPBCfg1", then "BaseUIPBCfg2".
    ConfigurationImpl config = new ConfigurationImpl(cfgName);

    ServletConfig sc = getServlet().getServletConfig();
    // Check the configuration information to see if they have specified some
    // properties.

    // Check the config to see if they have specified a base URI.
    String baseURI = ConfigUtils.getInitParameterIgnoreCase(sc, _BASE_URI_KEY);
    if (baseURI != null)
    {
      config.putRelativeURI(Configuration.BASE_DIRECTORY,baseURI);
    }

    // find out if we are running headless
    if (ConfigUtils.getBooleanInitParameter(sc, _HEADLESS_KEY, false))
      config.putProperty(Configuration.HEADLESS, Boolean.TRUE);

    // Where we send images.
    String imageServletURL = ConfigUtils.getInitParameterIgnoreCase(sc, _TECATE_SERVLET_URL_KEY);
    if (imageServletURL != null)
    {
        // A malformed URL is logged and the image servlet URL is left unset; configuration
        // continues.
        try
        {
          URL url;
          url = new URL(imageServletURL);
          config.putProperty(Configuration.IMAGE_SERVLET_URL,url);
        }
        catch(MalformedURLException ex)
        {
          sc.getServletContext().log("Malformed URL for " + _TECATE_SERVLET_URL_KEY + ": " + imageServletURL);
        }
    }

    // The look and feel named for every page, e.g. "simpleResult".
    String lafName = ConfigUtils.getInitParameterIgnoreCase(sc, _LOOK_AND_FEEL_NAME_KEY);
    if (lafName != null)
      config.putProperty(LookAndFeelManager.LOOK_AND_FEEL_NAME, lafName);

    // Create the look and feel manager for this broker to use.
    LookAndFeelManager laf = LookAndFeelManager.createDefaultLookAndFeelManager();
    // Extensions are handed to the manager in registration order.
    for(int i=0; i < _extensions.size(); i++)
     laf.registerUIExtension((UIExtension)_extensions.get(i));
    config.putProperty(Configuration.LOOK_AND_FEEL_MANAGER, laf);

    // Register it with the service framework.
    config.register();
    return config;
  }

  private static String _getNextConfigurationName()
  {
    // The counter is incremented and read under one lock so concurrent brokers never get the same
    // name.
    synchronized (_CONFIGURATION_NAME)
    {
      _sConfigurationIndex++;
      return _CONFIGURATION_NAME + _sConfigurationIndex;
    }
  }

  static Class classForName(String x)
  {
    try
    {
      return Class.forName(x);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private UIFactory _uiFactory;
  private Configuration _configuration;
  private ArrayList _extensions = new ArrayList();


  
  // Initialization keys.
  private static final String _UI_EXTENSIONS_KEY = "oracle.cabo.ui.UIExtensions";
  private static final String _EXTENSION_SEPARATOR = ",";

  // Configuration properties keys.
  private static final String _BASE_URI_KEY = "oracle.cabo.share.config.baseURI";
  private static final String _HEADLESS_KEY = "oracle.cabo.image.Headless";
  private static final String _TECATE_SERVLET_URL_KEY = "oracle.cabo.image.ServletURL";
  private static final String _LOOK_AND_FEEL_NAME_KEY = "oracle.cabo.ui.laf.LookAndFeelName";
  private static final String _CONFIGURATION_NAME = "BaseUIPBCfg";
  private static int _sConfigurationIndex = 0;

  static Class configurationClass;
  static Class uiFactoryClass;
}
