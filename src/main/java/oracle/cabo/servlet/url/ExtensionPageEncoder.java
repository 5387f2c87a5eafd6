/*
 * Maps pages onto servlet paths ending in a fixed extension. The current page name is the servlet
 * path without the extension. Outgoing URLs put the page name plus extension in the path and the
 * page properties in a "bajaPage" query parameter. decodeFullPageName rebuilds the
 * "name$properties" form that DefaultPageEncoder parses, then decodes it with the request
 * encoding.
 */
package oracle.cabo.servlet.url;

import java.io.UnsupportedEncodingException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.share.util.CaboHttpUtils;

public class ExtensionPageEncoder extends DefaultPageEncoder
{
  public ExtensionPageEncoder(BajaContext context, String serverBaseURL, 
                              String extension)
  {
    super(context, serverBaseURL);
    
    if (extension == null)
    {
      // The extension is required; a null one throws NullPointerException.
      throw new NullPointerException();
    }
    else
    {
      _pageExtension = extension;
    }
    
    if(context != null)
    {
      // The page name is the servlet path without the extension.
      String servletPath = getContext().getServletRequest().getServletPath();
  
      if (servletPath != null)
      {
        // E.g. servlet path "/home.uix" with extension ".uix" gives "/home" and then "home"; if
        // the extension is absent or at index 0 the whole path is kept.
        int pageStart = servletPath.lastIndexOf(extension);
        if (pageStart > 0)
        {
          _pageName = servletPath.substring(0, pageStart);
        }
        else
        {
          _pageName = servletPath;
        }

        // Drop the leading "/".
        if (_pageName.startsWith("/"))
        {
          _pageName = _pageName.substring(1);
        }
      }
    }
  }

  protected String decodeFullPageName()
  {
    BajaContext context = getContext();
    
    if (context == null)
    {
      return "";
    }
    String fullPageName = context.
                                getServletRequest().
                                  getParameter(_PAGE_QUERY_PARAMETER);
    
    if (_pageExtension != null)
    {
      if (fullPageName == null)
      {
        fullPageName = _pageName;
      }
      else
      {
        // "$" is the property boundary
        fullPageName = _pageName + "$" + fullPageName;
      }
    }

    try
    {
      fullPageName = CaboHttpUtils.decodeRequestParameter(fullPageName,
                                                          getRequestCharacterEncoding(),
                                                          null);
    }
    catch(UnsupportedEncodingException e)
    {
      getErrorLog().logError(e);
    }
    
    return fullPageName;
  }

  protected String assembleURL(String baseURL, String pageName,
                               String pageProperties, String queryString)
  {
    int capacity = (baseURL == null) ? 0 : baseURL.length();
    
    if (pageName != null)
    {
      capacity += 1 + pageName.length();
    }
    
    if (pageProperties != null)
    {
      capacity += _PAGE_QUERY_START.length() + pageProperties.length();
    }
    
    if (queryString != null)
    {
      capacity += 1 + queryString.length();
    }
    
    StringBuffer buffer = new StringBuffer(capacity);
    
    if (baseURL != null)
    {
      if (_pageName == null)
      {
        buffer.append(baseURL);
        buffer.append('/');
      }
      else if (pageName == null)
      {
        buffer.append(baseURL);
      }
      else
      {
        buffer.append(baseURL.substring(0, baseURL.lastIndexOf(_pageName)));
      }
    }

    if (pageName != null)
    {
      buffer.append(pageName);
      buffer.append(_pageExtension);
    }
    
    if (pageProperties != null)
    {
      buffer.append(_PAGE_QUERY_START);
      // The leading "$" of the properties is dropped, so "$a=1" is sent as "?bajaPage=a=1".
      buffer.append(pageProperties.substring(1));
    }

    if (queryString != null)
    {
      // Once the properties have opened the query, further pairs are joined with "&".
      if ((pageProperties == null) &&
          ((baseURL == null) || (baseURL.lastIndexOf('?') < 0)))
      {
        buffer.append('?');
      }
      else
      {
        buffer.append('&');
      }
      buffer.append(queryString);
    }

    return new String(buffer);
  }
  
  private String _pageName;
  private String _pageExtension;
  private String _baseURL;

  // The name of the query parameter if using page extension solution.
  private static final String _PAGE_QUERY_PARAMETER = "bajaPage";
  private static final String _PAGE_QUERY_START = "?bajaPage=";
}
