package oracle.cabo.ui.laf.browser.table;

import java.util.ArrayList;
import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;

/**
 * The TableRenderingContext of an hGrid. The rows of an hGrid are not a
 * list but a tree, read through the hGrid's HGridDataProxy ("proxy",
 * a ClientStateHGridDataProxy when unset) from its "treeData": the table
 * data is the one-row list of the focus root, and the renderer walks the
 * expanded nodes below it depth first, keeping the depth of the current
 * row here. The hGrid's bound values and cells find this context with get.
 */
public class HGridRenderingContext extends TableRenderingContext
{
  public HGridRenderingContext(RenderingContext context, UINode hGrid)
  {
    super(context, hGrid);
  }

  /**
   * Returns the HGridRenderingContext a rendering context is in: the
   * context itself or the nearest of its parents; null outside an hGrid.
   */
  public static HGridRenderingContext get(RenderingContext context)
  {
    while (context != null)
    {
      if (context instanceof HGridRenderingContext)
        return (HGridRenderingContext)context;

      context = context.getParentContext();
    }

    return null;
  }

  /**
   * Returns the proxy through which the hGrid reads its tree.
   */
  public HGridDataProxy getProxy()
  {
    return _hGridData.proxy;
  }

  /**
   * Returns the node whose subtree the hGrid shows, or null when the hGrid
   * has no tree.
   */
  public DataObject getFocusRoot()
  {
    return _hGridData.focusRoot;
  }

  /**
   * Returns the top rows of the hGrid: the list holding the focus root.
   */
  public DataObjectList getHGridRoot()
  {
    return getTableData();
  }

  /**
   * Returns the bread crumbs from the root of the tree to the focus root,
   * one DataObject (with "text" and "destination") per crumb; null when
   * the hGrid has no tree.
   */
  public DataObjectList getBreadCrumbs()
  {
    DataObject tree = _hGridData.treeData;
    if (tree == null)
      return null;

    return _hGridData.proxy.getBreadCrumbs(this, tree);
  }

  /**
   * Returns the depth of the current row below the focus root (0 for the
   * focus root).
   */
  public int getDepth()
  {
    return _hGridData.depth;
  }

  public void setDepth(int depth)
  {
    _hGridData.depth = depth;
  }

  /**
   * Records the data of a row whose columns include hidden ones that keep
   * their values, in the order of the rows; the hidden fields of the
   * hGrid are rendered from them.
   */
  public void addHiddenDataObject(DataObject data)
  {
    _hGridData.hiddenDataObjects.add(data);
  }

  /**
   * Returns the data of a row recorded by addHiddenDataObject: the rows of
   * an hGrid are not its table data.
   */
  @Override
  public DataObject getHiddenDataObject(int row)
  {
    List hidden = _hGridData.hiddenDataObjects;
    if (row < hidden.size())
      return (DataObject)hidden.get(row);

    return super.getHiddenDataObject(row);
  }

  /**
   * Returns the list of the focus root, or null (an empty hGrid) when the
   * hGrid has no tree or no focus root.
   */
  @Override
  protected DataObjectList getTableDataFromBean(
    RenderingContext context,
    UINode           node)
  {
    // This is called from the superclass constructor, before the fields of
    // this class are initialized: so the state is made here, in one object
    // that copies of this context share.
    HGridData hGridData = new HGridData();

    Object proxy = node.getAttributeValue(context, PROXY_ATTR);
    hGridData.proxy = (proxy instanceof HGridDataProxy)
                        ? (HGridDataProxy)proxy
                        : new ClientStateHGridDataProxy();
    hGridData.treeData =
      (DataObject)node.getAttributeValue(context, TREE_DATA_ATTR);
    if (hGridData.treeData != null)
      hGridData.focusRoot =
        hGridData.proxy.getFocusRoot(context, hGridData.treeData);

    _hGridData = hGridData;

    if (hGridData.focusRoot == null)
      return null;

    return new ArrayDataSet(new DataObject[]{hGridData.focusRoot});
  }

  // Set while the superclass constructor runs (see getTableDataFromBean);
  // no initializer, which would clear it afterwards.
  private HGridData _hGridData;

  // The state of an hGrid's rendering
  private static class HGridData
  {
    public HGridDataProxy proxy;
    public DataObject treeData;
    public DataObject focusRoot;
    public int depth;
    public final List hiddenDataObjects = new ArrayList();
  }
}
