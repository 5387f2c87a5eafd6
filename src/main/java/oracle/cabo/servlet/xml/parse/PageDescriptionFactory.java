/*
 * Turns a controller-namespace <page> element into a DefaultUINodePageDescription. PageParser
 * makes the description in startElement, before any child arrives, then uses the _section field to
 * track which of <content>, <head> or <handlers> it is inside. It fills the description from the
 * UINodes and Event objects its children complete into. Each <event> goes to an EventParser, which
 * merges the event's handlers into one EventHandler. endElement adds the collected head nodes and
 * returns the description.
 */
package oracle.cabo.servlet.xml.parse;

import java.util.ArrayList;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.ServletConstants;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.DefaultUINodePageDescription;
import oracle.cabo.servlet.ui.UINodePageDescription;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseErrorUtils;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.UINode;

import org.xml.sax.Attributes;

/**
 * Parses the <code>&lt;page&gt;</code> element of the controller
 * namespace (<code>http://xmlns.oracle.com/uix/controller</code>) into a
 * DefaultUINodePageDescription:
 * <pre>
 * &lt;page xmlns="http://xmlns.oracle.com/uix/controller"
 *       javaClass="(optional) a DefaultUINodePageDescription subclass"&gt;
 *   &lt;head&gt; nodes of the HTML head &lt;/head&gt;
 *   &lt;content&gt; the root node of the page &lt;/content&gt;
 *   &lt;handlers&gt;
 *     &lt;event name="..." source="(optional)"&gt;
 *       event handlers, e.g. &lt;go name="next"/&gt;
 *     &lt;/event&gt;
 *   &lt;/handlers&gt;
 * &lt;/page&gt;
 * </pre>
 * The handlers of an event (see EventHandlerFactory; other namespaces
 * may register EventHandler parsers too) run in order, and the last
 * result that is not null is the event's result.  An event with no
 * handler is handled by doing nothing.  With <code>source</code>, the
 * event is handled so only when the request's "source" parameter has
 * that value.
 */
public class PageDescriptionFactory implements ParserFactory
{
  public PageDescriptionFactory()
  {
  }

  /**
   * Registers this factory for page descriptions in the controller
   * namespace.
   */
  public void registerSelf(ParserManager manager)
  {
    manager.registerFactory(UINodePageDescription.class,
                            ServletConstants.BAJA_NAMESPACE,
                            this);
  }

  public NodeParser getParser(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    if (ServletConstants.PAGE_NAME.equals(localName))
      return new PageParser();

    return null;
  }

  // <page>
  private static class PageParser extends BaseNodeParser
  {
    public void startElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      // javaClass is optional; when the class can't be loaded, isn't a
      // DefaultUINodePageDescription or can't be built, an error is logged and the default
      // description is used instead.
      String className = attrs.getValue(ServletConstants.JAVA_CLASS_NAME);
      if (className != null)
      {
        try
        {
          Class descriptionClass = ClassLoaderUtils.loadClass(className);
          if (DefaultUINodePageDescription.class.isAssignableFrom(descriptionClass))
          {
            // getConstructor() finds only a public no-argument constructor; if there is none, the
            // exception is caught and logged below.
            _description = (DefaultUINodePageDescription)
              descriptionClass.getConstructor().newInstance();
          }
          else
          {
            ParseErrorUtils.log(context,
                                "Not a DefaultUINodePageDescription",
                                className,
                                0);
          }
        }
        catch (Exception e)
        {
          logError(context, "Could not create the page description " +
                   className, e);
        }
      }

      // Covers both the absent attribute and every failure above, so _description is never null by
      // the time children are added.
      if (_description == null)
        _description = new DefaultUINodePageDescription();
    }

    public NodeParser startChildElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      // Section and event names count only in the controller namespace, so a <content> element in
      // any other namespace is not treated as a section.
      boolean inBaja = ServletConstants.BAJA_NAMESPACE.equals(namespaceURI);

      // A child of <page>
      if (_section == null)
      {
        // Returning this makes PageParser also parse the section element, so the section's own
        // children come back here with _section set.
        if (inBaja &&
            (ServletConstants.CONTENT_NAME.equals(localName) ||
             ServletConstants.HEAD_NAME.equals(localName) ||
             ServletConstants.HANDLERS_NAME.equals(localName)))
        {
          _section = localName;
          return this;
        }

        return null;
      }

      // A child of <handlers>
      if (ServletConstants.HANDLERS_NAME.equals(_section))
      {
        if (inBaja && ServletConstants.EVENT_NAME.equals(localName))
          return new EventParser();

        return null;
      }

