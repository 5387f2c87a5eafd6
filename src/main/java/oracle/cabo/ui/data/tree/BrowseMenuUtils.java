package oracle.cabo.ui.data.tree;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.BulletedListBean;
import oracle.cabo.ui.beans.nav.BreadCrumbsBean;
import oracle.cabo.ui.beans.nav.BrowseMenuBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.collection.DataObjectListNodeList;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * Fills a browseMenu with its default contents, bound to a
 * BrowseNodeDataObject.
 */
public class BrowseMenuUtils
{
  /**
   * Sets the four named children of a browseMenu node so that they show the
   * BrowseNodeDataObject found under <code>namespace</code> and
   * <code>name</code>:
   * <ul>
   * <li>location: bread crumbs of the path, one link per level;</li>
   * <li>contentLink: a link to the current node's destination;</li>
   * <li>categories: a list of links into the child categories;</li>
   * <li>items: a list of links to the child items.</li>
   * </ul>
   * Each child is rendered only when the data object says it has something
   * to show. Children set before are replaced.
   */
  public static void configureBrowseMenu(
    MutableUINode browseMenu,
    String        namespace,
    String        name)
  {
    // location
    BrowseMenuBean.setLocation(browseMenu,
      _bindNodeLinks(new BreadCrumbsBean(), namespace, name,
                     BrowseNodeDataObject.LOCATION_DATA_KEY,
                     BrowseNodeDataObject.RENDER_LOCATION_KEY));

    // contentLink: the current node's own destination; keys other than the
    // BrowseNodeDataObject's own are answered by the current node
    LinkBean contentLink = new LinkBean();
    contentLink.setTextBinding(namespace, name, "destinationText");
    contentLink.setDestinationBinding(namespace, name, "destination");
    _setRendered(contentLink, namespace, name,
                 BrowseNodeDataObject.RENDER_CONTENT_LINK_KEY);
    BrowseMenuBean.setContentLink(browseMenu, contentLink);

    // categories
    BrowseMenuBean.setCategories(browseMenu,
      _bindNodeLinks(new BulletedListBean(), namespace, name,
                     BrowseNodeDataObject.CATEGORIES_DATA_KEY,
                     BrowseNodeDataObject.RENDER_CATEGORIES_KEY));

    // items
    BrowseMenuBean.setItems(browseMenu,
      _bindNodeLinks(new BulletedListBean(), namespace, name,
                     BrowseNodeDataObject.ITEMS_DATA_KEY,
                     BrowseNodeDataObject.RENDER_ITEMS_KEY));
  }

  /**
   * Gives the node one link (see _createNodeLink) per data object of the
   * list under dataKey, and renders it only when renderedKey says so.
   */
  private static BaseMutableUINode _bindNodeLinks(
    BaseMutableUINode node,
    String            namespace,
    String            name,
    String            dataKey,
    String            renderedKey)
  {
    node.setIndexedNodeList(
      new DataObjectListNodeList(_createNodeLink(),
                                 new DataBoundValue(namespace, name, dataKey)));
    _setRendered(node, namespace, name, renderedKey);
    return node;
  }

  /**
   * A link showing the "text" of the current tree node and going to its
   * "destination".
   */
  private static LinkBean _createNodeLink()
  {
    LinkBean link = new LinkBean();
    link.setTextBinding("text");
    link.setDestinationBinding("destination");
    return link;
  }

  private static void _setRendered(
    MutableUINode node,
    String        namespace,
    String        name,
    String        key)
  {
    node.setAttributeValue(UIConstants.RENDERED_ATTR,
                           new DataBoundValue(namespace, name, key));
  }

  private BrowseMenuUtils()
  {
  }
}
