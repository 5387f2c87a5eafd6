/*
 * Serves .uix page files written to a temporary directory through BajaServlet with UIXPageBroker,
 * using three servers that share that directory. The plain server also maps *.uix, the second adds
 * parse error display, and the third also names the simpleResult look and feel. The static login
 * and boom methods are the Java event handlers the hello page names in its handlers section. Tests
 * cover finding pages and re-reading changed ones, running handlers, the error page, single
 * rendering of document, body and partial roots, parse error output and the XML look and feel.
 */
package oracle.cabo.servlet.xml;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.TestServer;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** .uix pages served by BajaServlet with UIXPageBroker (J1, J2, J5, J6). */
public class UIXPageBrokerTest
{
  /**
   * Makes the controller namespace the default and binds it to ctrl, and binds the UI namespace to
   * ui; every page built from this must end with </page>.
   */
  private static final String PAGE_START =
    "<page xmlns='http://xmlns.oracle.com/uix/controller'" +
    " xmlns:ctrl='http://xmlns.oracle.com/uix/controller' xmlns:ui='http://xmlns.oracle.com/uix/ui'>";

  /**
   * Stores the name parameter in the session as user and a prefixed copy in the request as who,
   * which hello shows through its ctrl:session and ctrl:request bindings; returning null lets
   * hello render again.
   */
  public static EventResult login(BajaContext context, Page page, PageEvent event)
  {
    context.getServletRequest().getSession(true).setAttribute("user", event.getParameter("name"));
    context.getServletRequest().setAttribute("who", "request-" + event.getParameter("name"));
    return null;
  }

  public static EventResult boom(BajaContext context, Page page, PageEvent event)
  {
    // Throws so that the test can check that the configured error page shows the exception's
    // message.
    throw new IllegalStateException("handler failed");
  }

  private static void _write(String name, String content) throws Exception
  {
    File file = new File(_dir, name);
    Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    // a later write must look modified
    file.setLastModified(System.currentTimeMillis() + 2000 * _writes++);
  }

  /**
   * Each entry starting with < is inserted as markup, and any other becomes a styledText with that
   * text; callers add the closing page tag, after any handlers.
   */
  private static String _texts(String... texts)
  {
    StringBuilder builder = new StringBuilder(PAGE_START + "<content><ui:stackLayout><ui:contents>");
    for (String text : texts)
      builder.append(text.startsWith("<") ? text : "<ui:styledText text='" + text + "'/>");
    return builder.append("</ui:contents></ui:stackLayout></content>").toString();
  }

  @BeforeClass
  public static void start() throws Exception
  {
    _dir = Files.createTempDirectory("uix").toFile();
    // Hello shows the session user and request who values, links to second by page name, and
    // declares handlers: login and boom call the static methods here, go names second, and pick is
    // declared for the source left.
    _write("hello.uix", _texts("Hello page",
                               "<ui:styledText ui:text='user@ctrl:session'/>",
                               "<ui:styledText ui:text='who@ctrl:request'/>",
                               "<ui:link text='onward' ctrl:destination='second'/>") +
      "<handlers><event name='login'><method javaClass='" + UIXPageBrokerTest.class.getName() +
      "' method='login'/></event><event name='go'><go name='second'/></event>" +
      "<event name='pick' source='left'><go name='second'/></event>" +
      "<event name='boom'><method javaClass='" + UIXPageBrokerTest.class.getName() +
      "' method='boom'/></event></handlers></page>");
    _write("second.uix", _texts("Second page") + "</page>");
    // The error page prints the request attribute that carries the event error, where the test
    // looks for the handler's message.
    _write("oops.uix", _texts("Sorry", "<ui:styledText ui:text='oracle.cabo.servlet.eventError@ctrl:request'/>") +
                       "</page>");
    // bad.uix holds an attribute value that is not a number and an unknown element, both named by
    // the debug server; notxml.uix is not XML at all.
    _write("bad.uix", _texts("<ui:textInput rows='notANumber'/>") + "<noSuchElement/></page>");
    _write("notxml.uix", "this is not xml");
    // doc and body supply their own document and body elements, to check that the broker does not
    // wrap them in a second html or body.
    _write("doc.uix", PAGE_START + "<content><ui:document><ui:contents><ui:body><ui:contents>" +
                      "<ui:styledText text='Doc page'/></ui:contents></ui:body></ui:contents></ui:document></content></page>");
    _write("body.uix", PAGE_START + "<content><ui:body><ui:contents><ui:styledText text='Body page'/>" +
                       "</ui:contents></ui:body></content></page>");
    _write("part.uix", PAGE_START + "<content><ui:partialRoot><ui:contents><ui:styledText text='Outside'/>" +
                       "<ui:styledText id='target' text='Inside'/></ui:contents></ui:partialRoot></content></page>");

    Map<String, String> params = new HashMap<>();
    params.put("oracle.cabo.servlet.pageBroker", UIXPageBroker.class.getName());
    params.put("oracle.cabo.servlet.xml.UIXPath", _dir.getPath());
    params.put("oracle.cabo.servlet.defaultPage", "hello");
    params.put("oracle.cabo.servlet.errorPage", "oops");
    File web = Files.createTempDirectory("web").toFile();
    // params is extended after each server is created, so each later server has the earlier
    // settings plus one more.
    _server = new TestServer("/ctx", web, params, "/app/*", "*.uix");
    params.put("oracle.cabo.servlet.xml.DisplayParseErrors", "true");
    _debugServer = new TestServer("/ctx", web, params, "/app/*");
    params.put("oracle.cabo.ui.laf.LookAndFeelName", "simpleResult");
    _simpleServer = new TestServer("/ctx", web, params, "/app/*");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    _server.stop();
    _debugServer.stop();
    _simpleServer.stop();
  }

