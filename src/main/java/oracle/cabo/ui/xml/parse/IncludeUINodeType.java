package oracle.cabo.ui.xml.parse;

import java.io.IOException;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * The UINodeType of <code>include</code>: a node that stands for another
 * node, its <code>node</code> attribute.  The attribute may be bound
 * (<code>ui:node</code>), or given as <code>source</code>, the name of a
 * document that is parsed (resolved against the including document) when
 * the include is.  The include's own attributes and children are laid
 * over the included node's where its parent's children are rendered.
 */
class IncludeUINodeType extends BaseUINodeType
{
  public static UINodeType sharedInstance()
  {
    return _sInstance;
  }

  private IncludeUINodeType()
  {
    super(UIConstants.MARLIN_NAMESPACE, null, null, null);
  }

  @Override
  public NodeParser getCustomNodeParser(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    return new Parser();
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
      String source = attrs.getValue("source");
      if ((node == null) || (source == null))
        return;

      node.setAttributeValue(UIConstants.SOURCE_ATTR, null);

      try
      {
        Object included = XMLUtils.parseInclude(context, source, UINode.class);
        if (included instanceof UINode)
          node.setAttributeValue(UIConstants.NODE_ATTR, included);
        else
          logWarning(context, "Nothing to include from \"" + source + "\"");
      }
      catch (IOException e)
      {
        logError(context, "Could not include \"" + source + "\"", e);
      }
      catch (SAXException e)
      {
        logError(context, "Could not include \"" + source + "\"", e);
      }
    }
  }

  private static final UINodeType _sInstance = new IncludeUINodeType();
}
