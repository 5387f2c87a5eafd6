package oracle.cabo.servlet.ui.data;

import javax.servlet.http.HttpSession;

import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

/**
 * A DataObject that exposes the attributes stored on an HttpSession.
 * When selecting a value, the Object passed must be a String.
 * Selection will do a <TT>getValue()</TT> on the session.
 */

public class HttpSessionDataObject implements DataObject
{
  /**
   * Create a data object for the specified session.  If the
   * session is <TT>null</TT>, there will be a
   * NullPointerException when
   * <TT>selectValue()</TT> is eventually called.
   */
  public HttpSessionDataObject(HttpSession session)
  {
    // The session is not checked here; a null one fails only when a value is selected.
    _httpSession = session;
  }


  public Object selectValue(RenderingContext rc, Object path)
  {
    // We only work if the Object is a String.
    Object value = null;
    // Any path that is not a String yields null without touching the session.
    if (path instanceof String)
    {
      String key = (String) path;
      value = _httpSession.getValue(key);
    }
    
    // A missing key and a stored null look the same to the caller. Either one is logged only at
    // verbosity 3.
    if (value ==null)
    {
      ErrorLog errorLog = rc.getErrorLog();
      if (errorLog.matchesVerbosity(3))
        errorLog.log("Could not find value " + path + " on HttpSession", null,
                     3);
    }

    return value;
  }

  // PRIVATE FIELDS

  private HttpSession _httpSession;
}
