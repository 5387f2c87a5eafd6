/*
 * Parses page XML through TreeBuilder into UINode trees, inspects the nodes and typed attributes
 * the parser produced, and renders them through the html look and feel to check the output. The
 * helpers _parse, _render and _messages are shared: each test passes one RecordingErrorLog to both
 * parsing and rendering and compares the joined messages with the empty string, so a failure
 * prints what was logged. getData is public and static because the pages name it as a method data
 * provider and one test installs it as a MethodDataProvider. Templates come either from a library
 * resource registered on the parser manager and the look and feel, or from a templates element
 * inside the page.
 */
package oracle.cabo.ui.xml;

import java.io.StringReader;
import java.util.GregorianCalendar;

import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.LogEntry;
import oracle.cabo.share.error.RecordingErrorLog;
import oracle.cabo.share.io.ClassResourceNameResolver;
import oracle.cabo.share.xml.OracleXMLProvider;
import oracle.cabo.share.xml.ParseContextImpl;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.TreeBuilder;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TestRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.composite.TemplateLibrary;
import oracle.cabo.ui.composite.TemplateUIExtension;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.provider.MethodDataProvider;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.html.HtmlLookAndFeel;

import org.junit.Test;
import org.xml.sax.InputSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Page XML parsed into node trees, with data binding and templates (J7, J8, J9). */
public class PageParseTest
{
  private static final String UI = "http://xmlns.oracle.com/uix/ui";
  private static final String HTML = "http://www.w3.org/TR/REC-html40";
  /**
   * NS binds the ui namespace both as the default and under the prefix ui, so attributes such as
   * ui:text and selects such as ui:k resolve to UI.
   */
  private static final String NS = " xmlns='" + UI + "' xmlns:ui='" + UI + "'";

  /**
   * The context, namespace and name arguments are not used, so every data name served by this
   * method gets a new object with the keys v and when. GregorianCalendar counts months from 0, so
   * month 1 is February and the date formats as 2001-02-03.
   */
  public static DataObject getData(RenderingContext context, String namespace, String name)
  {
    DictionaryData data = new DictionaryData();
    data.put("v", "from method");
    data.put("when", new GregorianCalendar(2001, 1, 3, 12, 0).getTime());
    return data;
  }

  private static UINode _parse(ParserManager manager, RecordingErrorLog log, String xml)
    throws Exception
  {
    return (UINode)new TreeBuilder(manager, UINode.class).parse(
      new OracleXMLProvider(), new InputSource(new StringReader(xml)), new ParseContextImpl(log));
  }

  private static String _render(UINode root, LookAndFeel laf, RecordingErrorLog log)
    throws Exception
  {
    // This context gets the renderer manager directly and has no Configuration.
    TestRenderingContext context = new TestRenderingContext(log, laf.getRendererManager());
    root.render(context);
    return context.getOutput();
  }

  /**
   * Joining the messages gives the assertions one string that shows every logged message when a
   * check fails.
   */
  private static String _messages(RecordingErrorLog log)
  {
    StringBuilder out = new StringBuilder();
    for (LogEntry entry : log.getLogEntries())
      out.append(entry.getMessage()).append('\n');
    return out.toString();
  }

