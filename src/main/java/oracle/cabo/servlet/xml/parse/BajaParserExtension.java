package oracle.cabo.servlet.xml.parse;

import java.util.Iterator;
import java.util.Map;

import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.ServletConstants;
import oracle.cabo.servlet.ui.data.PageURLBoundValue;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseErrorUtils;
import oracle.cabo.share.xml.ParserExtension;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;

/**
 * Handles attributes of the controller namespace
 * (<code>http://xmlns.oracle.com/uix/controller</code>) on UINode
 * elements: the value names a page, and the node's attribute of the same
 * local name is bound to the URL of that page.  For example, with
 * <code>xmlns:ctrl="http://xmlns.oracle.com/uix/controller"</code>,
 * <code>&lt;link ctrl:destination="second"/&gt;</code> links to the page
 * "second".  Page names are relative to the page being parsed ("x" from
 * "a/b" is "a/x", "/x" is "x").
 */
public class BajaParserExtension implements ParserExtension
{
  /**
   * Returns the shared instance.
   */
  public static BajaParserExtension sharedInstance()
  {
    return _sInstance;
  }

  private BajaParserExtension()
  {
  }

  /**
   * Registers this extension for the controller namespace.
   */
  public void registerSelf(ParserManager manager)
  {
    manager.registerExtension(ServletConstants.BAJA_NAMESPACE, this);
  }

  public Object elementEnded(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Object       parsed,
    Map          attributes)
  {
    Iterator entries = attributes.entrySet().iterator();
    while (entries.hasNext())
    {
      Map.Entry entry = (Map.Entry) entries.next();
      String name = (String) entry.getKey();

      if (!(parsed instanceof MutableUINode))
      {
        ParseErrorUtils.log(context, "Ignored controller attribute", name, 1);
        continue;
      }

      Page page = EventHandlerFactory.__createPage(context,
                                                   (String) entry.getValue());
      if (page != null)
      {
        ((MutableUINode) parsed).setAttributeValue(
                                   AttributeKey.getAttributeKey(name),
                                   new PageURLBoundValue(page));
      }
    }

    return parsed;
  }

  private static final BajaParserExtension _sInstance = new BajaParserExtension();
}
