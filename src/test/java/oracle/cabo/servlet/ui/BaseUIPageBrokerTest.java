package oracle.cabo.servlet.ui;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.TestServer;
import oracle.cabo.servlet.event.BasePageFlowEngine;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.event.PageEventImpl;
import oracle.cabo.servlet.state.State;
import oracle.cabo.servlet.util.FileDownloadRenderer;
import oracle.cabo.servlet.util.JspPageDescription;
import oracle.cabo.servlet.util.RedirectUtils;
import oracle.cabo.share.util.MultipartFormItem;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.include.ServletIncludeBean;
import oracle.cabo.ui.beans.include.UrlIncludeBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.data.BoundValue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Pages registered in Java on a BaseUIPageBroker subclass, served by
 * BajaServlet: event dispatch, forwards, redirects, JSPs, downloads,
 * uploads, state, includes and partial rendering (J3, J4, J20, J24).
 */
public class BaseUIPageBrokerTest
{
  /**
   * Holds a zero byte and 0xFF, so a download that passed them through text decoding would not
   * return them intact; they are the content of both the temporary PDF and the stream download,
   * and their count is the declared length.
   */
  private static final byte[] BYTES = { 0, 1, (byte)0xFF, 'x' };

  public static class Broker extends BaseUIPageBroker
  {
    public Broker()
    {
      // an HTML page whose "press" events are told apart by their source
      DefaultUINodePageDescription home =
        new DefaultUINodePageDescription(new StyledTextBean("Home page", null));
      // Source a returns the echo page directly as the result, so it is rendered in the same
      // response; the test sees a 200 with who set to a.
      home.registerEventHandler("a", "press", new EventHandler()
      {
        public EventResult handleEvent(BajaContext context, Page page, PageEvent event)
        {
          return new EventResult(_echoPage("a"));
        }
      });
      home.registerEventHandler("b", "press", new EventHandler()
      {
        public EventResult handleEvent(BajaContext context, Page page, PageEvent event)
        {
          // Source b wraps the echo page in a redirect page, so the client receives a 302 whose
          // Location is the encoded URL of the echo page, ending /ctx/app/echo$who=b.
          return new EventResult(RedirectUtils.getRedirectPage(context, _echoPage("b")));
        }
      });
      home.registerEventHandler("f", "press", new EventHandler()
      {
        public EventResult handleEvent(BajaContext context, Page page, PageEvent event)
        {
          // Source f builds a forward carrying a show event whose v parameter has two values, one
          // full of URL-special characters and one non-ASCII, so the test can see that both arrive
          // unchanged.
          Hashtable params = new Hashtable();
          params.put("event", "show");
          params.put("v", new String[] { "x&y=z+1 %41#", "\u00fc" });
          // The result page is home, but setForwardRequest attaches the echo page and the new
          // event to it, and the test expects echo output with both v values, so the forwarded
          // page is what gets rendered.
          Page result = new Page("home");
          BasePageFlowEngine.setForwardRequest(context, result, _echoPage("f"),
                                               new PageEventImpl(null, params, "event"));
          return new EventResult(result);
        }
      });
      registerPageDescription("home", home);

      // prints its "who" property and the values of the event's "v"
      EventHandler keep = new EventHandler()
      {
        public EventResult handleEvent(BajaContext context, Page page, PageEvent event)
        {
          // The event is null when the echo page is reached without an event of its own. The v
          // values are stored on the context under the test namespace for the renderer to read
          // back, and returning null lets the echo page itself render, which the upload test
          // relies on.
          if (event != null)
            context.setProperty("test", "v",
                                String.join(",", event.getParameterValues("v")));
          return null;
        }
      };
      PageRenderer echo = new PageRenderer()
      {
        public void renderPage(BajaContext context, Page page) throws IOException
        {
          // Prints name|who|v, where a missing value shows as null, as in echo|a|null when home
          // returns this page without an event for it.
          _print(context, page.getName() + "|" + page.getProperty("who") + "|" +
                          context.getProperty("test", "v"));
        }
      };
      // keep is registered without an event name or source, and the upload test's up event reaches
      // it.
      registerPageDescription("echo", echo, keep);

      registerPageDescription("jsp", new JspPageDescription("jsp", "/show.jsp", null));

      PageRenderer download = new PageRenderer()
      {
        public void renderPage(BajaContext context, Page page) throws IOException,
                                                                 javax.servlet.ServletException
        {
          // kind selects the source: file sends the temporary PDF under its own name, reader sends
          // a character stream, missing passes a null stream (which the test expects to answer
          // with 404), and any other value sends BYTES with a declared length.
          String kind = page.getProperty("kind");
          FileDownloadRenderer renderer;
          if ("file".equals(kind))
            renderer = new FileDownloadRenderer(_file, "application/pdf");
          else if ("reader".equals(kind))
            renderer = new FileDownloadRenderer("r.txt", new StringReader("text \u00fc"),
                                                "text/plain; charset=UTF-8");
          else
            renderer = new FileDownloadRenderer(
              "s.bin", "missing".equals(kind) ? null : new ByteArrayInputStream(BYTES),
              "application/octet-stream", BYTES.length);
          // The renderer is built per request from the page's property, then given the same
          // context and page so that it writes the headers and body.
          renderer.renderPage(context, page);
        }
      };
      registerPageDescription("download", download, null);

      // a page that keeps a State in the session and finds it again
      PageRenderer state = new PageRenderer()
      {
        public void renderPage(BajaContext context, Page page) throws IOException
        {
          // If the requested page carries a State, its id is printed; otherwise a new State is
          // made and the encoded URL of a page carrying it is printed for the client to request
          // next.
          State found = page.getState();
          if (found != null)
          {
            _print(context, "found " + found.getID());
            return;
          }
          Page next = new Page("state");
          // Passing true asks for a state manager even without an existing session; the test reads
          // a session cookie from this response and sends it back with the second request.
          next.setState(context.getStateManager(true).createState());
          _print(context, context.getPageEncoder().encodePageURL(next));
        }
      };
      registerPageDescription("state", state, null);

      // a page with a static and a JSP servletInclude and a urlInclude
      StackLayoutBean includes = new StackLayoutBean();
      // Both servlet includes are paths under the web root: a static file, and a JSP compiled by
      // the server's JSP servlet.
      includes.addIndexedChild(_include("/part.html"));
      includes.addIndexedChild(_include("/inc.jsp"));
      UrlIncludeBean url = new UrlIncludeBean();
      // The URL is computed while rendering, from the request's local port, because the server
      // listens on a free port known only once it has started; it points back at this
      // application's echo page.
      url.setSourceBinding(new BoundValue()
      {
        public Object getValue(RenderingContext context)
        {
          HttpServletRequest request =
            (HttpServletRequest)ServletRenderingContext.getServletRequest(context);
          return "http://127.0.0.1:" + request.getLocalPort() + "/ctx/app/echo";
        }
      });
      includes.addIndexedChild(url);
      registerPageDescription("includes", new DefaultUINodePageDescription(includes));

      // Only the child with ID target is expected in the output when a request names it as the
      // partial target.
      BaseMutableUINode partial =
        new BaseMutableUINode(UIConstants.MARLIN_NAMESPACE, "partialRoot");
      partial.addIndexedChild(new StyledTextBean("Outside", null));
      StyledTextBean target = new StyledTextBean("Inside", null);
      target.setID("target");
      partial.addIndexedChild(target);
      registerPageDescription("partial", new DefaultUINodePageDescription(partial));
    }

