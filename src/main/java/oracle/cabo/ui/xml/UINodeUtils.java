package oracle.cabo.ui.xml;

import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.xml.parse.BoundValueParserFactory;
import oracle.cabo.ui.xml.parse.ClientValidaterFactory;
import oracle.cabo.ui.xml.parse.InlineDataParserFactory;
import oracle.cabo.ui.xml.parse.TemplateParserFactory;
import oracle.cabo.ui.xml.parse.UINodeParserFactory;

/**
 * Sets up ParserManagers for parsing UINode documents.
 */
public class UINodeUtils
{
  /**
   * Creates a new ParserManager that parses:
   * <ul>
   * <li>UINodes in the UIX namespace (<code>http://xmlns.oracle.com/uix/ui</code>)
   *   and in the HTML 4 namespace (<code>http://www.w3.org/TR/REC-html40</code>);
   * <li>client validaters, BoundValues, Templates and inline DataObjects
   *   and DataObjectLists in the UIX namespace.
   * </ul>
   * The two older namespaces of the UIX elements are aliases of the UIX
   * namespace.
   */
  public static ParserManager createDefaultManager()
  {
    ParserManager manager = new ParserManager();

    UINodeParserFactory.getMarlinFactory().registerSelf(manager);
    UINodeParserFactory.getHTMLFactory().registerSelf(manager);
    ClientValidaterFactory.sharedInstance().registerSelf(manager);
    BoundValueParserFactory.sharedInstance().registerSelf(manager);
    TemplateParserFactory.sharedInstance().registerSelf(manager);
    registerInlineComplexAttributes(manager, _UIX_NAMESPACE);

    manager.registerNamespaceAlias(_UIX_NAMESPACE,
                                   "http://bali.us.oracle.com/cabo/marlin");
    manager.registerNamespaceAlias(_UIX_NAMESPACE,
                                   "http://xmlns.oracle.com/cabo/marlin");

    return manager;
  }

  /**
   * Lets attributes of type DataObject and DataObjectList of the elements
   * of a namespace be written inline, as elements of that namespace.
   */
  public static void registerInlineComplexAttributes(
    ParserManager manager,
    String        namespaceURI)
  {
    manager.registerFactory(DataObject.class,
                            namespaceURI,
                            InlineDataParserFactory.getDataObjectFactory());
    manager.registerFactory(DataObjectList.class,
                            namespaceURI,
                            InlineDataParserFactory.getDataObjectListFactory());
  }

  private UINodeUtils()
  {
  }

  private static final String _UIX_NAMESPACE = UIConstants.MARLIN_NAMESPACE;
}
