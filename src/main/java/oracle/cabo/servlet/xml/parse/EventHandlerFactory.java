package oracle.cabo.servlet.xml.parse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.ServletConstants;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.util.RedirectUtils;
import oracle.cabo.servlet.xml.BajaParseContext;
import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseErrorUtils;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;

import org.xml.sax.Attributes;

/**
 * Parses the event handlers of the controller namespace
 * (<code>http://xmlns.oracle.com/uix/controller</code>), the children of
 * a page's <code>&lt;event&gt;</code> elements:
 * <ul>
 * <li><code>&lt;go name="page" redirect="true|false"/&gt;</code> shows
 *   the named page next; a name is relative to the page being parsed
 *   ("x" from "a/b" is "a/x", "/x" is "x").  With
 *   <code>redirect="true"</code> the browser is redirected to the page.
 * <li><code>&lt;instance javaClass="..."/&gt;</code> creates one
 *   instance of an EventHandler class (which needs a public no-argument
 *   constructor) and hands the events to it.
 * <li><code>&lt;method javaClass="..." method="..."/&gt;</code> calls a
 *   public static method of a class with the arguments of
 *   EventHandler.handleEvent:
 *   <code>EventResult m(BajaContext, Page, PageEvent)</code>.
 * <li><code>&lt;null/&gt;</code> does nothing: the same page is shown.
 * </ul>
 */
public class EventHandlerFactory implements ParserFactory
{
  public EventHandlerFactory()
  {
  }

  /**
   * Registers this factory for EventHandlers in the controller namespace.
   */
  public void registerSelf(ParserManager manager)
  {
    manager.registerFactory(EventHandler.class,
                            ServletConstants.BAJA_NAMESPACE,
                            this);
  }

  public NodeParser getParser(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    if (ServletConstants.GO_NAME.equals(localName))
      return new GoParser();
    if (ServletConstants.INSTANCE_NAME.equals(localName))
      return new InstanceParser();
    if (ServletConstants.METHOD_NAME.equals(localName))
      return new MethodParser();
    if (ServletConstants.NULL_NAME.equals(localName))
      return new NullParser();

    return null;
  }

  /**
   * Returns the handler that does nothing.
   */
  static EventHandler __getNullHandler()
  {
    return _NULL_HANDLER;
  }

  /**
   * Resolves a page name against the page being parsed, if the context
   * knows it.
   * @return the page, or null (with an error logged) if the name is
   *   not a page name
   */
  static Page __createPage(ParseContext context, String name)
  {
    Page basePage = (context instanceof BajaParseContext)
                      ? ((BajaParseContext) context).getPage() : null;
    try
    {
      if (basePage == null)
        return new Page(name);

      return new Page(basePage, name);
    }
    catch (IllegalArgumentException e)
    {
      ParseErrorUtils.log(context, e.getMessage(), name, 0);
      return null;
    }
  }

  // <go name="..." redirect="..."/>
  private static class GoParser extends LeafNodeParser
  {
    protected Object getNodeValue(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      String name = getRequiredAttribute(context, attrs, _NAME_ATTR);
      if (name == null)
        return null;

      Page page = __createPage(context, name);
      if (page == null)
        return null;

      boolean redirect = "true".equalsIgnoreCase(attrs.getValue(_REDIRECT_ATTR));
      return new GoEventHandler(page.getName(), redirect);
    }
  }

  // <instance javaClass="..."/>
  private static class InstanceParser extends LeafNodeParser
  {
    protected Object getNodeValue(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      String className = getRequiredAttribute(context, attrs,
                                              ServletConstants.JAVA_CLASS_NAME);
      if (className == null)
        return null;

      try
      {
        Object instance = ClassLoaderUtils.loadClass(className).
                            getConstructor().newInstance();
        if (instance instanceof EventHandler)
          return instance;

        ParseErrorUtils.log(context, "Not an EventHandler", className, 0);
      }
      catch (Exception e)
      {
        logError(context, "Could not create the EventHandler " + className, e);
      }

      return null;
    }
  }

  // <method javaClass="..." method="..."/>
  private static class MethodParser extends LeafNodeParser
  {
    protected Object getNodeValue(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      String className = getRequiredAttribute(context, attrs,
                                              ServletConstants.JAVA_CLASS_NAME);
      String methodName = getRequiredAttribute(context, attrs,
                                               ServletConstants.METHOD_NAME);
      if ((className == null) || (methodName == null))
        return null;

      Method method;
      try
      {
        method = ClassLoaderUtils.loadClass(className).getMethod(methodName,
                                                                 _METHOD_PARAMETERS);
      }
      catch (Exception e)
      {
        logError(context, "Could not find the method " + className + "." +
                 methodName + "(BajaContext, Page, PageEvent)", e);
        return null;
      }

      if (!Modifier.isStatic(method.getModifiers()) ||
          !EventResult.class.isAssignableFrom(method.getReturnType()))
      {
        ParseErrorUtils.log(context,
                            "The method must be static and return an EventResult",
                            className + "." + methodName,
                            0);
        return null;
      }

      return new MethodEventHandler(method);
    }
  }

  // <null/>
  private static class NullParser extends LeafNodeParser
  {
    protected Object getNodeValue(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      return _NULL_HANDLER;
    }
  }

  // Shows a page next, or redirects to it
  private static class GoEventHandler implements EventHandler
  {
    public GoEventHandler(String pageName, boolean redirect)
    {
      _pageName = pageName;
      _redirect = redirect;
    }

    public EventResult handleEvent(BajaContext context, Page page, PageEvent event)
    {
      // A new Page for every request, since pages can be changed
      Page next = new Page(_pageName);
      if (_redirect)
        next = RedirectUtils.getRedirectPage(context, next);

      return new EventResult(next);
    }

    private final String  _pageName;
    private final boolean _redirect;
  }

  // Calls a static method
  private static class MethodEventHandler implements EventHandler
  {
    public MethodEventHandler(Method method)
    {
      _method = method;
    }

    public EventResult handleEvent(BajaContext context, Page page, PageEvent event)
      throws Throwable
    {
      try
      {
        return (EventResult) _method.invoke(null, new Object[]{context, page, event});
      }
      catch (InvocationTargetException e)
      {
        // What the method threw
        throw e.getTargetException();
      }
    }

    private final Method _method;
  }

  // Does nothing
  private static class NullEventHandler implements EventHandler
  {
    public EventResult handleEvent(BajaContext context, Page page, PageEvent event)
    {
      return null;
    }
  }

  private static final EventHandler _NULL_HANDLER = new NullEventHandler();

  private static final Class[] _METHOD_PARAMETERS =
    new Class[]{BajaContext.class, Page.class, PageEvent.class};

  private static final String _NAME_ATTR     = "name";
  private static final String _REDIRECT_ATTR = "redirect";
}
