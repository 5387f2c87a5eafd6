package oracle.cabo.data.jbo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cabo.servlet.TestServer;
import oracle.cabo.servlet.xml.UIXPageBroker;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.HttpAgents;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Pages bound to the sample module demo.DeptModule through the bc4j namespace, served by
 * BajaServlet with UIXPageBroker: a table of the view object's rows and a form on the current
 * row (J26), handlers changing rows and currency (J27), and the module kept per session and
 * released by mode (J28).  Committed data is shared by the whole JVM, so every test that
 * commits puts the rows back as they were.
 */
public class JboPageTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    // depts.uix as it is (released stateful), and released stateless
    File dir = Files.createTempDirectory("uix").toFile();
    String page = new String(JboPageTest.class.getResourceAsStream("depts.uix").readAllBytes(),
                             StandardCharsets.UTF_8);
    Files.write(new File(dir, "depts.uix").toPath(), page.getBytes(StandardCharsets.UTF_8));
    Files.write(new File(dir, "stateless.uix").toPath(),
                page.replace("\"stateful\"", "\"stateless\"").getBytes(StandardCharsets.UTF_8));
    // items.uix as it is, and reading the row count before the row set scope runs the query
    page = new String(JboPageTest.class.getResourceAsStream("items.uix").readAllBytes(), StandardCharsets.UTF_8);
    Files.write(new File(dir, "items.uix").toPath(), page.getBytes(StandardCharsets.UTF_8));
    Files.write(new File(dir, "count.uix").toPath(), page.replace("<!--count-->",
      "<ui:styledText><ui:boundAttribute name='text'><bc4j:viewObjectProperty name='rowCount'/>" +
      "</ui:boundAttribute></ui:styledText>").getBytes(StandardCharsets.UTF_8));

    Map<String, String> params = new HashMap<>();
    params.put("oracle.cabo.servlet.pageBroker", UIXPageBroker.class.getName());
    params.put("oracle.cabo.servlet.xml.UIXPath", dir.getPath());
    params.put("oracle.cabo.ui.UIExtensions", "oracle.cabo.data.jbo.xml.JboUIExtension");
    _server = new TestServer(params, "/app/*");
    _agent = URLEncoder.encode(HttpAgents.getAgent(Agent.AGENT_TYPE_BROWSER, Agent.APPLICATION_MOZILLA,
                                                   "5.0", Agent.OS_LINUX).exportAgent(), "UTF-8");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    _server.stop();
  }

  @Test
  public void tableAndFormShowTheRowsAndFollowCurrency() throws Exception
  {
    Client client = new Client();
    String page = client.get("depts", "");
    assertEquals(page, "10 ACCOUNTING|20 RESEARCH|30 SALES|40 OPERATIONS", _rows(page));
    // the form shows the current row: the key is not updateable, the name is a field
    assertTrue(page, page.matches("(?s).*<span class=\"OraFieldText\">10</span>.*"));
    assertEquals("ACCOUNTING", _field(page, "Dname"));

    // rendering the table leaves currency where it was
    assertEquals("RESEARCH", _field(client.get("depts", "event=next"), "Dname"));
    assertEquals("SALES", _field(client.get("depts", "event=next"), "Dname"));
    assertEquals("RESEARCH", _field(client.get("depts", "event=previous"), "Dname"));

    // goto moves the range: from the third row, two rows
    assertEquals("30 SALES|40 OPERATIONS", _rows(client.get("depts", "event=goto&value=3&size=2")));
  }

  @Test
  public void sortAndFindByExampleOrderAndNarrowTheRows() throws Exception
  {
    Client client = new Client();
    assertEquals("10 ACCOUNTING|40 OPERATIONS|20 RESEARCH|30 SALES",
                 _rows(client.get("depts", "event=sort&value=Dname")));
    // a column sorted ascending sorts descending next
    assertEquals("30 SALES|20 RESEARCH|40 OPERATIONS|10 ACCOUNTING",
                 _rows(client.get("depts", "event=sort&value=Dname&state=ascending")));

    // locations with an O, any case, still in that order: not DALLAS
    assertEquals("30 SALES|40 OPERATIONS|10 ACCOUNTING",
                 _rows(client.get("depts", "event=find&loc=%25o%25")));
    // an empty example puts no condition
    assertEquals(4, _rows(client.get("depts", "event=find&loc=")).split("\\|").length);
  }

  @Test
  public void changesStayInTheSessionUntilCommitted() throws Exception
  {
    Client client = new Client();
    Client other = new Client();
    assertTrue(_rows(other.get("depts", "")).contains("20 RESEARCH"));

    assertTrue(_rows(client.get("depts", "event=update&key=20&Dname=LAB")).contains("20 LAB"));
    // kept by the module of this session, not seen by another session's
    assertTrue(_rows(client.get("depts", "")).contains("20 LAB"));
    assertTrue(_rows(other.get("depts", "")).contains("20 RESEARCH"));
    assertTrue(_rows(client.get("depts", "event=rollback")).contains("20 RESEARCH"));

    // a stateful module is kept for its session, whose cookie is written; a stateless one is
    // reset when released, and no cookie is written
    assertTrue(client.cookies.contains("DeptModule="));
    assertTrue(_rows(client.get("stateless", "event=update&key=30&Dname=GONE")).contains("30 GONE"));
    assertFalse(client.cookies.contains("DeptModule="));
    assertTrue(_rows(client.get("stateless", "")).contains("30 SALES"));
  }

  @Test
  public void rowsAreCreatedValidatedCommittedAndRemoved() throws Exception
  {
    Client client = new Client();

    // a bad value: the error is shown, the row is not inserted
    String page = client.get("depts", "event=create&Deptno=abc&Dname=BAD");
    assertTrue(page, page.contains("OraErrorText") && page.contains("\"abc\" is not a valid"));
    assertFalse(page, _rows(page).contains("BAD"));

    page = client.get("depts", "event=create&Deptno=60&Dname=NEW");
    assertTrue(page, _rows(page).startsWith("60 NEW|10 ACCOUNTING"));
    // committed, a new session's module reads it
    assertFalse(_rows(new Client().get("depts", "")).contains("60 NEW"));
    client.get("depts", "event=commit");
    assertTrue(_rows(new Client().get("depts", "")).contains("60 NEW"));
    assertFalse(_rows(client.get("depts", "event=remove&key=60")).contains("60 NEW"));
    client.get("depts", "event=commit");
    assertFalse(_rows(new Client().get("depts", "")).contains("60 NEW"));

    // a row without its mandatory key fails the commit, and is dropped by rollback
    client.get("depts", "event=create&Deptno=&Dname=NOKEY");
    page = client.get("depts", "event=commit");
    assertTrue(page, page.contains("Deptno of DeptView is mandatory"));
    assertFalse(_rows(client.get("depts", "event=rollback")).contains("NOKEY"));
  }

  @Test
  public void anErrorOfTheRootHandlerIsShown() throws Exception
  {
    String page = new Client().get("depts", "event=lost");
    assertTrue(page, page.contains("OraErrorText") && page.contains("NoSuchModule"));
  }

  @Test
  public void aRowScopeWithoutACurrentRowHasNoRow() throws Exception
  {
    // the row count runs the query, which leaves no current row: no key, no attribute value
    String page = new Client().get("count", "");
    assertTrue(page, page.contains("<span>key:</span><span></span><span></span>") &&
                     page.contains("end of page"));
  }

  @Test
  public void automaticRegionsAndTablesStampTheAttributes() throws Exception
  {
    String page = new Client().get("items", "");
    // the region: the key is not updateable, the others are fields
    assertTrue(page, page.matches("(?s).*<label>Id</label>.*<span>1</span>.*"));
    assertEquals("Bolt", _field(page, "Name"));
    assertEquals("5", _field(page, "Qty"));
    // the table: a column per attribute, a range of two rows
    assertTrue(page, page.matches("(?s).*<span>Id</span></th>.*<span>Name</span></th>.*<span>Qty</span></th>" +
                                  ".*<span>1</span>.*<span>Bolt</span>.*<span>5</span>" +
                                  ".*<span>2</span>.*<span>Nut</span>.*<span>7</span>.*"));
  }

  @Test
  public void aRowWhoseKeyIsNotFoundIsNotTheCurrentRow() throws Exception
  {
    String page = new Client().get("items", "");
    // no name, attribute value or updateability where the key is not found
    assertTrue(page, page.contains("<span>missing:</span><span></span><span></span><span></span><span>unset:</span>" +
                                   "<span></span>") && page.contains("end of page"));
    // a nested module that is not there and not created: its scopes find nothing
    assertTrue(page, page.contains("<span>no sub</span>"));
  }

  @Test
  public void theTextThatFailedValidationStaysInTheInput() throws Exception
  {
    Client client = new Client();
    client.get("items", "");
    String page = client.get("items", "event=update&key=1&Qty=abc");
    assertTrue(page, page.contains("\"abc\" is not a valid"));
    assertEquals("abc", _field(page, "Qty"));
    // the table still shows the row's value
    assertTrue(page, page.contains("<span>Bolt</span></div></div></td><td class=\"OraTableCellText\" " +
                                   "style=\"border-top:1px solid #cccc99;border-left:1px solid #cccc99\"><div><div><span>5<"));
  }

  // The table's rows as "Deptno Dname|..."
  private static String _rows(String page)
  {
    Matcher cell = Pattern.compile("<td class=\"OraTableCellText\"[^>]*>(?:<div><div><span>([^<]*))?")
                          .matcher(page);
    StringBuilder rows = new StringBuilder();
    for (int i = 0; cell.find(); i++)
      rows.append((i == 0) ? "" : (i % 2 == 1) ? " " : "|").append(cell.group(1));
    return rows.toString();
  }

  // The value of the form's text field of a name
  private static String _field(String page, String name)
  {
    Matcher field = Pattern.compile("name=\"" + name + "\" type=\"text\" value=\"([^\"]*)\"")
                           .matcher(page);
    return field.find() ? field.group(1) : page;
  }

  /** A browser with its own session: it sends back the session cookie it was given. */
  private static class Client
  {
    String get(String page, String query) throws Exception
    {
      URL url = new URL(_server.getBaseURL() + "/ctx/app/" + page + "?_agent=" + _agent +
                        (query.isEmpty() ? "" : "&" + query));
      HttpURLConnection connection = (HttpURLConnection)url.openConnection();
      if (_session != null)
        connection.setRequestProperty("Cookie", _session);
      int status = connection.getResponseCode();
      cookies = connection.getHeaderFields().getOrDefault("Set-Cookie", new ArrayList<>()).toString();
      for (String cookie : connection.getHeaderFields().getOrDefault("Set-Cookie", new ArrayList<>()))
      {
        if (cookie.startsWith("JSESSIONID="))
          _session = cookie.substring(0, cookie.indexOf(';'));
      }
      InputStream in = (status < 400) ? connection.getInputStream() : connection.getErrorStream();
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      in.transferTo(bytes);
      in.close();
      assertEquals(bytes.toString("UTF-8"), 200, status);
      return bytes.toString("UTF-8");
    }

    // The cookies set by the last response
    String cookies;
    private String _session;
  }

  private static TestServer _server;
  private static String _agent;
}
