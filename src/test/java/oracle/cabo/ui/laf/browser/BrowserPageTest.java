/*
 * Writes three UIX pages into a temporary directory, starts a TestServer that serves them through
 * UIXPageBroker under /ctx/app/, and requests each one as a desktop Mozilla browser so the
 * rendered HTML can be checked with regular expressions. The start method must run before any
 * test, because it fills the shared static state: the page directory, the web directory with its
 * icon and calendar page, the server and the saved default locale. The tests also fetch generated
 * images or the calendar page back from the server, or read images from the web directory. The
 * stop method shuts the server down and restores the locale.
 */
package oracle.cabo.ui.laf.browser;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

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
 * Pages served to a desktop browser in the browser look and feel (J16): the page layout's
 * chrome, the navigation components, and the form controls with the date picker's page.
 */
public class BrowserPageTest
{
  /**
   * The namespace bound to the ui prefix in every page that _page writes.
   */
  private static final String UI = "http://xmlns.oracle.com/uix/ui";

  /**
   * Wraps the content in a controller page that declares the ui prefix and writes it as UTF-8 to
   * name.uix in _dir, so _dir must already exist. Files.write with no options creates the file or
   * truncates an existing one, so writing the same name twice keeps only the last content.
   */
  private static void _page(String name, String content) throws Exception
  {
    Files.write(new File(_dir, name + ".uix").toPath(),
      ("<page xmlns='http://xmlns.oracle.com/uix/controller' xmlns:ui='" + UI + "'>" +
       "<content>" + content + "</content></page>").getBytes(StandardCharsets.UTF_8));
  }

