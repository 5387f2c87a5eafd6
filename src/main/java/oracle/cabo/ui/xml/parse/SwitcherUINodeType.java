/*
 * Defines how a switcher element is parsed: it is a UINode type whose case children are named by
 * their name attribute. The custom parser reads that name when a case child starts, reports it as
 * the current child name so the child is stored under it, and clears it when the child ends. A
 * case without a name is skipped whole.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;

import org.xml.sax.Attributes;

class SwitcherUINodeType extends BaseUINodeType
{
  public static UINodeType sharedInstance()
  {
    return _sInstance;
  }

  public SwitcherUINodeType()
  {
    // "case" is passed as the one child element name this type lists.
    super("http://xmlns.oracle.com/uix/ui", new String[] { "case" },
          null, MarlinTypes._sDEFAULT_TYPE);
  }

  // UINodeType API

  protected boolean isIndexedChildElement(String localName)
  {
    // No child element is treated as indexed, for any name.
    return false;
  }

  public NodeParser getCustomNodeParser(
    ParseContext context, 
    String       namespace,
    String       localname)
  {
    // A fresh parser per element, since each one holds the current case name.
    return new Parser();
  }

  // Parser class

  private static class Parser extends UINodeParser
  {
    public Parser()
    {
      // The parser is always built on the shared instance, whichever type object asked for it.
      super(SwitcherUINodeType.sharedInstance());
    }
    
    // NodeParser API
    
    @Override
    public NodeParser startChildElement (ParseContext context,
                                         String       namespace, 
                                         String       localname,
                                         Attributes   attrs)
    {
      // The base call comes first, so getCurrentChildType reflects the child now starting.
      NodeParser parser = super.startChildElement(context,
                                                  namespace,
                                                  localname,
                                                  attrs);

      // For a child of type 2, read the case name it is stored under
      if (getCurrentChildType() == 2)
      {
        // A name already set is kept until endChildElement clears it.
        if (_caseName == null)
        {
          _caseName = getRequiredAttribute(context, attrs, "name");
          if (_caseName == null)
          {
            // The ignore parser gets the case's end, so the state set for it is cleared here
            endChildElement(context, namespace, localname);
            return BaseNodeParser.getIgnoreParser();
          }
        }
      }

      return parser;
    }

    @Override
    public void endChildElement (ParseContext context,
                                 String       namespace, 
                                 String       localname)
    {
      super.endChildElement(context, namespace, localname);
      // Cleared after the base call, so the base class still sees the case name while it ends the
      // child.
      _caseName = null;
    }

    @Override
    protected String getCurrentChildName()
    {
      // Returning the case name makes the child be stored under it rather than under the element
      // name.
      if (_caseName != null)
        return _caseName;

      return super.getCurrentChildName();
    }

    private String _caseName;
  }

  private static final UINodeType _sInstance = new SwitcherUINodeType();
}
