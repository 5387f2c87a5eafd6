/*
 * Serves one .uix page, built from the shared CONTENT fragment, from two test servers that share a
 * page directory and a web root. One server uses the plain page broker, and the other uses
 * XhtmlBasicBroker, whose configuration names xhtmlBasic. Each request passes an exported agent in
 * the agent URL parameter. _get checks the form, table, text and agent-keeping link that every
 * look and feel must produce, and each test then checks the markers of its own look and feel. A
 * separate test parses CONTENT directly, renders it with simpleResult into XML, and parses the
 * result with the JDK's DOM builder.
 */
package oracle.cabo.ui.laf;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.cabo.servlet.TestServer;
import oracle.cabo.servlet.xml.UIXPageBroker;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.HttpAgents;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.RecordingErrorLog;
import oracle.cabo.share.xml.OracleXMLProvider;
import oracle.cabo.share.xml.ParseContextImpl;
import oracle.cabo.share.xml.TreeBuilder;
import oracle.cabo.ui.RootRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.io.XMLOutputMethod;
import oracle.cabo.ui.xml.UINodeUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * One small page in the device look and feels, each chosen by the agent (J18), and in the
 * look and feels chosen by name: xhtmlBasic and simpleResult (J19).
 */
public class DeviceLookAndFeelTest
{
  /**
   * The namespace bound to the ui prefix in every page and fragment.
   */
  private static final String UI = "http://xmlns.oracle.com/uix/ui";

  /** A form with inputs and a submit, a table with two rows, a link and a message. */
  private static final String CONTENT =
    "<ui:dataScope xmlns:ui='" + UI + "'>" +
    "<ui:provider><ui:data name='d'><ui:inline>" +
    "<ui:rows n='Ann' a='31'/><ui:rows n='Bob' a='42'/></ui:inline></ui:data></ui:provider>" +
    "<ui:contents><ui:stackLayout><ui:contents>" +
    "<ui:form name='f1'><ui:contents>" +
    "<ui:textInput name='who' text='ann'/>" +
    "<ui:choice name='c'><ui:contents><ui:option text='Red' value='r'/>" +
    "<ui:option text='Blue' value='b' selected='true'/></ui:contents></ui:choice>" +
    "<ui:submitButton text='Go'/>" +
    "</ui:contents></ui:form>" +
    "<ui:table ui:tableData='rows@d'><ui:contents>" +
    "<ui:styledText ui:text='n'/><ui:styledText ui:text='a'/></ui:contents></ui:table>" +
    "<ui:link text='Home' destination='http://example.com/home'/>" +
    "<ui:styledText styleClass='OraInstructionText' text='Fill in the form'/>" +
    "</ui:contents></ui:stackLayout></ui:contents></ui:dataScope>";

  /** A broker whose Configuration names the xhtmlBasic look and feel. */
  public static class XhtmlBasicBroker extends UIXPageBroker
  {
    /**
     * Starts from the base broker's default configuration and adds only the look and feel name.
     */
    protected ConfigurationImpl createDefaultConfiguration()
    {
      ConfigurationImpl config = super.createDefaultConfiguration();
      config.putProperty(LookAndFeelManager.LOOK_AND_FEEL_NAME, "xhtmlBasic");
      return config;
    }
  }

  @BeforeClass
  public static void start() throws Exception
  {
    // Both servers read devices.uix from this directory, and the page is written before either
    // server is created.
    File dir = Files.createTempDirectory("uix").toFile();
    Files.write(new File(dir, "devices.uix").toPath(),
                ("<page xmlns='http://xmlns.oracle.com/uix/controller' xmlns:ui='" + UI + "'>" +
                 "<head><ui:head title='Devices'/></head><content>" + CONTENT + "</content></page>")
                .getBytes(StandardCharsets.UTF_8));
    Map<String, String> params = new HashMap<>();
    params.put("oracle.cabo.servlet.pageBroker", UIXPageBroker.class.getName());
    params.put("oracle.cabo.servlet.xml.UIXPath", dir.getPath());
    File web = Files.createTempDirectory("web").toFile();
    _server = new TestServer("/ctx", web, params, "/app/*");
    params.put("oracle.cabo.servlet.pageBroker", XhtmlBasicBroker.class.getName());
    // Only the broker class differs for the second server; it gets the same context, web root and
    // mapping.
    _basicServer = new TestServer("/ctx", web, params, "/app/*");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    // Both servers are stopped once, after every test in the class has run.
    _server.stop();
    _basicServer.stop();
  }

