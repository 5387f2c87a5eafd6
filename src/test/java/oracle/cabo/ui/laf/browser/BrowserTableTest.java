/*
 * Parses UIX markup, wrapped in a document, a body and a form named f, into a UINode tree and
 * renders it without a server, through a TestRenderingContext that reports a desktop Mozilla agent
 * and a chosen locale. The context gets the default look and feel manager and a TableDataProvider
 * that holds one data object under a chosen namespace and name. Each render asserts that the
 * browser look and feel was picked and that nothing was logged, so every test also fails on any
 * parse or render error. The tests check message boxes, tables, hGrids and translated
 * right-to-left output by substring or regex. Generated images go to a temporary directory made
 * once in the static initializer.
 */
package oracle.cabo.ui.laf.browser;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Locale;
import java.util.regex.Pattern;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.HttpAgents;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.RecordingErrorLog;
import oracle.cabo.share.xml.OracleXMLProvider;
import oracle.cabo.share.xml.ParseContextImpl;
import oracle.cabo.share.xml.TreeBuilder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TestRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.MessageData;
import oracle.cabo.ui.data.provider.TableDataProvider;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.xml.UINodeUtils;

import org.junit.Test;
import org.xml.sax.InputSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Messages, tables and hGrids of the browser look and feel, as the default
 * look and feel manager picks it for a desktop browser (J16), and its
 * translations (J23).
 */
public class BrowserTableTest
{
  /**
   * The ui namespace. UI + "/_data" is the namespace that the tests' rows@d style bindings look
   * up.
   */
  private static final String UI = "http://xmlns.oracle.com/uix/ui";

  /**
   * Renders the parsed content in a document, inside a form named "f", for a
   * desktop browser in <code>locale</code>, with <code>data</code> as the data object
   * <code>name</code> in the namespace <code>namespace</code>.
   */
  private static String _render(String content, final Locale locale,
                                String namespace, String name, DataObject data)
    throws Exception
  {
    // One recording log is shared by the parse context and the rendering context, so an entry from
    // either fails the check at the end.
    RecordingErrorLog log = new RecordingErrorLog(new BaseErrorLog());
    // Builds the tree with the default UINode parser manager; the root is the document element.
    UINode root = (UINode)new TreeBuilder(UINodeUtils.createDefaultManager(), UINode.class).parse(
      new OracleXMLProvider(),
      new InputSource(new StringReader(
        "<ui:document xmlns:ui='" + UI + "'><ui:contents><ui:body><ui:contents>" +
        "<ui:form name='f'><ui:contents>" + content + "</ui:contents></ui:form>" +
        "</ui:contents></ui:body></ui:contents></ui:document>")),
      new ParseContextImpl(log));
    // The agent decides which look and feel the manager picks, and the default locale drives the
    // translations and the writing direction. locale is final so that the anonymous class can
    // capture it.
    TestRenderingContext context = new TestRenderingContext(log, null)
    {
      public Agent getAgent()
      {
        return HttpAgents.getAgent(Agent.AGENT_TYPE_BROWSER, Agent.APPLICATION_MOZILLA, "5.0",
                                   Agent.OS_LINUX);
      }

      protected Locale getDefaultLocale()
      {
        return locale;
      }
    };
    ConfigurationImpl config = new ConfigurationImpl("browserTableTest");
    // The default manager chooses the look and feel from the context's agent; the assertion below
    // checks that it chose the browser one.
    config.putProperty(Configuration.LOOK_AND_FEEL_MANAGER,
                       LookAndFeelManager.createDefaultLookAndFeelManager());
    context.setConfiguration(config);
    // generated images go to a web application of their own
    context.setProperty(UI, RenderingContext.CONTEXT_PATH_PROPERTY, _WEB_APP.getPath());
    // A single provider maps namespace and name to data. For example, the table tests bind rows@d,
    // so they pass UI + "/_data" and "d".
    TableDataProvider provider = new TableDataProvider();
    provider.put(namespace, name, data);
    context.addDataProvider(provider);
    // Checked before rendering, so a wrong look and feel fails here rather than as a mismatch in
    // the output.
    assertTrue(context.getLookAndFeel() instanceof BrowserLookAndFeel);

    root.render(context);
    String out = context.getOutput();
    // The whole output is the assertion message, to help when an unexpected log entry appears.
    assertEquals(out, 0, log.getLogEntries().length);
    return out;
  }

