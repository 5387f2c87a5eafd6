package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.BaseUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.DataScopeBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.beans.nav.QuickLinksBean;
import oracle.cabo.ui.collection.DataObjectListNodeList;
import oracle.cabo.ui.composite.ContextPoppingUINode;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.RootUINodeList;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * Renders a page layout, from top to bottom:
 * <ul>
 * <li>the anchor "top" that the "return to top" links of the quick links lead to (when
 *     quickLinksShown is true), and a link, seen only by screen readers, that skips past the
 *     navigation to the page contents;</li>
 * <li>the page header, as PageHeaderLayoutRenderer lays it out. The "pageHeader" child (a global
 *     header) is told through GlobalHeaderRenderer.GlobalHeaderData whether the page has a quick
 *     search;</li>
 * <li>the body: a "quickSearchBL" border layout with the quickSearch, start and end children on
 *     its sides, the location above the content and the contentFooter below it. The content is the
 *     title header (title attribute, with the contextSwitcher child) holding the messages, the quick
 *     links (when quickLinksShown is true) and the indexed children; without a title they are
 *     written without the header;</li>
 * <li>a footer repeating the rendered tabs and global buttons as links, then the copyright and
 *     privacy children.</li>
 * </ul>
 * The title region is rendered in a composite context of its own, so that the quick links look
 * for the headers to list under it: they list the headers of the page's content but the first
 * one, the same headers that HeaderRenderer gives quick link anchors.
 */
public class PageLayoutRenderer extends PageHeaderLayoutRenderer
{
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    // The "return to top" links of the headers the quick links list lead here
    if (Boolean.TRUE.equals(node.getAttributeValue(context,
                                                   UIConstants.QUICK_LINKS_SHOWN_ATTR)))
    {
      out.startElement("a");
      out.writeAttribute("name", _TOP_ANCHOR);
      out.endElement("a");
    }

    boolean hasNavigation = (hasNamedChild(context, node, "tabs") ||
                             hasNamedChild(context, node, "globalButtons") ||
                             hasNamedChild(context, node, "pageHeader"));
    if (hasNavigation)
      _renderSkipNavigationLink(context);

    // The tab bar leaves its tabs in the context, and every global button adds itself to one list
    // for the whole page: keep what this page header adds, for the footer.
    context.setProperty(UIConstants.MARLIN_NAMESPACE, TabBarRenderer.__TABS_KEY, null);
    DataObjectList buttons = _getGlobalButtons(context);
    int firstButton = (buttons == null) ? 0 : buttons.getLength();

    super.renderContent(context, node);

    DataObjectList tabs = (DataObjectList)context.getProperty(
                                            UIConstants.MARLIN_NAMESPACE,
                                            TabBarRenderer.__TABS_KEY);
    context.setProperty(UIConstants.MARLIN_NAMESPACE, TabBarRenderer.__TABS_KEY, null);
    buttons = _getGlobalButtons(context);

    // The skip navigation link leads here
    if (hasNavigation)
    {
      out.startElement("a");
      out.writeAttribute("name", _SKIP_NAVIGATION_ANCHOR);
      out.endElement("a");
    }

    UINodeRenderer.renderInCompositeContext(context, node, _BODY);