  /**
   * Runs once before the tests, and in this order: locale, pages, web application, then the server
   * that reads both directories.
   */
  @BeforeClass
  public static void start() throws Exception
  {
    // English dates and texts whatever the machine's locale
    _oldLocale = Locale.getDefault();
    // The date field's value only renders as 3/10/04 and the calendar only says March 2004 under a
    // US default locale.
    Locale.setDefault(Locale.US);

    // The UIXPath parameter given to the server points at this directory, so a page named "layout"
    // is served at /ctx/app/layout.
    _dir = Files.createTempDirectory("uix").toFile();
    // Each slot of the page layout is filled once with recognisable text, so the layout test can
    // check both its markup and its order. Tab index 1 selects Orders, and only the Help button
    // has a source icon, so Logout falls back to text.
    _page("layout",
      "<ui:form name='f'><ui:contents><ui:pageLayout title='Orders'>" +
      "<ui:tabs><ui:tabBar selectedIndex='1'><ui:contents><ui:link text='Home' destination='home.html'/>" +
      "<ui:link text='Orders' destination='orders.html'/></ui:contents></ui:tabBar></ui:tabs>" +
      "<ui:globalButtons><ui:globalButtonBar><ui:contents>" +
      "<ui:globalButton text='Help' source='/help.png' destination='help.html'/>" +
      "<ui:globalButton text='Logout' destination='logout.html'/>" +
      "</ui:contents></ui:globalButtonBar></ui:globalButtons>" +
      "<ui:corporateBranding><ui:image source='corp.gif' shortDesc='Acme'/></ui:corporateBranding>" +
      "<ui:productBranding><ui:image source='prod.gif' shortDesc='Shop'/></ui:productBranding>" +
      "<ui:pageHeader><ui:globalHeader><ui:contents><ui:link text='Inbox' destination='inbox.html'/>" +
      "</ui:contents></ui:globalHeader></ui:pageHeader>" +
      "<ui:location><ui:breadCrumbs><ui:contents><ui:link text='Top' destination='top.html'/>" +
      "<ui:link text='Here' destination='here.html'/></ui:contents></ui:breadCrumbs></ui:location>" +
      "<ui:start><ui:styledText text='Start column'/></ui:start>" +
      "<ui:end><ui:styledText text='End column'/></ui:end>" +
      "<ui:messages><ui:messageBox automatic='false' messageType='confirmation' message='Order saved'/>" +
      "</ui:messages>" +
      "<ui:contentFooter><ui:contentFooter><ui:contents><ui:submitButton text='Save'/></ui:contents>" +
      "</ui:contentFooter></ui:contentFooter>" +
      "<ui:copyright><ui:styledText text='Copyright Acme'/></ui:copyright>" +
      "<ui:privacy><ui:link text='Privacy' destination='privacy.html'/></ui:privacy>" +
      "<ui:contents><ui:styledText text='Body text'/></ui:contents>" +
      "</ui:pageLayout></ui:contents></ui:form>");
    // The four navigation bars cover four cases with 45 records: 41 is the last set, 60 lies past
    // the end, 1 is the first set, and a maxValue of 0 means no records. The tree reads its nodes
    // from the inline data named t.
    _page("navigation",
      "<ui:dataScope><ui:provider><ui:data name='t'><ui:inline>" +
      "<ui:nodes text='Mail' expandable='expanded' destination='mail.html'>" +
      "<ui:nodes text='Sent' destination='sent.html'/></ui:nodes>" +
      "<ui:nodes text='Notes' expandable='collapsed' destination='notes.html'/>" +
      "</ui:inline></ui:data></ui:provider><ui:contents>" +
      "<ui:pageLayout title='Places' quickLinksShown='true'><ui:contents>" +
      "<ui:header text='Bars'><ui:contents>" +
      "<ui:subTabBar selectedIndex='0'><ui:contents><ui:link text='General' destination='g.html'/>" +
      "<ui:link text='Details' destination='d.html'/></ui:contents></ui:subTabBar>" +
      "<ui:sideNav><ui:contents><ui:link text='Profile' destination='profile.html' selected='true'/>" +
      "<ui:link text='Settings' destination='settings.html'/></ui:contents></ui:sideNav>" +
      "</ui:contents></ui:header>" +
      "<ui:header text='Steps'><ui:contents>" +
      "<ui:train selectedIndex='1'><ui:contents><ui:link text='Cart' destination='cart.html'/>" +
      "<ui:link text='Ship' destination='ship.html'/><ui:link text='Pay' destination='pay.html'/>" +
      "</ui:contents></ui:train>" +
      "<ui:navigationBar name='last' destination='list.html' value='41' maxValue='45'/>" +
      "<ui:navigationBar name='past' destination='list.html' value='60' maxValue='45'/>" +
      "<ui:navigationBar name='first' destination='list.html' value='1' maxValue='45'/>" +
      "<ui:navigationBar name='none' destination='list.html' maxValue='0'/>" +
      "</ui:contents></ui:header>" +
      "<ui:header text='Browse'><ui:contents>" +
      "<ui:browseMenu title='Catalog'><ui:categories><ui:link text='Books' destination='books.html'/>" +
      "</ui:categories><ui:items><ui:link text='Atlas' destination='atlas.html'/></ui:items></ui:browseMenu>" +
      "<ui:tree id='tr' ui:nodes='nodes@t'/>" +
      "</ui:contents></ui:header>" +
      "</ui:contents></ui:pageLayout></ui:contents></ui:dataScope>");
    // The date field's range runs from March 5 to March 20 around the value of March 10. The radio
    // group draws its buttons from the inline data named d, and the table layout holds one message
    // field directly and one inside a row layout.
    _page("forms",
      "<ui:form name='f'><ui:contents>" +
      "<ui:dateField name='when' value='2004-03-10' minValue='2004-03-05' maxValue='2004-03-20'/>" +
      "<ui:lovField name='who' text='ann' destination='pick.html'/>" +
      "<ui:shuttle name='sh' leadingHeader='Free' trailingHeader='Chosen'>" +
      "<ui:leading><ui:list name='free'><ui:contents><ui:option text='Red' value='r'/></ui:contents>" +
      "</ui:list></ui:leading>" +
      "<ui:trailing><ui:list name='chosen'><ui:contents><ui:option text='Blue' value='b'/></ui:contents>" +
      "</ui:list></ui:trailing></ui:shuttle>" +
      "<ui:checkBox name='agree' text='I agree' checked='true'/>" +
      "<ui:dataScope><ui:provider><ui:data name='d'><ui:inline><ui:sizes text='Small' value='s'/>" +
      "<ui:sizes text='Large' value='l'/></ui:inline></ui:data></ui:provider><ui:contents>" +
      "<ui:radioGroup name='size' selectedValue='l' ui:childData='sizes@d' ui:text='text' ui:value='value'/>" +
      "</ui:contents></ui:dataScope>" +
      "<ui:tableLayout><ui:contents><ui:messageTextInput name='a' prompt='DIRECT' message='MSG'/>" +
      "<ui:rowLayout><ui:contents><ui:messageTextInput name='b' prompt='INCELL'/></ui:contents></ui:rowLayout>" +
      "</ui:contents></ui:tableLayout>" +
      "</ui:contents></ui:form>");

    // The web application: a global button's source icon, and the date picker's page
    _web = Files.createTempDirectory("web").toFile();
    File web = _web;
    // Writes a blank 10 by 8 ARGB PNG at the web root as help.png, the file the Help global button
    // names as its source; the rendered button image is drawn from it.
    ImageIO.write(new BufferedImage(10, 8, BufferedImage.TYPE_INT_ARGB), "png",
                  new File(web, "help.png"));
    // Files.copy does not create parent directories, so cabo/jsps has to exist before the copy.
    new File(web, "cabo/jsps").mkdirs();
    // Copies the real calendar page so the date picker test can request it from the server. The
    // source path resolves against the working directory, so the tests have to run from the
    // project root.
    Files.copy(new File(_WEBAPP, "cabo/jsps/calendar.jsp").toPath(),
               new File(web, "cabo/jsps/calendar.jsp").toPath());

    // The page broker makes the server render .uix pages, and UIXPath tells it where to find them.
    Map<String, String> params = new HashMap<>();
    params.put("oracle.cabo.servlet.pageBroker", UIXPageBroker.class.getName());
    params.put("oracle.cabo.servlet.xml.UIXPath", _dir.getPath());
    _server = new TestServer("/ctx", web, params, "/app/*");
  }