  /**
   * Reads alternating keys and values. An odd count throws ArrayIndexOutOfBoundsException on the
   * last key, and no arguments give empty data, as in the hGrid test without a tree.
   */
  private static DictionaryData _data(Object... keysAndValues)
  {
    DictionaryData data = new DictionaryData();
    for (int i = 0; i < keysAndValues.length; i += 2)
      data.put(keysAndValues[i], keysAndValues[i + 1]);
    return data;
  }

  private static void _assertContains(String output, String expected)
  {
    // A plain substring test, used where the exact markup is fixed.
    assertTrue("missing " + expected + " in " + output, output.contains(expected));
  }

  private static void _assertFinds(String output, String regex)
  {
    // Regex search, used where ids or attributes vary.
    assertTrue("no " + regex + " in " + output, Pattern.compile(regex).matcher(output).find());
  }

  @Test
  public void messageBoxAndInputsShowTheMessageData() throws Exception
  {
    // The overall message and two errors. The second has a null text, a null prompt and a null
    // label, and refers only to the field age.
    MessageData messages = new MessageData();
    messages.setMessage("Fix the fields");
    messages.addError("who", "Name is required", "Name", "who", "the name");
    messages.addError(null, "Age too low", null, "age", null);
    String inputs =
      "<ui:messageTextInput name='who' prompt='Name'><ui:boundMessage select='who'/></ui:messageTextInput>" +
      "<ui:messageChoice name='c' prompt='Color' messageType='error' message='Pick one'><ui:contents>" +
      "<ui:option text='Red' value='r'/></ui:contents></ui:messageChoice>" +
      "<ui:messageTextInput name='ok' prompt='Fine'/>";
    // MessageData is provided as messageData in the ui namespace, where the automatic box and the
    // bound message look for it.
    String out = _render("<ui:messageBox automatic='true'/>" + inputs, Locale.US,
                         UI, "messageData", messages);

    // the automatic box: the error title, the message and a numbered link per error, whose
    // text defaults to the error
    _assertContains(out, "<td class=\"OraErrorHeader\">Error</td>");
    // The first error's link shows the error text "Name" and points at #who, and its label "the
    // name" follows a colon.
    _assertContains(out, "<span class=\"OraErrorText\">Fix the fields</span><ol class=\"OraMessageBoxErrorList\">" +
                         "<li><span class=\"OraErrorText\"> : the name</span><span class=\"OraMessageBoxErrorLink\">" +
                         "<a href=\"#who\">Name</a></span></li>");
    // The second error has no text, so its link falls back to the message "Age too low" and points
    // at #age.
    _assertContains(out, "<a href=\"#age\">Age too low</a></span></li></ol>");
    // the input bound to its row of the data, and one with its own error: the error icon in
    // the prompt and the error text beneath; an input without error has neither
    _assertFinds(out, "<img alt=\"Error\"[^>]*src=\"/cabo/images/error.gif\"[^>]*>&#160;<label for=\"\\w+\">Name</label>" +
                      "(?:(?!</table>).)*<span class=\"OraInlineErrorText\">Name is required</span>");
    _assertFinds(out, "<img alt=\"Error\"[^>]*>&#160;<label for=\"\\w+\">Color</label>" +
                      "(?:(?!</table>).)*<span class=\"OraInlineErrorText\">Pick one</span>");
    _assertFinds(out, "<span class=\"OraPromptText\">&#160;<label for=\"\\w+\">Fine</label>(?:(?!</table>).)*</table>");
    // Splitting on the class name counts its occurrences: two, from Name and Color, while Fine has
    // none.
    assertEquals(2, out.split("OraInlineErrorText").length - 1);

    // without messages the automatic box writes nothing
    out = _render("<ui:messageBox automatic='true'/>" + inputs, Locale.US,
                  UI, "messageData", new MessageData());
    // The same inputs with empty MessageData: neither the box's header nor its list classes
    // appear.
    assertFalse(out, out.contains("OraErrorHeader") || out.contains("OraMessageBox"));
  }

