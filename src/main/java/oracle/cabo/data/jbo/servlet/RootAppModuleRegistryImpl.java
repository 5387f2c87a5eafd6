package oracle.cabo.data.jbo.servlet;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpSession;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.data.jbo.RootAppModuleRegistry;
import oracle.cabo.data.jbo.def.RootAppModuleDef;
import oracle.cabo.data.jbo.def.RootAppModuleRegistryDef;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.share.util.Bindable;
import oracle.jbo.ApplicationModule;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.common.ampool.ApplicationPool;
import oracle.jbo.common.ampool.ApplicationPoolException;
import oracle.jbo.common.ampool.PoolMgr;
import oracle.jbo.common.ampool.SessionCookie;
import oracle.jbo.common.ampool.SessionCookieFactory;
import oracle.jbo.http.HttpContainer;
import oracle.jbo.http.HttpSessionCookieFactory;

/**
 * The implementation of the <CODE>RootAppModuleRegistry</CODE>.
 *
 * This implementation is created with a <CODE>RootAppModuleRegistryDef</CODE>,
 * and it supplies methods for attaching and retrieving root
 * application modules based on their names.  It supports
 * the "useAll" call which instantiates all of the root
 * application modules specified by the registry definition,
 * and it also supports lazy instantiation and attachment of
 * root application modules through the "use" method.
 *
 * This class uses the AM Pooling API to create a pool for 
 * each root application module definition specified by the
 * registry def.  It will then use the configuration for the 
 * root application module definition in order to create the 
 * root application module.  It will also store the created
 * root application module in a session cookie, so that when 
 * the page is rerendered again, the same root application
 * module can be used.
 */  
