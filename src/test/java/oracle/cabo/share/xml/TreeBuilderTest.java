package oracle.cabo.share.xml;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.RecordingErrorLog;

import org.junit.Test;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** A small XML vocabulary parsed through ParserManager and TreeBuilder with OracleXMLProvider. */
public class TreeBuilderTest
{
  private static final String NS = "urn:list";

  /** "list" collects the "v" attributes of its "item" children and its text. */
  static class ListParser extends BaseNodeParser
  {
    public NodeParser startChildElement(ParseContext context, String namespaceURI,
                                        String localName, Attributes attrs)
    {
      if (!"item".equals(localName))
        return null;
      return new LeafNodeParser()
      {
        protected Object getNodeValue(ParseContext context, String namespaceURI,
                                      String localName, Attributes attrs)
        {
          return getRequiredAttribute(context, attrs, "v");
        }
      };
    }

    public void addCompletedChild(ParseContext context, String namespaceURI,
                                  String localName, Object child)
    {
      if (child != null)
        _items.add(child);
    }

    public void addText(ParseContext context, char[] text, int start, int length)
    {
      _items.add(new String(text, start, length));
    }

    public Object endElement(ParseContext context, String namespaceURI, String localName)
    {
      return _items;
    }

    private final List _items = new ArrayList();
  }

  private static Object _parse(ParserManager manager, RecordingErrorLog log, String xml)
    throws Exception
  {
    return new TreeBuilder(manager, List.class).parse(
      new OracleXMLProvider(), new InputSource(new StringReader(xml)), new ParseContextImpl(log));
  }

  private static ParserManager _createManager()
  {
    ParserManager manager = new ParserManager();
    manager.registerFactory(List.class, NS, new ParserFactory()
    {
      public NodeParser getParser(ParseContext context, String namespaceURI, String localName)
      {
        return "list".equals(localName) ? new ListParser() : null;
      }
    });
    manager.registerNamespaceAlias(NS, "urn:old-list");
    return manager;
  }

  @Test
  public void parsesChildrenTextAndAliasedNamespace() throws Exception
  {
    RecordingErrorLog log = new RecordingErrorLog(new BaseErrorLog());
    Object result = _parse(_createManager(), log,
      "<l:list xmlns:l='urn:old-list'><l:item v='a'/>hi<l:other/><l:item/><l:item v='b'/></l:list>");
    assertEquals(Arrays.asList("a", "hi", "b"), result);
    // the unknown element and the missing attribute are reported
    assertEquals(2, log.getLogEntries().length);
    assertEquals(0, log.getHighestLevel());
  }

  @Test
  public void malformedDocumentThrowsAndIsLogged() throws Exception
  {
    RecordingErrorLog log = new RecordingErrorLog(new BaseErrorLog());
    try
    {
      _parse(_createManager(), log, "<l:list xmlns:l='urn:list'><l:item v='a'></l:list>");
      fail();
    }
    catch (SAXException e)
    {
      assertEquals(1, log.getLogEntries().length);
    }
  }
}
