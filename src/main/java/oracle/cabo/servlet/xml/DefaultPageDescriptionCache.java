package oracle.cabo.servlet.xml;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.debug.ParseErrorsPageDescription;
import oracle.cabo.share.io.CachingNameResolver;
import oracle.cabo.share.io.DefaultNameResolver;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.io.ServletNameResolver;
import oracle.cabo.share.xml.ParserManager;

import org.xml.sax.SAXException;

/**
 * DefaultPageDescriptionCache is a class that extracts the name of the UIX
 * file from a page name, then searches for a cached page description
 * under that name. If that's not found, it creates a default NameResolver
 * for resolving parent files (<include>, <import>), then a default
 * ParserManager and ParseContext to parse the specified file.
 */
public class DefaultPageDescriptionCache implements PageDescriptionCache
{
  /**
   * Constructs a DefaultPageDescriptionCache with a specified UIXPath,
   * CheckModified flag, and DisplayParseErrors flag.
   * @param pManager the parser manager to create the parser with
   * @param uixPath the path of the root uix files
   * @param checkModified boolean indicating whether the timestamps of 
   *   desired files and their parent files should be checked.
   * @param displayParseErrors boolean indicating if more than one 
   *   error may be reported when parsing a UIX file
   */
  public DefaultPageDescriptionCache(
    ParserManager pManager,
    String uixPath,
    boolean checkModified,
    boolean displayParseErrors)
  {
    // _parserCache is shared by every CachingNameResolver this cache builds, whether built here or
    // in getResolver.
    _manager = pManager;
    _displayAllErrors = displayParseErrors;

    _parserCache = createCacheDictionary();
    if ( !_checkModified ) 
      _descriptionCache = createCacheDictionary();
    _checkModified = checkModified;

    // With a UIX path, one resolver rooted at that directory is built once and reused. Without
    // one, getResolver builds a resolver per call from the request.
    if (uixPath != null)
    {
      _resolver = new CachingNameResolver(
                        new DefaultNameResolver(new File(uixPath), null),
                        _parserCache,
                        _checkModified);
    }
  }

  /**
   * Returns a page description of the specified page.
   * @param context context to build the page in.
   * @param page page to build.
   * @return the page description, or
   * <code>null</code> if an error occurred.
   */
  public PageDescription getPageDescription(BajaContext context, Page page)
  {
    PageDescription pageDescription = null;

    String pageName = (page == null ? null : page.getName());

    // A null page or an empty name returns null without logging anything.
    if (pageName == null || pageName.length() <= 0)
      return pageDescription;

    try
    {
      String filename = getUIXFileName(context, page);

      // Without modification checks, the description cache can
      // answer directly.
      if (!_checkModified)
        pageDescription = _getDescriptionByFileName(filename);

      // A description-cache hit skips the resolver and the file entirely.
      if (pageDescription != null)
        return pageDescription;

      NameResolver resolver = getResolver(context, page);
      InputStreamProvider provider = resolver.getProvider(filename);

      // Only a PageDescription attached to the provider is reused. Null or any other object
      // triggers a parse.
      Object cachedResult = provider.getCachedResult();

      if (cachedResult instanceof PageDescription)
      {
        pageDescription = (PageDescription)cachedResult;
      }
      else
      {
        pageDescription = createPageDescription(context,
                                                page, // page to render
                                                resolver.getResolver(filename),
                                                provider);

        // Whatever was built, including an ErrorPageDescription, is attached to the provider, so
        // later lookups reuse it instead of reparsing.
        provider.setCachedResult(pageDescription);
      }

      // Null results never enter the description cache.
      if (pageDescription != null && !_checkModified)
      {
        // If using modification checks rely only on the _parserCache
        _setDescriptionByFileName(filename, pageDescription);
      }

    }
    catch (FileNotFoundException e)
    {
      // A missing UIX file is logged and null is returned.
      context.getErrorLog().logError(e);
    }
    catch (RuntimeException e)
    {
      // Let the runtime exceptions be caught by the servlet.
      throw e;
    }
    catch (Exception e)
    {
      // Other failures are only logged.
      context.getErrorLog().logMessage("Failed to load UIX file:");
      // Checked failures, such as IOException, are logged and null is returned.
      context.getErrorLog().logError(e);
    }

    return pageDescription;
  }

