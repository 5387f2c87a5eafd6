package oracle.cabo.ui.xml.parse;

/**
 * The UINodeType of HTML 4 elements: attributes are kept as text, every
 * child element and all text (whitespace included) are indexed children,
 * and the node is a plain BaseMutableUINode in the HTML namespace.
 */
public class HTMLUINodeType extends BaseUINodeType
{
  public static UINodeType sharedInstance()
  {
    return _sInstance;
  }

  private HTMLUINodeType()
  {
    super(_HTML_NAMESPACE, null, null, null, false);
  }

  /**
   * Every child element is an indexed child.
   */
  @Override
  protected boolean isIndexedChildElement(String localName)
  {
    return true;
  }

  private static final String _HTML_NAMESPACE =
    "http://www.w3.org/TR/REC-html40";

  private static final UINodeType _sInstance = new HTMLUINodeType();
}
