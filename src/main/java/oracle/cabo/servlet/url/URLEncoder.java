/*
 * Static helper that writes a page's state reference and properties as "$key=value" segments for
 * the page encoders. It escapes "$" and "=" with a "$" and turns the URL delimiters "%", "?", "#"
 * and "&" into percent codes. It returns null when nothing would be written.
 */
package oracle.cabo.servlet.url;

import java.util.Dictionary;
import java.util.Enumeration;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.state.State;
import oracle.cabo.servlet.state.StateManager;

class URLEncoder
{
  /**
   * Instances of this class can't be constructed
   */
  private URLEncoder()
  {
  }

  public static String encodePageProperties(BajaContext context, Page page)
  {
    Dictionary properties = page.getProperties();
    
    State state = page.getState();
    
    // An expired state is treated as absent.
    if((state != null) && (state.isExpired()))
    {
      state = null;
    }

    if ((properties == null) && (state == null))
    {
      return null;
    }

    StringBuffer buffer = new StringBuffer();
    
    Enumeration keys = null;
    String key = null;
    
    if((state != null) && (context != null))
    {
      StateManager manager = context.getStateManager(false);

      if(manager != null)
      {
        // A state from another StateManager is logged and skipped, and an expired manager writes
        // no state segment either.
        if(manager != state.getManager())
        {
          context.getErrorLog().logMessage(
            "State set on " + page + " was not created by the context's "
            + "StateManager, and cannot be encoded");
        }
        else if(!manager.isExpired())
        {
          // The state segment comes before all properties and uses STATE_PAGE_KEY, the key
          // DefaultPageEncoder.decodePage turns back into a State.
          buffer.append('$');
          buffer.append(STATE_PAGE_KEY);
          buffer.append('=');
          buffer.append(state.getID());
        }
      }
    }
    
    if (properties != null)
    {
      keys = properties.keys();

      if (keys != null)
      {
        while (keys.hasMoreElements())
        {
          key = (String) keys.nextElement();

          buffer.append('$');

          // Keys and values are escaped so they survive inside the page name
          _appendCaboEncodedForm(buffer, key);
          buffer.append('=');
          // Property values must be Strings; any other type fails this cast.
          _appendCaboEncodedForm(buffer, (String) properties.get(key));
        }
      }
    }

    // The buffer is empty when the state was skipped and there were no properties to write.
    if (buffer.length() == 0)
    {
      return null;
    }
    else
    {
      return new String(buffer);
    }
  }

 
  private static void _appendCaboEncodedForm(StringBuffer buffer, String str)
  {
    buffer.ensureCapacity(buffer.length() + str.length());
    for (int i = 0; i < str.length(); i++)
    {
      char c = str.charAt(i);
      // "$" and "=" are escaped with a "$"; URL delimiters are percent-encoded
      if (c == '$' || c == '=')
      {
        buffer.append('$');
        buffer.append(c);
      }
      else
      if (c == '%' || c == '?' || c == '#' || c == '&')
      {
        // E.g. "&" is 0x26, so the high nibble 2 and low nibble 6 give "%26".
        buffer.append('%');
        buffer.append(_toHex((c >> 4) & 0xF));
        buffer.append(_toHex(c & 0xF));
      }
      else
      {
        buffer.append(c);
      }
    }
  }

  /**
   * Maps 0–9 to "0"–"9" and 10–15 to "A"–"F".
   */
  private static char _toHex(int i)
  {
    if (i < 10)
    {
      return (char) ('0' + i);
    }
    else
    {
      return (char) ('A' + (i - 10));
    }
  }

  public static final String STATE_PAGE_KEY = "bjSt";
  private static final int _CASE_DIFF = ('a' - 'A');
}