  @Test
  public void pageParsesIntoNodeTreeAndRenders() throws Exception
  {
    RecordingErrorLog log = new RecordingErrorLog(new BaseErrorLog());
    // The provider declares d inline, where the two rows elements form the list rows@d, and m
    // through getData; the old prefix names another namespace whose elements the assertions below
    // expect in UI.
    UINode root = _parse(UINodeUtils.createDefaultManager(), log,
      "<dataScope xmlns='" + UI + "' xmlns:data='" + UI + "' xmlns:html='" + HTML + "'" +
      "  xmlns:old='http://xmlns.oracle.com/cabo/marlin'>" +
      " <provider>" +
      "  <data name='d'><inline title='Hello'><rows n='a' u='/a'/><rows n='b' u='/b'/></inline></data>" +
      "  <data name='m'><method class='" + PageParseTest.class.getName() + "' method='getData'/></data>" +
      " </provider>" +
      " <contents><stackLayout>" +
      "  <separator><html:hr/></separator>" +
      "  <contents>" +
      "   <styledText data:text='title@d' styleClass='x'/>" +
      "   <old:link data:text='v@m' destination='http://e/'/>" +
      "   <html:b class='c'>bold</html:b>" +
      "   <flowLayout><contents data:childData='rows@d'><link data:text='n' data:destination='u'/></contents></flowLayout>" +
      "   <switcher childName='two'><case name='one'><link text='l1'/></case>" +
      "    <case name='two'><link text='l2'/></case></switcher>" +
      "   <textInput name='q' columns='5' readOnly='false' textAndAccessKey='_Query'/>" +
      "  </contents>" +
      " </stackLayout></contents>" +
      "</dataScope>");
    assertEquals("", _messages(log));

    // the node tree: named children, HTML elements, old namespace folded, typed attributes
    UINode stack = root.getIndexedChild(null, 0);
    assertEquals("stackLayout", stack.getLocalName());
    assertEquals(HTML, stack.getNamedChild(null, "separator").getNamespaceURI());
    // Six indexed children, because separator is a named child and is not counted.
    assertEquals(6, stack.getIndexedChildCount(null));
    // The link written in the old namespace comes back with the UI namespace.
    assertEquals(UI, stack.getIndexedChild(null, 1).getNamespaceURI());
    UINode bold = stack.getIndexedChild(null, 2);
    assertEquals("b", bold.getLocalName());
    assertEquals("c", bold.getAttributeValue(null, AttributeKey.getAttributeKey("class")));
    UINode input = stack.getIndexedChild(null, 5);
    // Attribute strings are converted to typed values: columns to Integer, readOnly to Boolean,
    // and textAndAccessKey split so that the underscore marks Q as the access key and is removed
    // from the text.
    assertEquals(Integer.valueOf(5), input.getAttributeValue(null, UIConstants.COLUMNS_ATTR));
    assertEquals(Boolean.FALSE, input.getAttributeValue(null, UIConstants.READ_ONLY_ATTR));
    assertEquals("Query", input.getAttributeValue(null, UIConstants.TEXT_ATTR));
    assertEquals(Character.valueOf('Q'), input.getAttributeValue(null, UIConstants.ACCESS_KEY_ATTR));

    // rendered: the page's data providers feed the bound attributes and the repetition
    String html = _render(root, new HtmlLookAndFeel(), log);
    assertEquals("", _messages(log));
    assertTrue(html, html.contains("<span class=\"x\">Hello</span>"));
    assertTrue(html, html.contains("<a href=\"http://e/\">from method</a>"));
    assertTrue(html, html.contains("<b class=\"c\">bold</b>"));
    // The flow layout repeats its link once per row of rows@d, binding the text to n and the
    // destination to u.
    assertTrue(html, html.contains("<a href=\"/a\">a</a><a href=\"/b\">b</a>"));
    assertTrue(html, html.contains("l2") && !html.contains("l1"));
    // (?s) lets . match across line breaks; the columns value appears as the size attribute.
    assertTrue(html, html.matches("(?s).*<input[^>]* name=\"q\"[^>]* size=\"5\".*"));
    assertTrue(html, html.contains("<hr>"));
  }

  /**
   * Each bound-value element inside concat adds one piece of the rendered text, and fixed |
   * separators keep the pieces apart.
   */
  @Test
  public void boundValueElementsEvaluate() throws Exception
  {
    RecordingErrorLog log = new RecordingErrorLog(new BaseErrorLog());
    // contextProperty reads ui:k; dataObject with source m reads from getData, and a missing key
    // falls back to default; a nested contextProperty makes dataObject select from that object;
    // dateFormat formats when; messageFormat fills {0} and {1} from its children, and with no
    // format attribute its first child serves as the format, here for add's sum of 2 and 3.
    UINode text = _parse(UINodeUtils.createDefaultManager(), log,
      "<styledText" + NS + "><boundAttribute name='text'><concat>" +
      " <contextProperty select='ui:k'/><fixed text='|'/>" +
      " <dataObject select='v' source='m'/><fixed>|</fixed>" +
      " <dataObject select='none' source='m' default='dflt'/><fixed text='|'/>" +
      " <dataObject select='v'><contextProperty select='ui:obj'/></dataObject><fixed text='|'/>" +
      " <dateFormat pattern='yyyy-MM-dd'><dataObject select='when' source='m'/></dateFormat><fixed text='|'/>" +
      " <messageFormat format='{0}/{1}'><fixed text='a'/><dataObject select='v' source='m'/></messageFormat>" +
      " <messageFormat><fixed text='|[{0}]'/><add><fixed text='2'/><fixed>3</fixed></add></messageFormat>" +
      "</concat></boundAttribute></styledText>");
    assertEquals("", _messages(log));

    HtmlLookAndFeel laf = new HtmlLookAndFeel();
    TestRenderingContext context = new TestRenderingContext(log, laf.getRendererManager());
    // This provider answers the source m that the dataObject elements name, since this page
    // declares no provider of its own.
    context.addDataProvider(new MethodDataProvider(PageParseTest.class, "getData"));
    context.setProperty(UI, "k", "P");
    DictionaryData obj = new DictionaryData();
    obj.put("v", "nested");
    context.setProperty(UI, "obj", obj);
    text.render(context);
    assertEquals("<span>P|from method|dflt|nested|2001-02-03|a/from method|[5]</span>",
                 context.getOutput());
  }