  /**
   * Stops the server before it restores the locale that start saved.
   */
  @AfterClass
  public static void stop() throws Exception
  {
    _server.stop();
    Locale.setDefault(_oldLocale);
  }

  /** Gets a page as a desktop browser does, so that the look and feel manager picks blaf. */
  private static String _get(String page) throws Exception
  {
    // Builds the agent of a Mozilla 5.0 browser on Linux and exports it as a string, which is
    // URL-encoded into the _agent parameter of each request.
    String agent = HttpAgents.getAgent(Agent.AGENT_TYPE_BROWSER, Agent.APPLICATION_MOZILLA, "5.0",
                                       Agent.OS_LINUX).exportAgent();
    String result = _server.get("/ctx/app/" + page + "?_agent=" + URLEncoder.encode(agent, "UTF-8"));
    // The server's response starts with the status code and a newline; on any other status the
    // assertion message is the whole response.
    assertTrue(result, result.startsWith("200\n"));
    return result;
  }

  /** Asserts that the page matches the regular expression somewhere, and returns the match. */
  private static Matcher _find(String page, String regex)
  {
    // Only the first match is checked. The matcher is returned after find so that callers can read
    // its groups, such as an image URL or the date range.
    Matcher matcher = Pattern.compile(regex).matcher(page);
    assertTrue("missing " + regex + " in " + page, matcher.find());
    return matcher;
  }

  // A link to a destination (encoded URLs carry the agent parameter)
  private static String _href(String destination)
  {
    // Quotes the destination and allows any further characters up to the closing quote. For
    // example, _href("home.html") matches href="home.html?_agent=..." but not
    // href="homepage.html".
    return "href=\"" + Pattern.quote(destination) + "[^\"]*\"";
  }

