package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.tree.BrowseMenuUtils;

//------------------------------------------------------------------------
// Class that processes the XML for browseMenu
//------------------------------------------------------------------------
class BrowseMenuUINodeType extends BaseUINodeType
{
  public static UINodeType sharedInstance()
  {
    return _sInstance;
  }

  /**
   * The base type is looked up by the name "browseMenu" when _sInstance is created during class
   * initialisation.
   */
  public BrowseMenuUINodeType()
  {
    super("http://xmlns.oracle.com/uix/ui", null, 
          null, (UINodeType) MarlinTypes.getTypeDictionary().get("browseMenu"));
  }

  // UINodeType API

  protected boolean isIndexedChildElement(String localName)
  {
    return false;
  }

  public NodeParser getCustomNodeParser(
    ParseContext context, 
    String       namespace,
    String       localname)
  {
    // Every call returns a new Parser bound to this shared type.
    return new Parser(this);
  }

  // Parser class

  private static class Parser extends UINodeParser
  {
    public Parser(BrowseMenuUINodeType type)
    {
      super(type);
      _type = type;
    }
    
    // NodeParser API

    public Object endElement(ParseContext context,
            String namespaceURI,
            String localName)
    {
      MutableUINode node = (MutableUINode)super.endElement(context,
                                                    namespaceURI,
                                                    localName);
      // The auto-populate flag is stored temporarily as the
      // DEFAULT_CONTENTS_ATTR attribute, so it is only processed
      // once all attributes of the element have been parsed.

      // Check for autoPopulate attr.
      Boolean  autoPopulate = (Boolean)
        node.getAttributeValue(null, UIConstants.DEFAULT_CONTENTS_ATTR);
      
      // Auto-population runs only when the flag is explicitly true and a source is present. A
      // source that does not resolve to a namespace is skipped without error.
      if (autoPopulate != null && autoPopulate.booleanValue())
      {
        String source = (String)
          node.getAttributeValue(null, UIConstants.SOURCE_ATTR);
        
        if (source != null)
        {
          // Resolve the source through NamespaceUtils so that
          // namespace aliasing is honoured, then auto-populate.
          NamespaceURI ns = NamespaceUtils.createNamespaceURI(context, source);
          if (ns != null)
          {
            BrowseMenuUtils.configureBrowseMenu (node,
                                                ns.getNamespace(),
                                                ns.getName());
          }
        }
      }
      
      // Clear the temporary DEFAULT_CONTENTS_ATTR and SOURCE_ATTR values
      node.setAttributeValue(UIConstants.DEFAULT_CONTENTS_ATTR,
                             null);
      node.setAttributeValue(UIConstants.SOURCE_ATTR,
                             null);
      
      // Both temporary attributes are null by now whether or not auto-population ran, so they
      // never remain on the finished node.
      return node;
    }
    
    private final BrowseMenuUINodeType _type;
  }

  private static final UINodeType _sInstance = new BrowseMenuUINodeType();
}
