package oracle.cabo.servlet.url;

import java.io.IOException;
import java.util.Collections;
import java.util.Hashtable;

import oracle.cabo.servlet.AbstractPageBroker;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.TestServer;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.share.url.EncoderUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A page with a property and an event, encoded by each page encoder inside
 * a request and decoded back by the next request (J3, URL half).
 */
public class PageEncoderTest
{
  /** Renders the decoded page and event, then the URL of the next page and event. */
  public static class EchoBroker extends AbstractPageBroker
  {
    public EchoBroker()
    {
      PageRenderer echo = new PageRenderer()
      {
        public void renderPage(BajaContext context, Page page) throws IOException
        {
          // The event is decoded from the current request, so the first request, which carries
          // none, prints null for it.
          PageEvent event = context.getPageDecoder().decodeRequestedPageEvent();
          Page next = new Page("echo");
          // The property and parameter values hold a space, $, =, & and a non-ASCII letter, all
          // characters with a meaning in URL syntax, so an encoder that lost them would show
          // different values on the way back.
          next.setProperty("k", "a b$c=d");
          Hashtable params = new Hashtable();
          params.put("p", "x&y ü");
          context.getServletResponse().setContentType("text/plain; charset=UTF-8");
          // The encoded URL is passed through EncoderUtils.encodeURL with UTF-8 before printing,
          // and _roundTrip requests exactly that printed text.
          context.getServletResponse().getWriter().print(
            page.getName() + "|" + page.getProperty("k") + "|" +
            ((event == null) ? null : event.getName() + "|" + event.getParameter("p")) + "\n" +
            EncoderUtils.encodeURL(
              context.getPageEncoder().encodePageAndEvent(true, next, "go", params),
              "UTF-8", false));
        }
      };
      EventHandler stay = new EventHandler()
      {
        public EventResult handleEvent(BajaContext context, Page page, PageEvent event)
        {
          // Returning null leaves the echo page to render, so the event reaches the output only
          // through the decoder call in the renderer.
          return null;
        }
      };
      registerPageDescription("echo", echo, stay);
    }

    public void requestStarted(BajaContext context)
    {
      // Only servlet paths ending in .jsp get the JSP encoder, used for both encoding and
      // decoding, so its URLs keep the .jsp path with bajaPage in the query.
      if (context.getServletRequest().getServletPath().endsWith(".jsp"))
      {
        JspPageEncoder encoder = new JspPageEncoder(context, null);
        context.setPageEncoder(encoder);
        context.setPageDecoder(encoder);
      }
    }
  }

  @BeforeClass
  public static void start() throws Exception
  {
    _server = new TestServer(
      Collections.singletonMap("oracle.cabo.servlet.pageBroker", EchoBroker.class.getName()),
      "/app/*", "*.uix", "/page.jsp");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    _server.stop();
  }

  /**
   * The second body must show the decoded property, event name and parameter, then print the same
   * URL again, since the next page and event are built the same way on every request.
   */
  private static void _roundTrip(String first, String urlStart) throws Exception
  {
    String body = _server.get(first);
    assertTrue(body, body.startsWith("200\necho|null|"));
    String url = body.substring(body.lastIndexOf('\n') + 1);
    assertTrue(url, url.startsWith(urlStart));
    assertEquals("200\necho|a b$c=d|go|x&y ü\n" + url, _server.get(url));
  }

  @Test
  public void pathInfoEncoderRoundTrip() throws Exception
  {
    _roundTrip("/ctx/app/echo", "/ctx/app/echo$k=");
  }

  @Test
  public void extensionEncoderRoundTrip() throws Exception
  {
    _roundTrip("/ctx/echo.uix", "/ctx/echo.uix?bajaPage=");
  }

  @Test
  public void jspEncoderRoundTrip() throws Exception
  {
    _roundTrip("/ctx/page.jsp?bajaPage=echo", "/ctx/page.jsp?bajaPage=echo");
  }

  @Test
  public void multiValuedParametersAreJoined() throws Exception
  {
    // Built with a null first argument and /base/ as its base: the page name follows the base, and
    // each value of a multi-valued parameter becomes its own name=value pair.
    DefaultPageEncoder encoder = new DefaultPageEncoder(null, "/base/");
    Hashtable params = new Hashtable();
    params.put("a", new String[]{"1", "2"});
    assertEquals("/base/home?event=go&a=1&a=2",
                 encoder.encodePageAndEvent(true, new Page("home"), "go", params));
  }

  private static TestServer _server;
}