public class RootAppModuleRegistryImpl extends RootAppModuleRegistry
                                       implements JboServletConstants
{
  /**
   * Construct a RootAppModuleRegistry with the specified
   * registry definition.
   */
  public RootAppModuleRegistryImpl(RootAppModuleRegistryDef def)
  {
    _def = def;
  }

  /**
   * Instantiates (without attaching) all the root application 
   * modules specified by the registry definition.  This implementation 
   * will iterate through all of the root app module definition names
   * in the registry definition, and call useRootAppModule(String) for each
   * one.
   */  
  public void useAll(BajaContext context)
  {
    // Iterate through all defs in the def
    Enumeration en = _def.getRootAppModuleDefNames();
    // Each name goes through useRootAppModule, which skips names already cached, so calling useAll
    // after individual uses creates nothing twice.
    while (en.hasMoreElements())
    {
      String defName = (String)en.nextElement();
      useRootAppModule(context, defName);
    }
  }
  

  /**
   * Instantiates (without attaching) a single root application 
   * module specified by the registry of the specified 
   * name.  Each name must map to a unique defName entry within 
   * the registry definition.
   * @param name the name of the root application module as specified by
   *             the registry def
   * @param context a BajaContext
   * @return the RootApplicationModule created from the root application 
   *         module def with the requested name.
   */
 public ApplicationModule useRootAppModule(BajaContext context, String name)
  {
    RootAppModuleDef def = 
             _def.findRootAppModuleDef(name);
    return useRootAppModule(context, def);
  }
    
  /**
   * Finds a root application module based on the name passed in.
   * @return the root application module corresponding to the name,
   * or <code>null</code> if a root application module has not 
   * been created for this name.
   * @param name the name of the root application module
   */
  public ApplicationModule findRootAppModule(String name)
  {
    // The cache map is created only on first use, so before any root module is used every name
    // yields null.
    if (_rootAppModules != null)
      return (ApplicationModule)_rootAppModules.get(name);
    return null;
  }
  
  /**
   * Creates or retrieves a root application module from an 
   * application pool based on the information in the 
   * application module definition.  This method will
   * first look in the RootAppModuleRegistry, and otherwise
   * use the session cookie to obtain the root application
   * module.
   * @param context the BajaContext
   * @param def the root application module definition used to
   *             create the root application module
   */
  protected ApplicationModule useRootAppModule(BajaContext context, RootAppModuleDef def)
  {
    // The per-registry cache is checked first. A hit returns the same module without touching the
    // session cookie, the pool or the release bookkeeping again.
    ApplicationModule root = findRootAppModule(def.getName());
    if (root == null)
    {
      SessionCookie cookie = getSessionCookie(context, def);
      boolean useLock = def.getAcquireLock();
      long checkTimeout = def.getWaitTimeout();
      // A positive wait timeout selects the timed overload. Zero or a negative value uses the
      // overload without a timeout.
      if (checkTimeout > 0)
        root = cookie.useApplicationModule(useLock, checkTimeout);
      else
        root = cookie.useApplicationModule(useLock);
      if (_rootAppModules == null) 
      {
        _rootAppModules = new HashMap(5);
      }
      _rootAppModules.put(def.getName(), root);   
      // Add a key to the context to release this pooled AM.
      ReleaseRootAppModule key = new ReleaseRootAppModule(cookie, def.getReleaseMode());
      // Each use registers its own release entry under a fresh Object key, so entries for
      // different root modules never overwrite one another. The entry is a Bindable whose
      // unbindValue releases the module according to the def's release mode.
      context.setProperty("http://xmlns.oracle.com/uix/bc4j", new Object(), key);
      
      // The cookie value is written to the response for every release mode except "stateless".
      if (!"stateless".equals(def.getReleaseMode()))
        cookie.writeValue(context.getServletResponse());
    }
    return root; 
  } 
  
  /**
   * Retrieves a session cookie based on the information
   * in the root application module definition.  If a session
   * cookie has already been created for this root application
   * module, then the session cookie will be retrieved from
   * the HttpSession.  Otherwise a new session cookie is created
   * from the application pool.
   * @param context the BajaContext
   * @param def the root application module definition
   */
  protected SessionCookie getSessionCookie(BajaContext context, 
                                           RootAppModuleDef def)
  {
    String cookieName = def.getName();
    String userName = null;
    String persistedCookieValue = null;
    SessionCookie cookie = null;
    // The HttpSession class is looked up by name once and then cached in the static field.
    HttpSession session = 
    (HttpSession)context.getService(httpSessionClass==null ? httpSessionClass = classForName("javax.servlet.http.HttpSession") : httpSessionClass, null);
    // Locking the session makes lookup-or-create of the cookie one step, so concurrent requests in
    // one session share one cookie per name instead of each creating its own.
    synchronized(session)
    {
      HttpContainer container = HttpContainer.getInstanceFromSession(session);
      cookie = container.getSessionCookie(cookieName);
      if(cookie == null)
      {
        Properties appModuleParams = new Properties();
        // The current servlet request is handed to the pool as a parameter when the cookie is
        // created.
        appModuleParams.put("jbo.HttpServletRequest", context.getServletRequest());
        ApplicationPool pool = getAppPool(def);
        try
        {
          // Set the user name as null for HTTP
          cookie = pool.createSessionCookie(cookieName, null, appModuleParams);
        }
        catch(ApplicationPoolException ase)
        {

          // Only error code 30012 is recovered from, by taking the session cookie carried by the
          // exception. Any other pool error propagates.
          if("30012".equals(ase.getErrorCode()) )
          {
            cookie = ase.getSessionCookie();
          }
          else throw ase;
        }
        // The new cookie is stored in the session container under the def name, so later requests
        // find it at the lookup above.
        container.setSessionCookie(cookieName, cookie);
      }
    }
    return cookie;
  }
  
  
  /**
   * Returns an application pool based on the information 
   * in the root application module definition.  If an
   * application pool is already registered under the specified
   * name, then that pool is retrieved.  Otherwise a new
   * application pool will be created using the constructor
   * in the PoolMgr.
   * @param def the root application definition
   */
  protected ApplicationPool getAppPool(RootAppModuleDef def)
  {
    PoolMgr manager = PoolMgr.getInstance();
    ApplicationPool pool;
    String poolName = getPoolName(def);
    // The first lookup runs without a lock, so the common case of an existing pool never
    // synchronizes.
    pool = manager.getPool(poolName);
    if(pool == null)
    {
      // Under the manager lock, isPoolCreated is checked again so only one thread creates a pool
      // of a given name. The others fetch the pool that thread registered.
      synchronized(manager)
      {
        if(!manager.isPoolCreated(poolName))
        {
          try
          {
             pool  = createPool(def, poolName);
          }
          catch(Exception exc)
          {
            // Any checked failure from pool creation is rethrown unchecked.
            throw new UnhandledException(exc);
          }
        }
        else
        {
          pool = manager.getPool(poolName);
        }
      } // end synch
    }
    return pool;
  }
    
  /**
   * Returns the pool name that will be used for the 
   * pool manager.
   */
  protected String getPoolName(RootAppModuleDef def)
  {
    String n = def.getDefFullName();
    String cfg = def.getConfigName();
    // Example: def "pkg.MyAM" with config "MyAMLocal" gives pool name "pkg.MyAM.MyAMLocal". The
    // buffer is sized exactly for the two names and the dot.
    StringBuffer b = new StringBuffer(n.length() + cfg.length() + 1);
    b.append(n).append('.').append(cfg);
    return b.toString();
  }
  
  /**
   * Actually creates the pool.  A pool will first
   * be created based on the information in the
   * root application module definition, and then 
   * registered with the pool manager.
   */
  protected ApplicationPool createPool(RootAppModuleDef def, String poolName) throws Exception
  {
      String configName = def.getConfigName();
      String fullDefName = def.getDefFullName();
      ApplicationPool pool = null;
      PoolMgr manager = PoolMgr.getInstance();      
             
      // The package passed to the pool is the full def name up to its last dot, e.g.
      // "pkg.sub.MyAM" gives "pkg.sub". A name with no dot makes substring throw
      // StringIndexOutOfBoundsException.
      pool = manager.createPool( poolName, fullDefName.substring(0, fullDefName.lastIndexOf('.')), configName, null);
      SessionCookieFactory fact = pool.getSessionCookieFactory();
      // The cookie factory is replaced only when the pool still uses the default factory class, so
      // a factory configured otherwise is kept.
      if(PropertyMetadata.ENV_AMPOOL_COOKIE_FACTORY_CLASS_NAME.pDefault.equals(fact.getClass().getName()))
          pool.setSessionCookieFactory(new HttpSessionCookieFactory());
      return pool;
  }
      
  /**
   * The definition of this RootAppModuleRegistry
   */
  private RootAppModuleRegistryDef _def;


  // The cached root application modules for this registry
  private Map _rootAppModules;
  
  static Class httpSessionClass;


  /**
   * ClassNotFoundException is turned into NoClassDefFoundError so the lazy lookups at the call
   * sites need no throws clause.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    } 
    catch (ClassNotFoundException e)
    {
      NoClassDefFoundError err = new NoClassDefFoundError(e.getMessage());
      throw err;
    }
  }

  /**
   * Holds the cookie and release mode captured when the module was used. getValue exposes the
   * cookie and bindValue does nothing.
   */
  private class ReleaseRootAppModule implements Bindable
  {
    public ReleaseRootAppModule(SessionCookie cookie, String releaseMode)
    {
      _sessionCookie = cookie;
      _releaseMode = releaseMode;
    }
    
    public Object getValue()
    {
      return _sessionCookie;
    }
    public void bindValue()
    {
      
    }
    
    public void unbindValue()
    {
      // Each known mode maps to its own releaseApplicationModule flags. Any other mode, including
      // null, releases nothing.
      if ("reserved".equals(_releaseMode)) 
        _sessionCookie.releaseApplicationModule(false, true);
      else if ("stateful".equals(_releaseMode))
        _sessionCookie.releaseApplicationModule(true, true);
      else if ("stateless".equals(_releaseMode))
        _sessionCookie.releaseApplicationModule(true, false);
    }
    
    private String           _releaseMode;
    private SessionCookie    _sessionCookie;
  }
  
}
