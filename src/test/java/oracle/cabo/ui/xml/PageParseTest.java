package oracle.cabo.ui.xml;

import java.io.IOException;
import java.io.StringReader;

import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.RecordingErrorLog;
import oracle.cabo.share.io.ClassResourceNameResolver;
import oracle.cabo.share.xml.OracleXMLProvider;
import oracle.cabo.share.xml.ParseContextImpl;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.TreeBuilder;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TestRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.composite.TemplateLibrary;
import oracle.cabo.ui.composite.TemplateUIExtension;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.provider.TableDataProvider;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

import org.junit.Test;
import org.xml.sax.InputSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Page XML parsed into node trees, with data binding and templates (J7, J8, J9). */
public class PageParseTest
{
  private static final String UI = "http://xmlns.oracle.com/uix/ui";

  public static DataObject getData(RenderingContext context, String namespace, String name)
  {
    DictionaryData data = new DictionaryData();
    data.put("v", "from method");
    return data;
  }

  /** Writes each node as its local name with its text, then its children. */
  static class OutlineRenderer extends BaseLafRenderer
  {
    protected void renderContent(RenderingContext context, UINode node) throws IOException
    {
      Object text = node.getAttributeValue(context, UIConstants.TEXT_ATTR);
      context.getOutputMethod().writeText("[" + node.getLocalName() +
                                          ((text == null) ? "" : ":" + text));
      super.renderContent(context, node);
      context.getOutputMethod().writeText("]");
    }
  }

  private static UINode _parse(ParserManager manager, RecordingErrorLog log, String xml)
    throws Exception
  {
    return (UINode)new TreeBuilder(manager, UINode.class).parse(
      new OracleXMLProvider(), new InputSource(new StringReader(xml)), new ParseContextImpl(log));
  }

  private static String _render(UINode root, RecordingErrorLog log)
    throws IOException
  {
    RendererFactoryImpl factory = new RendererFactoryImpl();
    for (String name : new String[]{"stackLayout", "header", "button", "link", "flowLayout",
                                    "styledText", "textInput", "text", "switcher", "dataScope"})
      factory.registerRenderer(name, new OutlineRenderer());
    factory.registerRenderer("switcher", new oracle.cabo.ui.laf.base.SwitcherRenderer());
    factory.registerRenderer("dataScope", new oracle.cabo.ui.laf.base.DataScopeRenderer());
    factory.registerRenderer("text", new oracle.cabo.ui.laf.base.TextRenderer());
    RendererManager manager = new RendererManager();
    manager.registerFactory(UI, factory);
    TestRenderingContext context = new TestRenderingContext(log, manager);
    TableDataProvider table = new TableDataProvider();
    DictionaryData page = new DictionaryData();
    page.put("title", "T");
    table.put(UI + "/_data", "page", page);
    context.addDataProvider(table);
    root.render(context);
    return context.getOutput();
  }

  @Test
  public void pageParsesIntoNodeTree() throws Exception
  {
    RecordingErrorLog log = new RecordingErrorLog(new BaseErrorLog());
    UINode root = _parse(UINodeUtils.createDefaultManager(), log,
      "<stackLayout xmlns='" + UI + "' xmlns:data='" + UI + "/_data'" +
      "  xmlns:html='http://www.w3.org/TR/REC-html40' xmlns:old='http://xmlns.oracle.com/cabo/marlin'>" +
      " <separator><link text='sep'/></separator>" +
      " <contents>" +
      "  <header data:text='title@page' size='2'><contents><html:b class='c'>bold</html:b></contents></header>" +
      "  <old:button textAndAccessKey='_Save'/>" +
      "  <switcher childName='two'><case name='one'><link text='l1'/></case>" +
      "   <case name='two'><link text='l2'/></case></switcher>" +
      "  <flowLayout><contents childData='rows@d'><link data:text='n'/></contents></flowLayout>" +
      " </contents>" +
      "</stackLayout>");
    assertEquals(0, log.getLogEntries().length);
    assertEquals("stackLayout", root.getLocalName());
    assertEquals("sep", root.getNamedChild(null, "separator").getAttributeValue(null, UIConstants.TEXT_ATTR));
    UINode header = root.getIndexedChild(null, 0);
    assertEquals(Integer.valueOf(2), header.getAttributeValue(null, AttributeKey.getAttributeKey("size")));
    assertTrue(header.getAttributeValue(null, UIConstants.TEXT_ATTR) == null);
    UINode bold = header.getIndexedChild(null, 0);
    assertEquals("http://www.w3.org/TR/REC-html40", bold.getNamespaceURI());
    assertEquals("c", bold.getAttributeValue(null, AttributeKey.getAttributeKey("class")));
    UINode button = root.getIndexedChild(null, 1);
    assertEquals(UI, button.getNamespaceURI());
    assertEquals("Save", button.getAttributeValue(null, UIConstants.TEXT_ATTR));
    assertEquals(Character.valueOf('S'), button.getAttributeValue(null, UIConstants.ACCESS_KEY_ATTR));
  }
}
