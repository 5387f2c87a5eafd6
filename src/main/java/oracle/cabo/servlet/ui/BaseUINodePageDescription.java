package oracle.cabo.servlet.ui;

import javax.servlet.ServletException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.share.util.NamespaceMap;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.HeadBean;

/**
 * Base implementation of UINodePageDescription, holding the root and
 * HTML head nodes and a set of properties.
 */
public abstract class BaseUINodePageDescription
  implements UINodePageDescription
{
  /**
   * Constructs a new page description.
   */
  public BaseUINodePageDescription()
  {
  }

  // ---------------------------------------------------------------------
  // Interface Implementation:  PageDescription
  // ---------------------------------------------------------------------

  // Begin PageDescription methods

  /**
   * Returns an object for creating and routing rendering events in response to data
   * requests.
   */
  public final PageRenderer getPageRenderer(BajaContext context)
  {
    // avoid hard-coding a rendering model
    UIFactory uiFactory = (UIFactory) context.getService(uiFactoryClass == null ? (uiFactoryClass = classForName("oracle.cabo.servlet.ui.UIFactory")) : uiFactoryClass, null);

    // Requires a UIFactory service on the context; a null service fails here.
    return uiFactory.createPageRenderer(context, this);
  }

  /**
   * Returns an object for creating and routing events triggered by user clicks.
   */
  public abstract EventHandler getEventHandler(BajaContext context);

  // End PageDescription methods


  // Begin Properties methods

  /**
   * Return a property of this descriptor.  This can be used to retrieve
   * private information about the descriptor structure.
   */
  public synchronized Object getProperty(
          String namespace, 
          Object blocky)
  {
    // The map is created lazily by setProperty, so reads before any write return null. Both
    // methods lock on this description.
    if (_properties == null)
      return null;
    return _properties.get(namespace, blocky);
  }

  /**
   * Set a property in this descriptor.  This can be used to store private
   * information about the descriptor structure.
   */
  public synchronized void setProperty(String namespace, Object key, Object value)
  {
    if (_properties == null)
      _properties = new NamespaceMap(37);
    _properties.put(namespace, key, value);
  }

  // End Properties methods


  // Begin UINode methods

  /**
   * Retrieves the root UINode from the page description,
   * or null if no tree has been defined.
   */
  public UINode getRootUINode()
  {
    return _root;
  }

  /**
   * Sets the root content node of the page description
   */
  public void setRootUINode(UINode root)
  {
    _root = root;
  }

  /**
   * Sets the HTML head nodes.
   */
  public void setHTMLHeadUINodes(UINode[] nodes)
  {
    // A single node whose content is a "head" element (matched by local name only) is used as is.
    // Anything else, including an empty array, is wrapped in a new HeadBean. With a null rendering
    // context only dataScope wrappers are unwrapped.
    if (nodes.length == 1 && "head".equals(
                __findContent(null, nodes[0]).getLocalName()))
    {
      setHTMLHeadUINode(nodes[0]);
    }
    else
    {
      HeadBean head = new HeadBean();
      NodeUtils.addIndexedChildren(head, nodes);
      setHTMLHeadUINode(head);
    }
  }

  /**
   * Sets the HTML head node.
   */
  public void setHTMLHeadUINode(UINode head)
  {
    _head = head;
  }

  /**
   * Retrieves the HTML head nodes associated with the page description,
   * or null if none are defined.
   */
  public UINode getHTMLHeadUINode()
  {
    return _head;
  }

  // End UINode methods


  public void renderStarted(BajaContext context, Page page, RenderingContext rc)
    throws ServletException
  {
    // Hook so that page description can do begin portion of EHTML rendering
  }

  public void renderEnded(BajaContext context, Page page, RenderingContext rc)
    throws ServletException
  {
  }

  // ---------------------------------------------------------------------
  // Implementation-Private Operations
  // ---------------------------------------------------------------------

  private static boolean _isStyleSheetLink(UINode node)
  {
    if ("http://xmlns.oracle.com/uix/ui".equals(node.getNamespaceURI()))
      return "styleSheet".equals(node.getLocalName());
    return false;
  }

  /**
   * Unwraps container nodes in the uix namespace to reach the real content. Nodes in other
   * namespaces are returned unchanged.
   */
  static UINode __findContent(RenderingContext rc, UINode node)
  {
    // Note that this code current does not use the AdapterStructure
    // System to get at "hidden" nodes.  That's okay, since we really only
    // want to deal with stuff that is explicity in the tree.
    if (node == null)
      return null;

    if ("http://xmlns.oracle.com/uix/ui".equals(node.getNamespaceURI()))
    {
      if ("dataScope".equals(node.getLocalName()))
      {
        // A dataScope with zero or several children is itself the content. With exactly one child,
        // that child is examined in turn.
        if (node.getIndexedChildCount(rc) != 1)
          return node;
        return __findContent(rc, node.getIndexedChild(rc, 0));
      }
      else if ((rc != null) && (node.getIndexedChildCount(rc) > 0) && 
                  !node.getNodeRole(rc).satisfiesRole(UIConstants.STRUCTURAL_ROLE))
        return __findContent(rc, node.getIndexedChild(rc, 0));
    }
      
    return node;
  }

  /**
   * Converts the checked ClassNotFoundException into an unchecked error for use inside
   * expressions.
   */
  static Class classForName(String x)
  {
    try
    {
      return Class.forName(x);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private NamespaceMap  _properties;
  private UINode        _root;
  private UINode        _head;

  static Class uiFactoryClass;  
}
