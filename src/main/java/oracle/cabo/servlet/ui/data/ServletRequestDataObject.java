package oracle.cabo.servlet.ui.data;

import javax.servlet.ServletRequest;

import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

/**
 * A DataObject that exposes the attributes stored on an
 * ServletRequest.
 * When selecting a value, the Object passed must be a String.
 * Selection will do a <TT>getAttribute()</TT> on the request.
 */

public class ServletRequestDataObject implements DataObject
{
  /**
   * Create a data object for the specified request.  If the
   * request is <TT>null</TT>, there will be a
   * NullPointerException when <TT>selectValue()</TT> is eventually
   * called.
   */
  public ServletRequestDataObject(ServletRequest request)
  {
    // The request is not checked here; a null one fails only when a value is selected.
    _servletRequest = request;
  }


  public Object selectValue(RenderingContext rc, Object path)
  {
    // We only work if the Object is a String.

    Object value = null;
    // Any path that is not a String yields null without touching the request.
    if (path instanceof String)
    {
      String key = (String) path;
      value = _servletRequest.getAttribute(key);
    }

    // A missing attribute and a stored null look the same to the caller. Either one is logged only
    // at verbosity 3.
    if (value==null)
    {
      ErrorLog errorLog = rc.getErrorLog();
      if (errorLog.matchesVerbosity(3))
        errorLog.log("Could not find attribute " + path + " on ServletRequest", null,
                     3);
    }

    return value;
  }

  // PRIVATE FIELDS

  private ServletRequest _servletRequest;
}
