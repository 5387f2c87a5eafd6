package oracle.cabo.servlet.ui.data;

import javax.servlet.ServletContext;

import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

/**
 * A DataObject that exposes the attributes of a ServletContext
 * as a DataObject.
 * When selecting a value, the Object passed must be a
 * String.
 * Selection will do a <TT>getAttribute()</TT> on the context.
 */

public class ServletContextDataObject implements DataObject
{
  /**
   * Create a data object for the specified servlet context.  If the
   * context is <TT>null</TT>, there will be a NullPointerException
   * when <TT>selectValue()</TT> is eventually called.
   */
  public ServletContextDataObject(ServletContext context)
  {
    // The context is not checked here; a null one fails only when a value is selected.
    _servletContext = context;
  }


  public Object selectValue(RenderingContext rc, Object path)
  {
    // We only work if the Object is a String.

    Object value = null;
    // Any path that is not a String yields null without touching the servlet context.
    if (path instanceof String)
    {
      String att = (String) path;
      value = _servletContext.getAttribute(att);
    }
    // A missing attribute and a stored null look the same to the caller. Either one is logged only
    // at verbosity 3.
    if (value ==null)
    {
      ErrorLog errorLog = rc.getErrorLog();
      if (errorLog.matchesVerbosity(3))
        errorLog.log("Could not find attribute " + path + " on ServletContext", null,
                     3);
    }
    
    return value;
  }

  // PRIVATE FIELDS

  private ServletContext _servletContext;
}
