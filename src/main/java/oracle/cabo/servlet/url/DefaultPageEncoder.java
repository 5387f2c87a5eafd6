/*
 * Decodes the requested page from the request path info and writes pages as the page name followed
 * by "$key=value" property segments. decodePage(String) splits at the first "$". The four-argument
 * decodePage walks the segments, undoes "$$" and "$=" escapes, and turns the state key into a
 * State looked up in the context's StateManager instead of a property. The requested page is
 * decoded once and cached, and subclasses change where the full name is read by overriding
 * decodeFullPageName.
 */
package oracle.cabo.servlet.url;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.state.State;
import oracle.cabo.servlet.state.StateManager;

public class DefaultPageEncoder extends BasePageEncoder
{
  public DefaultPageEncoder(BajaContext context, String serverBaseURL)
  {
    super(context, serverBaseURL);
  }

  public Page decodeRequestedPage()
  {
    if (_requestedPage == null)
    {
      // A null result is not cached, so it is decoded again on each call.
      _requestedPage = decodePage(decodeFullPageName());
    }
    
    return _requestedPage;
  }

  public Page decodePage(String encodedPage)
  {
    // Null, "" and "/" mean no page; "" is what decodeFullPageName returns without a context.
    if ((encodedPage == null) || (encodedPage.equals("")) ||
        (encodedPage.equals("/")))
    {
      return null;
    }
    
    int pageIndex = encodedPage.indexOf(_PROPERTY_BOUNDARY);
    
    if (pageIndex < 0)
    {
      return decodePage(encodedPage, null, 0, 0);
    }
    else
    {
      // E.g. "home$a=1$b=2" has its first "$" at 4, so the call is decodePage("home",
      // "home$a=1$b=2", 4, 12).
      return decodePage(encodedPage.substring(0, pageIndex), encodedPage,
                        pageIndex, encodedPage.length());
    }
  }
    
  public String encodePage(Page page)
  {
    String url = null;
    
    if (page == null)
    {
      return url;
    }
    
    String pageName = page.getName();
    String pageProperties = encodePageProperties(page);

    // Only the name and properties are written, with no base URL; a page without a name gives just
    // its properties.
    if (pageProperties != null)
    {
      if (pageName == null)
      {
        url = pageProperties;
      }
      else
      {
        url = pageName + pageProperties;
      }
    }
    else
    {
      url = pageName;
    }
    return url;
  }

  protected String encodePageProperties(Page page)
  {
    return (page != null) ? URLEncoder.encodePageProperties(getContext(), page)
                          : null;
  }
  
  protected String decodeFullPageName()
  {
    BajaContext context = getContext();
    
    if (context == null)
    {
      return "";
    }
    
    String fullPageName = context.getServletRequest().getPathInfo();
    
    // Without path info there is no page name; a leading "/" is dropped, so "/home$a=1" becomes
    // "home$a=1".
    if ((fullPageName == null) || (fullPageName.length() == 0))
    {
      return null;
    }
    else
    {
      if (fullPageName.charAt(0) == '/')
      {
        fullPageName = fullPageName.substring(1);
      }
      return fullPageName;
    }
  }
  
  protected Page decodePage(String simplePageName, String fullPageName, 
                            int propertyIndex, int fullPageNameLength)
  {
    Page page = new Page(simplePageName);
    
    // With no property text, or a boundary at the very end, the page has only its name.
    if ((fullPageName == null) || (fullPageNameLength <= propertyIndex))
    {
      return page;
    }

    String key = null;
    String value = null;
    int nextIndex = propertyIndex;
    int equalsIndex = -1;
    boolean escapeDetected = false;

    while (nextIndex > -1)
    {
      escapeDetected = false;
      // Each pass reads one property from propertyIndex, at a "$", up to nextIndex. For
      // "home$a=1$b=2" the first pass gets nextIndex 8, key "a" (5 to 6) and value "1" (7 to 8);
      // the second finds no further "$", uses 12, and reads "b" and "2".
      nextIndex = fullPageName.indexOf(_PROPERTY_BOUNDARY, nextIndex + 1);    

      // Skip escaped "$$" and "$=" sequences when looking for the next property
      while ((nextIndex > 0) && (nextIndex < fullPageNameLength - 1))
      {
        char ch = fullPageName.charAt(nextIndex + 1);
        
        if ((ch == _PROPERTY_BOUNDARY) || (ch == '='))
        {
          nextIndex = fullPageName.indexOf(_PROPERTY_BOUNDARY, nextIndex + 2);
          escapeDetected = true;
        }
        else
        {
          break;
        }
      }
      
      if (nextIndex < 0)
      {
        nextIndex = fullPageNameLength;
      }

      // An "=" right after a "$" is escaped and skipped; with no "=" before nextIndex the whole
      // segment is the key and the value is "", so "$flag" sets flag to "".
      equalsIndex = fullPageName.indexOf('=', propertyIndex + 1);

      while ((equalsIndex > 0) && (equalsIndex < nextIndex))
      {
        char ch = fullPageName.charAt(equalsIndex - 1);
        
        if (ch == _PROPERTY_BOUNDARY)
        {
          equalsIndex = fullPageName.indexOf('=', equalsIndex + 1);
        }
        else
        {
          break;
        }
      }
      
      if ((equalsIndex >= nextIndex) || (equalsIndex < 0))
      {
        equalsIndex = nextIndex;
      }

      key = fullPageName.substring(propertyIndex + 1, equalsIndex);

      value = (equalsIndex == nextIndex) ? "" :
                fullPageName.substring(equalsIndex + 1, nextIndex);
      
      // Only segments where the boundary search skipped an escape are unescaped: "p$k=a$$b" reads
      // key "k" and value "a$$b", which becomes "a$b".
      if (escapeDetected)
      {
        key = _decodeEscapes(key);
        value = _decodeEscapes(value);
      }

      // State reference
      if (key.equals(URLEncoder.STATE_PAGE_KEY))
      {
        // The state key is never stored as a property; an unknown state ID or a missing
        // StateManager is only logged, and the page keeps no state.
        BajaContext context = getContext();
        StateManager manager = (context == null) ? 
          null : context.getStateManager(false);

        if (manager != null)
        {
          State state = manager.getState(value);

          if (state != null)
          {
            page.setState(state);
          }
          else
          {
            getErrorLog().logMessage("Couldn't find State " + value +
              " (may have expired)");
          }
        }
        else
        {
          getErrorLog().logMessage(
              "StateManager could not be found (may have expired)");
        }
      }
      else
      {
        page.setProperty(key, value);
      }

      if (nextIndex >= fullPageNameLength)
      {
        return page;
      }
      else
      {
        propertyIndex = nextIndex;
      }
    }

    return page;
  }

  private Page _requestedPage;

  private static final char _PROPERTY_BOUNDARY = '$';

  /**
   * Drops each "$" and keeps the character after it, so "a$$b" becomes "a$b" and "x$=y" becomes
   * "x=y"; a lone trailing "$" is dropped.
   */
  private static String _decodeEscapes(String str) 
  {
    int i;
    int nDecode = str.length();
    StringBuffer sb = new StringBuffer(nDecode);

    for (i = 0; i < nDecode; i++)
    {
      char c = str.charAt(i);

      if (c == _PROPERTY_BOUNDARY)
      {
        if (++i >= nDecode) 
        {
          break;
        }
        c = str.charAt(i);
      }

      sb.append(c);
    }

    return sb.toString();
  }

}