  @Test
  public void pageLayoutShowsItsChrome() throws Exception
  {
    // Each pattern can fail on its own; the regex in the failure message shows which one failed.
    String page = _get("layout");
    // the tabs: one generated image, an area for each tab
    Matcher tabs = _find(page, "<img src=\"(/ctx/cabo/images/cache/[^\"]+\\.png)\"[^>]* usemap=\"#([^\"]+)\">" +
                               "<map name=\"\\2\"><area [^>]*alt=\"Select to go to Home\" " +
                               _href("home.html") + "><area [^>]*alt=\"Orders currently selected\"");
    // Requests the tab image that the page refers to, to check that the server really generated
    // and serves it.
    assertTrue(_server.get(tabs.group(1)).startsWith("200"));
    // global buttons: an image drawn from the source icon, or else the text
    _find(page, "<a " + _href("help.html") + "><img src=\"/ctx/cabo/images/cache/[^\"]+\\.png\" alt=\"Help\"");
    // Logout has no source icon, so it is rendered as a text span rather than an image.
    _find(page, "<a " + _href("logout.html") + "><span class=\"OraGlobalButtonText\">Logout</span></a>");
    _find(page, "<img src=\"corp.gif\" alt=\"Acme\"");
    _find(page, "<img src=\"prod.gif\" alt=\"Shop\"");
    _find(page, "<a class=\"OraNav2Enabled\" " + _href("inbox.html") + ">Inbox</a>");
    // (?s) lets the pattern cross lines from the skip-navigation link down to its anchor further
    // on.
    _find(page, "<a href=\"#skipNavigation\">(?s).*<a name=\"skipNavigation\">");
    // location, start and end around the title, the messages and the contents
    _find(page, "Start column(?s).*OraCrumbsEnabled\">Top<.*OraCrumbsSelected\">[^<]*Here<" +
                ".*End column.*class=\"OraHeader\">Orders<.*Confirmation.*Order saved.*Body text");
    // the content footer, then the footer's links to the tabs and global buttons
    Matcher footer = _find(page, "Body text(?s).*<img src=\"/ctx/(cabo/images/cache/[^\"]+)\" alt=\"Save\"" +
                                 ".*(<a " + _href("home.html") + " class=\"OraLinkText\">Home</a>.*)");
    // the button is drawn in the colours of the style sheet's BLAFServerButtonText
    BufferedImage save = ImageIO.read(new File(_web, footer.group(1)));
    // The footer match captured the image path relative to /ctx/, which is the web root, so the
    // file is read straight from _web. The pixel in the middle column, two rows down, with alpha
    // masked off, must be 0xcccccc.
    assertEquals(0xcccccc, save.getRGB(save.getWidth() / 2, 2) & 0xffffff);
    // Group 2 holds everything from the footer's Home link onward, so these checks apply to the
    // footer only. The selected tab, Orders, appears there as data text instead of a link.
    _find(footer.group(2), "<span class=\"OraDataText\">Orders</span>.*<a " + _href("help.html") +
                           " class=\"OraLinkText\">Help</a>.*Logout</a>");
    _find(footer.group(2), "<td class=\"OraCopyright\"><span>Copyright Acme</span></td>" +
                           "<td class=\"OraPrivacy\"><a class=\"OraPrivacy\" " + _href("privacy.html") +
                           ">Privacy</a>");
  }

