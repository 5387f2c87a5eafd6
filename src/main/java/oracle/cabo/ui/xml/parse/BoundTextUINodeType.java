package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * The UINodeType of <code>boundText</code>: a text node whose text is
 * bound.  The binding is given by <code>select</code>, <code>source</code>
 * and <code>default</code> attributes (as on <code>dataObject</code>), by a
 * child BoundValue element, or by a data-bound <code>text</code>
 * attribute.  The node is a <code>text</code> node of the UIX namespace.
 */
class BoundTextUINodeType extends BaseUINodeType
{
  public static UINodeType sharedInstance()
  {
    return _sInstance;
  }

  private BoundTextUINodeType()
  {
    super(UIConstants.MARLIN_NAMESPACE, null, null, null);
  }

  @Override
  public BaseMutableUINode createUINode(
    String namespaceURI,
    String localName)
  {
    return new MarlinBean(UIConstants.MARLIN_NAMESPACE, _TEXT_NAME);
  }

  @Override
  public NodeParser getCustomNodeParser(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    return new Parser();
  }

  @Override
  protected boolean isIndexedChildElement(String localName)
  {
    return false;
  }

  private static final class Parser extends UINodeParser
  {
    public Parser()
    {
      super(_sInstance);
    }

    @Override
    public void startElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs) throws SAXParseException
    {
      super.startElement(context, namespaceURI, localName, attrs);

      BaseMutableUINode node = getUINode();
      if (node == null)
        return;

      // The binding attributes describe the text; they are no attributes
      // of the node
      node.setAttributeValue(_SELECT_ATTR, null);
      node.setAttributeValue(UIConstants.SOURCE_ATTR, null);
      node.setAttributeValue(_DEFAULT_ATTR, null);

      if ((attrs.getValue("select") != null) ||
          (attrs.getValue("source") != null) ||
          (BoundValueUtils.getDataBoundAttribute(attrs, "select") != null) ||
          (BoundValueUtils.getDataBoundAttribute(attrs, "source") != null))
      {
        BoundValue text = BoundValueUtils.createBoundValue(context, attrs);
        if (text != null)
          node.setAttributeValue(UIConstants.TEXT_ATTR, text);
      }
    }

    /**
     * A child element is the BoundValue of the text.
     */
    @Override
    public NodeParser startChildElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      return context.getParser(BoundValue.class, namespaceURI, localName);
    }

    @Override
    public void addCompletedChild(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Object       child)
    {
      BaseMutableUINode node = getUINode();
      if ((node != null) && (child instanceof BoundValue))
        node.setAttributeValue(UIConstants.TEXT_ATTR, child);
    }
  }

  private static final String _TEXT_NAME = "text";

  private static final AttributeKey _SELECT_ATTR =
    AttributeKey.getAttributeKey("select");
  private static final AttributeKey _DEFAULT_ATTR =
    AttributeKey.getAttributeKey("default");

  private static final UINodeType _sInstance = new BoundTextUINodeType();
}
