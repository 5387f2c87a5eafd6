/*
 * Declares the URL-building side of page encoding: full or relative URLs for a page with optional
 * event and parameters, a page's bare encoded form, and the response page those default to.
 */
package oracle.cabo.servlet.url;

import java.util.Dictionary;

import oracle.cabo.servlet.Page;

public interface PageEncoder extends oracle.cabo.share.url.URLEncoder
{
  String encodePageURL(Page page);
  String encodeEventURL(String eventID, Dictionary parameters);
  String encodePageAndEvent(boolean useFullURL, Page page,
                            String eventID, Dictionary parameters);
  String encodePageAndEvent(String baseURL, Page page,
                            String eventID, Dictionary parameters);
  String encodePage(Page page);
  String encodeResponsePage();
  void   setResponsePage(Page page);
}
