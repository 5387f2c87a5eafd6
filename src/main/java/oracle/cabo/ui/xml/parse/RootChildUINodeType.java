/*
 * Parses a rootChild element in one of two ways. Any name but "contents" gives a placeholder node
 * for that named child, which endElement returns. "contents" instead hands the root's
 * indexed-children list straight to the enclosing UINodeParser and yields null. Each element gets
 * its own Parser, because the Parser keeps its result in a field between startElement and
 * endElement.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.composite.ContextPoppingUINode;
import oracle.cabo.ui.composite.RootUINodeList;

import org.xml.sax.Attributes;

/**
 * The UINodeType of <code>rootChild name="..."</code>, used in a
 * template's content: it stands for the named child of the node that uses
 * the template.  <code>rootChild name="contents"</code>, among indexed
 * children, inserts that node's indexed children there.
 */
class RootChildUINodeType extends BaseUINodeType
{
  public static UINodeType sharedInstance()
  {
    return _sInstance;
  }

  private RootChildUINodeType()
  {
    super(UIConstants.MARLIN_NAMESPACE, null, null, null);
  }

  @Override
  public NodeParser getCustomNodeParser(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    // A fresh Parser each time, so one element's _node never leaks into another's result.
    return new Parser();
  }

  private static final class Parser extends BaseNodeParser
  {
    @Override
    public void startElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      String name = getRequiredAttribute(context, attrs, "name");
      // With no name, _node stays null and endElement returns null, so the element adds nothing.
      if (name == null)
        return;

      if (_CONTENTS_NAME.equals(name))
      {
        // The list goes straight into the enclosing node parser, not through endElement, which
        // therefore returns null here.
        UINodeParser parent = UINodeParser.getCurrentNodeParser(context);
        if (parent == null)
          logWarning(context, "<rootChild name=\"contents\"> must be inside a node");
        else
          parent.__addNodeList(context, RootUINodeList.getNodeList());
      }
      else
      {
        _node = ContextPoppingUINode.getUINode(name);
      }
    }

    @Override
    public Object endElement(
      ParseContext context,
      String       namespaceURI,
      String       localName)
    {
      return _node;
    }

    /**
     * Set only for names other than "contents"; otherwise null.
     */
    private UINode _node;
  }

  private static final String _CONTENTS_NAME = "contents";

  private static final UINodeType _sInstance = new RootChildUINodeType();
}