      // A child of <content> or <head>
      return context.getParser(UINode.class, namespaceURI, localName);
    }

    public void endChildElement(
      ParseContext context,
      String       namespaceURI,
      String       localName)
    {
      // After this, startChildElement treats the next element as a direct child of <page> and
      // matches it against the section names again.
      _section = null;
    }

    public void addCompletedChild(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Object       child)
    {
      // The current section decides what a completed child is for; children of any other type are
      // dropped without a message.
      if (ServletConstants.CONTENT_NAME.equals(_section))
      {
        if (child instanceof UINode)
        {
          // Only the first UINode in <content> becomes the root; each later one just logs a
          // warning.
          if (_description.getRootUINode() != null)
            logWarning(context, "<content> takes one node; the others are ignored");
          else
            _description.setRootUINode((UINode) child);
        }
      }
      else if (ServletConstants.HEAD_NAME.equals(_section))
      {
        // Head nodes are kept in document order and become an array only in endElement.
        if (child instanceof UINode)
          _head.add(child);
      }
      else if (child instanceof Event)
      {
        // An event with a source is registered under both source and name; without one it is
        // registered by name alone.
        Event event = (Event) child;
        if (event.source == null)
          _description.registerEventHandler(event.name, event.handler);
        else
          _description.registerEventHandler(event.source, event.name, event.handler);
      }
    }

    public Object endElement(
      ParseContext context,
      String       namespaceURI,
      String       localName)
    {
      // The head is set only when at least one node was parsed, so an empty or missing <head>
      // leaves the description's head unchanged.
      if (!_head.isEmpty())
      {
        UINode[] head = new UINode[_head.size()];
        _head.toArray(head);
        _description.setHTMLHeadUINodes(head);
      }

      return _description;
    }

    private DefaultUINodePageDescription _description;
    // The child of <page> being parsed: "content", "head", "handlers" or null
    private String                       _section;
    private ArrayList                    _head = new ArrayList();
  }

  // <event name="..." source="...">, parsed into an Event
  private static class EventParser extends BaseNodeParser
  {
    public void startElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      // A missing name logs an error, and endElement then returns null, so PageParser drops the
      // event because it is not an Event.
      _name = getRequiredAttribute(context, attrs, _NAME_ATTR);
      _source = attrs.getValue(_SOURCE_ATTR);
    }

    public NodeParser startChildElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      // Each handler element is parsed by whichever EventHandler factory is registered for its
      // namespace, so handlers are not limited to EventHandlerFactory's.
      return context.getParser(EventHandler.class, namespaceURI, localName);
    }

    public void addCompletedChild(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Object       child)
    {
      // Children that came back as something other than an EventHandler, such as a failed parse,
      // are skipped.
      if (child instanceof EventHandler)
        _handlers.add(child);
    }

    public Object endElement(
      ParseContext context,
      String       namespaceURI,
      String       localName)
    {
      if (_name == null)
        return null;

      EventHandler handler;
      int count = _handlers.size();
      // With no handlers the shared null handler is used, which returns null so the same page is
      // shown; one handler is used as it is; two or more are wrapped. For example, <go
      // name="a"/><null/> becomes a SequenceEventHandler whose result is go's, because null's
      // result is null.
      if (count == 0)
        handler = EventHandlerFactory.__getNullHandler();
      else if (count == 1)
        handler = (EventHandler) _handlers.get(0);
      else
      {
        EventHandler[] handlers = new EventHandler[count];
        _handlers.toArray(handlers);
        handler = new SequenceEventHandler(handlers);
      }

      return new Event(_name, _source, handler);
    }

    private String    _name;
    private String    _source;
    private ArrayList _handlers = new ArrayList();
  }

  // A parsed <event>
  private static class Event
  {
    public Event(String name, String source, EventHandler handler)
    {
      this.name = name;
      this.source = source;
      this.handler = handler;
    }

    public final String       name;
    public final String       source;
    public final EventHandler handler;
  }

  // Runs handlers in order; the last result that is not null wins
  private static class SequenceEventHandler implements EventHandler
  {
    public SequenceEventHandler(EventHandler[] handlers)
    {
      _handlers = handlers;
    }

    public EventResult handleEvent(BajaContext context, Page page, PageEvent event)
      throws Throwable
    {
      // With handler results r1, null and r3, result ends as r3; if every handler returns null,
      // the sequence returns null.
      EventResult result = null;
      for (int i = 0; i < _handlers.length; i++)
      {
        // A throwable from any handler ends the loop, so the handlers after it do not run.
        EventResult handlerResult = _handlers[i].handleEvent(context, page, event);
        if (handlerResult != null)
          result = handlerResult;
      }

      return result;
    }

    private final EventHandler[] _handlers;
  }

  private static final String _NAME_ATTR   = "name";
  private static final String _SOURCE_ATTR = "source";
}