  @Test
  public void navigationComponentsLinkAndMarkTheCurrentPlace() throws Exception
  {
    // Checks the quick links, sub tabs, side navigation, train, navigation bars, browse menu and
    // tree of the navigation page.
    String page = _get("navigation");
    // quick links to the headers after the first, each with a way back to the top
    _find(page, "<a name=\"top\">");
    // The first header, Bars, gets no quick link.
    assertFalse(page.contains("href=\"#Bars\""));
    // Quick links appear for the later headers, in order.
    _find(page, "<a href=\"#Steps\">Steps</a>(?s).*<a href=\"#Browse\">Browse</a>");
    // Each later header carries a named anchor and a link back to the top anchor.
    _find(page, "<a name=\"Steps\"></a>Steps(?s).*<a href=\"#top\">Return to Top</a>");
    // [^\n]*? keeps the match on a single line, so the selected class must belong to the General
    // tab and not to some earlier tab.
    _find(page, "class=\"OraSubTabSelected\">[^\\n]*?" + _href("g.html") + ">General</a>");
    _find(page, "class=\"OraSubTab\">[^\\n]*?" + _href("d.html") + ">Details</a>");
    _find(page, "<a class=\"OraNav3Selected\" " + _href("profile.html") + ">Profile</a>");
    _find(page, "<a class=\"OraNav3Enabled\" " + _href("settings.html") + ">Settings</a>");
    // Index 1 makes Cart visited, Ship active and Pay unvisited, both in the icons' alt texts and
    // in the labels' classes.
    _find(page, "alt=\"Cart: Previously visited step\"(?s).*alt=\"Ship: Active step\".*alt=\"Pay: Next step\"" +
                ".*class=\"OraTrainVisited\">Cart<.*class=\"OraTrainActive\">Ship<.*" +
                "class=\"OraTrainUnvisited\">Pay<");
    // the last set: back to the one before, no next one past the last record
    _find(page, "<a " + _href("list.html?event=goto&source=last&value=31&size=10") +
                " class=\"OraNavBarActiveLink\">Previous 10</a>");
    // With 45 records, the set starting at 41 holds 41 to 45, so Next is inactive text.
    _find(page, "<option value=\"41\" selected>41-45 of 45</option></select>(?s).*" +
                "<span class=\"OraNavBarInactiveLink\">Next 10</span>");
    // No link reaches the set at 51, which is 41 plus 10.
    assertFalse(page, page.contains("value=51"));
    // the first set: no set before it, of the block's size
    _find(page, "<span class=\"OraNavBarInactiveLink\">Previous 10</span>(?s).*" +
                "<option value=\"1\" selected>1-10 of 45</option>");
    // a value past the last record shows the last record
    _find(page, "<option value=\"45\" selected>45-45 of 45</option>");
    // no records: nowhere to go
    assertFalse(page, page.contains("source=none"));
    // The browse menu's title becomes a sub-sub header, with the categories and the items under
    // their own labels.
    _find(page, "class=\"OraHeaderSubSub\">Catalog<(?s).*Categories<.*" + _href("books.html") +
                ">Books</a>.*Items<.*" + _href("atlas.html") + ">Atlas</a>");
    // the tree: an expanded node, its leaf, and a collapsed node
    _find(page, "tminusr.gif(?s).*<span id=\"tr0\" class=\"OraTreeRow\"><a " + _href("mail.html") +
                ">Mail</a>.*tleafb.gif.*<span id=\"tr1\" class=\"OraTreeRow\"><a " + _href("sent.html") +
                ">Sent</a>.*tplusb.gif.*<span id=\"tr2\" class=\"OraTreeRow\"><a " +
                _href("notes.html") + ">Notes</a>");
  }

