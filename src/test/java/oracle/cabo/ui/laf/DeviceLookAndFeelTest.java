package oracle.cabo.ui.laf;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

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
import org.xml.sax.InputSource;

import static org.junit.Assert.assertTrue;

/** Device look and feels chosen by agent (J18), and simpleResult (J19). */
public class DeviceLookAndFeelTest
{
  private static final String UI = "http://xmlns.oracle.com/uix/ui";

  private static final String CONTENT =
    "<ui:dataScope xmlns:ui='" + UI + "'>" +
    "<ui:provider><ui:data name='d'><ui:inline>" +
    "<ui:rows n='Ann' a='31'/><ui:rows n='Bob' a='42'/></ui:inline></ui:data></ui:provider>" +
    "<ui:contents><ui:stackLayout><ui:contents>" +
    "<ui:form name='f1'><ui:contents>" +
    "<ui:messageTextInput name='who' prompt='Name' text='ann'/>" +
    "<ui:textInput name='q' text='x'/>" +
    "<ui:submitButton text='Go'/>" +
    "</ui:contents></ui:form>" +
    "<ui:table ui:tableData='rows@d'><ui:contents>" +
    "<ui:styledText ui:text='n'/><ui:styledText ui:text='a'/></ui:contents></ui:table>" +
    "<ui:link text='Home' destination='http://example.com/home'/>" +
    "<ui:styledText styleClass='OraInstructionText' text='Fill in the form'/>" +
    "</ui:contents></ui:stackLayout></ui:contents></ui:dataScope>";

  public static class XhtmlBasicBroker extends UIXPageBroker
  {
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
    _basicServer = new TestServer("/ctx", web, params, "/app/*");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    _server.stop();
    _basicServer.stop();
  }

  private static String _get(TestServer server, int type, int application, int os) throws Exception
  {
    String agent = HttpAgents.getAgent(type, application, "1.0", os).exportAgent();
    return server.get("/ctx/app/devices?_agent=" + URLEncoder.encode(agent, "UTF-8"));
  }

  @Test
  public void dump() throws Exception
  {
    System.out.println("=== PPC\n" + _get(_server, Agent.AGENT_TYPE_PDA, Agent.APPLICATION_IEXPLORER, Agent.OS_WINDOWS));
    System.out.println("=== PALM\n" + _get(_server, Agent.AGENT_TYPE_PDA, Agent.APPLICATION_WEB_CLIPPING, Agent.OS_PALM));
    System.out.println("=== PIXO\n" + _get(_server, Agent.AGENT_TYPE_PHONE, Agent.APPLICATION_PIXO, Agent.OS_UNKNOWN));
    System.out.println("=== PDA\n" + _get(_server, Agent.AGENT_TYPE_PDA, Agent.APPLICATION_UNKNOWN, Agent.OS_UNKNOWN));
    System.out.println("=== DESK\n" + _get(_server, Agent.AGENT_TYPE_BROWSER, Agent.APPLICATION_MOZILLA, Agent.OS_LINUX));
    System.out.println("=== BASIC\n" + _get(_basicServer, Agent.AGENT_TYPE_BROWSER, Agent.APPLICATION_MOZILLA, Agent.OS_LINUX));

    RecordingErrorLog log = new RecordingErrorLog(new BaseErrorLog());
    UINode root = (UINode)new TreeBuilder(UINodeUtils.createDefaultManager(), UINode.class).parse(
      new OracleXMLProvider(),
      new InputSource(new StringReader("<ui:document xmlns:ui='" + UI + "'><ui:contents><ui:body><ui:contents>" +
                                       CONTENT + "</ui:contents></ui:body></ui:contents></ui:document>")),
      new ParseContextImpl(log));
    final StringWriter buffer = new StringWriter();
    final PrintWriter out = new PrintWriter(buffer);
    RootRenderingContext context = new RootRenderingContext(log, null)
    {
      protected OutputMethod createOutputMethod()
      {
        return new XMLOutputMethod(out);
      }
    };
    ConfigurationImpl config = new ConfigurationImpl("simpleResultTest");
    config.putProperty(LookAndFeelManager.LOOK_AND_FEEL_NAME, "simpleResult");
    context.setConfiguration(config);
    root.render(context);
    out.flush();
    System.out.println("=== SIMPLE\n" + buffer + "\n" + java.util.Arrays.toString(log.getLogEntries()));
  }

  private static TestServer _server;
  private static TestServer _basicServer;
}
