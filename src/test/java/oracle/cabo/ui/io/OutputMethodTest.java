/*
 * Writes one fixed sequence of calls through the HTML, XML and plain output methods and compares
 * each result exactly. It then wraps an HTML method in DebugOutputMethod and checks that misnested
 * calls are logged. _write makes the calls, and _output picks the method by name and returns what
 * it wrote.
 */
package oracle.cabo.ui.io;

import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.RecordingErrorLog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** HTML, XML and plain output with their escaping, and the debug output method's report (J11). */
public class OutputMethodTest
{
  private static void _write(OutputMethod out) throws Exception
  {
    out.startDocument();
    out.startElement("p");
    out.writeAttribute("title", "a<\"b\">&");
    out.writeURIAttribute("href", "/x y?q=\u00fc");
    out.writeText("1 < 2 & \u00e9");
    out.startElement("br");
    out.endElement("br");
    // The script element shows how each format treats raw script text: HTML leaves the < as it is,
    // and XML escapes it.
    out.startElement("script");
    out.writeText("if (a < b) go();");
    out.endElement("script");
    out.endElement("p");
    out.endDocument();
  }

  private static String _output(String kind) throws Exception
  {
    StringWriter buffer = new StringWriter();
    PrintWriter writer = new PrintWriter(buffer);
    OutputMethod out = "html".equals(kind) ? new HTMLOutputMethod(writer, "UTF-8")
                     : "xml".equals(kind) ? new XMLOutputMethod(writer, "UTF-8")
                     : (OutputMethod)new PlainOutputMethod(writer);
    _write(out);
    writer.flush();
    return buffer.toString();
  }

  @Test
  public void eachMethodEscapesForItsFormat() throws Exception
  {
    // HTML turns the URI attribute into UTF-8 percent escapes, writes é as a decimal reference,
    // and gives br no end tag.
    assertEquals("<p title=\"a&lt;&quot;b&quot;&gt;&amp;\" href=\"/x%20y?q=%C3%BC\">" +
                 "1 &lt; 2 &amp; &#233;<br><script>if (a < b) go();</script></p>",
                 _output("html"));
    // XML adds a declaration naming UTF-8, keeps the space in the URI, writes ü as a character
    // reference, and closes br as an empty element.
    assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                 "<p title=\"a&lt;&quot;b&quot;&gt;&amp;\" href=\"/x y?q=&#252;\">" +
                 "1 &lt; 2 &amp; &#233;<br/><script>if (a &lt; b) go();</script></p>",
                 _output("xml"));
    // Plain output drops all markup and writes the text unescaped, script text included.
    assertEquals("1 < 2 & \u00e9if (a < b) go();", _output("plain"));
  }

  @Test
  public void debugMethodReportsBadNesting() throws Exception
  {
    RecordingErrorLog log = new RecordingErrorLog(new BaseErrorLog());
    StringWriter buffer = new StringWriter();
    OutputMethod out = new DebugOutputMethod(new HTMLOutputMethod(new PrintWriter(buffer)), log);
    out.startDocument();
    out.startElement("div");
    out.startElement("span");
    // Ending div while span is open, writing an attribute after that, and leaving table open at
    // the end of the document are three misuses; of the names involved, only table is checked in
    // the report.
    out.endElement("div");
    out.writeAttribute("late", "x");
    out.startElement("table");
    out.endDocument();
    String report = java.util.Arrays.toString(log.getLogEntries());
    assertTrue(report, log.getLogEntries().length >= 3);
    assertTrue(report, report.contains("table"));
  }
}
