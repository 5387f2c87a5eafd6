/*
 * Renders bean trees and parsed page XML through a rendering context built by _createContext, then
 * checks the produced markup and the recording error log. Each test creates a new
 * RecordingErrorLog and context. The context finds the given look and feel through a
 * LookAndFeelManager held in its Configuration, uses the US locale and has /ctx as its context
 * URI, so script and image paths in the output start with /ctx. Output is read back with getOutput
 * and checked by substring, by regex (with back-references tying generated ids to their labels) or
 * by exact string.
 */
package oracle.cabo.ui.laf.xhtml;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.Locale;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.RecordingErrorLog;
import oracle.cabo.share.xml.OracleXMLProvider;
import oracle.cabo.share.xml.ParseContextImpl;
import oracle.cabo.share.xml.TreeBuilder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TestRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.FormBean;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.cabo.ui.beans.form.ListBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.RadioGroupBean;
import oracle.cabo.ui.beans.form.ResetButtonBean;
import oracle.cabo.ui.beans.form.SubmitButtonBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.message.MessageTextInputBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.laf.NameAndAgentScorer;
import oracle.cabo.ui.laf.html.HtmlLookAndFeel;
import oracle.cabo.ui.validate.DecimalValidater;
import oracle.cabo.ui.validate.RegExpValidater;
import oracle.cabo.ui.xml.UINodeUtils;

import org.junit.Test;
import org.xml.sax.InputSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Beans, raw HTML elements and formatted text rendered through the html and xhtml look and
 * feels (J15, J17, J25), and the client checks of the validaters (J10).
 */
public class XhtmlRenderingTest
{
  /** A context whose look and feel comes from its Configuration's LookAndFeelManager. */
  private static TestRenderingContext _createContext(LookAndFeel laf, RecordingErrorLog log)
  {
    // The context below is given null instead of a renderer manager, so the look and feel reaches
    // it only through this manager in the configuration.
    LookAndFeelManager manager = new LookAndFeelManager();
    manager.registerLookAndFeel(new NameAndAgentScorer("test", null, null, null, null), laf);
    ConfigurationImpl config = new ConfigurationImpl("xhtmlTest");
    config.putProperty(Configuration.LOOK_AND_FEEL_MANAGER, manager);
    TestRenderingContext context = new TestRenderingContext(log, null)
    {
      // English texts and number symbols whatever the machine's locale
      protected Locale getDefaultLocale()
      {
        return Locale.US;
      }
    };
    context.setConfiguration(config);
    // The context URI under the Marlin namespace is what prefixes generated resource paths, such
    // as the script sources and error.gif, with /ctx; the library pattern in the form test depends
    // on that prefix.
    context.setProperty(UIConstants.MARLIN_NAMESPACE, RenderingContext.CONTEXT_URI_PROPERTY, "/ctx");
    return context;
  }

  /**
   * Builds one row for the radio group's childData; the keys text and value are the ones the
   * DataBoundValue attributes in the form test select.
   */
  private static DataObject _item(String text, String value)
  {
    DictionaryData data = new DictionaryData();
    data.put("text", text);
    data.put("value", value);
    return data;
  }

  /**
   * The failure message shows both the missing fragment and the whole output, since a rendered
   * page is too long to compare by eye.
   */
  private static void _assertContains(String output, String expected)
  {
    assertTrue("missing " + expected + " in " + output, output.contains(expected));
  }