    /**
     * Called for each uploaded file part; the returned string takes the file's place among the
     * event's values, so the echo page prints tokens in the order the parts arrived. Each token
     * joins the filename, the content type and the body decoded as UTF-8.
     */
    protected String doUploadFile(BajaContext context, Page page, MultipartFormItem item)
      throws IOException
    {
      InputStream in = item.getInputStream();
      return "token-" + item.getFilename() + ":" + item.getContentType() + ":" +
             new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /**
   * The who property is printed by the echo renderer and written by the page encoder into URLs as
   * $who=..., as the redirect check shows.
   */
  private static Page _echoPage(String who)
  {
    Page page = new Page("echo");
    page.setProperty("who", who);
    return page;
  }

  private static ServletIncludeBean _include(String source)
  {
    ServletIncludeBean include = new ServletIncludeBean();
    include.setSource(source);
    return include;
  }

  /**
   * The content type with its UTF-8 charset is set before the writer is taken, so non-ASCII output
   * is encoded the way the tests decode it.
   */
  private static void _print(BajaContext context, String text) throws IOException
  {
    context.getServletResponse().setContentType("text/plain; charset=UTF-8");
    context.getServletResponse().getWriter().print(text);
  }

  @BeforeClass
  public static void start() throws Exception
  {
    // The temporary file holds BYTES, so the file download can be checked byte for byte and its
    // generated name checked in the Content-disposition header.
    _file = File.createTempFile("doc", ".pdf");
    Files.write(_file.toPath(), BYTES);
    // The web directory becomes the server's resource base, so show.jsp, inc.jsp and part.html are
    // served from it.
    File web = new File(BaseUIPageBrokerTest.class.getResource("/oracle/cabo/servlet/web").toURI());
    _server = new TestServer(
      "/ctx", web,
      Collections.singletonMap("oracle.cabo.servlet.pageBroker", Broker.class.getName()),
      "/app/*");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    _server.stop();
  }

  /**
   * Opens a connection that does not follow redirects, sends a desktop browser User-Agent and an
   * optional cookie; nothing is sent until a response method is called.
   */
  private static HttpURLConnection _open(String path, String cookie) throws Exception
  {
    HttpURLConnection connection =
      (HttpURLConnection)new URL(_server.getBaseURL() + path).openConnection();
    connection.setInstanceFollowRedirects(false);
    connection.setRequestProperty("User-Agent", "Mozilla/5.0 (X11; Linux x86_64; rv:115.0) Gecko/20100101 Firefox/115.0");
    if (cookie != null)
      connection.setRequestProperty("Cookie", cookie);
    return connection;
  }

  /**
   * getInputStream throws for error statuses, so this helper is used only where the request is
   * expected to succeed.
   */
  private static String _body(HttpURLConnection connection) throws Exception
  {
    try (InputStream in = connection.getInputStream())
    {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  @Test
  public void eventsAreDispatchedByNameAndSource() throws Exception
  {
    String page = _server.get("/ctx/app/home");
    assertTrue(page, page.startsWith("200\n<html") && page.contains("Home page"));
    assertEquals("200\necho|a|null", _server.get("/ctx/app/home?event=press&source=a"));
    // a redirect to the encoded URL of the result page
    HttpURLConnection redirect = _open("/ctx/app/home?event=press&source=b", null);
    assertEquals(302, redirect.getResponseCode());
    // The page name and its properties are encoded into the path with $ separators rather than
    // into a query string.
    assertTrue(redirect.getHeaderField("Location"),
               redirect.getHeaderField("Location").endsWith("/ctx/app/echo$who=b"));
    // the forwarded event reaches the page it names with its parameters intact
    assertEquals("200\necho|f|x&y=z+1 %41#,\u00fc",
                 _server.get("/ctx/app/home?event=press&source=f"));
    // no handler for this source
    page = _server.get("/ctx/app/home?event=press&source=c");
    // With no handler for source c the request fails with status 500 and a message naming the
    // event.
    assertTrue(page, page.startsWith("500\n") && page.contains("Unhandled event press"));
  }

  @Test
  public void forwardToJspWithTheContext() throws Exception
  {
    String page = _server.get("/ctx/app/jsp");
    // The expected text is printed by show.jsp under the web root: the page name, then a URL for
    // another page encoded against the JSP's own path.
    assertTrue(page, page.startsWith("200\nJSP for jsp\n/ctx/show.jsp?bajaPage=home$k=v"));
    // the JSP includer inserts the file where the JSP asks for it
    assertTrue(page, page.contains("[static part]"));
  }

  @Test
  public void downloadsSendHeadersAndContent() throws Exception
  {
    // The file download must send the declared content type, an attachment header carrying the
    // temporary file's name, and a length equal to the four bytes.
    HttpURLConnection file = _open("/ctx/app/download$kind=file", null);
    assertEquals("application/pdf", file.getContentType());
    assertEquals("attachment; filename=" + _file.getName(),
                 file.getHeaderField("Content-disposition"));
    assertEquals(BYTES.length, file.getContentLength());
    assertArrayEquals(BYTES, file.getInputStream().readAllBytes());

    HttpURLConnection stream = _open("/ctx/app/download$kind=stream", null);
    assertEquals("attachment; filename=s.bin", stream.getHeaderField("Content-disposition"));
    assertArrayEquals(BYTES, stream.getInputStream().readAllBytes());

    HttpURLConnection reader = _open("/ctx/app/download$kind=reader", null);
    // The reader's text comes back as UTF-8, matching the charset in its content type.
    assertEquals("text \u00fc", _body(reader));

    assertTrue(_server.get("/ctx/app/download$kind=missing").startsWith("404"));
  }

  @Test
  public void uploadsBecomeTokensInOrder() throws Exception
  {
    String b = "b0undary";
    // a preamble, UTF-8 text, a line like a boundary inside a file, and a blank file field
    String body =
      "preamble\r\n" +
      "--" + b + "\r\nContent-Disposition: form-data; name=\"event\"\r\n\r\nup\r\n" +
      "--" + b + "\r\nContent-Disposition: form-data; name=\"v\"\r\n\r\n1 \u00fc\r\n" +
      "--" + b + "\r\nContent-Disposition: form-data; name=\"v\"; filename=\"a.txt\"\r\n" +
      "Content-Type: text/plain\r\n\r\nAAA\r\n--AAA\r\n" +
      "--" + b + "\r\nContent-Disposition: form-data; name=\"v\"\r\n\r\n2\r\n" +
      "--" + b + "\r\nContent-Disposition: form-data; name=\"v\"; filename=\"\"\r\n\r\n\r\n" +
      "--" + b + "\r\nContent-Disposition: form-data; name=\"v\"; filename=\"b.txt\"\r\n" +
      "Content-Type: text/plain\r\n\r\nBBB\r\n" +
      "--" + b + "--\r\n";
    // The values arrive in order: q from the query string first, then the form parts as sent. The
    // --AAA line stays inside file a because it does not match the boundary, and the part with an
    // empty filename adds no value. The up event reaches keep, which returns null, so echo renders
    // with who null.
    assertEquals("200\necho|null|q,1 \u00fc,token-a.txt:text/plain:AAA\r\n--AAA,2," +
                 "token-b.txt:text/plain:BBB",
                 _server.request("POST", "/ctx/app/echo?v=q", "multipart/form-data; boundary=" + b,
                                 body.getBytes(StandardCharsets.UTF_8)));
  }

  @Test
  public void stateIsFoundAgainFromItsId() throws Exception
  {
    HttpURLConnection first = _open("/ctx/app/state", null);
    String url = _body(first);
    // The printed URL carries the new state's numeric id after bjSt=, and the second request hands
    // it back.
    assertTrue(url, url.matches("/ctx/app/state\\$bjSt=\\d+"));
    // Only the name=value part of the cookie is kept, because a Cookie request header takes no
    // attributes such as Path.
    String cookie = first.getHeaderField("Set-Cookie").split(";")[0];
    // The page found again must report the same id that was encoded in the URL.
    assertEquals("found " + url.substring(url.indexOf('=') + 1), _body(_open(url, cookie)));
  }

  @Test
  public void includesInsertOtherOutput() throws Exception
  {
    // The three outputs must appear in order: the static file, the JSP output, then the echo page
    // fetched over HTTP, which has no who or v and so prints echo|null|null inside a span.
    String page = _body(_open("/ctx/app/includes", null));
    // each include follows a complete start tag
    assertTrue(page, page.matches("(?s).*>static part<.*>JSP part 42\\s*<.*<span>echo\\|null\\|null</span>.*"));
  }

  @Test
  public void partialRequestRendersOnlyItsTarget() throws Exception
  {
    String whole = _body(_open("/ctx/app/partial", null));
    assertTrue(whole, whole.contains("Outside") && whole.contains("Inside"));
    // When partialRenderId names target, the response must carry the script call for that ID and
    // the Inside text, but not the sibling Outside text.
    String part = _body(_open("/ctx/app/partial?partialRenderId=target", null));
    assertTrue(part, part.contains("_partialChange('target')") && part.contains("Inside"));
    assertTrue(part, !part.contains("Outside"));
  }

  private static File _file;
  /**
   * Static, because the server is started once in the BeforeClass method and shared by every test.
   */
  private static TestServer _server;
}
