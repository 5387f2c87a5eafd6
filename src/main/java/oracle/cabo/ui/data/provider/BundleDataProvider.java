package oracle.cabo.ui.data.provider;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * DataProvider that gets its data out of a ResourceBundle.
 * You can set a different resource bundle for each
 * document.  
 */
public class BundleDataProvider implements DataProvider
{
  /**
   * Get a data provider that will pull data from
   * the specified bundle.
   */
  static public DataProvider getDataProvider(
    String bundleName
    )
  {
    return new BundleDataProvider(bundleName);
  }


  /**
   * Called to produce a DataObject with type
   * information, and which can return other DataObject's.
   */
  public DataObject getDataObject(
    RenderingContext context,
    String localName,
    String namespace
    )
  {
    try
    {
      LocaleContext lContext = context.getLocaleContext();
      Locale locale = lContext.getLocale();
      // One BundleDataObject is cached per locale, so each bundle is looked up at most once per
      // locale unless two calls race on a new locale. Hashtable is synchronized, so the get and
      // the put are each thread safe, but the pair is not atomic.
      BundleDataObject o = (BundleDataObject) _bundleObjects.get(locale);
      if (o == null)
      {
        o = new BundleDataObject(lContext.getBundle(_bundleName));
        _bundleObjects.put(locale, o);
      }
  
      return o;
    }
    catch (MissingResourceException e)
    {
      // Nothing is cached on failure, so a missing bundle is looked up, and logged, again on every
      // call. Returning null lets a DataProviderStack fall through to older providers.
      context.getErrorLog().logMessage(
        "Bundle " + _bundleName + " not found");
     context.getErrorLog().logError(e);
     return null;
    }
  }


  /**
   * Does any initialization necessary for the provider.
   * This is called before any children of the element on
   * which this is called are rendered (or skipped).
   */
  public void init(
    RenderingContext rContext)
  {
  }
      
  /** 
   * Does any cleanup necessary for the provider.
   * This is called after any children of the element on
   * which this is called are rendered.
   */
  public void cleanup(
    RenderingContext rContext)
  {
  }

  /**
   * Instances are only made through getDataProvider.
   */
  private BundleDataProvider(
    String bundleName
    )
  {
    _bundleName = bundleName;
    _bundleObjects = new Hashtable(13);
  }

  private Hashtable _bundleObjects;
  private String    _bundleName;
}
