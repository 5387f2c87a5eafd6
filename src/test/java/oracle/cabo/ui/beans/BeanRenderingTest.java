package oracle.cabo.ui.beans;

import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.RecordingErrorLog;
import oracle.cabo.ui.TestRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.form.OptionContainerBean;
import oracle.cabo.ui.beans.layout.SeparatorBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.laf.html.HtmlLookAndFeel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Component beans built in Java and rendered through the html look and feel (J15). */
public class BeanRenderingTest
{
  @Test
  public void beanTreeRendersAsHtml() throws Exception
  {
    StackLayoutBean stack = new StackLayoutBean();
    stack.setSeparator(new SeparatorBean());
    stack.addIndexedChild(new LinkBean("Home", "/home"));
    stack.addIndexedChild(new StyledTextBean("Hello & welcome", "OraInstructionText"));
    // a bare option container is a choice; addOption takes the value first, then the label
    OptionContainerBean sizes = new OptionContainerBean("size", "Size");
    sizes.addOption("s", "Small");
    sizes.addOption("l", "Large");
    sizes.setSelectedValue("l");
    stack.addIndexedChild(sizes);
    // an element the look and feel has no renderer for
    stack.addIndexedChild(new BaseWebBean(UIConstants.MARLIN_NAMESPACE, "noSuchComponent"));

    RecordingErrorLog log = new RecordingErrorLog(new BaseErrorLog());
    TestRenderingContext context =
      new TestRenderingContext(log, new HtmlLookAndFeel().getRendererManager());
    stack.render(context);
    String html = context.getOutput();
    // the node with no renderer is reported and the rest is rendered
    assertEquals(1, log.getLogEntries().length);
    assertTrue(html, html.startsWith("<div><div><a href=\"/home\">Home</a></div><div><hr"));
    assertTrue(html, html.contains("<span class=\"OraInstructionText\">Hello &amp; welcome</span>"));
    assertTrue(html, html.contains("<select class=\"OraFieldText\" name=\"size\">" +
                                   "<option value=\"s\">Small</option><option selected value=\"l\">Large</option>"));
  }
}