  /** The page as served to the agent given by the _agent parameter. */
  private static String _get(TestServer server, int type, int application, int os) throws Exception
  {
    // The agent is built from a type, an application, version 1.0 and an OS. Its exported string
    // contains = and comma characters, so it is URL-encoded before it goes into the query.
    String agent = HttpAgents.getAgent(type, application, "1.0", os).exportAgent();
    String page = server.get("/ctx/app/devices?" + HttpAgents.AGENT_PARAM + "=" +
                             URLEncoder.encode(agent, "UTF-8"));
    // The response begins with the status 200 and a newline.
    assertTrue(page, page.startsWith("200\n"));

    // the whole page, whatever the look and feel
    _assertMatches(page, "<form name=\"f1\"[^>]*>.*name=\"who\"[^>]*value=\"ann\".*" +
                         "<option selected(=\"selected\")? value=\"b\">Blue</option>.*type=\"submit\" value=\"Go\".*</form>");
    // The two rows come from the inline data bound through rows@d, in order: Ann, then Bob.
    _assertMatches(page, "<tr>.*Ann.*31.*</tr><tr>.*Bob.*42.*</tr>");
    _assertMatches(page, "Fill in the form");
    // the links keep the agent, so that the next page is for it too
    _assertMatches(page, "<a href=\"http://example.com/home\\?_agent=type=" + type + "(%2C|,)app=" + application +
                         "[^\"]*\">Home</a>");
    // Returns the whole response so that each caller can check the markup of its own look and
    // feel.
    return page;
  }

  private static void _assertMatches(String page, String regex)
  {
    // (?s) lets . match newlines, so the pattern may appear anywhere in the multi-line page; on
    // failure, the message shows both the pattern and the page.
    assertTrue("no " + regex + " in " + page, page.matches("(?s).*" + regex + ".*"));
  }

  @Test
  public void devicesGetTheirLookAndFeels() throws Exception
  {
    // Pocket PC: the fonts of pocketPC.xss, written as font elements, and stacked children
    // parted by line breaks
    String page = _get(_server, Agent.AGENT_TYPE_PDA, Agent.APPLICATION_IEXPLORER, Agent.OS_WINDOWS);
    _assertMatches(page, "<font [^>]*face=\"Tahoma, Arial, sans-serif\"");
    // The form and the table are adjacent in the stack, with only a br between them.
    _assertMatches(page, "</form><br><table");

    // Palm: the web clipping meta element, and no lang attribute
    page = _get(_server, Agent.AGENT_TYPE_PDA, Agent.APPLICATION_WEB_CLIPPING, Agent.OS_PALM);
    // The head ends right after the meta element, and the html element carries no attributes.
    _assertMatches(page, "^200\n<html><head>.*<meta name=\"PalmComputingPlatform\" content=\"true\"></head>");
    // With no Tahoma, the font sheet used for the Windows PDA was not applied here.
    assertFalse(page, page.contains("Tahoma"));

    // Pixo: a head with the title alone (no meta element, no style sheet)
    page = _get(_server, Agent.AGENT_TYPE_PHONE, Agent.APPLICATION_PIXO, Agent.OS_UNKNOWN);
    // The head holds nothing but the title.
    _assertMatches(page, "^200\n<html><head><title>Devices</title></head><body>");
    _assertMatches(page, "</form><br><table");

    // any other PDA: pdaHtml, its table bordered in the table colour, each child in a div
    page = _get(_server, Agent.AGENT_TYPE_PDA, Agent.APPLICATION_UNKNOWN, Agent.OS_UNKNOWN);
    // pdaHtml keeps the lang attribute on the html element.
    _assertMatches(page, "^200\n<html lang=\"en\"><head>");
    // An empty table comes before the data table, which has border 1 and a bordercolor starting
    // with #.
    _assertMatches(page, "</form></div><div><table[^>]*></table><table[^>]* border=\"1\"[^>]* bordercolor=\"#");
    assertFalse(page, page.contains("PalmComputingPlatform") || page.contains("Tahoma"));
  }