  @Test
  public void pagesAreFoundParsedAndReReadWhenChanged() throws Exception
  {
    String page = _server.get("/ctx/hello.uix");
    assertTrue(page, page.startsWith("200\n<html"));
    assertTrue(page, page.contains("Hello page"));
    // the controller namespace turns a page name into its URL
    assertTrue(page, page.matches("(?s).*href=\"/ctx/second.uix[^\"]*\".*"));
    // its style sheet and scripts are served under the web application
    java.util.regex.Matcher css = java.util.regex.Pattern.compile("href=\"([^\"]+\\.css)\"").matcher(page);
    assertTrue(page, css.find());
    assertTrue(_server.get(css.group(1)).contains(".OraBody"));
    // /ctx/app/ without a page name shows the default page, hello.
    assertTrue(_server.get("/ctx/app/").contains("Hello page"));
    assertTrue(_server.get("/ctx/app/second").contains("Second page"));
    assertTrue(_server.get("/ctx/nothere.uix").startsWith("404"));

    // Rewriting second.uix with a newer time makes the next request show the new text without a
    // server restart.
    _write("second.uix", _texts("Changed page") + "</page>");
    assertTrue(_server.get("/ctx/app/second").contains("Changed page"));
  }

  @Test
  public void eventsRunHandlersAndPickTheNextPage() throws Exception
  {
    // The go handler names second, so that page is rendered in this response.
    assertTrue(_server.get("/ctx/hello.uix?event=go").contains("Second page"));
    // a handler declared for a source runs for that source's event
    assertTrue(_server.get("/ctx/hello.uix?event=pick&source=left").contains("Second page"));
    // the handler's session and request data reach the page it shows
    String page = _server.get("/ctx/app/hello?event=login&name=ann");
    assertTrue(page, page.contains("ann") && page.contains("request-ann"));
    // an error thrown by a handler shows the error page with the error
    page = _server.get("/ctx/app/hello?event=boom");
    assertTrue(page, page.contains("Sorry") && page.contains("handler failed"));
  }

  @Test
  public void aDocumentOrPartialRootIsRenderedOnce() throws Exception
  {
    String page = _server.get("/ctx/app/doc");
    // Only one opening html tag may appear, so the document element must not be wrapped again.
    assertTrue(page, page.indexOf("<html") == page.lastIndexOf("<html") && page.contains("Doc page"));
    page = _server.get("/ctx/app/body");
    assertTrue(page, page.indexOf("<body") == page.lastIndexOf("<body") && page.contains("Body page"));
    // a desktop browser's partial request gets just the partial target
    java.net.HttpURLConnection partial = (java.net.HttpURLConnection)
      new java.net.URL(_server.getBaseURL() + "/ctx/app/part?partialRenderId=target").openConnection();
    partial.setRequestProperty("User-Agent", "Mozilla/5.0 (X11; Linux x86_64; rv:115.0) Gecko/20100101 Firefox/115.0");
    page = new String(partial.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(page, page.indexOf("<html") == page.lastIndexOf("<html") &&
               page.contains("_partialChange('target')") && !page.contains("Outside"));
  }

  @Test
  public void parseErrorsAreShown() throws Exception
  {
    // With DisplayParseErrors on, the response names the unknown element and the invalid value.
    String page = _debugServer.get("/ctx/app/bad");
    assertTrue(page, page.contains("noSuchElement") && page.contains("notANumber"));
    assertTrue(_debugServer.get("/ctx/app/notxml").contains("notxml"));
    // The plain server answers the same unparseable page with a 500.
    assertTrue(_server.get("/ctx/app/notxml").startsWith("500"));
  }

  @Test
  public void aNamedSimpleResultLookAndFeelServesXML() throws Exception
  {
    // The status line is stripped before parsing, and the root element must be SimpleResult.
    String page = _simpleServer.get("/ctx/app/hello");
    org.w3c.dom.Document document = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(new org.xml.sax.InputSource(new java.io.StringReader(page.substring(page.indexOf('\n') + 1))));
    assertTrue(page, "SimpleResult".equals(document.getDocumentElement().getTagName()));
  }

  private static File _dir;
  /**
   * Counts writes so that each one gets a later modification time than the one before.
   */
  private static int _writes;
  private static TestServer _server;
  private static TestServer _debugServer;
  private static TestServer _simpleServer;
}