  /**
   * Renders every kind of form control through the html look and feel and checks both the markup
   * and the script the form emits for client-side validation.
   */
  @Test
  public void formRendersControlsAndClientValidation() throws Exception
  {
    RecordingErrorLog log = new RecordingErrorLog(new BaseErrorLog());
    TestRenderingContext context = _createContext(new HtmlLookAndFeel(), log);

    FormBean form = new FormBean("f1", "/ctx/go");
    // The handler contains double quotes, which the first assertion expects escaped as \" inside
    // the _f1_Submit script string.
    form.setOnSubmit("return confirm(\"Go?\")");
    TextInputBean amount = new TextInputBean("amount", "1.5");
    // Only amount and notes carry validaters, which gives _f1_Validations and _f1_Formats two
    // entries each; the password field has none and so does not appear in the _multiValidate list.
    amount.setOnSubmitValidater(new DecimalValidater());
    form.addIndexedChild(amount);
    TextInputBean password = new TextInputBean("pw");
    password.setSecret(true);
    form.addIndexedChild(password);
    // The value a<b must come out escaped as a&lt;b, and the arguments 20 and 3 appear as the cols
    // and rows of a textarea.
    TextInputBean notes = new TextInputBean("notes", "a<b", 20, 3);
    notes.setOnSubmitValidater(new RegExpValidater("[a-z]+"));
    form.addIndexedChild(notes);
    ChoiceBean choice = new ChoiceBean("color");
    choice.addIndexedChild(new OptionBean("Red", "r"));
    choice.addIndexedChild(new OptionBean("Blue", "b", true));
    form.addIndexedChild(choice);
    ListBean list = new ListBean("sizes");
    list.setMultiple(true);
    list.addIndexedChild(new OptionBean("S", "s"));
    list.addIndexedChild(new OptionBean("M", "m", true));
    form.addIndexedChild(list);
    CheckBoxBean agree = new CheckBoxBean("agree");
    agree.setText("Agree");
    agree.setChecked(true);
    form.addIndexedChild(agree);
    // the radio buttons come from childData, their text and value bound to each item
    RadioGroupBean radio = new RadioGroupBean("size");
    radio.setChildData(new ArrayDataSet(new DataObject[]{_item("Small", "s"), _item("Large", "l")}));
    radio.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue("text"));
    radio.setAttributeValue(UIConstants.VALUE_ATTR, new DataBoundValue("value"));
    // Selecting the value l makes only the Large radio button checked.
    radio.setSelectedValue("l");
    form.addIndexedChild(radio);
    form.addIndexedChild(new SubmitButtonBean("Go"));
    form.addIndexedChild(new ResetButtonBean("Clear"));
    form.addIndexedChild(new FormValueBean("token", "t1"));
    form.render(context);
    String out = context.getOutput();

    // In the Java source \\\" stands for the two output characters \", which is how the quote in
    // the onSubmit text appears inside the JavaScript string.
    _assertContains(out, "var _f1_Submit=\"return confirm(\\\"Go?\\\")\"</script>");
    _assertContains(out, "<form id=\"f1\" name=\"f1\" method=\"GET\" action=\"/ctx/go\">");
    _assertContains(out, "name=\"amount\" type=\"text\" value=\"1.5\">");
    _assertContains(out, "name=\"pw\" type=\"password\">");
    _assertContains(out, "name=\"notes\" rows=\"3\" cols=\"20\">a&lt;b</textarea>");
    _assertContains(out, "name=\"color\"><option value=\"r\">Red</option><option selected value=\"b\">Blue</option></select>");
    _assertContains(out, "name=\"sizes\" multiple><option value=\"s\">S</option><option selected value=\"m\">M</option></select>");
    _assertContains(out, "<input name=\"agree\" type=\"checkbox\" checked>Agree");
    // The back-reference \1 requires the label's for attribute to equal the id generated for the
    // radio input, whatever that id is; matches must cover the whole output, hence the .* at both
    // ends.
    assertTrue(out, out.matches(".*<input id=\"(\\w+)\" value=\"s\" name=\"size\" type=\"radio\"><label for=\"\\1\">Small</label>.*"));
    assertTrue(out, out.matches(".*<input id=\"(\\w+)\" checked value=\"l\" name=\"size\" type=\"radio\"><label for=\"\\1\">Large</label>.*"));
    _assertContains(out, "onclick=\"submitForm('f1',1);return false\" type=\"submit\">Go</button>");
    _assertContains(out, "type=\"reset\">Clear</button>");
    _assertContains(out, "<input type=\"hidden\" name=\"token\" value=\"t1\"></form>");

    // the checks of both fields go into the form's script, with their messages
    _assertContains(out, "var _f1_Validations=[\"new DecimalFormat().validate(%value%)\"," +
                         "\"new RegExpFormat(\\'[a-z]+\\').validate(%value%)\"];");
    // The array holds four entries for each validated field, amount first and then notes, in the
    // order the fields were added to the form.
    _assertContains(out, "function _f1Validater(form){var fl = _multiValidate(form,[0,\"amount\",0,0,1,\"notes\",1,0]);");
    // These are the same messages ValidatersTest reads from getValidationFormat, with the %value%
    // and %label% placeholders not yet filled in.
    _assertContains(out, "var _f1_Formats=['Value \\\"%value%\\\" in \\\"%label%\\\" is not a number.'," +
                         "'Invalid value:\\\"%value%\\\" in \\\"%label%\\\".'];");