  @Test
  public void formControlsAndTheDatePickersPage() throws Exception
  {
    // Checks the form controls and the calendar page that the date picker opens.
    String page = _get("forms");
    // The date field shows its ISO value in the US short date form.
    _find(page, "<input [^>]*name=\"when\" type=\"text\"[^>]* value=\"3/10/04\">");
    _find(page, "<script src=\"/ctx/cabo/jsLibs/DateField.js\">");
    // Group 1 is the directory that holds the picker's page, and group 2 is the configuration
    // name; both are passed on to the calendar request.
    Matcher vars = _find(page, "var _jspDir='([^']*)';var _configName='([^']*)';");
    // Groups 1 and 2 are the numbers for the minimum and maximum dates that the picker's onclick
    // passes; the calendar request reuses them.
    Matcher button = _find(page, "<a onclick=\"_ldp\\('f','when',(\\d+),(\\d+)\\); return false\" href=\"#\">" +
                                 "<img src=\"/ctx/cabo/images/cache/[^\"]+\" alt=\"Select to access date picker\"");
    // the page DateField.js opens is the web application's calendar page
    String jspDir = vars.group(1);
    // The directory is under the context path.
    assertTrue(jspDir, jspDir.startsWith("/ctx/"));
    // Removing the five characters of "/ctx/" leaves a path relative to the web application. For
    // example, "/ctx/cabo/jsps/" becomes cabo/jsps/calendar.jsp under src/main/webapp.
    assertTrue(new File(_WEBAPP, jspDir.substring(5) + "calendar.jsp").isFile());
    // Requests the calendar with the field's shown value, the numeric range taken from the button,
    // UTF-8 and the configuration name, just as the page's script would.
    String calendar = _server.get(jspDir + "calendar.jsp?value=" + URLEncoder.encode("3/10/04", "UTF-8") +
                                  "&minValue=" + button.group(1) + "&maxValue=" + button.group(2) +
                                  "&enc=utf-8&configName=" + vars.group(2));
    // March 2004 from Monday the 1st: days outside 5 to 20 are grey text, the others hand
    // their date back to the field, the 10th is marked
    _find(calendar, "^200\n(?s).*<title>Pick a Date</title>.*March 2004.*<tr><td>&#160;</td>" +
                    "<td align=\"center\" class=\"OraFieldTextDisabled\">1</td>");
    // The 4th is still out of range, and the 5th is the first day with a link that returns its
    // date to the opener.
    _find(calendar, "class=\"OraFieldTextDisabled\">4</td><td align=\"center\" class=\"OraTableCellText\">" +
                    "<a href=\"#\" onclick=\"if \\(window.opener\\) window.opener._ldpReturn\\('3/5/04'\\); " +
                    "return false\">5</a>");
    // The field's own date is marked with the selected class and printed in bold.
    _find(calendar, "class=\"OraTableCellSelect\"><a [^>]*'3/10/04'[^>]*><b>10</b>");
    // The 20th is the last day in range and ends a week row, and the 21st opens the next row as
    // disabled text.
    _find(calendar, "'3/20/04'[^>]*>20</a></td></tr><tr><td align=\"center\" class=\"OraFieldTextDisabled\">21<");

    // The list of values field is a text input followed by a link to its destination with a
    // generated image.
    _find(page, "<input [^>]*name=\"who\" type=\"text\" value=\"ann\"><a " + _href("pick.html") +
                "><img src=\"/ctx/cabo/images/cache/[^\"]+\"");
    // The shuttle's script library is linked in.
    _find(page, "<script src=\"/ctx/cabo/jsLibs/Shuttle.js\">");
    // The headers come first, then the leading list with a button that moves its items, then the
    // trailing list, each under the shuttle's name.
    _find(page, "nowrap>Free</td>(?s).*nowrap>Chosen</td>.*<select [^>]*name=\"sh:leading\" multiple[^>]*>" +
                "<option value=\"r\">Red</option>.*_shuttleMove\\('f','sh',true,false\\).*" +
                "<select [^>]*name=\"sh:trailing\" multiple[^>]*><option value=\"b\">Blue</option>");
    // A hidden input named after the trailing list is written as well.
    _find(page, "<input type=\"hidden\" name=\"sh:trailing:items\"");
    // The checked box and its text share a label.
    _find(page, "<label><input [^>]*name=\"agree\" type=\"checkbox\" checked>" +
                "<span class=\"OraFieldText\">I agree</span></label>");
    // a radio group: a button for each entry of its data, its text and value bound into the entry
    _find(page, "<input id=\"(\\w+)\" value=\"s\" name=\"size\" type=\"radio\"><label for=\"\\1\">" +
                "<span class=\"OraFieldText\">Small</span>");
    // Only Large carries checked, because the group's selectedValue is l. The back reference makes
    // each label point at its own input's id.
    _find(page, "<input id=\"(\\w+)\" checked value=\"l\" name=\"size\" type=\"radio\"><label for=\"\\1\">" +
                "<span class=\"OraFieldText\">Large</span>");
    // in a tableLayout, a message field is rows of its table, and a table of its own in a cell
    _find(page, "Large</span></label></span><table [^>]*><tr><td[^>]*>(?:(?!<t[dr]).)*DIRECT(?s).*</tr>" +
                "<tr>(?:(?!</tr>).)*MSG.*<tr><td><table summary=\"\"[^>]*><tr><td[^>]*>(?:(?!<t[dr]).)*INCELL");
    // Rejects a table opened directly inside another table, or a row opened directly inside a
    // cell, anywhere on the page.
    assertFalse(page, page.matches("(?s).*(<table[^>]*><table|<td[^>]*><tr[ >]).*"));
  }

  /**
   * Relative path, resolved against the working directory.
   */
  private static final File _WEBAPP = new File("src/main/webapp");

  /**
   * The default locale from before start, put back by stop.
   */
  private static Locale _oldLocale;
  private static File _dir;
  private static File _web;
  private static TestServer _server;
}