  @Test
  public void tablesRenderTheirParts() throws Exception
  {
    // Three rows, where only Ann is marked disclosed.
    DataObject rows = new ArrayDataSet(new DataObject[] {
      _data("n", "Ann", "a", "31", "disclosed", Boolean.TRUE),
      _data("n", "Bob", "a", "42"),
      _data("n", "Cy", "a", "7")});
    // blockSize 3 with value 4 and maxValue 9 puts the table on rows 4 to 6. The format data turns
    // on row banding.
    String out = _render(
      // sortable headers, multiple selection, detail disclosure, record navigation, banding,
      // add and total rows
      "<ui:table name='t' ui:tableData='rows@d' ui:detailDisclosure='rows@d' ui:tableFormat='format@d'" +
      " blockSize='3' value='4' maxValue='9' destination='/ctx/page'>" +
      "<ui:tableSelection><ui:multipleSelection text='Pick'><ui:contents><ui:submitButton text='Delete'/>" +
      "</ui:contents></ui:multipleSelection></ui:tableSelection>" +
      "<ui:detail><ui:styledText ui:text='n'/></ui:detail>" +
      "<ui:columnFooter><ui:addTableRow destination='/ctx/add'><ui:contents>" +
      "<ui:totalRow destination='/ctx/total'><ui:contents><ui:styledText text='80'/></ui:contents>" +
      "</ui:totalRow></ui:contents></ui:addTableRow></ui:columnFooter><ui:contents>" +
      "<ui:column><ui:columnHeader><ui:sortableHeader text='Name' sortable='ascending'" +
      " destination='/ctx/sort?c=n'/></ui:columnHeader><ui:contents><ui:styledText ui:text='n'/></ui:contents></ui:column>" +
      "<ui:column><ui:columnHeader><ui:sortableHeader text='Age' sortable='yes'" +
      " destination='/ctx/sort?c=a'/></ui:columnHeader><ui:contents><ui:styledText ui:text='a'/></ui:contents></ui:column>" +
      "</ui:contents></ui:table>" +
      // single selection and a column footer
      "<ui:table name='s' ui:tableData='rows@d'>" +
      "<ui:tableSelection><ui:singleSelection/></ui:tableSelection>" +
      "<ui:columnFooter><ui:styledText text='The end'/></ui:columnFooter>" +
      "<ui:contents><ui:styledText ui:text='n'/></ui:contents></ui:table>" +
      // no rows
      "<ui:table name='e' ui:tableData='none@d' alternateText='Nothing here'><ui:contents>" +
      "<ui:styledText ui:text='n'/><ui:styledText ui:text='a'/></ui:contents></ui:table>",
      Locale.US, UI + "/_data", "d",
      _data("rows", rows, "format", _data("tableBanding", "rowBanding"),
            "none", new ArrayDataSet(new DataObject[0])));

    // the control bar with the selection's text and children, select all/none and the
    // navigation to the sets before and after rows 4-6 of 9
    _assertContains(out, "<td class=\"OraTableControlBarText\" rowspan=\"2\" width=\"100%\">Pick</td>");
    // The Delete button submits form f, and the 1 passed along belongs to this submit button.
    _assertFinds(out, "<a href=\"#\" onclick=\"submitForm\\('f',1\\);return false\"><img [^>]*alt=\"Delete\"");
    _assertContains(out, "href=\"javascript:tableSelectAll('t')\">Select All</a> | " +
                         "<a class=\"OraNavBarActiveLink\" href=\"javascript:tableSelectNone('t')\">Select None</a>");
    // The previous set starts at 4 minus 3, which is 1.
    _assertContains(out, "<a href=\"/ctx/page?event=goto&source=t&value=1&size=3\" class=\"OraNavBarActiveLink\">Previous 3</a>");
    _assertContains(out, "<option value=\"4\" selected>4-6 of 9</option>");
    // The next set starts at 4 plus 3, which is 7.
    _assertContains(out, "<a href=\"/ctx/page?event=goto&source=t&value=7&size=3\" class=\"OraNavBarActiveLink\">Next 3</a>");
    // the headers: the sorted column with its icon, the sortable one without
    _assertFinds(out, "<th nowrap class=\"OraTableColumnHeaderIconButton\" width=\"1\">Select</th>" +
                      "<th [^>]*>Details</th><th class=\"OraTableSortableColumnHeader\"[^>]*>" +
                      "<a class=\"OraTableSortableHeaderLink\" href=\"/ctx/sort\\?c=n\">Name</a>" +
                      "<a href=\"/ctx/sort\\?c=n\"><img alt=\"\" align=\"top\" src=\"/cabo/images/asort.gif\" border=\"0\"></a></th>" +
                      "<th class=\"OraTableSortableColumnHeader\"[^>]*><a [^>]*>Age</a></th></tr>");
    // the disclosed first row is followed by its detail; the others show theirs; every other
    // row is banded
    _assertFinds(out, "<input class=\"OraFieldText\" name=\"t:selected\" type=\"checkbox\" value=\"0\">(?:(?!</tr>).)*" +
                      "_submitHideShow\\('f','hide','t','0'\\)(?:(?!</tr>).)*<td class=\"OraTableCellText\"[^>]*>" +
                      "<div><div><span>Ann</span>.*?</tr><tr><td colspan=\"4\" class=\"OraTableDetail\"[^>]*>" +
                      "<span>Ann</span></td></tr>");
    // The second row, index 1, is banded and collapsed, so its link is a show event.
    _assertFinds(out, "<td class=\"OraTableCellSelectBand\"[^>]*><label><input [^>]*value=\"1\">(?:(?!</tr>).)*" +
                      "_submitHideShow\\('f','show','t','1'\\)(?:(?!</tr>).)*" +
                      "<td class=\"OraTableCellTextBand\"[^>]*><div><div><span>Bob</span>");
    // The third row is unbanded again, because banding alternates.
    _assertFinds(out, "<td class=\"OraTableCellText\"[^>]*><div><div><span>Cy</span>");
    // the add row button beside the total row: its button and label over the first three
    // columns, then the total of the last
    _assertFinds(out, "<tr><th class=\"OraTableAddTotal\">(?:(?!</th>).)*<a href=\"/ctx/add\"><img [^>]*alt=\"Add Another Row\"" +
                      "[^>]*></a></th><th class=\"OraTableTotal\" colspan=\"2\"><a href=\"/ctx/total\">" +
                      "(?:(?!</th>).)*<span>Total</span></th><th [^>]*class=\"OraTableTotalNumber\"><span>80</span></th></tr>");
    // A hidden field records the number of rows rendered, three.
    _assertContains(out, "<input type=\"hidden\" name=\"t:length\" value=\"3\">");

    // single selection: a radio button a row, no banding, and the footer across both columns
    _assertContains(out, "<input value=\"2\" name=\"s:selected\" type=\"radio\">");
    // The footer spans the two columns: the selector and the data.
    _assertContains(out, "<span>Cy</span></td></tr><tr><td colspan=\"2\" class=\"OraTableColumnFooter\">" +
                         "<span>The end</span></td></tr></table>");
    // This table has no format data, so Bob's cell is not banded.
    _assertFinds(out, "<td class=\"OraTableCellText\"[^>]*><span>Bob</span>");

    // the empty table: one row with its alternate text
    _assertFinds(out, "<table [^>]*><tr><td class=\"OraTableCellText\">Nothing here</td><td [^>]*><br></td></tr></table>");
  }

