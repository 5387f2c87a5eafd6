package oracle.cabo.ui.xml.parse;

import java.util.Dictionary;

import oracle.cabo.share.xml.ParseContext;

/**
 * An implementation of UINodeParserFactory that assigns UINodeTypes
 * based on localName.
 *
 *
 */
public class UINodeParserFactory
    extends AbstractUINodeParserFactory
{
  /**
   * Returns a UINodeParserFactory for the Marlin namespace.
   */
  public static UINodeParserFactory getMarlinFactory()
  {
    // This is built once in the static initializer, and all callers share the same instance.
    return _sMarlinFactory;
  }

  /**
   * Returns a UINodeParserFactory for the HTML namespace.
   */
  public static UINodeParserFactory getHTMLFactory()
  {
    return _sHTMLFactory;
  }

  /**
   * Creates a factory for the specified namespace that maps
   * UINodeTypes by looking them up by localName in the given
   * Dictionary.
   * @param ns the namespace to which this factory corresponds
   */
  public UINodeParserFactory(String ns, UINodeType defaultType,
                             Dictionary types)
  {
    // types may be null, in which case every element gets defaultType.
    super(ns);
    _types = types;
    _defaultType = defaultType;
  }

  /**
   * Get the UINodeType corresponding to the specified QName.
   * This default implementation assumes that the UINodeType
   * will correspond purely on the localName attribute, and
   * looks up the type in the Dictionary provided when the
   * factory was created.
   *
   * @param namespace the URI namespace of the requested UINode
   * @param localName the localName of the requested UINode
   *
   * @return the UINodeType for the UINode, or the default type if no
   * such mapping exists.
   */
  protected UINodeType getUINodeTypeImpl(
          ParseContext context,
          String namespace,
          String localName)
  {
    UINodeType type = null;

    // The lookup uses only localName. The namespace is ignored.
    if (_types != null)
      type = (UINodeType) _types.get(localName);

    // If no specific UINodeType was found, get the default
    // type.
    if (type == null)
      type = _defaultType;

    return type;
  }

  private static Dictionary _createMarlinTypeTable()
  {
    // Entries put here replace any entry of the same name in the dictionary from MarlinTypes.
    Dictionary dict = MarlinTypes.getTypeDictionary();
    dict.put("switcher", SwitcherUINodeType.sharedInstance());
    dict.put("boundText", BoundTextUINodeType.sharedInstance());
    dict.put("include", IncludeUINodeType.sharedInstance());
    dict.put("rootChild", RootChildUINodeType.sharedInstance());
    dict.put("browseMenu", BrowseMenuUINodeType.sharedInstance());
    return dict;
  }

  private Dictionary _types;
  private UINodeType _defaultType;

  private static UINodeParserFactory _sMarlinFactory;
  private static UINodeParserFactory _sHTMLFactory;

  static
  {
    Dictionary dict = _createMarlinTypeTable();
    _sMarlinFactory = new UINodeParserFactory("http://xmlns.oracle.com/uix/ui",
                                              BaseUINodeType.getDefaultUINodeType(),
                                              dict);
    // The HTML factory has no table, so every element maps to HTMLUINodeType.
    _sHTMLFactory = new UINodeParserFactory("http://www.w3.org/TR/REC-html40",
                                            HTMLUINodeType.sharedInstance(),
                                            null);
  }
}
