/*
 * Builds the node tree that is rendered for generic HTML clients. The description's root is
 * returned unchanged when the page is embedded, or when its content is already a complete UIX
 * document/partialRoot or an HTML html element. Otherwise it goes into a new DocumentBean with a
 * head node, and is first wrapped in a BodyBean unless it is already a body, frameBorderLayout or
 * frameset. The head comes from the page description, or else from one shared HeadBean.
 */
package oracle.cabo.servlet.ui;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BodyBean;
import oracle.cabo.ui.beans.DocumentBean;
import oracle.cabo.ui.beans.HeadBean;
import oracle.cabo.ui.beans.include.IncludeUINodeList;

/**
 * Renderer for handling generic HTML clients.
 */
public class HTMLUINodePageRenderer extends UINodePageRenderer
{
  public HTMLUINodePageRenderer(UINodePageDescription description)
  {
    super(description);
  }

  protected String getContentType()
  {
    return "text/html";
  }


  protected UINode getRootUINode(BajaContext bc, RenderingContext rc,
                                   Page page)
  {
    UINode rootUINode = super.getRootUINode(bc, rc, page);

    // An embedded page is written inside another page's output, so it gets no document, head or
    // body wrapper of its own.
    if (isEmbedded(bc, page))
      return rootUINode;

    UINode topNode = BaseUINodePageDescription.__findContent(rc,
                                                               rootUINode);
    if (topNode !=null)
    {
      String namespace = topNode.getNamespaceURI();
      String localName = topNode.getLocalName();

      // If this is already a complete document root, then don't
      // mess with it - just return it.
      if ("http://xmlns.oracle.com/uix/ui".equals(namespace))
      {
        // The UIX namespace and local names must match exactly, while the HTML element name below
        // is compared ignoring case.
        if ("document".equals(localName) ||
            "partialRoot".equals(localName))
            return rootUINode;
      }
      else if ("http://www.w3.org/TR/REC-html40".equals(namespace))
      {
        if ("html".equalsIgnoreCase(localName))
          return rootUINode;
      }
    }

    DocumentBean document = new DocumentBean();

    UINode htmlHead = getHTMLHeadUINode(bc, page);
    if (htmlHead != null)
      document.setMetaContainer(htmlHead);

    if (rootUINode != null)
    {
      String namespace = topNode.getNamespaceURI();
      String localName = topNode.getLocalName();
      
      // The empty statements keep body and frame roots as they are; any other content is wrapped,
      // so a plain table root renders as document, then body, then table.
      if ("http://xmlns.oracle.com/uix/ui".equals(namespace) &&
          ("body".equals(localName) ||
           // Otherwise, we've got a frameset root, we keep it as is
           "frameBorderLayout".equals(localName)))
        ;
      else if (("http://www.w3.org/TR/REC-html40".equals(namespace) &&
                "body".equalsIgnoreCase(localName)) ||
               // Otherwise, we've got a frameset root, we keep it as is
               "frameset".equalsIgnoreCase(localName))
        ;
      else
      {
        // Wrap this
        BodyBean body = new BodyBean();
        body.setIndexedNodeList(new IncludeUINodeList());
        body.addIndexedChild(rootUINode);
        rootUINode = body;
      }
                   
      document.addIndexedChild(rootUINode);
    }

    return document;
  }


  protected UINode getHTMLHeadUINode(BajaContext bc, Page page)
  {
    UINode head = getPageDescription().getHTMLHeadUINode();
    // If no custom head has been specified, provide a minimal one
    if (head == null)
      head = _getMinimalHead();
    return head;
  }


  /**
   * Synchronized so that concurrent first calls create only one HeadBean, which every page without
   * its own head then shares.
   */
  private static synchronized UINode _getMinimalHead()
  {
    if (_sMinimalHead == null)
      _sMinimalHead = new HeadBean();
    return _sMinimalHead;
  }

  private static UINode _sMinimalHead;
}
