package oracle.cabo.servlet.ui.data;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.ServletConstants;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.ui.UIEventResult;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * The DataProvider of a controller request.  It gives first the data of
 * the request's UIEventResult, if its event handler returned one, and
 * then, in the controller namespace
 * (<code>http://xmlns.oracle.com/uix/controller</code>):
 * <ul>
 * <li><code>request</code>: the attributes of the ServletRequest
 * <li><code>session</code>: the attributes of the HttpSession, if there
 *   is one (no session is created)
 * <li><code>servletContext</code>: the attributes of the ServletContext
 * </ul>
 * so that, e.g., <code>ui:text="user@ctrl:session"</code> shows the
 * session attribute "user".
 */
public class BajaDataProvider implements DataProvider
{
  public BajaDataProvider(BajaContext context)
  {
    if (context == null)
      throw new NullPointerException();

    _context = context;
  }

  public DataObject getDataObject(
    RenderingContext context,
    String           namespace,
    String           name)
  {
    DataProvider resultProvider = _getResultProvider();
    if (resultProvider != null)
    {
      DataObject data = resultProvider.getDataObject(context, namespace, name);
      if (data != null)
        return data;
    }

    if (!ServletConstants.BAJA_NAMESPACE.equals(namespace))
      return null;

    if (_REQUEST_NAME.equals(name))
      return new ServletRequestDataObject(_context.getServletRequest());

    if (_SESSION_NAME.equals(name))
    {
      HttpSession session = _context.getServletRequest().getSession(false);
      return (session == null) ? null : new HttpSessionDataObject(session);
    }

    if (_SERVLET_CONTEXT_NAME.equals(name))
    {
      ServletContext servletContext =
        (ServletContext) _context.getService(ServletContext.class, null);
      return (servletContext == null)
               ? null : new ServletContextDataObject(servletContext);
    }

    return null;
  }

  public void init(RenderingContext context)
  {
    DataProvider resultProvider = _getResultProvider();
    if (resultProvider != null)
      resultProvider.init(context);
  }

  public void cleanup(RenderingContext context)
  {
    DataProvider resultProvider = _getResultProvider();
    if (resultProvider != null)
      resultProvider.cleanup(context);
  }

  // The DataProvider of the request's UIEventResult, or null
  private DataProvider _getResultProvider()
  {
    EventResult result = EventResult.getEventResult(_context);
    if (result instanceof UIEventResult)
      return ((UIEventResult) result).getDataProvider();

    return null;
  }

  // Names of the data objects in the controller namespace
  private static final String _REQUEST_NAME         = "request";
  private static final String _SESSION_NAME         = "session";
  private static final String _SERVLET_CONTEXT_NAME = "servletContext";

  private final BajaContext _context;
}
