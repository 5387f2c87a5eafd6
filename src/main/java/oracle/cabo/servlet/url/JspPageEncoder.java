/*
 * Carries the page name and its "$"-separated properties in a "bajaPage" query parameter appended
 * to the base URL rather than in the URL path, and reads them back from that parameter using the
 * request encoding. When built with a base URL it starts with the requested page as the response
 * page, so getDefaultURL and encodeEventURL point back at it.
 */
package oracle.cabo.servlet.url;

import java.io.UnsupportedEncodingException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.share.util.CaboHttpUtils;

public class JspPageEncoder extends DefaultPageEncoder
{
  public JspPageEncoder(BajaContext context, String baseURL)
  {
    super(context, baseURL);
    
    // For JSPs, the response page starts out as the requested page.
    if (baseURL != null)
    {
      // This runs after the superclass constructor, so the context and request encoding are
      // already set.
      setResponsePage(decodeRequestedPage());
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
      capacity += _PAGE_QUERY_START.length() + pageName.length();
    }

    if (pageProperties != null)
    {
      capacity += pageProperties.length();
    }
    
    if (queryString != null)
    {
      capacity += 1 + queryString.length();
    }
    
    StringBuffer buffer = new StringBuffer(capacity);

    if (baseURL != null)
    {
      buffer.append(baseURL);
    }        
    
    if (pageName != null)
    {
      buffer.append(_PAGE_QUERY_START);

      buffer.append(pageName);
      if (pageProperties != null)
      {
        buffer.append(pageProperties);
      }
    }

    if (queryString != null)
    {
      // "&" follows the bajaPage pair or a base that already contains "?".
      if ((pageName == null) &&
          ((baseURL == null) || (baseURL.indexOf('?') < 0)))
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
  
  // The name of the query parameter if using page extension solution.
  private static final String _PAGE_QUERY_PARAMETER = "bajaPage";
  private static final String _PAGE_QUERY_START = "?bajaPage=";
}
