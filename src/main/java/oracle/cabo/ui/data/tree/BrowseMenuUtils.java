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
    BaseMutableUINode location = new BreadCrumbsBean();
    location.setIndexedNodeList(
      new DataObjectListNodeList(_createNodeLink(),
                                 new DataBoundValue(
                                   namespace, name,
                                   BrowseNodeDataObject.LOCATION_DATA_KEY)));
    _setRendered(location, namespace, name,
                 BrowseNodeDataObject.RENDER_LOCATION_KEY);
    BrowseMenuBean.setLocation(browseMenu, location);

    // contentLink: the current node's own destination; keys other than the
    // BrowseNodeDataObject's own are answered by the current node
    LinkBean contentLink = new LinkBean();
    contentLink.setTextBinding(namespace, name, "destinationText");
    contentLink.setDestinationBinding(namespace, name, "destination");
    _setRendered(contentLink, namespace, name,
                 BrowseNodeDataObject.RENDER_CONTENT_LINK_KEY);
    BrowseMenuBean.setContentLink(browseMenu, contentLink);

    // categories
    BaseMutableUINode categories = new BulletedListBean();
    categories.setIndexedNodeList(
      new DataObjectListNodeList(_createNodeLink(),
                                 new DataBoundValue(
                                   namespace, name,
                                   BrowseNodeDataObject.CATEGORIES_DATA_KEY)));
    _setRendered(categories, namespace, name,
                 BrowseNodeDataObject.RENDER_CATEGORIES_KEY);
    BrowseMenuBean.setCategories(browseMenu, categories);

    // items
    BaseMutableUINode items = new BulletedListBean();
    items.setIndexedNodeList(
      new DataObjectListNodeList(_createNodeLink(),
                                 new DataBoundValue(
                                   namespace, name,
                                   BrowseNodeDataObject.ITEMS_DATA_KEY)));
    _setRendered(items, namespace, name,
                 BrowseNodeDataObject.RENDER_ITEMS_KEY);
    BrowseMenuBean.setItems(browseMenu, items);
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