  /**
   * Each node gets a size of its text length plus "k", so "b2" gets "2k". Only a node with
   * children is marked collapsed and given a nodes list.
   */
  private static DictionaryData _node(String text, DataObject... children)
  {
    DictionaryData node = _data("text", text, "size", text.length() + "k");
    if (children.length > 0)
    {
      node.put("expandable", "collapsed");
      node.put("nodes", new ArrayDataSet(children));
    }
    return node;
  }

  @Test
  public void hGridFocusesAndExpandsThroughItsProxy() throws Exception
  {
    // The root's children are a, b and c. b holds b1, which holds b11, and b2.
    DataObject tree = _node("root", _node("a"), _node("b", _node("b1", _node("b11")), _node("b2")),
                            _node("c"));
    String grid =
      "<ui:hGrid name='g' ui:treeData='tree@d' ui:proxy='proxy@d' destination='/ctx/grid'" +
      " alternateText='No rows'>" +
      "<ui:nodeStamp><ui:link ui:text='text'/></ui:nodeStamp><ui:contents>" +
      "<ui:column><ui:columnHeader><ui:sortableHeader text='Size'/></ui:columnHeader>" +
      "<ui:contents><ui:styledText ui:text='size'/></ui:contents></ui:column>" +
      "</ui:contents></ui:hGrid>";

    // focused on b (node 2 of the tree), which is expanded
    String out = _render(grid, Locale.US, UI + "/_data", "d",
                         _data("tree", tree, "proxy", new ClientStateHGridDataProxy("(1(2)1)", "2")));
    // the Expand All link names the proxy of this hGrid (and no error is logged)
    _assertContains(out, "<a class=\"OraNavBarActiveLink\" href=\"javascript:gHGrid.expandAll(true)\">Expand All</a> | " +
                         "<a class=\"OraNavBarActiveLink\" href=\"javascript:gHGrid.expandAll(false)\">Collapse All</a>");
    // Focused on b, the breadcrumbs link back to the root through focusNode(0) and end at b as
    // selected text.
    _assertContains(out, "<a href=\"javascript:gHGrid.focusNode(0);\"><span class=\"OraCrumbsEnabled\">root</span></a>" +
                         "</span><span class=\"OraCrumbsSelected\">&#160;&#160;&gt;&#160;&#160;b</span>");
    // The first column header of the hGrid is the Focus column.
    _assertContains(out, "<th nowrap class=\"OraTableColumnHeaderIconButton\" width=\"1\">Focus</th>");
    // b is expanded, so its icon collapses it through expandNode(2, 2).
    _assertContains(out, "<a href=\"javascript:gHGrid.expandNode(2, 2);\"><img src=\"/cabo/images/hgrid_collapse.gif\"" +
                         " alt=\"Select to collapse\" width=\"16\" height=\"16\" border=\"0\" align=\"middle\"></a><span>b</span>");
    // b1 has children, so it gets a focus link and an expand link, both for node 3.
    _assertFinds(out, "<a href=\"javascript:gHGrid.focusNode\\(3\\);\"><img src=\"/cabo/images/hgrid_focus.gif\"" +
                      "(?:(?!</tr>).)*<a href=\"javascript:gHGrid.expandNode\\(3, 1\\);\">" +
                      "<img src=\"/cabo/images/hgrid_expand.gif\"[^>]*></a><span>b1</span>");
    // b2's size cell shows "2k", its text length plus k.
    _assertFinds(out, "<span>b1</span>.*<span>b2</span></td><td [^>]*><div><div><span>2k</span>");
    // With the focus on b, its sibling a is not shown, and neither is b11 under the collapsed b1.
    assertFalse(out, out.contains("<span>a</span>") || out.contains("<span>b11</span>"));
    // The script creates the proxy object for hGrid g with the proxy's state, the focus and the
    // destination followed by a question mark.
    _assertContains(out, "gHGrid = new HGridProxy('g','(1(2)1)',2,'/ctx/grid?');");

    // the "expand" event on node 2 (b) of the root shows b's children among the root's
    out = _render(grid, Locale.US, UI + "/_data", "d",
                  _data("tree", tree, "proxy", new ClientStateHGridDataProxy("(3)", "0", "2,2")));
    // With the focus at the root, the breadcrumbs hold only the root, as selected text.
    _assertContains(out, "<nobr><span class=\"OraCrumbsSelected\">root</span></nobr>");
    _assertFinds(out, "<span>root</span>.*<span>a</span>.*<span>b</span>.*" +
                      "<img src=\"/cabo/images/t.gif\" alt=\"\" width=\"38\" height=\"1\">" +
                      "<a href=\"javascript:gHGrid.expandNode\\(3, 1\\);\">.*<span>b1</span>.*<span>b2</span>.*<span>c</span>");
    // After the expand event the script carries the proxy's new state string, with the focus still
    // at 0.
    _assertContains(out, "gHGrid = new HGridProxy('g','(1(2)1)',0,'/ctx/grid?');");

    // no tree: one row with the alternate text
    out = _render(grid, Locale.US, UI + "/_data", "d", _data());
    // Without tree data, the grid keeps its Size header and shows one row with the alternate text
    // between empty cells.
    _assertFinds(out, ">Size</span></th></tr><tr><td [^>]*><br></td><td class=\"OraTableCellText\"[^>]*>No rows</td>" +
                      "<td [^>]*><br></td></tr></table>");
  }