  @Test
  public void xhtmlBasicNamedInTheConfigurationWinsOverTheAgent() throws Exception
  {
    // This is the same web clipping agent that the first server serves in its own look and feel;
    // here the configured name is used instead.
    String page = _get(_basicServer, Agent.AGENT_TYPE_PDA, Agent.APPLICATION_WEB_CLIPPING, Agent.OS_PALM);
    // The page opens with an XML declaration naming utf-8 in lower case, the XHTML Basic doctype,
    // and an html element in the XHTML namespace with xml:lang.
    assertTrue(page, page.startsWith("200\n<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML Basic 1.0//EN\" " +
                                     "\"http://www.w3.org/TR/xhtml-basic/xhtml-basic10.dtd\">\n" +
                                     "<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\"><head>"));
    assertFalse(page, page.contains("PalmComputingPlatform"));
  }

  @Test
  public void simpleResultWritesWellFormedXml() throws Exception
  {
    RecordingErrorLog log = new RecordingErrorLog(new BaseErrorLog());
    // TreeBuilder parses the wrapped CONTENT into a UINode tree using the default parser manager,
    // and reports problems to log.
    UINode root = (UINode)new TreeBuilder(UINodeUtils.createDefaultManager(), UINode.class).parse(
      new OracleXMLProvider(),
      new InputSource(new StringReader(
        "<ui:document xmlns:ui='" + UI + "'><ui:metaContainer><ui:head title='Devices'/></ui:metaContainer>" +
        "<ui:contents><ui:body><ui:contents>" + CONTENT + "</ui:contents></ui:body></ui:contents></ui:document>")),
      new ParseContextImpl(log));
    final StringWriter buffer = new StringWriter();
    final PrintWriter out = new PrintWriter(buffer);
    // The anonymous subclass sends output through an XML output method into buffer, so the result
    // can be parsed as XML afterwards.
    RootRenderingContext context = new RootRenderingContext(log, null)
    {
      protected OutputMethod createOutputMethod()
      {
        return new XMLOutputMethod(out);
      }
    };
    ConfigurationImpl config = new ConfigurationImpl("simpleResultTest");
    // simpleResult is chosen by name through the configuration, not by the agent.
    config.putProperty(LookAndFeelManager.LOOK_AND_FEEL_NAME, "simpleResult");
    context.setConfiguration(config);
    root.render(context);
    out.flush();
    String xml = buffer.toString();
    // Nothing was logged while parsing or rendering.
    assertEquals(0, log.getLogEntries().length);

    // The DOM builder throws if the output is not well-formed XML.
    Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(
      new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    Element result = document.getDocumentElement();
    assertEquals(xml, "SimpleResult", result.getTagName());
    // the form's fields show their values; the submit button and the head are left out
    _assertMatches(xml, "^<SimpleResult><SimpleText>ann</SimpleText>" +
                        "<SimpleText><SimpleTextItem>Blue</SimpleTextItem></SimpleText>");
    assertFalse(xml, xml.contains("Go") || xml.contains("Devices"));
    // There is one SimpleRow for each data row, two in all.
    assertEquals(xml, 2, result.getElementsByTagName("SimpleRow").getLength());
    _assertMatches(xml, "<SimpleRow><SimpleCol[^>]*><SimpleText>Ann</SimpleText></SimpleCol>" +
                        "<SimpleCol[^>]*><SimpleText>31</SimpleText></SimpleCol></SimpleRow>");
    // The link becomes a SimpleHref whose target attribute holds the destination and whose text is
    // the link text.
    Element link = (Element)result.getElementsByTagName("SimpleHref").item(0);
    assertEquals("http://example.com/home", link.getAttribute("target"));
    assertEquals("Home", link.getTextContent());
    // The instruction text is the last element before the root closes, which matches the order of
    // the stack.
    _assertMatches(xml, "<SimpleText>Fill in the form</SimpleText></SimpleResult>$");

    // a look and feel named for agents it is not made for is not used for others
    config.putProperty(LookAndFeelManager.LOOK_AND_FEEL_NAME, "pocketPC");
    context.setConfiguration(config);
    // The style sheet name shows which look and feel the context settled on, without rendering
    // anything.
    assertNotEquals("pocketPC.xss", context.getLookAndFeel().getStyleSheetName());
  }

  /**
   * Started once in start and shared by every test; the second server uses XhtmlBasicBroker.
   */
  private static TestServer _server;
  private static TestServer _basicServer;
}