    // each library once, after those it needs, from files of the web application
    List<String> libs = new ArrayList<String>();
    // Collects every external script under /ctx in output order; each one must exist under
    // src/main/webapp, a relative path that resolves against the working directory.
    Matcher src = Pattern.compile("<script src=\"/ctx/([^\"]+)\">").matcher(out);
    while (src.find())
    {
      assertTrue(src.group(1), new File("src/main/webapp/" + src.group(1)).isFile());
      // Removes the directory and the .js suffix, so a source such as a/b/DecimalFormat.js is
      // recorded as DecimalFormat.
      libs.add(src.group(1).replaceAll(".*/|\\.js$", ""));
    }
    // Comparing the exact list checks both that no library is included twice and that MarlinCore
    // and LocaleInfoLib come before the two format libraries.
    assertEquals("[MarlinCore, LocaleInfoLib, DecimalFormat, RegExpFormat]", libs.toString());
    // The decimal separator '.' follows from the US locale that _createContext fixes.
    _assertContains(out, "</script><script>var _locale={decimalSeparator:'.',");
    assertEquals(0, log.getLogEntries().length);
  }

  /**
   * Renders a message text input and nested stack, table and flow layouts through the xhtml look
   * and feel, which gives div, table and span markup.
   */
  @Test
  public void messageInputAndLayoutsRender() throws Exception
  {
    RecordingErrorLog log = new RecordingErrorLog(new BaseErrorLog());
    TestRenderingContext context = _createContext(new XhtmlLookAndFeel(), log);

    MessageTextInputBean age = new MessageTextInputBean("age", "x");
    age.setPrompt("Age");
    age.setTip("In years");
    // The error message type is what puts the error icon before the prompt and the
    // OraInlineErrorText span under the field.
    age.setMessageType("error");
    age.setMessage("Not a number");
    TableLayoutBean table = new TableLayoutBean();
    RowLayoutBean row = new RowLayoutBean();
    CellFormatBean cell = new CellFormatBean();
    cell.setHAlign("right");
    // The column span of 2 and the right alignment appear on the cell's td as colspan and align,
    // in that order.
    cell.setColumnSpan(2);
    cell.addIndexedChild(new LinkBean("Home", "/home"));
    row.addIndexedChild(cell);
    row.addIndexedChild(new StyledTextBean("Plain", "OraInstructionText"));
    table.addIndexedChild(row);
    FlowLayoutBean flow = new FlowLayoutBean();
    flow.addIndexedChild(new ImageBean("/img/logo.gif", "Logo"));
    flow.addIndexedChild(new StyledTextBean("Text", "OraDataText"));
    StackLayoutBean stack = new StackLayoutBean();
    stack.addIndexedChild(age);
    stack.addIndexedChild(table);
    stack.addIndexedChild(flow);
    // Only the stack is rendered; its own div is the outermost element, and each child sits in a
    // div of its own.
    stack.render(context);
    String out = context.getOutput();

    // prompt with error icon and a label for the field, the field's cell left to wrap, then the
    // error and the tip under it
    assertTrue(out, out.matches(".*<td align=\"right\" nowrap><span class=\"OraPromptText\"><img alt=\"Error\"" +
                               " align=\"middle\" src=\"/ctx/cabo/images/error.gif\" border=\"0\">&#160;" +
                               "<label for=\"(\\w+)\">Age</label></span></td>.*" +
                               "<td><input id=\"\\1\" class=\"OraFieldText\" name=\"age\" type=\"text\" value=\"x\"></td>.*"));
    // The error message comes before the tip, with a br between them.
    _assertContains(out, "<span class=\"OraInlineErrorText\">Not a number</span><br>" +
                         "<span class=\"OraInlineInfoText\">In years</span>");
    _assertContains(out, "<div><table summary=\"\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\"><tr>" +
                         "<td colspan=\"2\" align=\"right\"><a href=\"/home\">Home</a></td>" +
                         "<td><span class=\"OraInstructionText\">Plain</span></td></tr></table></div>");
    // The flow layout wraps its image and text in one span; the closing </div></div> ends the
    // flow's div and then the stack's.
    _assertContains(out, "<div><span><img src=\"/img/logo.gif\" alt=\"Logo\" border=\"0\">" +
                         "<span class=\"OraDataText\">Text</span></span></div></div>");
    // The message input comes first, rendered as a table inside its own div and the stack's div.
    assertTrue(out, out.startsWith("<div><div><table"));
    assertEquals(0, log.getLogEntries().length);
  }

  /**
   * Parses page XML that mixes raw HTML elements with a switcher, then renders formatted text,
   * checking what is kept, what is dropped and what is logged.
   */
  @Test
  public void rawHtmlFormattedTextAndMissingAttribute() throws Exception
  {
    RecordingErrorLog log = new RecordingErrorLog(new BaseErrorLog());
    String page =
      "<stackLayout xmlns='http://xmlns.oracle.com/uix/ui' xmlns:html='http://www.w3.org/TR/REC-html40'>" +
      " <contents>" +
      "  <html:table border='1' class='t'><html:tr><html:td>A &amp; B</html:td></html:tr></html:table>" +
      "  <html:a href='go?x=1'><html:img src='i.gif'/></html:a>" +
      "  <switcher childName='b'><case><link text='no name'/></case>" +
      "   <case name='b'><link text='B' destination='b.html'/></case></switcher>" +
      " </contents>" +
      "</stackLayout>";
    // Problems found while parsing go to the ParseContextImpl's log, so the parse still returns a
    // root node.
    UINode root = (UINode)new TreeBuilder(UINodeUtils.createDefaultManager(), UINode.class).parse(
      new OracleXMLProvider(), new InputSource(new StringReader(page)), new ParseContextImpl(log));
    // the case without its required name is logged and left out, not thrown
    assertEquals(1, log.getLogEntries().length);
    assertTrue(log.getLogEntries()[0].toString(),
               log.getLogEntries()[0].toString().contains("Required attribute is missing"));

    // The same log is passed on, so the later count of one shows that rendering added no further
    // entries.
    TestRenderingContext context = _createContext(new HtmlLookAndFeel(), log);
    root.render(context);
    // The exact string shows the &amp; entity kept escaped, the html-namespace elements written
    // with their attributes, and the switcher rendering only the case named b, while the nameless
    // case leaves nothing.
    assertEquals("<div><div><table border=\"1\" class=\"t\"><tr><td>A &amp; B</td></tr></table></div>" +
                 "<div><a href=\"go?x=1\"><img src=\"i.gif\"></a></div>" +
                 "<div><a href=\"b.html\">B</a></div></div>", context.getOutput());

    // formatted text keeps the allowed tags (class and style only), drops the others and their
    // attributes, and an </hr> end tag leaves no text behind
    MarlinBean text = new MarlinBean("formattedText");
    // Besides the tag filtering, an unclosed p is closed before the next p and again at the end of
    // the text, and the text inside the script element remains as plain text.
    text.setAttributeValue(UIConstants.TEXT_ATTR,
      "<b>Bold</b> <i class='c' onclick='x()'>it</i><script>alert(1)</script> a &amp; &lt;x&gt;" +
      "<hr></hr>end<p>one<p>two");
    context = _createContext(new XhtmlLookAndFeel(), log);
    text.render(context);
    assertEquals("<span><b>Bold</b> <i class=\"c\">it</i>alert(1) a &amp; &lt;x&gt;<hr>end" +
                 "<p>one</p><p>two</p></span>", context.getOutput());
    // The count is unchanged from the parse, so the dropped tags and attributes were not logged.
    assertEquals(1, log.getLogEntries().length);

    // an unquoted value or a bare attribute ends at the '>' of its tag
    text.setAttributeValue(UIConstants.TEXT_ATTR, "<b class=x>bold</b> <p nowrap>t<b>x</b> more");
    context = _createContext(new XhtmlLookAndFeel(), log);
    text.render(context);
    assertEquals("<span><b class=\"x\">bold</b> <p>t<b>x</b> more</p></span>", context.getOutput());
  }
}