  @Test
  public void stringsAreTranslatedAndArabicReadsRightToLeft() throws Exception
  {
    // A warning box, a field with an error, and a table that shows record 2 of 3 with blockSize 1,
    // so that translated strings appear in several components.
    String content =
      "<ui:messageBox messageType='warning' message='Careful'/>" +
      "<ui:messageTextInput name='who' prompt='Name' messageType='error' message='Required'/>" +
      "<ui:table name='t' ui:tableData='rows@d' blockSize='1' value='2' maxValue='3' destination='/ctx/page'>" +
      "<ui:tableSelection><ui:multipleSelection/></ui:tableSelection>" +
      "<ui:contents><ui:styledText ui:text='n'/></ui:contents></ui:table>";
    DataObject data = _data("rows", new ArrayDataSet(new DataObject[] {_data("n", "Ann")}));

    // German locale: the lang attribute, the warning header, the error alt text, the select-all
    // link, the previous icon and "Schritt 2 von 3" must all be translated.
    String de = _render(content, Locale.GERMANY, UI + "/_data", "d", data);
    _assertContains(de, "<html lang=\"de-DE\"><body");
    _assertContains(de, "<td class=\"OraHeader\">Warnung</td>");
    _assertContains(de, "<img alt=\"Fehler\" align=\"middle\" src=\"/cabo/images/error.gif\"");
    _assertContains(de, ">Alles ausw&#228;hlen</a> | <a ");
    _assertFinds(de, "<img [^>]*alt=\"Zur&#252;ck\"");
    _assertContains(de, "<span class=\"OraNavBarViewOnly\">Schritt 2 von 3</span>");
    // Left to right: the prompt cell aligns right, toward its field.
    _assertContains(de, "<td align=\"right\" nowrap><span class=\"OraPromptText\">");
    // The message text aligns left.
    _assertContains(de, "<td width=\"100%\" align=\"left\"><span><span class=\"OraTipText\">Careful</span>");

    String ar = _render(content, new Locale("ar"), UI + "/_data", "d", data);
    // Arabic output declares rtl on the html element.
    _assertContains(ar, "<html lang=\"ar\" dir=\"rtl\"><body");
    // The translated header is written as numeric character references.
    _assertContains(ar, "<td class=\"OraHeader\">&#1578;&#1581;&#1584;&#1610;&#1585;</td>");
    // Right to left mirrors both alignments: the prompt now aligns left and the message aligns
    // right.
    _assertContains(ar, "<td align=\"left\" nowrap><span class=\"OraPromptText\">");
    _assertContains(ar, "<td width=\"100%\" align=\"right\"><span><span class=\"OraTipText\">Careful</span>");
  }

  private static final File _WEB_APP;
  /**
   * Made once when the class loads. An IOException is wrapped in ExceptionInInitializerError, so
   * the class fails to load and none of its tests run.
   */
  static
  {
    try
    {
      _WEB_APP = Files.createTempDirectory("browserTable").toFile();
    }
    catch (java.io.IOException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }
}
