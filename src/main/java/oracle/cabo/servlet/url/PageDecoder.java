package oracle.cabo.servlet.url;

import java.util.Dictionary;

import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEvent;

/**
 * Reads pages and events back from requests and URLs.
 * @see PageEncoder
 */
public interface PageDecoder
{
  /**
   * Returns the page the request names, or null.
   */
  public Page decodeRequestedPage();

  /**
   * Returns the event the request carries, or null.
   */
  public PageEvent decodeRequestedPageEvent();

  /**
   * Returns the event held in a dictionary of parameters, or null.
   * @param parameters parameter names to String or String[] values
   */
  public PageEvent decodePageEvent(Dictionary parameters);

  /**
   * Returns the page an encoded page name names, or null.
   * @see PageEncoder#encodePage
   */
  public Page decodePage(String encodedPage);

  /**
   * Returns the character encoding used to decode request parameters,
   * or null if they need no decoding.
   */
  public String getRequestCharacterEncoding();
}
