package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.TreeWalker;
import oracle.cabo.ui.laf.base.TreeWalkerUtils;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.path.Path;

/**
 * Renders a one-row table with a link for each "header" or "hideShowHeader" node found under an
 * ancestor node. The class is its own TreeWalker, so walkNode and walkChildren decide what gets
 * listed.
 */
public class QuickLinksRenderer 
  extends BlafRenderer
  implements TreeWalker
{
    @Override
  protected void prerender(
    RenderingContext arc,
    UINode           component
    ) throws IOException
  {
    super.prerender(arc, component);
    // The resolved ancestor is stored under __QUICK_LINKS_ANCESTOR_NODE_PROPERTY so it can be read
    // back later in this render.
    UINode ancestor = _getAncestorToLookUnder(arc, component);
    BaseLafRenderer.setRenderingProperty(arc, __QUICK_LINKS_ANCESTOR_NODE_PROPERTY, ancestor);

    OutputMethod     om = arc.getOutputMethod();
        
    // start a table to render the headers
    // 
    XhtmlLafRenderer.renderLayoutTableAttributes(arc,
                                     "0", // cell padding
                                     null); // cell spacing
    // render a table row so the headers get rendered
    // in different columns - the row is empty.
    om.startElement("tr");
    // render an empty cell
    om.startElement("td");
    om.writeAttribute("height","6");
    om.endElement("td");
    om.endElement("tr");

    om.startElement("tr");
    om.writeAttribute("valign","top");

    // Every link's cells go into this single valign=top row. Headers are listed side by side and
    // never wrap into new rows.
    _renderHeadersUnder(arc, ancestor);

    om.endElement("tr");
    // The whole table is opened and closed here. renderContent and postrender are empty overrides,
    // so nothing else is written for this node.
    om.endElement("table");
    this.renderRepeatingColorizedImage(arc, SEPARATOR_ICON);
  }

    @Override
  protected void renderContent(
    RenderingContext arc,
    UINode           component
    ) throws IOException
  {
  }

    @Override
  protected void postrender(
    RenderingContext arc,
    UINode           component
    ) throws IOException
  {
  }

    @Override
  protected String getElementName(
    RenderingContext rContext,
    UINode component
    )
  {
    return "table";
  }

  private void _renderHeadersUnder(
    RenderingContext arc,
    UINode           ancestor
    ) throws IOException
  {
    // The initial state is null, which tells walkNode that no header has been seen yet.
    TreeWalkerUtils.walkTree(arc, ancestor, this, null, true);
  }

  private UINode _getAncestorToLookUnder(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    // An ancestor path is resolved from the page root. If the attribute is absent, or the path
    // does not resolve, the stack root is used. Only the unresolved case is logged.
    Path ancestorPath = (Path)node.getAttributeValue(arc, UIConstants.ANCESTOR_PATH_ATTR);

    if (ancestorPath != null)
    {
      UINode root = NodeUtils.getRootUINode(arc);
      UINode ancestorNode = ancestorPath.followPath(arc, root);

      if (ancestorNode != null)
        return ancestorNode;
      else
      {
        BaseLafRenderer.logMessage(arc,
                        "Quicklinks ancestor path:" + ancestorPath + " could not be found");
      }
    }

    return NodeUtils.getStackRootUINode(arc);
  }

  private boolean _renderHeader(
    RenderingContext arc,
    UINode           header,
    boolean          renderSpacer
    ) throws IOException
  {
    // We have to get something to display:
    // if the text is empty, return false
    String idName = (String)header.getAttributeValue(arc, UIConstants.TEXT_ATTR);
    // A header with null or empty text writes no cells and returns false. The walker then keeps
    // its previous spacer state.
    if (idName == null || "".equals(idName))
    {
      return false;
    }
    
    OutputMethod om = arc.getOutputMethod();

    //one cell for the arrow icon, one cell for the spacer 
    //and one cell for the text
    //render the spacer first
    if (renderSpacer)
    {
      om.startElement("td");
      om.writeAttribute("width", "30");
      
      this.renderSpacer(arc, _MIN_SPACE_BT_LINKS, _ONE);
      om.endElement("td");            
    }
    
    //render the icon cell
    om.startElement("td");
    om.writeAttribute("valign","baseline");
    om.startElement("a");
    // The shortText is to be used displayed
    // if the text is too long
    String shortText = _getLinkText(arc, header);
    // The href is "#" followed by the full header text. For example, "Details" gives "#Details".
    // The same value is used for both the icon link and the text link.
    String linkDestination = "#"+idName;
    om.writeURIAttribute("href", linkDestination);
    
    // alternate text for the icon, pointing to the full text
    String altText = formatString(arc,
                                  getTranslatedString(arc, "QUICK_LINKS_ALT_FORMAT"), 
                                  new String[] {idName});    
    
    BlafRenderer.renderColorizedIcon(arc, QUICK_LINKS_DOWN,
                                      null, null, altText, "0");
    om.endElement("a");
    om.endElement("td");            

    // small spacer between the icon and the text    
    om.startElement("td");
    om.writeAttribute("width", "5");
    this.renderSpacer(arc, __SPACE_BT_ICON_TEXT_INTEGER, _ONE);
    om.endElement("td");
    
    //render the text
    om.startElement("td");
    om.startElement("a");
    om.writeURIAttribute("href",linkDestination);
    // A title is added only when the displayed text differs from the full text, so the hover shows
    // what the short text replaced.
    if (!idName.equals(shortText))
    {
      //if shortText is the same as idName, there must
      //have been no shortText. Only put the title in case
      //shortText was present
      om.writeAttribute("title", idName);
    }
    om.writeText(shortText);
    om.endElement("a");
    om.endElement("td");

    return true;
  }


  // Find the text to be displayed 
  private String _getLinkText(
    RenderingContext arc,
    UINode header
  )
  {
    // render shortText if exists
    String shortText = 
      (String)header.getAttributeValue(arc, UIConstants.SHORT_TEXT_ATTR);
    // Only null falls back to the full text. An empty short text is used as it is.
    if ( shortText == null)
    {
      shortText = (String)header.getAttributeValue(arc, UIConstants.TEXT_ATTR);
    }

    return shortText;
  }

  
    @Override
  public Object walkNode(
    RenderingContext         arc,
    UINode                   component,
    Object                   state,
    Path                     path
    ) throws IOException
  {
    //header or hideShowHeader
    if ((BaseLafRenderer.isEqualMarlinName(component, 
                           "header"))
        || (BaseLafRenderer.isEqualMarlinName(component, 
                            "hideShowHeader")))
    {
      // The first header encountered renders nothing; it only moves the state from null to FALSE.
      // After that, a rendered header returns TRUE, so the next one gets a leading spacer cell.
      if (state == null)
      {
        //this was the first header
        return Boolean.FALSE;
      }
      
      // The state is always null or a Boolean here, because walkNode returns nothing else.
      boolean renderSpacer = (Boolean)state;
      
      if (_renderHeader(arc, component, renderSpacer))      
        return Boolean.TRUE;
      else //no title rendered so no spacer needed for next iteration
          return state;
    }
    return state;
  }

    @Override
  public boolean walkChildren(
    RenderingContext arc,
    UINode           component,
    Object           state,
    Path             path
    )
  {
    // The walker does not descend into a header, so headers nested inside another header are never
    // listed.
    if(BaseLafRenderer.isEqualMarlinName(component, "header")
       || BaseLafRenderer.isEqualMarlinName(component, "hideShowHeader"))
      return false;
    else
      return true;
  }

  private static final Integer _ONE = new Integer(1);
  private static final String _QUICK_LINK_ICON = "qklkdown.gif";
  private static final String _MAX_SPACE_BT_LINKS = "30";
  private static final Integer _MIN_SPACE_BT_LINKS = new Integer(16);
  static final String __SPACE_BT_ICON_TEXT_STRING = "5";
  static final Integer __SPACE_BT_ICON_TEXT_INTEGER = new Integer(5);

  static final String __QUICK_LINKS_ANCESTOR_NODE_PROPERTY = "ancestorNodeProperty";  
}