    _renderFooter(context, node, tabs, buttons, firstButton);
  }

  /**
   * Renders the "pageHeader" child with the global header data of this page.
   */
  @Override
  protected void renderPageHeader(
    RenderingContext context,
    UINode           node) throws IOException
  {
    Object oldData = context.getProperty(UIConstants.MARLIN_NAMESPACE,
                                         GlobalHeaderRenderer.__GLOBAL_HEADER_DATA_KEY);
    context.setProperty(UIConstants.MARLIN_NAMESPACE,
                        GlobalHeaderRenderer.__GLOBAL_HEADER_DATA_KEY,
                        new GlobalHeaderRenderer.GlobalHeaderData(
                          hasNamedChild(context, node, "quickSearch"), null));
    try
    {
      super.renderPageHeader(context, node);
    }
    finally
    {
      context.setProperty(UIConstants.MARLIN_NAMESPACE,
                          GlobalHeaderRenderer.__GLOBAL_HEADER_DATA_KEY,
                          oldData);
    }
  }

  // Writes a link to the contents around a transparent image whose alt text says what it does
  private void _renderSkipNavigationLink(
    RenderingContext context) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("a");
    out.writeAttribute("href", "#" + _SKIP_NAVIGATION_ANCHOR);
    out.startElement("img");
    XhtmlLafRenderer.writeAbsoluteImageURI(context, "src", _SPACER_IMAGE);
    out.writeAttribute("alt", getTranslatedString(context, _SKIP_NAVIGATION_KEY));
    out.writeAttribute("width", "1");
    out.writeAttribute("height", "1");
    out.writeAttribute("border", "0");
    out.endElement("img");
    out.endElement("a");
  }

  // Renders the footer: the tabs, then the global buttons from firstButton on, as links, and the
  // copyright and privacy children. Nothing is written when there is none of them.
  private void _renderFooter(
    RenderingContext context,
    UINode           node,
    DataObjectList   tabs,
    DataObjectList   buttons,
    int              firstButton) throws IOException
  {
    ListDataObjectList links = new ListDataObjectList();

    if (tabs != null)
    {
      for (int i = 0; i < tabs.getLength(); i++)
        links.addItem(tabs.getItem(i));
    }

    if (buttons != null)
    {
      for (int i = firstButton; i < buttons.getLength(); i++)
        links.addItem(buttons.getItem(i));
    }

    UINode copyright = getNamedChild(context, node, "copyright");
    UINode privacy = getNamedChild(context, node, "privacy");

    if ((links.getLength() == 0) && (copyright == null) && (privacy == null))
      return;

    MarlinBean footer = new MarlinBean("footer");
    footer.setIndexedNodeList(new DataObjectListNodeList(_FOOTER_LINK, links));
    // The page layout's own children, so they keep their path
    if (copyright != null)
      footer.setNamedChild("copyright", copyright);
    if (privacy != null)
      footer.setNamedChild("privacy", privacy);

    footer.render(context);
  }

  private static DataObjectList _getGlobalButtons(RenderingContext context)
  {
    return (DataObjectList)context.getProperty(UIConstants.MARLIN_NAMESPACE,
                                               GlobalButtonRenderer.__GLOBAL_BUTTONS_KEY);
  }

  /**
   * Returns a node standing for the page layout's child childName, rendered only when that child
   * is there and rendered.
   */
  private static UINode _createChildNode(String childName)
  {
    DataScopeBean scope = new DataScopeBean();
    scope.setAttributeValue(UIConstants.RENDERED_ATTR,
                            BaseLafUtils.createIsRenderedBoundValue(childName));
    scope.addIndexedChild(ContextPoppingUINode.getUINode(childName));
    return scope;
  }

  private static UINode _createBody()
  {
    MarlinBean body = new MarlinBean("quickSearchBL");
    body.setNamedChild("quickSearch", _createChildNode("quickSearch"));
    body.setNamedChild("start", _createChildNode("start"));
    body.setNamedChild("end", _createChildNode("end"));
    body.setNamedChild("innerTop", _createChildNode("location"));
    body.setNamedChild("innerBottom", _createChildNode("contentFooter"));
    body.addIndexedChild(new TitleRegionUINode());
    return body;
  }

  /**
   * Creates the title region: the title header, or with titled false a container, holding the
   * messages, the quick links and the page layout's indexed children.
   */
  private static UINode _createTitleRegion(boolean titled)
  {
    MarlinBean region;

    if (titled)
    {
      region = new HeaderBean();
      region.setAttributeValue(UIConstants.TEXT_ATTR,
                               RootAttributeBoundValue.getBoundValue(UIConstants.TITLE_ATTR));
      region.setNamedChild("contextSwitcher", _createChildNode("contextSwitcher"));
    }
    else
    {
      region = new DataScopeBean();
    }

    region.addIndexedChild(_createChildNode("messages"));

    QuickLinksBean quickLinks = new QuickLinksBean();
    quickLinks.setAttributeValue(UIConstants.RENDERED_ATTR,
                                 new DefaultingBoundValue(
                                   RootAttributeBoundValue.getBoundValue(
                                     UIConstants.QUICK_LINKS_SHOWN_ATTR),
                                   Boolean.FALSE));
    region.addIndexedChild(quickLinks);

    DataScopeBean contents = new DataScopeBean();
    contents.setIndexedNodeList(RootUINodeList.getNodeList());
    region.addIndexedChild(contents);

    return region;
  }

  private static UINode _createFooterLink()
  {
    LinkBean link = new LinkBean();
    link.setAttributeValue(UIConstants.TEXT_ATTR,
                           new DataBoundValue(UIConstants.TEXT_ATTR));
    link.setAttributeValue(UIConstants.DESTINATION_ATTR,
                           new DataBoundValue(UIConstants.DESTINATION_ATTR));
    link.setAttributeValue(UIConstants.ON_CLICK_ATTR,
                           new DataBoundValue(UIConstants.ON_CLICK_ATTR));
    link.setAttributeValue(UIConstants.TARGET_FRAME_ATTR,
                           new DataBoundValue(UIConstants.TARGET_FRAME_ATTR));
    link.setAttributeValue(UIConstants.SELECTED_ATTR,
                           new DataBoundValue(UIConstants.SELECTED_ATTR));
    link.setAttributeValue(UIConstants.DISABLED_ATTR,
                           new DataBoundValue(UIConstants.DISABLED_ATTR));
    return link;
  }

  /**
   * Stands, in the body, for the title region. It renders the region in a composite context of
   * its own whose parent is the page layout's context, so that the region's root is the root of
   * the ancestor stack the quick links search, while the region's child nodes still reach the page
   * layout's children and attributes.
   */
  private static final class TitleRegionUINode extends BaseUINode
  {
    public TitleRegionUINode()
    {
      super(UIConstants.MARLIN_NAMESPACE, "pageLayoutTitleRegion");
    }

    @Override
    public void render(RenderingContext context) throws IOException
    {
      // The body is rendered in a composite context of the page layout
      RenderingContext pageContext = context.getParentContext();
      UINode pageLayout = pageContext.getAncestorNode(0);

      Object title = pageLayout.getAttributeValue(pageContext, UIConstants.TITLE_ATTR);
      UINodeRenderer.renderInCompositeContext(pageContext,
                                              pageLayout,
                                              (title != null) ?
                                                _TITLED_REGION : _UNTITLED_REGION);
    }
  }

  private static final String _TOP_ANCHOR = "top";
  private static final String _SKIP_NAVIGATION_ANCHOR = "skipNavigation";
  private static final String _SKIP_NAVIGATION_KEY = "SKIP_PAST_NAVIGATION_TXT";
  private static final String _SPACER_IMAGE = "t.gif";

  private static final UINode _TITLED_REGION = _createTitleRegion(true);
  private static final UINode _UNTITLED_REGION = _createTitleRegion(false);
  private static final UINode _BODY = _createBody();
  private static final UINode _FOOTER_LINK = _createFooterLink();
}
