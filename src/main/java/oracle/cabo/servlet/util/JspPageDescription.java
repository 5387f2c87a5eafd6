package oracle.cabo.servlet.util;

import javax.servlet.ServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.share.util.NamespaceMap;

/**
 * Page description whose renderer forwards the request to a JSP named at construction.
 */
public class JspPageDescription implements PageDescription
{
  /**
   * Name of the ServletRequest attribute used to store the
   * BajaContext for jsp:forward
   */
  public static final String BAJA_CONTEXT_ATTRIBUTE =
    "oracle.cabo.servlet.BajaContext";

  /**
   * Returns the BajaContext stored on the request, or null if
   * none was stored.
   */
  public static BajaContext getBajaContext(ServletRequest request)
  {
    return (BajaContext) request.getAttribute(BAJA_CONTEXT_ATTRIBUTE);
  }

  /**
   * Stores the context so the forwarded JSP can fetch it with getBajaContext.
   */
  public static void setBajaContext(ServletRequest request, BajaContext bcx)
  {
    request.setAttribute(BAJA_CONTEXT_ATTRIBUTE, bcx);
  }

  private String _pageName;
  private String _jspName;
  private EventHandler _eventHandler;
  private NamespaceMap _properties;

  public
  JspPageDescription(
    String pageName,
    String jspName,
    EventHandler eventHandler
    )
  {
    _pageName = pageName;
    _jspName = jspName;
    _eventHandler = eventHandler;
  }


  /**
   * Returns renderer for the page.
   * @param context context in which to render the page.
   */
  public PageRenderer getPageRenderer(
    BajaContext context
    )
  {
    // Without a PageContext service, forward through the servlet request
    if (context.getService(pageContextClass == null
                             ? (pageContextClass =
                                  classForName("javax.servlet.jsp.PageContext"))
                             : pageContextClass,
                           null) == null)
    {
      // No PageContext service is available from the context, so forward through the servlet
      // request. The PageContext Class is looked up once and cached; concurrent first calls store
      // the same Class.
      return (new ForwardingPageRenderer(_jspName));
    }

    // A PageContext service exists, so use the JSP-aware forwarding renderer.
    return (new JspForwardingPageRenderer(_jspName));
  }

  /**
   * Returns the event handler for the page.
   * @param context context of the page.
   * @return the event handler for the page or null if no handler is defined.
   */
  public EventHandler getEventHandler(
    BajaContext context
    )
  {
    return _eventHandler;
  }

  /**
   * Gets a property of this page description.
   * @param namespace a namespace defining the property to get.
   *  Null values indicate no namespace.
   * @param name a name defining the property to get.
   * @return the property value or null if not found.
   */
  public synchronized Object getProperty(
    String namespace,
    Object name
    )
  {
    // No property has been set yet.
    if (_properties == null) return null;
    return _properties.get(namespace, name);
  }

  /**
   * Sets a property of this page description.
   * @param namespace a namespace defining the property to set.
   *  Null values indicate no namespace.
   * @param name a name defining the property to set.
   * @param value the property value.
   */
  public synchronized void setProperty(
    String namespace,
    Object name,
    Object value
    )
  {
    // The map is created on the first set; both accessors synchronize on this instance.
    if (_properties == null) _properties = new NamespaceMap(37);
    _properties.put(namespace, name, value);
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError so callers need not declare a checked
   * exception.
   */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  static private Class pageContextClass;
}