  /**
   * Loads the template library lib.uit from a resource next to this class and uses its t:box
   * template as an element in the page.
   */
  @Test
  public void libraryTemplateIsUsedAsElement() throws Exception
  {
    // as UIXPageBroker loads init-param TemplateLibraries
    RecordingErrorLog log = new RecordingErrorLog(new BaseErrorLog());
    ParserManager manager = UINodeUtils.createDefaultManager();
    TemplateUIExtension extension = new TemplateUIExtension(
      new TemplateLibrary(new ClassResourceNameResolver(PageParseTest.class), "lib.uit",
                          manager, new OracleXMLProvider(), log));
    // Registering the same extension with the parser manager lets t:box parse, and registering it
    // with the look and feel lets it render.
    extension.registerSelf(manager);
    HtmlLookAndFeel laf = new HtmlLookAndFeel();
    extension.registerSelf(laf);

    UINode root = _parse(manager, log,
      "<stackLayout" + NS + " xmlns:t='urn:t'><contents>" +
      " <t:box title='Title' count='3'>" +
      "  <contents><styledText text='body'/></contents>" +
      "  <footer><link text='foot' destination='/f'/></footer>" +
      " </t:box>" +
      "</contents></stackLayout>");
    assertEquals("", _messages(log));
    UINode box = root.getIndexedChild(null, 0);
    assertEquals(Integer.valueOf(3), box.getAttributeValue(null, AttributeKey.getAttributeKey("count")));
    assertEquals("foot", box.getNamedChild(null, "footer").getAttributeValue(null, UIConstants.TEXT_ATTR));

    // Whitespace next to tags is removed before the exact comparison, so only tags and text are
    // compared.
    String html = _render(root, laf, log).replaceAll(">\\s+", ">").replaceAll("\\s+<", "<");
    assertEquals("", _messages(log));
    // Box and the cap style come from the template; Title, body, the footer link and the count 3
    // come from the page.
    assertEquals("<div><div><span><span class=\"cap\">Box</span><span>Title</span><span>body</span>" +
                 "<a href=\"/f\">foot</a>3</span></div></div>", html);
  }

  @Test
  public void inlineTemplatesRegisterForTheRestOfThePage() throws Exception
  {
    RecordingErrorLog log = new RecordingErrorLog(new BaseErrorLog());
    // The template named note in urn:x is declared under templates before the contents that use
    // x:note; its level attribute is typed int, which is why the value read back is an Integer.
    UINode root = _parse(UINodeUtils.createDefaultManager(), log,
      "<stackLayout" + NS + " xmlns:x='urn:x'>" +
      " <templates>" +
      "  <template targetNamespace='urn:x' localName='note'>" +
      "   <type base='ui:flowLayout'><namedChild name='footer'/><attribute name='level' javaType='int'/></type>" +
      "   <content><flowLayout><contents><styledText styleClass='note' ui:text='title@ui:rootAttr'/>" +
      "    <rootChild name='footer'/></contents></flowLayout></content>" +
      "  </template>" +
      " </templates>" +
      " <contents>" +
      "  <x:note title='Hi' level='2'><footer><link text='more' destination='/m'/></footer></x:note>" +
      " </contents>" +
      "</stackLayout>");
    assertEquals("", _messages(log));
    assertEquals(1, root.getIndexedChildCount(null));
    assertEquals(Integer.valueOf(2),
                 root.getIndexedChild(null, 0).getAttributeValue(null, AttributeKey.getAttributeKey("level")));

    String html = _render(root, new HtmlLookAndFeel(), log);
    assertEquals("", _messages(log));
    // The title reaches the styled text through rootAttr, and the footer link is placed through
    // rootChild.
    assertEquals("<div><div><span><span class=\"note\">Hi</span> <a href=\"/m\">more</a></span></div></div>",
                 html);
  }

  @Test
  public void malformedPageLogsErrorsAndKeepsTheRest() throws Exception
  {
    RecordingErrorLog log = new RecordingErrorLog(new BaseErrorLog());
    // Five faults, each expected to log one entry: an unknown javaType, a non-numeric columns
    // value, an element in an unregistered namespace, a contextProperty without select, and a case
    // without a name.
    UINode root = _parse(UINodeUtils.createDefaultManager(), log,
      "<stackLayout" + NS + " xmlns:z='urn:none'>" +
      " <templates><template targetNamespace='urn:m' localName='t'>" +
      "  <type><attribute name='a' javaType='no.SuchClass'/></type><content><link/></content>" +
      " </template></templates><contents>" +
      " <textInput columns='wide'/>" +
      " <z:thing/>" +
      " <styledText><boundAttribute name='text'><contextProperty/></boundAttribute></styledText>" +
      " <switcher><case><link/></case></switcher>" +
      " <link text='ok'/>" +
      "</contents></stackLayout>");
    String messages = _messages(log);
    assertEquals(messages, 5, log.getLogEntries().length);
    assertTrue(messages, messages.contains("columns"));
    assertTrue(messages, messages.contains("<thing>"));
    assertTrue(messages, messages.contains("select"));
    assertTrue(messages, messages.contains("name"));
    assertTrue(messages, messages.contains("Java class"));

    // Four children remain: z:thing is dropped, while the text input, styled text, switcher and
    // link stay, so the link is at index 3.
    assertEquals(4, root.getIndexedChildCount(null));
    // The non-numeric columns value is not stored on the text input.
    assertNull(root.getIndexedChild(null, 0).getAttributeValue(null, UIConstants.COLUMNS_ATTR));
    assertEquals("ok", root.getIndexedChild(null, 3).getAttributeValue(null, UIConstants.TEXT_ATTR));
  }
}
