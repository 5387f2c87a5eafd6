package oracle.cabo.servlet.event;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.EventObject;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.Page;
import oracle.cabo.share.data.ServletRequestParameters;
import oracle.cabo.share.url.EncoderUtils;

/**
 * Provides an event type that simplifies parameter processing by hiding
 * multi-select parameter complexity and internal parameters.
 */
public class PageEventImpl
  extends EventObject
  implements PageEvent
{
  /**
   * Creates an event associated with a user click.
   * @param source user page on which the event originated or null if no
   * associated page
   * @param params request containing parameter information
   * @param nameKey the request dictionary key under which this event's name
   * is known
   */
  public PageEventImpl(Page source, HttpServletRequest params, String nameKey)
  {
    // EventObject rejects a null source, so a page built with a null argument stands in when there
    // is no source page.
    super((source == null) ? new Page(null) : source);
    _params = ServletRequestParameters.createRequestDictionary(params);
    _nameKey = nameKey;
  }

  /**
   * Creates an event associated with a user click.
   * @param source user page on which the event originated or null if no
   * associated page
   * @param params request dictionary containing parameter information
   * @param nameKey the request dictionary key under which this event's name
   * is known
   */
  public PageEventImpl(Page source, Dictionary params, String nameKey)
  {
    super((source == null) ? new Page(null) : source);
    _params = ServletRequestParameters.createRequestDictionary(params);
    _nameKey = nameKey;
  }

  /**
   * Returns the event name.  If the event name is returned as a separate
   * parameter, that parameter won't be returned in the enumerator returned
   * by getParameterNames (thereby hiding the event name in internal
   * parameters).
   */
  public String getName()
  {
    String name = getParameter(_nameKey);
    // An empty name is treated the same as a missing one, so "name=" with no value means no event.
    if("".equals(name))
    {
      name = null;
    }
    return name;
  }

  /**
   * Returns the event parameter value with the specified name.
   */
  public String getParameter(String name)
  {
    Object value = _params.get(name);
    // For a multi-valued parameter only the first value is returned.
    if (value instanceof String[])
      return ((String[])value)[0];

    return (String)value;
  }

  /**
   * Returns multi-select event parameter values with the specified name.
   */
  public String[] getParameterValues(String name)
  {
    Object value = _params.get(name);
    // The stored array is cloned so callers cannot change it. A missing parameter yields a
    // one-element array holding null, not null.
    if (value instanceof String[])
      return ((String[])value).clone();

    return (new String[]{(String)value});
  }

  /**
   * Returns the event parameter names except for the name parameter.
   */
  public Enumeration getParameterNames()
  {
    // Each call returns a fresh enumeration over the keys, with the name key filtered out.
    return (new SkipEvent(_params.keys(), _nameKey));
  }

  /**
   * Serialize the query string
   */
  public String toQueryString()
  {
    StringBuffer sb = new StringBuffer(100);

    // The name key always comes first, even with an empty value when there is no name. For
    // example: "event=save&a=1&a=2". Names and values are escaped ('%', '+', '&', '#'), as
    // Page.getPropertyAsEvent reads them back URL-decoded.
    sb.append(_nameKey);
    sb.append('=');
    String name = getName();
    if (name != null)
      sb.append(EncoderUtils.encodeUIXQueryParameter(name));

    for (Enumeration e = getParameterNames(); e.hasMoreElements();)
    {
      String name2 = (String) e.nextElement();
      String[] values = getParameterValues(name2);
      // Every value of a multi-valued parameter becomes its own pair, so a={"1","2"} gives
      // "&a=1&a=2".
      for (int i = 0; i < values.length; i++)
      {
        sb.append("&");
        sb.append(EncoderUtils.encodeUIXQueryParameter(name2));
        sb.append("=");
        sb.append(EncoderUtils.encodeUIXQueryParameter(values[i]));
      }
    }

    return sb.toString();
  }

  /**
   * Convert to a string for debugging.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer("PageEvent[name=");
    sb.append(getName());
    for (Enumeration e = getParameterNames(); e.hasMoreElements();)
    {
      sb.append(',');
      String name = (String)e.nextElement();
      sb.append(name);
      sb.append('=');
      // Only the first value of a multi-valued parameter is shown.
      sb.append(getParameter(name));
    }

    sb.append(']');
    return (new String(sb));
  }

  private   Dictionary  _params;
  private   String      _nameKey;


  // Inner classes
  /////////////////////////////////////////////////////////////////////////////

  /**
   * Skip event parameters.
   */
  static private class SkipEvent
    implements Enumeration
  {
    // Constructors/Operations
    ///////////////////////////////////////////////////////////////////////////

    public SkipEvent(Enumeration en, String eventName)
    {
      _base = en;
      _omit = eventName;
      // Primes _next so that hasMoreElements is correct before the first nextElement call.
      _advance();
    }

    public boolean hasMoreElements()
    {
      // A null _next marks the end, so the enumeration also stops at the first null key.
      return (_next != null);
    }

    public Object nextElement()
    {
      Object x = _next;
      _advance();
      return x;
    }

    private void _advance()
    {
      // Skips every key equal to _omit; _omit must be non-null.
      do
      {
        if (!_base.hasMoreElements())
        {
          _next = null;
          break;
        }
        _next = _base.nextElement();
      } while (_omit.equals(_next));
    }

    // Members
    ///////////////////////////////////////////////////////////////////////////

    private Object        _next;
    private Enumeration   _base;
    private String        _omit;
  }
}