  /**
   * Builds a PageDescription for the specified Page.
   * This method is called on a cache miss, and creates the PageDescription
   * from the specified InputStreamProvider and NameResolver.
   * @param context the BajaContext in which to parse the page.
   * @param page the Page to parse (corresponds to top level UIX file).
   * @param resolver the NameResolver used to find imports and includes.
   * @param provider the InputStreamProvider of the UIX file for Page
   * @return the new PageDescription, or an ErrorPageDescription if the
   *         file could not be parsed
   * @exception IOException
   */  
  protected PageDescription createPageDescription(
            BajaContext context,
            Page page,
            NameResolver resolver,
            InputStreamProvider provider) throws IOException
  {
      // Falls back to the shared default manager when none was supplied.
      ParserManager manager = _manager;
      if (manager == null)
        manager = PageDescriptionUtils.__getDefaultManager();

      PageDescription pageDescription = null;
      try
      {
        // Chooses the parse path that can report more than one error.
        if (_displayAllErrors)
        {
          pageDescription = ParseErrorsPageDescription.createPageDescriptionOrErrors(context,
                                                  page, // page to render
                                                   resolver,
                                                   provider,
                                                   manager);
        }
        else 
        {
          pageDescription = PageDescriptionUtils.createPageDescription(context,
                                                  page, // page to render
                                                  resolver,
                                                  provider,
                                                  manager);
        }                                                 
      }
      catch (SAXException e)
      {
        // The file could not be parsed; use an error page instead.
        context.getErrorLog().logMessage("Failed to parse " +
                                         provider.getDisplayName());
        // A parse failure becomes an error page that the caller caches like a normal result;
        // IOException still propagates.
        pageDescription = new ErrorPageDescription(e);
      }

    return pageDescription;
  }

  /**
   * Returns the NameResolver used to find imports and other external
   * references from the page. This method is called on a cache miss.
   * @param context the context to build the page in.
   * @param page the page to build a page description for.
   * @return the resolver for the page.
   */
  protected NameResolver getResolver(BajaContext context, Page page)
  {
    NameResolver resolver = _resolver;

    // Built fresh on every call when there is no UIX path, but it shares _parserCache with every
    // other resolver.
    if (resolver == null)
    {
      // Without a UIX path, resolve names through the servlet request.
      resolver =
        new CachingNameResolver(
              new ServletNameResolver(context.getServletRequest(), null),
              _parserCache,
              _checkModified);
    }

    return resolver;
  }

  /**
   * Gets filename and extension of the UIX file for a Page instance.
   * in this application, page names map directly to the UIX files. 
   * A page 'name' may have any form of a URI.
   * @param context the BajaContext in which to parse the page.
   * @param page the Page to get a filename for.
   * @return String name of the UIX file corresponding to the Page.
   */
  protected String getUIXFileName(BajaContext context, Page page)
  {
    // For example, page "orders/list" maps to "orders/list.uix"; subclasses may override the
    // mapping.
    return page.getName() + ".uix";
  }

  /**
   * creates a dictionary to be used as a cache.
   * @return the new Dictionary.
   */
  protected Dictionary createCacheDictionary()
  {
    // Hashtable is synchronized, so concurrent requests may read and write the cache. 101 is only
    // the initial capacity.
    return new Hashtable(101);
  }

  // ---------- private methods ----------------------

  /**
   * Gets a PageDescription for a filename+extension.
   * @return the PageDescription.
   */
  private PageDescription _getDescriptionByFileName(String fileName)
  {
    // Used only when _checkModified is false.
    Object result = _descriptionCache.get(fileName);
    if (result != null)
      return (PageDescription)result;
    else
      return null;
  }

  /**
   * Sets a PageDescription for a filename+extension.
   */
  private void _setDescriptionByFileName(String fileName, PageDescription pd)
  {
    _descriptionCache.put(fileName, pd);
  }

  // ---------- member data ----------

  //
  // _descriptionCache maps UIX file names to PageDescriptions;
  // _parserCache backs the CachingNameResolvers.
  //
  
  private Dictionary _descriptionCache;
  private Dictionary _parserCache;
  private ParserManager  _manager;
  private boolean        _checkModified;
  private boolean    _displayAllErrors;
  private NameResolver   _resolver;
}
